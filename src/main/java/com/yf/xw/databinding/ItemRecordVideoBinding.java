/*
 * Binds the item_record_video layout, whose root is a LinearLayout, to eleven typed child-view
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up each child by ID
 * in a fixed order and stops at the first one not found, throwing a NullPointerException with that
 * ID's resource name. The private constructor is called only after all eleven lookups succeed, so
 * every public field of a binding is non-null and final.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecordVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout infoContainer;

    @NonNull
    public final View selectionOverlay;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView title;

    /**
     * Field names do not follow the IDs: date holds item_record_video_duration, duration holds
     * item_record_video_letter, size holds item_record_video_time, selectionOverlay holds
     * item_record_video_div01 and divider holds item_record_video_div02. Check bind before relying
     * on a name.
     */
    private ItemRecordVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull RelativeLayout container, @NonNull CheckBox checkBox, @NonNull RelativeLayout infoContainer, @NonNull View selectionOverlay, @NonNull View divider, @NonNull View bottomDivider, @NonNull TextView date, @NonNull TextView duration, @NonNull TextView size, @NonNull TextView title) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.container = container;
        this.checkBox = checkBox;
        this.infoContainer = infoContainer;
        this.selectionOverlay = selectionOverlay;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.date = date;
        this.duration = duration;
        this.size = size;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so inflation gives the root no parent layout
        // parameters and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; the parent only shapes layout parameters. The addView below
        // does the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_record_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the view that was not
        // found. For example, if the first four views exist but item_record_video_div01 does not,
        // the message names div01 and the remaining six lookups never run.
        missingId: {
            id = R.id.item_record_video_album;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.item_record_video_album_layout;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.item_record_video_checker;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.item_record_video_content_block;
            RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.item_record_video_div01;
            View selectionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (selectionOverlay == null) {
                break missingId;
            }

            id = R.id.item_record_video_div02;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_record_video_div03;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.item_record_video_duration;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.item_record_video_letter;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.item_record_video_time;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.item_record_video_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout whose root is another type throws
            // ClassCastException here.
            return new ItemRecordVideoBinding((LinearLayout) rootView, thumbnail, container, checkBox,
                    infoContainer, selectionOverlay, divider, bottomDivider, date, duration, size, title);
        }
        // Reached only through a break; getResourceName resolves the numeric ID to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
