package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the image-set screens. A pinch on a zoomable picture can hand the pager a pointer
 * that it has not seen go down, and ViewPager then throws; such an event is dropped here.
 */
public class ArticleAtlasViewPager extends ViewPager {

    public ArticleAtlasViewPager(Context context) {
        super(context);
    }

    public ArticleAtlasViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
