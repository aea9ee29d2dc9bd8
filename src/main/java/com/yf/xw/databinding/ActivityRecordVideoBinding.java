/*
 * Binds the views of the activity_record_video layout to typed final fields so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which looks up six required children in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The private constructor sets every field once, so instances
 * come only from inflate or bind.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityRecordVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final UniversalTitleLayout titleTopLayout;

    /**
     * Holds the binding object of the included toolbar layout rather than a plain View, so the
     * toolbar's own children are reached through this field.
     */
    @NonNull
    public final IncludeVideoOperateToolBarBinding topToolBar;

    /**
     * Parameters run in a different order from the fields; bind passes its locals by position, so
     * any change here must be mirrored in its constructor call.
     */
    private ActivityRecordVideoBinding(@NonNull RelativeLayout rootView,
                                       @NonNull EmptyLayout emptyLayout, @NonNull TextView titleTitle,
                                       @NonNull LinearLayout layoutContent, @NonNull UniversalTitleLayout titleTopLayout,
                                       @NonNull IncludeVideoOperateToolBarBinding topToolBar,
                                       @NonNull RecyclerView rvSelect) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.titleTitle = titleTitle;
        this.layoutContent = layoutContent;
        this.rvSelect = rvSelect;
        this.titleTopLayout = titleTopLayout;
        this.topToolBar = topToolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to resolve the root's layout_ attributes
        // against, so the root gets no layout params from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent always false and attaches by hand below, so parent still
        // shapes the root's layout params; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_record_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported by name if it is missing.
        int id;
        missingId: {
            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.title_title;
            TextView titleTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleTitle == null) {
                break missingId;
            }

            // The layoutContent field is bound under this id, not under an id named after the
            // field.
            id = R.id.activity_record_video_letter_layout;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.activity_record_video_title_layout;
            UniversalTitleLayout titleTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleTopLayout == null) {
                break missingId;
            }

            id = R.id.top_tool_bar;
            // The include is found as a plain View and checked for null before
            // IncludeVideoOperateToolBarBinding.bind receives it.
            View topToolBar = ViewBindings.findChildViewById(rootView, id);
            if (topToolBar == null) {
                break missingId;
            }
            IncludeVideoOperateToolBarBinding binding_topToolBar = IncludeVideoOperateToolBarBinding.bind(topToolBar);

            id = R.id.rv_select;
            RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind
            // is given the root of another layout.
            return new ActivityRecordVideoBinding((RelativeLayout) rootView, emptyLayout, titleTitle,
                    layoutContent, titleTopLayout, binding_topToolBar, rvSelect);
        }
        // Reached only through a break; getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
