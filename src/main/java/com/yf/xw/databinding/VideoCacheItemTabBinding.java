/*
 * Wraps a layout whose only view is a TextView root, so the binding holds nothing but that root.
 * inflate creates it without attaching, adds it to the parent on request, and passes it to bind.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yf.xw.R;

public final class VideoCacheItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private VideoCacheItemTabBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static VideoCacheItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCacheItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_cache_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCacheItemTabBinding bind(@NonNull View rootView) {
    // The annotation alone is not checked at run time, so a null view is rejected here with the
    // parameter name; a root that is not a TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoCacheItemTabBinding((TextView) rootView);
  }
}
