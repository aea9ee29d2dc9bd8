/*
 * Wraps the weight_custom_menu_item layout in a holder with typed fields for its child views. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * fails at once if one is absent. Callers that already own an inflated tree call bind directly.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class WeightCustomMenuItemBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView intentView;

    private WeightCustomMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionView, @NonNull ImageView iconView,
            @NonNull TextView intentView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.intentView = intentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeightCustomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeightCustomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are resolved against it. Attaching
        // happens by hand below, so attachToParent true with a null parent ends in a
        // NullPointerException.
        View root = inflater.inflate(R.layout.weight_custom_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeightCustomMenuItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup. When a lookup fails and the block is left, id still
        // holds the first missing view, checked in the order actionView, iconView, intentView.
        missingId: {
            id = R.id.actionView;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.intentView;
            TextView intentView = ViewBindings.findChildViewById(rootView, id);
            if (intentView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new WeightCustomMenuItemBinding((LinearLayout) rootView, actionView, iconView,
                    intentView);
        }
        // Reports the missing view by its resource name instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
