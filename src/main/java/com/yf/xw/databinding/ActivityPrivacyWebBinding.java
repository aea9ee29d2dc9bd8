/*
 * Binds the activity_privacy_web layout to typed fields: a QYWebView and the title bar, kept with
 * the LinearLayout root. inflate creates the tree from that layout and passes its root to bind.
 * bind can also be given a tree that already exists. Lookups run in order: the web view first,
 * then the title bar. The first id not found ends the method with a NullPointerException that
 * names it, so no binding is ever built with a field left empty.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QYWebView webView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityPrivacyWebBinding(@NonNull LinearLayout rootView, @NonNull QYWebView webView,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent,
    // and the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_privacy_web, parent, false);
    // A null parent is only valid while this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception below reports the first id that failed, not
    // the last one declared.
    int id;
    missingId: {
      id = R.id.mWebView;
      QYWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrivacyWebBinding((LinearLayout) rootView, webView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
