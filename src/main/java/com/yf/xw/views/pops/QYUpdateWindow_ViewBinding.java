/*
 * Binds QYUpdateWindow's three views. Taps on the close and commit buttons go to
 * closeUpdateNotification and commitUpdateNotification through debouncing listeners, which drop
 * repeat taps that arrive in quick succession. Each button view is looked up once, cast into its
 * field and kept here so unbind can remove its listener. unbind clears the fields and listeners,
 * and it throws if called a second time.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.yf.xw.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QYUpdateWindow_ViewBinding implements Unbinder {
  private QYUpdateWindow target;

  private View closeView;

  private View commitView;

  @UiThread
  public QYUpdateWindow_ViewBinding(final QYUpdateWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dn_btn_close, "field 'mBtnClose' and method 'closeUpdateNotification'");
    // The same lookup feeds both the typed field and the listener, and the cast throws if the view
    // is not an ImageView.
    target.mBtnClose = Utils.castView(view, R.id.dn_btn_close, "field 'mBtnClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeUpdateNotification(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dn_btn_commit, "field 'mBtnCommit' and method 'commitUpdateNotification'");
    target.mBtnCommit = Utils.castView(view, R.id.dn_btn_commit, "field 'mBtnCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitUpdateNotification(v);
      }
    });
    // The content text needs only a field, so it is looked up and cast in one step with no
    // listener.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.dn_tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QYUpdateWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mBtnCommit = null;
    target.mContent = null;

    // Removing the listeners stops the views from keeping the unbound target reachable through the
    // anonymous classes.
    closeView.setOnClickListener(null);
    closeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
