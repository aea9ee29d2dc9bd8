/*
 * Binds the item_loaded layout: a LinearLayout root with eight required children plus the root
 * itself exposed as contentArea. inflate creates the tree and calls bind. bind looks up children
 * in field order, takes contentArea from the root instead of by ID, and constructs the binding
 * once all children are found. Because the same reference fills both rootView and contentArea,
 * getRoot() and contentArea are one object, so changing contentArea's padding, visibility or
 * children changes the whole row.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ItemLoadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLineVip;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Not a separate child: it is the root LinearLayout, so hiding it hides the entire item.
   */
  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView statusText;

  /**
   * Receives the root twice, as rootView and as contentArea.
   */
  private ItemLoadedBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View topLine, @NonNull View bottomLineVip, @NonNull View bottomLine,
      @NonNull ImageView thumbnail, @NonNull LinearLayout contentArea,
      @NonNull TextView videoTitle, @NonNull TextView speedText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.topLine = topLine;
    this.bottomLineVip = bottomLineVip;
    this.bottomLine = bottomLine;
    this.thumbnail = thumbnail;
    this.contentArea = contentArea;
    this.videoTitle = videoTitle;
    this.speedText = speedText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row rather than the parent. A true
    // attachToParent then requires a non-null parent to add it to.
    View root = inflater.inflate(R.layout.item_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches only below rootView and never matches rootView itself, which is
    // why the root is not looked up by an ID here.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The three divider IDs carry a loaded_ prefix, while checkbox, thumbnail, video_title,
      // speed_text and status_text do not.
      id = R.id.loaded_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.loaded_bottom_line_vip;
      View bottomLineVip = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineVip == null) {
        break missingId;
      }

      id = R.id.loaded_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The content area is the root layout itself.
      LinearLayout contentArea = (LinearLayout) rootView;

      // The root cast just above runs before the last three checks. A root that is not a
      // LinearLayout therefore fails with ClassCastException even if video_title or later views
      // are also missing.
      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // contentArea is passed in both the first and the seventh position, so the root and the
      // content field share one reference.
      return new ItemLoadedBinding(contentArea, checkbox, topLine, bottomLineVip,
          bottomLine, thumbnail, contentArea, videoTitle, speedText, statusText);
    }
    // Names the first child ID that was not found; contentArea can never appear here because it
    // needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
