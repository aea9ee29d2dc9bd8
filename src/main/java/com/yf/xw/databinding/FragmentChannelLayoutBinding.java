/*
 * Binds fragment_channel_layout: its root RelativeLayout, a PtrFrameLayout from the cube-views
 * pull-to-refresh library, a project XRecycleView and a TextView. The inflate overloads inflate
 * the layout unattached and call bind. Unlike the sibling bindings, bind takes contentLayout from
 * the root itself rather than from a child lookup, so only three ids can cause the missing-view
 * exception.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.XRecycleView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class FragmentChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView: bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PtrFrameLayout refreshLayout;

  @NonNull
  public final XRecycleView recyclerView;

  @NonNull
  public final TextView textView;

  private FragmentChannelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull PtrFrameLayout refreshLayout,
      @NonNull XRecycleView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup and outside the id checks, so a non-RelativeLayout root
      // throws ClassCastException before any id is reported.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.pull_to_refresh;
      PtrFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      XRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.up_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Passing contentLayout twice is what makes getRoot() and contentLayout return one identical
      // object.
      return new FragmentChannelLayoutBinding(contentLayout, contentLayout, refreshLayout,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
