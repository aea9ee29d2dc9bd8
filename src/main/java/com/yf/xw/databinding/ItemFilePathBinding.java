/*
 * Binds the item_file_path layout: a LinearLayout root with two ImageViews and one TextView.
 * inflate creates the tree and delegates to bind. bind finds iv_folder, iv_arrow and tv_path in
 * that order and builds the binding only when all three exist. Otherwise it throws, naming the
 * first missing one.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

/**
 * Holds direct references only, so it is valid as long as the inflated views are.
 */
public final class ItemFilePathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPath;

  private ItemFilePathBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFolder,
      @NonNull ImageView ivArrow, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.ivArrow = ivArrow;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePathBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; its root layout_ attributes take effect only once a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToRoot false so it returns the row itself. A true attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_file_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If iv_folder is present but iv_arrow is absent, the break
    // leaves id at iv_arrow, and tv_path is never checked.
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemFilePathBinding((LinearLayout) rootView, ivFolder, ivArrow, tvPath);
    }
    // Converts the failing ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
