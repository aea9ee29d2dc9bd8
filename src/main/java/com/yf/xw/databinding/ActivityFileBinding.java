/*
 * Inflates or wraps the file screen layout and exposes its LinearLayout root plus four required
 * children: an empty-state layout, a RecyclerView and two title layouts. inflate builds the tree
 * and delegates to bind, and bind checks each child by ID. bind returns a binding only when all
 * four children exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.FileSelectTitleLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FileSelectTitleLayout fileSelectTitleLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityFileBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull FileSelectTitleLayout fileSelectTitleLayout,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.fileSelectTitleLayout = fileSelectTitleLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters but is attached only when attachToParent is true; a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookup order is empty_file_layout, rv_file_loaded, select_item, title_file_layout. The
      // first one not found ends the block with id still set to it, so a layout lacking both
      // select_item and title_file_layout reports select_item.
      id = R.id.empty_file_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_file_loaded;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_item;
      FileSelectTitleLayout fileSelectTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_file_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children were found, so a root of another
      // type fails with ClassCastException only at this point.
      return new ActivityFileBinding((LinearLayout) rootView, emptyLayout, recyclerView,
          fileSelectTitleLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
