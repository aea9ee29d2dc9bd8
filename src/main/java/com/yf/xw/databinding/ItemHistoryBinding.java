/*
 * Binds the item_history layout: a LinearLayout root with eight required children, namely one
 * RelativeLayout, three divider Views, three TextViews and an ImageView. inflate builds the tree
 * and passes the root to bind. bind resolves each child in field order and constructs the binding
 * only when none is null. Three fields are named differently from their IDs: topLine,
 * bottomLineVip and bottomLine come from history_top_line, history_bottom_line_vip and
 * history_bottom_line.
 */
package com.yf.xw.databinding;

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

import com.yf.xw.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, while the root itself is a LinearLayout; a layout change to this child's
   * class must match this type.
   */
  @NonNull
  public final RelativeLayout llModelLayout;

  /**
   * Set from history_top_line, not top_line, so renaming the ID in the layout means changing the
   * lookup in bind.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLineVip;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView video;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoUrl;

  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llModelLayout, @NonNull View topLine, @NonNull View bottomLineVip,
      @NonNull View bottomLine, @NonNull TextView video, @NonNull TextView videoTime,
      @NonNull ImageView videoImage, @NonNull TextView videoUrl) {
    this.rootView = rootView;
    this.llModelLayout = llModelLayout;
    this.topLine = topLine;
    this.bottomLineVip = bottomLineVip;
    this.bottomLine = bottomLine;
    this.video = video;
    this.videoTime = videoTime;
    this.videoImage = videoImage;
    this.videoUrl = videoUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row whose root layout_ attributes apply only after a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the row rather than the parent. A
    // true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break always leaves the failing ID
    // there for the error path.
    missingId: {
      id = R.id.ll_model_layout;
      RelativeLayout llModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llModelLayout == null) {
        break missingId;
      }

      // The three divider lookups use history_-prefixed IDs, which keeps them apart from the
      // unprefixed top_line IDs that ItemDownloadedVideoBinding uses.
      id = R.id.history_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.history_bottom_line_vip;
      View bottomLineVip = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineVip == null) {
        break missingId;
      }

      id = R.id.history_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_url;
      TextView videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout; this happens
      // only after all eight lookups succeed.
      return new ItemHistoryBinding((LinearLayout) rootView, llModelLayout, topLine, bottomLineVip,
          bottomLine, video, videoTime, videoImage, videoUrl);
    }
    // Builds the message from the resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
