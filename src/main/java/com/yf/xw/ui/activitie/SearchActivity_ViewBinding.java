/*
 * Wires SearchActivity's layout into its fields and click handlers. The constructor looks up five
 * views by id in source and assigns them to the activity's fields. It attaches
 * DebouncingOnClickListener instances that call searchOrClose on the search label and clearInput
 * on the clear icon. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind also nulls every field and the target, after which a second unbind throws.
 */
package com.yf.xw.ui.activitie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View titleSearchView;

  private View titleClearView;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleLayoutAddress = Utils.findRequiredViewAsType(source, R.id.fragment_web_title_layout_url, "field 'mTitleLayoutAddress'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once and used both as the field and as the click source, so the error
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.activity_search_title_search, "field 'mTitleSearch' and method 'searchOrClose'");
    target.mTitleSearch = Utils.castView(view, R.id.activity_search_title_search, "field 'mTitleSearch'", TextView.class);
    titleSearchView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so one tap calls searchOrClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchOrClose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_search_title_clear, "field 'mTitleClear' and method 'clearInput'");
    target.mTitleClear = Utils.castView(view, R.id.activity_search_title_clear, "field 'mTitleClear'", ImageView.class);
    titleClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearInput(v);
      }
    });
    target.mStatusBarHolder = Utils.findRequiredView(source, R.id.custom_id_status_bar_holder, "field 'mStatusBarHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLayoutAddress = null;
    target.mRecyclerView = null;
    target.mTitleSearch = null;
    target.mTitleClear = null;
    target.mStatusBarHolder = null;

    titleSearchView.setOnClickListener(null);
    titleSearchView = null;
    titleClearView.setOnClickListener(null);
    titleClearView = null;

    this.target = null;
  }
}
