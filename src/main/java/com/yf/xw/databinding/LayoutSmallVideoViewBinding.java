/*
 * Binds the layout_small_video_view layout, a RelativeLayout video player, into typed fields.
 * These cover cover, play and pause images; back, more, mute and fullscreen buttons; top, bottom
 * and controls panels; a TextureView for video output and a seek bar; time, title, speed, tip and
 * like-count texts; comment and share areas, a favorite icon and several progress bars. inflate
 * creates the tree and passes it to bind. bind resolves twenty-five children by id in field order,
 * reuses the root for one field, and throws an exception naming the first missing id if any lookup
 * returns null.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class LayoutSmallVideoViewBinding implements ViewBinding {
  /**
   * Same object as videoContainer: bind casts the root once for videoContainer and again for this
   * field, so both refer to the one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under backButton must be that
   * class or a subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Not looked up by id. It is the root view, so it is also what getRoot returns.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView titleText;

  /**
   * The binding holds only the reference to this TextureView and attaches no surface listener to
   * it.
   */
  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ProgressBar bufferProgress;

  @NonNull
  public final ProgressBar secondaryProgress;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ProgressBar bottomProgress;

  private LayoutSmallVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView playImage,
      @NonNull AppCompatImageView backButton, @NonNull ImageView moreButton,
      @NonNull LinearLayout topPanel, @NonNull LinearLayout bottomPanel,
      @NonNull ImageView pauseIcon, @NonNull ProgressBar loadingProgress,
      @NonNull RelativeLayout videoContainer, @NonNull SeekBar seekBar,
      @NonNull TextView currentTimeText, @NonNull TextView totalTimeText,
      @NonNull TextView titleText, @NonNull TextureView videoTexture,
      @NonNull TextView speedText, @NonNull LinearLayout controlsLayout,
      @NonNull ImageView fullscreenButton, @NonNull ProgressBar bufferProgress,
      @NonNull ProgressBar secondaryProgress, @NonNull TextView tipText,
      @NonNull ImageView muteButton, @NonNull TextView likeCountText,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout shareLayout,
      @NonNull ImageView favoriteIcon, @NonNull ProgressBar bottomProgress) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.pauseIcon = pauseIcon;
    this.loadingProgress = loadingProgress;
    this.videoContainer = videoContainer;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.titleText = titleText;
    this.videoTexture = videoTexture;
    this.speedText = speedText;
    this.controlsLayout = controlsLayout;
    this.fullscreenButton = fullscreenButton;
    this.bufferProgress = bufferProgress;
    this.secondaryProgress = secondaryProgress;
    this.tipText = tipText;
    this.muteButton = muteButton;
    this.likeCountText = likeCountText;
    this.commentLayout = commentLayout;
    this.shareLayout = shareLayout;
    this.favoriteIcon = favoriteIcon;
    this.bottomProgress = bottomProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no layout params for the root, so its layout_ size
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the new root instead of parent, so bind gets
    // the player's RelativeLayout. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_small_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallVideoViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in field order, and any null breaks out here with id still set to the failed
    // view. If tipText and muteButton are both missing, tipText, the nineteenth lookup, is the one
    // reported, and later ids are never searched.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast and reused instead of searched for, so no null check applies. id is not
      // updated and still holds loadingProgress, and a root that is not a RelativeLayout throws
      // ClassCastException here before the next lookup.
      RelativeLayout videoContainer = (RelativeLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Several ids carry a video prefix that the fields drop; for example, currentTimeText is
      // found as videoCurrentTimeText. Error messages use the id form.
      id = R.id.videoCurrentTimeText;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.videoTotalTimeText;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.videoTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoTexture;
      // The declared type drives the unchecked cast inside the lookup, so a view with this id that
      // is not a TextureView fails with ClassCastException instead of yielding null.
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      id = R.id.videoSpeedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.videoFullscreenButton;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.bufferProgress;
      ProgressBar bufferProgress = ViewBindings.findChildViewById(rootView, id);
      if (bufferProgress == null) {
        break missingId;
      }

      id = R.id.secondaryProgress;
      ProgressBar secondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgress == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.bottomProgress;
      // bottomProgress is the last check, so passing it means all twenty-five looked-up children
      // exist.
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is passed here as the root and was already
      // used as videoContainer.
      return new LayoutSmallVideoViewBinding((RelativeLayout) rootView, coverImage, playImage,
          backButton, moreButton, topPanel, bottomPanel, pauseIcon, loadingProgress, videoContainer,
          seekBar, currentTimeText, totalTimeText, titleText, videoTexture, speedText,
          controlsLayout, fullscreenButton, bufferProgress, secondaryProgress, tipText, muteButton,
          likeCountText, commentLayout, shareLayout, favoriteIcon, bottomProgress);
    }
    // The id left by the failed check is turned into its package:id/name string. The thrown
    // NullPointerException signals a layout missing a required child, not a null argument to bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
