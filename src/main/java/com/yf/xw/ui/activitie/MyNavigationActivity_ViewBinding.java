/*
 * Connects MyNavigationActivity to its inflated views. The constructor stores the grid
 * RecyclerView in the activity's field and routes title back-button clicks to the activity's
 * OnClick, while unbind undoes both.
 */
package com.yf.xw.ui.activitie;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class MyNavigationActivity_ViewBinding<T extends MyNavigationActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  @UiThread
  public MyNavigationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.activity_navigation_rv = Utils.findRequiredViewAsType(source, R.id.activity_navigation_rv, "field 'activity_navigation_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_collections_title_back, "method 'OnClick'");
    titleBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before handing the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_navigation_rv = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
