/*
 * Turns the activity_uniform_book_mark_layout tree into a holder with a RecyclerView, an
 * EmptyLayout and a UniversalTitleLayout under a RelativeLayout root. inflate creates the tree and
 * may attach it to a parent, and then both paths call bind. bind checks the three ids in a fixed
 * order and throws a NullPointerException naming the first absent one. The fields are final and
 * are assigned once in the private constructor.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityUniformBookMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  /**
   * Parameters follow the order bind passes them, so reordering either side would mismatch the
   * fields.
   */
  private ActivityUniformBookMarkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EmptyLayout emptyLayout,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniformBookMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniformBookMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which is what bind
    // expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_uniform_book_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniformBookMarkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Lookups run recycler_view, empty_layout, title_layout. With only empty_layout missing, the
      // message names empty_layout.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a non-RelativeLayout root throws
      // ClassCastException only when every child was found.
      return new ActivityUniformBookMarkLayoutBinding((RelativeLayout) rootView, recyclerView,
          emptyLayout, titleLayout);
    }
    // Turns the id into its package:id/name resource string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
