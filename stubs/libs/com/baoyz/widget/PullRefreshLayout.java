// Stand-in for com.baoyz.widget.PullRefreshLayout (the PullRefreshLayout library), which no
// registry serves. Written from the app's calls only: the app uses nothing of it but its refresh
// listener (ChannelFragment implements it beside SwipeRefreshLayout's, both with onRefresh()), so
// the layout itself is a plain FrameLayout.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
