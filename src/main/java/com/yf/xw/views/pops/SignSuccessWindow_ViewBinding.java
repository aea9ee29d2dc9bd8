/*
 * Connects SignSuccessWindow to its inflated layout: the constructor looks up three views by id
 * and stores them in the window's fields, and unbind clears those fields again. Each lookup fails
 * with an exception naming the field when the id is missing.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class SignSuccessWindow_ViewBinding implements Unbinder {
    private SignSuccessWindow target;

    @UiThread
    public SignSuccessWindow_ViewBinding(SignSuccessWindow target, View source) {
        this.target = target;
        target.mBackgroundView = Utils.findRequiredView(source, R.id.sign_success_background, "field 'mBackgroundView'");
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.sign_success_message, "field 'mMessageView'", TextView.class);
        target.mContainerLayout = Utils.findRequiredView(source, R.id.sign_success_container, "field 'mContainerLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target on the first call makes any second unbind call throw instead of clearing
        // twice.
        SignSuccessWindow target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackgroundView = null;
        target.mMessageView = null;
        target.mContainerLayout = null;
    }
}
