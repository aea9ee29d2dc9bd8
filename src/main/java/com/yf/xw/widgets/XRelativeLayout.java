/*
 * Wraps RelativeLayout to paint a colour over its children and to optionally keep touches from
 * reaching them. dispatchDraw fills the canvas with mColor after the children are drawn,
 * drawForground swaps that colour and invalidates, and setCanTouch decides whether
 * onInterceptTouchEvent takes every event.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class XRelativeLayout extends RelativeLayout {

    /**
     * Starts with zero alpha, so nothing shows over the children until drawForground is called.
     */
    private Integer mColor = Color.parseColor("#00FFFFFF");

    public XRelativeLayout(Context context) {
        super(context);
    }

    public XRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Filling after super puts the colour on top of the children rather than under them.
        super.dispatchDraw(canvas);
        if (canvas != null) {
            canvas.drawColor(mColor);
        }
    }

    /**
     * 在子视图之上绘制前景色
     */
    public void drawForground(Integer color) {
        mColor = color;
        invalidate();
    }

    private boolean canTouch = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Always false, so this layout never consumes a touch itself, even one it intercepted.
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When canTouch is false, every event is intercepted so it never reaches the children.
        if (canTouch) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }
}
