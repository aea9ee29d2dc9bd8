/*
 * Binds activity_path_picker, a root RelativeLayout with a divider View, a RecyclerView and a
 * title layout. inflate builds the tree unattached, adds it to the parent if requested, then
 * passes the root to bind. bind looks up path_picker_divider, recycler_view and universal_title in
 * order. It constructs the binding when all three exist and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityPathPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.path_picker_divider, so this field's name and its id differ.
   */
  @NonNull
  public final View divider;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UniversalTitleLayout universalTitle;

  private ActivityPathPickerBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull UniversalTitleLayout universalTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.universalTitle = universalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not the parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_path_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPathPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if only universal_title is missing, both earlier lookups succeed, id ends as
    // R.id.universal_title, and the message ends in id/universal_title.
    missingId: {
      id = R.id.path_picker_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.universal_title;
      UniversalTitleLayout universalTitle = ViewBindings.findChildViewById(rootView, id);
      if (universalTitle == null) {
        break missingId;
      }

      return new ActivityPathPickerBinding((RelativeLayout) rootView, divider, recyclerView,
          universalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
