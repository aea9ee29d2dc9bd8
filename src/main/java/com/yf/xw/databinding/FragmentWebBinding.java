/*
 * Binds the fragment_web layout: a RelativeLayout root holding a ProgressBar, two RelativeLayout
 * containers, six ImageViews, a TextView and a QYWebView. inflate builds the views and calls bind,
 * which resolves the eleven children by id in a fixed sequence. bind stops at the first absent
 * child with an exception naming it. The returned object only stores the found views; it registers
 * no listeners and keeps no other state.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.web.QYWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's id is set in bind and does not follow the field name. For example, backButton is
   * the view under R.id.fg_search_clear, and bottomBar the one under R.id.fg_home_web_search.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The QYWebView under R.id.qy_web, found as the eighth of the eleven lookups.
   */
  @NonNull
  public final QYWebView webView;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView shareButton;

  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout bottomBar, @NonNull ImageView backButton,
      @NonNull ImageView forwardButton, @NonNull TextView titleText,
      @NonNull ImageView homeButton, @NonNull RelativeLayout toolbar, @NonNull QYWebView webView,
      @NonNull ImageView menuButton, @NonNull ImageView refreshButton,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.bottomBar = bottomBar;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.titleText = titleText;
    this.homeButton = homeButton;
    this.toolbar = toolbar;
    this.webView = webView;
    this.menuButton = menuButton;
    this.refreshButton = refreshButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A failed lookup breaks out with id still set to it. If fg_home_progress_bar and
      // fg_home_web_search exist but fg_search_clear does not, the third step breaks and the
      // exception names fg_search_clear.
      id = R.id.fg_home_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fg_home_web_search;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fg_search_clear;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fg_search_img;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.fg_search_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.img_right_back;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.main_top_bar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.qy_web;
      // The result is assigned to a QYWebView. A different view class under qy_web throws
      // ClassCastException here instead of reaching the missing-id path.
      QYWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.slip_left_forward;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.swipe_left_icon;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.swipe_right_icon;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast requires the view passed to bind to be a
      // RelativeLayout.
      return new FragmentWebBinding((RelativeLayout) rootView, progressBar, bottomBar, backButton,
          forwardButton, titleText, homeButton, toolbar, webView, menuButton, refreshButton,
          shareButton);
    }
    // Converts the failed id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
