/*
 * Binds the views of a video detail layout onto fields of a VideoDesActivity through ButterKnife
 * and sends their clicks to the activity's handler methods. The constructor looks up each required
 * view in source and assigns it to the target's fields. It also attaches debounced click listeners
 * and keeps every view that gets a listener in a private field. unbind may run only once: it nulls
 * the target's fields and detaches those listeners, so the views no longer keep a path back to the
 * activity.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

/**
 * Links one activity to its inflated views; an instance stays valid from construction until its
 * first unbind call.
 */
public class VideoDesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses the null value to detect a second call.
   */
  private VideoDesActivity target;

  /**
   * Each private view field here keeps a clicked view only so unbind can clear its listener; the
   * target may hold the same object under a narrower type.
   */
  private View viewShadeBg;

  private View viewShareBottom;

  private View viewBottom;

  private View viewInputBtn;

  private View viewGoBack;

  private View viewShare;

  private View viewCollection;

  private View viewTop;

  private View viewCommentPage;

  private View viewShareMenuItem1;

  private View viewShareMenuItem2;

  private View viewShareMenuItem3;

  private View viewShareMenuItem4;

  private View viewShareMenuItem5;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException, naming the quoted field
   * or method, when the id is missing from source or the view has the wrong type, so a layout
   * change fails here and not later as a null field.
   */
  @UiThread
  public VideoDesActivity_ViewBinding(VideoDesActivity target, View source) {
    this.target = target;

    View view;
    // Field-only bindings like this one get no listener and so need no private view field.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.uni_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mQyWebView = Utils.findRequiredViewAsType(source, R.id.qyWebView, "field 'mQyWebView'", QYWebView.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped and
    // stored as is; for typed fields, castView does the type check instead.
    view = Utils.findRequiredView(source, R.id.bottom, "field 'mBottom' and method 'closeMenu'");
    target.mBottom = view;
    viewBottom = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls closeMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeMenu();
      }
    });
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    // The bottom bar, shareBottom and the shade background all call closeMenu, so a tap on any of
    // them dismisses the menu.
    view = Utils.findRequiredView(source, R.id.shareBottom, "field 'mShareBottom' and method 'closeMenu'");
    target.mShareBottom = view;
    viewShareBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeMenu();
      }
    });
    target.mMenuLayout = Utils.findRequiredView(source, R.id.menuLayout, "field 'mMenuLayout'");
    view = Utils.findRequiredView(source, R.id.v_shade_bg, "field 'mVShadeBg' and method 'closeMenu'");
    target.mVShadeBg = view;
    viewShadeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeMenu();
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
    // castView checks the type of the view already fetched, so mTvInputBtn gets a TextView while
    // viewInputBtn keeps the plain View for unbind.
    view = Utils.findRequiredView(source, R.id.tv_input_btn, "field 'mTvInputBtn' and method 'inputBtn'");
    target.mTvInputBtn = Utils.castView(view, R.id.tv_input_btn, "field 'mTvInputBtn'", TextView.class);
    viewInputBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inputBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibGoBack, "field 'mIbGoBack' and method 'goBack'");
    target.mIbGoBack = Utils.castView(view, R.id.ibGoBack, "field 'mIbGoBack'", ImageButton.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mIbComment = Utils.findRequiredViewAsType(source, R.id.ibComment, "field 'mIbComment'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ibShare, "field 'mIbShare' and method 'shareArticle'");
    target.mIbShare = Utils.castView(view, R.id.ibShare, "field 'mIbShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareArticle();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibCollection, "field 'mIbCollection' and method 'collectionArticle'");
    target.mIbCollection = Utils.castView(view, R.id.ibCollection, "field 'mIbCollection'", ImageButton.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collectionArticle();
      }
    });
    target.mImgBack = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack'");
    // A tap anywhere on the top area calls replay; the same view is stored as a RelativeLayout for
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'mRlTop' and method 'replay'");
    target.mRlTop = Utils.castView(view, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.replay();
      }
    });
    target.mLoadingAnimator = Utils.findRequiredViewAsType(source, R.id.loading_animator, "field 'mLoadingAnimator'", ImageView.class);
    target.mIvVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'mIvVideoBg'", ImageView.class);
    // Method-only binding: the activity has no field for this view, so viewCommentPage is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.comment_page, "method 'goCommentPage'");
    viewCommentPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCommentPage();
      }
    });
    // All five share menu items call one handler and pass the clicked view, so the handler
    // receives which item was tapped.
    view = Utils.findRequiredView(source, R.id.share_menu_item1, "method 'shareMenuItemClicked'");
    viewShareMenuItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareMenuItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_menu_item2, "method 'shareMenuItemClicked'");
    viewShareMenuItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareMenuItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_menu_item3, "method 'shareMenuItemClicked'");
    viewShareMenuItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareMenuItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_menu_item4, "method 'shareMenuItemClicked'");
    viewShareMenuItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareMenuItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_menu_item5, "method 'shareMenuItemClicked'");
    viewShareMenuItem5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareMenuItemClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDesActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so any later call hits the check above.
    this.target = null;

    // Dropping the target's view references lets the views be collected even while the activity
    // object is still reachable.
    target.mTitleLayout = null;
    target.mQyWebView = null;
    target.mBottom = null;
    target.mTvCommentNum = null;
    target.mShareBottom = null;
    target.mMenuLayout = null;
    target.mVShadeBg = null;
    target.mViewLine = null;
    target.mTvInputBtn = null;
    target.mIbGoBack = null;
    target.mIbComment = null;
    target.mIbShare = null;
    target.mIbCollection = null;
    target.mImgBack = null;
    target.mRlTop = null;
    target.mLoadingAnimator = null;
    target.mIvVideoBg = null;

    // Each anonymous listener captures target, so a view left holding one would keep the activity
    // reachable; that is why every saved view has its listener removed.
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewShareBottom.setOnClickListener(null);
    viewShareBottom = null;
    viewShadeBg.setOnClickListener(null);
    viewShadeBg = null;
    viewInputBtn.setOnClickListener(null);
    viewInputBtn = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewCommentPage.setOnClickListener(null);
    viewCommentPage = null;
    viewShareMenuItem1.setOnClickListener(null);
    viewShareMenuItem1 = null;
    viewShareMenuItem2.setOnClickListener(null);
    viewShareMenuItem2 = null;
    viewShareMenuItem3.setOnClickListener(null);
    viewShareMenuItem3 = null;
    viewShareMenuItem4.setOnClickListener(null);
    viewShareMenuItem4 = null;
    viewShareMenuItem5.setOnClickListener(null);
    viewShareMenuItem5 = null;
  }
}
