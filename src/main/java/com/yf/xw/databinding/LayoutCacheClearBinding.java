/*
 * Binds the layout_cache_clear layout, a RelativeLayout holding a clear button and a cancel
 * button, to typed fields. inflate builds the tree and defers to bind. bind finds both buttons by
 * id and either returns a binding or throws an exception naming the absent one.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class LayoutCacheClearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button cancelButton;

  private LayoutCacheClearBinding(@NonNull RelativeLayout rootView, @NonNull Button clearButton,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCacheClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCacheClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root. The manual addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cache_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCacheClearBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // clearButton is checked first, so when both buttons are absent the message names clearButton.
    // Reaching the code after this block always means a lookup returned null.
    missingId: {
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new LayoutCacheClearBinding((RelativeLayout) rootView, clearButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
