package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.video.utils.Logger;

import java.io.IOException;

/**
 * The scan screen's camera. A camera is a device, so this is a plain stand-in: it shows no
 * preview and, for each frame asked for while previewing, delivers the luminance of the picture
 * held before it (setPicture), or a blank frame when none is. Frames come upright, as wide as the
 * resolution's y and as high as its x (the preview's size in the sensor's landscape order).
 */
public class CameraManager {

    private static Logger logger = new Logger(CameraManager.class);
    private static volatile Bitmap picture;

    private boolean open;
    private boolean previewing;
    private boolean flashLightOn;
    private Point resolution;

    /** The picture that the camera sees from now on; null for nothing. */
    public static void setPicture(Bitmap bitmap) {
        picture = bitmap;
    }

    public CameraManager(Context context) {
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("No preview surface");
        }
        Bitmap seen = picture;
        resolution = seen == null ? new Point(1280, 720) : new Point(seen.getHeight(), seen.getWidth());
        open = true;
    }

    public synchronized void closeDriver() {
        open = false;
        previewing = false;
        flashLightOn = false;
    }

    public synchronized void startPreview() {
        previewing = open;
    }

    public synchronized void stopPreview() {
        previewing = false;
    }

    public synchronized Point getCameraResolution() {
        return resolution;
    }

    public synchronized void toggleFlashLight() {
        flashLightOn = !flashLightOn;
        logger.debug("flash light " + (flashLightOn ? "on" : "off"));
    }

    /** Sends one frame to handler as message what: obj the bytes, arg1 the width, arg2 the height. */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (handler == null || !previewing) {
            return;
        }
        int width = resolution.y;
        int height = resolution.x;
        byte[] frame = new byte[width * height];
        Bitmap seen = picture;
        if (seen == null || seen.getWidth() != width || seen.getHeight() != height) {
            java.util.Arrays.fill(frame, (byte) 0xff);
        } else {
            int[] pixels = new int[width * height];
            seen.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                frame[i] = (byte) ((((p >> 16) & 0xff) + 2 * ((p >> 8) & 0xff) + (p & 0xff)) / 4);
            }
        }
        Message.obtain(handler, what, width, height, frame).sendToTarget();
    }
}
