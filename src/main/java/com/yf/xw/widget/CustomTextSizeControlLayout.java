/*
 * Custom-drawn five-stop slider with three text labels above a ticked track, reporting the thumb's
 * position as a 0..1 fraction of the track to an OnPercentChangeListener. Sizes come from the
 * bounds of a two-character sample text: six widths by three heights unless the parent gives an
 * exact size. The track is inset by half that text width on each side. Dragging moves the thumb
 * freely and notifies with fromUser false, and lifting snaps it to the nearest stop and notifies
 * with true. A setPercent made before measuring is saved in mPendingPercent and used by the first
 * onDraw.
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

public class CustomTextSizeControlLayout extends View {

    /**
     * While true and unmeasured, setPercent only records mPendingPercent. The first onDraw places
     * the thumb from it and clears the flag.
     */
    private boolean mFirstDraw = true;
    /**
     * Fraction of the track used on the first draw. It starts at 0, the leftmost stop.
     */
    private float mPendingPercent = 0;
    /**
     * Drawn circles use twice this value. init sets it to the text size divided by 2.5.
     */
    private float mThumbRadius = 10;
    private float mThumbX;
    private Paint mTextPaint;       //手动调节文字画笔
    private Paint mTrackPaint;      //轨道画笔
    private Paint mThumbPaint;      //帧钮画笔
    private Rect mTextBounds;       //手动调节文字大小对象
    private OnPercentChangeListener mListener;

    public CustomTextSizeControlLayout(Context context) {
        super(context);
        this.init();
    }

    public CustomTextSizeControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CustomTextSizeControlLayout(Context context, AttributeSet attrs, int defStyle) {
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
        this.mTrackPaint.setColor(Color.parseColor("#727272"));

        this.mThumbPaint = new Paint();
        this.mThumbPaint.setDither(true);
        this.mThumbPaint.setAntiAlias(true);
        this.mThumbPaint.setStrokeWidth(1);
        this.mThumbPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.measureWidth(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int measureSpec) {
        // mTextBounds set here is read by onDraw, the touch handlers and notifyListener, so those
        // rely on a measure having run.
        this.mTextBounds = new Rect();
        String text = "测试";
        this.mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        return this.measureSize(measureSpec, this.mTextBounds.width() * 6);
    }

    private int measureHeight(int measureSpec) {
        this.mTextBounds = new Rect();
        String text = "测试";
        this.mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        return this.measureSize(measureSpec, this.mTextBounds.height() * 3);
    }

    // Falls back to the default size when the mode is UNSPECIFIED or AT_MOST
    private int measureSize(int measureSpec, int defalutSize) {
        int size = defalutSize;
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                break;
            default:
                // Only an exact spec reaches here, and it replaces the sample-text default.
                size = MeasureSpec.getSize(measureSpec);
                break;
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Labels sit at the left end, centre and right end. Each is centred on its x because
        // mTextPaint aligns CENTER, with the baseline at the text height.
        canvas.drawText("特小", this.mTextBounds.width() / 2, this.mTextBounds.height(), this.mTextPaint);
        canvas.drawText("默认", this.getMeasuredWidth() / 2, this.mTextBounds.height(), this.mTextPaint);
        canvas.drawText("特大", this.getMeasuredWidth() - this.mTextBounds.width() / 2, this.mTextBounds.height(), this.mTextPaint);

        float left = this.mTextBounds.width() / 2f;
        // top is halfway down the space below the labels, and the track line lies mThumbRadius
        // lower. Tick marks run from top down to it.
        float top = this.mTextBounds.height() + (this.getMeasuredHeight() - this.mTextBounds.height()) / 2f;
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        float bottom = top + this.mThumbRadius;

        canvas.drawLine(left, bottom, right, bottom, this.mTrackPaint);

        for (int index = 0; index < 5; ++index) {
            // Five ticks at quarters of the track, e.g. left 20 and right 220 give x 20, 70, 120,
            // 170 and 220.
            float x = left + (right - left) / 4f * index;
            canvas.drawLine(x, top, x, bottom, this.mTrackPaint);
        }

        if (this.mFirstDraw) {
            // The thumb starts at the percent set before the first measure, or on the first stop.
            this.mThumbX = left + (right - left) * this.mPendingPercent;
            this.mFirstDraw = false;
        }

        // Two translucent circles are drawn under the white thumb, one 1px larger and one offset
        // by (1, 2).
        this.mThumbPaint.setColor(Color.parseColor("#36242424"));
        canvas.drawCircle(this.mThumbX, bottom, this.mThumbRadius * 2f + 1, this.mThumbPaint);

        this.mThumbPaint.setColor(Color.parseColor("#36242424"));
        canvas.drawCircle(this.mThumbX + 1, bottom + 2, this.mThumbRadius * 2f, this.mThumbPaint);

        this.mThumbPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(this.mThumbX, bottom, this.mThumbRadius * 2f, this.mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event is claimed only between the track ends and within 2 * mThumbRadius
                // of the track line vertically. Otherwise the rest of the gesture does not reach
                // this view.
                consumed = this.isTouchOnThumb(event);
                break;
            case MotionEvent.ACTION_MOVE:
                consumed = this.handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                consumed = this.handleUp(event);
                break;
            // ACTION_CANCEL goes to the default branch, so a cancelled drag is neither snapped nor
            // reported with fromUser true.
            default:
                consumed = super.onTouchEvent(event);
        }
        return consumed;
    }

    private boolean isTouchOnThumb(MotionEvent event) {
        float left = this.mTextBounds.width() / 2f;
        float top = this.mTextBounds.height() + (this.getMeasuredHeight() - this.mTextBounds.height()) / 2f;
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        float bottom = top + this.mThumbRadius;
        return event.getX() > left && event.getX() < right &&
                event.getY() > bottom - this.mThumbRadius * 2f && event.getY() < bottom + this.mThumbRadius * 2f;
    }

    private boolean handleMove(MotionEvent event) {
        float left = this.mTextBounds.width() / 2f;
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        // Positions outside (left, right) are ignored, so the thumb keeps the last in-range x.
        if (event.getX() > left && event.getX() < right) {
            this.mThumbX = event.getX();
            this.redraw();
            this.notifyListener(false);
        }
        return true;
    }

    private boolean handleUp(MotionEvent event) {
        float left = this.mTextBounds.width() / 2f;
        // distance is one eighth of the track. The odd multiples divide the stops, and each stop
        // lies an even number of eighths from left. For example, width 430 and left 30 give track
        // 370 and distance 46.25, so x >= 353.75 snaps to 400.
        float distance = (this.getMeasuredWidth() - (this.mTextBounds.width() / 2f) - left) / 8f;
        if (event.getX() >= left + distance * 7) {
            this.mThumbX = left + distance * 8;
        } else if (event.getX() >= left + distance * 5) {
            this.mThumbX = left + distance * 6;
        } else if (event.getX() >= left + distance * 3) {
            this.mThumbX = left + distance * 4;
        } else if (event.getX() >= left + distance) {
            this.mThumbX = left + distance * 2;
        } else {
            this.mThumbX = left + distance * 0;
        }
        this.redraw();
        // Reports the snapped position, so with fromUser true the value is one of 0, 0.25, 0.5,
        // 0.75 or 1, up to float rounding.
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
        float left = this.mTextBounds.width() / 2f;
        float right = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f);
        float all = right - left;
        // For example, left 20, right 220 and the thumb at 120 give 100 / 200 = 0.5.
        float part = this.mThumbX - left;
        float value = part / all;
        if (this.mListener != null) {
            this.mListener.onPercentChanged(value, fromUser);
        }
    }

    public void setOnPercentChangeListener(OnPercentChangeListener listener) {
        this.mListener = listener;
    }

    public void setPercent(float percent) {
        // Before the first draw and any measure, only an in-range value is saved for onDraw, and
        // other values are dropped.
        if (this.mFirstDraw && this.getMeasuredWidth() == 0) {
            if (percent >= 0 && percent <= 1) {
                this.mPendingPercent = percent;
            }
            return;
        }
        // Clearing the flag stops the first onDraw from overwriting this position with
        // mPendingPercent.
        if (this.mFirstDraw) {
            this.mFirstDraw = false;
        }
        if (percent >= 0 && percent <= 1) {
            // Recomputes mTextBounds from the paint before using its width.
            this.mTextBounds = new Rect();
            String text = "测试";
            this.mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            float left = this.mTextBounds.width() / 2f;
            float all = this.getMeasuredWidth() - (this.mTextBounds.width() / 2f) - left;
            float width = percent * all;
            // For example, 0.75 with left 20 and a track of 200 puts the thumb at 170. The thumb
            // is not snapped here, and the listener is not called.
            this.mThumbX = left + width;
            this.redraw();
        }
    }

    /**
     * Receives the thumb position as a fraction of the track. fromUser is false while dragging and
     * true for the snapped value on release.
     */
    public interface OnPercentChangeListener {
        void onPercentChanged(float percent, boolean fromUser);
    }
}
