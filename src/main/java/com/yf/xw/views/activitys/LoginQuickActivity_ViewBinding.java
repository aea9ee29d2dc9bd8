/*
 * Extends the base login binding to bind LoginQuickActivity's code field and to route taps. The
 * exit icon goes to triggerExist, the send-SMS text to getCode, and the WeChat, QQ and Weibo
 * entries to doTripartiteLogin. Each clickable view is stored so unbind can remove its listener.
 * unbind clears this level first, then calls super.unbind for the shared phone, title and confirm
 * bindings.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class LoginQuickActivity_ViewBinding extends LoginBaseActivity_ViewBinding {
  /**
   * Held apart from the base binding's target, so this level's unbind has its own guard.
   */
  private LoginQuickActivity target;

  private View exitView;

  private View sendSmsView;

  private View wechatLoginView;

  private View qqLoginView;

  private View weiboLoginView;

  @UiThread
  public LoginQuickActivity_ViewBinding(final LoginQuickActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'triggerExist'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // triggerExist and getCode take no view argument, so the listener drops the clicked view.
        target.triggerExist();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "method 'getCode'");
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    // The three social entries call the same handler with the tapped view.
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
    LoginQuickActivity target = this.target;
    // Throws on a repeated call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;

    exitView.setOnClickListener(null);
    exitView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;

    // Runs last, so the base class releases mEtPhone, mTitleLayout, mLlRoot and the confirm
    // listener after this level is cleared.
    super.unbind();
  }
}
