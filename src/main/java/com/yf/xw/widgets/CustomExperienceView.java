/*
 * Draws a gauge: a grey open arc of 240 degrees with a colour-graded arc over it, whose length is
 * the progress in the range 0 to 1. setProgress starts a ValueAnimator that moves mProgress toward
 * the new value and invalidates on every frame. onDraw clamps mProgress and draws the background
 * arc followed by the progress arc, using a SweepGradient shader. onMeasure always gives the view
 * a 4:3 shape.
 */
package com.yf.xw.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class CustomExperienceView extends View {
    /**
     * Gradient stops are spread evenly around the sweep, starting at the shader's rotated zero
     * angle.
     */
    private int[] colors = {
            Color.parseColor("#00AEFF"),
            Color.parseColor("#00AEFF"),
            Color.parseColor("#73E3FF"),
            Color.parseColor("#ECE12F"),
            Color.parseColor("#ECAC2F"),
            Color.parseColor("#FC7E7E")
    };

    private float mProgress = 0;
    /**
     * Arc stroke thickness of 8 dp in pixels, so it is 24 px at a density of 3. The arc box is
     * also inset by this amount on every side.
     */
    private int strokeWidth = (int) (8 * getResources().getDisplayMetrics().density);
    /**
     * Angles are in degrees, measured clockwise from the positive x axis. Starting at 150 and
     * sweeping 240 ends at 30, leaving the gap at the bottom.
     */
    private int mStartAngle = 150;
    private int mSwapAngle = 240;
    private Paint mPaint;
    private Paint backgroundPaint;

    public CustomExperienceView(Context context) {
        super(context);
        initCustomExperienceView();
    }

    public CustomExperienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomExperienceView();
    }

    /**
     * 初始化各画笔
     */
    private void initAllPaints() {

        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#0099EE"));

        backgroundPaint = new Paint();
        backgroundPaint.setDither(true);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(Color.parseColor("#C9C9C9"));
    }


    /**
     * 初始化参数
     */
    private void initCustomExperienceView() {
        if (this.isInEditMode()) {
            // Gives the layout preview a partly filled gauge.
            mProgress = 0.68f;
        }
        initAllPaints();
    }

    /**
     * 适应高度
     *
     * @param measureSpec in
     * @return
     */
    private int measureHeight(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // Default sizes are 240 px high and 320 px wide, which already have the 4:3 ratio that
        // onMeasure enforces.
        int result = 120 * 2;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * 适应宽度
     *
     * @param measureSpec in
     * @return
     */
    private int measureWidth(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = 80 * 4;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    private ValueAnimator showAnimator(final float progress) {

        float showProgress = 0;
        // An increase animates from the current value, but a decrease restarts from 0 and grows to
        // the target. For example, 0.3 to 0.7 runs 0.3 to 0.7, while 0.7 to 0.2 runs 0 to 0.2.
        if (progress >= mProgress) {
            showProgress = mProgress;
        }

        ValueAnimator va = ValueAnimator.ofFloat(showProgress, progress);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mProgress = (float) valueAnimator.getAnimatedValue();
                invalidateView();
            }
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Sets the exact target when the animation ends, so the last frame's value does
                // not stay in place.
                mProgress = progress;
                invalidateView();
            }
        });

        va.setDuration(640);
        return va;
    }

    /**
     * invalidate view
     */
    public void invalidateView() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Clamping here covers values that reach mProgress without going through setProgress's
        // clamp, for example an animation target above 1.
        mProgress = Math.max(0, mProgress);
        mProgress = Math.min(1, mProgress);
        // The arc box is a square based on the width alone, inset by the stroke width so the
        // rounded stroke is not cut off at the edges.
        RectF rectF = new RectF(
                strokeWidth,
                strokeWidth,
                getMeasuredWidth() - strokeWidth,
                getMeasuredWidth() - strokeWidth);

        canvas.drawArc(rectF, mStartAngle, mSwapAngle, false, backgroundPaint);

        // The gradient centre sits two thirds of the way down the view and is rotated 60 degrees
        // around that point, which moves where the colour sequence begins along the arc.
        SweepGradient sweepGradient = new SweepGradient(getMeasuredWidth() / 2f, getMeasuredHeight() * 2 / 3f, colors, null);
        Matrix localMatrix = new Matrix();
        localMatrix.setRotate(60, getMeasuredWidth() / 2f, getMeasuredHeight() * 2 / 3f);
        sweepGradient.setLocalMatrix(localMatrix);
        mPaint.setShader(sweepGradient);

        canvas.drawArc(rectF, mStartAngle, mSwapAngle * mProgress, false, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        // Takes the largest 4:3 box that fits both limits. For example, 400 x 200 AT_MOST gives
        // 320 and 200, the smaller unit min(80, 66) = 66, and a size of 264 x 198.
        int min = Math.min(measureWidth / 4, measureHeight / 3);
        setMeasuredDimension(min * 4, min * 3);
    }

    /**
     * @param progress 0 - 1
     */
    public void setProgress(float progress) {
        float clamped = Math.max(0, Math.min(progress, 1));

        // If the value is unchanged, the view only redraws and no animation starts.
        if (clamped == mProgress) {
            mProgress = clamped;
            invalidateView();
            return;
        }
        // The value passed to the animator is the unclamped one, so onDraw's clamp decides how it
        // is drawn.
        showAnimator(progress).start();
    }
}
