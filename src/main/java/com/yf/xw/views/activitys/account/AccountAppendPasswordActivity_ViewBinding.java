/*
 * ButterKnife binder for the password activity. The constructor looks up each of the five views by
 * id inside source and writes it into the activity's package-visible field. unbind nulls those
 * fields and its own reference, so a second call throws.
 */
package com.yf.xw.views.activitys.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AccountAppendPasswordActivity_ViewBinding implements Unbinder {
  private AccountAppendPasswordActivity target;

  @UiThread
  public AccountAppendPasswordActivity_ViewBinding(AccountAppendPasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.account_append_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mInputPasswordOnce = Utils.findRequiredViewAsType(source, R.id.account_append_password_input1, "field 'mInputPasswordOnce'", EditText.class);
    target.mInputPasswordTwice = Utils.findRequiredViewAsType(source, R.id.account_append_password_input2, "field 'mInputPasswordTwice'", EditText.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.account_append_commit_btn, "field 'mBtnCommit'", TextView.class);
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.account_append_hint_text, "field 'mHintText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAppendPasswordActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mInputPasswordOnce = null;
    target.mInputPasswordTwice = null;
    target.mBtnCommit = null;
    target.mHintText = null;
  }
}
