/*
 * Runs a QR scanner screen over a camera preview. onResume builds a fresh CameraManager, and once
 * the preview surface exists (at once, or later through surfaceCreated) initCamera opens the
 * driver, builds a CaptureActivityHandler and maps the on-screen scan frame into camera
 * coordinates as cropRect. handleDecode takes a camera decode result, and onActivityResult takes a
 * decoded gallery image; each returns the text plus the crop width and height with result code 233
 * and finishes. onPause quits the handler and closes the driver, so each resume starts from a
 * closed camera. Top and bottom cover panels slide away after resume and slide back on exit.
 */
package com.yf.xw.views.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import camera.CameraManager;
import capture.BeepManager;
import capture.InactivityTimer;

import com.google.zxing.Result;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.qr.CaptureActivityHandler;
import com.video.utils.BitmapUtils;
import com.video.utils.Logger;
import com.video.utils.ToastUtils2;
import com.yf.xw.widgets.UniversalTitleLayout;

import app.tools.QrImageDecoder;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Scans a QR code from the camera preview or from a picked image and returns
 * the decoded text together with the crop size as the activity result.
 */
public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

  private static Logger logger = new Logger(CaptureActivity.class);


  @BindView(R.id.titleLayout)
  UniversalTitleLayout titleLayout;
  @BindView(R.id.capture_img_flash)
  ImageView captureImgFlash;
  @BindView(R.id.capture_img_photo)
  ImageView captureImgPhoto;
  @BindView(R.id.capture_preview)
  SurfaceView scanPreview;
  @BindView(R.id.capture_container)
  RelativeLayout scanContainer;
  @BindView(R.id.capture_crop_view)
  RelativeLayout scanCropView;
  @BindView(R.id.capture_scan_line)
  ImageView scanLine;
  @BindView(R.id.qr_layout_top)
  RelativeLayout rTop;
  @BindView(R.id.qr_layout_buttom)
  RelativeLayout rButton;
  @BindView(R.id.qr_layout_open)
  LinearLayout lOpen;

  private InactivityTimer inactivityTimer;
  private BeepManager beepManager;

  private CaptureActivityHandler captureHandler;
  /**
   * Scan area in camera-resolution coordinates; null until initCamera succeeds, and both result
   * paths read its width and height.
   */
  private Rect cropRect = null;

  /**
   * True while the preview surface exists; set by surfaceCreated and cleared by surfaceDestroyed,
   * and onResume uses it to choose between opening the camera at once or waiting for the callback.
   */
  private boolean hasSurface = false;

  private WindowManager windowManager;

  /**
   * Shown when the camera cannot be opened; the OK button and cancelling the dialog both close the
   * activity, so the scanner never stays open without a camera.
   */
  private void showPermissionDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.app_name));
    builder.setMessage("没有权限，请在设置中开启相机权限");
    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        finish();
      }
    });
    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        finish();
      }
    });
    builder.show();
  }

  /**
   * Reads the status_bar_height dimen id by reflection on the internal R$dimen class and resolves
   * it to pixels; any failure is printed and yields 0, so the crop rectangle then gets no status
   * bar offset.
   */
  private int getStatusBarHeight() {
    try {
      Class<?> c = Class.forName("com.android.internal.R$dimen");
      Object obj = c.newInstance();
      Field field = c.getField("status_bar_height");
      int x = Integer.parseInt(field.get(obj).toString());
      return getResources().getDimensionPixelSize(x);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  private void initCamera(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    // Opening the driver a second time is avoided, so a repeated surface callback returns here.
    if (cameraManager.isOpen()) {
      logger.warn("initCamera() while already open -- late SurfaceView callback?");
      return;
    }

    try {
      cameraManager.openDriver(surfaceHolder);
      // captureHandler is reset to null in every onResume and onPause, so a new handler is built for
      // each resume.
      if (captureHandler == null) {
        captureHandler = new CaptureActivityHandler(this, cameraManager, 768);
      }

      // Must follow openDriver, because it reads the camera resolution.
      initCropRect();
    } catch (IOException e) {
      logger.error(e);
      showPermissionDialog();
    } catch (RuntimeException e) {
      logger.error(e);
      showPermissionDialog();
    }
  }

  private void initCropRect() {
    // Width comes from the resolution's y and height from its x, matching the portrait layout
    // against the camera's reported size.
    int cameraWidth = cameraManager.getCameraResolution().y;
    int cameraHeight = cameraManager.getCameraResolution().x;

    /** 获取布局中扫描框的位置信息 */
    int[] location = new int[2];
    scanCropView.getLocationInWindow(location);

    int cropLeft = location[0];
    // The window y includes the status bar, so its height is removed to measure the top from below
    // it.
    int cropTop = location[1] - getStatusBarHeight();

    int cropWidth = scanCropView.getWidth();
    int cropHeight = scanCropView.getHeight();

    /** 获取布局容器的宽高 */
    int containerWidth = scanContainer.getWidth();
    // Each layout value is scaled by camera size over container size with integer division; e.g.
    // camera width 720 and container width 1080 turn a frame at left 180 with width 720 into x 120
    // and width 480.
    int containerHeight = scanContainer.getHeight();

    /** 计算最终截取的矩形的左上角顶点x坐标 */
    int x = cropLeft * cameraWidth / containerWidth;
    /** 计算最终截取的矩形的左上角顶点y坐标 */
    int y = cropTop * cameraHeight / containerHeight;

    /** 计算最终截取的矩形的宽度 */
    int width = cropWidth * cameraWidth / containerWidth;
    /** 计算最终截取的矩形的高度 */
    int height = cropHeight * cameraHeight / containerHeight;

    /** 生成最终的截取的矩形 */
    cropRect = new Rect(x, y, width + x, height + y);
  }

  /**
   * Reverses animateHideLayouts: shows the overlay, slides the top panel in from half a display
   * above and the bottom panel from half below, and the bottom slide, 1 ms longer, ends the
   * activity after the top one has finished.
   */
  void exitWithAnimation() {
    lOpen.setVisibility(View.VISIBLE);
    rTop.clearAnimation();
    rButton.clearAnimation();


    TranslateAnimation rTopTa = new TranslateAnimation(0, 0, -windowManager.getDefaultDisplay().getHeight() / 2, 0);
    rTopTa.setDuration(500);

    TranslateAnimation rButtonTa = new TranslateAnimation(0, 0, (windowManager.getDefaultDisplay().getHeight() / 2), 0);
    rButtonTa.setDuration(501);
    rButtonTa.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Finishing only here lets the closing slide play fully before the activity goes.
        finish();
        overridePendingTransition(R.anim.bottom_out, R.anim.bottom_in);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    rTop.startAnimation(rTopTa);
    rButton.startAnimation(rButtonTa);
  }

  public CameraManager getCameraManager() {

    return cameraManager;
  }

  public Rect getCropRect() {
    return cropRect;
  }

  /**
   * Adds the crop size and decoded text to the caller's bundle, returns it with result code 233
   * and closes with the bottom slide transition; cropRect has to be set, which holds once
   * initCamera has succeeded.
   */
  public void handleDecode(Result result, Bundle bundle) {
    /** 扫码操作 */
    inactivityTimer.onActivity();
    beepManager.playBeep();

    Intent resultIntent = new Intent();
    bundle.putInt("width", cropRect.width());
    bundle.putInt("height", cropRect.height());
    bundle.putString("result", result.getText());
    resultIntent.putExtras(bundle);

    this.setResult(233, resultIntent);
    finish();
    CaptureActivity.this.overridePendingTransition(R.anim.bottom_out, R.anim.bottom_in);
  }

  /**
   * 是否已有camera权限
   */
  boolean hasCameraPermission() {
    PackageManager pm = getPackageManager();
    return (pm.checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED);
  }

  /**
   * Replaced by a new instance on each onResume; the click listeners and getCameraManager read
   * whichever is current.
   */
  private CameraManager cameraManager;

  void setListeners() {
    captureImgFlash.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cameraManager.toggleFlashLight();
      }
    });

    captureImgPhoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // 112 is the request code onActivityResult checks for the picked image.
        startActivityForResult(intent, 112);
      }
    });

  }

  void initTitleBar() {
    // Transparent title bar with white text, so it lies over the camera preview.
    titleLayout.setBackgroundColor(Color.parseColor("#00000000"));
    titleLayout.setTitle("二维码扫描").setTextColor(Color.parseColor("#FFFFFFFF"));

    titleLayout.setLeftBtnDrawable(R.drawable.btn_bar_back, 2.5f);
    titleLayout.setLeftBtnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        exitWithAnimation();
      }
    });

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the image-picker request is handled, and only when an Intent came back.
    if (requestCode == 112 && data != null) {
      Uri uri = data.getData();
      try {
        // The picked content Uri is turned into a file path before decoding; an exception from
        // either step is only printed.
        QrImageDecoder.decodeImage(BitmapUtils.getPathFromUri(this, uri), new QrImageDecoder.DecodeCallback() {
          @Override
          public void onDecodeFailed() {
            ToastUtils2.show(CaptureActivity.this,"解析二维码失败");
          }

          @Override
          public void onDecodeSucceeded(Bitmap bitmap, String str) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // Same result keys as handleDecode, so the caller reads both paths alike; the crop
            // size is the one from the current camera session.
            bundle.putInt("width", cropRect.width());
            bundle.putInt("height", cropRect.height());
            bundle.putString("result", str);
            resultIntent.putExtras(bundle);
            CaptureActivity.this.setResult(233, resultIntent);
            finishWithoutAnimation();
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);

    windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    // Keep the screen on
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    setContentView(R.layout.activity_scan_qrcode);
    ButterKnife.bind(this);

    initTitleBar();

    inactivityTimer = new InactivityTimer(this);
    beepManager = new BeepManager(this);

    // Moves the scan line from its start down one full parent height over 4.5 s, restarting from
    // the top without end.
    TranslateAnimation animation =
        new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
    animation.setDuration(4500);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setRepeatMode(Animation.RESTART);
    scanLine.startAnimation(animation);
  }

  @Override
  protected void onDestroy() {
    inactivityTimer.shutdown();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back plays the exit animation instead of finishing at once.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      exitWithAnimation();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    MobclickAgent.onPause(this);
    // The decode handler is quit synchronously before closeDriver, so its work ends before the
    // camera closes.
    if (captureHandler != null) {
      captureHandler.quitSynchronously();
      captureHandler = null;
    }
    inactivityTimer.onPause();
    beepManager.close();
    cameraManager.closeDriver();
    // Without a surface the callback added in onResume is still registered, so it is removed; with
    // a surface it stays, and surfaceDestroyed clears hasSurface later.
    if (!hasSurface) {
      SurfaceHolder surfaceHolder = scanPreview.getHolder();
      surfaceHolder.removeCallback(this);
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    // 500 ms after resume the cover panels slide away to reveal the scan area.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        animateHideLayouts();
      }
    }, 500);
    // A new CameraManager on each resume pairs with closeDriver in onPause.
    cameraManager = new CameraManager(getApplication());

    captureHandler = null;

    // If the surface survived the pause the camera opens now; otherwise surfaceCreated opens it.
    if (hasSurface) {
      SurfaceHolder surfaceHolder = scanPreview.getHolder();
      initCamera(surfaceHolder);
    } else {
      SurfaceHolder surfaceHolder = scanPreview.getHolder();
      surfaceHolder.addCallback(this);
    }

    setListeners();
    inactivityTimer.onResume();

  }

  @Override
  protected void onStop() {
    super.onStop();

    if (hasCameraPermission()) {
      // Another app may hold the camera by now.
      try {
        // Opens and at once releases the default camera; a failure, as when it is in use, is only
        // logged.
        Camera camera = Camera.open();
        camera.release();
      } catch (RuntimeException e) {
        logger.error(e);
      }
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // A null holder is only logged, and initCamera then throws IllegalStateException.
    if (holder == null) {
      logger.error("*** WARNING *** surfaceCreated() gave us a null surface!");
    }
    // Only the first creation opens the camera; further calls while the flag is set do nothing.
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  /**
   * Null before initCamera builds the handler and after onPause.
   */
  public Handler getHandler() {
    return captureHandler;
  }


  /**
   * Slides the top panel up and the bottom panel down by half the display height over about 800
   * ms; when the bottom slide ends the overlay is hidden.
   */
  void animateHideLayouts() {
    TranslateAnimation rTopTa = new TranslateAnimation(0, 0, 0, -(windowManager.getDefaultDisplay().getHeight() / 2));
    rTopTa.setDuration(800);
    rTop.setAnimation(rTopTa);

    TranslateAnimation rButtonTa = new TranslateAnimation(0, 0, 0, (windowManager.getDefaultDisplay().getHeight() / 2));
    rButtonTa.setDuration(801);
    rButton.setAnimation(rButtonTa);
    rButtonTa.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        lOpen.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    rTop.startAnimation(rTopTa);
    rButton.startAnimation(rButtonTa);
  }


}
