/*
 * Swipe-to-reveal row: a FrameLayout with a horizontal menu of TextView buttons at the bottom and
 * a main view on top, which the user drags left to expose the menu. The main view comes from the
 * drag_item_layout attribute, and buttons come from MenuItem objects via addMenuItem or
 * addMenuItems. A ViewDragHelper created on attach moves the main view between left 0 (closed) and
 * minus the summed button width (open), and computeScroll keeps settle animations running. When
 * dragging stops, the optional listener receives the new state.
 */
package com.yf.xw.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 向左拖动主布局以显示右侧菜单项的布局
 */
public class DragItemLayout extends FrameLayout {
    // View drag helper
    private ViewDragHelper dragHelper;
    // 菜单项父布局
    private LinearLayout menuLayout;
    // 主布局
    private View itemContainerView;
    // 当前的状态监听器
    private OnStateChangeListener stateChangeListener;

    /**
     * 必要的构造器
     *
     * @param context
     */
    public DragItemLayout(Context context) {
        super(context);
        // This constructor reads no attributes, so no main view exists and touch handling falls
        // back to FrameLayout.
        initView();
    }

    /**
     * 为在XML布局文件中使用设定的构造器
     *
     * @param context
     * @param attrs
     */
    public DragItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // initView must run first so the menu sits at index 0 and the main view appended by
        // initAttributes lands above it.
        initAttributes(attrs);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        initMenuLayout();
    }

    /**
     * 初始化属性
     *
     * @param attrs
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.yf.xw.R.styleable.DragMenuView);

        if (ta != null) {
            int count = ta.getIndexCount();

            if (count <= 0) {
                ta.recycle();
                return;
            }

            for (int i = 0; i < count; i++) {
                int attr = ta.getIndex(i);

                // 主布局的资源ID属性
                if (attr == com.yf.xw.R.styleable.DragMenuView_drag_item_layout) {
                    // The inflated layout becomes the main view. It is added without a parent and
                    // appended at the end of the child list, so it draws over the menu; the
                    // overridden addView variants would instead put it at index 0.
                    itemContainerView = inflate(getContext(), ta.getResourceId(attr, -1), null);
                    super.addView(itemContainerView, -1);
                }
            }

            ta.recycle();
        }
    }

    /**
     * 初始化菜单项父布局
     */
    private void initMenuLayout() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuLayout = new LinearLayout(getContext());
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menuLayout.setGravity(Gravity.RIGHT);
        // Index 0 makes the menu the bottom-most child, hidden until the main view slides left.
        super.addView(menuLayout, 0, lp);
    }

    /**
     * 使用MenuItem创建菜单项，手动设置菜单项的参数
     *
     * @param item
     */
    private void createMenuItemView(MenuItem item) {
        TextView itemView = new TextView(getContext());
        itemView.setCompoundDrawablePadding(12);
        Drawable icon = item.icon;

        if (icon != null) {
            // The icon is a square 1.2 times the text size read here, before setTextSize below
            // changes it; a 40px size gives a 48px icon.
            int size = (int) (itemView.getTextSize() * 1.2f);
            icon.setBounds(0, 0, size, size);
        }

        itemView.setCompoundDrawables(icon, null, null, null);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        itemView.setBackgroundColor(item.backgroundColor);
        itemView.setTextColor(item.textColor);
        itemView.setText(item.text);
        itemView.setOnClickListener(item.clickListener);
        itemView.setGravity(Gravity.CENTER);
        // 24dp is converted to pixels for the current density, for example 72px at density 3.
        int padding24dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        itemView.setPadding(padding24dp, 0, padding24dp, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuLayout.addView(itemView, params);
    }

    @Override
    public void addView(View child) {
        // Children added through these overloads go to index 0, below the menu and main view, so
        // the main view keeps drawing on top.
        super.addView(child, 0);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, 0, params);
    }

    /**
     * 获取主布局
     *
     * @return View
     */
    public View getItemContainerView() {
        return itemContainerView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The helper only exists after attachment, so openMenu, closeMenu and touch handling with
        // a main view need the view to be attached first.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a main view (no drag_item_layout) there is nothing to drag.
        if (itemContainerView == null)
            return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (itemContainerView == null)
            return super.onInterceptTouchEvent(ev);
        // A new touch while the menu is open closes it when it lands left of the menu. getLeft()
        // is negative when open: with a 1080px-wide visible frame and a 300px menu, left is -300
        // and any x below 780 closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && itemContainerView.getLeft() != 0) {
            Rect rect = new Rect();
            itemContainerView.getWindowVisibleDisplayFrame(rect);

            if (ev.getX() < rect.width() + itemContainerView.getLeft()) {
                closeMenu();
            }
        }

        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // continueSettling advances a running settle by one step; while it reports more to do,
        // another frame is requested so the slide animates.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * 向MenuLayout中添加MenuItem
     *
     * @param item MenuItem 默认图标在文字左侧
     */
    public void addMenuItem(MenuItem item) {
        createMenuItemView(item);
    }

    /**
     * 删除全部MenuItem
     */
    public void removeAllMenuItems() {
        menuLayout.removeAllViews();
    }

    /**
     * 通过ViewDragHelper打开菜单
     *
     */
    public void openMenu() {
        // The target left is minus the summed button width. Before layout that width is 0, so the
        // main view does not move.
        dragHelper.smoothSlideViewTo(itemContainerView, 0 - getMenuLayoutWidth(), 0);
        invalidate();
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Skips when already closed or while a settle is still running; the continueSettling check
        // also advances that settle by one step.
        if (itemContainerView.getLeft() != 0 && !dragHelper.continueSettling(true)) {
            dragHelper.smoothSlideViewTo(itemContainerView, 0, 0);
            invalidate();
        }
    }

    /**
     * 设置菜单监听器
     *
     * @param listener 监听器
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            //当菜单项关闭时候,我们需要拖拽的是itemContainView
            if (itemContainerView.getLeft() == 0) {
                dragHelper.captureChildView(itemContainerView, pointerId);
            } else {
                //当目前是开启状态时,我们需要拖拽的菜单项的任何区域都可以关闭菜单项
                if (child != itemContainerView) {
                    dragHelper.captureChildView(itemContainerView, pointerId);
                }

                //拖拽的时候禁止父布局拦截触摸事件
                requestDisallowInterceptTouchEvent(true);
            }

            return false;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // The vertical range is nonzero only while open, letting the helper count vertical
            // movement as a drag then; clampViewPositionVertical still pins top to 0.
            return itemContainerView.getLeft() != 0 ? menuLayout.getHeight() : 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getMenuLayoutWidth();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Left is held between 0 and minus the menu width minus 20px, allowing a small
            // overdrag: with a 300px menu the range is -320 to 0.
            return Math.min(0, Math.max(0 - getMenuLayoutWidth() - 20, left));
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);

            // When movement stops, left 0 reports closed and any other position open. The main
            // view is enabled only when closed, and that toggle runs only if a listener is set.
            if (state == ViewDragHelper.STATE_IDLE) {
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(DragItemLayout.this, itemContainerView.getLeft() == 0 ? State.STATE_CLOSE: State.STATE_OPEN);
                    itemContainerView.setEnabled(itemContainerView.getLeft() == 0);
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            requestDisallowInterceptTouchEvent(false);

            // Released in the 20px overdrag, the row settles open. Otherwise a leftward fling
            // opens and anything else, including zero velocity, closes: with a 300px menu, release
            // at -310 opens, and at -150 with xvel 0 closes.
            if (itemContainerView.getLeft() < 0 - getMenuLayoutWidth()) {
                dragHelper.settleCapturedViewAt(0 - getMenuLayoutWidth(), 0);
            } else {
                dragHelper.settleCapturedViewAt(xvel < 0.0f ? 0 - getMenuLayoutWidth() : 0, 0);
            }

            invalidate();
        }
    }

    /**
     * 获取菜单项按钮组的真实宽度
     *
     * @return 宽度
     */
    private int getMenuLayoutWidth() {
        // Sums the laid-out widths of the menu buttons: buttons 150px and 180px wide give 330.
        // Returns 0 before layout or when there are no buttons.
        int width = 0;
        int count = menuLayout.getChildCount();

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View view = menuLayout.getChildAt(i);

                if (view != null) {
                    width += view.getWidth();
                }
            }
        }

        return width;
    }

    /**
     * 向菜单中添加菜单项
     *
     * @param items 菜单项列表
     */
    public void addMenuItems(List<MenuItem> items) {
        // A null list is ignored and null entries are skipped.
        if (items == null) {
            return;
        }

        for (MenuItem item : items) {
            if (item != null) {
                createMenuItemView(item);
            }
        }
    }

    /**
     * 菜单项属性
     */
    public static class MenuItem {
        /**
         * 菜单项显示的文字
         */
        public String text = null;

        /**
         * 菜单项显示的图标
         */
        public Drawable icon = null;

        /**
         * 菜单项文字的颜色
         */
        public int textColor = Color.WHITE;

        /**
         * 菜单项的背景颜色
         */
        public int backgroundColor = Color.LTGRAY;

        /**
         * 菜单项的点击事件
         */
        public View.OnClickListener clickListener = null;

        /**
         * 设置菜单项的文字
         *
         * @param text 菜单项的标题
         * @return 链式调用
         */
        public MenuItem setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * 设置菜单项文字的颜色
         *
         * @param color 颜色
         * @return 链式调用
         */
        public MenuItem setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        /**
         * 设置菜单项的背景颜色
         *
         * @param color 颜色
         * @return 链式调用
         */
        public MenuItem setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * 设置菜单项的图标
         *
         * @param drawable 图标
         * @return 链式调用
         */
        public MenuItem setIcon(Drawable drawable) {
            this.icon = drawable;
            return this;
        }

        /**
         * 设置菜单项的点击事件
         *
         * @param widgetClickListener 点击事件
         * @return 链式调用
         */
        public MenuItem setOnClickListener(View.OnClickListener widgetClickListener) {
            this.clickListener = widgetClickListener;
            return this;
        }
    }

    /**
     * 主菜单的两种状态
     */
    public enum State {
        STATE_OPEN,
        STATE_CLOSE
    }

    /**
     * 状态变更监听器
     */
    public interface OnStateChangeListener {
        /**
         * 菜单状态更新的回调
         *
         * @param view  菜单布局
         * @param state 菜单的状态
         */
        void onStateChanged(DragItemLayout view, State state);
    }
}
