/*
 * Binds the eight views of one downloaded-video row, namely its container, check mark, cover
 * image, title, size label and three dividers, onto the row holder's fields, and nulls every field
 * on unbind so the holder stops referencing them.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class DownloadedVideoActivity$CustomDownLoadedViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private DownloadedVideoActivity.CustomDownLoadedViewHolder target;

  @UiThread
  public DownloadedVideoActivity$CustomDownLoadedViewHolder_ViewBinding(DownloadedVideoActivity.CustomDownLoadedViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout lacking one of these ids fails at bind time; typed
    // lookups also check the view class.
    target.item_downloaded_video_content_layout = Utils.findRequiredViewAsType(source, R.id.item_download_video_ll_videoContainer, "field 'item_downloaded_video_content_layout'", RelativeLayout.class);
    target.item_downloaded_video_checker = Utils.findRequiredViewAsType(source, R.id.item_download_video_iv_checker, "field 'item_downloaded_video_checker'", ImageView.class);
    target.item_downloaded_video_album = Utils.findRequiredViewAsType(source, R.id.item_download_video_iv_featured, "field 'item_downloaded_video_album'", ImageView.class);
    target.item_downloaded_video_title = Utils.findRequiredViewAsType(source, R.id.item_download_video_tv_title, "field 'item_downloaded_video_title'", TextView.class);
    target.item_downloaded_video_size = Utils.findRequiredViewAsType(source, R.id.item_download_video_tv_size, "field 'item_downloaded_video_size'", TextView.class);
    // The dividers are only needed as plain views, so the untyped lookup is used.
    target.item_downloaded_video_div_01 = Utils.findRequiredView(source, R.id.item_download_video_iv_div_01, "field 'item_downloaded_video_div_01'");
    target.item_downloaded_video_div_02 = Utils.findRequiredView(source, R.id.item_download_video_iv_div_02, "field 'item_downloaded_video_div_02'");
    target.item_downloaded_video_div_03 = Utils.findRequiredView(source, R.id.item_download_video_iv_div_03, "field 'item_downloaded_video_div_03'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedVideoActivity.CustomDownLoadedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a second unbind call hits the
    // check above.
    this.target = null;

    target.item_downloaded_video_content_layout = null;
    target.item_downloaded_video_checker = null;
    target.item_downloaded_video_album = null;
    target.item_downloaded_video_title = null;
    target.item_downloaded_video_size = null;
    target.item_downloaded_video_div_01 = null;
    target.item_downloaded_video_div_02 = null;
    target.item_downloaded_video_div_03 = null;
  }
}
