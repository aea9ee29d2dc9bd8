/*
 * Inflates or binds the activity_uniform_create_layout tree and exposes its title layout, two
 * ImageViews, a LinearLayout and two EditTexts under a RelativeLayout root. The inflate path
 * always ends in bind, and bind is the sole caller of the private constructor, so no instance can
 * exist with a child missing. bind resolves six ids one after another and throws as soon as one is
 * absent. No state is shared between instances.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityUniformCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  /**
   * Two ImageView parameters and two EditText parameters share types. Swapping either pair in the
   * call from bind would compile but mix up the First and Second fields.
   */
  private ActivityUniformCreateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UniversalTitleLayout titleLayout, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull LinearLayout linearLayout,
      @NonNull EditText editFirst, @NonNull EditText editSecond) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.linearLayout = linearLayout;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniformCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniformCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated layout's own root, not parent,
    // reaches bind. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_uniform_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniformCreateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order of checks: title_layout, image_first, image_second, linear_layout, edit_first,
      // edit_second. If edit_first and edit_second are both absent, only edit_first is reported.
      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.edit_first;
      // The generic lookup casts to EditText, so a view of an unrelated class with this id throws
      // ClassCastException instead of producing the missing-view message.
      EditText editFirst = ViewBindings.findChildViewById(rootView, id);
      if (editFirst == null) {
        break missingId;
      }

      id = R.id.edit_second;
      EditText editSecond = ViewBindings.findChildViewById(rootView, id);
      if (editSecond == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups pass.
      return new ActivityUniformCreateLayoutBinding((RelativeLayout) rootView, titleLayout,
          imageFirst, imageSecond, linearLayout, editFirst, editSecond);
    }
    // id holds the last value assigned before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
