/*
 * Binds the article toolbar's four icons and two count labels under a RelativeLayout root, so
 * callers can reach them as fields. inflate inflates the layout detached, attaches it to parent
 * when asked, and delegates to bind. bind searches for the six views in declaration order and
 * stops at the first one that is absent. In that case it throws a NullPointerException carrying
 * that view's resource name instead of returning a partly filled holder.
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

public final class IncludeArticleToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarSave;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final ImageView toolbarUser;

  @NonNull
  public final ImageView toolbarMessage;

  @NonNull
  public final TextView toolbarMessageCountText;

  @NonNull
  public final TextView toolbarUserCountText;

  private IncludeArticleToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarSave, @NonNull ImageView toolbarShare, @NonNull ImageView toolbarUser,
      @NonNull ImageView toolbarMessage, @NonNull TextView toolbarMessageCountText,
      @NonNull TextView toolbarUserCountText) {
    this.rootView = rootView;
    this.toolbarSave = toolbarSave;
    this.toolbarShare = toolbarShare;
    this.toolbarUser = toolbarUser;
    this.toolbarMessage = toolbarMessage;
    this.toolbarMessageCountText = toolbarMessageCountText;
    this.toolbarUserCountText = toolbarUserCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps attaching under this method's control. With attachToParent true, parent
    // must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_article_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleToolBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because the block is left at the first null, a
    // layout lacking both toolbar_share and toolbar_user_count_text reports only toolbar_share.
    int id;
    missingId: {
      id = R.id.toolbar_save;
      ImageView toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_user;
      ImageView toolbarUser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUser == null) {
        break missingId;
      }

      id = R.id.toolbar_message;
      ImageView toolbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessage == null) {
        break missingId;
      }

      // The two count labels are looked up after all four icons, so they are never searched when
      // an icon is missing.
      id = R.id.toolbar_message_count_text;
      TextView toolbarMessageCountText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessageCountText == null) {
        break missingId;
      }

      id = R.id.toolbar_user_count_text;
      TextView toolbarUserCountText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserCountText == null) {
        break missingId;
      }

      // The constructor takes four ImageViews and then two TextViews by position, so swapping
      // same-typed arguments would still compile but wire the wrong views. The cast fails if the
      // root is not a RelativeLayout.
      return new IncludeArticleToolBarBinding((RelativeLayout) rootView, toolbarSave, toolbarShare,
          toolbarUser, toolbarMessage, toolbarMessageCountText, toolbarUserCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
