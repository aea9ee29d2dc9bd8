/*
 * Wraps the login divider view, keeping it as a plain View root with no children and offering only
 * bind, not inflate.
 */
package com.yf.xw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLoginDivLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLoginDivLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginDivLayoutBinding bind(@NonNull View rootView) {
    // No lookup or cast touches rootView, so this check is what stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLoginDivLayoutBinding(rootView);
  }
}
