/*
 * Connects ArticleCommentPop's input and commit views to a source view and sends clicks on the
 * commit view to onCommitClick. unbind nulls both fields and detaches the listener, and a second
 * unbind throws.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ArticleCommentPop_ViewBinding implements Unbinder {
  private ArticleCommentPop target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View commitView;

  @UiThread
  public ArticleCommentPop_ViewBinding(final ArticleCommentPop target, View source) {
    this.target = target;

    target.mArticleCommentInput = Utils.findRequiredViewAsType(source, R.id.article_comment_input, "field 'mArticleCommentInput'", EditText.class);
    View view;
    // The lookup throws if the layout lacks this id, so the popup cannot be bound without a commit
    // view.
    view = Utils.findRequiredView(source, R.id.article_comment_commit, "field 'mArticleCommentCommit' and method 'onCommitClick'");
    target.mArticleCommentCommit = Utils.castView(view, R.id.article_comment_commit, "field 'mArticleCommentCommit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap commits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentPop target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArticleCommentInput = null;
    target.mArticleCommentCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
