/*
 * Binds the activity_video_player layout, whose root is a VideoBaseFrameLayout, and exposes
 * twenty-eight public views for a player screen: bars, tabs with a pager, text readouts, icons, a
 * loading bar, an error stub and the player view. Each inflate overload hands its tree to bind.
 * bind looks up twenty-seven children by id in a fixed order and stops at the first one missing.
 * The one remaining field, playerFrame, is the root itself rather than a child. Only a complete
 * lookup reaches the private constructor, so every field is set and non-null.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yf.xw.R;
import com.yf.xw.media.VideoPlayerView;
import com.yf.xw.widgets.VideoBaseFrameLayout;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Same object as playerFrame, since bind passes the root view into both slots.
   */
  @NonNull
  private final VideoBaseFrameLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Filled from the plain title id, not from one named after the field.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  /**
   * Holds the ViewStub itself. Once inflated, a ViewStub takes itself out of the hierarchy and
   * puts the inflated view in its place, so this field then points at a detached stub, not at the
   * error view.
   */
  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView bufferText;

  /**
   * Never looked up by id. It is rootView cast to VideoBaseFrameLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final VideoBaseFrameLayout playerFrame;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView extraText;

  /**
   * Private; bind calls it only after every lookup succeeds. Its parameter order must match the
   * argument order in bind, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityVideoPlayerBinding(@NonNull VideoBaseFrameLayout rootLayout,
      @NonNull ImageView coverImage, @NonNull RelativeLayout topBar,
      @NonNull RelativeLayout bottomBar, @NonNull LinearLayout controlsLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull TextView titleText,
      @NonNull ImageView backImage, @NonNull RelativeLayout menuLayout, @NonNull TextView menuText,
      @NonNull RelativeLayout speedLayout, @NonNull TextView speedText,
      @NonNull TextView qualityText, @NonNull TextView timeText, @NonNull TextView durationText,
      @NonNull ViewStub errorStub, @NonNull ProgressBar loadingBar, @NonNull TextView bufferText,
      @NonNull VideoBaseFrameLayout playerFrame, @NonNull VideoPlayerView videoPlayer,
      @NonNull TextView progressText, @NonNull ImageView playImage, @NonNull ImageView nextImage,
      @NonNull ImageView lockImage, @NonNull TextView volumeText, @NonNull TextView brightnessText,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView extraText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.controlsLayout = controlsLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.backImage = backImage;
    this.menuLayout = menuLayout;
    this.menuText = menuText;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.qualityText = qualityText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.errorStub = errorStub;
    this.loadingBar = loadingBar;
    this.bufferText = bufferText;
    this.playerFrame = playerFrame;
    this.videoPlayer = videoPlayer;
    this.progressText = progressText;
    this.playImage = playImage;
    this.nextImage = nextImage;
    this.lockImage = lockImage;
    this.volumeText = volumeText;
    this.brightnessText = brightnessText;
    this.bottomLayout = bottomLayout;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public VideoBaseFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams, since no ViewGroup is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the LayoutParams. The view is
    // attached below, and only when asked.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // If this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first null ends the block. With both
      // cover_image and extra_text missing, for example, only cover_image's name reaches the
      // exception.
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The stub must still be un-inflated when bind runs. If it has been inflated, it is no
      // longer in the tree, this lookup returns null, and bind throws with error_stub's name.
      id = R.id.error_stub;
      ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.buffer_text;
      TextView bufferText = ViewBindings.findChildViewById(rootView, id);
      if (bufferText == null) {
        break missingId;
      }

      // Placed between two lookups, this cast runs before video_player and the later ids are
      // checked. If the root is not a VideoBaseFrameLayout, the result is a ClassCastException,
      // even when later views are also missing.
      VideoBaseFrameLayout playerFrame = (VideoBaseFrameLayout) rootView;

      id = R.id.video_player;
      VideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.next_image;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.brightness_text;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once cast as the root and once as playerFrame, so
      // both fields hold one object.
      return new ActivityVideoPlayerBinding((VideoBaseFrameLayout) rootView, coverImage, topBar,
          bottomBar, controlsLayout, tabLayout, viewPager, titleText, backImage, menuLayout,
          menuText, speedLayout, speedText, qualityText, timeText, durationText, errorStub,
          loadingBar, bufferText, playerFrame, videoPlayer, progressText, playImage, nextImage,
          lockImage, volumeText, brightnessText, bottomLayout, extraText);
    }
    // Reached only by a break, so id is the failing one. getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no field is ever seen as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
