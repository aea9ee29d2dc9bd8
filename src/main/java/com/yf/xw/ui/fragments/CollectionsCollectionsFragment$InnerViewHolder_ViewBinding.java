/*
 * Looks up the five views of a bookmark row by ID under the row's root view and writes them into
 * an InnerViewHolder's public fields; unbind nulls them again. The holder reference is kept only
 * so unbind can reach it, and once it is cleared a second unbind throws.
 */
package com.yf.xw.ui.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.views.DragItemLayout;

public class CollectionsCollectionsFragment$InnerViewHolder_ViewBinding<T extends CollectionsCollectionsFragment.InnerViewHolder>
        implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public CollectionsCollectionsFragment$InnerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each typed lookup throws an exception naming the field when the ID is missing from the
        // row layout or the view there has another class.
        target.item_drag_layout = Utils
                .findRequiredViewAsType(source, R.id.item_collection_recycler_view_drag_item_layout, "field 'item_drag_layout'", DragItemLayout.class);
        target.item_title = Utils.findRequiredViewAsType(source, R.id.container_item_collection_recycler_view_title, "field 'item_title'",
                TextView.class);
        target.item_url = Utils.findRequiredViewAsType(source, R.id.container_item_collection_recycler_view_url, "field 'item_url'",
                TextView.class);
        // The dividers are fetched as plain views, so no type check applies to them.
        target.item_div_t = Utils.findRequiredView(source, R.id.item_collection_recycler_view_item_div_t, "field 'item_div_t'");
        target.item_div_b = Utils.findRequiredView(source, R.id.item_collection_recycler_view_item_div_b, "field 'item_div_b'");
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item_drag_layout = null;
        target.item_title = null;
        target.item_url = null;
        target.item_div_t = null;
        target.item_div_b = null;

        // Dropping the holder marks these bindings as cleared.
        this.target = null;
    }
}
