/*
 * Scans QR codes from the camera preview or from a picked image, and returns the decoded text to
 * the caller with result code 233 and a Bundle holding width, height and result. Each onResume
 * builds a new CameraManager and starts the camera either at once or, when the preview surface is
 * not ready yet, from surfaceCreated; initCamera then creates a CaptureActivityHandler and
 * computes scanRect. onPause quits the handler and nulls it, so getHandler returns null between a
 * pause and the next camera start.
 */
package com.yf.xw.ui.activitie;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.xys.libzxing.zxing.camera.CameraManager;
import com.xys.libzxing.zxing.utils.BeepManager;
import com.xys.libzxing.zxing.utils.InactivityTimer;
import com.yf.xw.R;
import com.yf.xw.utils.CaptureActivityHandler;
import com.yf.xw.utils.QrCodeDecoder;
import com.yf.xw.utils.UriToBitmap;

import java.io.IOException;
import java.lang.reflect.Field;

public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

  /**
   * Request code for the image picker started in setListeners; onActivityResult handles only
   * results that carry this code.
   */
  public static final int REQUEST_PICK_IMAGE = 112;

  /**
   * Null until initCamera succeeds and again after onPause; onResume sets it to null so that
   * initCamera builds a fresh one each time.
   */
  private CaptureActivityHandler captureHandler;

  /**
   * Handler scan parent activity to handle scan result
   */
  public Handler getHandler() {
    return captureHandler;
  }

  private CameraManager cameraManager;

  public CameraManager getCameraManager() {
    return cameraManager;
  }

  /**
   * Set by surfaceCreated and cleared by surfaceDestroyed. It decides whether onResume can start
   * the camera directly or must wait for the surface callback.
   */
  private boolean hasSurface = false;

  private InactivityTimer inactivityTimer;
  private BeepManager beepManager;

  @BindView(R.id.capture_preview) SurfaceView scanPreview;
  @BindView(R.id.capture_container) RelativeLayout scanContainer;
  @BindView(R.id.capture_crop_view) RelativeLayout scanCropView;
  @BindView(R.id.capture_scan_line) ImageView scanLine;
  @BindView(R.id.capture_img_flash) ImageView captureImgFlash;
  @BindView(R.id.capture_img_photo) ImageView captureImgPhoto;
  @BindView(R.id.qr_layout_top) RelativeLayout rTop;
  @BindView(R.id.qr_layout_buttom) RelativeLayout rButton;
  @BindView(R.id.qr_layout_open) LinearLayout lOpen;
  /**
   * The crop frame mapped into camera coordinates by calculateScanRect; its width and height are
   * copied into every result Bundle.
   */
  private Rect scanRect = null;

  @Override public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.activity_x_capture);
    ButterKnife.bind(this);

    inactivityTimer = new InactivityTimer(this);
    beepManager = new BeepManager(this);

    // The scan line moves from the top of its parent (0) to the bottom (1) over 4.5 s and restarts
    // from the top forever.
    TranslateAnimation translateAnimation =
        new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
            Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1);
    translateAnimation.setDuration(4500);
    translateAnimation.setRepeatCount(Animation.INFINITE);
    translateAnimation.setRepeatMode(Animation.RESTART);
    scanLine.startAnimation(translateAnimation);
  }

  boolean hasCameraPermission() {

    int res = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName());
    if (res == PackageManager.PERMISSION_GRANTED) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Runs on every resume; setOnClickListener replaces the earlier listener, and the flash listener
   * reads the cameraManager field at click time, so it reaches the instance created by the latest
   * resume.
   */
  void setListeners() {
    captureImgFlash.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        cameraManager.g();
      }
    });

    captureImgPhoto.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
      }
    });
  }

  private WindowManager windowManager;

  /**
   * Reverse of slideOutPanels, run on the back key: the panels start half a display height off
   * screen and return to place. The activity finishes when the 501 ms bottom animation ends, 1 ms
   * after the 500 ms top animation.
   */
  void slideInPanels() {
    lOpen.setVisibility(View.VISIBLE);
    rTop.clearAnimation();
    rButton.clearAnimation();
    TranslateAnimation animation = new TranslateAnimation(0, 0, -windowManager.getDefaultDisplay().getHeight()/2, 0);
    animation.setDuration(500);
    TranslateAnimation animation2 = new TranslateAnimation(0, 0, windowManager.getDefaultDisplay().getHeight()/2, 0);
    animation2.setDuration(501);
    animation2.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        finish();
        overridePendingTransition(R.anim.blank_in_out, R.anim.slide_out_right);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    rTop.startAnimation(animation);
    rButton.startAnimation(animation2);
  }

  /**
   * Moves the top panel up and the bottom panel down by half the display height (960 px on a 1920
   * px display), and hides lOpen once the 801 ms bottom animation ends.
   */
  void slideOutPanels() {
    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -windowManager.getDefaultDisplay().getHeight()/2);
    animation.setDuration(800);
    rTop.setAnimation(animation);
    final TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0, windowManager.getDefaultDisplay().getHeight()/2);
    animation2.setDuration(801);
    rButton.setAnimation(animation2);
    animation2.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        lOpen.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    rTop.startAnimation(animation);
    rButton.startAnimation(animation2);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean ret = false;
    // Back plays slideInPanels and consumes the key, so finish comes from the animation listener
    // instead of the default back handling; every other key goes to super.
    if ( keyCode == KeyEvent.KEYCODE_BACK)
    {
      slideInPanels();
      ret= true;
    }
    else
      ret = super.onKeyDown(keyCode, event);
    return ret;
  }

  @Override protected void onResume() {
    super.onResume();

    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        slideOutPanels();
      }
    } ,500);
    cameraManager = new CameraManager(getApplication());

    captureHandler = null;

    // If the surface survived the pause the camera starts now; otherwise this activity registers
    // as the SurfaceHolder callback and surfaceCreated starts the camera.
    if (hasSurface) {
      initCamera(scanPreview.getHolder());
    } else {
      scanPreview.getHolder().addCallback(this);
    }

    setListeners();
    inactivityTimer.c();
  }

  @Override protected void onPause() {
    if (captureHandler != null) {
      captureHandler.quitSynchronously();
      captureHandler = null;
    }
    inactivityTimer.b();
    beepManager.close();
    cameraManager.b();

    // The callback is removed only when no surface exists yet, the same case in which onResume
    // registered it.
    if (!hasSurface) {
      scanPreview.getHolder().removeCallback(this);
    }
    super.onPause();
  }

  @Override protected void onDestroy() {
    inactivityTimer.d();
    super.onDestroy();
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
    }
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  /**
   * Handles a camera decode result. It fills the supplied bundle with the scan rectangle size and
   * the decoded text, returns it with result code 233 and finishes with the slide-out transition;
   * scanRect must already have been set by calculateScanRect.
   */
  public void handleDecodeResult(Result rawResult, Bundle bundle) {
    inactivityTimer.a();
    beepManager.a();
    Intent resultIntent = new Intent();
    bundle.putInt("width", scanRect.width());
    bundle.putInt("height", scanRect.height());
    bundle.putString("result", rawResult.getText());
    resultIntent.putExtras(bundle);
    this.setResult(233, resultIntent);
    this.finish();
    CaptureActivity.this.overridePendingTransition(R.anim.blank_in_out, R.anim.slide_out_right);
  }

  private void initCamera(SurfaceHolder surfaceHolder) {
    // A missing holder throws here instead of reaching the permission dialog.
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    // Returns early when cameraManager.a() reports true, leaving the existing handler and scanRect
    // unchanged.
    if (cameraManager.a()) {
      return;
    }
    try {
      cameraManager.a(surfaceHolder);

      if (captureHandler == null) {
        // decode mode flags
        captureHandler = new CaptureActivityHandler(CaptureActivity.this, cameraManager, 768);
      }
      calculateScanRect();
    } catch (IOException | RuntimeException e) {
      showPermissionDeniedDialog();
    }
  }

  /**
   * Pressing OK and cancelling the dialog both finish the activity.
   */
  private void showPermissionDeniedDialog() {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setTitle(getString(R.string.app_name));
    String content = "\u6ca1\u6709\u6743\u9650\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\u76f8\u673a\u6743\u9650";
    alertDialog.setMessage(content);
    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        finish();
      }
    });
    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        finish();
      }
    });
    alertDialog.show();
  }

  public Rect getScanRect() {
    return scanRect;
  }

  /**
   * Finishes without a transition animation; the gallery decode path uses it, while the camera
   * path animates.
   */
  public void finishImmediately() {
    super.finish();
    overridePendingTransition(0, 0);
  }

  /**
   * Maps the on-screen crop frame into camera coordinates, taking the camera point's y as the
   * width and its x as the height. Example: camera point (1920, 1080), container 720x1280, crop at
   * window position (60, 260) with a 50 px status bar and a size of 600x600 gives x = 60*1080/720
   * = 90, y = 210*1920/1280 = 315, width 900 and height 900, so scanRect is (90, 315, 990, 1215).
   * Integer division truncates each value.
   */
  private void calculateScanRect() {
    final Point cameraResolution = cameraManager.e();
    final int camreaWidth = cameraResolution.y;
    final int cameraHeight = cameraResolution.x;
    int[] location = new int[2];
    scanCropView.getLocationInWindow(location);
    int cropLeft = location[0];
    // The status bar height is subtracted from the window y; when the lookup fails it is 0 and
    // nothing is subtracted.
    int cropTop = location[1] - getStatusBarHeight();

    int cropWidth = scanCropView.getWidth();
    int cropHeight = scanCropView.getHeight();

    int containerWidth = scanContainer.getWidth();
    int containerHeight = scanContainer.getHeight();

    int x = cropLeft * camreaWidth / containerWidth;
    int y = cropTop * cameraHeight / containerHeight;

    int width = cropWidth * camreaWidth / containerWidth;
    int height = cropHeight * cameraHeight / containerHeight;

    scanRect = new Rect(x, y, width + x, height + y);
  }

  /**
   * Reads the internal dimension id status_bar_height by reflection and resolves it to pixels; any
   * failure is logged and yields 0.
   */
  private int getStatusBarHeight() {
    try {
      @SuppressWarnings("rawtypes")
      Class c = Class.forName("com.android.internal.R$dimen");
      Object obj = c.newInstance();
      @SuppressWarnings("unchecked")
      Field field = c.getField("status_bar_height");
      int x = Integer.parseInt(field.get(obj).toString());
      return getResources().getDimensionPixelSize(x);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  @Override protected void onStop() {
    super.onStop();
    // Opens and at once releases the default camera when permission is granted; a RuntimeException
    // from open is logged and ignored.
    if (hasCameraPermission()) {
      // Another app may hold the camera by now.
      try {
        Camera.open().release();
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only picker results that carry data are handled; the Uri is loaded into a Bitmap and passed
    // to QrCodeDecoder.
    if (requestCode == REQUEST_PICK_IMAGE && data != null) {
      Uri uri = data.getData();
      try {
        QrCodeDecoder.decode(UriToBitmap.load(this, uri), new QrCodeDecoder.DecodeCallback() {
          // Success returns the same extras and result code 233 as handleDecodeResult, but
          // finishes without an animation.
          @Override public void onDecoded(Bitmap bitmap, String text) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("width", scanRect.width());
            bundle.putInt("height", scanRect.height());
            bundle.putString("result", text);
            resultIntent.putExtras(bundle);
            CaptureActivity.this.setResult(233, resultIntent);
            CaptureActivity.this.finishImmediately();
          }

          @Override public void onFailed() {
            Toast.makeText(CaptureActivity.this, "\u89e3\u6790\u4e8c\u7ef4\u7801\u5931\u8d25", Toast.LENGTH_SHORT).show();
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(CaptureActivity.this, "\u89e3\u6790\u4e8c\u7ef4\u7801\u5931\u8d25", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
