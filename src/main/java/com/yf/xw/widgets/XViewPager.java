/*
 * ViewPager whose page movement and touch routing can be switched off. While noScroll is set,
 * which is the default, scrollTo drops every request, so pages never move. While isDisallow is
 * set, every touch is intercepted and goes to ViewPager's own onTouchEvent instead of the page
 * children.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class XViewPager extends ViewPager {

    public XViewPager(Context context) {
        super(context);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean noScroll = true;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        return super.onTouchEvent(arg0);
    }

    private boolean isDisallow = false;

    public void setDisallow(boolean disallow) {
        isDisallow = disallow;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (isDisallow) {
            return true;
        } else {
            return super.onInterceptTouchEvent(arg0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Empty branch: the scroll request is ignored.
        if (noScroll) {

        } else {
            super.scrollTo(x, y);
        }
    }

}
