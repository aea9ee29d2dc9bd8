/*
 * Adds the multi-image row's three thumbnails, the picture-count label and the image-set marker to
 * the shared row binding. Binding runs super first and then these five lookups. Unbinding runs in
 * the reverse order: these five fields are cleared, then super.unbind() clears the shared ones.
 * Both binder classes keep their own target reference, so a second unbind() throws here before
 * reaching the superclass.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.yf.xw.R;

public class ChannelFragment$ViewHolderMoreImg_ViewBinding extends ChannelFragment$BaseViewHolder_ViewBinding {
    private ChannelFragment.ViewHolderMoreImg target;

    @UiThread
    public ChannelFragment$ViewHolderMoreImg_ViewBinding(ChannelFragment.ViewHolderMoreImg target,
            View source) {
        super(target, source);
        this.target = target;

        target.itemImg1 = Utils.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
        target.itemImg2 = Utils.findRequiredViewAsType(source, R.id.item_img2, "field 'itemImg2'", ImageView.class);
        target.itemImg3 = Utils.findRequiredViewAsType(source, R.id.item_img3, "field 'itemImg3'", ImageView.class);
        target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
        // The image-set marker is bound as a plain View with no type check, because the holder
        // only toggles its visibility.
        target.ivImgSet = Utils.findRequiredView(source, R.id.list_imgeset, "field 'ivImgSet'");
    }

    @Override
    public void unbind() {
        ChannelFragment.ViewHolderMoreImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemImg1 = null;
        target.itemImg2 = null;
        target.itemImg3 = null;
        target.tvImgNum = null;
        target.ivImgSet = null;

        super.unbind();
    }
}
