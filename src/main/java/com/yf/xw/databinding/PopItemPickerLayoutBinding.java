/*
 * Binds the root and three required descendants of the pop_item_picker_layout resource to final
 * typed fields. Both inflate overloads end in bind. bind finds a LinearLayout, a ListView and a
 * TextView by id and constructs the binding only when all three exist; otherwise it throws, naming
 * the first id that is missing. The root RelativeLayout backs both getRoot and the public
 * contentLayout field.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopItemPickerLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ListView itemList;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private PopItemPickerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull LinearLayout headerLayout,
            @NonNull ListView itemList, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopItemPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against parent without attaching and is then added by hand. Passing
     * attachToParent true with a null parent fails inside addView.
     */
    @NonNull
    public static PopItemPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_item_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order custom_id_pop_content_layout, custom_id_pop_list,
     * custom_id_pop_title. If the first two are both absent, only custom_id_pop_content_layout is
     * reported.
     */
    @NonNull
    public static PopItemPickerLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // This cast runs inside the block, before any lookup, so a root that is not a
            // RelativeLayout throws ClassCastException at once.
            RelativeLayout rootView_ = (RelativeLayout) rootView;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_content_layout);
            if (headerLayout == null) {
                id = R.id.custom_id_pop_content_layout;
                break missingId;
            }
            ListView itemList = (ListView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_list);
            if (itemList == null) {
                id = R.id.custom_id_pop_list;
                break missingId;
            }
            // footerText holds the view with id custom_id_pop_title.
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_title);
            if (footerText == null) {
                id = R.id.custom_id_pop_title;
                break missingId;
            }
            // rootView and contentLayout both receive the same root object.
            return new PopItemPickerLayoutBinding((RelativeLayout) rootView, rootView_, headerLayout,
                    itemList, footerText);
        }
        // Reached only through a break, so id is always assigned on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
