/*
 * Adds the single-image row's picture and a second icon field to the shared row binding. The
 * book_img view found by the superclass as mBook is looked up again here as mIcon, so both fields
 * point at one view. unbind() clears these two and then defers to the superclass.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.yf.xw.R;

public class ChannelFragment$ViewHolderSingImg_ViewBinding extends ChannelFragment$BaseViewHolder_ViewBinding {
    private ChannelFragment.ViewHolderSingImg target;

    @UiThread
    public ChannelFragment$ViewHolderSingImg_ViewBinding(ChannelFragment.ViewHolderSingImg target,
            View source) {
        super(target, source);
        this.target = target;

        target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
        // The same id the superclass binds to mBook; both fields end up referring to one
        // ImageView.
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'mIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChannelFragment.ViewHolderSingImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mIcon = null;

        super.unbind();
    }
}
