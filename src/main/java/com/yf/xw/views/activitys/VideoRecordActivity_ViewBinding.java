/*
 * Connects a VideoRecordActivity to the views of its inflated layout. The constructor looks up
 * each required view by id inside source and stores it in the matching activity field. unbind
 * later drops those references and the activity reference, and it may run only once.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  private VideoRecordActivity target;

  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target, View source) {
    // Kept so unbind can tell whether the bindings are still live; null here means they were
    // already cleared.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mLlBottomBar = Utils.findRequiredView(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'");
    target.mTvDeleteBtn = Utils.findRequiredView(source, R.id.tv_delete_btn, "field 'mTvDeleteBtn'");
    target.mTvSelectBtn = Utils.findRequiredViewAsType(source, R.id.tv_select_btn, "field 'mTvSelectBtn'", TextView.class);
    target.mLvVideo = Utils.findRequiredViewAsType(source, R.id.lv_video_records, "field 'mLvVideo'", ListView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields makes any second unbind call fail at the check above.
    this.target = null;

    target.mTitleLayout = null;
    target.mLlBottomBar = null;
    target.mTvDeleteBtn = null;
    target.mTvSelectBtn = null;
    target.mLvVideo = null;
    target.mEmptyLayout = null;
  }
}
