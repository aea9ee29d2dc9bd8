/*
 * Binds views for CommonActivity: the constructor finds the tab layout and pager under source,
 * failing on a missing or mismatched view, and forwards clicks on the back control to OnClick
 * through a debouncing listener. unbind, which CommonActivity calls from onDestroy, nulls both
 * fields and detaches the listener; a second call throws because target is already null.
 */
package com.yf.xw.ui.activitie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class CommonActivity_ViewBinding<T extends CommonActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view only so unbind can remove its listener.
   */
  private View backView;

  @UiThread
  public CommonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.fragment_home_tab_block = Utils.findRequiredViewAsType(source, R.id.fragment_home_tab_layout, "field 'fragment_home_tab_block'", TabLayout.class);
    target.fragment_home_view_pager = Utils.findRequiredViewAsType(source, R.id.fragment_home_view_pager, "field 'fragment_home_view_pager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_collections_title_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragment_home_tab_block = null;
    target.fragment_home_view_pager = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
