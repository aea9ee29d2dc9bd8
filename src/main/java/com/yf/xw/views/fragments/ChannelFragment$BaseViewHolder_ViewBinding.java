/*
 * Binds the five row views shared by every article row (title, count, source, time and book icon)
 * from an inflated row into a ChannelFragment.BaseViewHolder, then clears them again on unbind.
 * The constructor looks up each view by id and checks its type, so the row layout must contain all
 * five. unbind() may run only once. The image-row subclasses call it last, after clearing their
 * own fields.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ChannelFragment$BaseViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(); unbind() uses null here to detect
     * a second call.
     */
    private ChannelFragment.BaseViewHolder target;

    @UiThread
    public ChannelFragment$BaseViewHolder_ViewBinding(ChannelFragment.BaseViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type. The quoted text
        // names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNum'", TextView.class);
        target.mFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mFrom'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
        target.mBook = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'mBook'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelFragment.BaseViewHolder target = this.target;
        // A second unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mNum = null;
        target.mFrom = null;
        target.mTime = null;
        target.mBook = null;
    }
}
