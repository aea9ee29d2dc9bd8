/*
 * Binds the episode cell's title text and downloaded mark from the cell's view for
 * VideoCacheActivity.CacheViewHolder through ButterKnife, and clears them again on unbind.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class VideoCacheActivity$CacheViewHolder_ViewBinding implements Unbinder {
  private VideoCacheActivity.CacheViewHolder target;

  @UiThread
  public VideoCacheActivity$CacheViewHolder_ViewBinding(VideoCacheActivity.CacheViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the cell
    // layout must contain both views.
    target.textView = Utils.findRequiredViewAsType(source, R.id.cacheText, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.downloadedMark, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCacheActivity.CacheViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
