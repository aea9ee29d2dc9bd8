/*
 * Draws two filled sine waves with the same level and amplitude, the back one a quarter period
 * ahead of the front one. Each setter stores its value and redraws, but nothing shows until
 * setShowWave(true). Each wave is built in one shared Path, reset for every drawing, as a shape
 * from the bottom-left corner along the curve to the bottom-right corner.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two waves behind the home page's header, shown while the page is pulled down. The animators of
 * XLinearLayout drive waterLevelRatio, amplitudeRatio and waveShiftRatio.
 */
public class WaveView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Fraction of the height filled with water, measured from the bottom: 0.5 puts the level
     * halfway.
     */
    private float waterLevelRatio = 0.5f;
    /**
     * How far the wave rises above and falls below the level, as a fraction of the view height.
     */
    private float amplitudeRatio = 0.05f;
    /**
     * Horizontal phase in periods: a step of 1 moves the wave by one full width.
     */
    private float waveShiftRatio;
    private boolean showWave;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWaveColor(int behindColor, int frontColor) {
        backPaint.setColor(behindColor);
        frontPaint.setColor(frontColor);
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    /** Height from the top of the view to the water level. */
    public float getSinHeight() {
        return getHeight() * (1 - waterLevelRatio);
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showWave || getWidth() == 0) {
            return;
        }
        // The back wave is drawn first so the front paint covers it where they overlap; the 0.25
        // offsets it by a quarter period.
        drawWave(canvas, backPaint, waveShiftRatio + 0.25f);
        drawWave(canvas, frontPaint, waveShiftRatio);
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        int w = getWidth();
        int h = getHeight();
        float level = getSinHeight();
        float amplitude = h * amplitudeRatio;
        path.reset();
        path.moveTo(0, h);
        // One period spans the width, with a point every 4 px. Example: with a width of 400, a
        // height of 200, a level ratio of 0.5, an amplitude of 0.05 and a shift of 0, x = 100
        // gives the angle π/2, so y = 100 + 10 = 110.
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * ((double) x / w + shift);
            path.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
