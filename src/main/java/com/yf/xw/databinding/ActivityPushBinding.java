/*
 * Binds the activity_push layout to typed fields: a QYWebView, the title bar, and the
 * RelativeLayout root, which is exposed twice, as the root and as contentLayout. inflate builds
 * the tree and passes its root to bind. bind looks up only the web view and the title bar by id,
 * in that order. A missing one raises a NullPointerException naming its id, so every returned
 * binding has all fields set.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QYWebView webView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityPushBinding(@NonNull RelativeLayout rootView, @NonNull QYWebView webView,
      @NonNull RelativeLayout contentLayout, @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; it is attached below only when the
    // caller asks.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception names whichever view was missing
    // first.
    int id;
    missingId: {
      // Bound to R.id.qy_web. It is checked before the title bar, so if both are missing the
      // message names qy_web.
      id = R.id.qy_web;
      QYWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view itself serves as the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast twice, here and for contentLayout above. A non-RelativeLayout root throws
      // ClassCastException at the earlier cast, after the web view lookup has succeeded.
      return new ActivityPushBinding((RelativeLayout) rootView, webView, contentLayout,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
