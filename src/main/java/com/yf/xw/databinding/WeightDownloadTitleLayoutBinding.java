/*
 * Gives typed access to the two TextViews of the weight_download_title_layout, whose root is a
 * FrameLayout. The inflate overloads produce the tree and delegate to bind. bind resolves both
 * children by id and throws naming the first one it cannot find.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class WeightDownloadTitleLayoutBinding implements
        ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView typeView;

    private WeightDownloadTitleLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView titleView, @NonNull TextView typeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeightDownloadTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeightDownloadTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The root is added to parent only when attachToParent
        // is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.weight_download_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeightDownloadTitleLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On a failed lookup, id keeps the value last assigned. If titleView is found but typeView
        // is not, the message names typeView.
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.typeView;
            TextView typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            // The cast requires the bound view to be the FrameLayout root; binding a different
            // view type throws ClassCastException.
            return new WeightDownloadTitleLayoutBinding((FrameLayout) rootView, titleView,
                    typeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
