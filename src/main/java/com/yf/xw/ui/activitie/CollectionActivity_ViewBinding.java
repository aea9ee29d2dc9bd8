/*
 * Binds views for CollectionActivity. The constructor looks up each required view under source and
 * writes it into the activity's fields, failing if a view is absent or of the wrong type. It also
 * routes clicks on the back control to onBack through a debouncing listener. unbind clears those
 * fields and the listener so the activity and views stop referencing each other; it can run only
 * once, since a second call finds target null and throws.
 */
package com.yf.xw.ui.activitie;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public CollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_collections_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_collections_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mStatusBarHolder = Utils.findRequiredView(source, R.id.custom_id_status_bar_holder, "field 'mStatusBarHolder'");
    target.mBannerContainerLayout = Utils.findRequiredViewAsType(source, R.id.activity_collections_banner_container_layout, "field 'mBannerContainerLayout'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_collections_title_back, "method 'onBack'");
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mStatusBarHolder = null;
    target.mBannerContainerLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
