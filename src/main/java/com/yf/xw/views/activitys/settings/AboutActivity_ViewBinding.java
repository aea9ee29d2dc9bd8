/*
 * Fills AboutActivity's three view fields from the inflated layout and clears them again. The
 * constructor looks up each view by id in source. The required lookups throw if no view has the id
 * or, for the two typed fields, if the view is of another class, and the message names the field.
 * unbind nulls the fields and drops the target, so a second call throws.
 */
package com.yf.xw.views.activitys.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mDisplayVersionCode = Utils.findRequiredViewAsType(source, R.id.activity_about_version, "field 'mDisplayVersionCode'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mStartTestView = Utils.findRequiredView(source, R.id.activity_about_start_test, "field 'mStartTestView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisplayVersionCode = null;
    target.mTitleLayout = null;
    target.mStartTestView = null;
  }
}
