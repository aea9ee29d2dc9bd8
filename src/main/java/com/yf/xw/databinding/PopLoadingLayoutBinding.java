/*
 * Binds the pop_loading_layout resource to typed fields: the root RelativeLayout plus a nested
 * RelativeLayout, a ProgressBar and a TextView. The inflate overloads create the tree and hand its
 * root to bind. bind looks up the three children by id in a fixed order and throws on the first
 * one that is absent. contentLayout and the private rootView refer to the same root object.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    /**
     * Only bind calls this, with every view already confirmed non-null.
     */
    private PopLoadingLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout loadingLayout,
            @NonNull ProgressBar progressBar, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so parent only supplies layout params. If attachToParent
     * is true, parent must be non-null for addView.
     */
    @NonNull
    public static PopLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child found under an expected id but with a different widget type throws
     * ClassCastException, not the missing-view error.
     */
    @NonNull
    public static PopLoadingLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a non-RelativeLayout root fails
            // immediately.
            RelativeLayout rootView_ = (RelativeLayout) rootView;
            // loadingLayout comes from id custom_id_pop_content_layout and is a separate child,
            // not the root.
            RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_content_layout);
            if (loadingLayout == null) {
                id = R.id.custom_id_pop_content_layout;
                break missingId;
            }
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_progress);
            if (progressBar == null) {
                id = R.id.custom_id_pop_progress;
                break missingId;
            }
            // messageText holds the view with id custom_id_pop_text01.
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_text01);
            if (messageText == null) {
                id = R.id.custom_id_pop_text01;
                break missingId;
            }
            // contentLayout receives rootView_, which is the root itself.
            return new PopLoadingLayoutBinding((RelativeLayout) rootView, rootView_, loadingLayout,
                    progressBar, messageText);
        }
        // getResourceName yields a package:type/entry name for the message. An id unknown to the
        // resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
