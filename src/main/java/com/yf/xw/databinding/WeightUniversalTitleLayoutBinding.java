/*
 * Holds typed references to the seven child views of the weight_universal_title_layout, rooted in
 * a LinearLayout. The inflate overloads produce the tree and pass it to bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class WeightUniversalTitleLayoutBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    /**
     * titleSubLayout and titleSubLayout2 are distinct ids. Both must be present as RelativeLayouts
     * for binding to succeed.
     */
    @NonNull
    public final RelativeLayout titleSubLayout;

    @NonNull
    public final RelativeLayout titleSubLayout2;

    @NonNull
    public final TextView typeView;

    /**
     * Declared as a plain View, so whatever element carries this id in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View viewGap;

    @NonNull
    public final TextView viewTitle;

    private WeightUniversalTitleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconView, @NonNull TextView titleView,
            @NonNull RelativeLayout titleSubLayout, @NonNull RelativeLayout titleSubLayout2,
            @NonNull TextView typeView, @NonNull View viewGap, @NonNull TextView viewTitle) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.titleSubLayout = titleSubLayout;
        this.titleSubLayout2 = titleSubLayout2;
        this.typeView = typeView;
        this.viewGap = viewGap;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeightUniversalTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeightUniversalTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. With attachToParent true the view is
        // appended with addView, and a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.weight_universal_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeightUniversalTitleLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order iconView, titleView, titleSubLayout, titleSubLayout2, typeView,
        // viewGap, viewTitle. For a layout lacking both typeView and viewTitle, the break happens
        // at typeView, and that name is reported.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.titleSubLayout;
            RelativeLayout titleSubLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleSubLayout == null) {
                break missingId;
            }

            id = R.id.titleSubLayout2;
            RelativeLayout titleSubLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (titleSubLayout2 == null) {
                break missingId;
            }

            id = R.id.typeView;
            TextView typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            id = R.id.viewGap;
            // The lookup is typed as View, so viewGap matches any view class with this id, unlike
            // the typed lookups above.
            View viewGap = ViewBindings.findChildViewById(rootView, id);
            if (viewGap == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The root must be a
            // LinearLayout, or the cast fails.
            return new WeightUniversalTitleLayoutBinding((LinearLayout) rootView, iconView,
                    titleView, titleSubLayout, titleSubLayout2, typeView, viewGap, viewTitle);
        }
        // getResourceName converts the id held at the break into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
