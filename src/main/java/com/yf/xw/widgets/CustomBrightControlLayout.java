/*
 * Draws a horizontal slider: a grey track, a blue filled part left of the thumb, and a round white
 * thumb with a shadow, and reports the thumb position as a fraction of the track. The track runs
 * from x = 0 to the measured width minus half the width of a sample text's bounds. onMeasure sets
 * textRect, and drawing and touch handling read it. A touch sequence starts with down, which
 * accepts only presses in a band around the track. move then reports fractions with isFinish
 * false, and up or cancel reports with isFinish true. setPercent positions the thumb from code,
 * holding the value in pendingPercent until the view has a size.
 */
package com.yf.xw.widgets;

import com.yf.xw.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动条
 */
public class CustomBrightControlLayout extends View {

    private Paint textPaint;
    private Paint linePaint;
    private Paint linePaintLeft;
    private Paint thumbPaint;
    private Paint imgPaint;
    /**
     * X coordinate of the thumb centre in pixels, measured from the left edge of the view.
     */
    private float drawX;
    /**
     * Half the drawn thumb radius: circles and the touch band use thumbRadius * 2. The
     * constructors replace this starting value with a size taken from the text size.
     */
    private float thumbRadius = 10;
    /**
     * Bounds of the sample text, rebuilt on each measure and in setPercent. Half its width is cut
     * from the right end of the track, so onDraw and the touch methods need at least one measure
     * pass to have run first.
     */
    private Rect textRect;
    private OnPercentChangeListener percentChangeListener;

    /**
     * While true, the next onDraw moves the thumb to its resting start position. setPercent clears
     * it so a value set from code is not overwritten.
     */
    private boolean firstDraw = true;
    /** A percent set before the first measure, applied once the track has its width; -1 for none. */
    private float pendingPercent = -1;

    public CustomBrightControlLayout(Context context) {
        super(context);
        initCustomTextSizeControlLayout();
    }

