/*
 * Binds the banner view of the banner row holder when the holder is built, and clears that field
 * on unbind, which throws if it has already run.
 */
package com.yf.xw.views.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.BannerADView;

public class SearchActivity$SHViewHolder_ViewBinding implements Unbinder {
  private SearchActivity.SHViewHolder target;

  @UiThread
  public SearchActivity$SHViewHolder_ViewBinding(SearchActivity.SHViewHolder target, View source) {
    this.target = target;

    target.mBannerContent = Utils.findRequiredViewAsType(source, R.id.banner_content, "field 'mBannerContent'", BannerADView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity.SHViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as released, so a repeated unbind reaches the exception
    // above.
    this.target = null;

    target.mBannerContent = null;
  }
}
