/*
 * Binds the activity_article_atlas layout to typed fields: a LinearLayout, a cover ImageView, an
 * ArticleAtlasViewPager, a bottom View and three nested bindings for included sub-layouts. inflate
 * builds the view tree and passes its root to bind. bind finds each child by id in declaration
 * order, and wraps each included root with that sub-layout's own bind method as soon as it is
 * found. The first id that cannot be found ends the call with a NullPointerException naming it, so
 * a partly filled binding is never returned.
 */
package com.yf.xw.databinding;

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

import com.yf.xw.R;
import com.yf.xw.widgets.ArticleAtlasViewPager;

public final class ActivityArticleAtlasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout articleAtlasLayout;

  /**
   * A binding object rather than a View: the included layout's root is located by this include id
   * and then bound, giving typed access to the views inside it.
   */
  @NonNull
  public final IncludeArticleAtlasInfoLayoutBinding articleAtlasInfoLayout;

  @NonNull
  public final ImageView articleAtlasAtlasCover;

  @NonNull
  public final IncludeAtlasTitleLayoutBinding articleAtlasTitleLayout;

  @NonNull
  public final IncludeArticleToolBarBinding articleAtlasToolbarLayout;

  @NonNull
  public final ArticleAtlasViewPager articleAtlasViewPager;

  /**
   * Declared as plain View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View bottomLine;

  private ActivityArticleAtlasBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout articleAtlasLayout,
      @NonNull IncludeArticleAtlasInfoLayoutBinding articleAtlasInfoLayout,
      @NonNull ImageView articleAtlasAtlasCover,
      @NonNull IncludeAtlasTitleLayoutBinding articleAtlasTitleLayout,
      @NonNull IncludeArticleToolBarBinding articleAtlasToolbarLayout,
      @NonNull ArticleAtlasViewPager articleAtlasViewPager, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.articleAtlasLayout = articleAtlasLayout;
    this.articleAtlasInfoLayout = articleAtlasInfoLayout;
    this.articleAtlasAtlasCover = articleAtlasAtlasCover;
    this.articleAtlasTitleLayout = articleAtlasTitleLayout;
    this.articleAtlasToolbarLayout = articleAtlasToolbarLayout;
    this.articleAtlasViewPager = articleAtlasViewPager;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is left to the explicit
    // addView, so both paths end in the same bind call, and a non-null parent is required when
    // attaching.
    View root = inflater.inflate(R.layout.activity_article_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleAtlasBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it names the failing view; for example,
    // with article_atlas_title_layout absent, the first three lookups succeed, the nested bind for
    // it is skipped, and the message names that id.
    missingId: {
      id = R.id.article_atlas_layout;
      LinearLayout articleAtlasLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleAtlasLayout == null) {
        break missingId;
      }

      id = R.id.article_atlas_info_layout;
      View articleAtlasInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleAtlasInfoLayout == null) {
        break missingId;
      }
      // Built right after its root is found and before the later lookups, so anything the nested
      // bind throws surfaces ahead of them.
      IncludeArticleAtlasInfoLayoutBinding binding_articleAtlasInfoLayout = IncludeArticleAtlasInfoLayoutBinding.bind(articleAtlasInfoLayout);

      id = R.id.article_atlas_atlas_cover;
      ImageView articleAtlasAtlasCover = ViewBindings.findChildViewById(rootView, id);
      if (articleAtlasAtlasCover == null) {
        break missingId;
      }

      id = R.id.article_atlas_title_layout;
      View articleAtlasTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleAtlasTitleLayout == null) {
        break missingId;
      }
      IncludeAtlasTitleLayoutBinding binding_articleAtlasTitleLayout = IncludeAtlasTitleLayoutBinding.bind(articleAtlasTitleLayout);

      id = R.id.article_atlas_toolbar_layout;
      View articleAtlasToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleAtlasToolbarLayout == null) {
        break missingId;
      }
      IncludeArticleToolBarBinding binding_articleAtlasToolbarLayout = IncludeArticleToolBarBinding.bind(articleAtlasToolbarLayout);

      id = R.id.article_atlas_view_pager;
      ArticleAtlasViewPager articleAtlasViewPager = ViewBindings.findChildViewById(rootView, id);
      if (articleAtlasViewPager == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all seven lookups succeed; a root of another
      // class fails here with ClassCastException.
      return new ActivityArticleAtlasBinding((RelativeLayout) rootView, articleAtlasLayout,
          binding_articleAtlasInfoLayout, articleAtlasAtlasCover, binding_articleAtlasTitleLayout,
          binding_articleAtlasToolbarLayout, articleAtlasViewPager, bottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
