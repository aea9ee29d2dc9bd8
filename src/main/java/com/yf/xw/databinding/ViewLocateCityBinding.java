/*
 * Binds view_locate_city: a LinearLayout root with a single TextView found by the ID
 * tv_located_city. Both inflate overloads end in bind, which throws naming that ID if the text
 * view is absent, so a returned object always holds it.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID tv_located_city; the lookup cast means that view must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView locateCityText;

  private ViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locateCityText) {
    this.rootView = rootView;
    this.locateCityText = locateCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocateCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With only one lookup, a break here always means tv_located_city was not found.
    missingId: {
      id = R.id.tv_located_city;
      TextView locateCityText = ViewBindings.findChildViewById(rootView, id);
      if (locateCityText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ViewLocateCityBinding((LinearLayout) rootView, locateCityText);
    }
    // Resolves the missing ID to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
