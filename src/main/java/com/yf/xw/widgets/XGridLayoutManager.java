package com.yf.xw.widgets;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid that does not scroll itself: the page holding it (a pager page) moves instead. */
public class XGridLayoutManager extends GridLayoutManager {

    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public XGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
