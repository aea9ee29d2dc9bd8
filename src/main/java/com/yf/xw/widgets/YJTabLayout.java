package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip of the home page's news channels, set up with the news pager
 * (XLinearLayout.setPagerAdapter). Tab and OnTabSelectedListener are TabLayout's.
 */
public class YJTabLayout extends TabLayout {

    public YJTabLayout(Context context) {
        super(context);
    }

    public YJTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YJTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
