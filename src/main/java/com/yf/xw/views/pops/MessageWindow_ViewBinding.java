/*
 * Checks at bind time that the MessageWindow layout holds commit_btn as a TextView, throwing
 * otherwise, and records the target so unbind can run once.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.yf.xw.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageWindow_ViewBinding implements Unbinder {
  private MessageWindow target;

  @UiThread
  public MessageWindow_ViewBinding(MessageWindow target, View source) {
    this.target = target;
    // The found view is held only in a local variable, so no field on the target is assigned and
    // no click listener is attached.
    TextView commitButton = Utils.castView(Utils.findRequiredView(source, R.id.commit_btn,
        "field 'commit_btn' and method 'commit'"), R.id.commit_btn, "field 'commit_btn'", TextView.class);
  }

  /**
   * MessageWindow has no bound field to clear; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
