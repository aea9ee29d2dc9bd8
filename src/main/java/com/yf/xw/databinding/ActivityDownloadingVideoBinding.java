/*
 * Binds the activity_downloading_video layout, whose root is a RelativeLayout, to typed fields.
 * The root holds an EmptyLayout, the title bar, an included tool bar and a RecyclerView. inflate
 * builds the tree and hands its root to bind. bind looks the four views up in that order and
 * throws a NullPointerException naming the first missing ID. The tool bar's root is wrapped in an
 * IncludeVideoOperateToolBarBinding, and callers reach its inner views through toolBarInclude.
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

public final class ActivityDownloadingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  /**
   * Holds a nested binding rather than a view; getRoot on it gives the tool bar's root view.
   */
  @NonNull
  public final IncludeVideoOperateToolBarBinding toolBarInclude;

  /**
   * The parameter order matches the lookups, with toolBarInclude before recyclerView, and differs
   * from the field order above; positional arguments must follow it.
   */
  private ActivityDownloadingVideoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and addView does the attaching.
    // attachToParent set to true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_downloading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_downloading_video_empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.activity_downloading_video_title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.activity_downloading_video_tool_bar;
      // Found as a plain View; the wrapping below runs only after this null check passes.
      View toolBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolBarInclude == null) {
        break missingId;
      }
      IncludeVideoOperateToolBarBinding binding_toolBarInclude = IncludeVideoOperateToolBarBinding.bind(toolBarInclude);

      id = R.id.activity_downloading_video_video_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new ActivityDownloadingVideoBinding((RelativeLayout) rootView, emptyLayout,
          titleLayout, binding_toolBarInclude, recyclerView);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
