/*
 * Connects both PictureSavePop items to its onClick through debouncing listeners, which let only
 * the first of several rapid taps through. It keeps both views so unbind can detach their
 * listeners. If either id is missing from the layout, the constructor throws.
 */
package com.yf.xw.views.pops;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.yf.xw.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PictureSavePop_ViewBinding implements Unbinder {
  private PictureSavePop target;

  private View settingView;

  private View cancelView;

  @UiThread
  public PictureSavePop_ViewBinding(final PictureSavePop target, View source) {
    this.target = target;

    View view;
    // Only a method is bound for these ids, so the view is kept here but never stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.item_pwp_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_pwp_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before detaching the listeners makes a second unbind throw at the check
    // instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    settingView.setOnClickListener(null);
    settingView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
