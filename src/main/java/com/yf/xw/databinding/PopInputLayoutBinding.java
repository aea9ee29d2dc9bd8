/*
 * Binds the views of the pop_input_layout resource to typed final fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up six required descendants by id in a fixed order and constructs the
 * binding only when all six are found. The root RelativeLayout is stored twice: as the private
 * rootView returned by getRoot and as the public contentLayout. Instances cannot change after
 * construction and hold no other state.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 输入弹窗布局
 */
public final class PopInputLayoutBinding implements ViewBinding {

    // 根布局
    @NonNull
    private final RelativeLayout rootView;

    // 弹窗内容布局
    @NonNull
    public final RelativeLayout contentLayout;

    // 标题文本
    @NonNull
    public final TextView titleText;

    // 副标题文本
    @NonNull
    public final TextView subtitleText;

    // 输入框容器
    @NonNull
    public final LinearLayout inputContainer;

    // 输入框
    @NonNull
    public final EditText inputEdit;

    // 确定按钮
    @NonNull
    public final TextView confirmText;

    // 底部布局（按钮容器）
    @NonNull
    public final LinearLayout bottomLayout;



    /**
     * Only bind calls this, and it passes views that were already found and checked for null, so
     * no field needs a later null check.
     */
    private PopInputLayoutBinding(@NonNull final RelativeLayout rootView, @NonNull final RelativeLayout contentLayout,
            @NonNull final TextView titleText, @NonNull final TextView subtitleText,
            @NonNull final LinearLayout inputContainer, @NonNull final EditText inputEdit,
            @NonNull final TextView confirmText, @NonNull final LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputContainer = inputContainer;
        this.inputEdit = inputEdit;
        this.confirmText = confirmText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns the same object as contentLayout, because bind passes the one root to both
     * constructor parameters.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static PopInputLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false lets parent supply layout params, while
     * the explicit addView decides attachment. When attachToParent is true, parent must be
     * non-null or addView throws NullPointerException.
     */
    @NonNull
    public static PopInputLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.pop_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each descendant is found with ViewBindings.findChildViewById and then cast to the field's
     * widget type. A view that exists under the id but has another type throws ClassCastException
     * and is not reported as missing.
     */
    @NonNull
    public static PopInputLayoutBinding bind(@NonNull final View rootView) {
        // 映射 rootView 到对应的 RelativeLayout 实例
        final RelativeLayout rootView_ = (RelativeLayout) rootView;
        // Stops at the first missing child and reports its resource name.
        int id;
        // A failed lookup records its id and breaks out of this block, which skips construction.
        // For example, if custom_id_pop_edit01 is absent, the three views already found are
        // dropped and control jumps to the throw with that id.
        missingId: {
            // The id-to-field pairing is fixed here: titleText holds custom_id_pop_btn_left and
            // subtitleText holds custom_id_pop_btn_right.
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_btn_left);
            if (titleText == null) {
                id = R.id.custom_id_pop_btn_left;
                break missingId;
            }

            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_btn_right);
            if (subtitleText == null) {
                id = R.id.custom_id_pop_btn_right;
                break missingId;
            }

            final LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_content_layout);
            if (inputContainer == null) {
                id = R.id.custom_id_pop_content_layout;
                break missingId;
            }

            final EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_edit01);
            if (inputEdit == null) {
                id = R.id.custom_id_pop_edit01;
                break missingId;
            }

            // confirmText holds the view with id custom_id_pop_title, and bottomLayout below holds
            // window_layout_btn_confirm.
            final TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, R.id.custom_id_pop_title);
            if (confirmText == null) {
                id = R.id.custom_id_pop_title;
                break missingId;
            }

            final LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.window_layout_btn_confirm);
            if (bottomLayout == null) {
                id = R.id.window_layout_btn_confirm;
                break missingId;
            }

            // Reached only when all six lookups succeed. The root goes in directly as rootView
            // and, through rootView_, as contentLayout.
            return new PopInputLayoutBinding((RelativeLayout) rootView, rootView_, titleText, subtitleText,
                    inputContainer, inputEdit, confirmText, bottomLayout);
        }
        // getResourceName turns the int id into a name of the form package:type/entry, so the
        // message ends in something like :id/custom_id_pop_edit01. It throws
        // Resources.NotFoundException instead if the id is unknown to the resources.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
