/*
 * Binds MainActivity's content frame, tab bar buttons, task-manager views, download popup and
 * banner from the inflated layout. Taps on the home, menu, new, forward, back, limited, task,
 * mark, clear and news views all go to the activity's single onTabClick handler. Each lookup is
 * required, so a layout missing any of these ids fails in the constructor with an exception naming
 * the field. Clickable views are kept in private fields so unbind can detach their listeners, and
 * unbind nulls every activity field the constructor assigned.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.FrameLayout;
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
import com.yf.xw.widgets.BannerADView;
import com.yf.xw.widgets.CustomLimitedView;
import com.yf.xw.widgets.CustomScrollMenuView;
import com.yf.xw.widgets.DownloadPopView;
import com.yf.xw.widgets.TaskRecycleView;
import com.yf.xw.widgets.UniversalTitleLayout;
import com.yf.xw.widgets.XRelativeLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its guard.
   */
  private MainActivity target;

  /**
   * The ten view fields below exist only so unbind can remove the listeners installed on them. The
   * activity fields are cleared separately.
   */
  private View homeTabView;

  private View menuTabView;

  private View newTabView;

  private View forwardTabView;

  private View backTabView;

  private View limitedTabView;

  private View taskButtonView;

  private View taskManageMarkView;

  private View taskManageClearView;

  private View newsTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentFrameLayout'", FrameLayout.class);
    // For a view that is both a field and a click target, one required lookup is done and castView
    // checks its type (here ImageButton). A wrong widget type in the layout therefore also fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'mHomeTab' and method 'onTabClick'");
    target.mHomeTab = Utils.castView(view, R.id.tab_home, "field 'mHomeTab'", ImageButton.class);
    homeTabView = view;
    // Every tab listener forwards the tapped view to onTabClick, which has only that view to tell
    // the tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_menu, "field 'mMenuTab' and method 'onTabClick'");
    target.mMenuTab = Utils.castView(view, R.id.tab_menu, "field 'mMenuTab'", ImageButton.class);
    menuTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    // The new-tab entry is a RelativeLayout rather than a button, and the listener is set on that
    // layout itself.
    view = Utils.findRequiredView(source, R.id.tab_new, "field 'mNewTabLayout' and method 'onTabClick'");
    target.mNewTabLayout = Utils.castView(view, R.id.tab_new, "field 'mNewTabLayout'", RelativeLayout.class);
    newTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_forward, "field 'mForWard' and method 'onTabClick'");
    target.mForWard = Utils.castView(view, R.id.tab_forward, "field 'mForWard'", ImageButton.class);
    forwardTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_back, "field 'mGoBack' and method 'onTabClick'");
    target.mGoBack = Utils.castView(view, R.id.tab_back, "field 'mGoBack'", ImageButton.class);
    backTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    // A plain View lookup with no type check; mTabFinish and mRedPoint are bound the same way.
    target.mTabLayout = Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mBaseLyt = Utils.findRequiredViewAsType(source, R.id.base_lyt, "field 'mBaseLyt'", XRelativeLayout.class);
    target.mTabBaseLayout = Utils.findRequiredViewAsType(source, R.id.tab_base_layout, "field 'mTabBaseLayout'", RelativeLayout.class);
    target.mScrollMenuView = Utils.findRequiredViewAsType(source, R.id.scrollMenuView, "field 'mScrollMenuView'", CustomScrollMenuView.class);
    target.mAdditionalLayout = Utils.findRequiredViewAsType(source, R.id.tab_additional_layout, "field 'mAdditionalLayout'", RelativeLayout.class);
    target.mCacheLayout = Utils.findRequiredViewAsType(source, R.id.cacheLayout, "field 'mCacheLayout'", ImageView.class);
    target.mTaskNum = Utils.findRequiredViewAsType(source, R.id.taskNum, "field 'mTaskNum'", TextView.class);
    // The limited view is both stored and clickable, so it takes the same single-lookup path as
    // the tab buttons.
    view = Utils.findRequiredView(source, R.id.limitedView, "field 'mLimitedView' and method 'onTabClick'");
    target.mLimitedView = Utils.castView(view, R.id.limitedView, "field 'mLimitedView'", CustomLimitedView.class);
    limitedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    target.mTaskRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView_tasks, "field 'mTaskRecycleView'", TaskRecycleView.class);
    target.mTabFinish = Utils.findRequiredView(source, R.id.tab_finish, "field 'mTabFinish'");
    view = Utils.findRequiredView(source, R.id.taskButton, "field 'mTaskButton' and method 'onTabClick'");
    target.mTaskButton = Utils.castView(view, R.id.taskButton, "field 'mTaskButton'", ImageView.class);
    taskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    target.mTaskNumView = Utils.findRequiredViewAsType(source, R.id.taskNumView, "field 'mTaskNumView'", ImageView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mRedPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'mRedPoint'");
    target.mTaskManageOperateLayout = Utils.findRequiredViewAsType(source, R.id.taskManageOperateLayout, "field 'mTaskManageOperateLayout'", RelativeLayout.class);
    // The mark and clear buttons of the task-manager bar share onTabClick with the tab bar rather
    // than having handlers of their own.
    view = Utils.findRequiredView(source, R.id.taskManageMarkBtn, "field 'mTaskManageMarkBtn' and method 'onTabClick'");
    target.mTaskManageMarkBtn = Utils.castView(view, R.id.taskManageMarkBtn, "field 'mTaskManageMarkBtn'", TextView.class);
    taskManageMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskManageClearBtn, "field 'mTaskManageClearBtn' and method 'onTabClick'");
    target.mTaskManageClearBtn = Utils.castView(view, R.id.taskManageClearBtn, "field 'mTaskManageClearBtn'", TextView.class);
    taskManageClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    // The popup and banner views are bound by type only and get no click handler here.
    target.mDownloadPopView = Utils.findRequiredViewAsType(source, R.id.downloadPopView, "field 'mDownloadPopView'", DownloadPopView.class);
    target.mMainBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mMainBannerView'", BannerADView.class);
    // The news tab has no field on the activity; only its listener is bound, and the view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.tabNews, "method 'onTabClick'");
    newsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here because target is cleared straight after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor, so the activity stops referencing
    // the view tree. Using these fields after unbind would throw NullPointerException.
    target.mContentFrameLayout = null;
    target.mHomeTab = null;
    target.mMenuTab = null;
    target.mNewTabLayout = null;
    target.mForWard = null;
    target.mGoBack = null;
    target.mTabLayout = null;
    target.mBaseLyt = null;
    target.mTabBaseLayout = null;
    target.mScrollMenuView = null;
    target.mAdditionalLayout = null;
    target.mCacheLayout = null;
    target.mTaskNum = null;
    target.mLimitedView = null;
    target.mTaskRecycleView = null;
    target.mTabFinish = null;
    target.mTaskButton = null;
    target.mTaskNumView = null;
    target.mTitleLayout = null;
    target.mRedPoint = null;
    target.mTaskManageOperateLayout = null;
    target.mTaskManageMarkBtn = null;
    target.mTaskManageClearBtn = null;
    target.mDownloadPopView = null;
    target.mMainBannerView = null;

    // Listeners are removed view by view, so the views no longer hold the anonymous listeners that
    // reach the activity through the captured target.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    menuTabView.setOnClickListener(null);
    menuTabView = null;
    newTabView.setOnClickListener(null);
    newTabView = null;
    forwardTabView.setOnClickListener(null);
    forwardTabView = null;
    backTabView.setOnClickListener(null);
    backTabView = null;
    limitedTabView.setOnClickListener(null);
    limitedTabView = null;
    taskButtonView.setOnClickListener(null);
    taskButtonView = null;
    taskManageMarkView.setOnClickListener(null);
    taskManageMarkView = null;
    taskManageClearView.setOnClickListener(null);
    taskManageClearView = null;
    newsTabView.setOnClickListener(null);
    newsTabView = null;
  }
}
