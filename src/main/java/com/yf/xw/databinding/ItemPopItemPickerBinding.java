/*
 * Binds the item_pop_item_picker layout, a RelativeLayout root with one TextView, to the label
 * field. The inflate overloads create the tree and pass it to bind, which finds the TextView by ID
 * or throws a NullPointerException naming that ID.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPopItemPickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView label;

    private ItemPopItemPickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here. With attachToParent true it
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_pop_item_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopItemPickerBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so on a break id is always text_item_picker_item.
        missingId: {
            id = R.id.text_item_picker_item;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // Casts the root to RelativeLayout; any other root type throws ClassCastException.
            return new ItemPopItemPickerBinding((RelativeLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
