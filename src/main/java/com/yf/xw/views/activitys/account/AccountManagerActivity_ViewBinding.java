/*
 * Assigns AccountManagerActivity's four view fields from the given root by id and type in the
 * constructor, and clears them in unbind. No click listeners are attached here, so unbind has none
 * to detach.
 */
package com.yf.xw.views.activitys.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity activity;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has a
    // different type.
    activity.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.account_manager_title, "field 'mTitleLayout'", UniversalTitleLayout.class);
    activity.mLoginTypeHint = Utils.findRequiredViewAsType(source, R.id.account_manager_login_type, "field 'mLoginTypeHint'", TextView.class);
    activity.mMobileInput = Utils.findRequiredViewAsType(source, R.id.account_manager_mobile, "field 'mMobileInput'", TextView.class);
    activity.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.account_manager_btn_commit, "field 'mCommitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagerActivity activity = this.activity;
    // Unbinding twice throws, since the first call clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTitleLayout = null;
    activity.mLoginTypeHint = null;
    activity.mMobileInput = null;
    activity.mCommitBtn = null;
  }
}