    public CustomBrightControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomTextSizeControlLayout();

    }

    public CustomBrightControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomTextSizeControlLayout();
    }

    private boolean down(MotionEvent event) {

        // Right end of the track. For example, a 600 px view and a 40 px wide sample text give 600
        // - 20 = 580.
        float width = getMeasuredWidth() - textRect.width() / 2f;
        float y = getMeasuredHeight() / 2f;

        // 只有按在滑条附近才接收后续事件
        return event.getX() > 0 && event.getX() < width && event.getY() > y - thumbRadius * 2
                && event.getY() < y + thumbRadius * 2;
    }

    /**
     * 初始化各条线的参数
     */
    private void initAllPaints() {

        textPaint = new Paint();
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.control_layout_text_size));
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#727272"));

        linePaint = new Paint();
        linePaint.setDither(true);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.parseColor("#D7D7D7"));

        thumbPaint = new Paint();
        thumbPaint.setDither(true);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeWidth(1);
        thumbPaint.setColor(Color.parseColor("#FFFFFF"));

        imgPaint = new Paint();
        imgPaint.setDither(true);
        imgPaint.setAntiAlias(true);
        imgPaint.setStrokeWidth(1);
        imgPaint.setColor(Color.parseColor("#FFFFFF"));

        linePaintLeft = new Paint();
        linePaintLeft.setDither(true);
        linePaintLeft.setAntiAlias(true);
        linePaintLeft.setStrokeWidth(3);
        linePaintLeft.setColor(Color.parseColor("#0093ff"));

    }

    /**
     * view Invalidate
     */
    private void invalidateView() {
        // invalidate may only be called on the main thread, so calls from other threads go through
        // postInvalidate.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 适应高度
     *
     * @param measureSpec in
     * @return
     */
    private int measureHeight(int measureSpec) {

        textRect = new Rect();
        String text = "测试";
        textPaint.getTextBounds(text, 0, text.length(), textRect);

        // Without a size limit from the parent, the height defaults to three times the sample text
        // height.
        return measureSize(measureSpec, textRect.height() * 3);
    }

    /**
     * 适应宽度
     *
     * @param measureSpec in
     * @return
     */
    private int measureWidth(int measureSpec) {
        textRect = new Rect();
        String text = "测试";
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        // Without a size limit from the parent, the width defaults to six times the sample text
        // width.
        return measureSize(measureSpec, textRect.width() * 6);
    }

    private int measureSize(int measureSpec, int defaultSize) {
        int result = defaultSize;
        // EXACTLY and AT_MOST both take the parent's size as it stands; the default is used only
        // for UNSPECIFIED.
        if (MeasureSpec.getMode(measureSpec) != MeasureSpec.UNSPECIFIED) {
            result = MeasureSpec.getSize(measureSpec);
        }
        return result;
    }

    private boolean move(MotionEvent event) {

        float width = getMeasuredWidth() - textRect.width() / 2f;
        // Positions at or beyond either end of the track are ignored, so the thumb stays where it
        // was instead of being clamped to the end.
        if (event.getX() > 0 && event.getX() < width) {
            drawX = event.getX();
            invalidateView();
            sendListener(false);
        }

        return true;
    }

    private void sendListener(boolean isFinish) {
        float width = getMeasuredWidth() - textRect.width() / 2f;
        float stra = 0;
        float endb = width;
        float startb = 0;
        // The fraction is drawX divided by the track length. For example, drawX 290 on a 580 px
        // track gives 0.5.
        float b = (drawX - startb) / (endb - stra);
        if (percentChangeListener != null) {
            percentChangeListener.onPercentChanged(b, isFinish);
        }
    }

    private boolean up(MotionEvent event) {

        float width = getMeasuredWidth() - textRect.width() / 2f;
        if (event.getX() > 0 && event.getX() < width) {
            drawX = event.getX();
        }

        // Redraws and reports with isFinish true even when the release point lies outside the
        // track, so listeners always get a final call.
        invalidateView();
        sendListener(true);

        return true;
    }

    /**
     * 初始化
     */
    public void initCustomTextSizeControlLayout() {

        initAllPaints();
        // For example, a 30 px text size gives thumbRadius 12, a drawn thumb radius of 24 and a
        // touch band of 24 px above and below the track.
        thumbRadius = textPaint.getTextSize() / 2.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getMeasuredWidth() - textRect.width() / 2f;
        float y = getMeasuredHeight() / 2f;
        canvas.drawLine(0, y, width, y, linePaint);

        if (firstDraw) {
            // Starts the thumb one drawn radius in from the left edge, so the whole circle is
            // visible.
            drawX = 0 + thumbRadius * 2;
            firstDraw = false;
        }
        // Two shadow circles, one slightly larger and one offset down and right, go under the
        // white thumb to give it a drop shadow.
        thumbPaint.setColor(Color.parseColor("#36242424"));
        canvas.drawCircle(drawX, y, thumbRadius * 2 + 1, thumbPaint);
        thumbPaint.setColor(Color.parseColor("#36242424"));
        canvas.drawCircle(drawX + 1, y + 2, thumbRadius * 2, thumbPaint);
        thumbPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(drawX, y, thumbRadius * 2, thumbPaint);
        // The blue part stops at the thumb's left edge and is skipped while the thumb overlaps the
        // start of the track.
        if (drawX - thumbRadius * 2 >= 0) {
            canvas.drawLine(0, y, drawX - thumbRadius * 2, y, linePaintLeft);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A percent set before the view had a width is applied now. pendingPercent is cleared
        // first so it is used only once.
        if (pendingPercent >= 0) {
            float percent = pendingPercent;
            pendingPercent = -1;
            setPercent(percent);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                // A cancel is handled like a release: the parent may intercept again, and
                // listeners get a finishing call.
                getParent().requestDisallowInterceptTouchEvent(false);
                return up(event);
            case MotionEvent.ACTION_DOWN:

                // Returning false for a press outside the track band means this view gets no more
                // events from that gesture.
                return down(event);
            case MotionEvent.ACTION_MOVE:
                // Once dragging starts, the parent is stopped from intercepting, so a scrolling
                // container does not take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return move(event);
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                return up(event);
        }

        return super.onTouchEvent(event);
    }

    public interface OnPercentChangeListener {

        /**
         * @param percent  百分比
         * @param isFinish 是结束
         */
        void onPercentChanged(float percent, boolean isFinish);
    }

    /**
     * @param percentChangeListener percentChangeListener
     */
    public void setOnPercentChangeListener(OnPercentChangeListener percentChangeListener) {
        this.percentChangeListener = percentChangeListener;
    }

    /**
     * @param percent 0 - 1
     */
    public void setPercent(float percent) {
        // firstDraw is cleared even when the value below is rejected or deferred.
        if (firstDraw)
            firstDraw = false;

        // Written as a negated range test, so NaN is rejected as well as values below 0 or above
        // 1.
        if (!(percent >= 0 && percent <= 1))
            return;
        if (getMeasuredWidth() == 0) {
            pendingPercent = percent;
            return;
        }
        textRect = new Rect();
        String text = "测试";
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        float width = (getMeasuredWidth() - textRect.width() / 2f);
        float a = 0;
        float b = width;
        // For example, a 580 px track and percent 0.5 put the thumb centre at 290.
        drawX = a + (b - a) * percent;
        invalidateView();
    }
}
