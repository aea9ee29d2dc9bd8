/*
 * Binds the seven views of one local-video list row to the holder's fields, and unbind clears them
 * again. The constructor looks up each view by id inside the row's root view. Unbind first takes
 * and nulls the target reference, so a second call throws instead of silently doing nothing.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class LocalVideoActivity$CustomViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private LocalVideoActivity.CustomViewHolder target;

    @UiThread
    public LocalVideoActivity$CustomViewHolder_ViewBinding(LocalVideoActivity.CustomViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.item_local_video_checker = Utils.findRequiredViewAsType(source, R.id.item_local_video_checker, "field 'item_local_video_checker'", CheckBox.class);
        target.item_local_video_title = Utils.findRequiredViewAsType(source, R.id.item_local_video_title, "field 'item_local_video_title'", TextView.class);
        target.item_local_video_size = Utils.findRequiredViewAsType(source, R.id.item_local_video_size, "field 'item_local_video_size'", TextView.class);
        target.item_local_video_album = Utils.findRequiredViewAsType(source, R.id.item_local_video_album, "field 'item_local_video_album'", ImageView.class);
        // The three dividers are bound as plain Views because only their visibility is changed per
        // row.
        target.item_local_video_div_01 = Utils.findRequiredView(source, R.id.item_local_video_div_01, "field 'item_local_video_div_01'");
        target.item_local_video_div_02 = Utils.findRequiredView(source, R.id.item_local_video_div_02, "field 'item_local_video_div_02'");
        target.item_local_video_div_03 = Utils.findRequiredView(source, R.id.item_local_video_div_03, "field 'item_local_video_div_03'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalVideoActivity.CustomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_local_video_checker = null;
        target.item_local_video_title = null;
        target.item_local_video_size = null;
        target.item_local_video_album = null;
        target.item_local_video_div_01 = null;
        target.item_local_video_div_02 = null;
        target.item_local_video_div_03 = null;
    }
}
