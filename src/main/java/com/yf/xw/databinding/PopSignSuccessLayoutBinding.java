/*
 * Binds the pop_sign_success_layout resource: a root RelativeLayout, a plain View, a nested
 * RelativeLayout and a TextView. The inflate overloads create the tree and pass its root to bind.
 * bind requires the three children by id, in a fixed order, and throws, naming the first one
 * missing. The root is reachable only through getRoot.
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

public final class PopSignSuccessLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView messageText;

    /**
     * Private, so instances exist only once bind has found all three children.
     */
    private PopSignSuccessLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View dividerView, @NonNull RelativeLayout contentLayout,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws. Otherwise the
     * inflated root is returned unattached.
     */
    @NonNull
    public static PopSignSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_sign_success_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is pop_sign_success_background, pop_sign_success_layout,
     * pop_sign_success_message. The first id that is absent is the one reported.
     */
    @NonNull
    public static PopSignSuccessLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // No cast is applied, so any view type under this id is accepted; only its absence can
            // fail.
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.pop_sign_success_background);
            if (dividerView == null) {
                id = R.id.pop_sign_success_background;
                break missingId;
            }
            // contentLayout here is the child with id pop_sign_success_layout, not the root.
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.pop_sign_success_layout);
            if (contentLayout == null) {
                id = R.id.pop_sign_success_layout;
                break missingId;
            }
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_sign_success_message);
            if (messageText == null) {
                id = R.id.pop_sign_success_message;
                break missingId;
            }
            // The root is cast only at this point, after all three lookups succeed.
            return new PopSignSuccessLayoutBinding((RelativeLayout) rootView, dividerView,
                    contentLayout, messageText);
        }
        // The int id becomes a package:type/entry name. An id unknown to the resources makes
        // getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
