/*
 * Binds the item_hot_city_gridview layout: a RelativeLayout root with one required TextView,
 * cityName. inflate builds it and calls bind, which throws if that text view is absent and
 * otherwise wraps the root and the text view.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ItemHotCityGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Reached only from bind, after cityName has been checked for null.
   */
  private ItemHotCityGridviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached cell, so its root layout_ attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the cell itself. A true attachToParent adds it
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_city_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cityName is the only required child, so it is the only ID the error path can ever report.
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell's root is not a RelativeLayout.
      return new ItemHotCityGridviewBinding((RelativeLayout) rootView, cityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
