/*
 * Draws a horizontal slider with three text labels above a track of five evenly spaced ticks and a
 * round thumb, and reports the thumb position as a fraction from 0 to 1. Measuring fills textRect
 * with the bounds of a fixed sample string. The track ends, the label positions and the touch
 * areas all come from that rectangle's width and the measured width. A drag moves the thumb freely
 * and reports with the last flag false; release snaps it to one of the five ticks and reports with
 * the flag true. setPercent places the thumb from code and waits until the view has a width.
 */
package com.yf.xw.widgets;

import com.yf.xw.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomTextSizeControlLayout extends View {

	/**
	 * Thumb centre x in pixels. The first draw resets it to the track's left end, unless
	 * setPercent has already run.
	 */
	private float drawX;
	private Paint textPaint;
	private Paint linePaint;
	private Paint thumbPaint;
	private Rect textRect;
	private float thumbRadius = 10f;
	/**
	 * Cleared by the first onDraw or by setPercent, so a position set from code is not overwritten
	 * by the left-end default.
	 */
	private boolean firstDraw = true;
	/** A percent set before the first measure, applied once the track has its width; -1 for none. */
	private float pendingPercent = -1;

	private OnPercentChangeListener percentChangeListener;

	public CustomTextSizeControlLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initCustomTextSizeControlLayout();
	}

	public CustomTextSizeControlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initCustomTextSizeControlLayout();
	}

	public CustomTextSizeControlLayout(Context context) {
		super(context);
		initCustomTextSizeControlLayout();
	}

	/**
	 * Accepts a gesture only when it starts inside the track's x range and within two thumb radii
	 * above or below the track line. Returning false on ACTION_DOWN means the rest of that gesture
	 * is not delivered to this view.
	 */
	private boolean down(MotionEvent e) {
		float textStrartX = textRect.width() / 2f;
		float textY = (getMeasuredHeight() - textRect.height()) / 2f
				+ textRect.height();
		float textEndX = getMeasuredWidth() - textRect.width() / 2f;

		float lineY = textY + thumbRadius;

		if (e.getX() > textStrartX && e.getX() < textEndX
				&& e.getY() > lineY - thumbRadius * 2
				&& e.getY() < lineY + thumbRadius * 2) {
			return true;
		} else {
			return false;
		}
	}

	private void initAllPaints() {

		textPaint = new Paint();
		textPaint.setTextSize(getResources().getDimensionPixelSize(
				R.dimen.control_layout_text_size));
		textPaint.setDither(true);
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(Color.parseColor("#727272"));

		linePaint = new Paint();
		linePaint.setDither(true);
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.parseColor("#727272"));

		thumbPaint = new Paint();
		thumbPaint.setDither(true);
		thumbPaint.setAntiAlias(true);
		thumbPaint.setStrokeWidth(1);
		thumbPaint.setColor(Color.parseColor("#FFFFFF"));
	}

	private void invalidateView() {
		if (Looper.getMainLooper() == Looper.myLooper()) {
			invalidate();
		} else {
			postInvalidate();
		}
	}

	/**
	 * Rebuilds textRect from the sample string on each measure, and the other methods read it as
	 * last set here. An unspecified height defaults to three text heights.
	 */
	private int measureHeight(int measureSpec) {

		textRect = new Rect();
		String singleText = "测试";

		textPaint.getTextBounds(singleText, 0, singleText.length(), textRect);

		return measureSize(measureSpec, textRect.height() * 3);
	}

	/**
	 * An UNSPECIFIED spec falls back to the default. Any other spec, including AT_MOST, takes its
	 * size as is.
	 */
	private int measureSize(int measureSpec, int defaultSize) {
		if (MeasureSpec.getMode(measureSpec) != MeasureSpec.UNSPECIFIED) {
			return MeasureSpec.getSize(measureSpec);
		} else {
			return defaultSize;
		}
	}

	/**
	 * Also refreshes textRect. An unspecified width defaults to six sample-text widths.
	 */
	private int measureWidth(int measureSpec) {
		textRect = new Rect();
		String singleText = "测试";

		textPaint.getTextBounds(singleText, 0, singleText.length(), textRect);

		return measureSize(measureSpec, textRect.width() * 6);
	}

	/**
	 * Points outside the open track interval are ignored but still consumed, so the thumb stays at
	 * its last position while the finger is off the track.
	 */
	private boolean move(MotionEvent e) {
		float leftX = textRect.width() / 2f;
		float rightX = getMeasuredWidth() - textRect.width() / 2f;

		if (e.getX() > leftX && e.getX() < rightX) {
			drawX = e.getX();
			invalidateView();
			sendListener(false);
		}

		return true;
	}

	private void sendListener(boolean islast) {
		float leftX = textRect.width() / 2f;
		float rightX = getMeasuredWidth() - textRect.width() / 2f;

		// Example: leftX 20, rightX 380 and drawX 200 give (200 - 20) / 360 = 0.5.
		float percent = (drawX - leftX) / (rightX - leftX);

		if (null != percentChangeListener) {
			percentChangeListener.onPercentChanged(percent, islast);
		}
	}

	private boolean up(MotionEvent e) {
		float leftX = textRect.width() / 2f;
		float rightX = getMeasuredWidth() - textRect.width() / 2f;

		// snap the thumb to the nearest of the five stops
		float avgX = (rightX - leftX) / 8f;

		// avgX is one eighth of the track. The thresholds sit at odd eighths and the targets at
		// even eighths, which are the five tick positions. With leftX 20 and rightX 380, avgX is
		// 45; a release at x 200 passes 155 but not 245, so it lands on 200, the middle tick.
		if (e.getX() >= leftX + avgX * 7) {
			drawX = leftX + avgX * 8;
		} else if (e.getX() >= leftX + avgX * 5) {
			drawX = leftX + avgX * 6;
		} else if (e.getX() >= leftX + avgX * 3) {
			drawX = leftX + avgX * 4;
		} else if (e.getX() >= leftX + avgX) {
			drawX = leftX + avgX * 2;
		} else {
			drawX = leftX + avgX * 0;
		}

		invalidateView();
		sendListener(true);
		return true;
	}

	public void initCustomTextSizeControlLayout() {
		initAllPaints();
		// The thumb is drawn with radius thumbRadius * 2, so its diameter is 1.6 times the label
		// text size.
		thumbRadius = textPaint.getTextSize() / 2.5f;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Labels sit at the left end, centre and right end of the track, with their baseline one
		// text height from the top.
		canvas.drawText("特小", textRect.width() / 2, textRect.height(), textPaint);
		canvas.drawText("默认", getMeasuredWidth() / 2, textRect.height(),
				textPaint);
		canvas.drawText("特大", getMeasuredWidth() - textRect.width() / 2,
				textRect.height(), textPaint);

		float startX = textRect.width() / 2f;
		// Tick tops sit at the bottom of a text-height box centred vertically, and the track line
		// runs one thumb radius lower.
		float startY = (getMeasuredHeight() - textRect.height()) / 2f
				+ textRect.height();
		float stopX = getMeasuredWidth() - textRect.width() / 2f;
		float stopY = startY + thumbRadius;

		canvas.drawLine(startX, stopY, stopX, stopY, linePaint);

		// Five ticks at quarters of the track, matching the snap targets in up.
		for (int i = 0; i < 5; i++) {
			float x = startX + (stopX - startX) / 4f * i;
			canvas.drawLine(x, startY, x, stopY, linePaint);
		}

		if (firstDraw) {
			drawX = startX;
			firstDraw = false;
		}

		// Two translucent circles, one offset by 1 and 2 pixels, form a shadow under the white
		// thumb drawn last.
		thumbPaint.setColor(Color.parseColor("#36242424"));
		canvas.drawCircle(drawX, stopY, thumbRadius * 2 + 1, thumbPaint);

		thumbPaint.setColor(Color.parseColor("#36242424"));
		canvas.drawCircle(drawX + 1, stopY + 2, thumbRadius * 2, thumbPaint);

		thumbPaint.setColor(Color.parseColor("#FFFFFF"));
		canvas.drawCircle(drawX, stopY, thumbRadius * 2, thumbPaint);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Other actions, including ACTION_CANCEL, go to the default View handling, so a cancelled
		// drag gets no snap and no final report.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			return down(event);
		case MotionEvent.ACTION_MOVE:
			return move(event);
		case MotionEvent.ACTION_UP:
			return up(event);
		default:
			return super.onTouchEvent(event);
		}
	}

	public void setOnPercentChangeListener(OnPercentChangeListener l) {
		percentChangeListener = l;
	}

	/**
	 * Does not notify the listener. firstDraw is cleared even when the value is then rejected for
	 * lying outside 0 to 1. If the view has no width yet, the value is kept in pendingPercent.
	 */
	public void setPercent(float percent) {
		if (firstDraw) {
			firstDraw = false;
		}
		if (percent < 0 || percent > 1) {
			return;
		}
		if (getMeasuredWidth() == 0) {
			pendingPercent = percent;
			return;
		}
		textRect = new Rect();
		String singleText = "测试";
		textPaint.getTextBounds(singleText, 0, singleText.length(), textRect);

		float leftX = textRect.width() / 2f;
		float rightX = getMeasuredWidth() - textRect.width() / 2f;

		float gap = rightX - leftX;

		drawX = leftX + gap * percent;

		invalidateView();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The pending value is cleared before the call, so setPercent can store it again if the
		// width is still zero, without recursing.
		if (pendingPercent >= 0) {
			float percent = pendingPercent;
			pendingPercent = -1;
			setPercent(percent);
		}
	}

	public interface OnPercentChangeListener {
		void onPercentChanged(float percent, boolean island);
	}
}
