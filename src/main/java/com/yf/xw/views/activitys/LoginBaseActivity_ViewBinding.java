/*
 * Binds LoginBaseActivity's title bar, phone field and root layout from the inflated view, and
 * routes taps on the confirm view to onConfirmBtn through a debounced ButterKnife listener. The
 * password and SMS login bindings call this constructor first, and end their own unbind by calling
 * this unbind.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class LoginBaseActivity_ViewBinding implements Unbinder {
  private LoginBaseActivity target;

  /**
   * Kept only so unbind can detach the click listener installed in the constructor.
   */
  private View confirmView;

  @UiThread
  public LoginBaseActivity_ViewBinding(final LoginBaseActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmBtn'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtn(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBaseActivity target = this.target;
    // Because target is nulled right after this check, a second call to unbind fails here instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mEtPhone = null;
    target.mLlRoot = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
