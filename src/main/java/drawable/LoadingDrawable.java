/*
 * Paints one stroked ring whose size follows the screen density, centred on whatever bounds the
 * view gives it.
 */
package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of a list that has nothing to show yet (BaseUserCollectionFragment's empty view): a
 * plain grey ring in the middle of its bounds.
 */
public class LoadingDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LoadingDrawable(Context context) {
        // Sizes are in dp times density: at density 2.0 the stroke is 6 px and the radius 32 px.
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        // Opaque light grey; setAlpha later replaces this alpha.
        paint.setColor(0xFFCCCCCC);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), 16 * density, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because everything outside the ring stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
