/*
 * Wires HideTestActivity's three EditText fields to views found by id, and clears them again on
 * unbind().
 */
package com.yf.xw.views.activitys.settings;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class HideTestActivity_ViewBinding implements Unbinder {
  private HideTestActivity target;

  @UiThread
  public HideTestActivity_ViewBinding(HideTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, naming the
    // field in its error.
    target.mEtDomainUri = Utils.findRequiredViewAsType(source, R.id.et_domain_uri, "field 'mEtDomainUri'", EditText.class);
    target.mEtZhixunUri = Utils.findRequiredViewAsType(source, R.id.et_zhixun_uri, "field 'mEtZhixunUri'", EditText.class);
    target.mEtMovUri = Utils.findRequiredViewAsType(source, R.id.et_mov_uri, "field 'mEtMovUri'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HideTestActivity target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDomainUri = null;
    target.mEtZhixunUri = null;
    target.mEtMovUri = null;
  }
}
