/*
 * A bottom overlay that slides one of two panels, a main menu and a smaller secondary menu, up
 * from below while blending in a dimmed background, and slides it back down to close. openMenu and
 * openShareMenu build and start show animators. closeMenu builds a dismiss animator for whichever
 * panel is open and, once it finishes, hands the tapped view to an item-click listener.
 * flag_animator is shared by both directions and stops openMenu, openShareMenu and closeMenu from
 * starting an animation while one is running. The open flags change only when an animation ends,
 * and a hosting MainActivity is told to hide its limited view on showing and to refresh it after a
 * dismissal.
 */
package com.yf.xw.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.DensityUtils2;
import com.video.utils.CircleCropTransform;
import com.video.utils.BitmapUtils;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.MainActivity;

import app.notes.NoteManager;

import theme.ThemeHelper;

public class CustomScrollMenuView extends RelativeLayout {

    /**
     * Fields marked BindView are resolved by ButterKnife.bind(this) in initCustomScrollMenuView,
     * which runs only after both panels have been added as children, so the IDs are found inside
     * those panels.
     */
    @BindView(R.id.bannerView)
    BannerADView mBannerView;
    @BindView(R.id.menu_item_mode)
    CustomMenuItem mModeBtn;
    @BindView(R.id.menu_item_add_collection)
    CustomMenuItem mCollectBtn;
    @BindView(R.id.user_photo)
    ImageView mUserPhoto;
    @BindView(R.id.user_nickname)
    TextView mNickName;
    /**
     * Primary panel, inflated from item_camera_list_layout; it starts GONE and is made visible by
     * the show animator.
     */
    private View mainView;

    /**
     * Secondary panel; it is added before mainView, so it is drawn beneath it.
     */
    private View subView;
    @BindView(R.id.limit_image)
    ImageView mLimitImg;
    /**
     * Set only in a show animator's onAnimationEnd and cleared in a dismiss animator's end, so
     * while a panel is sliding isOpening still reports the state from before the slide.
     */
    private boolean isSubMenuOpen = false, isMainMenuOpen = false;
    /**
     * True from the start of any show or dismiss animation until its end.
     */
    private boolean   flag_animator    = false;
    /**
     * Background colour at fully open; it is overwritten from the theme's colorPrimaryDark in
     * initCustomScrollMenuView and obtainCurrentThemeIcon.
     */
    private int       color_bg_open    = Color.parseColor("#96363636");
    /**
     * Background colour at fully closed; the update listeners blend between this and
     * color_bg_open.
     */
    private int       color_bg_close   = Color.parseColor("#00969696");
    private static Logger sLogger = new Logger(
            CustomScrollMenuView.class);
    private OnMenuItemClickListener clickListener;
    private OnMenuStateChangeListener mStateChangeListener;

    public CustomScrollMenuView(Context context) {
        super(context);
        initCustomScrollMenuView();
    }

