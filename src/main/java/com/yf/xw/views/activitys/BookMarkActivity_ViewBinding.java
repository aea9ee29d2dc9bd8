/*
 * Binds BookMarkActivity's title layout, toolbar and create button from the inflated view, and
 * wires the create button to create through a debouncing listener. unbind reverses this by nulling
 * the three fields, removing the click listener and dropping the target, so a second unbind call
 * throws.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class BookMarkActivity_ViewBinding implements Unbinder {
  private BookMarkActivity target;

  private View createView;

  @UiThread
  public BookMarkActivity_ViewBinding(BookMarkActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", UniversalTitleLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
    View view;
    // A single lookup serves both the field and the click binding, and the description names both
    // so that a missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'createBtn' and method 'create'");
    target.createBtn = Utils.castView(view, R.id.create_btn, "field 'createBtn'", TextView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.create(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkActivity target = this.target;
    // target is set to null on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.toolBar = null;
    target.createBtn = null;

    createView.setOnClickListener(null);
    createView = null;
  }
}
