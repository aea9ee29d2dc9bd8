/*
 * Connects CommentActivity to its inflated layout. The constructor looks up five views by id into
 * the activity's fields and wires the comment and back buttons to inputBtn and GoBack. unbind
 * reverses all of this. The two button views are kept in fields only so that unbind can remove
 * their listeners.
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
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View inputBtnView;

  private View backView;

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so layout mismatches fail at bind time.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mQyWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mQyWebView'", QYWebView.class);
    target.mIvFromIcon = Utils.findRequiredViewAsType(source, R.id.iv_from_icon, "field 'mIvFromIcon'", ImageView.class);
    target.mTvFromTitle = Utils.findRequiredViewAsType(source, R.id.tv_from_title, "field 'mTvFromTitle'", TextView.class);
    target.mLoadingAnimator = Utils.findRequiredViewAsType(source, R.id.loading_animator, "field 'mLoadingAnimator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'inputBtn'");
    inputBtnView = view;
    // The debouncing listener drops clicks that arrive while one is still being handled, so a
    // quick double tap does not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'GoBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mQyWebView = null;
    target.mIvFromIcon = null;
    target.mTvFromTitle = null;
    target.mLoadingAnimator = null;

    // Removing the listeners drops their references to the activity held through target.
    inputBtnView.setOnClickListener(null);
    inputBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
