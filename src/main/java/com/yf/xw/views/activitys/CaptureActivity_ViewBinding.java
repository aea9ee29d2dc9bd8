/*
 * Binds the ten view fields of CaptureActivity from a source view by id and clears them again. The
 * constructor looks up each view with findRequiredViewAsType, which checks that the view is
 * present and of the field's type, and unbind sets every field to null and drops the target.
 */
package com.yf.xw.views.activitys;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private CaptureActivity target;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when a required view is missing.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", UniversalTitleLayout.class);
    target.captureImgFlash = Utils.findRequiredViewAsType(source, R.id.capture_img_flash, "field 'captureImgFlash'", ImageView.class);
    target.captureImgPhoto = Utils.findRequiredViewAsType(source, R.id.capture_img_photo, "field 'captureImgPhoto'", ImageView.class);
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.scanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'scanLine'", ImageView.class);
    target.rTop = Utils.findRequiredViewAsType(source, R.id.qr_layout_top, "field 'rTop'", RelativeLayout.class);
    target.rButton = Utils.findRequiredViewAsType(source, R.id.qr_layout_buttom, "field 'rButton'", RelativeLayout.class);
    target.lOpen = Utils.findRequiredViewAsType(source, R.id.qr_layout_open, "field 'lOpen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.titleLayout = null;
    target.captureImgFlash = null;
    target.captureImgPhoto = null;
    target.scanPreview = null;
    target.scanContainer = null;
    target.scanCropView = null;
    target.scanLine = null;
    target.rTop = null;
    target.rButton = null;
    target.lOpen = null;
  }
}
