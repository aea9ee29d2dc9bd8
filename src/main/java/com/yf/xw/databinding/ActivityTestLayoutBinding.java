/*
 * Builds a typed holder for the activity_test_layout view tree, whose root is a RelativeLayout.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * five child ids in order and fails fast on the first absent one. It then stores the results in
 * public final fields that never change after construction.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ActivityTestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton buttonFirst;

  @NonNull
  public final ImageButton buttonSecond;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as plain View, so a view of any class carrying placeholder_view satisfies the lookup.
   */
  @NonNull
  public final View placeholderView;

  /**
   * The two ImageButton parameters share a type, so swapping them at the call in bind would still
   * compile but would exchange buttonFirst and buttonSecond.
   */
  private ActivityTestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageButton buttonFirst,
      @NonNull ImageButton buttonSecond, @NonNull FrameLayout frameLayout,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.frameLayout = frameLayout;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent LayoutParams are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it while
    // still returning the layout root. Adding the view here instead of inside inflate keeps that
    // return value. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linear_layout;
      // findChildViewById is generic, and its result is cast to the variable type. A view under
      // this id that is not a LinearLayout therefore throws ClassCastException rather than being
      // reported as missing.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.button_first;
      ImageButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_second;
      ImageButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a wrong root class is detected
      // last.
      return new ActivityTestLayoutBinding((RelativeLayout) rootView, linearLayout, buttonFirst,
          buttonSecond, frameLayout, placeholderView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
