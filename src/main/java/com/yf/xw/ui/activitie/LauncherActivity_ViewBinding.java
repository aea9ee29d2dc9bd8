/*
 * Binds views for LauncherActivity: sets the single logo field from source, failing if the view is
 * missing or not an ImageView; unbind nulls it and throws when the binding was already cleared.
 */
package com.yf.xw.ui.activitie;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class LauncherActivity_ViewBinding<T extends LauncherActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LauncherActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.activity_launcher_logo, "field 'mLogoView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogoView = null;

    this.target = null;
  }
}
