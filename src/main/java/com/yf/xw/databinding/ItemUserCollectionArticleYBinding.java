/*
 * Binds the item_user_collection_article_y layout, a LinearLayout root, to five child-view fields.
 * inflate builds the tree and hands it to bind, which finds each child by ID in order. The binding
 * is constructed only when all five are present; otherwise bind throws a NullPointerException with
 * the first missing ID's resource name. bind uses the same IDs and field mapping as
 * ItemUserCollectionArticleNBinding, so both classes read the same views from their own layouts.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserCollectionArticleYBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView author;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this. Note the mapping: author from the article_content ID, time from
     * article_terminus, avatar from article_thumbnail and title from article_time.
     */
    private ItemUserCollectionArticleYBinding(@NonNull LinearLayout rootView, @NonNull TextView author, @NonNull View divider, @NonNull TextView time, @NonNull ImageView avatar, @NonNull TextView title) {
        this.rootView = rootView;
        this.author = author;
        this.divider = divider;
        this.time = time;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserCollectionArticleYBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching, which leaves the returned root without a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCollectionArticleYBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done by addView below,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_user_collection_article_y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCollectionArticleYBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control jumps past the return to the throw, with id still naming
        // that view. For example, a missing article_thumbnail is reported after the first three
        // lookups succeed.
        missingId: {
            id = R.id.item_user_collection_article_content;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.item_user_collection_article_div;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_user_collection_article_terminus;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.item_user_collection_article_thumbnail;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.item_user_collection_article_time;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemUserCollectionArticleYBinding((LinearLayout) rootView, author, divider,
                    time, avatar, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
