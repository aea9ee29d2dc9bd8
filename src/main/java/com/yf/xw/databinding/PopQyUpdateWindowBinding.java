/*
 * Binds the pop_qy_update_window resource: a root RelativeLayout, an ImageView and two TextViews.
 * The inflate overloads build the tree and call bind. bind looks the three children up by int
 * literal ids rather than R.id references and throws with the first missing id's name. The root is
 * reachable only through getRoot.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopQyUpdateWindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView updateText;

    /**
     * Private; called only by bind with views already found.
     */
    private PopQyUpdateWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
            @NonNull TextView titleText, @NonNull TextView updateText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.updateText = updateText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQyUpdateWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null for addView. Otherwise the root is
     * returned detached.
     */
    @NonNull
    public static PopQyUpdateWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_qy_update_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in ascending literal order. The first literal with no matching descendant is the
     * one reported.
     */
    @NonNull
    public static PopQyUpdateWindowBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // Unlike R.id references, these int literals do not follow changes in the generated
            // resource ids. A lookup succeeds only when a descendant's id equals the literal
            // exactly.
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131297112);
            if (iconView == null) {
                id = 2131297112;
                break missingId;
            }
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131297113);
            if (titleText == null) {
                id = 2131297113;
                break missingId;
            }
            TextView updateText = (TextView) ViewBindings.findChildViewById(rootView, 2131297114);
            if (updateText == null) {
                id = 2131297114;
                break missingId;
            }
            // The root is cast only here, so a wrong root type surfaces as ClassCastException
            // after all lookups succeed.
            return new PopQyUpdateWindowBinding((RelativeLayout) rootView, iconView, titleText, updateText);
        }
        // If a literal matches no resource, getResourceName throws Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
