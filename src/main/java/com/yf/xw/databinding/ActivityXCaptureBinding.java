/*
 * Inflates the activity_x_capture layout, whose root is a FrameLayout, and binds its fifteen child
 * views to typed final fields. inflate builds the tree and passes the root to bind. bind finds
 * each child under the root in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id. getRoot hands back the root that was passed to
 * bind.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityXCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView torchImage;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * This view is bound from the id camera_preview, the only view here whose id is spelled
   * differently from its field. Renaming either side must keep R.id.camera_preview in bind
   * matching the layout.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout maskLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  /**
   * The parameters follow the order in which bind finds the views. Six of them are ImageViews, so
   * swapping two of those arguments would still compile but would bind the wrong views to the
   * fields.
   */
  private ActivityXCaptureBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull ImageView flashImage,
      @NonNull ImageView torchImage, @NonNull LinearLayout controlBar,
      @NonNull ImageView albumImage, @NonNull ImageView scanImage, @NonNull ImageView closeImage,
      @NonNull SurfaceView cameraPreview, @NonNull ImageView lightImage,
      @NonNull LinearLayout optionLayout, @NonNull RelativeLayout hintLayout,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout maskLayout,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.flashImage = flashImage;
    this.torchImage = torchImage;
    this.controlBar = controlBar;
    this.albumImage = albumImage;
    this.scanImage = scanImage;
    this.closeImage = closeImage;
    this.cameraPreview = cameraPreview;
    this.lightImage = lightImage;
    this.optionLayout = optionLayout;
    this.hintLayout = hintLayout;
    this.bottomBar = bottomBar;
    this.maskLayout = maskLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning the parent, so bind is given the
    // layout's own FrameLayout root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_x_capture, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXCaptureBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.leftLayout;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id.
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.flashImage;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.torchImage;
      ImageView torchImage = ViewBindings.findChildViewById(rootView, id);
      if (torchImage == null) {
        break missingId;
      }

      id = R.id.controlBar;
      LinearLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.albumImage;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The lookup uses the layout's camera_preview id, while the result goes into cameraPreview.
      id = R.id.camera_preview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.lightImage;
      ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      RelativeLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException even after all fifteen children were found.
      return new ActivityXCaptureBinding((FrameLayout) rootView, leftLayout, rightLayout,
          flashImage, torchImage, controlBar, albumImage, scanImage, closeImage, cameraPreview,
          lightImage, optionLayout, hintLayout, bottomBar, maskLayout, titleLayout);
    }
    // For example, if every view through hintLayout and bottomBar is found but maskLayout is
    // absent, id still equals R.id.maskLayout here. The exception then names maskLayout and never
    // checks titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
