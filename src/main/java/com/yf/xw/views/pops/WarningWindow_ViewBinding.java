/*
 * Binds WarningWindow's annotated fields and its background click method to views in the inflated
 * layout. ButterKnife.bind constructs this class with the window and its content view, and unbind
 * releases them. Each lookup throws if the view is missing or has the wrong type.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class WarningWindow_ViewBinding implements Unbinder {
  private WarningWindow target;

  private View backgroundView;

  @UiThread
  public WarningWindow_ViewBinding(final WarningWindow target, View source) {
    this.target = target;

    target.mStateIcon = Utils.findRequiredViewAsType(source, R.id.fire_alert_state_img, "field 'mStateIcon'", ImageView.class);
    target.mStateMessage = Utils.findRequiredViewAsType(source, R.id.fire_alert_state_txt, "field 'mStateMessage'", TextView.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.fire_alert_btn_layout, "field 'mBtnLayout'", LinearLayout.class);
    View view;
    // Clicks on the background layout go through a debouncing listener to the window's empty
    // handler.
    view = Utils.findRequiredView(source, R.id.fire_alert_layout, "method 'backgroundClickListener'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backgroundClickListener(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared on the first; after unbinding, the window's
   * view fields are null again.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarningWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateIcon = null;
    target.mStateMessage = null;
    target.mBtnLayout = null;

    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
