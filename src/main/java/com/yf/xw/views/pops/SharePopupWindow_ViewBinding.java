/*
 * Binds SharePopupWindow's menu layout into mMenuLayout and attaches debouncing click listeners to
 * seven views: the menu layout, five share entries and the close button. Each listener calls the
 * matching handler on the target and lets only the first of several rapid taps through. Every
 * clickable view is looked up with findRequiredView, so a missing id makes binding fail with an
 * exception, and each view is kept in its own field. unbind clears mMenuLayout, then removes and
 * forgets every listener, and a second call throws.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.yf.xw.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SharePopupWindow_ViewBinding implements Unbinder {
  private SharePopupWindow target;

  private View menuLayoutView;

  private View weixinView;

  private View timeLineView;

  private View sinaView;

  private View qqView;

  private View qqZoneView;

  private View closeView;

  @UiThread
  public SharePopupWindow_ViewBinding(final SharePopupWindow target, View source) {
    this.target = target;

    View view;
    // The menu layout is both a field and a click source, so the one lookup is cast into the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.pgs_layout_menu, "field 'mMenuLayout' and method 'onBackgroundClicked'");
    target.mMenuLayout = Utils.castView(view, R.id.pgs_layout_menu, "field 'mMenuLayout'", LinearLayout.class);
    menuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackgroundClicked(v);
      }
    });
    // The share entries are wired in a different order from their handlers in SharePopupWindow.
    // The order has no effect, since each view gets its own listener.
    view = Utils.findRequiredView(source, R.id.pgs_share_weixin, "method 'onShareWeixinClicked'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareWeixinClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgs_share_timeline, "method 'onShareTimeLineClicked'");
    timeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareTimeLineClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgs_share_sina, "method 'onShareSinaClicked'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareSinaClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgs_share_qq, "method 'onShareQQClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareQQClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgs_share_qq_zone, "method 'onShareQQZoneClicked'");
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareQQZoneClicked(v);
      }
    });
    // This listener calls onCloseBtnClicked, the only handler here that dismisses the window.
    view = Utils.findRequiredView(source, R.id.pgs_close, "method 'onCloseBtnClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseBtnClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first, so a repeated call throws at the check
    // while this call still clears the target's field.
    SharePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;

    // Each listener is removed so the views no longer reach the unbound target through the
    // anonymous classes, and the fields are nulled so this binding releases the views.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    timeLineView.setOnClickListener(null);
    timeLineView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
