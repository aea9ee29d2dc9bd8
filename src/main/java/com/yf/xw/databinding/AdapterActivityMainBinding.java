/*
 * Inflates the adapter_activity_main layout and binds six views found beneath its RelativeLayout
 * root. inflate creates the tree and passes the root to bind. bind searches for each child by id
 * in turn and either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class AdapterActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView menuImage;

  /**
   * This is a RecyclerView found among the root's descendants. Its adapter and layout manager are
   * left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View placeholderView;

  private AdapterActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerImage, @NonNull ImageView searchImage, @NonNull ImageView menuImage,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout contentLayout,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.searchImage = searchImage;
    this.menuImage = menuImage;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the returned view as the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_activity_main, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so that after a break it identifies the missing
    // view.
    int id;
    missingId: {
      // Lookups go headerImage first and placeholderView last; when several views are missing, the
      // earliest in this order is the one reported.
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.menuImage;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // All six children are found before this cast, so a root that is not a RelativeLayout throws
      // ClassCastException only once every lookup has succeeded.
      return new AdapterActivityMainBinding((RelativeLayout) rootView, headerImage, searchImage,
          menuImage, recyclerView, contentLayout, placeholderView);
    }
    // The numeric id is converted to its resource name, so an absent placeholderView is reported
    // as placeholderView rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
