/*
 * Fills the three view fields of an ArticleImageFragment from its inflated layout and clears them
 * again; BaseFragment reaches it through ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomPhotoView;

public class ArticleImageFragment_ViewBinding implements Unbinder {
  private ArticleImageFragment target;

  @UiThread
  public ArticleImageFragment_ViewBinding(ArticleImageFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is not in the layout; the quoted field name goes into that
    // error's message.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'mPhotoView'", CustomPhotoView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'mProgress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleImageFragment target = this.target;
    // A second unbind throws; clearing target first lets unbind run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mPhotoView = null;
    target.mProgress = null;
  }
}
