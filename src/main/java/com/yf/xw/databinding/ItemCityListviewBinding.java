/*
 * Binds one city list row. Either inflate path builds R.layout.item_city_listview and hands the
 * root to bind, which finds three dividers and two text views by id before building the binding
 * around the LinearLayout root. A missing child aborts with an exception naming its id, checked in
 * the order dividers, name, code.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ItemCityListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView cityCodeText;

  /**
   * The three divider parameters share the View type, so swapping them at a call site compiles but
   * binds the wrong views. bind passes them in the order city_first, city_second, city_third.
   */
  private ItemCityListviewBinding(@NonNull LinearLayout rootLayout, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull TextView cityNameText,
      @NonNull TextView cityCodeText) {
    this.rootLayout = rootLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.cityNameText = cityNameText;
    this.cityCodeText = cityCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCityListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root rather than parent. parent may be null unless
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_city_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.city_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.city_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.city_third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // These ids use camel-case segments, cityName_text and cityCode_text, and must match the
      // layout names exactly for the lookup to succeed.
      id = R.id.cityName_text;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.cityCode_text;
      TextView cityCodeText = ViewBindings.findChildViewById(rootView, id);
      if (cityCodeText == null) {
        break missingId;
      }

      return new ItemCityListviewBinding((LinearLayout) rootView, firstDivider, secondDivider,
          thirdDivider, cityNameText, cityCodeText);
    }
    // Reached only after a null lookup, with id naming that child; for example, R.id.cityCode_text
    // when the name text was found but the code text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
