/*
 * ButterKnife view binding for AccountSwitchActivity. The constructor looks up each required view
 * in source, casts it and stores it in the activity's fields; Utils fails if a view is missing or
 * has the wrong type. Only the password-visibility icon gets a click listener here, a
 * DebouncingOnClickListener that calls switchPasswordVisibility; the send and commit buttons are
 * wired inside the activity. unbind clears every field and that listener.
 */
package com.yf.xw.views.activitys.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AccountSwitchActivity_ViewBinding implements Unbinder {
    private AccountSwitchActivity target;

    private View passwordVisibleView;

    @UiThread
    public AccountSwitchActivity_ViewBinding(final AccountSwitchActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.account_bind_title, "field 'mTitleLayout'", UniversalTitleLayout.class);
        // The icon is both a field and a click target. Its view is kept in passwordVisibleView so
        // that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_password_visible, "field 'mPasswordVisible' and method 'switchPasswordVisibility'");
        target.mPasswordVisible = Utils.castView(view, R.id.iv_password_visible, "field 'mPasswordVisible'", ImageView.class);
        passwordVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchPasswordVisibility(v);
            }
        });
        target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", LinearLayout.class);
        target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mInputPassword'", EditText.class);
        target.mBtnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_verify_code, "field 'mBtnSendCode'", TextView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.account_bind_commit, "field 'mBtnCommit'", TextView.class);
        target.mInputMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mInputMobile'", EditText.class);
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mInputCode'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSwitchActivity target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mPasswordVisible = null;
        target.mPasswordLayout = null;
        target.mInputPassword = null;
        target.mBtnSendCode = null;
        target.mBtnCommit = null;
        target.mInputMobile = null;
        target.mInputCode = null;

        passwordVisibleView.setOnClickListener(null);
        passwordVisibleView = null;
    }
}
