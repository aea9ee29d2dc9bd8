/*
 * Binds the activity_setting layout, rooted in a RelativeLayout, to nineteen typed fields: seven
 * image views, seven text views, three linear layouts, a custom brightness control and a title
 * bar. Either inflate overload passes the freshly built root to bind, which runs nineteen lookups
 * in a fixed order and throws a NullPointerException with the first missing id's resource name.
 * The private constructor takes the views in bind's lookup order, which differs from the field
 * order, and stores each one once in a final field. Three of the lookups use int literals instead
 * of R.id constants.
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
import com.yf.xw.widgets.CustomBrightControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * CustomBrightControlLayout instance bound under the brightControl_setting id.
     */
    @NonNull
    public final CustomBrightControlLayout brightControlSetting;

    @NonNull
    public final ImageView imageSetting1;

    @NonNull
    public final ImageView imageSetting2;

    @NonNull
    public final ImageView imageSetting3;

    @NonNull
    public final ImageView imageSetting4;

    @NonNull
    public final ImageView imageSetting5;

    @NonNull
    public final ImageView imageSetting6;

    @NonNull
    public final ImageView imageSetting7;

    /**
     * Found through a literal int id in bind rather than an R.id constant, as are itemSetting1 and
     * itemSetting2.
     */
    @NonNull
    public final LinearLayout layoutSetting;

    @NonNull
    public final LinearLayout itemSetting1;

    @NonNull
    public final LinearLayout itemSetting2;

    @NonNull
    public final TextView tvSetting1;

    @NonNull
    public final TextView tvSetting2;

    @NonNull
    public final TextView tvSetting3;

    @NonNull
    public final TextView tvSetting4;

    @NonNull
    public final TextView tvSetting5;

    @NonNull
    public final TextView tvSetting6;

    /**
     * Bound under the title_title3 id, so a search of the layout for a tv_title id will not find
     * it.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final UniversalTitleLayout titleTopLayout;

    /**
     * Parameters follow bind's lookup order, not the field order; with seven ImageView, seven
     * TextView and three LinearLayout parameters, any two of the same type can be swapped at the
     * call without a compile error, silently attaching the wrong view to a field.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSetting1,
                                   @NonNull LinearLayout layoutSetting,
                                   @NonNull ImageView imageSetting1, @NonNull ImageView imageSetting2,
                                   @NonNull ImageView imageSetting3, @NonNull ImageView imageSetting4,
                                   @NonNull ImageView imageSetting5, @NonNull ImageView imageSetting6,
                                   @NonNull ImageView imageSetting7,
                                   @NonNull CustomBrightControlLayout brightControlSetting,
                                   @NonNull TextView tvSetting2, @NonNull TextView tvSetting3,
                                   @NonNull LinearLayout itemSetting1, @NonNull LinearLayout itemSetting2,
                                   @NonNull TextView tvSetting4, @NonNull TextView tvSetting5,
                                   @NonNull TextView tvSetting6, @NonNull TextView tvTitle,
                                   @NonNull UniversalTitleLayout titleTopLayout) {
        this.rootView = rootView;
        this.brightControlSetting = brightControlSetting;
        this.imageSetting1 = imageSetting1;
        this.imageSetting2 = imageSetting2;
        this.imageSetting3 = imageSetting3;
        this.imageSetting4 = imageSetting4;
        this.imageSetting5 = imageSetting5;
        this.imageSetting6 = imageSetting6;
        this.imageSetting7 = imageSetting7;
        this.layoutSetting = layoutSetting;
        this.itemSetting1 = itemSetting1;
        this.itemSetting2 = itemSetting2;
        this.tvSetting1 = tvSetting1;
        this.tvSetting2 = tvSetting2;
        this.tvSetting3 = tvSetting3;
        this.tvSetting4 = tvSetting4;
        this.tvSetting5 = tvSetting5;
        this.tvSetting6 = tvSetting6;
        this.tvTitle = tvTitle;
        this.titleTopLayout = titleTopLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attachment happens only through addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported by name if it is missing.
        int id;
        missingId: {
            // The sequence of lookups decides which id the exception names when several are
            // missing; tv_setting_1 is checked first, title_top_layout last.
            id = R.id.tv_setting_1;
            TextView tvSetting1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting1 == null) {
                break missingId;
            }

            // The id is an int literal rather than an R.id field, so it does not follow renames in
            // the layout and must be kept in step with the resource table by hand; on failure the
            // message shows whatever name getResourceName gives this number.
            id = 2131296413;
            LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }

            id = R.id.image_setting_1;
            ImageView imageSetting1 = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting1 == null) {
                break missingId;
            }

            id = R.id.image_setting_2;
            ImageView imageSetting2 = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting2 == null) {
                break missingId;
            }

            id = R.id.image_setting_3;
            ImageView imageSetting3 = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting3 == null) {
                break missingId;
            }

            id = R.id.image_setting_4;
            ImageView imageSetting4 = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting4 == null) {
                break missingId;
            }

            id = R.id.image_setting_5;
            ImageView imageSetting5 = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting5 == null) {
                break missingId;
            }

            id = R.id.image_setting_6;
            ImageView imageSetting6 = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting6 == null) {
                break missingId;
            }

            id = R.id.image_setting_7;
            ImageView imageSetting7 = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting7 == null) {
                break missingId;
            }

            // The custom brightness control is looked up like any other view; findChildViewById
            // returns it typed as CustomBrightControlLayout through its generic return.
            id = R.id.brightControl_setting;
            CustomBrightControlLayout brightControlSetting = ViewBindings.findChildViewById(rootView, id);
            if (brightControlSetting == null) {
                break missingId;
            }

            id = R.id.tv_setting_2;
            TextView tvSetting2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting2 == null) {
                break missingId;
            }

            id = R.id.tv_setting_3;
            TextView tvSetting3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting3 == null) {
                break missingId;
            }

            // Another literal id; itemSetting1 and itemSetting2 both come from literals that
            // differ from each other by two.
            id = 2131296763;
            LinearLayout itemSetting1 = ViewBindings.findChildViewById(rootView, id);
            if (itemSetting1 == null) {
                break missingId;
            }

            id = 2131296765;
            LinearLayout itemSetting2 = ViewBindings.findChildViewById(rootView, id);
            if (itemSetting2 == null) {
                break missingId;
            }

            id = R.id.tv_setting_4;
            TextView tvSetting4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting4 == null) {
                break missingId;
            }

            id = R.id.tv_setting_5;
            TextView tvSetting5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting5 == null) {
                break missingId;
            }

            id = R.id.tv_setting_6;
            TextView tvSetting6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting6 == null) {
                break missingId;
            }

            // The tvTitle field takes its view from title_title3.
            id = R.id.title_title3;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.title_top_layout;
            UniversalTitleLayout titleTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleTopLayout == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order exactly; the cast requires
            // rootView to be a RelativeLayout or throws ClassCastException.
            return new ActivitySettingBinding((RelativeLayout) rootView, tvSetting1, layoutSetting,
                    imageSetting1, imageSetting2, imageSetting3, imageSetting4, imageSetting5,
                    imageSetting6, imageSetting7, brightControlSetting, tvSetting2, tvSetting3,
                    itemSetting1, itemSetting2, tvSetting4, tvSetting5, tvSetting6, tvTitle, titleTopLayout);
        }
        // Reached only after a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
