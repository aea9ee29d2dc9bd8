/*
 * Binds the pop_picture_save resource: a root RelativeLayout and three TextViews. The inflate
 * overloads create the tree and pass its root to bind, which requires all three TextView ids and
 * throws with the first missing one's name. Unlike the other bindings here, there is no
 * contentLayout field, so the root is reachable only through getRoot.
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

public final class PopPictureSaveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView cancelText;

    /**
     * Only bind calls this, after confirming all three TextViews exist.
     */
    private PopPictureSaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveText,
            @NonNull TextView shareText, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.saveText = saveText;
        this.shareText = shareText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPictureSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent makes addView throw NullPointerException. Otherwise
     * the root stays detached, carrying parent-derived layout params.
     */
    @NonNull
    public static PopPictureSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_picture_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast only at construction. A missing child is therefore reported before a wrong
     * root type, which shows up as ClassCastException only after all three lookups succeed.
     */
    @NonNull
    public static PopPictureSaveBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // The pairing is fixed here: saveText holds pop_picture_btn_cancel, shareText holds
            // pop_picture_btn_save and cancelText holds pop_picture_btn_share.
            TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_picture_btn_cancel);
            if (saveText == null) {
                id = R.id.pop_picture_btn_cancel;
                break missingId;
            }
            TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_picture_btn_save);
            if (shareText == null) {
                id = R.id.pop_picture_btn_save;
                break missingId;
            }
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_picture_btn_share);
            if (cancelText == null) {
                id = R.id.pop_picture_btn_share;
                break missingId;
            }
            // The lone cast of the root happens here.
            return new PopPictureSaveBinding((RelativeLayout) rootView, saveText, shareText,
                    cancelText);
        }
        // The id becomes a package:type/entry name. getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
