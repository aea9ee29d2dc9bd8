/*
 * Binds the views of a search row holder by id when the holder is built, and attaches a debounced
 * click on the arrow icon that forwards to selectCurrentContent. unbind reverses every assignment,
 * detaches that listener and may run only once.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class SearchActivity$HViewHolder_ViewBinding implements Unbinder {
  private SearchActivity.HViewHolder target;

  private View clickTarget;

  @UiThread
  public SearchActivity$HViewHolder_ViewBinding(SearchActivity.HViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_xw_search_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_xw_title, "field 'tvTitle'", TextView.class);
    // The arrow view is looked up once and serves both as the ivArrow field and as the click
    // source, so it is kept in clickTarget for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_aw_arrow, "field 'ivArrow' and method 'selectCurrentContent'");
    target.ivArrow = Utils.castView(view, R.id.iv_aw_arrow, "field 'ivArrow'", ImageView.class);
    clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCurrentContent(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_xw_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity.HViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.ivArrow = null;
    target.tvAddress = null;

    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
