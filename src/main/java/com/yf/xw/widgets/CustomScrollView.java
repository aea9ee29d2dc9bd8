/*
 * A ScrollView that reports each scroll change to an optional listener, passing itself and its new
 * vertical offset.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private OnScrollChangeListener mScrollChangeListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The base class is called first, then only t, the new top offset, is forwarded; horizontal
     * and old offsets are dropped.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mScrollChangeListener) {
            mScrollChangeListener.onScrolled(this, t);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mScrollChangeListener = listener;
    }

    /**
     * scrollY is in pixels; setting a null listener stops the callbacks.
     */
    public interface OnScrollChangeListener {
        void onScrolled(View scrollView, int scrollY);
    }
}
