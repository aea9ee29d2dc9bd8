/*
 * Binds the refresh footer layout. Inflation from R.layout.include_refresh_foot_layout feeds bind,
 * which requires a LinearLayout root and one child looked up by R.id.refresh_text. The found text
 * view is exposed as footerText and the root through getRoot.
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

public final class IncludeRefreshFootLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView footerText;

  private IncludeRefreshFootLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeRefreshFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind expects. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_refresh_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshFootLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Field name and id differ: footerText is the view whose id is refresh_text, an id that the
      // refresh header binding also looks up.
      id = R.id.refresh_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new IncludeRefreshFootLayoutBinding((LinearLayout) rootView, footerText);
    }
    // Reachable only when the lookup failed, so id still holds R.id.refresh_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
