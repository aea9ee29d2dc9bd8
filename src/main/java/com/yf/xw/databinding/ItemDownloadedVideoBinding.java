/*
 * Binds the item_downloaded_video layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up nine child views by ID and passes them, with the root cast to
 * RelativeLayout, to the private constructor. If any child is missing, construction stops with an
 * exception that names the first absent ID, so every public field of a returned binding is set. An
 * instance only holds view references and does no work after it is built.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ItemDownloadedVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view bind received, which is the view inflate produced
   * when built that way.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout desPostLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLineVip;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSize;

  private ItemDownloadedVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView postImage,
      @NonNull RelativeLayout postLayout, @NonNull ImageView badge,
      @NonNull RelativeLayout desPostLayout, @NonNull View topLine, @NonNull View bottomLineVip,
      @NonNull View bottomLine, @NonNull TextView title, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.postImage = postImage;
    this.postLayout = postLayout;
    this.badge = badge;
    this.desPostLayout = desPostLayout;
    this.topLine = topLine;
    this.bottomLineVip = bottomLineVip;
    this.bottomLine = bottomLine;
    this.title = title;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not turned into LayoutParams,
    // so the view gets its size rules only when some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent. A non-null parent still supplies matching LayoutParams; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_downloaded_video, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break jumps to the shared error path below with id still holding the ID
    // that failed. Lookups run in field order, so when several views are absent only the first is
    // reported.
    missingId: {
      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_layout;
      RelativeLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.des_post_layout;
      RelativeLayout desPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (desPostLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.bottom_line_vip;
      View bottomLineVip = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineVip == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, after all
      // nine lookups have passed.
      return new ItemDownloadedVideoBinding((RelativeLayout) rootView, postImage, postLayout, badge,
          desPostLayout, topLine, bottomLineVip, bottomLine, title, tvSize);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
