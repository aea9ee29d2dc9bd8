/*
 * Finds the five views VideoClarityActivity uses in the given root view and assigns them to its
 * fields. Utils.findRequiredViewAsType reports an id that is missing or of the wrong class, naming
 * the field in its message. unbind nulls the fields again.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomSwitchButton;
import com.yf.xw.widgets.UniversalTitleLayout;

public class VideoClarityActivity_ViewBinding implements Unbinder {
  private VideoClarityActivity target;

  @UiThread
  public VideoClarityActivity_ViewBinding(VideoClarityActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mSwitchBtn01 = Utils.findRequiredViewAsType(source, R.id.sb_clarity_standard, "field 'mSwitchBtn01'", CustomSwitchButton.class);
    target.mSwitchBtn02 = Utils.findRequiredViewAsType(source, R.id.sb_clarity_high, "field 'mSwitchBtn02'", CustomSwitchButton.class);
    target.mSwitchBtn03 = Utils.findRequiredViewAsType(source, R.id.sb_clarity_super, "field 'mSwitchBtn03'", CustomSwitchButton.class);
    target.mSwitchBtn04 = Utils.findRequiredViewAsType(source, R.id.sb_clarity_1080, "field 'mSwitchBtn04'", CustomSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's view fields are nulled.
    VideoClarityActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mSwitchBtn01 = null;
    target.mSwitchBtn02 = null;
    target.mSwitchBtn03 = null;
    target.mSwitchBtn04 = null;
  }
}
