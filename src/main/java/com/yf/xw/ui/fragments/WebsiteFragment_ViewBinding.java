/*
 * Binds WebsiteFragment's title field, URL field and confirm icon from the inflated layout by id,
 * and clears those three fields in unbind, which throws if called a second time. No listeners are
 * attached here; the fragment installs its own confirm handler.
 */
package com.yf.xw.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class WebsiteFragment_ViewBinding<T extends WebsiteFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebsiteFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_url = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'et_url'", EditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_title = null;
    target.et_url = null;
    target.btn_confirm = null;

    this.target = null;
  }
}
