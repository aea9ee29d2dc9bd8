/*
 * Fills the row holder's fields with the views found by id in one row layout, and clears them
 * again on unbind. The constructor does every lookup at once and fails if any required view is
 * missing. Unbind may run only once per binding; after that, the holder's fields are null.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class LoadingFragment$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. Unbind sets this to null so that a second unbind can be
   * detected.
   */
  private LoadingFragment.CustomViewHolder target;

  @UiThread
  public LoadingFragment$CustomViewHolder_ViewBinding(LoadingFragment.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source or the view is not of the given
    // class, and names the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon_downloading = Utils.findRequiredViewAsType(source, R.id.iv_icon_downloading, "field 'iv_icon_downloading'", ImageView.class);
    target.cb_item = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cb_item'", CheckBox.class);
    // The two divider lines need no cast, so they are looked up as plain views.
    target.item_div_01 = Utils.findRequiredView(source, R.id.item_div_01, "field 'item_div_01'");
    target.item_div_02 = Utils.findRequiredView(source, R.id.item_div_02, "field 'item_div_02'");
    target.layout_loading_item = Utils.findRequiredViewAsType(source, R.id.layout_loading_item, "field 'layout_loading_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingFragment.CustomViewHolder target = this.target;
    // A second call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.pb_loading = null;
    target.tv_state = null;
    target.tv_size = null;
    target.iv_icon_downloading = null;
    target.cb_item = null;
    target.item_div_01 = null;
    target.item_div_02 = null;
    target.layout_loading_item = null;
  }
}
