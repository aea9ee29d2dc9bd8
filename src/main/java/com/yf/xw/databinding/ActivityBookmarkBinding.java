/*
 * Binds the activity_bookmark layout, a RelativeLayout root holding a TextView, a plain View, a
 * FrameLayout, a RelativeLayout and a UniversalTitleLayout, to typed fields. inflate creates the
 * tree and passes its root to bind. bind looks up the five children by id in field order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonComplete;

  /**
   * Typed as plain View, so any widget with id editView1 in the layout satisfies the lookup.
   */
  @NonNull
  public final View editView1;

  @NonNull
  public final FrameLayout frameLayoutRootView;

  @NonNull
  public final RelativeLayout listPanel;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonComplete, @NonNull View editView1,
      @NonNull FrameLayout frameLayoutRootView, @NonNull RelativeLayout listPanel,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.editView1 = editView1;
    this.frameLayoutRootView = frameLayoutRootView;
    this.listPanel = listPanel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever attachToParent says, letting the parent shape LayoutParams;
    // addView then attaches, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves it on the failing view; for example, with
    // list_panel missing, the first three views are found and the message names list_panel.
    missingId: {
      id = R.id.buttonComplete;
      TextView buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.editView1;
      View editView1 = ViewBindings.findChildViewById(rootView, id);
      if (editView1 == null) {
        break missingId;
      }

      id = R.id.frameLayout_rootView;
      FrameLayout frameLayoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRootView == null) {
        break missingId;
      }

      id = R.id.list_panel;
      RelativeLayout listPanel = ViewBindings.findChildViewById(rootView, id);
      if (listPanel == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityBookmarkBinding((RelativeLayout) rootView, buttonComplete, editView1,
          frameLayoutRootView, listPanel, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
