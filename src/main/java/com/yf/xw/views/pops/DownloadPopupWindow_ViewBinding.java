/*
 * Binds DownloadPopupWindow's three labels and its container from a source view and routes
 * download-button clicks to downloadBtn. unbind clears those fields and the button's listener, and
 * throws if called twice.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class DownloadPopupWindow_ViewBinding implements Unbinder {
  private DownloadPopupWindow target;

  /**
   * Holds the download button only so unbind can detach its listener, because the window has no
   * field for it.
   */
  private View downloadButtonView;

  @UiThread
  public DownloadPopupWindow_ViewBinding(final DownloadPopupWindow target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    // Looked up as a plain View, with no cast, because the field is declared as View.
    target.ll_container = Utils.findRequiredView(source, R.id.ll_container, "field 'll_container'");
    View view;
    // Only a method is bound to this id, so the view is not stored on the target.
    view = Utils.findRequiredView(source, R.id.bt_download, "method 'downloadBtn'");
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_from = null;
    target.tv_size = null;
    target.ll_container = null;

    // Detaching the listener stops later clicks from reaching a window whose fields are already
    // null.
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
