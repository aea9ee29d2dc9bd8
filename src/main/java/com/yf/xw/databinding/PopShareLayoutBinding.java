/*
 * Binds the pop_share_layout resource: a root RelativeLayout, a TextView, five CustomMenuItem
 * views and a LinearLayout. The inflate overloads create the tree and hand its root to bind. bind
 * finds all seven children by id in a fixed order and throws with the resource name of the first
 * one absent. The root has no duplicate field and is reachable only through getRoot.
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

import com.yf.xw.widgets.CustomMenuItem;

/**
 * Each instance is built once by bind, and its fields never change afterwards.
 */
public final class PopShareLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomMenuItem optionOne;

    @NonNull
    public final CustomMenuItem optionTwo;

    @NonNull
    public final CustomMenuItem optionThree;

    @NonNull
    public final CustomMenuItem optionFour;

    @NonNull
    public final CustomMenuItem optionFive;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Private; its arguments come only from bind, after each lookup has passed its null check.
     */
    private PopShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
            @NonNull CustomMenuItem optionOne, @NonNull CustomMenuItem optionTwo,
            @NonNull CustomMenuItem optionThree, @NonNull CustomMenuItem optionFour,
            @NonNull CustomMenuItem optionFive, @NonNull LinearLayout buttonLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.buttonLayout = buttonLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params. The view is attached only by the explicit
     * addView, which throws if attachToParent is true and parent is null.
     */
    @NonNull
    public static PopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups run in order, and each can end the block early. A view found under an id but
     * not of the field's type throws ClassCastException.
     */
    @NonNull
    public static PopShareLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // titleText holds the view with id pop_share_btn_close.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_share_btn_close);
            if (titleText == null) {
                id = R.id.pop_share_btn_close;
                break missingId;
            }
            // optionOne through optionFive receive the five pop_share_item_ ids in the order they
            // are looked up here.
            CustomMenuItem optionOne = (CustomMenuItem) ViewBindings.findChildViewById(rootView, R.id.pop_share_item_qq);
            if (optionOne == null) {
                id = R.id.pop_share_item_qq;
                break missingId;
            }
            CustomMenuItem optionTwo = (CustomMenuItem) ViewBindings.findChildViewById(rootView, R.id.pop_share_item_qq_zone);
            if (optionTwo == null) {
                id = R.id.pop_share_item_qq_zone;
                break missingId;
            }
            CustomMenuItem optionThree = (CustomMenuItem) ViewBindings.findChildViewById(rootView, R.id.pop_share_item_time_line);
            if (optionThree == null) {
                id = R.id.pop_share_item_time_line;
                break missingId;
            }
            CustomMenuItem optionFour = (CustomMenuItem) ViewBindings.findChildViewById(rootView, R.id.pop_share_item_wechat);
            if (optionFour == null) {
                id = R.id.pop_share_item_wechat;
                break missingId;
            }
            CustomMenuItem optionFive = (CustomMenuItem) ViewBindings.findChildViewById(rootView, R.id.pop_share_item_weibo);
            if (optionFive == null) {
                id = R.id.pop_share_item_weibo;
                break missingId;
            }
            // buttonLayout holds the view with id pop_share_menu_container.
            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_share_menu_container);
            if (buttonLayout == null) {
                id = R.id.pop_share_menu_container;
                break missingId;
            }
            // The root is cast only here, so a non-RelativeLayout root fails with
            // ClassCastException only after every child is found.
            return new PopShareLayoutBinding((RelativeLayout) rootView, titleText,
                    optionOne, optionTwo, optionThree, optionFour, optionFive, buttonLayout);
        }
        // An unknown id makes getResourceName throw Resources.NotFoundException before the
        // NullPointerException is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
