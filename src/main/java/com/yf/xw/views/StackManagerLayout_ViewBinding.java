/*
 * Wires StackManagerLayout to its inflated views. The constructor finds the container, background,
 * both buttons and the list by id, casts them and stores them on target, and routes clicks on the
 * two buttons to target.onCreate and target.onRemove. unbind nulls those fields, detaches both
 * click listeners and clears target, so a second unbind throws.
 */
package com.yf.xw.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class StackManagerLayout_ViewBinding<T extends StackManagerLayout> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on this view; removeButtonView serves the
   * same purpose for the other button.
   */
  private View createButtonView;

  private View removeButtonView;

  @UiThread
  public StackManagerLayout_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.view_stack_manager_layout_container, "field 'mContainerLayout'", LinearLayout.class);
    target.mBackgroundLayout = Utils.findRequiredView(source, R.id.view_stack_manager_layout_background, "field 'mBackgroundLayout'");
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.view_stack_manager_btn_create, "field 'mBtnCreate' and method 'onCreate'");
    target.mBtnCreate = Utils.castView(view, R.id.view_stack_manager_btn_create, "field 'mBtnCreate'", LinearLayout.class);
    this.createButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on debounced views until its posted
    // re-enable runs, so a fast double tap calls onCreate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_stack_manager_btn_remove, "field 'mBtnRemove' and method 'onRemove'");
    target.mBtnRemove = Utils.castView(view, R.id.view_stack_manager_btn_remove, "field 'mBtnRemove'", LinearLayout.class);
    this.removeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemove(v);
      }
    });
    // Looked up after the buttons. StackManagerLayout.setupRecycler reads this field right after
    // bind returns.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_stack_manager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainerLayout = null;
    target.mBackgroundLayout = null;
    target.mBtnCreate = null;
    target.mBtnRemove = null;
    target.mRecyclerView = null;

    this.createButtonView.setOnClickListener(null);
    this.createButtonView = null;
    this.removeButtonView.setOnClickListener(null);
    this.removeButtonView = null;

    this.target = null;
  }
}
