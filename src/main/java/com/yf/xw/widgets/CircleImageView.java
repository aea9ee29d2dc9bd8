package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image of the layouts uniform_navigation_recycle_item and activity_recommend_recycle_item:
 * the circle-cropping image view of the library.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
