/*
 * Binds the item_search_result_listview layout, a LinearLayout root with two plain Views and one
 * TextView, to typed fields. inflate creates the tree and hands it to bind. bind looks up
 * result_item_div01, result_item_div02 and tv_item_result_list_view_name in that order. It builds
 * the binding only if all three exist, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultListviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView text;

    /**
     * bottomDivider holds result_item_div01 and topDivider holds result_item_div02, as assigned in
     * bind.
     */
    private ItemSearchResultListviewBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull View topDivider, @NonNull TextView text) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout parameters, and attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_search_result_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultListviewBinding bind(@NonNull View rootView) {
        int id;
        // A break carries id out of the block. For example, with both dividers present but
        // tv_item_result_list_view_name absent, the message names that ID.
        missingId: {
            id = R.id.result_item_div01;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.result_item_div02;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_item_result_list_view_name;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException.
            return new ItemSearchResultListviewBinding((LinearLayout) rootView, bottomDivider, topDivider,
                    text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
