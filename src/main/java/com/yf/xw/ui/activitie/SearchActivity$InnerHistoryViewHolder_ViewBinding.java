/*
 * Binds the five views of a search-history row into an InnerHistoryViewHolder and releases them
 * again. The constructor looks each view up by id in the row view and writes it into the holder's
 * public fields. unbind nulls those fields and the stored target, so a second unbind throws
 * instead of running again.
 */
package com.yf.xw.ui.activitie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class SearchActivity$InnerHistoryViewHolder_ViewBinding<T extends SearchActivity.InnerHistoryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchActivity$InnerHistoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source; the quoted field name is used in
    // that error message.
    target.item_div_t = Utils.findRequiredView(source, R.id.item_activity_search_recycler_view_item_div_t, "field 'item_div_t'");
    target.item_div_b = Utils.findRequiredView(source, R.id.item_activity_search_recycler_view_item_div_b, "field 'item_div_b'");
    // The AsType lookups also cast the found view, and they fail if it is not a TextView or
    // ImageView.
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_activity_search_recycler_view_title, "field 'item_title'", TextView.class);
    target.item_url = Utils.findRequiredViewAsType(source, R.id.item_activity_search_recycler_view_url, "field 'item_url'", TextView.class);
    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_activity_search_recycler_view_ic, "field 'item_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_div_t = null;
    target.item_div_b = null;
    target.item_title = null;
    target.item_url = null;
    target.item_icon = null;

    this.target = null;
  }
}
