/*
 * Binds the activity_switch_default_clarity layout, rooted in a RelativeLayout, to four
 * CustomSwitchButton fields plus a title bar and a content layout. inflate builds the tree and
 * always finishes through bind, which looks up six required views in order and throws a
 * NullPointerException naming the first id it cannot find. Fields are final and set once by the
 * private constructor.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomSwitchButton;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivitySwitchDefaultClarityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound under the block id, not under an id named after the field.
     */
    @NonNull
    public final LinearLayout layoutContent;

    /**
     * The four switch fields share the type CustomSwitchButton; each is tied to its own mSwitch_
     * id in bind.
     */
    @NonNull
    public final CustomSwitchButton mSwitchDefaultLimit;

    @NonNull
    public final CustomSwitchButton mSwitchHighClarity;

    @NonNull
    public final CustomSwitchButton mSwitchStandardClarity;

    @NonNull
    public final CustomSwitchButton mSwitchUltraHighClarity;

    @NonNull
    public final UniversalTitleLayout titleTopLayout;

    /**
     * The four CustomSwitchButton parameters come first and in a row, so reordering them at bind's
     * call still compiles but crosses the switches with the wrong fields; layoutContent comes last
     * here even though it is the first field.
     */
    private ActivitySwitchDefaultClarityBinding(@NonNull RelativeLayout rootView,
                                                @NonNull CustomSwitchButton mSwitchDefaultLimit,
                                                @NonNull CustomSwitchButton mSwitchHighClarity,
                                                @NonNull CustomSwitchButton mSwitchStandardClarity,
                                                @NonNull CustomSwitchButton mSwitchUltraHighClarity,
                                                @NonNull UniversalTitleLayout titleTopLayout,
                                                @NonNull LinearLayout layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.mSwitchDefaultLimit = mSwitchDefaultLimit;
        this.mSwitchHighClarity = mSwitchHighClarity;
        this.mSwitchStandardClarity = mSwitchStandardClarity;
        this.mSwitchUltraHighClarity = mSwitchUltraHighClarity;
        this.titleTopLayout = titleTopLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchDefaultClarityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchDefaultClarityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds to parent only if attachToParent is true, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_switch_default_clarity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchDefaultClarityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported by name if it is missing.
        int id;
        missingId: {
            // The switches are checked before the title and content views, so if a switch and
            // block are both absent, the switch id is the one reported.
            id = R.id.mSwitch_default_limit;
            CustomSwitchButton mSwitchDefaultLimit = ViewBindings.findChildViewById(rootView, id);
            if (mSwitchDefaultLimit == null) {
                break missingId;
            }

            id = R.id.mSwitch_high_clarity;
            CustomSwitchButton mSwitchHighClarity = ViewBindings.findChildViewById(rootView, id);
            if (mSwitchHighClarity == null) {
                break missingId;
            }

            id = R.id.mSwitch_standard_clarity;
            CustomSwitchButton mSwitchStandardClarity = ViewBindings.findChildViewById(rootView, id);
            if (mSwitchStandardClarity == null) {
                break missingId;
            }

            id = R.id.mSwitch_ultra_high_clarity;
            CustomSwitchButton mSwitchUltraHighClarity = ViewBindings.findChildViewById(rootView, id);
            if (mSwitchUltraHighClarity == null) {
                break missingId;
            }

            // The titleTopLayout field is bound under
            // activity_switch_default_clarity_title_layout.
            id = R.id.activity_switch_default_clarity_title_layout;
            UniversalTitleLayout titleTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleTopLayout == null) {
                break missingId;
            }

            id = R.id.block;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Arguments are matched to parameters by position only; the cast throws
            // ClassCastException unless rootView is a RelativeLayout.
            return new ActivitySwitchDefaultClarityBinding((RelativeLayout) rootView, mSwitchDefaultLimit,
                    mSwitchHighClarity, mSwitchStandardClarity, mSwitchUltraHighClarity, titleTopLayout,
                    layoutContent);
        }
        // id still holds the lookup that broke out of the block, so the exception names that exact
        // view, as "Missing required view with ID: " plus its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
