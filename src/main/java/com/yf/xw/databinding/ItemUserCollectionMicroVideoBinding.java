/*
 * Binds the item_user_collection_micro_video layout, a LinearLayout root, to five typed child-view
 * fields. The inflate overloads create the view tree and pass it to bind, which looks up the
 * micro_video IDs in a fixed order. If every lookup succeeds, bind returns a binding whose fields
 * are all non-null; otherwise it throws a NullPointerException naming the first missing ID. Its
 * fields and lookup order mirror the two article bindings, with item_user_collection_micro_video
 * IDs in place of the article ones.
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

public final class ItemUserCollectionMicroVideoBinding implements ViewBinding {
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
     * author holds item_user_collection_micro_video_content, time holds the terminus ID, avatar
     * holds the thumbnail ID and title holds the time ID; the field names do not track the IDs.
     */
    private ItemUserCollectionMicroVideoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView author, @NonNull View divider, @NonNull TextView time,
            @NonNull ImageView avatar, @NonNull TextView title) {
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
    public static ItemUserCollectionMicroVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCollectionMicroVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView below attaches only when asked, so attachToParent
        // true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_user_collection_micro_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCollectionMicroVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break reports the missing view. For
        // example, if the content view is missing, the first lookup breaks and the message names
        // item_user_collection_micro_video_content even if the others are also absent.
        missingId: {
            id = R.id.item_user_collection_micro_video_content;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.item_user_collection_micro_video_div;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_user_collection_micro_video_terminus;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.item_user_collection_micro_video_thumbnail;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.item_user_collection_micro_video_time;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the bound root is another
            // type.
            return new ItemUserCollectionMicroVideoBinding((LinearLayout) rootView, author, divider,
                    time, avatar, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
