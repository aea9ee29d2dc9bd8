/*
 * Gives typed access to the views of the video_load_layout layout: a LinearLayout root plus eleven
 * child views looked up by resource ID. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up every child in a fixed order and, if any one is absent, throws with the resource
 * name of the first missing ID instead of returning a partly filled object. Once built, the fields
 * never change, so the object just holds references into the view tree.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLoadLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID item_downloaded_video_album_layout, the first ID bind checks.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final View loadingMask;

  @NonNull
  public final View loadingProgress;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView loadingBackgroundImg;

  @NonNull
  public final TextView loadingText;

  /**
   * Holds the view with ID video_load_divider; it is typed as plain View, so any view class with
   * that ID is accepted.
   */
  @NonNull
  public final View loadingDivider;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView tipText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a constructed
   * instance is null.
   */
  private VideoLoadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadingContainer, @NonNull View loadingBackground,
      @NonNull View loadingMask, @NonNull View loadingProgress, @NonNull ImageView loadingIcon,
      @NonNull ImageView loadingBackgroundImg, @NonNull TextView loadingText,
      @NonNull View loadingDivider, @NonNull ImageView speedIcon, @NonNull TextView speedText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingBackground = loadingBackground;
    this.loadingMask = loadingMask;
    this.loadingProgress = loadingProgress;
    this.loadingIcon = loadingIcon;
    this.loadingBackgroundImg = loadingBackgroundImg;
    this.loadingText = loadingText;
    this.loadingDivider = loadingDivider;
    this.speedIcon = speedIcon;
    this.speedText = speedText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that the inflater returns the layout root rather
    // than the parent; the parent, when given, still supplies fitting layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.video_load_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just found
    // missing. For example, if video_load_btn is absent, the four lookups before it succeed, id
    // equals R.id.video_load_btn and the exception message ends with that entry's name.
    missingId: {
      id = R.id.item_downloaded_video_album_layout;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // carrying this ID throws ClassCastException rather than breaking out.
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.item_downloading_video_div_01;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.item_downloading_video_div_02;
      View loadingMask = ViewBindings.findChildViewById(rootView, id);
      if (loadingMask == null) {
        break missingId;
      }

      id = R.id.item_downloading_video_div_03;
      View loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.video_load_btn;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.video_load_check;
      ImageView loadingBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackgroundImg == null) {
        break missingId;
      }

      id = R.id.video_load_data;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.video_load_divider;
      View loadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingDivider == null) {
        break missingId;
      }

      id = R.id.video_load_img;
      ImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.video_load_state;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.video_load_title;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast still requires the root to be
      // a LinearLayout.
      return new VideoLoadLayoutBinding((LinearLayout) rootView, loadingContainer,
          loadingBackground, loadingMask, loadingProgress, loadingIcon, loadingBackgroundImg,
          loadingText, loadingDivider, speedIcon, speedText, tipText);
    }
    // getResourceName turns the int ID into the form package:id/name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
