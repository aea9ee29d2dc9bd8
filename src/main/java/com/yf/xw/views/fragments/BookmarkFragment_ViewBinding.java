/*
 * Binds the fragment's RecyclerView and EmptyLayout fields from its inflated layout, and nulls
 * both on unbind. A second unbind throws, because the first one clears target.
 */
package com.yf.xw.views.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;

public class BookmarkFragment_ViewBinding implements Unbinder {
  private BookmarkFragment target;

  @UiThread
  public BookmarkFragment_ViewBinding(BookmarkFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately when the id is missing from the layout or belongs to a view of
    // another type.
    target.lv_Bookmark = Utils.findRequiredViewAsType(source, R.id.lv_Bookmark, "field 'lv_Bookmark'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_Bookmark = null;
    target.emptyLayout = null;
  }
}
