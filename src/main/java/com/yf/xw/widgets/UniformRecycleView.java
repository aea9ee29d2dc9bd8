/*
 * Makes a horizontal fling move the list by one item. The fling takes the first visible position,
 * smooth-scrolls to the next item for a positive X velocity and to the previous one otherwise, and
 * then still passes the fling to RecyclerView. It also computes a spline fling distance and
 * duration from the velocity and writes them to the log. UniformLinearLayoutManager supplies a
 * LinearSmoothScroller with a fixed time per pixel, which sets how fast those one-item moves run.
 * The fling casts the layout manager to LinearLayoutManager, so one must be set.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class UniformRecycleView extends RecyclerView {
    /**
     * Screen pixels per inch times gravity in inches per second squared, times 0.84. It scales the
     * friction in the spline formulas.
     */
    private float mPhysicalCoeff;
    private float mFlingFriction = ViewConfiguration.getScrollFriction();
    private static final float INFLEXION = 0.35f;
    /**
     * log(0.78) / log(0.9) comes to about 2.358.
     */
    private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    public UniformRecycleView(Context context) {
        this(context, null);
    }

    public UniformRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniformRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2.0 this gives 320 ppi, and the coefficient is about 320 × 386.0878 × 0.84 ≈
        // 103,780.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        mPhysicalCoeff = ppi * 386.0878f * 0.84f;
    }

    private double getSplineDeceleration(int velocity) {
        // A velocity of 0 gives log(0), negative infinity, which makes both the distance and the
        // duration 0.
        return Math.log(INFLEXION * Math.abs(velocity) / (mFlingFriction * mPhysicalCoeff));
    }

    private double getSplineFlingDistance(int velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        // Distance is friction × coefficient × e^(2.358 / 1.358 × l). It grows with speed, as a
        // power of about 1.74.
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    private int getSplineFlingDuration(int velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        // Duration in milliseconds is 1000 × e^(l / 1.358).
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        double instance = getSplineFlingDistance(velocityX);
        double lingDuration = getSplineFlingDuration(velocityX);
        // Returns RecyclerView.NO_POSITION (-1) when nothing is visible.
        int firstVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Log.e("EE", "velocityX:" + velocityX + "/" + "instance:" + instance + "/" + "duration:" + lingDuration + "/" + (getChildCount() > 0 ? getChildAt(0).getMeasuredWidth() : 0) + "/" + firstVisibleItemPosition);
        findChildViewUnder((float) instance, 0);
        // A zero X velocity, as in a purely vertical fling, takes the backward branch.
        if (velocityX > 0) {
            // Moving forward is limited by the adapter's item count.
            if (firstVisibleItemPosition + 1 < getLayoutManager().getItemCount()) {
                smoothScrollToPosition(firstVisibleItemPosition + 1);
            }
        } else {
            // A first visible position of 5 scrolls to 4. Positions 1 and below, including -1,
            // scroll to 0.
            if (firstVisibleItemPosition - 1 > 0) {
                smoothScrollToPosition(firstVisibleItemPosition - 1);
            } else {
                smoothScrollToPosition(0);
            }
        }
        // The regular fling is still started, and its result is returned.
        return super.fling(velocityX, velocityY);
    }

    public static class UniformLinearLayoutManager extends LinearLayoutManager {
        /**
         * Time per inch in milliseconds. Dividing by density gives 0.01 ms per pixel at density 3,
         * so a 1000 px move takes about 10 ms.
         */
        private float MILLISECONDS_PER_INCH = 0.03f;

        public UniformLinearLayoutManager(Context context) {
            super(context);
        }

        public UniformLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // The scroller's direction comes from this layout manager's own
            // computeScrollVectorForPosition, which follows its orientation and reverse-layout
            // setting.
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return MILLISECONDS_PER_INCH / displayMetrics.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return UniformLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}
