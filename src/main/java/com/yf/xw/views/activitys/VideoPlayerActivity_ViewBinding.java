/*
 * Binds the video player screen's views onto fields of a VideoPlayerActivity through ButterKnife
 * and sends six of them to click handlers. The constructor fetches each required view from source
 * and stores a typed reference in the target; the six clickable views are also kept in private
 * fields. The guide image and the retry text call onVideoClick, and four buttons call OnClick,
 * each passing the clicked view. unbind may run once: it nulls the target's fields and removes the
 * six listeners.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yf.xw.R;
import com.yf.xw.media.VideoPlayerView;
import com.yf.xw.widgets.VideoBaseFrameLayout;

/**
 * Valid from construction until the first unbind call.
 */
public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Kept only so unbind can detach the listener; mGuideView refers to the same view as an
   * ImageView.
   */
  private View viewGuide;

  private View viewErrorTry;

  private View viewFirst;

  private View viewSecond;

  private View viewLd;

  private View viewSd;

  /**
   * Must run on the main thread. A missing id or a view of the wrong type throws
   * IllegalStateException naming the quoted field, so a layout change fails here.
   */
  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.baseFrameLayout = Utils.findRequiredViewAsType(source, R.id.baseFrameLayout, "field 'baseFrameLayout'", VideoBaseFrameLayout.class);
    // Bound while still a ViewStub, so the field refers to the stub and not to any view it
    // inflates later.
    target.mShareStub = Utils.findRequiredViewAsType(source, R.id.share_stub, "field 'mShareStub'", ViewStub.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.live_room_player, "field 'mPlayerView'", VideoPlayerView.class);
    // Bound as a plain View, so any view type under this id satisfies the lookup.
    target.mBufferingIndicator = Utils.findRequiredView(source, R.id.buffering_prog, "field 'mBufferingIndicator'");
    target.mVideoPrepareLayout = Utils.findRequiredViewAsType(source, R.id.videoPrepareLayout, "field 'mVideoPrepareLayout'", RelativeLayout.class);
    target.mAnimImageView = Utils.findRequiredViewAsType(source, R.id.anim_imageview, "field 'mAnimImageView'", ImageView.class);
    target.mPrepareText = Utils.findRequiredViewAsType(source, R.id.preparePlayText, "field 'mPrepareText'", TextView.class);
    target.mHdMenu = Utils.findRequiredViewAsType(source, R.id.definition_control, "field 'mHdMenu'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mEpisodeLyt = Utils.findRequiredViewAsType(source, R.id.episodeLyt, "field 'mEpisodeLyt'", RelativeLayout.class);
    target.mVolumeLayout = Utils.findRequiredViewAsType(source, R.id.volume_layout, "field 'mVolumeLayout'", RelativeLayout.class);
    target.mVolumeSeekBar = Utils.findRequiredViewAsType(source, R.id.volume_seekbar, "field 'mVolumeSeekBar'", ProgressBar.class);
    target.mVolumeText = Utils.findRequiredViewAsType(source, R.id.volume_text, "field 'mVolumeText'", TextView.class);
    target.mForwordLayout = Utils.findRequiredViewAsType(source, R.id.forword_layout, "field 'mForwordLayout'", RelativeLayout.class);
    target.mForWordText = Utils.findRequiredViewAsType(source, R.id.forword_text, "field 'mForWordText'", TextView.class);
    target.mSecondText = Utils.findRequiredViewAsType(source, R.id.second_text, "field 'mSecondText'", TextView.class);
    target.mForWordImg = Utils.findRequiredViewAsType(source, R.id.forword_image, "field 'mForWordImg'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerEpisode, "field 'mViewPager'", ViewPager.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.playImage, "field 'mLoadView'", ImageView.class);
    // The guide image and the retry text both call onVideoClick with the clicked view, so the
    // handler receives which one was tapped. The debounced listener ignores taps that arrive
    // before it re-enables itself on the main thread.
    view = Utils.findRequiredView(source, R.id.mGuideBuffer, "field 'mGuideView' and method 'onVideoClick'");
    target.mGuideView = Utils.castView(view, R.id.mGuideBuffer, "field 'mGuideView'", ImageView.class);
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parseErrorTryText, "field 'mErrorTry' and method 'onVideoClick'");
    target.mErrorTry = Utils.castView(view, R.id.parseErrorTryText, "field 'mErrorTry'", TextView.class);
    viewErrorTry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoClick(v);
      }
    });
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.parseErrorText, "field 'mErrorText'", TextView.class);
    // These four buttons share OnClick and bind no activity field, so the private view fields are
    // their only references here.
    view = Utils.findRequiredView(source, R.id.btn_first, "method 'OnClick'");
    viewFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "method 'OnClick'");
    viewSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ld, "method 'OnClick'");
    viewLd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sd, "method 'OnClick'");
    viewSd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared in this block; listeners are removed below through the saved views.
    target.baseFrameLayout = null;
    target.mShareStub = null;
    target.mPlayerView = null;
    target.mBufferingIndicator = null;
    target.mVideoPrepareLayout = null;
    target.mAnimImageView = null;
    target.mPrepareText = null;
    target.mHdMenu = null;
    target.mTabLayout = null;
    target.mEpisodeLyt = null;
    target.mVolumeLayout = null;
    target.mVolumeSeekBar = null;
    target.mVolumeText = null;
    target.mForwordLayout = null;
    target.mForWordText = null;
    target.mSecondText = null;
    target.mForWordImg = null;
    target.mViewPager = null;
    target.mLoadView = null;
    target.mGuideView = null;
    target.mErrorTry = null;
    target.mErrorText = null;

    // Each listener captures target, so removing it keeps a surviving view from holding on to the
    // activity.
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewErrorTry.setOnClickListener(null);
    viewErrorTry = null;
    viewFirst.setOnClickListener(null);
    viewFirst = null;
    viewSecond.setOnClickListener(null);
    viewSecond = null;
    viewLd.setOnClickListener(null);
    viewLd = null;
    viewSd.setOnClickListener(null);
    viewSd = null;
  }
}
