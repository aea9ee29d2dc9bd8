/*
 * Binds RequestWindow's two buttons, title and message. It hooks btn_right, btn_left and
 * rfl_background to rightClicked, leftClicked and backgroundClickListener through debouncing
 * listeners that ignore quick repeat taps. A missing id or a view of the wrong type makes the
 * constructor throw. The three clickable views are kept as fields so unbind can remove their
 * listeners after clearing the target's fields.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.yf.xw.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestWindow_ViewBinding implements Unbinder {
  private RequestWindow target;

  private View rightView;

  private View leftView;

  private View backgroundView;

  @UiThread
  public RequestWindow_ViewBinding(final RequestWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'rightClicked'");
    // One lookup serves both the typed field and the click listener, so the layout is searched
    // once per button.
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'leftClicked'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftClicked(v);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_message = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'text_message'", TextView.class);
    // rfl_background has no field on the target, so this binding is the only place that keeps it,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rfl_background, "method 'backgroundClickListener'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backgroundClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestWindow target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_right = null;
    target.btn_left = null;
    target.text_title = null;
    target.text_message = null;

    // Removing the listeners drops the references the anonymous classes hold to the unbound
    // target.
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
