/*
 * Binds views for MainActivity: the constructor looks up every required view under source, fails
 * if one is missing or of the wrong type, and stores it in the activity's field. For toolbar
 * controls it attaches a debouncing click listener that forwards to the matching activity method.
 * Forward, stack and back serve as both field and click target, so each is found once, cast, then
 * given its listener; home and menu are click targets only. unbind nulls the activity's fields,
 * then detaches every stored listener; a second unbind throws because target is already null.
 */
package com.yf.xw.ui.activitie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.views.ScrollMenuLayout;
import com.yf.xw.views.StackManagerLayout;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each view with a listener is kept in its own field only so unbind can remove that listener.
   */
  private View forwardView;

  private View stackView;

  private View homeView;

  private View menuView;

  private View backView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolBarStackSize = Utils.findRequiredViewAsType(source, R.id.activity_main_tool_bar_stack_size, "field 'mToolBarStackSize'", TextView.class);
    View view;
    // The description names both uses, so a failed lookup reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_forward, "field 'mToolBarForward' and method 'goForward'");
    // castView checks the view already found against the field's type, failing with the same
    // description if it is not an ImageView.
    target.mToolBarForward = Utils.castView(view, R.id.activity_main_tool_bar_forward, "field 'mToolBarForward'", ImageView.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goForward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_stack, "field 'mToolBarStack' and method 'turnStack'");
    target.mToolBarStack = Utils.castView(view, R.id.activity_main_tool_bar_stack, "field 'mToolBarStack'", RelativeLayout.class);
    stackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnStack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_back, "field 'mToolBarBack' and method 'goBack'");
    target.mToolBarBack = Utils.castView(view, R.id.activity_main_tool_bar_back, "field 'mToolBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    // Plain fields with no click handler are bound with a typed lookup in one step.
    target.mContentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.test_activity_content, "field 'mContentRelativeLayout'", RelativeLayout.class);
    target.mScrollMenuLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_scroll_menu_layout, "field 'mScrollMenuLayout'", ScrollMenuLayout.class);
    target.mStackManagerLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_stack_manager_layout, "field 'mStackManagerLayout'", StackManagerLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_home, "method 'turnHome'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_menu, "method 'turnMenu'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnMenu(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the field clearing work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBarStackSize = null;
    target.mToolBarForward = null;
    target.mToolBarStack = null;
    target.mToolBarBack = null;
    target.mContentRelativeLayout = null;
    target.mScrollMenuLayout = null;
    target.mStackManagerLayout = null;

    forwardView.setOnClickListener(null);
    forwardView = null;

    stackView.setOnClickListener(null);
    stackView = null;

    backView.setOnClickListener(null);
    backView = null;

    homeView.setOnClickListener(null);
    homeView = null;

    menuView.setOnClickListener(null);
    menuView = null;

    // Clearing target last makes any later unbind call fail fast instead of touching detached
    // views.
    this.target = null;
  }
}
