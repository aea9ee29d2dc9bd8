package com.yf.xw.views.pops;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountBindResultWindow_ViewBinding implements Unbinder {

    @UiThread
    public AccountBindResultWindow_ViewBinding(AccountBindResultWindow target, View source) {
        // This lookup runs before the throw, so a missing view, or one that is not an ImageView,
        // fails here with ButterKnife's own message.
        ImageView stateIcon = Utils.findRequiredViewAsType(source, 2131296580, "field 'mStateIcon'", ImageView.class);
        // the window has no field to receive the looked-up view, so binding always fails here
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        // Always throws, because construction never completes and nothing is ever bound.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
