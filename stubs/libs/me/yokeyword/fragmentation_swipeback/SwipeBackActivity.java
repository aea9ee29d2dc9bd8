// Stand-in for SwipeBackActivity of the Fragmentation fork (me.yokeyword.fragmentation_swipeback),
// which no registry serves. Written from the app's calls (BaseActivity, SearchActivity, the video
// screens): a SupportActivity whose content sits in a SwipeBackLayout, so that dragging it off by
// the left edge finishes the activity.
package me.yokeyword.fragmentation_swipeback;

import android.os.Bundle;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackActivity extends SupportActivity {
    private SwipeBackLayout swipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void addSwipeListener(SwipeBackLayout.OnSwipeListener listener) {
        swipeLayout.addSwipeListener(listener);
    }
}
