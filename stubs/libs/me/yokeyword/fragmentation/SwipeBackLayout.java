// Stand-in for SwipeBackLayout of the Fragmentation fork (me.yokeyword.fragmentation), which no
// registry serves. Written from the app's calls (HomeFragment, WebFragment, SearchActivity,
// SwipeBackActivity): a FrameLayout whose top child can be dragged off by its left edge. The child
// is a page of a SwipeBackFragment (setFragment), which is then popped (popForSwipeBack), or the
// content of a SwipeBackActivity, which then finishes. While the swipe is disabled, and for drags
// from the right edge, the view stays put and the page is told the drag (onSwipe, onSwipeRelease)
// so that it can step back or forward itself.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.yf.xw.enums.Direction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public interface OnSwipeListener {
        void onDragStateChange(int state);

        void onEdgeTouch(int edgeFlag);

        void onDragScrolled();
    }

    private final List<OnSwipeListener> listeners = new ArrayList<>();
    private final List<SwipeBackFragment> fragments = new ArrayList<>();
    private final int edgeSize;
    private final int touchSlop;
    private Activity activity;
    private boolean swipeEnable = true;
    private int orientation;
    private boolean dragging;
    private boolean movingView;
    private float downX;
    private float downY;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        edgeSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The page whose view is (or will be) added here; its view may not exist yet. */
    public void setFragment(SwipeBackFragment fragment, View view) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }

    /** Moves the activity's content into this layout, so that a swipe finishes the activity. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void addSwipeListener(OnSwipeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
    }

    /** EDGE_LEFT or EDGE_RIGHT while a touch that began at that edge goes on, else 0. */
    public int getCurrentSwipeOrientation() {
        return orientation;
    }

    /** Slides the top page (or the activity's content) off and then pops (or finishes) it. */
    public void close() {
        View top = topView();
        if (top != null) {
            settle(top, true);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        SwipeBackFragment fragment = fragmentOf(child);
        if (fragment != null) {
            FragmentAnimator animator = fragment.onCreateFragmentAnimation();
            Animation enter = animator == null ? null : animator.createEnter();
            if (enter != null) {
                child.startAnimation(enter);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfMoved(ev);
            default:
                if (!dragging) {
                    orientation = 0;
                }
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                return orientation != 0;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfMoved(ev)) {
                    drag(downX - ev.getX());
                }
                return orientation != 0;
            case MotionEvent.ACTION_UP:
                release(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(true);
                return true;
            default:
                return orientation != 0;
        }
    }

    private void touchDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        orientation = 0;
        if (topView() == null) {
            return;
        }
        if (downX <= edgeSize) {
            orientation = EDGE_LEFT;
        } else if (downX >= getWidth() - edgeSize && activity == null) {
            orientation = EDGE_RIGHT;
        }
        if (orientation != 0) {
            SwipeBackFragment fragment = topFragment();
            if (fragment != null) {
                fragment.updateSwipeEnable();
            }
            for (OnSwipeListener listener : new ArrayList<>(listeners)) {
                listener.onEdgeTouch(orientation);
            }
        }
    }

    private boolean startDragIfMoved(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        if (orientation == 0) {
            return false;
        }
        movingView = swipeEnable && orientation == EDGE_LEFT;
        if (!movingView && topFragment() == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            notifyState(STATE_DRAGGING);
        }
        return dragging;
    }

    /** offset is the distance from the touch-down point, positive when moved to the left. */
    private void drag(float offset) {
        View top = topView();
        if (movingView && top != null) {
            // Only the top child moves while it is dragged; unlike Fragmentation's layout, this
            // stub draws no edge shadow and does not dim the content beneath.
            top.setTranslationX(Math.max(0, Math.min(getWidth(), -offset)));
            for (OnSwipeListener listener : new ArrayList<>(listeners)) {
                listener.onDragScrolled();
            }
        } else {
            SwipeBackFragment fragment = topFragment();
            if (fragment != null) {
                fragment.onSwipe(offset);
            }
        }
    }

    private void release(boolean cancelled) {
        if (dragging) {
            View top = topView();
            if (movingView && top != null) {
                // Whether the page goes off is decided by distance alone, past a third of the
                // width. Fragmentation's layout, built on ViewDragHelper, also lets a rightward
                // fling carry the page off.
                settle(top, !cancelled && top.getTranslationX() > getWidth() / 3f);
            } else {
                SwipeBackFragment fragment = topFragment();
                if (fragment != null) {
                    Direction direction = cancelled ? Direction.NONE
                            : orientation == EDGE_LEFT ? Direction.RIGHT : Direction.LEFT;
                    fragment.onSwipeRelease(direction);
                }
                notifyState(STATE_IDLE);
            }
        }
        dragging = false;
        orientation = 0;
    }

    private void settle(final View top, final boolean out) {
        notifyState(STATE_SETTLING);
        top.animate().translationX(out ? getWidth() : 0).setDuration(200).withEndAction(
                new Runnable() {
                    @Override
                    public void run() {
                        notifyState(STATE_IDLE);
                        if (out) {
                            finishSwipe(top);
                        }
                    }
                }).start();
    }

    private void finishSwipe(View top) {
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            return;
        }
        SwipeBackFragment fragment = fragmentOf(top);
        if (fragment == null) {
            fragment = topFragment();
        }
        if (fragment != null) {
            fragments.remove(fragment);
            fragment.popForSwipeBack(this);
        }
    }

    private void notifyState(int state) {
        for (OnSwipeListener listener : new ArrayList<>(listeners)) {
            listener.onDragStateChange(state);
        }
    }

    private View topView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        return null;
    }

    private SwipeBackFragment topFragment() {
        View top = topView();
        SwipeBackFragment fragment = top == null ? null : fragmentOf(top);
        if (fragment == null && !fragments.isEmpty() && activity == null) {
            fragment = fragments.get(fragments.size() - 1);
        }
        return fragment;
    }

    private SwipeBackFragment fragmentOf(View view) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() == view) {
                return fragments.get(i);
            }
        }
        return null;
    }
}
