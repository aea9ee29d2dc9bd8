/*
 * Wires the four row views of a StackManagerLayout.InnerViewHolder: the constructor looks each id
 * up under source, casts it to the declared type and stores it on target, and unbind sets those
 * fields back to null. Call unbind at most once, since a second call finds target null and throws.
 */
package com.yf.xw.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class StackManagerLayout$InnerViewHolder_ViewBinding<T extends StackManagerLayout.InnerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StackManagerLayout$InnerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing under source or the view has
    // another type, and the quoted string names the field in that error.
    target.item_btn_remove = Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_btn_remove, "field 'item_btn_remove'", ImageView.class);
    target.item_container_layout = Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_container, "field 'item_container_layout'", RelativeLayout.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_title, "field 'item_title'", TextView.class);
    target.item_url = Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_url, "field 'item_url'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_btn_remove = null;
    target.item_container_layout = null;
    target.item_title = null;
    target.item_url = null;

    // Clearing target is what makes a repeated unbind throw instead of running again.
    this.target = null;
  }
}
