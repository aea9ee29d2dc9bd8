/*
 * Connects a SmallVideoPlayerView to the child views of its layout through ButterKnife. The
 * constructor looks up each required view by resource id, stores it in the player's fields and
 * attaches click listeners that forward taps to the player's handler methods. The five clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * Binding happens once, in the constructor; unbind then clears everything and throws if it is
 * called a second time.
 */
package com.yf.xw.media;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import com.yf.xw.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SmallVideoPlayerView_ViewBinding implements Unbinder {
  /**
   * The player whose fields are filled in; unbind sets it to null, and a null here is how a
   * repeated unbind is detected.
   */
  private SmallVideoPlayerView target;

  /**
   * This field and the four after it are held only so unbind can remove the click listeners, since
   * the player's own fields are nulled separately.
   */
  private View changeOrientationView;

  private View fullView;

  /**
   * The back view has no field on the player, so this is the only reference to it that unbind can
   * use.
   */
  private View mediaBackView;

  private View stateView;

  private View errorView;

  @UiThread
  public SmallVideoPlayerView_ViewBinding(final SmallVideoPlayerView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error when the id is missing from source or the view has the wrong
    // type, and the quoted text names the field in that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.game_video_title, "field 'mTitleTextView'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.game_video_title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mControllerLayout = Utils.findRequiredViewAsType(source, R.id.game_video_controller_layout, "field 'mControllerLayout'", LinearLayout.class);
    target.mCurrentTimeTextView = Utils.findRequiredViewAsType(source, R.id.game_video_current_time, "field 'mCurrentTimeTextView'", TextView.class);
    target.mVideoSeekBar = Utils.findRequiredViewAsType(source, R.id.game_video_sb, "field 'mVideoSeekBar'", SeekBar.class);
    target.mTotalTimeTextView = Utils.findRequiredViewAsType(source, R.id.game_video_time, "field 'mTotalTimeTextView'", TextView.class);
    // Clickable views are fetched as plain Views first, so the same object can be cast into the
    // player's field and also given the listener; the description names both the field and the
    // method for the error case.
    view = Utils.findRequiredView(source, R.id.game_video_change_orientation, "field 'mChangeOrientationButton' and method 'onChangeOrientationClick'");
    target.mChangeOrientationButton = Utils.castView(view, R.id.game_video_change_orientation, "field 'mChangeOrientationButton'", AppCompatImageView.class);
    changeOrientationView = view;
    // The debouncing listener drops a further click that arrives before the main thread's next
    // loop after an accepted one, so double taps reach onChangeOrientationClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeOrientationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_full, "field 'mFullButton' and method 'onFullClick'");
    target.mFullButton = Utils.castView(view, R.id.actionbar_full, "field 'mFullButton'", ImageView.class);
    fullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullClick();
      }
    });
    target.mVideoVolumeView = Utils.findRequiredViewAsType(source, R.id.video_volume_ll, "field 'mVideoVolumeView'", LinearLayout.class);
    target.mVideoVolumeProgress = Utils.findRequiredViewAsType(source, R.id.video_volume_progress, "field 'mVideoVolumeProgress'", ProgressBar.class);
    target.mVideoBrightnessView = Utils.findRequiredViewAsType(source, R.id.video_brightness_ll, "field 'mVideoBrightnessView'", LinearLayout.class);
    target.mVideoBrightnessProgress = Utils.findRequiredViewAsType(source, R.id.video_brightness_progress, "field 'mVideoBrightnessProgress'", ProgressBar.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mVideoChangeProgressView = Utils.findRequiredView(source, R.id.video_change_progress, "field 'mVideoChangeProgressView'");
    target.mVideoChangeProgressIcon = Utils.findRequiredViewAsType(source, R.id.video_change_progresscion, "field 'mVideoChangeProgressIcon'", ImageView.class);
    target.mVideoChangeProgressCurrPro = Utils.findRequiredViewAsType(source, R.id.video_change_progress_currpro, "field 'mVideoChangeProgressCurrPro'", TextView.class);
    target.mVideoChangeProgressTotal = Utils.findRequiredViewAsType(source, R.id.video_change_progresstotal, "field 'mVideoChangeProgressTotal'", TextView.class);
    target.mVideoChangeProgressBar = Utils.findRequiredViewAsType(source, R.id.video_change_progressbar, "field 'mVideoChangeProgressBar'", ProgressBar.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.game_video_layout, "field 'mVideoLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.game_video_start, "field 'mStateButton' and method 'onStateClick'");
    target.mStateButton = Utils.castView(view, R.id.game_video_start, "field 'mStateButton'", ImageView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick();
      }
    });
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.game_video_progress_bar, "field 'mLoadingProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.game_video_error_text, "field 'mErrorTextView' and method 'errorOnclick'");
    target.mErrorTextView = Utils.castView(view, R.id.game_video_error_text, "field 'mErrorTextView'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.errorOnclick();
      }
    });
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.game_video_texture_view, "field 'mTextureView'", TextureView.class);
    target.mPlaceholderImage = Utils.findRequiredViewAsType(source, R.id.game_video_placeholder, "field 'mPlaceholderImage'", ImageView.class);
    // Only a listener is attached here; the player never receives this view in a field.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onMediaBackClick'");
    mediaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first means a second call hits the null
    // check and throws before touching any views.
    SmallVideoPlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, player code that reads these fields gets null, so it must not use them once
    // unbind has run.
    target.mTitleTextView = null;
    target.mTitleLayout = null;
    target.mControllerLayout = null;
    target.mCurrentTimeTextView = null;
    target.mVideoSeekBar = null;
    target.mTotalTimeTextView = null;
    target.mChangeOrientationButton = null;
    target.mFullButton = null;
    target.mVideoVolumeView = null;
    target.mVideoVolumeProgress = null;
    target.mVideoBrightnessView = null;
    target.mVideoBrightnessProgress = null;
    target.mVideoChangeProgressView = null;
    target.mVideoChangeProgressIcon = null;
    target.mVideoChangeProgressCurrPro = null;
    target.mVideoChangeProgressTotal = null;
    target.mVideoChangeProgressBar = null;
    target.mVideoLayout = null;
    target.mStateButton = null;
    target.mLoadingProgressBar = null;
    target.mErrorTextView = null;
    target.mTextureView = null;
    target.mPlaceholderImage = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // player reachable after unbind.
    changeOrientationView.setOnClickListener(null);
    changeOrientationView = null;
    fullView.setOnClickListener(null);
    fullView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    mediaBackView.setOnClickListener(null);
    mediaBackView = null;
  }
}
