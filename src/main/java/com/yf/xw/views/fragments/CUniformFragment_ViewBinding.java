/*
 * Wires CUniformFragment's two EditText fields to views in an inflated layout and clears them
 * again. The constructor resolves each id and fails if the view is missing or of another type.
 * unbind nulls the fields and works only once; a second call throws IllegalStateException.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class CUniformFragment_ViewBinding implements Unbinder {
  private CUniformFragment target;

  @UiThread
  public CUniformFragment_ViewBinding(CUniformFragment target, View source) {
    this.target = target;

    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CUniformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddress = null;
    target.mTitle = null;
  }
}
