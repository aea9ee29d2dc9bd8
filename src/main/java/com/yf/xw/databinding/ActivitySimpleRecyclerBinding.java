/*
 * Binds the activity_simple_recycler layout, a RelativeLayout with one required RecyclerView,
 * exposing the list as rvSimple. inflate builds the tree and passes its root to bind, which
 * performs the single lookup.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ActivitySimpleRecyclerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvSimple;

    private ActivitySimpleRecyclerBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RecyclerView rvSimple) {
        this.rootView = rootView;
        this.rvSimple = rvSimple;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not resolved and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand only when asked; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_simple_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleRecyclerBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block; a missing RecyclerView throws
        // immediately with the id's full resource name.
        int id = R.id.rv_simple;
        RecyclerView rvSimple = ViewBindings.findChildViewById(rootView, id);
        if (rvSimple == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if rootView is not a RelativeLayout.
        return new ActivitySimpleRecyclerBinding((RelativeLayout) rootView, rvSimple);
    }
}
