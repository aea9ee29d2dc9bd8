// Stand-in for SwipeBackFragment of the Fragmentation fork (me.yokeyword.fragmentation_swipeback),
// which no registry serves. Written from the app's calls (WebFragment): a SupportFragment shown in
// a SwipeBackLayout, which calls these hooks while the page is dragged and when it is swiped off.
package me.yokeyword.fragmentation_swipeback;

import android.view.ViewGroup;

import com.yf.xw.enums.Direction;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    /** Called before a drag from an edge, so the page can enable or disable the swipe-off. */
    public void updateSwipeEnable() {
    }

    /** True while the layout holding this page is being swiped. */
    public boolean isSwiping() {
        return false;
    }

    /**
     * A drag that does not move the page: offset is the distance from the touch-down point,
     * positive when the finger moved to the left.
     */
    public void onSwipe(float offset) {
    }

    /** That drag ended: RIGHT for a drag from the left edge, LEFT from the right, NONE if cancelled. */
    public void onSwipeRelease(Direction direction) {
    }

    /** The page was swiped off the layout root; the page takes itself off its stack. */
    public void popForSwipeBack(ViewGroup root) {
    }
}
