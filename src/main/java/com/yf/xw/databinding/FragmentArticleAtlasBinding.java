/*
 * Gives typed access to the fragment_article_atlas tree: its RelativeLayout root, a LinearLayout,
 * a CustomPhotoView and an ImageView. inflate always inflates without attaching, adds the root to
 * parent by hand if asked, and then hands the root to bind. bind checks three ids in a fixed order
 * and throws NullPointerException with the resource name of the first one that has no matching
 * descendant.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.CustomPhotoView;

public final class FragmentArticleAtlasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A project widget type. The lookup's generic return is cast to CustomPhotoView, so a view of a
   * different class under that id throws ClassCastException.
   */
  @NonNull
  public final CustomPhotoView photoView;

  /**
   * Bound to article_atlas_progress, not to any id containing "image".
   */
  @NonNull
  public final ImageView secondImageView;

  private FragmentArticleAtlasBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull CustomPhotoView photoView,
      @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.photoView = photoView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleAtlasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order empty layout, photo view, progress. The first null breaks out with
    // id still set to that lookup's id, and that id feeds the exception message below.
    missingId: {
      id = R.id.article_atlas_empty_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.article_atlas_photo_view;
      CustomPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.article_atlas_progress;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Built only when all three views are present. The root cast assumes the layout's top
      // element is a RelativeLayout.
      return new FragmentArticleAtlasBinding((RelativeLayout) rootView, linearLayout, photoView,
          secondImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
