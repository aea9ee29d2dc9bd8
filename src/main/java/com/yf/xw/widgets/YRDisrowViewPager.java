package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager that is the root of activity_guide_layout (the guide pages).
 */
public class YRDisrowViewPager extends ViewPager {

    public YRDisrowViewPager(Context context) {
        super(context);
    }

    public YRDisrowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
