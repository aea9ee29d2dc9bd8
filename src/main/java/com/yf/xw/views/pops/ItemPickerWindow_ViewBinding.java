/*
 * Binds ItemPickerWindow's title and list, forwards list item clicks to itemClick and background
 * clicks to backgroundClickListener. unbind nulls the fields and removes both listeners, and a
 * second unbind throws.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ItemPickerWindow_ViewBinding implements Unbinder {
  private ItemPickerWindow target;

  /**
   * Kept for unbind, along with backgroundView, so the listeners set here can be removed.
   */
  private View listView;

  private View backgroundView;

  @UiThread
  public ItemPickerWindow_ViewBinding(final ItemPickerWindow target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'mTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the item-click method, and it throws if picker_list is
    // missing.
    view = Utils.findRequiredView(source, R.id.picker_list, "field 'mListView' and method 'itemClick'");
    target.mListView = Utils.castView(view, R.id.picker_list, "field 'mListView'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p0, p1, p2, p3);
      }
    });
    // The background gets only a method binding, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.picker_background, "method 'backgroundClickListener'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backgroundClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPickerWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    // After the fields, both listeners are removed so later events cannot reach a window whose
    // views are null.
    target.mListView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
