/*
 * Builds or wraps the entrance screen's view tree and exposes its RelativeLayout root and two
 * required children as final fields. inflate creates the tree and passes it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each child by ID, so a binding is
 * only returned when every view was found.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the child with ID button01, although the field is typed and named as a TextView.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityEntranceBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply the root's layout parameters without attaching it. The
    // root is added afterwards only when attachToParent is true, so parent must not be null in
    // that case or addView throws.
    View root = inflater.inflate(R.layout.activity_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntranceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.button01;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityEntranceBinding((RelativeLayout) rootView, textView, titleLayout);
    }
    // id still holds the ID that failed when the block was left. For example, if button01 is found
    // but title_layout is not, the message names title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
