/*
 * An empty FrameLayout with only the two inflation constructors; it adds no content or behaviour
 * of its own.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the splash advert in activity_loading.
 */
public class SplashADView extends FrameLayout {

    public SplashADView(Context context) {
        super(context);
    }

    public SplashADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
