/*
 * Binds view_hot_city: a LinearLayout root with one WrapHeightGridView found by the ID
 * grid_view_hot_city. Both inflate overloads end in bind, which throws naming that ID when the
 * grid is absent, so a returned object always holds the grid.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.WrapHeightGridView;

public final class ViewHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to WrapHeightGridView on assignment, so the view with ID
   * grid_view_hot_city must be that class or a subclass.
   */
  @NonNull
  public final WrapHeightGridView hotCityGrid;

  private ViewHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView hotCityGrid) {
    this.rootView = rootView;
    this.hotCityGrid = hotCityGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root for bind; attaching
    // by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With only one lookup, a break here always means grid_view_hot_city was not found.
    missingId: {
      id = R.id.grid_view_hot_city;
      WrapHeightGridView hotCityGrid = ViewBindings.findChildViewById(rootView, id);
      if (hotCityGrid == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ViewHotCityBinding((LinearLayout) rootView, hotCityGrid);
    }
    // Resolves the missing ID to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
