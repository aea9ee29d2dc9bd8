/*
 * Fills LoadingWindow's progress bar and message label from a source view. unbind sets both back
 * to null and throws on a second call.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class LoadingWindow_ViewBinding implements Unbinder {
  private LoadingWindow target;

  @UiThread
  public LoadingWindow_ViewBinding(LoadingWindow target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, so the layout must
    // contain both.
    target.progress = Utils.findRequiredViewAsType(source, R.id.losding_progress, "field 'progress'", ProgressBar.class);
    target.text_message = Utils.findRequiredViewAsType(source, R.id.loading_message, "field 'text_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingWindow target = this.target;
    // target is null only after an earlier unbind, which makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.text_message = null;
  }
}
