/*
 * Fills the nine view fields of CaptureActivity by resource id from the inflated layout and clears
 * them again on unbind. It writes the fields directly, which works because they are
 * package-private and this class is in the same package.
 */
package com.yf.xw.ui.activitie;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public final class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    // target is kept so that unbind can clear its fields and can detect a repeated unbind.
    this.target = target;

    target.captureImgFlash = Utils.b(source, R.id.capture_img_flash, "field 'captureImgFlash'", ImageView.class);
    target.captureImgPhoto = Utils.b(source, R.id.capture_img_photo, "field 'captureImgPhoto'", ImageView.class);
    target.scanPreview = Utils.b(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanContainer = Utils.b(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.scanCropView = Utils.b(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.scanLine = Utils.b(source, R.id.capture_scan_line, "field 'scanLine'", ImageView.class);
    target.rTop = Utils.b(source, R.id.qr_layout_top, "field 'rTop'", RelativeLayout.class);
    target.rButton = Utils.b(source, R.id.qr_layout_buttom, "field 'rButton'", RelativeLayout.class);
    target.lOpen = Utils.b(source, R.id.qr_layout_open, "field 'lOpen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views; any use of them after
    // unbind would meet null.
    target.captureImgFlash = null;
    target.captureImgPhoto = null;
    target.scanPreview = null;
    target.scanContainer = null;
    target.scanCropView = null;
    target.scanLine = null;
    target.rTop = null;
    target.rButton = null;
    target.lOpen = null;

    this.target = null;
  }
}
