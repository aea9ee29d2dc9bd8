/*
 * Bottom pop-up menu overlay. The menu container slides up by 95dp over a background that fades
 * in, and slides back down while the background fades out. init inflates the layout into this
 * view, binds its views, installs a background click handler and starts hidden. Animator listeners
 * switch visibility: VISIBLE when a show starts, GONE when a hide ends. hideAnimatorSet lets
 * showMenu cancel a pending hide before it can hide the view. Clicks on the four menu items go to
 * an optional listener, or hide the menu when none is set.
 */
package com.yf.xw.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.notes.NoteManager;
import stack.StackFragmentHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.ui.fragments.StackHoldFragment;
import com.video.utils.StringUtils;

public class ScrollMenuLayout extends RelativeLayout {

    @BindView(R.id.view_scroll_menu_layout_container)
    public LinearLayout mContainerLayout;
    @BindView(R.id.view_scroll_menu_layout_collect)
    public LinearLayout mScollMenuBtnCollect;
    @BindView(R.id.view_scroll_menu_layout_background)
    public View mBackgroundLayout;


    //点击菜单项的回调接口
    private View.OnClickListener menuItemClickListener;
    //菜单的高度
    private int menuHeight;
    //正在运行或最近一次的隐藏动画
    private AnimatorSet hideAnimatorSet;


    public ScrollMenuLayout(Context context) {
        super(context);
        init();
    }

    public ScrollMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 95dp in pixels, for example 285px at density 3; showMenu moves the container to minus
        // this value.
        menuHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 95, getResources().getDisplayMetrics());
        LayoutInflater.from(getContext()).inflate(R.layout.view_scroll_menu_layout, this);
        ButterKnife.bind(this);
        setupListeners();
    }

    private void setupListeners() {
        ScrollMenuLayout.super.setOnClickListener(new ScrollMenuLayout.BackgroundClickListener());
        ScrollMenuLayout.super.setVisibility(GONE);
    }

    /**
     * 点击背景整个布局处理的点击事件类
     */
    private class BackgroundClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Only a fully shown menu hides on a background click; a click during either animation
            // does nothing.
            if (mContainerLayout.getTranslationY() == 0 - menuHeight) {
                hideMenu();
            }
        }

    }

    //显示ScrollMenuLayout布局的动画的监听器类
    private class ShowAnimatorListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);

            // 如果不在WebFragment中, 表明采用的Fragment不是继承StackHoldFragment的,
            // 对与那些布局不使用ScrollMenuLayout布局的情况默认添加此判断
            StackHoldFragment fragment = StackFragmentHolder.getInstance().getCurrentFragment();
            if (fragment == null) {
                mScollMenuBtnCollect.setEnabled(false);
            } else {
                String url = fragment.getUrl();
                boolean bookmarked = NoteManager.getInstance().isBookmarked(url);
                if (!StringUtils.isEmpty(url)
                        && StringUtils.isUrl(url)
                        && !bookmarked) {
                    mScollMenuBtnCollect.setEnabled(true);
                } else {
                    mScollMenuBtnCollect.setEnabled(false);
                }
            }

            ScrollMenuLayout.super.setVisibility(VISIBLE);
        }
    }

    //隐藏ScrollMenuLayout布局的动画的监听器类
    private class HideAnimatorListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            ScrollMenuLayout.super.setVisibility(GONE);
        }
    }

    public void showMenu() {
        if (hideAnimatorSet != null) {
            // Listeners are removed before cancel because cancelling an AnimatorSet still calls
            // onAnimationEnd, which would set the view GONE just as it is being shown.
            hideAnimatorSet.removeAllListeners();
            hideAnimatorSet.cancel();
            hideAnimatorSet = null;
        }
        // Starting from the current translation lets a show that interrupts a hide continue from
        // where the container is, while the background alpha always restarts at 0.
        ObjectAnimator menuShow = ObjectAnimator.ofFloat(mContainerLayout, "translationY", mContainerLayout.getTranslationY(),  0 - menuHeight);
        ObjectAnimator bgShow = ObjectAnimator.ofFloat(mBackgroundLayout, "alpha", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(menuShow).with(bgShow);
        animatorSet.addListener(new ShowAnimatorListener());
        animatorSet.setDuration(240);
        animatorSet.start();
    }

    public void hideMenu() {
        // A running show is not cancelled here; the hide set is stored so a later showMenu can
        // cancel it.
        ObjectAnimator menuShow = ObjectAnimator.ofFloat(mContainerLayout, "translationY", mContainerLayout.getTranslationY(), 0);
        ObjectAnimator bgShow = ObjectAnimator.ofFloat(mBackgroundLayout, "alpha", 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(menuShow).with(bgShow);
        animatorSet.addListener(new ScrollMenuLayout.HideAnimatorListener());
        animatorSet.setDuration(160);
        hideAnimatorSet = animatorSet;
        animatorSet.start();
    }

    public boolean isShowing() {
        // Any nonzero offset counts as showing, including partway through either animation.
        return mContainerLayout.getTranslationY() != 0;
    }

    /**
     * 点击菜单的所有Item项
     * @param view View
     */
    @OnClick({R.id.view_scroll_menu_layout_collect,
            R.id.view_scroll_menu_layout_collections,
            R.id.view_scroll_menu_layout_setting,
            R.id.view_scroll_menu_layout_finish})
    public void onMenuItemClicked(View view) {
        // With a listener set, the click is passed on and the menu is not hidden here.
        if (menuItemClickListener != null) {
            menuItemClickListener.onClick(view);
        } else {
            hideMenu();
        }
    }

    /**
     * 设置Menu菜单项的回调接口
     * @param listener 监听器
     */
    public void setOnMenuItemClickListener(View.OnClickListener listener) {
        menuItemClickListener = listener;
    }

}
