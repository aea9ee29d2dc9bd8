/*
 * Inflates the activity_web layout and keeps typed references to its views. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and either returns
 * a binding holding all of them or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding exists only when every view was
 * found.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final QYWebView webView;

  /**
   * This field is not looked up among the children: bind casts the root itself into it, so it is
   * the same RelativeLayout object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull ImageView icon,
      @NonNull LinearLayout bottomLayout, @NonNull QYWebView webView,
      @NonNull RelativeLayout contentLayout, @NonNull UniversalTitleLayout titleLayout,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.icon = icon;
    this.bottomLayout = bottomLayout;
    this.webView = webView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and the parent is used only to build the
    // root's layout params. Attaching is done by hand below, so bind receives the layout's own
    // root rather than the parent that inflate would return with true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still holds that missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only beneath the root and returns null when nothing matches.
      // Because the lookups run in this order, a missing backButton is reported even if later
      // views are also absent.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      QYWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, before titleLayout and the dividers are looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.titleLayout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new ActivityWebBinding((RelativeLayout) rootView, backButton, closeButton, icon,
          bottomLayout, webView, contentLayout, titleLayout, topDivider, bottomDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, an
    // unfound webView is reported by its webView resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
