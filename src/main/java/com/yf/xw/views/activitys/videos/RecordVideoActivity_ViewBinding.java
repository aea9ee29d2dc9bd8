/*
 * Binds RecordVideoActivity's view fields to views found under a source root and wires two
 * debounced click handlers, then releases all of it on unbind. The constructor looks each view up
 * by id and assigns it to the activity field. It also keeps the delete and select views so unbind
 * can detach their listeners. unbind may run only once per binding.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public class RecordVideoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private RecordVideoActivity target;

  /**
   * Kept apart from target.mDeleteBtn because unbind nulls the activity field before it removes
   * this view's listener.
   */
  private View deleteBtnView;

  private View selectBtnView;

  @UiThread
  public RecordVideoActivity_ViewBinding(final RecordVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text only names the
    // field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mRecordVideoList = Utils.findRequiredViewAsType(source, R.id.view_record_list, "field 'mRecordVideoList'", RecyclerView.class);
    target.mLetterLayout = Utils.findRequiredViewAsType(source, R.id.view_letter_layout, "field 'mLetterLayout'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.view_tool_bar_layout, "field 'mToolBarLayout'", LinearLayout.class);
    target.mLetterView = Utils.findRequiredViewAsType(source, R.id.view_letter, "field 'mLetterView'", TextView.class);
    // Fetched as a plain View first, so the same view can be cast into the field and also get the
    // click listener.
    view = Utils.findRequiredView(source, R.id.view_delete, "field 'mDeleteBtn' and method 'delectAllSelectedItems'");
    target.mDeleteBtn = Utils.castView(view, R.id.view_delete, "field 'mDeleteBtn'", TextView.class);
    deleteBtnView = view;
    // Filters rapid repeat clicks, then forwards the clicked view to the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.delectAllSelectedItems(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select, "field 'mSelectBtn' and method 'selectOrUnselectAllItems'");
    target.mSelectBtn = Utils.castView(view, R.id.view_select, "field 'mSelectBtn'", TextView.class);
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectOrUnselectAllItems(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVideoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mRecordVideoList = null;
    target.mLetterLayout = null;
    target.mEmptyLayout = null;
    target.mToolBarLayout = null;
    target.mLetterView = null;
    target.mDeleteBtn = null;
    target.mSelectBtn = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
  }
}
