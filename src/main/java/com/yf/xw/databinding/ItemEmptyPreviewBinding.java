/*
 * Binds the item_empty_preview layout, whose RelativeLayout root holds four child views with the
 * IDs grid_item_1 to grid_item_4. inflate builds the tree and passes its root to bind. bind
 * resolves the four children in order and calls the constructor only after all are found, so a
 * returned binding never has an unset field.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ItemEmptyPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use anything specific to a widget subclass.
   */
  @NonNull
  public final View gridItem1;

  @NonNull
  public final View gridItem2;

  @NonNull
  public final View gridItem3;

  @NonNull
  public final View gridItem4;

  private ItemEmptyPreviewBinding(@NonNull RelativeLayout rootView, @NonNull View gridItem1,
      @NonNull View gridItem2, @NonNull View gridItem3, @NonNull View gridItem4) {
    this.rootView = rootView;
    this.gridItem1 = gridItem1;
    this.gridItem2 = gridItem2;
    this.gridItem3 = gridItem3;
    this.gridItem4 = gridItem4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, so its root layout_ attributes get no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, while a non-null parent still shapes its
    // LayoutParams; a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_empty_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run from grid_item_1 to grid_item_4. For example, a layout lacking both
    // grid_item_2 and grid_item_4 leaves the block at the second check, and only grid_item_2 is
    // reported.
    missingId: {
      id = R.id.grid_item_1;
      View gridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem1 == null) {
        break missingId;
      }

      id = R.id.grid_item_2;
      View gridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem2 == null) {
        break missingId;
      }

      id = R.id.grid_item_3;
      View gridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem3 == null) {
        break missingId;
      }

      id = R.id.grid_item_4;
      View gridItem4 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem4 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is some other layout type.
      return new ItemEmptyPreviewBinding((RelativeLayout) rootView, gridItem1, gridItem2, gridItem3,
          gridItem4);
    }
    // The message carries the full resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
