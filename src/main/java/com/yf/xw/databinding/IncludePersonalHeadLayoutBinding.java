/*
 * Wraps an inflated personal-head layout. Either inflate path builds the view tree from
 * R.layout.include_personal_head_layout and hands its root to bind, which looks up thirteen
 * required children by id and stores them in final fields. The root must be a LinearLayout and
 * every child must exist, or bind throws before any binding object is built. Callers then reach
 * the child views through the public fields and the root through getRoot.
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

public final class IncludePersonalHeadLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot; its declared type
   * means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView actionCountText;

  /**
   * Private, so instances come only from bind after every view has been found. Parameter order
   * follows the lookup order in bind rather than the field order, so a new view has to be placed
   * at the same position in both.
   */
  private IncludePersonalHeadLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView levelText,
      @NonNull TextView followText, @NonNull ImageView coverImage,
      @NonNull LinearLayout statsLayout, @NonNull TextView countText,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull RelativeLayout actionLayout, @NonNull TextView actionText,
      @NonNull TextView actionCountText, @NonNull ImageView actionIcon) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.followText = followText;
    this.coverImage = coverImage;
    this.statsLayout = statsLayout;
    this.countText = countText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.actionCountText = actionCountText;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludePersonalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root, which bind
    // needs, instead of parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.include_personal_head_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePersonalHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so on break it names the view that failed. For example, if
    // avatar_image and name_text resolve but level_text does not, the block exits with id equal to
    // R.id.level_text and the later lookups are skipped.
    missingId: {
      id = R.id.avatar_image;
      // findChildViewById searches the views under rootView and yields null when no view carries
      // the id.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.action_layout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_count_text;
      TextView actionCountText = ViewBindings.findChildViewById(rootView, id);
      if (actionCountText == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new IncludePersonalHeadLayoutBinding((LinearLayout) rootView, avatarImage, nameText,
          levelText, followText, coverImage, statsLayout, countText, firstIcon, secondIcon,
          actionLayout, actionText, actionCountText, actionIcon);
    }
    // getResourceName turns the int id into its readable package:type/entry name, so the message
    // ends in something like id/level_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
