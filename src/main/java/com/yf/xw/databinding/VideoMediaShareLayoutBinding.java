/*
 * Binds the five share buttons of the video_media_share_layout layout, each a LinearLayout below a
 * FrameLayout root. Callers inflate through either inflate overload, which passes the new view to
 * bind, or call bind on a view they already have. bind checks the five IDs in a fixed order and
 * throws naming the first that is absent, so a returned object always has all five buttons set.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoMediaShareLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view with ID media_share_circle.
   */
  @NonNull
  public final LinearLayout shareMomentsButton;

  /**
   * Holds the view with ID media_share_qq.
   */
  @NonNull
  public final LinearLayout shareQqButton;

  /**
   * Holds the view with ID media_share_wb.
   */
  @NonNull
  public final LinearLayout shareQzoneButton;

  /**
   * Holds the view with ID media_share_wx.
   */
  @NonNull
  public final LinearLayout shareWechatButton;

  /**
   * Holds the view with ID media_share_zrom.
   */
  @NonNull
  public final LinearLayout shareWeiboButton;

  private VideoMediaShareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout shareMomentsButton, @NonNull LinearLayout shareQqButton,
      @NonNull LinearLayout shareQzoneButton, @NonNull LinearLayout shareWechatButton,
      @NonNull LinearLayout shareWeiboButton) {
    this.rootView = rootView;
    this.shareMomentsButton = shareMomentsButton;
    this.shareQqButton = shareQqButton;
    this.shareQzoneButton = shareQzoneButton;
    this.shareWechatButton = shareWechatButton;
    this.shareWeiboButton = shareWeiboButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMediaShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMediaShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, not the parent; attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_media_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMediaShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // IDs are checked in the order circle, qq, wb, wx, zrom; if both qq and wx are absent, the
    // exception names qq, since the block is left at the first failure.
    missingId: {
      id = R.id.media_share_circle;
      LinearLayout shareMomentsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMomentsButton == null) {
        break missingId;
      }

      id = R.id.media_share_qq;
      LinearLayout shareQqButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQqButton == null) {
        break missingId;
      }

      id = R.id.media_share_wb;
      LinearLayout shareQzoneButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQzoneButton == null) {
        break missingId;
      }

      id = R.id.media_share_wx;
      LinearLayout shareWechatButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatButton == null) {
        break missingId;
      }

      id = R.id.media_share_zrom;
      LinearLayout shareWeiboButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new VideoMediaShareLayoutBinding((FrameLayout) rootView, shareMomentsButton,
          shareQqButton, shareQzoneButton, shareWechatButton, shareWeiboButton);
    }
    // Converts the int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
