/*
 * Finds the title field, the URL field and the confirm image by id in the fragment's root view and
 * assigns them to the fragment's fields. unbind nulls those fields again.
 */
package com.yf.xw.views.fragments;

import com.yf.xw.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebsiteFragment_ViewBinding implements Unbinder {
  private WebsiteFragment target;

  @UiThread
  public WebsiteFragment_ViewBinding(WebsiteFragment target, View source) {
    this.target = target;

    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_url = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'et_url'", EditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_url = null;
    target.btn_confirm = null;
  }
}
