/*
 * Custom-drawn horizontal slider that reports the thumb position as a fraction of the track to an
 * OnPercentChangeListener. Its default size comes from the bounds of a two-character sample text
 * in mTextPaint, six widths by three heights. The track runs from x 0 to the view width minus half
 * that text width. onDraw paints a grey track, a blue progress line up to the thumb's left edge
 * and the thumb at mThumbX. Drags move mThumbX and notify with fromUser false, and lifting or
 * cancelling notifies with true. A setPercent made before measuring is kept in mPendingPercent and
 * applied in onSizeChanged.
 */
package com.yf.xw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yf.xw.R;

public class CustomBrightControlLayout extends View {

    /**
     * While true, onDraw places the thumb at 2 * mThumbRadius. setPercent clears it, so a percent
     * given earlier is not overwritten on the first draw.
     */
    private boolean mFirstDraw = true;
    /**
     * Half the drawn thumb radius, since the circles use mThumbRadius * 2. init sets it to text
     * size / 2.5, e.g. 24px text gives 9.6 and a 19.2px circle.
     */
    private float mThumbRadius = 10;
    private float mThumbX;
    private Paint mTextPaint;       //手动调节文字画笔
    private Paint mTrackPaint;      //轨道画笔
    private Paint mThumbPaint;      //帧钮画笔
    private Paint mThumbOutlinePaint;
    private Paint mProgressPaint;   //进度画笔
    private Rect mTextBounds;       //手动调节文字大小对象
    private OnPercentChangeListener mListener;
    /**
     * -1 means nothing is pending. A value of 0 or more is applied and reset by onSizeChanged once
     * the width is positive.
     */
    private float mPendingPercent = -1;     //尚未测量时设置的进度

    public CustomBrightControlLayout(Context context) {
        super(context);
        this.init();
    }

    public CustomBrightControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CustomBrightControlLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    public void init() {
        this.initPaints();
        this.mThumbRadius = mTextPaint.getTextSize() / 2.5f;
    }