    public CustomScrollMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomScrollMenuView();

    }
   @BindView(R.id.home_my_redpoint)
    ImageView mRedPoint;
    public CustomScrollMenuView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomScrollMenuView();
    }

    /**
     * Overload that always asks the hosting activity to refresh its limited view after the panel
     * hides.
     */
    private ValueAnimator dismissMenuLayout(final View view,
                                            float translationY, long duration, boolean isBgChange) {
        return dismissMenuLayout(view, translationY, duration, isBgChange,
                true);
    }

    /**
     * Builds, but does not start, an accelerating animation that moves view from rest down by
     * translationY pixels. At its end the panel is hidden, its open flag is cleared and, when
     * isBgChange, the whole overlay is hidden too.
     */
    private ValueAnimator dismissMenuLayout(final View view,
                                            float translationY, long duration, final boolean isBgChange,
                                            final boolean needRefreshLimitTopic) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                0f, translationY);
        if (isBgChange) {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The open colour is passed first and the closed colour second, the reverse of
                    // showMenuLayout, so the background fades as the panel leaves.
                    setBackgroundColor(BitmapUtils.evaluate(
                            animation.getAnimatedFraction(), color_bg_open, color_bg_close));
                }
            });
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The overlay is made visible here so the slide is drawn even if it was GONE.
                setAnimatorFlag(true);
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setTagMenuClosed(view);
            }

            private void setTagMenuClosed(final View view) {
                if (view == mainView) {
                    mainView.setVisibility(View.GONE);
                }
                if (view == subView) {
                    subView.setVisibility(View.GONE);
                }
                if (view == mainView) {
                    isMainMenuOpen = false;
                }
                if (view == subView) {
                    isSubMenuOpen = false;
                }
                // Only a background-changing dismissal hides the overlay itself; closeMenu always
                // passes true.
                if (isBgChange) {
                    CustomScrollMenuView.this.setVisibility(View.GONE);
                }
                // Skipped when the share item closed the menu. The context must be the
                // MainActivity itself; any other context skips the refresh.
                if (needRefreshLimitTopic) {
                    final Context ctx = getContext();
                    if (null != ctx && ctx instanceof MainActivity) {
                        ((MainActivity) ctx).updateLimitedViewVisibility();
                    }
                }
                // Cleared last, after all panel state is updated.
                setAnimatorFlag(false);
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Reapplies the divider attribute and refreshes the mode button, user photo and open colour
     * from the current theme.
     */
    private void doRefreshMainMenuView() {
        ThemeHelper.getInstance(getContext()).applyAttr(mainView.findViewById(R.id.divider_ui), R.attr.divider_main);
        obtainCurrentThemeIcon();
    }

    private void doRefreshSubMenuView() {
        ThemeHelper.getInstance(getContext()).applyAttr(subView.findViewById(R.id.divider_ui), R.attr.divider_main);
    }

    /**
     * Runs after each show animation ends and leaves the banner hidden.
     */
    private void initBannerAD() {
        DensityUtils2.getScreenWidth(getContext());
        mBannerView.setVisibility(View.GONE);
    }

    /**
     * The order matters: both panels are inflated with no parent and added as children first, then
     * ButterKnife.bind can resolve the IDs inside them, and only then can obtainCurrentThemeIcon
     * use mModeBtn and mUserPhoto.
     */
    private void initCustomScrollMenuView() {
        color_bg_open = ThemeHelper.getInstance(getContext()).getColor(R.attr.colorPrimaryDark, Color.parseColor("#00FFFFFF"));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        subView = inflater.inflate(R.layout.recycler_item_camera_layout, null);
        mainView = inflater.inflate(R.layout.item_camera_list_layout, null);
        mainView.setVisibility(View.GONE);
        subView.setVisibility(View.GONE);
        addView(subView);
        addView(mainView);
        ButterKnife.bind(this);
        setOnClickListener(new OutsideClick());
        obtainCurrentThemeIcon();
        this.setVisibility(View.GONE);
    }

    /**
     * These IDs are routed here by ButterKnife. A tap does nothing unless an item listener is set,
     * and the listener is then called only after the close animation ends, never while nothing is
     * open.
     */
    @OnClick({R.id.menu_item_add_collection, R.id.menu_item_collection, R.id.menu_item_mode, R.id.menu_item_movie, R.id.menu_item_download, R.id.menu_item_setting, R.id.menu_item_exit, R.id.user_photo, R.id.user_nickname, R.id.limit_image, R.id.menu_item_share})
    void mainMenuItemClicked(final View view) {
        if (null != view && null != clickListener) {
            closeMenu(view, clickListener);
        }
    }

    /**
     * Reads pref.theme.mode with a default of 1. A value of -1 selects the first title and the
     * end_pic_day icon, and any other value selects the other pair.
     */
    private void obtainCurrentThemeIcon() {
        int themeMode = BaseApplication.getInt("pref.theme.mode",
                1);
        if (null != mModeBtn) {
            mModeBtn.setTitle(themeMode == -1 ? "日间模式" : "夜间模式");
            mModeBtn.setIcon(themeMode == -1 ? getResources().getDrawable(R.drawable.end_pic_day) :
                    getResources().getDrawable(R.drawable.end_pic_night));
        }
        ThemeHelper.getInstance(getContext()).applyAttr((mUserPhoto), R.attr.bottom_image_set);
        color_bg_open = ThemeHelper.getInstance(getContext()).getColor(R.attr.colorPrimaryDark, Color.parseColor("#00FFFFFF"));
    }

    private void setAnimatorFlag(boolean b) {
        flag_animator = b;
    }

    /**
     * Attached to the overlay itself, so a tap on the dimmed background closes the menu without
     * notifying an item listener.
     */
    private class OutsideClick implements View.OnClickListener {

        OutsideClick() {
        }

        @Override
        public void onClick(View v) {
            closeMenu();
        }
    }

    void shareMenuItemClicked(final View view) {
    }

    /**
     * Mirror of dismissMenuLayout: it moves view from translationY pixels below rest up to 0,
     * decelerating, and blends the background from closed to open. The animator is returned
     * unstarted.
     */
    private ValueAnimator showMenuLayout(final View view, float translationY,
                                         long duration, final boolean isBgChange) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                translationY, 0f);
        if (isBgChange) {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setBackgroundColor(BitmapUtils.evaluate(
                            animation.getAnimatedFraction(), color_bg_close, color_bg_open));
                }
            });
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The state listener hears startShowing before the panel becomes visible.
                if (null != mStateChangeListener) {
                    mStateChangeListener.startShowing();
                }
                setAnimatorFlag(true);
                if (view == mainView) {
                    mainView.setVisibility(View.VISIBLE);
                    // The red point is re-evaluated on each opening of the main panel, following
                    // AppContext's download-pop setting.
                    if (AppContext.getInstance().isDownloadPopEnabled()) {
                        mRedPoint.setVisibility(View.VISIBLE);
                    } else {
                        mRedPoint.setVisibility(View.GONE);
                    }
                }
                if (view == subView) {
                    subView.setVisibility(View.VISIBLE);
                }
                setVisibility(View.VISIBLE);
                // Only a context that is itself a MainActivity is asked to hide its limited view.
                final Context ctx = getContext();
                if (null != ctx && ctx instanceof MainActivity) {
                    ((MainActivity) ctx).hideLimitedViewIfVisible();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The open flag is set before the animation flag is cleared.
                setTagMenuOpened(view);
                setAnimatorFlag(false);
                initBannerAD();
            }

            private void setTagMenuOpened(final View view) {
                if (view == mainView) {
                    isMainMenuOpen = true;
                }
                if (view == subView) {
                    isSubMenuOpen = true;
                }
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        return animator;
    }

    private void showToast(final String msg) {
        ToastUtils2.getInstance(getContext()).makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public interface OnMenuItemClickListener {
        void onItemClicked(View view);
    }

    public void closeMenu(final View view) {
        closeMenu(view, null);
    }

    public void doRefreshCurrentTheme() {
        if (null != subView) {
            doRefreshSubMenuView();
        }
        if (null != mainView) {
            doRefreshMainMenuView();
        }
    }

    /**
     * 是否正在打开
     */
    public boolean isOpening() {
        return isMainMenuOpen || isSubMenuOpen;
    }

    /**
     * An empty topicId or one already bookmarked disables the collect button, with alpha 0.5 and
     * tag FALSE; otherwise it gets alpha 1.0 and tag TRUE. The button is updated even when an
     * animation in progress makes the method return early.
     */
    public void openMenu(final String topicId) {
        final boolean disabled = StringUtils.isEmpty(topicId)
                || NoteManager.getInstance().isBookmarked(topicId);
        if (disabled) {
            mCollectBtn.setAlpha(0.5f);
            mCollectBtn.setTag(Boolean.FALSE);
            mCollectBtn.setEnabled(false);
        } else {
            mCollectBtn.setAlpha(1.0f);
            mCollectBtn.setTag(Boolean.TRUE);
            mCollectBtn.setEnabled(true);
        }
        if (flag_animator) {
            return;
        }
        // The main panel rises from bottom_view_menu_height pixels below rest over 360 ms.
        ValueAnimator menuAnimator = showMenuLayout(mainView, getResources()
                .getDimension(R.dimen.bottom_view_menu_height), 360, true);
        menuAnimator.start();
    }

    /**
     * Opens the secondary panel over 320 ms from subBottom_view_menu_height pixels below rest;
     * nothing happens while an animation runs.
     */
    public void openShareMenu() {
        if (flag_animator) {
            return;
        }
        ValueAnimator menuAnimator = showMenuLayout(subView, getResources().getDimension(R.dimen.subBottom_view_menu_height), 320, true);
        menuAnimator.start();
    }

    /**
     * Shows the image view only for a non-null url; the Glide load is issued in both cases.
     */
    public void setLimitImage(final String url) {
        if (null == mLimitImg) {
            return;
        }
        if (null != url) {
            mLimitImg.setVisibility(View.VISIBLE);
        } else {
            mLimitImg.setVisibility(View.GONE);
        }
        Glide.with(getContext())
                .load(url)
                .into(mLimitImg);
    }

    /**
     * A null nickname leaves the current text unchanged.
     */
    public void setNickName(String nickName) {
        if (null != mNickName && null != nickName) {
            mNickName.setText(nickName);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnStateChangeListener(OnMenuStateChangeListener listener) {
        mStateChangeListener = listener;
    }

    /**
     * The value -1 selects the default user_photo drawable; any other id is loaded as is, and both
     * are cropped to a circle.
     */
    public void setUserPhoto(int drawableId) {
        final RequestOptions options = new RequestOptions().transform(
                new CircleCropTransform());
        Glide.with(getContext())
                .load(drawableId == -1 ? R.drawable.user_photo : drawableId)
                .apply(options)
                .into(mUserPhoto);
    }

    /**
     * A null url falls back to the default drawable, boxed as an Integer so Glide loads it as a
     * resource id.
     */
    public void setUserPhoto(String bitmapUrl) {
        final RequestOptions options = new RequestOptions().transform(
                new CircleCropTransform());
        Glide.with(getContext())
                .load(bitmapUrl == null ? Integer.valueOf(R.drawable.user_photo) : bitmapUrl)
                .apply(options)
                .into(mUserPhoto);
    }

    /**
     * Closes with no tapped view and no item callback.
     */
    public void closeMenu() {
        closeMenu(null);
    }

    /**
     * When both flags are set, the secondary panel is dismissed and the main one is left. Closing
     * because of the share item skips the activity's limited-view refresh. Each dismissal takes
     * 320 ms.
     */
    public void closeMenu(final View view, final OnMenuItemClickListener itemClickListener) {
        // With nothing open it returns at once, and the item listener is never called.
        if (!isSubMenuOpen && !isMainMenuOpen) {
            return;
        }
        boolean isBgChange = true;
        AnimatorSet set = null;
        if (isSubMenuOpen) {
            set = new AnimatorSet();
            ValueAnimator subExitAnimator = dismissMenuLayout(subView, getResources().getDimension(R.dimen.subBottom_view_menu_height), 320, isBgChange);
            set.play(subExitAnimator);
        } else {
            set = new AnimatorSet();
            ValueAnimator mainExitAnimator;
            if (null != view && view.getId() == R.id.menu_item_share) {
                mainExitAnimator = dismissMenuLayout(mainView, getResources().getDimension(R.dimen.bottom_view_menu_height), 320, isBgChange, false);
            } else {
                mainExitAnimator = dismissMenuLayout(mainView, getResources().getDimension(R.dimen.bottom_view_menu_height), 320, isBgChange);
            }
            set.play(mainExitAnimator);
        }
        // The state listener hears startClosing when the set starts, and the item listener
        // receives the tapped view once the panel is down.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (null != mStateChangeListener) {
                    mStateChangeListener.startClosing();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != itemClickListener) {
                    itemClickListener.onItemClicked(view);
                }
            }
        });
        if (flag_animator) {
            return;
        }
        set.start();
    }

    public interface OnAnimationStateChangeListener {
        void onAnimationEnd();
    }

    /**
     * startShowing comes from a show animator's start and startClosing from closeMenu's set start.
     */
    public interface OnMenuStateChangeListener {
        void startClosing();

        void startShowing();
    }
}
