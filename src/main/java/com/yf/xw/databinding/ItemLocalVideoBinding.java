/*
 * Binds the item_local_video layout, whose root is a RelativeLayout, to typed final fields so
 * callers can reach its child views without repeated lookups. The inflate overloads build the view
 * tree from the layout and pass it to bind. bind looks up eight child views by ID in a fixed order
 * and either builds the binding or throws, naming the first ID it did not find. All fields are set
 * once in the private constructor, so a binding only exists when every child was found.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocalVideoBinding implements ViewBinding {
    /**
     * The inflated tree's top view, returned by getRoot; bind casts it to RelativeLayout, so a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View selectionOverlay;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind. Field names differ from the IDs: duration holds
     * item_local_video_size, and selectionOverlay holds item_local_video_div01.
     */
    private ItemLocalVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail, @NonNull RelativeLayout container, @NonNull CheckBox checkBox, @NonNull View selectionOverlay, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull TextView duration, @NonNull TextView title) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.container = container;
        this.checkBox = checkBox;
        this.selectionOverlay = selectionOverlay;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.duration = duration;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters. Attaching happens below through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_local_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before its lookup, so a break leaves id holding the first
        // missing one. For example, if thumbnail is found but container is not, id is
        // item_local_video_album_layout and the later lookups are skipped.
        missingId: {
            id = R.id.item_local_video_album;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.item_local_video_album_layout;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.item_local_video_checker;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.item_local_video_div01;
            View selectionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (selectionOverlay == null) {
                break missingId;
            }

            id = R.id.item_local_video_div02;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.item_local_video_div03;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.item_local_video_size;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.item_local_video_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemLocalVideoBinding((RelativeLayout) rootView, thumbnail, container,
                    checkBox, selectionOverlay, topDivider, bottomDivider, duration, title);
        }
        // Reached only by a break; turns the missing numeric ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
