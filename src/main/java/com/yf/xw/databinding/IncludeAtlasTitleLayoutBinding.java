/*
 * Exposes the atlas title layout's image, title and tags views from a RelativeLayout root. The
 * inflate overloads inflate without attaching, add the root to parent only when attachToParent is
 * set, and then call bind. bind resolves the three views in order. It builds the holder only when
 * every lookup succeeds, and otherwise throws with the resource name of the first id that came
 * back null.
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

public final class IncludeAtlasTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView atlasImageView;

  @NonNull
  public final TextView atlasTitleText;

  @NonNull
  public final TextView atlasTagsText;

  private IncludeAtlasTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView atlasImageView, @NonNull TextView atlasTitleText,
      @NonNull TextView atlasTagsText) {
    this.rootView = rootView;
    this.atlasImageView = atlasImageView;
    this.atlasTitleText = atlasTitleText;
    this.atlasTagsText = atlasTagsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAtlasTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAtlasTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it only contributes layout params. Attaching happens below
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.include_atlas_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAtlasTitleLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure message after a break names the view that
    // was actually missing. For example, with atlas_title_text absent, the image lookup succeeds
    // first and the message names atlas_title_text.
    int id;
    missingId: {
      id = R.id.atlas_image_view;
      ImageView atlasImageView = ViewBindings.findChildViewById(rootView, id);
      if (atlasImageView == null) {
        break missingId;
      }

      id = R.id.atlas_title_text;
      TextView atlasTitleText = ViewBindings.findChildViewById(rootView, id);
      if (atlasTitleText == null) {
        break missingId;
      }

      id = R.id.atlas_tags_text;
      TextView atlasTagsText = ViewBindings.findChildViewById(rootView, id);
      if (atlasTagsText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another view type throws
      // ClassCastException before the holder exists.
      return new IncludeAtlasTitleLayoutBinding((RelativeLayout) rootView, atlasImageView,
          atlasTitleText, atlasTagsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
