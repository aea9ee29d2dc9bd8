/*
 * Finds the eight child views of one bookmark row by id and stores them in the row holder's
 * fields, and clears them again on unbind. Five are cast to ImageView or TextView, and the three
 * dividers stay plain View.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class BookmarkFragment$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder whose fields were filled. It is set to null by unbind, so a second unbind fails.
   */
  private BookmarkFragment.CustomViewHolder holder;

  @UiThread
  public BookmarkFragment$CustomViewHolder_ViewBinding(BookmarkFragment.CustomViewHolder target, View source) {
    this.holder = target;

    // Each lookup fails at once if the id is absent from the row or belongs to a view of another
    // type; the quoted text names the field in that error.
    target.item_checker = Utils.findRequiredViewAsType(source, R.id.item_checker, "field 'item_checker'", ImageView.class);
    target.item_arrow = Utils.findRequiredViewAsType(source, R.id.item_arrow, "field 'item_arrow'", ImageView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", ImageView.class);
    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_div_01 = Utils.findRequiredView(source, R.id.item_div_01, "field 'item_div_01'");
    target.item_div_02 = Utils.findRequiredView(source, R.id.item_div_02, "field 'item_div_02'");
    target.item_div_03 = Utils.findRequiredView(source, R.id.item_div_03, "field 'item_div_03'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkFragment.CustomViewHolder target = this.holder;
    // This throws on a second call, because the first call nulled holder on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.item_checker = null;
    target.item_arrow = null;
    target.item_edit = null;
    target.item_icon = null;
    target.item_name = null;
    target.item_div_01 = null;
    target.item_div_02 = null;
    target.item_div_03 = null;
  }
}
