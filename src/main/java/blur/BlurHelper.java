/*
 * Blurs a bitmap and shows the result in an ImageView. The blur first scales the source to a
 * quarter of its width and height. It then runs two box passes over that copy, first horizontal
 * and then vertical, and the blurred copy stays at quarter size. When async is set, the work runs
 * on a new thread and the result is posted back to the main looper. Calling into() with no source
 * or no view does nothing.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Blurs a bitmap into an ImageView: BlurHelper.with(context).radius(r).async().from(bitmap)
 * .into(view). A box blur of the given radius on a quarter-size copy, off the main thread when
 * async.
 */
public class BlurHelper {
    private int radius = 8;
    private boolean async;
    private Bitmap source;

    private BlurHelper() {
    }

    public static BlurHelper with(Context context) {
        return new BlurHelper();
    }

    public BlurHelper radius(int radius) {
        // Clamped so the window always covers at least one pixel on each side; radius(0) and
        // radius(-3) both become 1.
        this.radius = Math.max(1, radius);
        return this;
    }

    public BlurHelper async() {
        async = true;
        return this;
    }

    public BlurHelper from(Bitmap bitmap) {
        source = bitmap;
        return this;
    }

    public void into(final ImageView view) {
        if (source == null || view == null) {
            return;
        }
        // Captured in a final local so the worker thread uses the bitmap given up to this point.
        final Bitmap input = source;
        if (!async) {
            view.setImageBitmap(blur(input, radius));
            return;
        }
        // The ImageView must be set on the main thread, so the result is posted through a Handler
        // on the main looper.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap result = blur(input, radius);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(result);
                    }
                });
            }
        }, "blur").start();
    }

    static Bitmap blur(Bitmap input, int radius) {
        // Integer division, floored at 1: a 100×60 bitmap is blurred at 25×15, and a 3-pixel-wide
        // one at 1 pixel wide.
        int w = Math.max(1, input.getWidth() / 4);
        int h = Math.max(1, input.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(input, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The box blur is separable: the rows go into tmp, then the columns go from tmp back into
        // pixels, so two buffers are enough.
        boxPass(pixels, tmp, w, h, radius, true);
        boxPass(tmp, pixels, w, h, radius, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, and n counts only the pixels taken. With
                // r=8, pixel 0 averages 9 pixels, not 17.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                // Each channel is averaged on its own and the division truncates; for example, red
                // values 10, 11 and 11 give 32/3 = 10.
                out[idx] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
