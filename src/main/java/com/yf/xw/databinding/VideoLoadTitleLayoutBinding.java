/*
 * Wraps the video_load_title_layout layout, whose root is also its only exposed view: titleLayout
 * and getRoot return the same RelativeLayout. Both inflate overloads end in bind, which looks up
 * no children, so it fails only on a null view or on a root that is not a RelativeLayout.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoLoadTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  private VideoLoadTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root, which is what bind
    // needs; attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.video_load_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadTitleLayoutBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, so this check is the only thing that turns a
    // null argument into a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleLayout and rootView end up as the same object.
    RelativeLayout titleLayout = (RelativeLayout) rootView;

    return new VideoLoadTitleLayoutBinding((RelativeLayout) rootView, titleLayout);
  }
}
