/*
 * Connects CollectionsHistoriesFragment's list and empty-state views to the fragment's fields
 * after inflation, and nulls them on unbind. A second unbind throws because the fragment reference
 * has already been cleared.
 */
package com.yf.xw.ui.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class CollectionsHistoriesFragment_ViewBinding<T extends CollectionsHistoriesFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public CollectionsHistoriesFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout lacks this ID or holds a view of
        // another class under it.
        target.mRecyclerView = Utils
                .findRequiredViewAsType(source, R.id.fragment_histories_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils
                .findRequiredViewAsType(source, R.id.fragment_histories_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mEmptyLayout = null;

        // Clearing the fragment reference marks the bindings as cleared.
        this.target = null;
    }
}
