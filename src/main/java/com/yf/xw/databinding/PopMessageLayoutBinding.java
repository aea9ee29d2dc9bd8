/*
 * Binds the pop_message_layout resource: a root RelativeLayout, one LinearLayout and three
 * TextViews. Both inflate overloads delegate to bind. bind finds the four children by id in a
 * fixed order and either constructs the binding or throws with the resource name of the first
 * missing id. The root is exposed both through getRoot and as the public contentLayout.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    /**
     * Private, and called only after bind has found every view, so all fields are non-null.
     */
    private PopMessageLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
            @NonNull LinearLayout buttonLayout, @NonNull TextView messageText,
            @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but attached only by the explicit addView. A null parent
     * with attachToParent true throws in addView.
     */
    @NonNull
    public static PopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is custom_id_pop_btn_center, custom_id_pop_content_layout,
     * custom_id_pop_text01, custom_id_pop_title. The earliest absent one is the id reported.
     */
    @NonNull
    public static PopMessageLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // Casting here, before any lookup, makes a non-RelativeLayout root fail with
            // ClassCastException first.
            RelativeLayout rootView_ = (RelativeLayout) rootView;
            // titleText holds the view with id custom_id_pop_btn_center.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_btn_center);
            if (titleText == null) {
                id = R.id.custom_id_pop_btn_center;
                break missingId;
            }
            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_content_layout);
            if (buttonLayout == null) {
                id = R.id.custom_id_pop_content_layout;
                break missingId;
            }
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_text01);
            if (messageText == null) {
                id = R.id.custom_id_pop_text01;
                break missingId;
            }
            // confirmText holds the view with id custom_id_pop_title.
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_title);
            if (confirmText == null) {
                id = R.id.custom_id_pop_title;
                break missingId;
            }
            // The same root object fills both rootView and contentLayout.
            return new PopMessageLayoutBinding((RelativeLayout) rootView, rootView_, titleText,
                    buttonLayout, messageText, confirmText);
        }
        // The id is turned into a package:type/entry name. An unknown id makes getResourceName
        // throw Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
