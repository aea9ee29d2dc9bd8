/*
 * Binds VideoCacheActivity's list, quality label, title bar and select-all button with
 * ButterKnife, and sends clicks on the select-all, quality and download buttons to the activity's
 * click method. The three views are kept so unbind can remove their listeners and clear every
 * bound field.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class VideoCacheActivity_ViewBinding implements Unbinder {
  private VideoCacheActivity target;

  private View seletedView;

  private View downloadMapView;

  private View downloadView;

  @UiThread
  public VideoCacheActivity_ViewBinding(final VideoCacheActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mQulity = Utils.findRequiredViewAsType(source, R.id.qulity, "field 'mQulity'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", UniversalTitleLayout.class);
    // The select-all view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.seleted, "field 'mSeleted' and method 'click'");
    target.mSeleted = Utils.castView(view, R.id.seleted, "field 'mSeleted'", TextView.class);
    seletedView = view;
    // DebouncingOnClickListener lets through only one click at a time in a short window, which
    // keeps a quick double tap from running click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadMap, "method 'click'");
    downloadMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'click'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCacheActivity target = this.target;
    // A second unbind throws rather than clearing an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mQulity = null;
    target.titleLayout = null;
    target.mSeleted = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    seletedView.setOnClickListener(null);
    seletedView = null;
    downloadMapView.setOnClickListener(null);
    downloadMapView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
