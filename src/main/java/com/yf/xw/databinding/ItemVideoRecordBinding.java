/*
 * Binds the item_video_record layout to typed fields: a RelativeLayout row with a selection
 * checkbox, title and duration texts, a thumbnail and its container, an info area and three
 * dividers. inflate creates the tree and hands it to bind, and bind can also be given an existing
 * tree. bind resolves children by id in field order and breaks to a shared error path on the first
 * null. It builds the binding only once every lookup has succeeded.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ItemVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  private ItemVideoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox selectCheckBox, @NonNull TextView titleText,
      @NonNull TextView durationText, @NonNull ImageView thumbnailImage,
      @NonNull RelativeLayout thumbnailContainer, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout menuLayout, @NonNull View dividerTop, @NonNull View dividerMiddle,
      @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.titleText = titleText;
    this.durationText = durationText;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailContainer = thumbnailContainer;
    this.infoLayout = infoLayout;
    this.menuLayout = menuLayout;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself. When
    // attachToParent is set, the row is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup first stores its id in id, so when a check breaks out of this labelled block the
    // throw below can name exactly the view that was not found.
    missingId: {
      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // Field names and ids differ here: titleText is found under recordTitleText and infoLayout
      // under recordInfoLayout. The error message uses the id name, not the field name.
      id = R.id.recordTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      RelativeLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.recordInfoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // This field gets no lookup and no null check: the root is cast and reused. id therefore
      // still holds recordInfoLayout, and a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout menuLayout = (RelativeLayout) rootView;

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      return new ItemVideoRecordBinding((RelativeLayout) rootView, selectCheckBox, titleText,
          durationText, thumbnailImage, thumbnailContainer, infoLayout, menuLayout, dividerTop,
          dividerMiddle, dividerBottom);
    }
    // getResourceName turns the int id into its package:id/name form. For example, when only the
    // middle divider is absent, the message ends in id/dividerMiddle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
