/*
 * Binds AgreementActivity's title bar and text view, and routes clicks on the left_btn view to
 * onClickBack. The button is kept in backView because the target has no field for it, and unbind
 * needs it to remove the listener. unbind throws if the bindings are already cleared.
 */
package com.yf.xw.views.activitys.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View backView;

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onClickBack'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mTextView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
