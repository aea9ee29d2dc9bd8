/*
 * Assigns the fragment's three bound view fields from a root view by id and clears them again in
 * unbind. Each lookup fails if the id is missing or the view has the wrong type.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.lv_History = Utils.findRequiredViewAsType(source, R.id.lv_History, "field 'lv_History'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.navigationLayout = Utils.findRequiredViewAsType(source, R.id.textview_navigation, "field 'navigationLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_History = null;
    target.emptyLayout = null;
    target.navigationLayout = null;
  }
}
