/*
 * Binds the activity_report layout, rooted in a LinearLayout, to typed fields for two text inputs,
 * an image, a title bar and a submit text view. inflate creates the tree and always finishes
 * through bind, which looks up the five required views in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContactInfo;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final UniversalTitleLayout titleTopLayout;

    @NonNull
    public final TextView tvSubmit;

    /**
     * etContactInfo and etContent are both EditText, so exchanging them at the call in bind would
     * compile yet swap which input each field refers to.
     */
    private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContactInfo,
                                  @NonNull EditText etContent, @NonNull ImageView imageView,
                                  @NonNull UniversalTitleLayout titleTopLayout, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etContactInfo = etContactInfo;
        this.etContent = etContent;
        this.imageView = imageView;
        this.titleTopLayout = titleTopLayout;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes from the XML are dropped rather than
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only when attachToParent is true; a null
        // parent with true fails at addView.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported by name if it is missing.
        int id;
        missingId: {
            // Order matters for the error only: the first absent id in this sequence is the one
            // named in the exception.
            id = R.id.et_contact_info;
            EditText etContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (etContactInfo == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_top_layout;
            UniversalTitleLayout titleTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleTopLayout == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast succeeds only if rootView is a LinearLayout; another root type throws
            // ClassCastException.
            return new ActivityReportBinding((LinearLayout) rootView, etContactInfo, etContent,
                    imageView, titleTopLayout, tvSubmit);
        }
        // The break leaves id set to the lookup that returned null, so getResourceName describes
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
