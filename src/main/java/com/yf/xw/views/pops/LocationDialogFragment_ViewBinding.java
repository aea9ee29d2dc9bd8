/*
 * Binds LocationDialogFragment's mTvHint to the text_message view of the inflated layout and
 * clears it on unbind. The lookup throws if the layout lacks that id or the view there is not a
 * TextView.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.yf.xw.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocationDialogFragment_ViewBinding implements Unbinder {
  private LocationDialogFragment target;

  @UiThread
  public LocationDialogFragment_ViewBinding(LocationDialogFragment target, View source) {
    this.target = target;

    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationDialogFragment target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
  }
}
