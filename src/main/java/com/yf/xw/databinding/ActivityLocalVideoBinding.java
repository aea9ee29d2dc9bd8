/*
 * Holds typed references to the views of the activity_local_video layout, so callers can use them
 * without their own id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child in a fixed order, then either builds the binding or
 * throws with the name of the first id it could not find. Every field is final, so an instance
 * never changes after bind returns it.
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

public final class ActivityLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  /**
   * This is a nested binding built on the view found under R.id.tool_bar, not that view itself, so
   * the included layout's children are reached through this object.
   */
  @NonNull
  public final IncludeVideoOperateToolBarBinding toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull UniversalTitleLayout titleLayout,
      @NonNull IncludeVideoOperateToolBarBinding toolBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.titleLayout = titleLayout;
    this.toolBar = toolBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_local_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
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

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is checked, so anything it throws surfaces ahead
      // of a missing recycler_view.
      IncludeVideoOperateToolBarBinding binding_toolBar = IncludeVideoOperateToolBarBinding.bind(toolBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLocalVideoBinding((RelativeLayout) rootView, emptyLayout, titleLayout,
          binding_toolBar, recyclerView);
    }
    // Example: if empty_layout and title_layout are found but tool_bar is not, id still holds
    // R.id.tool_bar here, and the message ends with that id's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
