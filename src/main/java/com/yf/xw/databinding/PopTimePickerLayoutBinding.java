/*
 * Wraps the pop_time_picker_layout view tree so callers reach its children through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the tree and hands it to
 * bind. Bind resolves six child views by id and passes them, with the root, to the private
 * constructor. getRoot returns the root so it can be shown or added to a parent. A binding can
 * only be built through these static factories, and its fields never change afterwards. If any
 * required child is absent, bind throws rather than returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.TimePickerView;

public final class PopTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final LinearLayout bottomLayout;

  private PopTimePickerLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull LinearLayout pickerLayout,
      @NonNull TextView titleText, @NonNull TimePickerView timePicker,
      @NonNull LinearLayout bottomLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.pickerLayout = pickerLayout;
    this.titleText = titleText;
    this.timePicker = timePicker;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params that
    // suit that parent, while attaching is left to the next step. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimePickerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root itself becomes contentLayout. A root that is not a RelativeLayout fails here with
      // ClassCastException before any child lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new PopTimePickerLayoutBinding((RelativeLayout) rootView, contentLayout, cancelText,
          confirmText, pickerLayout, titleText, timePicker, bottomLayout);
    }
    // id still holds the id whose lookup returned null. For example, if title_text is absent,
    // cancel_text, confirm_text and picker_layout were already found, and the message names
    // title_text's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
