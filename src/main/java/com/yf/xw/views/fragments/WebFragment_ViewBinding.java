/*
 * Binds the views of a WebFragment layout to the fragment's fields and connects three of them to
 * fragment methods through click listeners. The constructor finds each required view by id inside
 * the given root view, casts it to the expected widget type, and keeps the three clickable views
 * in its own fields. unbind clears the fragment's fields, detaches those listeners and drops the
 * stored views. unbind works once; a second call throws because the first call already nulled
 * target.
 */
package com.yf.xw.views.fragments;

import com.yf.xw.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.web.QYWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the next two
   * fields.
   */
  private View collectView;

  private View searchTitleView;

  private View clearButtonView;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong widget type fails here with an exception whose message names the field
    // in quotes.
    target.mQyWebView = Utils.findRequiredViewAsType(source, R.id.qy_web, "field 'mQyWebView'", QYWebView.class);
    target.mTitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fg_home_web_search, "field 'mTitleRelativeLayout'", RelativeLayout.class);
    target.mSearchBarLayout = Utils.findRequiredViewAsType(source, R.id.main_top_bar, "field 'mSearchBarLayout'", RelativeLayout.class);
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.swipe_left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.swipe_right_icon, "field 'mRightIcon'", ImageView.class);
    target.mImgBack = Utils.findRequiredView(source, R.id.img_right_back, "field 'mImgBack'");
    target.mImgForward = Utils.findRequiredView(source, R.id.slip_left_forward, "field 'mImgForward'");
    // The message names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.fg_search_img, "field 'mIvCollect' and method 'bookMarkCollect'");
    target.mIvCollect = Utils.castView(view, R.id.fg_search_img, "field 'mIvCollect'", ImageView.class);
    collectView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so bookMarkCollect is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bookMarkCollect(clicked);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fg_home_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fg_search_text, "field 'mSTitle' and method 'goSearchPage'");
    target.mSTitle = Utils.castView(view, R.id.fg_search_text, "field 'mSTitle'", TextView.class);
    searchTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goSearchPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_search_clear, "field 'mClearBtn' and method 'refreshPage'");
    target.mClearBtn = Utils.castView(view, R.id.fg_search_clear, "field 'mClearBtn'", ImageView.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.refreshPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    // Reading target into a local variable and nulling the field first makes a second unbind fail
    // fast instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQyWebView = null;
    target.mTitleRelativeLayout = null;
    target.mSearchBarLayout = null;
    target.mLeftIcon = null;
    target.mRightIcon = null;
    target.mImgBack = null;
    target.mImgForward = null;
    target.mIvCollect = null;
    target.mProgressBar = null;
    target.mSTitle = null;
    target.mClearBtn = null;

    // Each listener captures the fragment, so clearing it here releases the fragment from the
    // view.
    collectView.setOnClickListener(null);
    collectView = null;
    searchTitleView.setOnClickListener(null);
    searchTitleView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
