/*
 * Binds the activity_article layout to 23 typed fields under a RelativeLayout root: a QYWebView, a
 * UniversalTitleLayout, a CustomTextSizeControlLayout, four ImageButtons, plain and Atlas-suffixed
 * variants of the bottom layout, comment count and line view, and an IncludeShareMenuLayoutBinding
 * for an included layout. inflate builds the tree and calls bind. bind resolves the children one
 * by one in declaration order, except rootLayout, which is the root itself rather than a looked-up
 * child. The first missing id aborts with a NullPointerException naming it, so the private
 * constructor only ever sees non-null views.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.CustomTextSizeControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleLayout;

  /**
   * Found by the include id bottom_sheet_layout and wrapped by its own binding; the views inside
   * the included layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeShareMenuLayoutBinding bottomSheetLayout;

  @NonNull
  public final ImageButton abBack;

  @NonNull
  public final ImageButton abMore;

  @NonNull
  public final ImageButton abShare;

  @NonNull
  public final ImageButton abfavorite;

  /**
   * wap_text_size, wap_text_size2 and wap_text_size3 are three separate required views; removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView wapTextSize;

  @NonNull
  public final ImageView wapTextSize2;

  @NonNull
  public final ImageView wapTextSize3;

  @NonNull
  public final LinearLayout llBottomUi;

  @NonNull
  public final LinearLayout llBottomUiAtlas;

  /**
   * Bound from R.id.pop_article_loading_animator, not from an id matching the field name.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QYWebView mWebView;

  /**
   * The same object as rootView: bind takes the root itself for this field instead of searching,
   * so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout flBottomUi;

  @NonNull
  public final CustomTextSizeControlLayout seekBarLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountAtlas;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineAtlas;

  /**
   * Typed as plain View, so whatever widget carries v_text_size is accepted.
   */
  @NonNull
  public final View vTextSize;

  /**
   * Private, so instances come only from bind, which has null-checked every child it passes in;
   * rootView and rootLayout arrive as the same object.
   */
  private ActivityArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleLayout, @NonNull IncludeShareMenuLayoutBinding bottomSheetLayout,
      @NonNull ImageButton abBack, @NonNull ImageButton abMore, @NonNull ImageButton abShare,
      @NonNull ImageButton abfavorite, @NonNull ImageView wapTextSize,
      @NonNull ImageView wapTextSize2, @NonNull ImageView wapTextSize3,
      @NonNull LinearLayout llBottomUi, @NonNull LinearLayout llBottomUiAtlas,
      @NonNull ImageView imageView, @NonNull QYWebView mWebView, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout flBottomUi, @NonNull CustomTextSizeControlLayout seekBarLayout,
      @NonNull UniversalTitleLayout titleLayout, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentCountAtlas, @NonNull TextView tvReadCount, @NonNull View vLine,
      @NonNull View vLineAtlas, @NonNull View vTextSize) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.abBack = abBack;
    this.abMore = abMore;
    this.abShare = abShare;
    this.abfavorite = abfavorite;
    this.wapTextSize = wapTextSize;
    this.wapTextSize2 = wapTextSize2;
    this.wapTextSize3 = wapTextSize3;
    this.llBottomUi = llBottomUi;
    this.llBottomUiAtlas = llBottomUiAtlas;
    this.imageView = imageView;
    this.mWebView = mWebView;
    this.rootLayout = rootLayout;
    this.flBottomUi = flBottomUi;
    this.seekBarLayout = seekBarLayout;
    this.titleLayout = titleLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountAtlas = tvCommentCountAtlas;
    this.tvReadCount = tvReadCount;
    this.vLine = vLine;
    this.vLineAtlas = vLineAtlas;
    this.vTextSize = vTextSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the parent only supplies
    // LayoutParams; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view; for
    // example, with ab_share absent, article_layout, bottom_sheet_layout, ab_back and ab_more are
    // found, and the message names ab_share.
    missingId: {
      id = R.id.article_layout;
      RelativeLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }
      // The nested binding is built before any later lookup runs, so anything its bind throws
      // surfaces ahead of the ab_back check.
      IncludeShareMenuLayoutBinding binding_bottomSheetLayout = IncludeShareMenuLayoutBinding.bind(bottomSheetLayout);

      id = R.id.ab_back;
      ImageButton abBack = ViewBindings.findChildViewById(rootView, id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_more;
      ImageButton abMore = ViewBindings.findChildViewById(rootView, id);
      if (abMore == null) {
        break missingId;
      }

      id = R.id.ab_share;
      ImageButton abShare = ViewBindings.findChildViewById(rootView, id);
      if (abShare == null) {
        break missingId;
      }

      id = R.id.abfavorite;
      ImageButton abfavorite = ViewBindings.findChildViewById(rootView, id);
      if (abfavorite == null) {
        break missingId;
      }

      id = R.id.wap_text_size;
      ImageView wapTextSize = ViewBindings.findChildViewById(rootView, id);
      if (wapTextSize == null) {
        break missingId;
      }

      id = R.id.wap_text_size2;
      ImageView wapTextSize2 = ViewBindings.findChildViewById(rootView, id);
      if (wapTextSize2 == null) {
        break missingId;
      }

      id = R.id.wap_text_size3;
      ImageView wapTextSize3 = ViewBindings.findChildViewById(rootView, id);
      if (wapTextSize3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_ui;
      LinearLayout llBottomUi = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUi == null) {
        break missingId;
      }

      id = R.id.ll_bottom_ui_atlas;
      LinearLayout llBottomUiAtlas = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUiAtlas == null) {
        break missingId;
      }

      id = R.id.pop_article_loading_animator;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mWebView;
      QYWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is reused through a cast instead;
      // there is no null check, and a root of another class throws ClassCastException here, before
      // fl_bottom_ui is searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.fl_bottom_ui;
      RelativeLayout flBottomUi = ViewBindings.findChildViewById(rootView, id);
      if (flBottomUi == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      CustomTextSizeControlLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count_atlas;
      TextView tvCommentCountAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountAtlas == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_atlas;
      View vLineAtlas = ViewBindings.findChildViewById(rootView, id);
      if (vLineAtlas == null) {
        break missingId;
      }

      id = R.id.v_text_size;
      View vTextSize = ViewBindings.findChildViewById(rootView, id);
      if (vTextSize == null) {
        break missingId;
      }

      // All 22 looked-up children have passed their null checks by now; rootView is cast a second
      // time here, yielding the same object as rootLayout.
      return new ActivityArticleBinding((RelativeLayout) rootView, articleLayout,
          binding_bottomSheetLayout, abBack, abMore, abShare, abfavorite, wapTextSize,
          wapTextSize2, wapTextSize3, llBottomUi, llBottomUiAtlas, imageView, mWebView,
          rootLayout, flBottomUi, seekBarLayout, titleLayout, tvCommentCount,
          tvCommentCountAtlas, tvReadCount, vLine, vLineAtlas, vTextSize);
    }
    // Turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
