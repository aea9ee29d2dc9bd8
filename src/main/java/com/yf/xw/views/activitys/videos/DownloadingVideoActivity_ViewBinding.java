/*
 * Binds a DownloadingVideoActivity to its list, empty view, title bar, toolbar and two action
 * buttons by id. The delete and select buttons get debounced click listeners that forward the
 * clicked view to the activity's delectAllSelectedItems and selectOrUnselectAllItems. unbind must
 * be called at most once, and it nulls every bound field and detaches both listeners.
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

public class DownloadingVideoActivity_ViewBinding implements Unbinder {
  private DownloadingVideoActivity target;

  /**
   * The delete button is saved here so its listener can be removed in unbind without relying on
   * the activity's field.
   */
  private View deleteBtnView;

  private View selectBtnView;

  @UiThread
  public DownloadingVideoActivity_ViewBinding(final DownloadingVideoActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is absent from source, the call throws with the quoted field name, and
    // the activity is left partly bound.
    target.mDownloadingList = Utils.findRequiredViewAsType(source, R.id.customer_downloading_list, "field 'mDownloadingList'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.downloading_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.downloading_title_bar, "field 'mTitleLayout'", UniversalTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_video, "field 'mDeleteBtn' and method 'delectAllSelectedItems'");
    target.mDeleteBtn = Utils.castView(view, R.id.btn_delete_video, "field 'mDeleteBtn'", TextView.class);
    deleteBtnView = view;
    // The listener closes over target, which is why unbind must clear it to drop the reference to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delectAllSelectedItems(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selected_all, "field 'mSelectBtn' and method 'selectOrUnselectAllItems'");
    target.mSelectBtn = Utils.castView(view, R.id.btn_selected_all, "field 'mSelectBtn'", TextView.class);
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOrUnselectAllItems(v);
      }
    });
    // The toolbar uses the id toolbar_layout, unlike the downloading_ prefix on the list, empty
    // layout and title bar above.
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolBarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingVideoActivity target = this.target;
    // A null target means unbind already ran, so repeat calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadingList = null;
    target.mEmptyLayout = null;
    target.mTitleLayout = null;
    target.mDeleteBtn = null;
    target.mSelectBtn = null;
    target.mToolBarLayout = null;

    // Both button views were saved by the constructor, so neither is null here after a successful
    // bind.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
  }
}
