/*
 * Gives typed access to the home layout's swipe-back layout and content views, so callers skip id
 * lookups. Both inflate overloads end in bind. bind looks up each required child in turn and
 * either builds the holder or throws, naming the first id it could not find. The root must be an
 * XRelativeLayout. It is stored both as the value returned by getRoot and as the container field,
 * so the two always refer to the same object.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.XLinearLayout;
import com.yf.xw.widgets.XRelativeLayout;

import me.yokeyword.fragmentation.SwipeBackLayout;

public final class FrgamentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final XRelativeLayout rootView;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final XLinearLayout content;

  @NonNull
  public final XRelativeLayout container;

  private FrgamentHomeLayoutBinding(@NonNull XRelativeLayout rootView,
      @NonNull SwipeBackLayout swipeBackLayout, @NonNull XLinearLayout content,
      @NonNull XRelativeLayout container) {
    this.rootView = rootView;
    this.swipeBackLayout = swipeBackLayout;
    this.content = content;
    this.container = container;
  }

  @Override
  @NonNull
  public XRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgamentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgamentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here and the
    // addView below does the attaching. That means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.frgament_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgamentHomeLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that came back null and
    // the message names exactly that view.
    int id;
    missingId: {
      id = R.id.swipe_back_layout;
      SwipeBackLayout swipeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeBackLayout == null) {
        break missingId;
      }

      id = R.id.content;
      XLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      XRelativeLayout container = (XRelativeLayout) rootView;

      return new FrgamentHomeLayoutBinding(container, swipeBackLayout, content,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
