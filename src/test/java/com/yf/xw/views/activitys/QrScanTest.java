/*
 * Checks that CaptureActivity finishes with result code 233 and the encoded URL in its "result"
 * extra, whether the QR code comes from a picture set on CameraManager or from a PNG returned by
 * the gallery intent. qrCode renders a ZXing matrix into a bitmap, and openScan starts the
 * activity and fires its preview surface callbacks. Native graphics mode keeps real pixels in
 * these bitmaps, which decoding needs. The picture set on the static CameraManager is cleared
 * after each test.
 */
package com.yf.xw.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yf.xw.R;

import camera.CameraManager;
import com.yf.xw.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** A QR code that the camera sees or a picture chosen from the gallery is decoded and returned with code 233. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {

    private static final String URL = "https://example.com/qr-run";

    @After
    public void cameraSeesNothing() {
        CameraManager.setPicture(null);
    }

    private static Bitmap qrCode(int size) throws Exception {
        // A true cell of the matrix is a dark module, so each one becomes a black pixel and every
        // other one white.
        BitMatrix matrix = new QRCodeWriter().encode(URL, BarcodeFormat.QR_CODE, size, size);
        Bitmap code = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return code;
    }

    /** Opens the scan screen; the device creates the preview surface and the camera opens. */
    private static CaptureActivity openScan() {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) capture.findViewById(R.id.capture_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return capture;
    }

    @Test
    public void codeSeenByTheCameraReturns233WithResult() throws Exception {
        // the camera sees the code in the middle of its picture, where the scan frame is
        Bitmap seen = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        seen.eraseColor(Color.WHITE);
        // The 200-pixel code is drawn at (50, 200) in the 300 by 600 picture, covering x 50 to 250
        // and y 200 to 400, which centres it on both axes: (300 − 200) / 2 = 50 and (600 − 200) /
        // 2 = 200.
        new Canvas(seen).drawBitmap(qrCode(200), 50, 200, null);
        CameraManager.setPicture(seen);
        CaptureActivity capture = openScan();
        // The activity finishes once it has decoded the picture; the test waits for that before
        // reading the result.
        StandInServer.waitFor(capture::isFinishing, Duration.ZERO);
        assertEquals(233, shadowOf(capture).getResultCode());
        assertEquals(URL, shadowOf(capture).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void galleryPictureDecodesAndReturns233WithResult() throws Exception {
        CaptureActivity capture = openScan();
        // A 300-pixel code is written as PNG into the activity's cache dir; PNG is lossless, so
        // the quality of 100 has no effect.
        File png = new File(capture.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            qrCode(300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        capture.findViewById(R.id.capture_img_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // −1 is Activity.RESULT_OK; the chosen picture is returned as a file URI in the intent's
        // data.
        shadowOf(capture).receiveResult(gallery.intent, -1, new Intent().setData(Uri.fromFile(png)));

        // The result is set while receiveResult runs, so no wait is needed here.
        assertEquals(233, shadowOf(capture).getResultCode());
        assertEquals(URL, shadowOf(capture).getResultIntent().getStringExtra("result"));
    }
}
