/*
 * Binds an ArticleImageActivity's views to its fields and sends taps on the share and save icons
 * to its imageShare and imageSave methods. The constructor finds each view by id inside the given
 * source view and fails at once if one is missing or of the wrong type. It keeps the two clickable
 * views so that unbind can later detach their listeners. unbind may run only once: it clears the
 * activity's four view fields and the two kept views.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.ArticleAtlasViewPager;

public class ArticleImageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private ArticleImageActivity target;

  private View viewArticleSave;

  private View viewArticleShare;

  @UiThread
  public ArticleImageActivity_ViewBinding(final ArticleImageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mViewPager'", ArticleAtlasViewPager.class);
    target.mArticleIndex = Utils.findRequiredViewAsType(source, R.id.article_index, "field 'mArticleIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.article_share, "field 'mArticleShare' and method 'imageShare'");
    target.mArticleShare = Utils.castView(view, R.id.article_share, "field 'mArticleShare'", ImageView.class);
    viewArticleShare = view;
    // ButterKnife's debouncing listener stops a quick double tap from running imageShare twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_save, "field 'mArticleSave' and method 'imageSave'");
    target.mArticleSave = Utils.castView(view, R.id.article_save, "field 'mArticleSave'", ImageView.class);
    viewArticleSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageSave(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleImageActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mArticleIndex = null;
    target.mArticleShare = null;
    target.mArticleSave = null;

    // Dropping the listener stops the view from holding the anonymous listener, which refers back
    // to the activity.
    viewArticleShare.setOnClickListener(null);
    viewArticleShare = null;
    viewArticleSave.setOnClickListener(null);
    viewArticleSave = null;
  }
}
