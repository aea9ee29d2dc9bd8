/*
 * Fills HomeFragment's two bound view fields from the inflated layout in the constructor and
 * clears them again in unbind.
 */
package com.yf.xw.views.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.XLinearLayout;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type.
    target.xLinearLayout = Utils.findRequiredViewAsType(source, R.id.x_linear_layout, "field 'xLinearLayout'", XLinearLayout.class);
    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'swipeBackLayout'", SwipeBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xLinearLayout = null;
    target.swipeBackLayout = null;
  }
}
