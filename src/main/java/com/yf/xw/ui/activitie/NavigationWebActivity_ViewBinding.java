/*
 * Looks up the container, toolbar, title text and bottom bar by id and stores them in
 * NavigationWebActivity's fields. Each lookup fails at once if the view is absent or of the wrong
 * type, and unbind clears those four fields and the stored target.
 */
package com.yf.xw.ui.activitie;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class NavigationWebActivity_ViewBinding<T extends NavigationWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NavigationWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTextView'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Called a second time, unbind throws here, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mToolbar = null;
    target.mTitleTextView = null;
    target.rl_bottom = null;

    this.target = null;
  }
}
