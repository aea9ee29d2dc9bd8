/*
 * Loads its letters once from resources, draws each one in a row of equal height, and keeps the
 * touched row in choose. Every touch event is taken here and its y is mapped to a row; only a
 * change of row reaches the listener and the overlay. Lifting or cancelling clears choose and
 * hides the overlay. Both the listener and the overlay are optional.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yf.xw.R;

/**
 * The city picker's index bar: the entries of R.array.letter_names drawn top to bottom. Touching
 * or dragging over an entry reports it to the listener and shows it in the overlay, which hides
 * again when the finger lifts.
 */
public class SideLetterBar extends View {

    private final String[] letters;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted row, or -1 when no finger is down; onDraw draws that row bold.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        letters = getResources().getStringArray(R.array.letter_names);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        // Example: a height of 540 px and 27 letters give rows of 20 px, and letter 3 gets its
        // baseline at 60 + 15 = 75 px, three quarters of the way down its row.
        float rowHeight = getHeight() / (float) letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setFakeBoldText(i == choose);
            canvas.drawText(letters[i], getWidth() / 2f, rowHeight * i + rowHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Row under the finger: y = 130 on a 540 px bar with 27 letters gives (int)(130 / 540 *
        // 27) = 6. A y past the bottom gives letters.length or more, which the range check below
        // drops; an empty array or an unmeasured view gives -1.
        int index = letters.length == 0 || getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                break;
            default:
                // Only a new valid row fires the listener, so dragging inside one row reports its
                // letter once.
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letters[index]);
                    }
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(letters[index]);
                    }
                }
                break;
        }
        // Redraws after every event so the bold row follows choose, including its reset when the
        // finger lifts.
        invalidate();
        // Every event is consumed, the down included, so the rest of the gesture keeps coming to
        // this view.
        return true;
    }
}
