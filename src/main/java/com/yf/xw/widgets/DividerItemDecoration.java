/*
 * Draws a one-pixel divider between RecyclerView items in a colour resolved from a theme
 * attribute. getItemOffsets reserves a one-pixel gap per item, and onDrawOver paints the lines on
 * top of the children. For horizontal lists it draws a vertical line to the right of each child.
 * For vertical lists it draws horizontal lines, but only when the list holds more than one item.
 * In vertical mode topLine chooses whether each line sits at a child's top or bottom edge, and
 * isPadding chooses the inset rules.
 */
package com.yf.xw.widgets;

import com.yf.xw.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.views.fragments.ChannelFragment;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Drawable mDrawable;
    private int mOrientation;
    private Context mContext;
    private boolean isPadding = false;
    private boolean topLine;

    /**
     * orientation must be HORIZONTAL_LIST or VERTICAL_LIST, or setOrientation throws. The colour
     * is read through the attribute's resourceId, so the theme must point that attribute at a
     * colour resource.
     */
    public DividerItemDecoration(Context context, int orientation, boolean topLine, boolean isPadding) {
        mContext = context;
        this.isPadding = isPadding;
        this.topLine = topLine;
        setOrientation(orientation);
        Resources.Theme theme = context.getTheme();
        TypedValue colorTypedValue = new TypedValue();
        theme.resolveAttribute(R.attr.custom_attr_layout_item_div_bg_v16, colorTypedValue, true);
        int color = context.getResources().getColor(colorTypedValue.resourceId);
        mDrawable = new ColorDrawable(color);
    }

    //绘制水平线
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the line is
            // exactly one pixel wide.
            int right = left + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, mContext.getResources().getDisplayMetrics());

            //设置分割线区域，因为是水平分割，所以设置Bounds时仅需要设置left和right
            mDrawable.setBounds(left, top, right, bottom);
            //绘制Drawable
            mDrawable.draw(canvas);
        }
    }

    //绘制竖直线
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // With topLine the line starts at the child's top edge, otherwise at its bottom edge;
            // bottomMargin is added in either case.
            int top = topLine ? (child.getTop() + params.bottomMargin) : (child.getBottom() + params.bottomMargin);
            int bottom = (int) (top + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, mContext.getResources().getDisplayMetrics()));
            // Without isPadding the line spans the full padded width. With topLine, every child
            // except the first gets a 32-pixel left inset.
            if (isPadding) {
                RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
                // The index of the next visible child is used. Values outside the child
                // range leave viewHolder1 null.
                int position = i + 1;
                RecyclerView.ViewHolder viewHolder1 = null;
                if (position >= parent.getChildCount() || position <= 0) {
                } else {
                    viewHolder1 = parent.getChildViewHolder(parent.getChildAt(position));
                }

                // When this child or the next one is a ChannelFragment.SelectViewHolder, the
                // bounds have zero height, so no line shows next to those rows. Other rows get a
                // line inset 16 pixels at each end.
                if ((viewHolder != null && viewHolder instanceof ChannelFragment.SelectViewHolder) || (viewHolder1 != null && viewHolder1 instanceof ChannelFragment.SelectViewHolder)) {
                    //绘制Drawable
                    mDrawable.setBounds(left, top, right, top);
                } else {
                    //设置分割线区域
                    mDrawable.setBounds(left + 16, top, right - 16, bottom);
                }


            } else {
                //设置分割线区域
                mDrawable.setBounds(i == 0 || !topLine ? left : left + 32, top, right, bottom);
            }
            //绘制Drawable
            mDrawable.draw(canvas);

        }
    }

    //获取分割线尺寸
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Vertical lists reserve the one-pixel line above each item; horizontal lists reserve it
        // to the right. A ColorDrawable has no intrinsic size.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 1, 0, 0);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    //绘制分割线
    @Override
    @TargetApi(21)
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // getItemCount counts adapter items, not attached children.
        int childCount = state.getItemCount();
        if (mOrientation == VERTICAL_LIST) {
            if (childCount > 1) {
                drawVertical(c, parent);
            }
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Throws IllegalArgumentException for any value other than the two LinearLayoutManager
     * constants.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }
}
