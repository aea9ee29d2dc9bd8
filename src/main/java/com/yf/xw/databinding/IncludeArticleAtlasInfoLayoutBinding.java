/*
 * Holds typed references to the position, exif and name text views of a RelativeLayout-rooted
 * layout. Both inflate overloads inflate the layout without letting the inflater attach it,
 * optionally add it to the parent, and pass the root to bind. bind looks the three views up in a
 * fixed order and builds the holder only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class IncludeArticleAtlasInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atlasArticlePostion;

  @NonNull
  public final TextView atlasArticleExif;

  @NonNull
  public final TextView atlasArticleName;

  private IncludeArticleAtlasInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView atlasArticlePostion, @NonNull TextView atlasArticleExif,
      @NonNull TextView atlasArticleName) {
    this.rootView = rootView;
    this.atlasArticlePostion = atlasArticlePostion;
    this.atlasArticleExif = atlasArticleExif;
    this.atlasArticleName = atlasArticleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleAtlasInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleAtlasInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params without attaching. The
    // explicit addView below attaches, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.include_article_atlas_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleAtlasInfoLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup and read only after a break. If both atlas_article_postion and
    // atlas_article_name are missing, the message names atlas_article_postion alone, because the
    // search stops there.
    int id;
    missingId: {
      id = R.id.atlas_article_postion;
      TextView atlasArticlePostion = ViewBindings.findChildViewById(rootView, id);
      if (atlasArticlePostion == null) {
        break missingId;
      }

      id = R.id.atlas_article_exif;
      TextView atlasArticleExif = ViewBindings.findChildViewById(rootView, id);
      if (atlasArticleExif == null) {
        break missingId;
      }

      id = R.id.atlas_article_name;
      TextView atlasArticleName = ViewBindings.findChildViewById(rootView, id);
      if (atlasArticleName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, for example when bind is
      // called on a view from another layout.
      return new IncludeArticleAtlasInfoLayoutBinding((RelativeLayout) rootView,
          atlasArticlePostion, atlasArticleExif, atlasArticleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
