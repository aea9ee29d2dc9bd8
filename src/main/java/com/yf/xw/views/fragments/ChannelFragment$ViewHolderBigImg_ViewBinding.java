/*
 * Extends the shared row binding with the big-image row's image, subject name, subject time and
 * subject tag container. The constructor calls super first, so the shared title, count, source,
 * time and book fields are bound before these four. unbind() clears its own target and the four
 * extra fields, then calls super.unbind(), which clears the shared ones.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.yf.xw.R;

public class ChannelFragment$ViewHolderBigImg_ViewBinding extends ChannelFragment$BaseViewHolder_ViewBinding {
    /**
     * A second, more specific reference to the same holder the superclass holds; each class nulls
     * its own reference in its own unbind().
     */
    private ChannelFragment.ViewHolderBigImg target;

    @UiThread
    public ChannelFragment$ViewHolderBigImg_ViewBinding(ChannelFragment.ViewHolderBigImg target,
            View source) {
        super(target, source);
        this.target = target;

        target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
        target.mTvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'mTvSubjectName'", TextView.class);
        target.tvSubjectTime = Utils.findRequiredViewAsType(source, R.id.tv_subject_time, "field 'tvSubjectTime'", TextView.class);
        // Bound as a plain View without a type check, since only its visibility is changed.
        target.mLlSubjectTag = Utils.findRequiredView(source, R.id.ll_subject_tag, "field 'mLlSubjectTag'");
    }

    @Override
    public void unbind() {
        ChannelFragment.ViewHolderBigImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mTvSubjectName = null;
        target.tvSubjectTime = null;
        target.mLlSubjectTag = null;

        super.unbind();
    }
}
