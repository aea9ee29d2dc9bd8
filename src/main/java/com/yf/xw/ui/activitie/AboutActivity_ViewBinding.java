/*
 * Wires the two clickable views of AboutActivity to its OnClick method and undoes that on unbind;
 * the views are kept in fields so that unbind can remove their listeners.
 */
package com.yf.xw.ui.activitie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View rlAppCode;

  private View titleBack;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.a(source, R.id.rl_app_code, "method 'OnClick'");
    rlAppCode = view;
    // The DebouncingOnClickListener forwards the clicked view to target.OnClick, which switches on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.a(source, R.id.activity_collections_title_back, "method 'OnClick'");
    titleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is cleared before the view reference is dropped, so the anonymous listeners,
    // which capture target, no longer keep the activity reachable through the views.
    rlAppCode.setOnClickListener(null);
    rlAppCode = null;
    titleBack.setOnClickListener(null);
    titleBack = null;

    this.target = null;
  }
}
