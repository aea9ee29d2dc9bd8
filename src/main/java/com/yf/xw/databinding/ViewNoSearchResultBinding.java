/*
 * Wraps the view_no_search_result layout, whose LinearLayout root is also its only exposed view:
 * noResultLayout and getRoot return the same object. Both inflate overloads end in bind, which
 * looks up no children, so it fails only on a null view or on a root that is not a LinearLayout.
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

public final class ViewNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noResultLayout;

  private ViewNoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noResultLayout) {
    this.rootView = rootView;
    this.noResultLayout = noResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; the manual attach below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoSearchResultBinding bind(@NonNull View rootView) {
    // Nothing else touches rootView before the cast, so this check gives a null argument a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noResultLayout and rootView end up as the same object.
    LinearLayout noResultLayout = (LinearLayout) rootView;

    return new ViewNoSearchResultBinding((LinearLayout) rootView, noResultLayout);
  }
}
