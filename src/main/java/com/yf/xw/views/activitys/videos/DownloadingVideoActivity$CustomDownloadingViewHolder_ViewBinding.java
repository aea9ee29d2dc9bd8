/*
 * Binds the views of one downloading-list row into a CustomDownloadingViewHolder and later
 * releases them. The constructor looks up each view by its id in the row's inflated view and
 * stores it in the holder's field. unbind drops the holder reference first and then nulls the same
 * nine fields, so a second unbind fails at once.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class DownloadingVideoActivity$CustomDownloadingViewHolder_ViewBinding implements Unbinder {
  private DownloadingVideoActivity.CustomDownloadingViewHolder target;

  @UiThread
  public DownloadingVideoActivity$CustomDownloadingViewHolder_ViewBinding(
      DownloadingVideoActivity.CustomDownloadingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the requested
    // class, and the quoted field name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.item_downloading_video_layout_tv_title, "field 'tv_title'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.item_downloading_video_layout_tv_state, "field 'tv_state'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.item_downloading_video_layout_tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.item_downloading_video_layout_iv_img, "field 'iv_icon'", ImageView.class);
    target.iv_ckeck = Utils.findRequiredViewAsType(source, R.id.item_downloading_video_layout_iv_check, "field 'iv_ckeck'", ImageView.class);
    target.iv_btn = Utils.findRequiredViewAsType(source, R.id.item_downloading_video_layout_iv_btn, "field 'iv_btn'", ImageView.class);
    // The three dividers are kept as plain Views, so no type cast is checked for them.
    target.item_downloading_video_div_01 = Utils.findRequiredView(source, R.id.item_downloading_video_div_01, "field 'item_downloading_video_div_01'");
    target.item_downloading_video_div_02 = Utils.findRequiredView(source, R.id.item_downloading_video_div_02, "field 'item_downloading_video_div_02'");
    target.item_downloading_video_div_03 = Utils.findRequiredView(source, R.id.item_downloading_video_div_03, "field 'item_downloading_video_div_03'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingVideoActivity.CustomDownloadingViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_state = null;
    target.tv_size = null;
    target.iv_icon = null;
    target.iv_ckeck = null;
    target.iv_btn = null;
    target.item_downloading_video_div_01 = null;
    target.item_downloading_video_div_02 = null;
    target.item_downloading_video_div_03 = null;
  }
}
