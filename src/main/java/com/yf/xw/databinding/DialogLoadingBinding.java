/*
 * Binds the loading dialog's layout: a spinner and a text label inside a FrameLayout root. inflate
 * builds the tree and hands it to bind. bind resolves both children by id and either constructs
 * the binding or throws for the first id it cannot resolve.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

/**
 * Binds R.layout.dialog_loading, the content of a dialog in views.pops.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain ProgressBar; the binding only holds the reference and sets no progress or
   * visibility itself.
   */
  @NonNull
  public final ProgressBar circleProgressView;

  @NonNull
  public final TextView textView;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar circleProgressView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind receives the layout root itself
    // and not the parent; a null parent with attachToParent set throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The spinner is checked before the label, so when both are missing the message names
      // circleProgressView.
      id = R.id.circleProgressView;
      ProgressBar circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new DialogLoadingBinding((FrameLayout) rootView, circleProgressView, textView);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
