/*
 * Looks up the footer's "more" TextView for a ChannelFragment.MoreHolder and clears it on unbind.
 * unbind() nulls target first, so a second call throws instead of clearing twice.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ChannelFragment$MoreHolder_ViewBinding implements Unbinder {
    private ChannelFragment.MoreHolder target;

    @UiThread
    public ChannelFragment$MoreHolder_ViewBinding(ChannelFragment.MoreHolder target, View source) {
        this.target = target;

        // The footer layout must contain a TextView with id more, or construction throws.
        target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelFragment.MoreHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMore = null;
    }
}
