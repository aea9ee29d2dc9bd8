/*
 * Extends the base login binding to also bind LoginCommonActivity's password field and eye icon.
 * It routes the icon to switchPwdSee and the WeChat, QQ and Weibo entries to doTripartiteLogin.
 * The superclass constructor binds the shared views first. unbind clears this class's fields and
 * listeners before calling super.unbind, which the base method's @CallSuper requires.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class LoginCommonActivity_ViewBinding extends LoginBaseActivity_ViewBinding {
  /**
   * Kept separate from the base class's own target, so each level guards and clears its own
   * bindings.
   */
  private LoginCommonActivity target;

  private View pwdSwitchView;

  private View wechatLoginView;

  private View qqLoginView;

  private View weiboLoginView;

  @UiThread
  public LoginCommonActivity_ViewBinding(final LoginCommonActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // One lookup serves both the field and the click target; castView then checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'mIvPwdSwitch' and method 'switchPwdSee'");
    target.mIvPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'mIvPwdSwitch'", ImageView.class);
    pwdSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPwdSee(v);
      }
    });
    // All three social entries share doTripartiteLogin and pass the tapped view, which is the only
    // thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'doTripartiteLogin'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doTripartiteLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_qq, "method 'doTripartiteLogin'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doTripartiteLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_weibo, "method 'doTripartiteLogin'");
    weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doTripartiteLogin(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCommonActivity target = this.target;
    // A repeated unbind throws here, since target is nulled immediately afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mIvPwdSwitch = null;

    pwdSwitchView.setOnClickListener(null);
    pwdSwitchView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;

    super.unbind();
  }
}
