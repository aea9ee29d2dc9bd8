/*
 * Wraps the pop_turn_desktop view tree in typed final fields for a root RelativeLayout, two
 * CheckBoxes, three TextViews and two LinearLayouts. The inflate overloads build the tree and pass
 * it to bind. Bind looks up seven children by id in a fixed order and calls the private
 * constructor only when every one was found. getRoot hands the root back for display. Any absent
 * child makes bind throw, naming the first missing resource, so a binding never holds a null
 * field.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class PopTurnDesktopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout footerLayout;

  private PopTurnDesktopBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull CheckBox firstCheckBox,
      @NonNull CheckBox secondCheckBox, @NonNull LinearLayout optionLayout,
      @NonNull TextView hintText, @NonNull LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.optionLayout = optionLayout;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopTurnDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTurnDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_turn_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTurnDesktopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Casting the root first means a non-RelativeLayout root throws ClassCastException before
      // any id is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Field names and ids do not match in wording. titleText and descriptionText come from
      // cancel_text and confirm_text, optionLayout from picker_layout and hintText from
      // title_text. Edits to the layout must therefore follow these ids, not the field names.
      id = R.id.cancel_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The CheckBox ids are checked landscape_view_ck first, then portrait_view_ck. If only the
      // second is missing, the error names portrait_view_ck.
      id = R.id.landscape_view_ck;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.portrait_view_ck;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new PopTurnDesktopBinding((RelativeLayout) rootView, contentLayout, titleText,
          descriptionText, firstCheckBox, secondCheckBox, optionLayout, hintText, footerLayout);
    }
    // Turns the last attempted id into its resource name for the NullPointerException message, so
    // the failure points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
