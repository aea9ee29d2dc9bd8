/*
 * Inflates the album_fragment_layout layout, whose root is itself the GridView, and exposes that
 * GridView both as the root and as gridView. inflate builds the tree and calls bind, which does no
 * child lookups and only casts the root.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yf.xw.R;

public final class AlbumFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * This is the same object as the root; there is no separate child view.
   */
  @NonNull
  public final GridView gridView;

  private AlbumFragmentLayoutBinding(@NonNull GridView rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragmentLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard against a missing view before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a GridView, or this cast throws ClassCastException.
    GridView gridView = (GridView) rootView;

    return new AlbumFragmentLayoutBinding((GridView) rootView, gridView);
  }
}
