/*
 * Binds the activity_downloaded_video layout, whose root is a RelativeLayout, to typed fields. The
 * root holds an EmptyLayout, the title bar, an included tool bar and a RecyclerView. bind looks
 * these up in that order and throws a NullPointerException naming the first missing ID. The tool
 * bar is not kept as a plain view: its root goes to IncludeVideoOperateToolBarBinding.bind, so its
 * inner views are reached through toolBarInclude. inflate builds the tree from the layout and
 * delegates to bind.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityDownloadedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  /**
   * Holds a nested binding object, not a view, so the tool bar's inner views are reached through
   * it.
   */
  @NonNull
  public final IncludeVideoOperateToolBarBinding toolBarInclude;

  /**
   * Parameters follow lookup order, not field order. toolBarInclude comes before recyclerView, so
   * positional arguments must match this list.
   */
  private ActivityDownloadedVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull UniversalTitleLayout titleLayout,
      @NonNull IncludeVideoOperateToolBarBinding toolBarInclude,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.toolBarInclude = toolBarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_downloaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_downloaded_video_empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.activity_downloaded_video_title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.activity_downloaded_video_tool_bar;
      // Looked up as a plain View, because only the included layout's root is needed here; the
      // nested binding resolves the views inside it.
      View toolBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolBarInclude == null) {
        break missingId;
      }
      IncludeVideoOperateToolBarBinding binding_toolBarInclude = IncludeVideoOperateToolBarBinding.bind(toolBarInclude);

      id = R.id.activity_downloaded_video_video_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new ActivityDownloadedVideoBinding((RelativeLayout) rootView, emptyLayout,
          titleLayout, binding_toolBarInclude, recyclerView);
    }
    // id holds whichever of the four IDs broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
