package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place of an ad banner in the main screen, the menu and search. The screens only hide it, so
 * it is an empty frame.
 */
public class BannerADView extends FrameLayout {

    public BannerADView(Context context) {
        super(context);
    }

    public BannerADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
