/*
 * Binds the weight_time_picker_layout, a RelativeLayout holding three WheelView columns, to typed
 * fields. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * resolves wvFirst, wvSecond and wvThree in that order, and the first absent id aborts binding
 * with an exception naming it.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.WheelView;

public final class WeightTimePickerLayoutBinding implements
        ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The three WheelView fields follow the order in which bind resolves them. Each field is
     * guaranteed non-null once construction succeeds.
     */
    @NonNull
    public final WheelView wvFirst;

    @NonNull
    public final WheelView wvSecond;

    @NonNull
    public final WheelView wvThree;

    private WeightTimePickerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull WheelView wvFirst, @NonNull WheelView wvSecond, @NonNull WheelView wvThree) {
        this.rootView = rootView;
        this.wvFirst = wvFirst;
        this.wvSecond = wvSecond;
        this.wvThree = wvThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeightTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeightTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added with addView
        // afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.weight_time_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeightTimePickerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id first. A break leaves id pointing at the view that was not
        // found, for example wvSecond when only wvFirst exists.
        missingId: {
            id = R.id.wvFirst;
            WheelView wvFirst = ViewBindings.findChildViewById(rootView, id);
            if (wvFirst == null) {
                break missingId;
            }

            id = R.id.wvSecond;
            WheelView wvSecond = ViewBindings.findChildViewById(rootView, id);
            if (wvSecond == null) {
                break missingId;
            }

            id = R.id.wvThree;
            WheelView wvThree = ViewBindings.findChildViewById(rootView, id);
            if (wvThree == null) {
                break missingId;
            }

            // rootView must be the RelativeLayout root of this layout, or the cast throws
            // ClassCastException.
            return new WeightTimePickerLayoutBinding((RelativeLayout) rootView, wvFirst, wvSecond,
                    wvThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
