/*
 * Binds the search-engine screen's three check-mark images and its title layout from a source view
 * onto the activity's fields, and nulls those fields again on unbind; the constructor is marked
 * for the UI thread.
 */
package com.yf.xw.views.activitys.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class SwitchSearchEngineActivity_ViewBinding implements Unbinder {
  private SwitchSearchEngineActivity target;

  @UiThread
  public SwitchSearchEngineActivity_ViewBinding(SwitchSearchEngineActivity target, View source) {
    this.target = target;

    // These lookups are required and typed, so a layout lacking one of the ids, or holding a view
    // of another type, fails here instead of leaving a null field.
    target.mCheckerSougou = Utils.findRequiredViewAsType(source, R.id.iv_check_sougou, "field 'mCheckerSougou'", ImageView.class);
    target.mCheckerBaidu = Utils.findRequiredViewAsType(source, R.id.iv_check_baidu, "field 'mCheckerBaidu'", ImageView.class);
    target.mChecker360 = Utils.findRequiredViewAsType(source, R.id.iv_check_360, "field 'mChecker360'", ImageView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.switch_engine_vew_title, "field 'mTitleLayout'", UniversalTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchSearchEngineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckerSougou = null;
    target.mCheckerBaidu = null;
    target.mChecker360 = null;
    target.mTitleLayout = null;
  }
}
