/*
 * Binds the guide layout, whose root view is itself the YRDisrowViewPager. bind casts the given
 * root and stores it as both rootView and viewPager, with no child lookups.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yf.xw.widgets.YRDisrowViewPager;

public final class ActivityGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final YRDisrowViewPager rootView;

  @NonNull
  public final YRDisrowViewPager viewPager;

  private ActivityGuideLayoutBinding(@NonNull YRDisrowViewPager rootView,
      @NonNull YRDisrowViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public YRDisrowViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideLayoutBinding bind(@NonNull View rootView) {
    // Only a null root or a root of another type can make bind fail, with NullPointerException or
    // ClassCastException respectively.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    YRDisrowViewPager viewPager = (YRDisrowViewPager) rootView;

    return new ActivityGuideLayoutBinding((YRDisrowViewPager) rootView, viewPager);
  }
}
