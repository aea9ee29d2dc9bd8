/*
 * Binds the city picker search bar, a LinearLayout holding a search field, a quick-index image and
 * a back image, to typed fields. The inflate overloads inflate the layout detached, optionally
 * attach it, and pass the root to bind. bind finds the edit_search, quick_index_bar and
 * picker_toolbar_back views in that order and builds the holder only when all three exist.
 * Otherwise it throws naming the first missing id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class IncludeCityPickerSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView quickIndexBar;

  @NonNull
  public final ImageView pickerToolbarBack;

  private IncludeCityPickerSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView quickIndexBar,
      @NonNull ImageView pickerToolbarBack) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.quickIndexBar = quickIndexBar;
    this.pickerToolbarBack = pickerToolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCityPickerSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCityPickerSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps parent's layout params. A null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.include_city_picker_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCityPickerSearchBarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it still identifies the failed view. If
    // edit_search is missing, the message names edit_search, and the later two ids are never
    // checked.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.quick_index_bar;
      ImageView quickIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (quickIndexBar == null) {
        break missingId;
      }

      id = R.id.picker_toolbar_back;
      ImageView pickerToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (pickerToolbarBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeCityPickerSearchBarBinding((LinearLayout) rootView, editSearch,
          quickIndexBar, pickerToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
