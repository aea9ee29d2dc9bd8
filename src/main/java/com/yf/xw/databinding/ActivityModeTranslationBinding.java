/*
 * Binds the activity_mode_translation layout to a single required child, an ImageView. inflate
 * builds the tree and passes the root to bind. bind either returns a binding holding that view or
 * throws naming the absent id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ActivityModeTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivModesetting;

  private ActivityModeTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivModesetting) {
    this.rootView = rootView;
    this.ivModesetting = ivModesetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mode_translation, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeTranslationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_modesetting;
      // Searches beneath the root for the id. A view there of another class fails with
      // ClassCastException at this assignment.
      ImageView ivModesetting = ViewBindings.findChildViewById(rootView, id);
      if (ivModesetting == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityModeTranslationBinding((RelativeLayout) rootView, ivModesetting);
    }
    // Only reached when the single lookup returned null, so id is always R.id.iv_modesetting here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
