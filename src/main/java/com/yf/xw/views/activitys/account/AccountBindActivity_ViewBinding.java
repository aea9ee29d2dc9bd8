/*
 * ButterKnife binder for the account-link screen. It finds the title bar and the three switches by
 * id in source and assigns them to the activity's fields. unbind nulls them and throws
 * IllegalStateException if they were already cleared.
 */
package com.yf.xw.views.activitys.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomSwitchButton;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not the stated type, naming the
    // field in the message.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.account_bind_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mSwitchButton01 = Utils.findRequiredViewAsType(source, R.id.account_bind_switch_01, "field 'mSwitchButton01'", CustomSwitchButton.class);
    target.mSwitchButton02 = Utils.findRequiredViewAsType(source, R.id.account_bind_switch_02, "field 'mSwitchButton02'", CustomSwitchButton.class);
    target.mSwitchButton03 = Utils.findRequiredViewAsType(source, R.id.account_bind_switch_03, "field 'mSwitchButton03'", CustomSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into an exception rather than a silent
    // repeat.
    this.target = null;

    target.mTitleLayout = null;
    target.mSwitchButton01 = null;
    target.mSwitchButton02 = null;
    target.mSwitchButton03 = null;
  }
}
