/*
 * Binds activity_operation, whose root RelativeLayout holds three plain View dividers, two
 * EditTexts, an inner RelativeLayout, a title layout and a TextView. inflate passes the root to
 * bind, which resolves eight ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. Two fields do not share their id's name:
 * editEdit comes from operation_edit and editPayTitle from universal_title, so trace them by id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the divider id satisfies the typed lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Filled from R.id.operation_edit; editOldEdit below comes from edit_old_edit.
   */
  @NonNull
  public final EditText editEdit;

  @NonNull
  public final EditText editOldEdit;

  @NonNull
  public final RelativeLayout editPayRelative;

  /**
   * Filled from R.id.universal_title rather than an id named after this field.
   */
  @NonNull
  public final UniversalTitleLayout editPayTitle;

  @NonNull
  public final TextView editPswConfirmText;

  private ActivityOperationBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText editEdit,
      @NonNull EditText editOldEdit, @NonNull RelativeLayout editPayRelative,
      @NonNull UniversalTitleLayout editPayTitle, @NonNull TextView editPswConfirmText) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editEdit = editEdit;
    this.editOldEdit = editOldEdit;
    this.editPayRelative = editPayRelative;
    this.editPayTitle = editPayTitle;
    this.editPswConfirmText = editPswConfirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind, and the parent is used
    // only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: with divider and divider1 present and divider2 missing, id is R.id.divider2 at
    // the break, the five later ids are not checked, and the message ends in id/divider2.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.operation_edit;
      EditText editEdit = ViewBindings.findChildViewById(rootView, id);
      if (editEdit == null) {
        break missingId;
      }

      id = R.id.edit_old_edit;
      EditText editOldEdit = ViewBindings.findChildViewById(rootView, id);
      if (editOldEdit == null) {
        break missingId;
      }

      id = R.id.edit_pay_relative;
      // This child container is distinct from the root, although both are RelativeLayout.
      RelativeLayout editPayRelative = ViewBindings.findChildViewById(rootView, id);
      if (editPayRelative == null) {
        break missingId;
      }

      id = R.id.universal_title;
      UniversalTitleLayout editPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPayTitle == null) {
        break missingId;
      }

      id = R.id.edit_psw_confirm_text;
      TextView editPswConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (editPswConfirmText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast to RelativeLayout is the last
      // check.
      return new ActivityOperationBinding((RelativeLayout) rootView, divider, divider1, divider2,
          editEdit, editOldEdit, editPayRelative, editPayTitle, editPswConfirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
