/*
 * Looks up each of the six views InvitationCodeActivity uses by id in the given root, casts it to
 * the field's type and assigns it, and nulls the same fields on unbind. ButterKnife's required
 * lookups throw when an id is missing or the view has another type, so a layout mismatch fails in
 * the constructor rather than at first use.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeated call.
   */
  private InvitationCodeActivity target;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.invitation_code_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.invitation_code_commit_btn, "field 'mCommitBtn'", TextView.class);
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.invitation_code_editText, "field 'mCodeInput'", EditText.class);
    target.mHintInviter = Utils.findRequiredViewAsType(source, R.id.invite_code_hint_inviter, "field 'mHintInviter'", TextView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.invitation_code_input_layout, "field 'mInputLayout'", LinearLayout.class);
    target.mHintOther = Utils.findRequiredViewAsType(source, R.id.invite_code_hint_other, "field 'mHintOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mCommitBtn = null;
    target.mCodeInput = null;
    target.mHintInviter = null;
    target.mInputLayout = null;
    target.mHintOther = null;
  }
}
