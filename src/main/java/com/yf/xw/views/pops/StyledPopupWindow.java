/*
 * Adds to the animated base popup a helper that builds button backgrounds with chosen rounded
 * corners and a pressed tint laid over the normal colour, plus a holder of default button style
 * values.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

/**
 * 样式悬浮窗
 */

public abstract class StyledPopupWindow extends BasePopupWindow {

    /**
     * Painted over the button colour while the button is pressed.
     */
    private int pressedColor = Color.parseColor("#10212121");

    public StyledPopupWindow(Context context) {
        super(context);
    }

    /**
     * order 位标志：0x1000 左上，0x100 右上，0x10 右下，0x1 左下
     */
    protected Drawable createButtonBackground(float radius, int order, int bgColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        // Each flag rounds exactly one corner, whatever the variable names say. Example: order
        // 0x11 rounds bottom-right and bottom-left and leaves the top corners square.
        float leftTopAndRightTopRadius = (order & 0x1000) == 0x1000 ?
                radius : 0;

        float rightTopAndRightBottomRadius = (order & 0x100) == 0x100 ?
                radius : 0;

        float rightBottomAndLeftBottomRadius = (order & 0x10) == 0x10 ?
                radius : 0;

        float leftBottomAndLeftTopRadius = (order & 0x1) == 0x1 ?
                radius : 0;

        // RoundRectShape takes an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so each value appears twice.
        float[] radiusArray = new float[]{
                leftTopAndRightTopRadius, leftTopAndRightTopRadius,
                rightTopAndRightBottomRadius, rightTopAndRightBottomRadius,
                rightBottomAndLeftBottomRadius, rightBottomAndLeftBottomRadius,
                leftBottomAndLeftTopRadius, leftBottomAndLeftTopRadius
        };

        ShapeDrawable normalDrawable = new ShapeDrawable(new RoundRectShape(radiusArray, null, null));
        normalDrawable.getPaint().setColor(bgColor);

        ShapeDrawable pressedDrawable = new ShapeDrawable(new RoundRectShape(radiusArray, null, null));
        pressedDrawable.getPaint().setColor(pressedColor);

        // The pressed state draws the normal shape with the pressed colour layered on top, so the
        // tint blends with bgColor instead of replacing it.
        Drawable[] drawables = new Drawable[]{normalDrawable, pressedDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);

        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, layerDrawable);

        return stateListDrawable;
    }

    /**
     * Default label, tag, listener and colours for a button; the fields are protected, so only
     * subclasses and this package can change them.
     */
    public static class ButtonStyle {
        protected Object tag = null;
        protected CharSequence text = "Button";
        protected View.OnClickListener listener = null;
        protected int textColor = Color.parseColor("#FF727272");
        protected int backgroundColor = Color.parseColor("#00000000");
    }
}
