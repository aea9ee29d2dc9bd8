/*
 * Looks up the recycler list, the pull-to-refresh frame and a text view in a ChannelFragment
 * layout, assigns them to its fields, and clears them on unbind. unbind drops the target reference
 * first, so a second call throws IllegalStateException instead of touching the fragment again.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.XRecycleView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  @UiThread
  public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", XRecycleView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.profile_info_list_ptr, "field 'mPtrFrame'", PtrFrameLayout.class);
    target.mUpText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'mUpText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrame = null;
    target.mUpText = null;
  }
}
