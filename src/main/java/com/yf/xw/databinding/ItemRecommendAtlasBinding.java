/*
 * Binds the item_recommend_atlas layout, a RelativeLayout root holding an ImageView and a
 * TextView, to the cover and title fields. inflate creates the view tree and passes it to bind,
 * which looks up the image first and then the title. The binding is built only when both are
 * found; otherwise a NullPointerException names the missing ID.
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

public final class ItemRecommendAtlasBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title;

    private ItemRecommendAtlasBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover, @NonNull TextView title) {
        this.rootView = rootView;
        this.cover = cover;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendAtlasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflated view is added to parent only through the
        // addView below. That happens only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recommend_atlas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendAtlasBinding bind(@NonNull View rootView) {
        int id;
        // If recommend_img is missing, the title lookup never runs, and the message names
        // recommend_img even when both views are absent.
        missingId: {
            id = R.id.recommend_img;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.recommend_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemRecommendAtlasBinding((RelativeLayout) rootView, cover, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
