/*
 * Fills ArticleLoadingWindow's mLoadingAnimator from a source view, and unbind sets it back to
 * null.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ArticleLoadingWindow_ViewBinding implements Unbinder {
  private ArticleLoadingWindow target;

  @UiThread
  public ArticleLoadingWindow_ViewBinding(ArticleLoadingWindow target, View source) {
    this.target = target;

    // Throws if loading_animator is missing or is not an ImageView.
    target.mLoadingAnimator = Utils.findRequiredViewAsType(source, R.id.loading_animator, "field 'mLoadingAnimator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLoadingWindow target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingAnimator = null;
  }
}
