/*
 * Wraps the view_splash_ad layout and exposes only its LinearLayout root, with no child fields.
 * Both inflate overloads end in bind, which fails only on a null view or on a root that is not a
 * LinearLayout.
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

public final class ViewSplashAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSplashAdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplashAdBinding bind(@NonNull View rootView) {
    // No lookup precedes the cast, so this check is what names a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSplashAdBinding((LinearLayout) rootView);
  }
}
