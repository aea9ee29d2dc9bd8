/*
 * Connects HomeFragment to its inflated layout. The constructor finds each required view by id,
 * stores the scan icon and recycler view in the fragment's fields, and routes taps on the scan
 * icon and the search area to scan and goSearch. unbind reverses all of this and may be called
 * only once.
 */
package com.yf.xw.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View scanView;
    private View searchView;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description string, when the
        // layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'scan'");
        target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        scanView = view;
        // DebouncingOnClickListener drops repeat clicks until a reset posted to the main thread
        // has run, so a quick double tap starts the scanner once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scan(v);
            }
        });
        target.fragment_collections_recycler_view = Utils.findRequiredViewAsType(source, R.id.fragment_collections_recycler_view, "field 'fragment_collections_recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fragment_homepage_search_layout, "method 'goSearch'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSearch(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.iv_scan = null;
        target.fragment_collections_recycler_view = null;

        scanView.setOnClickListener(null);
        scanView = null;

        searchView.setOnClickListener(null);
        searchView = null;


        this.target = null;
    }
}
