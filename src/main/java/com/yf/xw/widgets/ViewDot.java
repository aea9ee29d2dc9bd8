/*
 * drawDot stores count and selected, and onDraw then paints a centred row of circles, the selected
 * one grey and the rest light grey. Nothing is drawn until drawDot gives a positive count.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The page dots under the home page's shortcut grid: count dots, the selected one opaque. */
public class ViewDot extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public ViewDot(Context context) {
        super(context);
    }

    public ViewDot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void drawDot(int count, int selected) {
        this.count = count;
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // The radius is 3 dp and the centres are 12 dp apart. On a density-2 screen, 3 dots in a
        // 200 px view put their centres at 76, 100 and 124 px.
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A selected index outside 0..count-1 leaves every dot light grey.
            paint.setColor(i == selected ? Color.GRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * gap, y, radius, paint);
        }
    }
}
