/*
 * Extends the LoginBaseActivity binding for RegisterActivity. After the super constructor binds
 * the shared views, this class binds the password and code fields and attaches click handlers: the
 * eye toggle to switchPwdSee, the protocol link to goProtocolPage, the code button to getCode and
 * the exist label to triggerExist. Each clickable view is kept in its own field, because unbind
 * must remove the listeners, which capture target. unbind clears this class's state first and
 * calls super.unbind last, and it throws if called twice.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class RegisterActivity_ViewBinding extends LoginBaseActivity_ViewBinding {
  private RegisterActivity target;

  private View pwdSwitchView;

  private View getCodeView;

  private View protocolView;

  private View existView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The eye icon is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvPwdSwitch' and method 'switchPwdSee'");
    target.mIvPwdSwitch = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvPwdSwitch'", ImageView.class);
    pwdSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPwdSee(v);
      }
    });
    // The protocol, code and exist views are click targets only, and no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'goProtocolPage'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goProtocolPage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'getCode'");
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exist, "method 'triggerExist'");
    existView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.triggerExist();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtCode = null;
    target.mIvPwdSwitch = null;

    // Each stored view has its listener cleared before the reference is dropped, which covers all
    // four views bound in the constructor.
    pwdSwitchView.setOnClickListener(null);
    pwdSwitchView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    existView.setOnClickListener(null);
    existView = null;

    super.unbind();
  }
}
