/*
 * Binds the activity_article_images layout to typed fields: an index TextView, two ImageViews, an
 * ArticleAtlasViewPager and a top View under a RelativeLayout root. inflate produces the tree and
 * passes its root to bind. bind resolves the five children in field order and returns a binding
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.yf.xw.widgets.ArticleAtlasViewPager;

public final class ActivityArticleImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ImageView vLeft;

  @NonNull
  public final ImageView vRight;

  @NonNull
  public final ArticleAtlasViewPager viewPager;

  /**
   * Plain View type, so the lookup accepts any widget with id vvTop.
   */
  @NonNull
  public final View vvTop;

  private ActivityArticleImagesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIndex,
      @NonNull ImageView vLeft, @NonNull ImageView vRight,
      @NonNull ArticleAtlasViewPager viewPager, @NonNull View vvTop) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.viewPager = viewPager;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only shapes LayoutParams, and a
    // non-null parent is required when attaching because addView is called on it.
    View root = inflater.inflate(R.layout.activity_article_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleImagesBinding bind(@NonNull View rootView) {
    int id;
    // With viewPager absent, tvIndex, vLeft and vRight are found, the break leaves id at
    // R.id.viewPager, and the message names that view.
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vLeft;
      ImageView vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      ImageView vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ArticleAtlasViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vvTop;
      View vvTop = ViewBindings.findChildViewById(rootView, id);
      if (vvTop == null) {
        break missingId;
      }

      // The cast is reached only after all five lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityArticleImagesBinding((RelativeLayout) rootView, tvIndex, vLeft, vRight,
          viewPager, vvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
