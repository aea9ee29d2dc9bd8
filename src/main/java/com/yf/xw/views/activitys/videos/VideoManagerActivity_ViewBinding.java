/*
 * Finds the four views VideoManagerActivity uses in the given root view and assigns them to its
 * fields, reporting a missing or mistyped id through Utils.findRequiredViewAsType. unbind nulls
 * them again.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class VideoManagerActivity_ViewBinding implements Unbinder {
  private VideoManagerActivity target;

  @UiThread
  public VideoManagerActivity_ViewBinding(VideoManagerActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_video_manager_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mLocalDownloadingVideoCountPreview = Utils.findRequiredViewAsType(source, R.id.tv_local_downloading_video_count, "field 'mLocalDownloadingVideoCountPreview'", TextView.class);
    target.mDefaultClarityPreview = Utils.findRequiredViewAsType(source, R.id.tv_video_clarity_preview, "field 'mDefaultClarityPreview'", TextView.class);
    target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'mRlBanner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoManagerActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so nothing bound outlives the unbind.
    target.mTitleLayout = null;
    target.mLocalDownloadingVideoCountPreview = null;
    target.mDefaultClarityPreview = null;
    target.mRlBanner = null;
  }
}