    private void initPaints() {
        this.mTextPaint = new Paint();
        this.mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.x24));
        this.mTextPaint.setDither(true);
        this.mTextPaint.setAntiAlias(true);
        this.mTextPaint.setTextAlign(Paint.Align.CENTER);
        this.mTextPaint.setColor(Color.parseColor("#727272"));

        this.mTrackPaint = new Paint();
        this.mTrackPaint.setDither(true);
        this.mTrackPaint.setAntiAlias(true);
        this.mTrackPaint.setStrokeWidth(3);
        this.mTrackPaint.setColor(Color.parseColor("#D7D7D7"));

        this.mThumbPaint = new Paint();
        this.mThumbPaint.setDither(true);
        this.mThumbPaint.setAntiAlias(true);
        this.mThumbPaint.setStrokeWidth(1);
        this.mThumbPaint.setColor(Color.parseColor("#FFFFFF"));

        this.mThumbOutlinePaint = new Paint();
        this.mThumbOutlinePaint.setDither(true);
        this.mThumbOutlinePaint.setAntiAlias(true);
        this.mThumbOutlinePaint.setStrokeWidth(1);
        this.mThumbOutlinePaint.setColor(Color.parseColor("#FFFFFF"));

        this.mProgressPaint = new Paint();
        this.mProgressPaint.setDither(true);
        this.mProgressPaint.setAntiAlias(true);
        this.mProgressPaint.setStrokeWidth(3);
        this.mProgressPaint.setColor(Color.parseColor("#0093ff"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.measureWidth(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int measureSpec) {
        // mTextBounds set here is later read by onDraw, the touch handlers and notifyListener, so
        // those rely on a measure having run.
        this.mTextBounds = new Rect();
        String text = "测试";
        this.mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        // Default width is six sample-text widths, e.g. 40px text gives 240px.
        return this.measureSize(measureSpec, this.mTextBounds.width() * 6);
    }

    private int measureHeight(int measureSpec) {
        this.mTextBounds = new Rect();
        String text = "测试";
        this.mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        return this.measureSize(measureSpec, this.mTextBounds.height() * 3);
    }

    // Uses the default size when unspecified, and at most the available size for AT_MOST
    private int measureSize(int measureSpec, int defalutSize) {
        int size = defalutSize;
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(defalutSize, MeasureSpec.getSize(measureSpec));
                break;
            default:
                size = MeasureSpec.getSize(measureSpec);
                break;
        }
        return size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && this.mPendingPercent >= 0) {
            float percent = this.mPendingPercent;
            // Reset before calling setPercent so the stored value is applied once and is not
            // stored again.
            this.mPendingPercent = -1;
            this.setPercent(percent);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = this.getMeasuredHeight() / 2f - this.mThumbRadius / 2f;
        // Track end: the view width minus half the sample text width, e.g. width 240 and text
        // width 40 give 220.
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        float bottom = this.getMeasuredHeight() / 2f;
        // The track runs along the vertical centre, from x 0 to right.
        canvas.drawLine(0, bottom, right, bottom, this.mTrackPaint);

        if (this.mFirstDraw) {
            this.mThumbX = 0 + this.mThumbRadius * 2;
            this.mFirstDraw = false;
        }

        // Two translucent circles are drawn under the white thumb, one 1px larger and one offset
        // by (1, 2). mThumbPaint's color is switched for each circle.
        this.mThumbPaint.setColor(Color.parseColor("#36242424"));
        canvas.drawCircle(this.mThumbX, bottom, this.mThumbRadius * 2f + 1, this.mThumbPaint);

        this.mThumbPaint.setColor(Color.parseColor("#36242424"));
        canvas.drawCircle(this.mThumbX + 1, bottom + 2, this.mThumbRadius * 2f, this.mThumbPaint);

        this.mThumbPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(this.mThumbX, bottom, this.mThumbRadius * 2f, this.mThumbPaint);

        // Blue progress runs from 0 to the thumb's left edge, and is skipped while that edge lies
        // left of 0.
        if (this.mThumbX - this.mThumbRadius * 2 >= 0) {
            canvas.drawLine(0, bottom, this.mThumbX - this.mThumbRadius * 2, bottom, this.mProgressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event is claimed anywhere along the track's span and within 2 *
                // mThumbRadius of the centre line. If it is not claimed, the rest of the gesture
                // does not reach this view.
                consumed = this.isTouchOnThumb(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Stops the parent from intercepting once dragging, for example a scrolling
                // container taking the gesture. The block is released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                consumed = this.handleMove(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Cancel is handled like up, so the listener still gets a final call with fromUser
                // true.
                consumed = this.handleUp(event);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                consumed = this.handleUp(event);
                break;
            default:
                consumed = super.onTouchEvent(event);
        }
        return consumed;
    }

    private boolean isTouchOnThumb(MotionEvent event) {
        float top = this.getMeasuredHeight() / 2f;
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        float bottom = this.getMeasuredHeight() / 2f;
        return event.getX() > 0 && event.getX() < right &&
                event.getY() > bottom - this.mThumbRadius * 2f && event.getY() < bottom + this.mThumbRadius * 2f;
    }

    private boolean handleMove(MotionEvent event) {
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        // Positions outside (0, right) are ignored, so the thumb stays at the last in-range x.
        if (event.getX() > 0 && event.getX() < right) {
            this.mThumbX = event.getX();
            this.redraw();
            this.notifyListener(false);
        }
        return true;
    }

    private boolean handleUp(MotionEvent event) {
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        if (event.getX() > 0 && event.getX() < right) {
            this.mThumbX = event.getX();
        }
        // Redraws and notifies even when the release point is out of range, reporting the last
        // kept position.
        this.redraw();
        this.notifyListener(true);
        return true;
    }

    private void redraw() {
        // invalidate must be called on the UI thread, so from any other thread the redraw is
        // posted instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    private void notifyListener(boolean fromUser) {
        // The percent is mThumbX over the track length, e.g. track 220 with the thumb at 110 gives
        // 0.5.
        float all = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f) - 0;
        float part = this.mThumbX - 0;
        float value = part / all;
        if (this.mListener != null) {
            this.mListener.onPercentChanged(value, fromUser);
        }
    }

    public void setOnPercentChangeListener(OnPercentChangeListener listener) {
        this.mListener = listener;
    }

    public void setPercent(float percent) {
        if (this.mFirstDraw) {
            this.mFirstDraw = false;
        }
        // Before measuring, the value is kept for onSizeChanged instead of being scaled by a track
        // computed from width 0.
        if (this.getMeasuredWidth() == 0) {
            this.mPendingPercent = percent;
            return;
        }
        // Values outside 0..1 are ignored and leave the thumb where it was.
        if (percent >= 0 && percent <= 1) {
            this.mTextBounds = new Rect();
            String text = "测试";
            this.mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            float all = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f) - 0;
            // For example, 0.25 with width 240 and text width 40 puts the thumb at 0.25 * 220 =
            // 55. setPercent never calls the listener.
            float width = percent * all;
            this.mThumbX = 0 + width;
            this.redraw();
        }
    }

    /**
     * Receives the thumb position as a fraction of the track. fromUser is false for moves during a
     * drag and true on release or cancel.
     */
    public interface OnPercentChangeListener {
        void onPercentChanged(float percent, boolean fromUser);
    }
}
