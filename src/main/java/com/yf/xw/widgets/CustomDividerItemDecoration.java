/*
 * Draws one-pixel divider lines between the visible rows of a RecyclerView over the row content,
 * and reserves space above each row. The first row gets a divider without margin above it and the
 * last row one below it. Every other row gets the with-margin divider below it. The two divider
 * drawables are loaded once in the constructor and reused for every draw.
 */
package com.yf.xw.widgets;

import com.yf.xw.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDrawableNoMargin;
    private Drawable mDrawableWithMargin;

    private Context mContext;

    public CustomDividerItemDecoration(Context context) {

        mContext = context;
        mDrawableNoMargin = context.getResources().getDrawable(R.drawable.custom_layout_item_div_no_margin_day_v16);
        mDrawableWithMargin = context.getResources().getDrawable(R.drawable.custom_layout_item_div_with_margin_day_v16);

    }

    /**
     * Only children currently attached to the RecyclerView are visited, so only visible rows get
     * dividers. Each line spans the parent's width inside its horizontal padding.
     */
    public void drawDivider(Canvas c, RecyclerView parent) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 首条顶部 绘制无边距分割线
            if (i == 0) {

                int top = child.getTop() + params.topMargin;
                // With the pixel unit, applyDimension returns 1 unchanged, so every line is one
                // pixel high.
                int bottom = (int) (top -
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1,
                                mContext.getResources().getDisplayMetrics()));

                mDrawableNoMargin.setBounds(left, top, right, bottom);
                mDrawableNoMargin.draw(c);
            }

            // 末条底部 绘制无边距分割线
            if (i == childCount - 1) {

                int top = child.getBottom() + params.bottomMargin;
                int bottom = (int) (top +
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1,
                                mContext.getResources().getDisplayMetrics()));

                mDrawableNoMargin.setBounds(left, top, right, bottom);
                mDrawableNoMargin.draw(c);
                // Ends the loop after the last child. When there is only one child, it gets both
                // the top and the bottom no-margin lines.
                break;
            }

            // 其他条底部 绘制带边距分割线
            int top = child.getBottom() + params.bottomMargin;
            int bottom = (int) (top +
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1,
                            mContext.getResources().getDisplayMetrics()));

            mDrawableWithMargin.setBounds(left, top, right, bottom);
            mDrawableWithMargin.draw(c);
        }
    }

    /**
     * Every row is pushed down by the with-margin drawable's own height, whatever its position in
     * the list.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 顶部偏移
        outRect.set(0, mDrawableWithMargin.getIntrinsicHeight(), 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn when the adapter reports no items.
        if (state.getItemCount() >= 1)
            drawDivider(c,parent);
    }
}
