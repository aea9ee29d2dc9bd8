/*
 * Connects AccountChangePasswordActivity's fields to views under a given root. The constructor
 * looks up each required view by id, casts it, and writes it into the activity's package-visible
 * fields, and unbind later clears them. The container view is also kept here because it is the one
 * view given a click listener, which unbind must detach.
 */
package com.yf.xw.views.activitys.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AccountChangePasswordActivity_ViewBinding implements Unbinder {
  private AccountChangePasswordActivity activity;

  private View containerView;

  @UiThread
  public AccountChangePasswordActivity_ViewBinding(AccountChangePasswordActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so layout and field types must agree.
    activity.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.account_change_password_title, "field 'mTitleLayout'", UniversalTitleLayout.class);
    View containerView = Utils.findRequiredView(source, R.id.account_change_password_container, "field 'mContainerLayout' and method 'onBlankClick'");
    this.containerView = containerView;
    activity.mContainerLayout = containerView;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, then
    // forwards to onBlankClick.
    containerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onBlankClick(clicked);
      }
    });
    activity.mInputPasswordOld = Utils.findRequiredViewAsType(source, R.id.account_change_password_old, "field 'mInputPasswordOld'", EditText.class);
    activity.mInputPasswordOnce = Utils.findRequiredViewAsType(source, R.id.account_change_password_input, "field 'mInputPasswordOnce'", EditText.class);
    activity.mInputPasswordTwice = Utils.findRequiredViewAsType(source, R.id.account_change_password_input_confirm, "field 'mInputPasswordTwice'", EditText.class);
    activity.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.account_change_password_commit, "field 'mBtnCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountChangePasswordActivity activity = this.activity;
    // A second unbind call throws, because the first clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTitleLayout = null;
    activity.mContainerLayout = null;
    activity.mInputPasswordOld = null;
    activity.mInputPasswordOnce = null;
    activity.mInputPasswordTwice = null;
    activity.mBtnCommit = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
