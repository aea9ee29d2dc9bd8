/*
 * Fills CommonActivity's title field from the layout, failing at bind time if the id is missing or
 * the view has the wrong type. unbind clears the field again, and a second unbind throws.
 */
package com.yf.xw.views.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;

  @UiThread
  public CommonActivity_ViewBinding(CommonActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
  }
}
