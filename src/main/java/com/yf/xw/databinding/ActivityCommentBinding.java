/*
 * Binds the views of the activity_comment layout, whose root is a RelativeLayout, to typed public
 * fields. inflate builds the tree from that layout and passes its root to bind. bind looks up
 * twelve child views by ID in a fixed order and throws a NullPointerException naming the first one
 * that is missing. contentLayout is not looked up: it is the root itself, so getRoot and
 * contentLayout return the same object. Once constructed, every field is non-null and never
 * reassigned.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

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

import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Holds the view with ID iv_btn_setting.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llTopContainer;

  /**
   * Holds the view with ID pop_article_loading_animator.
   */
  @NonNull
  public final ImageView ivPicture;

  /**
   * Found under qy_web. The generic lookup result is cast on assignment, so a view of another type
   * at that ID raises a ClassCastException rather than returning null.
   */
  @NonNull
  public final QYWebView qyWebView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvComment;

  /**
   * line and secondLine are plain View fields bound to view_line and view_line_top, so no widget
   * type is checked for them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View secondLine;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llTopContainer,
      @NonNull ImageView ivPicture, @NonNull QYWebView qyWebView,
      @NonNull RelativeLayout contentLayout, @NonNull UniversalTitleLayout titleLayout,
      @NonNull TextView titleText, @NonNull TextView tvComment, @NonNull View line,
      @NonNull View secondLine) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.llBottomContainer = llBottomContainer;
    this.llTopContainer = llTopContainer;
    this.ivPicture = ivPicture;
    this.qyWebView = qyWebView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvComment = tvComment;
    this.line = line;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done separately by addView, so inflate itself never attaches. With
    // attachToParent set to true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ib_go_back;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      // Each miss breaks out of the labelled block with id still set. For example, if tv_input_btn
      // and view_line were both absent, only tv_input_btn would be reported, because its lookup
      // runs first.
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.iv_btn_setting;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_from_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.pop_article_loading_animator;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.qy_web;
      QYWebView qyWebView = ViewBindings.findChildViewById(rootView, id);
      if (qyWebView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing. The cast throws a
      // ClassCastException before the remaining five lookups run if the root is not a
      // RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_from_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_input_btn;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // The root is cast again here to fill rootView.
      return new ActivityCommentBinding((RelativeLayout) rootView, imageButton, ivAvatar, ivIcon,
          llBottomContainer, llTopContainer, ivPicture, qyWebView, contentLayout, titleLayout,
          titleText, tvComment, line, secondLine);
    }
    // id names whichever of the twelve lookups broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
