/*
 * Connects a DownloadedVideoActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in a field of the activity, and attaches debounced click
 * listeners to the delete and select buttons that call back into the activity. unbind reverses all
 * of this and works only once after construction.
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

public class DownloadedVideoActivity_ViewBinding implements Unbinder {
  private DownloadedVideoActivity target;

  /**
   * Kept here as well as in mDeleteBtn so unbind can still reach the button to remove its listener
   * after the activity's field has been nulled.
   */
  private View deleteBtnView;

  private View selectBtnView;

  @UiThread
  public DownloadedVideoActivity_ViewBinding(final DownloadedVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing from source, so a layout
    // without one of these ids fails at binding time instead of leaving a null field.
    target.mDownloadingList = Utils.findRequiredViewAsType(source, R.id.customer_downloaded_list, "field 'mDownloadingList'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.downloaded_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.downloaded_title_bar, "field 'mTitleLayout'", UniversalTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_video, "field 'mDeleteBtn' and method 'delectAllSelectedItems'");
    target.mDeleteBtn = Utils.castView(view, R.id.btn_delete_video, "field 'mDeleteBtn'", TextView.class);
    deleteBtnView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it.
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
    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.downloaded_toolbar_layout, "field 'mToolBarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedVideoActivity target = this.target;
    // target is set to null on the first call, so a second call throws here rather than repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadingList = null;
    target.mEmptyLayout = null;
    target.mTitleLayout = null;
    target.mDeleteBtn = null;
    target.mSelectBtn = null;
    target.mToolBarLayout = null;

    // The typed fields are already cleared, so the listeners are detached through the views saved
    // by the constructor.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
  }
}
