/*
 * Gives typed access to the views of the activity_register layout, whose root is a ScrollView
 * holding three text inputs, a captcha image, a title bar and several text views. inflate builds
 * the tree and hands its root to bind, which resolves eleven required children one after another
 * and stops at the first one missing by throwing a NullPointerException with that id's resource
 * name. The resulting object keeps only final references to those views and holds no other state.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText etCaptcha;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageView imageCaptcha;

    /**
     * Bound under the ll_root id; this is an inner LinearLayout, distinct from the ScrollView that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvAgreementLabel;

    @NonNull
    public final TextView tvAgreementText;

    @NonNull
    public final TextView tvCaptcha;

    @NonNull
    public final TextView tvHasAccount;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final UniversalTitleLayout titleTopLayout;

    /**
     * Several parameters share a type (three EditText, five TextView), so swapping two of them in
     * bind's call still compiles but puts the wrong views in the fields; titleTopLayout also sits
     * between layoutContent and tvAgreementLabel here, unlike its place among the fields.
     */
    private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull EditText etCaptcha,
                                    @NonNull EditText etPassword, @NonNull EditText etPhoneNumber,
                                    @NonNull ImageView imageCaptcha, @NonNull LinearLayout layoutContent,
                                    @NonNull UniversalTitleLayout titleTopLayout,
                                    @NonNull TextView tvAgreementLabel, @NonNull TextView tvAgreementText,
                                    @NonNull TextView tvCaptcha, @NonNull TextView tvHasAccount,
                                    @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.etCaptcha = etCaptcha;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.imageCaptcha = imageCaptcha;
        this.layoutContent = layoutContent;
        this.tvAgreementLabel = tvAgreementLabel;
        this.tvAgreementText = tvAgreementText;
        this.tvCaptcha = tvCaptcha;
        this.tvHasAccount = tvHasAccount;
        this.tvRegister = tvRegister;
        this.titleTopLayout = titleTopLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout_ attributes from the XML
        // are not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; attaching happens only through the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported by name if it is missing.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the exception reports
            // only the earliest; with et_captcha and tv_register both absent, the message names
            // et_captcha.
            id = R.id.et_captcha;
            EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (etCaptcha == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.image_captcha;
            ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (imageCaptcha == null) {
                break missingId;
            }

            // The layoutContent field comes from the ll_root id, not from an id matching the field
            // name.
            id = R.id.ll_root;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.title_top_layout;
            UniversalTitleLayout titleTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleTopLayout == null) {
                break missingId;
            }

            id = R.id.tv_agreement_label;
            TextView tvAgreementLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementLabel == null) {
                break missingId;
            }

            id = R.id.tv_agreement_text;
            TextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementText == null) {
                break missingId;
            }

            id = R.id.tv_captcha;
            TextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptcha == null) {
                break missingId;
            }

            id = R.id.tv_has_account;
            TextView tvHasAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvHasAccount == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a ScrollView, which holds whenever
            // rootView came from inflate with this layout.
            return new ActivityRegisterBinding((ScrollView) rootView, etCaptcha, etPassword,
                    etPhoneNumber, imageCaptcha, layoutContent, titleTopLayout, tvAgreementLabel,
                    tvAgreementText, tvCaptcha, tvHasAccount, tvRegister);
        }
        // Yields a message of the form "Missing required view with ID: " followed by the full
        // resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
