/*
 * Binds ToolAidesFragment's RecyclerView from the inflated layout and clears the field on unbind;
 * a second unbind throws IllegalStateException because target is already null.
 */
package com.yf.xw.ui.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ToolAidesFragment_ViewBinding<T extends ToolAidesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ToolAidesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.fragment_collections_recycler_view = Utils.findRequiredViewAsType(source, R.id.fragment_collections_recycler_view, "field 'fragment_collections_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.fragment_collections_recycler_view = null;

    this.target = null;
  }
}
