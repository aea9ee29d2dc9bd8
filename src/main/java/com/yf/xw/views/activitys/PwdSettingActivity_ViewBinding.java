/*
 * Extends the LoginBaseActivity binding for PwdSettingActivity. The super constructor binds the
 * shared views first. This class then binds the password and code fields, the eye toggle (both a
 * field and switchPwdSee), and the get-code button (a getCode handler only). unbind clears this
 * class's own fields and listeners, then calls super.unbind, so the base bindings are released
 * last.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class PwdSettingActivity_ViewBinding extends LoginBaseActivity_ViewBinding {
  /**
   * This class keeps its own target, separate from the superclass's, so it can detect a second
   * unbind itself before delegating.
   */
  private PwdSettingActivity target;

  private View pwdSwitchView;

  private View getCodeView;

  @UiThread
  public PwdSettingActivity_ViewBinding(final PwdSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvPwdSwitch' and method 'switchPwdSee'");
    target.mIvPwdSwitch = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvPwdSwitch'", ImageView.class);
    pwdSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPwdSee(v);
      }
    });
    // No field is assigned for this button; the activity finds it with findViewById in
    // setupContent.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'getCode'");
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
  }

  @Override
  public void unbind() {
    PwdSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtCode = null;
    target.mIvPwdSwitch = null;

    pwdSwitchView.setOnClickListener(null);
    pwdSwitchView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;

    super.unbind();
  }
}
