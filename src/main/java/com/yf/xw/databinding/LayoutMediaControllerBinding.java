/*
 * Binds the layout_media_controller layout, a RelativeLayout of playback controls, into typed
 * fields. These cover the top, title and bottom bars; the play, next, previous, back, fullscreen
 * and volume buttons; current and total time texts and a progress seek bar; speed, quality and
 * hint texts; and a lock area with its icon. inflate builds the view tree and delegates to bind,
 * which can also wrap an existing tree. bind checks eighteen children in a fixed order and stops
 * at the first one that is absent.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class LayoutMediaControllerBinding implements ViewBinding {
  /**
   * The root is stored apart from the eighteen child fields and is what getRoot returns when the
   * controller is added to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView volumeButton;

  @NonNull
  public final TextView hintText;

  private LayoutMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topBar, @NonNull ImageView backButton,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText,
      @NonNull ImageView playButton, @NonNull ImageView nextButton,
      @NonNull ImageView previousButton, @NonNull TextView currentTimeText,
      @NonNull SeekBar progressSeekBar, @NonNull TextView totalTimeText,
      @NonNull TextView speedText, @NonNull TextView qualityText,
      @NonNull RelativeLayout bottomBar, @NonNull ImageView fullscreenButton,
      @NonNull RelativeLayout lockLayout, @NonNull ImageView lockIcon,
      @NonNull ImageView volumeButton, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.currentTimeText = currentTimeText;
    this.progressSeekBar = progressSeekBar;
    this.totalTimeText = totalTimeText;
    this.speedText = speedText;
    this.qualityText = qualityText;
    this.bottomBar = bottomBar;
    this.fullscreenButton = fullscreenButton;
    this.lockLayout = lockLayout;
    this.lockIcon = lockIcon;
    this.volumeButton = volumeButton;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater creates no layout params for the root, so its
    // layout_ size attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Since attachToRoot is false, the controller root is
    // returned, and the following addView attaches it if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControllerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every id assignment comes before its lookup, so a break leaves id pointing at the failed
    // view. For example, if lockLayout and hintText are both absent, checking stops at lockLayout,
    // the fifteenth check, and the message names lockLayout; hintText is never searched.
    missingId: {
      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.currentTimeText;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      // The SeekBar type comes from the local's declared type. If the found view is of another
      // type, the assignment fails with ClassCastException rather than yielding null.
      id = R.id.progressSeekBar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.totalTimeText;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.qualityText;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      ImageView volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, and the root must itself be a
      // RelativeLayout for this cast to succeed.
      return new LayoutMediaControllerBinding((RelativeLayout) rootView, topBar, backButton,
          titleBar, titleText, playButton, nextButton, previousButton, currentTimeText,
          progressSeekBar, totalTimeText, speedText, qualityText, bottomBar, fullscreenButton,
          lockLayout, lockIcon, volumeButton, hintText);
    }
    // getResourceName converts the stored int id to its package:id/name string. The
    // NullPointerException reports a layout that lacks a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
