/*
 * Binds the pop_request_layout resource to typed fields. Either inflate overload creates the view
 * tree and passes its root to bind. bind requires six descendants found by id in a fixed order and
 * builds the binding only if all are present; otherwise it throws, naming the first missing id.
 * The root RelativeLayout appears twice, as the private rootView behind getRoot and as the public
 * contentLayout. Nothing changes after construction.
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

public final class PopRequestLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Private, so only bind can call it, and only with views it has already verified as non-null.
     */
    private PopRequestLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull LinearLayout contentContainer,
            @NonNull TextView messageText, @NonNull TextView confirmText,
            @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentContainer = contentContainer;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with parent for layout params but not attached; attachment happens
     * only through addView. attachToParent true with a null parent throws NullPointerException
     * there.
     */
    @NonNull
    public static PopRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_request_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field's type. A view of the wrong type throws
     * ClassCastException rather than counting as missing.
     */
    @NonNull
    public static PopRequestLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // The cast precedes every lookup, so a non-RelativeLayout root fails first.
            RelativeLayout rootView_ = (RelativeLayout) rootView;
            // The id-to-field pairing is fixed here: titleText holds custom_id_pop_btn_left and
            // subtitleText holds custom_id_pop_btn_right.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_btn_left);
            if (titleText == null) {
                id = R.id.custom_id_pop_btn_left;
                break missingId;
            }
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_btn_right);
            if (subtitleText == null) {
                id = R.id.custom_id_pop_btn_right;
                break missingId;
            }
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_content_layout);
            if (contentContainer == null) {
                id = R.id.custom_id_pop_content_layout;
                break missingId;
            }
            // messageText holds custom_id_pop_text01. If this is the first id absent, it is the
            // one reported, even when the later ones are also missing.
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_text01);
            if (messageText == null) {
                id = R.id.custom_id_pop_text01;
                break missingId;
            }
            // confirmText holds custom_id_pop_title, and bottomLayout below holds
            // window_layout_btn_confirm.
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_title);
            if (confirmText == null) {
                id = R.id.custom_id_pop_title;
                break missingId;
            }
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.window_layout_btn_confirm);
            if (bottomLayout == null) {
                id = R.id.window_layout_btn_confirm;
                break missingId;
            }
            // Reached only after all six lookups succeed. The root goes in both as rootView and,
            // via rootView_, as contentLayout.
            return new PopRequestLayoutBinding((RelativeLayout) rootView, rootView_, titleText,
                    subtitleText, contentContainer, messageText, confirmText, bottomLayout);
        }
        // getResourceName gives a package:type/entry string, for example one ending in
        // :id/custom_id_pop_text01. It throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
