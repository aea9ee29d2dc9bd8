/*
 * Binds the refresh header layout. Either inflate path builds the tree from
 * R.layout.include_refresh_head_layout and passes the root to bind, which finds three required
 * children in order and builds the binding only after all are present. The root must be a
 * RelativeLayout. headerDivider is kept as a plain View, so callers get only View methods on it
 * unless they cast.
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

public final class IncludeRefreshHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView headerStatusText;

  @NonNull
  public final View headerDivider;

  private IncludeRefreshHeadLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView headerTitleText, @NonNull TextView headerStatusText,
      @NonNull View headerDivider) {
    this.rootLayout = rootLayout;
    this.headerTitleText = headerTitleText;
    this.headerStatusText = headerStatusText;
    this.headerDivider = headerDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeRefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. A true attachToParent then
    // adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_refresh_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // headerTitleText is looked up by R.id.refresh_text, the same id the footer binding uses for
      // its text, so both layouts share that id name.
      id = R.id.refresh_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.header_status_text;
      TextView headerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (headerStatusText == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new IncludeRefreshHeadLayoutBinding((RelativeLayout) rootView, headerTitleText,
          headerStatusText, headerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
