/*
 * Runs a looper on its own thread so that zxing decoding of camera frames stays off the caller's
 * thread. The constructor turns the mode into the hint of formats to look for. run builds the
 * reader and the handler and then releases getHandler. Each decode message crops the frame,
 * decodes it and posts the outcome to the activity's handler, with one reader serving every frame.
 */
package decode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yf.xw.R;
import com.yf.xw.views.activitys.CaptureActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import com.google.zxing.BarcodeFormat;

import decoding.DecodeFormats;

/**
 * The scan's decoding thread: its handler takes preview frames (R.id.decode: obj the luminance
 * bytes, arg1 the width, arg2 the height), reads the part of each inside the activity's crop
 * rectangle, and answers the activity's handler with R.id.decode_succeeded (obj the Result) or
 * R.id.decode_failed. R.id.quit ends the thread. decodeMode: 256 bar codes, 512 QR codes, 768
 * both and Data Matrix.
 */
public class DecodeThread extends Thread {

    public static final int BARCODE_MODE = 256;
    public static final int QRCODE_MODE = 512;
    public static final int ALL_MODE = 768;

    private final CaptureActivity activity;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(CaptureActivity activity, int decodeMode) {
        this.activity = activity;
        Collection<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        // Mode 256 gives only 1D formats, 512 only QR, and 768 all three groups; any other value
        // gives 1D and QR without Data Matrix.
        if (decodeMode != QRCODE_MODE) {
            formats.addAll(DecodeFormats.ONE_D_FORMATS);
        }
        if (decodeMode != BARCODE_MODE) {
            formats.addAll(DecodeFormats.QR_CODE_FORMATS);
        }
        if (decodeMode == ALL_MODE) {
            formats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    }

    /** Waits until the thread's looper runs. */
    public Handler getHandler() {
        try {
            // Blocks until run has made the handler; if the wait is interrupted, the interrupt
            // flag is restored and the handler returned may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // A Handler made with no looper binds to this thread's looper, which Looper.prepare above
        // must have created first.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    // Stops the loop, so Looper.loop returns and the thread ends.
                    Looper.myLooper().quit();
                }
            }
        };
        // Counted down only after handler is assigned, so a caller released from getHandler sees
        // it.
        handlerInitLatch.countDown();
        Looper.loop();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        Rect crop = new Rect(0, 0, width, height);
        Rect cropRect = activity.getCropRect();
        // When the crop rectangle overlaps the frame, crop becomes the overlap: for a 640x480
        // frame and a rectangle of (600, 0, 800, 100) it becomes (600, 0, 640, 100). With no
        // overlap, the whole frame is read.
        if (cropRect != null && !crop.intersect(cropRect)) {
            crop.set(0, 0, width, height);
        }
        Result rawResult = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    crop.left, crop.top, crop.width(), crop.height(), false);
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException re) {
            // no code in this frame
        } finally {
            // Clears the reader's state after each attempt, found or not, so the next frame starts
            // fresh.
            reader.reset();
        }
        Handler activityHandler = activity.getHandler();
        if (activityHandler == null) {
            // With no activity handler, the result is dropped.
            return;
        }
        if (rawResult != null) {
            Message message = Message.obtain(activityHandler, R.id.decode_succeeded, rawResult);
            message.setData(new Bundle());
            message.sendToTarget();
        } else {
            Message.obtain(activityHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
