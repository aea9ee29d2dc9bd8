/*
 * Binds a ChannelFragment.VideoViewHolder. The ll_view container serves as the holder's
 * RelativeLayout rlVideo and as the tap target that calls playVideo(). The title, count, source,
 * time, thumbnail, book and play-icon views are looked up by id. Taps on ll_open call openItem().
 * Both click listeners debounce repeated taps. The two clickable views are kept in binder fields
 * so unbind() can detach their listeners after nulling the holder's fields. A second unbind
 * throws.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ChannelFragment$VideoViewHolder_ViewBinding implements Unbinder {
    private ChannelFragment.VideoViewHolder target;

    /**
     * The two views that carry listeners, kept so unbind() can clear them. viewOpen has no
     * matching field on the holder.
     */
    private View viewRlVideo;

    private View viewOpen;

    @UiThread
    public ChannelFragment$VideoViewHolder_ViewBinding(final ChannelFragment.VideoViewHolder target,
            View source) {
        this.target = target;

        View view;
        // The view is found once as a plain View, then castView checks that it is a
        // RelativeLayout, so the same instance is both the field and the click target.
        view = Utils.findRequiredView(source, R.id.ll_view, "field 'rlVideo' and method 'playVideo'");
        target.rlVideo = Utils.castView(view, R.id.ll_view, "field 'rlVideo'", RelativeLayout.class);
        viewRlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // playVideo() takes no argument, so the clicked view is not passed on.
                target.playVideo();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.iVImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'iVImg'", ImageView.class);
        target.mBook = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'mBook'", ImageView.class);
        target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivVideoIcon'", ImageView.class);
        // ll_open is only a click target; the holder gets no field for it.
        view = Utils.findRequiredView(source, R.id.ll_open, "method 'openItem'");
        viewOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelFragment.VideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlVideo = null;
        target.tvTitle = null;
        target.tvNum = null;
        target.tvFrom = null;
        target.tvTime = null;
        target.iVImg = null;
        target.mBook = null;
        target.ivVideoIcon = null;

        // Listeners are removed last, after the holder fields are nulled, and the stored
        // references are dropped with them.
        viewRlVideo.setOnClickListener(null);
        viewRlVideo = null;
        viewOpen.setOnClickListener(null);
        viewOpen = null;
    }
}
