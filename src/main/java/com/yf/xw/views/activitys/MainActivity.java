/*
 * Hosts the browser's tabs, bottom toolbar, scroll menu and update flow. Tabs are HomeFragments
 * recorded in the static StackView.homeFragments list and started in the content frame. Toolbar
 * state is read from the current HomeFragment and written back as drawable levels and tags on the
 * back and forward buttons. The main-thread handler runs delayed work such as adding a tab,
 * switching tabs and resetting the double-back flag. At start the activity asks the server for an
 * update, holds the reply until the first layout pass, then offers a stored installer, downloads
 * in the background on Wi-Fi, or shows the update dialog; download results come back through
 * DownloadCallback posting onto that handler.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallalor.service.HLSHttpServer;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.ActiveInfo;
import com.yf.xw.bean.UpdateResponseBean;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.HistoryDao;
import com.yf.xw.download.DownloadManager;
import com.video.utils.ColorUtils;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.settings.SettingActivity;
import com.yf.xw.views.activitys.videos.VideoManagerActivity;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.views.fragments.WebFragment;
import com.yf.xw.views.pops.LoadingWindow;
import com.yf.xw.views.pops.QYUpdateWindow;
import com.yf.xw.views.pops.TurnDeskTopWindow;
import com.yf.xw.widgets.BannerADView;
import com.yf.xw.widgets.CustomLimitedView;
import com.yf.xw.widgets.CustomScrollMenuView;
import com.yf.xw.widgets.DownloadPopView;
import com.yf.xw.widgets.TaskRecycleView;
import com.yf.xw.widgets.UniversalTitleLayout;
import com.yf.xw.widgets.XRelativeLayout;

import app.notes.NoteManager;

import io.reactivex.Observable;
import io.reactivex.Observer;

import config.AppConfig;
import config.AppPaths;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiFactory;
import api.FeedBackService;

import io.reactivex.disposables.Disposable;

import theme.ThemeHelper;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.yokeyword.fragmentation.StackView;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 浏览器主页
 */
public class MainActivity extends SupportActivity
        implements CustomScrollMenuView.OnMenuItemClickListener,
        WebFragment.PageEventListener,
        View.OnLongClickListener {

    /**
     * Package-visible so DownloadCallback can log through the same logger.
     */
    static Logger logger = new Logger(MainActivity.class);

    @BindView(R.id.mobile_main_content)
    FrameLayout mContentFrameLayout;
    @BindView(R.id.base_rl)
    XRelativeLayout mBaseLyt;
    @BindView(R.id.towebBgBottom)
    View mTabLayout;
    @BindView(R.id.red_point)
    View mRedPoint;
    @BindView(R.id.tv_new_num)
    TextView mTaskNum;
    @BindView(R.id.tv_newtab)
    RelativeLayout mNewTabLayout;
    @BindView(R.id.tv_center)
    ImageButton mMenuTab;
    @BindView(R.id.tv_home)
    ImageButton mHomeTab;
    @BindView(R.id.tv_back)
    ImageButton mGoBack;
    @BindView(R.id.tv_forward)
    ImageButton mForWard;
    @BindView(R.id.finish_merge_layout)
    View mTabFinish;
    @BindView(R.id.tabBackgroundLayout)
    RelativeLayout mTabBaseLayout;
    @BindView(R.id.tv_newtab1)
    ImageView mTaskNumView;
    @BindView(R.id.addbittab)
    ImageView mTaskButton;
    @BindView(R.id.taskManageClearBtn)
    TextView mTaskManageClearBtn;
    @BindView(R.id.tv_newtab_mark)
    TextView mTaskManageMarkBtn;
    @BindView(R.id.taskManageOperateLayout)
    RelativeLayout mTaskManageOperateLayout;
    @BindView(R.id.product_item)
    CustomScrollMenuView mScrollMenuView;
    @BindView(R.id.taskRecycleView)
    TaskRecycleView mTaskRecycleView;
    @BindView(R.id.downloadPopUpState)
    public DownloadPopView mDownloadPopView;
    @BindView(R.id.tv_limited)
    CustomLimitedView mLimitedView;
    @BindView(R.id.titleLayout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.proxy_cache_title)
    ImageView mCacheLayout;
    @BindView(R.id.additionalLayout)
    RelativeLayout mAdditionalLayout;
    @BindView(R.id.mainBannerView)
    BannerADView mMainBannerView;

    /**
     * The most recent update dialog; showUpdateDialog replaces it on each call, and
     * UpdateConfirmListener dismisses it through this field.
     */
    QYUpdateWindow updateWindow;
    /**
     * Vector animations for the menu button, loaded only on Lollipop and newer; on older releases
     * both stay null and plain images are used instead.
     */
    private AnimatedVectorDrawable menuOpenIcon;
    private AnimatedVectorDrawable menuCloseIcon;
    private LoadingWindow loadingWindow;
    /**
     * Set once by LayoutReadyListener after the content frame's first layout pass; until then an
     * update reply is parked in pendingUpdate.
     */
    private boolean layoutReady = false;
    private UpdateResponseBean pendingUpdate;
    /**
     * True for two seconds after a first back press at a tab with no open web page; a second press
     * within that time exits.
     */
    private boolean backPressedOnce = false;

    /**
     * handler消息处理
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 102 clears the double-back flag, 103 adds a new tab and refreshes the count,
            // and 104 switches to the tab whose index is carried in msg.obj.
            switch (msg.what) {
                case 102:
                    backPressedOnce = false;
                    break;
                case 103:
                    // Drops any other queued 103 messages, so several quick requests add only one
                    // tab.
                    removeMessages(103);
                    addNewHomeFragment();
                    refreshTaskCount();
                    break;
                case 104:
                    refreshTaskCount();
                    // msg.obj is parsed from its string form, so a non-numeric value throws
                    // NumberFormatException. An index outside 0 to size-1 skips the switch but
                    // still refreshes the list: with three tabs, obj 2 opens the last tab and obj
                    // 3 opens none.
                    int num = Integer.parseInt(msg.obj.toString());
                    if (StackView.homeFragments.size() > num && num >= 0) {
                        start(StackView.homeFragments.get(num), false);
                    }
                    mTaskRecycleView.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 动画效果
     */
    private void animateTaskBadge() {
        // Bounces the tab-count icon and its number up and back three times with shrinking height.
        // Heights are integer-divided before the float conversion, so a measured height of 45
        // gives peaks of -22, -15 and -11 pixels. Before layout the measured height is 0 and
        // nothing moves.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mTaskNumView,
                        "translationY",
                        0,
                        -mTaskNumView.getMeasuredHeight() / 2,
                        0,
                        -mTaskNumView.getMeasuredHeight() / 3,
                        0,
                        -mTaskNumView.getMeasuredHeight() / 4,
                        0),
                ObjectAnimator.ofFloat(mTaskNum, "translationY",
                        0, -mTaskNum.getMeasuredHeight() / 2,
                        0, -mTaskNum.getMeasuredHeight() / 3,
                        0, -mTaskNum.getMeasuredHeight() / 4,
                        0));
        animatorSet.setDuration(300L);
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.setStartDelay(1000L);
        animatorSet.start();
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        logger.info("onResume:" + toString());
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        AppContext.getInstance().setMainActivity(this);
        // The stored theme has to be set before setContentView so the inflated views and later
        // ThemeHelper lookups use it.
        applyStoredTheme(true);
        setContentView(R.layout.activity_main);
        // Binds every @BindView field; all view access below depends on this having run.
        ButterKnife.bind(this);
        //Initialize the toolbar icon
        updateBackButton(2);
        updateForwardButton(2);
        applyToolbarTint();
        mTitleLayout.setContentLayoutVisible(View.GONE);
        applyTitleTheme();
        mTaskRecycleView.setMainActivity(this);
        // The listener removes itself after the first global layout and then shows any update
        // reply that arrived earlier.
        mContentFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutReadyListener());
        mScrollMenuView.setOnMenuItemClickListener(this);
        mScrollMenuView.setOnStateChangeListener(new MenuStateListener());
        // Below Lollipop menuOpenIcon and menuCloseIcon stay null; MenuStateListener checks the
        // same version before touching them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            menuOpenIcon = (AnimatedVectorDrawable)
                    ColorUtils.getDrawable(this, R.drawable.ic_vector_close_anim);
            menuCloseIcon = (AnimatedVectorDrawable)
                    ColorUtils.getDrawable(this, R.drawable.ic_vector_menu_back);
            mMenuTab.setImageResource(R.drawable.ic_vector_default_menu);
        } else {
            mMenuTab.setImageResource(R.drawable.ic_tool_bar_go_menu_disable);
        }
        // This tag drives MenuStateListener's icon state, which moves between default, start and
        // end.
        mMenuTab.setTag("default");
        // The first tab is created here and recorded in StackView like every later tab.
        addHomeFragment(new HomeFragment());
        // The network reply may arrive before or after the first layout; both cases are handled
        // through layoutReady.
        checkForUpdate();
        // Started here and stopped again in onDestroy.
        startService(new Intent(this, HLSHttpServer.class));
        hideBanner();
    }

    /**
     * 隐藏广告视图入口
     */
    private void hideBanner() {
        mMainBannerView.setVisibility(View.GONE);
    }

    private void applyTitleTheme() {
        // Mode -1 is the night value written by applyThemeMode, where the title color comes from
        // the theme attribute. Otherwise, when AppContext holds theme info, its top color, parsed
        // with Color.parseColor, becomes the status background; parseColor throws on a malformed
        // string.
        if (BaseApplication.getInt("pref.theme.mode", 1) == -1) {
            mTitleLayout.setBackgroundColor(ThemeHelper.getInstance(getThemeContext())
                    .getColor(R.attr.custom_attr_title_layout_bg_v16, getResources().getColor(R.color.main_bottom_bar_day)));
        } else {
            if (AppContext.getInstance().getThemeInfo() != null) {
                mTitleLayout.setStatueBackground(Color.parseColor(AppContext.getInstance().getThemeInfo().getTopColor1()));
            } else {
                mTitleLayout.setBackgroundColor(ThemeHelper.getInstance(getThemeContext())
                        .getColor(R.attr.custom_attr_title_layout_bg_v16, getResources().getColor(R.color.main_bottom_bar_night)));
            }
        }
    }

    /**
     * 展开底部导航
     */
    private void openScrollMenu() {
        // The menu receives the current page URL, which is empty when no web page is open.
        mScrollMenuView.openMenu(getCurrentUrl());
    }

    /**
     * 获取当前网页链接，菜单栏实现时使用
     * @return 当前网页链接，没有时为空字符串
     */
    private String getCurrentUrl() {
        // Only a HomeFragment whose child is a WebFragment yields a URL; every other case falls
        // through to the empty string.
        SupportFragment fragment = getCurrentFragment();
        if (fragment != null && fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            SupportFragment childFragment = homeFragment.getWebFragment();
            if (childFragment != null && childFragment instanceof WebFragment) {
                return ((WebFragment) childFragment).getUrl();
            }
        }
        return "";
    }

    /**
     * onStop
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 刷新导航栏触发方法
     * @param webStatue
     */
    public void updateNavigation(boolean webStatue) {
        // With webStatue true the back button gets level 2 in the HomeFragment's bottom state and
        // level 3 otherwise, which enables it and tags it "3" so a back tap calls restoreLastWeb;
        // if the top fragment is not a HomeFragment, back is left unchanged. With webStatue false,
        // back follows canGoBack and forward follows isBrowsing, as level 1 (enabled) or 2
        // (disabled). The tab count is refreshed in both cases.
        SupportFragment currentFragment = getTopFragment();
        if (webStatue) {
            if (currentFragment != null && currentFragment instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) currentFragment;
                if (homeFragment.isBottomState()) {
                    updateBackButton(2);
                } else {
                    updateBackButton(3);
                }
            }
            updateForwardButton(canGoForward() ? 1 : 2);
        } else {
            updateForwardButton(isBrowsing() ? 1 : 2);
            updateBackButton(canGoBack() ? 1 : 2);
        }
        refreshTaskCount();
    }

    /**
     * 刷新网页数量
     */
    public void refreshTaskCount() {
        // The count is the size of the shared StackView list, so it must be refreshed after any
        // tab is added or removed.
        mTaskNum.setText(String.valueOf(StackView.homeFragments.size()));
    }

    /**
     * Forward is possible when the tab kept a URL to return to (hasLastUrl) or its web view can go
     * forward; false when the current fragment is not a HomeFragment.
     */
    public boolean canGoForward() {
        SupportFragment seedFragment = getCurrentFragment();
        if (seedFragment != null && seedFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) seedFragment;
            return homeFragment.hasLastUrl() || homeFragment.canWebGoForward();
        }
        return false;
    }

    /**
     * back ： 当前页面回退前一个网页
     * @return boolean
     */
    public boolean canGoBack() {
        // Back here means the tab has a child web fragment open.
        SupportFragment seedFragment = getCurrentFragment();
        if (seedFragment != null && seedFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) seedFragment;
            return homeFragment.hasChildWebFragment();
        }
        return false;
    }

    /**
     * Unlike canGoForward, this ignores the saved last URL and checks only the web view's forward
     * history.
     */
    public boolean isBrowsing() {
        SupportFragment seedFragment = getCurrentFragment();
        if (seedFragment != null && seedFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) seedFragment;
            return homeFragment.canWebGoForward();
        }
        return false;
    }

    /**
     * 更新网页的Fragement
     * @param fragment
     */
    public void addHomeFragment(HomeFragment fragment) {
        // The fragment is recorded in StackView and then started in the content container; callers
        // refresh the count afterwards, as handler message 103 does.
        StackView.put(fragment);
        start(fragment, true);
    }

    public void addNewHomeFragment() {
        addHomeFragment(new HomeFragment());
    }

    @OnClick({R.id.tv_home, R.id.tv_center, R.id.tv_forward, R.id.tv_back, R.id.tv_newtab, R.id.tv_limited, R.id.addbittab,
            2131297271, R.id.taskManageClearBtn, R.id.tv_newtab_mark})
    void onTabClick(View view) {
        // The toolbar branches close whichever overlay is open and return before doing their own
        // action. The new-tab button only closes the menu, since its own action toggles the task
        // list.
        switch (view.getId()) {
            case R.id.tab_new: {
                MobclickAgent.onEvent(this, "dck_ev");
                if (mScrollMenuView != null && mScrollMenuView.isOpening()) {
                    mScrollMenuView.closeMenu();
                    return;
                }
                mTaskRecycleView.toggle();
                break;
            }
            case R.id.tab_menu: {
                // Tapping the menu button clears the red point that onPopHidden turned on, both in
                // AppContext and on screen.
                AppContext.getInstance().setRedPointShown(false);
                mRedPoint.setVisibility(View.GONE);
                if (mTaskRecycleView != null && mTaskRecycleView.isVisibility()) {
                    mTaskRecycleView.toggle();
                    return;
                }
                if (mScrollMenuView.isOpening()) {
                    mScrollMenuView.closeMenu();
                } else {
                    openScrollMenu();
                }
                break;
            }
            case R.id.tab_home: {
                if (mScrollMenuView != null && mScrollMenuView.isOpening()) {
                    mScrollMenuView.closeMenu();
                    return;
                }
                if (mTaskRecycleView != null && mTaskRecycleView.isVisibility()) {
                    mTaskRecycleView.toggle();
                    return;
                }
                SupportFragment currentFragment = getCurrentFragment();
                if (currentFragment != null && currentFragment instanceof HomeFragment) {
                    ((HomeFragment) currentFragment).closeWebAndSaveUrl();
                    AppConfig.skipNextSave = true;
                }
                break;
            }
            case R.id.tab_back: {
                if (mTaskRecycleView != null && mTaskRecycleView.isVisibility()) {
                    mTaskRecycleView.toggle();
                    return;
                }
                if (mScrollMenuView.isOpening()) {
                    mScrollMenuView.closeMenu();
                    return;
                }
                // Tag "3" comes from updateBackButton(3), set by updateNavigation when the
                // HomeFragment is not in its bottom state; that tap restores the last web page.
                // Otherwise the tap goes back in web history, or falls to onBackPressed for the
                // exit logic.
                String tag = (String) view.getTag();
                SupportFragment currentFragment = getCurrentFragment();
                if (!TextUtils.isEmpty(tag) && tag.equals("3") && currentFragment instanceof HomeFragment) {
                    ((HomeFragment) currentFragment).restoreLastWeb();
                    return;
                }
                if (canGoBack()) {
                    goBack();
                } else {
                    onBackPressed();
                }
                break;
            }
            case R.id.tab_forward: {
                if (mTaskRecycleView != null && mTaskRecycleView.isVisibility()) {
                    mTaskRecycleView.toggle();
                    return;
                }
                if (mScrollMenuView.isOpening()) {
                    mScrollMenuView.closeMenu();
                    return;
                }
                // This branch calls triggerHomeAction, which asks the current HomeFragment to
                // reloadPage.
                triggerHomeAction();
                break;
            }
            case R.id.tabNews: {
                if (mTaskRecycleView != null) {
                    mTaskRecycleView.toggle();
                }
                break;
            }
            case R.id.limitedView: {
                playLimitedViewClick();
                break;
            }
            case R.id.taskManageClearBtn: {
                mTaskRecycleView.clearAll();
                break;
            }
            // Toggles AppConfig.recordHistory. Turning recording off shows the incognito-on
            // message and turning it on shows the incognito-off message, then the task list
            // closes.
            case R.id.taskManageMarkBtn: {
                //切换无痕模式
                if (AppConfig.recordHistory) {
                    ToastUtils2.show(getBaseContext(), "开启无痕模式");
                    AppConfig.recordHistory = false;
                } else {
                    AppConfig.recordHistory = true;
                    ToastUtils2.show(getBaseContext(), "关闭无痕模式");
                }
                mTaskRecycleView.dismiss(null, 300);
                break;
            }
            case R.id.taskButton: {
                // At most 10 tabs. The task list closes first, and only its dismiss callback
                // queues message 103, which adds the tab 50 ms later while the count badge
                // bounces; with 10 tabs already open a toast refuses.
                if (StackView.homeFragments.size() < 10) {
                    mTaskRecycleView.dismiss(new TaskRecycleView.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            handler.sendEmptyMessageDelayed(103, 50L);
                            animateTaskBadge();
                        }
                    }, 1);
                } else {
                    ToastUtils2.show(getBaseContext(), "不能再添加更多窗口");
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first forwarded to the top tab's WebFragment; the two request codes
        // below are handled in addition to that.
        SupportFragment supportFragment = getTopFragment();
        if (supportFragment != null && supportFragment instanceof HomeFragment) {
            Fragment fragment = ((HomeFragment) supportFragment).getWebFragment();
            if (fragment != null && fragment instanceof WebFragment) {
                WebFragment webFragment = (WebFragment) fragment;
                webFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Code 233 with the same result code carries a string under "result". It is normalized
        // with formatUrl and opened only if isUrl accepts it; otherwise a toast reports an invalid
        // URL.
        if (requestCode == 233 && resultCode == 233) {
            String resultUrl = data.getStringExtra("result");
            resultUrl = StringUtils.formatUrl(resultUrl);
            if (!StringUtils.isUrl(resultUrl)) {
                ToastUtils2.show(this, "不是有效的Url");
            } else {
                openPage(null, resultUrl, false);
            }
        } else if (requestCode == 157 && resultCode == 480) {
            // Code 157 is the bookmark screen started by openBookmarks. Result 480 carries a
            // "bundle" extra holding a "url", and any missing piece ends the handling quietly.
            if (data == null) {
                return;
            }
            if (!data.hasExtra("bundle")) {
                return;
            }
            Bundle bundle = data.getBundleExtra("bundle");
            String url = bundle.getString("url", null);
            if (url == null) {
                return;
            }
            openUrl(url);
        }
    }

    /**
     * Opens in the current tab in the foreground, with no title.
     */
    public void openUrl(String url) {
        openPage(null, url, false);
    }

    /**
     * A search from SearchActivity: the query and its URL open in the current tab as a search
     * page (its history entry gets the page's title).
     */
    public void openSearch(String key, String url, boolean isNeedTip) {
        // Nothing happens for an empty URL or when the current fragment is not a HomeFragment; the
        // key is passed as the title argument of openWebPage.
        SupportFragment fragment = getCurrentFragment();
        if (fragment instanceof HomeFragment && !TextUtils.isEmpty(url)) {
            ((HomeFragment) fragment).openWebPage(key, url, true);
            hideLimitedViewIfVisible();
        }
    }

    /** The download popup slid away: the menu button shows the red point until the menu opens. */
    public void onPopHidden() {
        AppContext.getInstance().setRedPointShown(true);
        showRedPoint();
    }

    public void openPageWhenReady(String title, String url, boolean backgroud) {
        if (this.getSupportFragmentManager() != null) {
            openPage(title, url, backgroud);
        }
    }

    public void openUrlIfPresent(String url) {
        if (!StringUtils.isEmpty(url)) {
            openUrl(url);
        }
    }

    public void openPage(String title, String url, boolean isBackGroud) {
        // An empty URL, or a current fragment that is not a HomeFragment, makes this a no-op; a
        // successful open hides mLimitedView if it is showing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SupportFragment fragment = getCurrentFragment();
        if (fragment != null && fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            homeFragment.openWebPage(title, url, isBackGroud);
            hideLimitedViewIfVisible();
        }
    }

    /**
     * 屏幕方向改变api
     * @param newConfig the new device configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logger.info("onConfigurationChanged");
        SupportFragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof HomeFragment) {
            ((HomeFragment) currentFragment).handleWebActivityResult(this, newConfig.orientation);
        }
    }

    /**
     * 按保存的模式设置主题
     */
    public void applyStoredTheme(boolean refreshSubFragments) {
        // A false argument skips theme setup entirely. Mode 1 selects the day style and -1 the
        // night style; any other stored value leaves the current theme.
        if (!refreshSubFragments) {
            return;
        }
        int mode = BaseApplication.getInt("pref.theme.mode", 1);
        if (mode == 1) {
            setTheme(R.style.XwTheme_Day);
        } else if (mode == -1) {
            setTheme(R.style.XwTheme_Night);
        }
    }

    /**
     * 切换日间/夜间模式并保存
     */
    private void applyThemeMode() {
        // Flips the stored mode, with 1 becoming -1 (night) and -1 becoming 1 (day); any other
        // value changes nothing. The activity theme is set before the value is saved, and
        // refreshTheme has to run afterwards to recolor the existing views.
        int mode = BaseApplication.getInt("pref.theme.mode", 1);
        //夜间模式
        if (mode == 1) {
            setTheme(R.style.XwTheme_Night);
            getApplication().setTheme(R.style.XwTheme_Day);
            BaseApplication.putInt("pref.theme.mode", -1);
        } else if (mode == -1) {
            setTheme(R.style.XwTheme_Day);
            getApplication().setTheme(R.style.XwTheme_Day);
            BaseApplication.putInt("pref.theme.mode", 1);
        }
    }


    /**
     * 网页标题变化时刷新导航栏
     * @param changed
     */
    @Override
    public void onTitleChanged(String changed, String url) {
        // Every title change recomputes the navigation buttons with webStatue false.
        updateNavigation(false);
    }

    public void showRedPoint() {
        mRedPoint.setVisibility(View.VISIBLE);
    }

    public void applyThemeAndRefreshPublic() {
        // The mode is switched first so that refreshTheme's ThemeHelper lookups read the new
        // theme.
        applyThemeMode();
        refreshTheme();
    }

    /**
     * Recolors the title, toolbar, scroll menu, every tab and the task panel without recreating
     * the activity.
     */
    private void refreshTheme() {
        applyTitleTheme();
        applyToolbarTint();
        refreshScrollMenuTheme();
        refreshHomeFragments();
        applyTaskMenuTheme();
    }

    private void refreshHomeFragments() {
        // Every tab in StackView reloads its theme, not only the visible one; entries that are not
        // HomeFragments are skipped.
        if (StackView.homeFragments == null) {
            return;
        }
        for (SupportFragment fragment : StackView.homeFragments) {
            if (fragment instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) fragment;
                homeFragment.refreshWebAndTheme();
            }
        }
    }

    private void refreshScrollMenuTheme() {
        if (mScrollMenuView != null) {
            mScrollMenuView.doRefreshCurrentTheme();
        }
    }

    /**
     * Progress and page start and finish events from WebFragment are not used here; navigation is
     * refreshed through onTitleChanged.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onPageStarted(WebView view, String url) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    /**
     * 菜单栏
     * @param v View
     */
    @Override
    public void onItemClicked(View v) {
        // Most items log an analytics event before acting. Screens open with an enter-from-bottom
        // transition, except the mode screen, which fades.
        switch (v.getId()) {
            case R.id.menu_item_add_collection:
                MobclickAgent.onEvent(this, "cd_tj_ev");
                bookmarkCurrentPage();
                break;
            case R.id.menu_item_movie:
                MobclickAgent.onEvent(this, "cd_gy_ev");
                Intent intent = new Intent(this, VideoManagerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
                break;
            case R.id.menu_item_setting:
                Intent settingIntent = new Intent(this, SettingActivity.class);
                startActivity(settingIntent);
                overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
                break;
            case R.id.menu_item_collection: //书签
                MobclickAgent.onEvent(this, "cd_sq_ev");
                openBookmarks();
                break;
            case R.id.menu_item_download:   //下载
                MobclickAgent.onEvent(this, "cd_xz_ev");
                Intent mIntent = new Intent(this, DownloadActivity.class);
                startActivity(mIntent);
                overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
                break;
            case R.id.menu_item_mode:
                MobclickAgent.onEvent(this, "cd_ry_ev");
                openModeTranslation();
                break;
            case R.id.menu_item_exit: //桌面
                // The popup's right button carries a Boolean tag that DesktopPopupClickListener
                // reads.
                new TurnDeskTopWindow.Builder(this)
                        .setOutsideTouchable(false)
                        .setRightClickListener(new DesktopPopupClickListener())
                        .build().showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
                break;
            case R.id.menu_item_share:
                MobclickAgent.onEvent(this, "cd_fx_ev");
                mScrollMenuView.openShareMenu();
                break;
            case R.id.user_photo:
            case R.id.user_nickname:
                openAccount();
                break;
            case R.id.limit_image: {
                // Needs an ActiveInfo with a non-blank id; only then is its pop URL opened, and
                // openUrlIfPresent skips an empty one.
                ActiveInfo activeInfo = AppContext.getInstance().getActiveInfo();
                if (activeInfo == null) {
                    return;
                }
                String activityId = activeInfo.getId();
                if (activityId == null || activityId.trim().length() == 0) {
                    return;
                }
                openUrlIfPresent(activeInfo.getActivePopUrl());
                break;
            }
            default:
                break;
        }
    }

    /**
     * 打开账户
     */
    private void openAccount() {
        // The personal screen needs both the logged-in flag and user info; if either is missing,
        // the login screen opens instead.
        if (AppContext.getInstance().isLoggedIn() && AppContext.getInstance().getUserInfo() != null) {
            Intent userIntent = new Intent(this, PersonalActivity.class);
            startActivity(userIntent);
            overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
        } else {
            Intent intent = new Intent(this, LoginCommonActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
        }
    }

    public void openModeTranslation() {
        Intent czygIntent = new Intent(this, ModeTranslationActivity.class);
        startActivity(czygIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 长按切换底部导航的显示
     * @param v
     * @return
     */
    @Override
    public boolean onLongClick(View v) {
        // Toggles only between INVISIBLE and VISIBLE, so a GONE layout becomes INVISIBLE.
        // Returning false leaves the long press unconsumed.
        mTabBaseLayout.setVisibility(mTabBaseLayout.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
        return false;
    }

    private void bookmarkCurrentPage() {
        // Both strings stay empty when no web page is open, and the isEmpty check below then
        // returns silently.
        String url = "";
        String caption = "";
        SupportFragment seedFragment = getCurrentFragment();
        if (seedFragment != null && seedFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) seedFragment;
            SupportFragment tempFragment = homeFragment.getWebFragment();
            if (tempFragment != null && tempFragment instanceof WebFragment) {
                WebFragment webFragment = (WebFragment) tempFragment;
                url = webFragment.getUrl();
                caption = webFragment.getTitle();
            }
        }

        if (StringUtils.isEmpty(url)) {
            return;
        }

        // An already bookmarked URL gets a toast and no editor.
        boolean isBookmark = NoteManager.getInstance().isBookmarked(url);

        if (isBookmark) {
            ToastUtils2.show(this, "当前页面已经存在收藏夹");
            return;
        }

        // OperationActivity receives the page as a bundle under "bundle": the URL, the caption,
        // operation type 1 and a null parent path.
        Bundle seedBundle = new Bundle();
        seedBundle.putString("request.key.url", url);
        seedBundle.putString("caption", caption);
        seedBundle.putInt("operationType", 1);
        seedBundle.putString("parentPath", null);
        Intent intentResult = new Intent(this, OperationActivity.class);
        intentResult.putExtra("bundle", seedBundle);
        startActivity(intentResult);
        overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
    }

    private void openBookmarks() {
        Intent intent = new Intent(this, BookMarkActivity.class);
        // Started for result with code 157 so that onActivityResult can open a chosen bookmark
        // URL.
        startActivityForResult(intent, 157);
        overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
    }

    /**
     * Fades the four navigation buttons and flips the menu button's icon as the scroll menu opens
     * or closes.
     */
    private class MenuStateListener implements CustomScrollMenuView.OnMenuStateChangeListener {

        /**
         * The animated value runs between 0 and 2 and is halved, so the buttons' alpha spans 0 to
         * 1 over 600 ms: closing fades them in and showing fades them out.
         */
        private void animateMenuAlpha(float from, float to) {
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alphaValue = (float) animation.getAnimatedValue();
                    mNewTabLayout.setAlpha(alphaValue * 0.5f);
                    mForWard.setAlpha(alphaValue * 0.5f);
                    mHomeTab.setAlpha(alphaValue * 0.5f);
                    mGoBack.setAlpha(alphaValue * 0.5f);
                }
            });
            final AnimatorSet set = new AnimatorSet();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The tag works as a small state machine. Default or end means the menu is
                    // opening, so the open icon plays and navigation is disabled; start means it
                    // is closing, so the close icon plays and navigation is enabled again. The
                    // swap happens when the animation starts.
                    Object tag = mMenuTab.getTag();
                    if (tag == null) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (tag.equals("end") || tag.equals("default")) {
                            // While the vector animation is still running, the tag is left as it
                            // is, so a quick repeat does not restart it.
                            if (!menuOpenIcon.isRunning()) {
                                setNavButtonsEnabled(false);
                                mMenuTab.setTag("start");
                                mMenuTab.setImageDrawable(menuOpenIcon);
                                menuOpenIcon.start();
                            }
                        } else if (tag.equals("start")) {
                            if (!menuCloseIcon.isRunning()) {
                                setNavButtonsEnabled(true);
                                mMenuTab.setTag("end");
                                mMenuTab.setImageDrawable(menuCloseIcon);
                                menuCloseIcon.start();
                            }
                        }
                    } else {
                        // The pre-Lollipop path swaps static images, because the vector drawables
                        // are null there.
                        if (tag.equals("end") || tag.equals("default")) {
                            mMenuTab.setTag("start");
                            mMenuTab.setImageResource(R.drawable.ic_tool_bar_go_menu_close);
                            setNavButtonsEnabled(false);
                        } else if (tag.equals("start")) {
                            mMenuTab.setTag("end");
                            mMenuTab.setImageResource(R.drawable.ic_tool_bar_go_menu_disable);
                            setNavButtonsEnabled(true);
                        }
                    }
                }
            });
            set.playTogether(animator);
            set.setDuration(600);
            set.start();
        }

        @Override
        public void startClosing() {
            animateMenuAlpha(0.0f, 2.0f);
        }

        @Override
        public void startShowing() {
            animateMenuAlpha(2.0f, 0.0f);
        }
    }

    private class DesktopPopupClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            // Only a Boolean tag acts. True also deletes all history before exiting; false exits
            // and keeps it.
            Object tag = v.getTag();
            if (tag == null || !(tag instanceof Boolean)) {
                return;
            }
            boolean clearHistory = (Boolean) tag;
            if (clearHistory) {
                HistoryDao.getInstance().deleteAll();
            }
            exitApp();
        }
    }

    private class LayoutReadyListener implements
            ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Removed on its first call so later layouts do nothing; the parked update is shown
            // once and then cleared.
            mContentFrameLayout.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);
            layoutReady = true;
            if (pendingUpdate != null) {
                handleUpdateResult(pendingUpdate);
                pendingUpdate = null;
            }
        }
    }

    private class LimitedViewAnimationListener implements CustomLimitedView.OnAnimatorStatueChangeListener {

        /**
         * Runs after the limited view's click animation. It stores false under limitActivity:<id>,
         * so updateLimitedViewVisibility no longer shows the view for that id, then opens the
         * activity's home URL.
         */
        @Override
        public void onAnimationEnd() {
            ActiveInfo activeInfo = AppContext.getInstance().getActiveInfo();
            if (activeInfo == null) {
                return;
            }
            String activityId = activeInfo.getId();
            if (StringUtils.isEmpty(activityId)) {
                return;
            }
            BaseApplication.putBoolean("limitActivity:" + activityId, false);
            openUrlIfPresent(activeInfo.getActiveHomeUrl());
        }
    }

    public void dismissLoading() {
        if (loadingWindow != null && loadingWindow.isShowing()) {
            loadingWindow.dismiss();
        }
    }

    public View getTabView() {
        return mTabLayout;
    }

    public View getTabFinishView() {
        return mTabFinish;
    }

    /**
     * Reloads the current tab's page; does nothing when the current fragment is not a
     * HomeFragment.
     */
    public void triggerHomeAction() {
        SupportFragment seedFragment = getCurrentFragment();
        if (seedFragment != null && seedFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) seedFragment;
            homeFragment.reloadPage();
        }
    }

    public void hideLimitedViewIfVisible() {
        if (mLimitedView != null && mLimitedView.getVisibility() == View.VISIBLE) {
            mLimitedView.setVisible(false);
        }
    }

    public boolean isLoadingShowing() {
        return loadingWindow != null && loadingWindow.isShowing();
    }

    public void hideLimitedView() {
        if (mLimitedView == null) {
            return;
        }
        mLimitedView.hide();
    }

    public void playLimitedViewClick() {
        if (mLimitedView == null) {
            return;
        }
        // The view flies from its own center to the menu button's center in screen coordinates.
        // Sizes are halved in integer math, so a limited view at (100, 800) sized 61 by 60 starts
        // at (130, 830).
        int[] finishVlLocations = new int[2];
        mMenuTab.getLocationOnScreen(finishVlLocations);
        int[] limitVlLocations = new int[2];
        mLimitedView.getLocationOnScreen(limitVlLocations);

        float startX = limitVlLocations[0] + (mLimitedView.getWidth() / 2);
        float startY = limitVlLocations[1] + (mLimitedView.getHeight() / 2);
        float endX = finishVlLocations[0] + (mMenuTab.getWidth() / 2);
        float endY = finishVlLocations[1] + (mMenuTab.getHeight() / 2);
        float[] startPoints = {startX, startY};
        float[] endPoints = {endX, endY};
        mLimitedView.onClicked(startPoints, endPoints, new LimitedViewAnimationListener());
    }

    public void showLimitedView() {
        if (mLimitedView == null) {
            return;
        }
        mLimitedView.show();
    }

    public void showLoadingWindow(final String tip) {
        // A null tip means dismiss. The window is built once and reused: its message is updated
        // when it differs, and a window already showing is dismissed and shown again on the decor
        // view.
        if (tip == null) {
            dismissLoading();
            return;
        }
        if (loadingWindow == null) {
            loadingWindow = new LoadingWindow.Builder(this)
                    .setOutsideTouchable(false)
                    .setMaskColor(Color.parseColor("#CFFFFFFF"))
                    .setBackColor(Color.parseColor("#CFFFFFFF"))
                    .setMessage(tip)
                    .build();
        }
        if (!loadingWindow.getMessage().equals(tip)) {
            loadingWindow.setMessage(tip);
        }
        if (loadingWindow.isShowing()) {
            loadingWindow.dismiss();
        }
        Window window = getWindow();
        // With no window or decor view the loading window simply stays hidden.
        if (window == null) {
            return;
        }
        View rootView = window.getDecorView();
        if (rootView == null) {
            return;
        }
        loadingWindow.show(rootView);
    }

    @Override
    protected void onDestroy() {
        // Stops the service started in onCreate, drops the loading window and empties the static
        // tab list, which would otherwise outlive this activity.
        super.onDestroy();
        stopService(new Intent(this, HLSHttpServer.class));
        dismissLoading();
        loadingWindow = null;
        StackView.clear();
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: task list, scroll menu, the fragment's own back handling, then web
        // history. Only at a tab with no open web page does the exit flow run.
        refreshTaskCount();
        if (mTaskRecycleView != null && mTaskRecycleView.isVisibility()) {
            mTaskRecycleView.dismiss(null, 260);
            return;
        }
        if (mScrollMenuView != null && mScrollMenuView.isOpening()) {
            mScrollMenuView.closeMenu();
            return;
        }
        SupportFragment seedFragment = getCurrentFragment();
        if (seedFragment != null) {
            if (seedFragment.onBackPressedSupport()) {
                return;
            }
            if (seedFragment instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) seedFragment;
                if (homeFragment.hasChildWebFragment()) {
                    homeFragment.goBackInWeb();
                } else {
                    // When pref.desktop.pop.show is true, which is the default, the desktop popup
                    // is shown in place of the double-press exit.
                    boolean flag = BaseApplication.getBoolean("pref.desktop.pop.show", true);
                    if (flag) {
                        new TurnDeskTopWindow.Builder(this)
                                .setOutsideTouchable(false)
                                .setRightClickListener(new DesktopPopupClickListener())
                                .build().showAtLocation(mTabLayout, Gravity.CENTER, 0, 0);
                        return;
                    }
                    // The first press sets the flag and queues message 102, which clears it after
                    // 2 s; a second press within that time exits. Presses 1.5 s apart exit, while
                    // presses 2.5 s apart show the toast again.
                    if (backPressedOnce) {
                        exitApp();
                    } else {
                        backPressedOnce = true;
                        handler.sendEmptyMessageDelayed(102, 2000L);
                        ToastUtils2.show(this, "再按一次返回桌面");
                    }
                }
            }
        }
    }

    private void exitApp() {
        // Clears the double-back state and its pending reset before finishing. When the session
        // flag is set, the download task registered under the app name is removed; downloadUpdate
        // passes that same name.
        backPressedOnce = false;
        handler.removeMessages(102);
        if (AppContext.getInstance().isSessionFlag()) {
            DownloadManager.getInstance().removeTask(getString(R.string.app_name));
        }
        StackView.clear();
        finish();
    }

    private Context getThemeContext() {
        return this;
    }

    private void applyToolbarTint() {
        // Applies toolbar colors from the current theme attributes. The back and forward buttons
        // keep their state because each drawable's level is read before tinting and passed back
        // through the update methods.
        ThemeHelper helper = ThemeHelper.getInstance(getThemeContext());
        //底部导航背景
        helper.setBackgroundColor(mTabLayout, R.attr.custom_attr_tool_bar_bg_v16);

        //网页数量
        helper.bindTint(mTaskNumView, R.attr.custom_attr_tool_bar_btn_tint_v16);
        helper.setTextColor(mTaskNum, R.attr.custom_attr_tool_bar_btn_tint_v16);
        helper.bindTint(mHomeTab, R.attr.custom_attr_tool_bar_btn_tint_v16);

        // Matches the menu icon that onCreate chose for this platform version.
        int menuIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? R.drawable.ic_vector_default_menu : R.drawable.ic_tool_bar_go_menu_disable;
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), menuIcon, helper.getTheme());
        helper.bindImageDrawable(mMenuTab, drawable, R.attr.custom_attr_tool_bar_btn_tint_v16);
        Drawable backDrawable = mGoBack.getDrawable();
        if (backDrawable != null) {
            int level = backDrawable.getLevel();
            helper.bindTint(mGoBack, R.attr.custom_attr_tool_bar_btn_tint_v16);
            updateBackButton(level);
        }
        Drawable forwardDrawable = mForWard.getDrawable();
        if (forwardDrawable != null) {
            int level = forwardDrawable.getLevel();
            helper.bindTint(mForWard, R.attr.custom_attr_tool_bar_btn_tint_v16);
            updateForwardButton(level);
        }
    }

    private void checkForUpdate() {
        // A null service or observable skips the check silently, and request errors are ignored as
        // well.
        FeedBackService service = ApiFactory.create(FeedBackService.class);
        if (service == null) {
            return;
        }
        Observable<UpdateResponseBean> observable = service.checkUpdate();
        if (observable == null) {
            return;
        }
        // The request runs on the IO scheduler and delivers on the main thread, where the layout
        // flag and views are touched.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateResponseBean update) {
                        // Before the first layout the reply is parked, and a second early reply
                        // replaces the first.
                        if (layoutReady) {
                            handleUpdateResult(update);
                        } else {
                            pendingUpdate = update;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleUpdateResult(UpdateResponseBean bean) {
        if (bean == null) {
            return;
        }
        // Records that an update exists, then takes one of three paths. A matching stored
        // installer opens the dialog in install mode. On Wi-Fi the APK downloads in the background
        // with retry false, so DownloadSuccessTask later reopens the dialog in install mode.
        // Otherwise the dialog offers the download.
        if (bean.isUpdate()) {
            BaseApplication.putBoolean("pref.have.update", true);
            File file = new File(AppPaths.downloadDir, "mantuUP-install.apk");
            // A stale installer is offered only where it matches the new version's MD5, when the
            // server gives one.
            if (DownloadManager.matchesMd5(file, bean.getNewMd5())) {
                showUpdateDialog(bean, true);
            } else if (NetworkUtils.isWifi(this)) {
                downloadUpdate(bean, false);
            } else {
                showUpdateDialog(bean, false);
            }
        }
    }

    public void updateLimitedViewVisibility() {
        ActiveInfo activeInfo = AppContext.getInstance().getActiveInfo();
        boolean shouldLimited;
        // Shows mLimitedView only when the activity id is non-blank, its limitActivity:<id> flag
        // is not false (the default is true) and the top HomeFragment's web fragment is hidden.
        // This method never hides the view.
        if (activeInfo == null || activeInfo.getId() == null || activeInfo.getId().trim().length() == 0) {
            shouldLimited = false;
        } else {
            shouldLimited = BaseApplication.getBoolean("limitActivity:" + activeInfo.getId(), true);
        }
        SupportFragment seedFragment = getTopFragment();
        if (seedFragment != null && seedFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) seedFragment;
            shouldLimited = shouldLimited && (!homeFragment.isWebFragmentVisible());
        }
        if (mLimitedView != null && mLimitedView.getVisibility() != View.VISIBLE && shouldLimited) {
            mLimitedView.setVisible(true);
        }
    }

    public void goBack() {
        // Goes back in the current tab's web history; it is a no-op for other fragments.
        SupportFragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) currentFragment;
            homeFragment.goBackInWeb();
        }
    }

    private void updateBackButton(int level) {
        // The level encodes state by parity: odd levels are enabled at alpha 255, even levels
        // disabled at alpha 38. Level 3 is enabled and tagged "3", level 2 is dimmed and disabled.
        // mutate keeps the alpha change on this button's drawable only.
        Drawable drawable = mGoBack.getDrawable().mutate();
        if (drawable == null) {
            return;
        }
        drawable.setLevel(level);
        int state = level % 2;
        drawable.setAlpha(state == 0 ? 38 : 255);
        mGoBack.setImageDrawable(drawable);
        mGoBack.setEnabled(state == 1);
        mGoBack.setTag(String.valueOf(level));
        mGoBack.postInvalidate();
    }

    private void updateForwardButton(int level) {
        // Applies the same parity rule as updateBackButton, to the forward button.
        Drawable drawable = mForWard.getDrawable().mutate();
        if (drawable == null) {
            return;
        }
        drawable.setLevel(level);
        int state = level % 2;
        drawable.setAlpha(state == 0 ? 38 : 255);
        mForWard.setImageDrawable(drawable);
        mForWard.setEnabled(state == 1);
        mForWard.setTag(String.valueOf(level));
        mGoBack.postInvalidate();
    }

    /**
     * Called by MenuStateListener: all four navigation buttons are disabled while the menu opens
     * and enabled again when it closes.
     */
    private void setNavButtonsEnabled(boolean enabled) {
        mNewTabLayout.setEnabled(enabled);
        mForWard.setEnabled(enabled);
        mHomeTab.setEnabled(enabled);
        mGoBack.setEnabled(enabled);
    }

    /**
     * Colors the task panel and its buttons from the current theme; refreshTheme calls it.
     */
    private void applyTaskMenuTheme() {
        ThemeHelper helper = ThemeHelper.getInstance(getThemeContext());
        helper.setBackgroundColor(mTaskManageOperateLayout, R.attr.custom_attr_scroll_menu_bg_v16);
        helper.setBackgroundColor(mTaskRecycleView, R.attr.custom_attr_scroll_menu_bg_v16);
        helper.setTextColor(mTaskManageMarkBtn, R.attr.custom_attr_layout_item_main_text_color_v16);
        helper.setTextColor(mTaskManageClearBtn, R.attr.custom_attr_layout_item_main_text_color_v16);
        helper.bindTint(mTaskButton, R.attr.custom_attr_tint_alpha_v16);
    }

    /**
     * 更新提示弹窗
     * @param update
     * @param installOnly
     */
    final void showUpdateDialog(UpdateResponseBean update, boolean installOnly) {
        // Each call replaces updateWindow with a new window. The commit button's text depends on
        // the mode, and the update log lines become the content.
        updateWindow = new QYUpdateWindow(this);
        if (installOnly) {
            updateWindow.setCommitText(getString(R.string.update_now));
        } else {
            updateWindow.setCommitText(getString(R.string.update_download_background));
        }
        String[] content = new String[update.getUpdateLog().size()];
        updateWindow.setContent(update.getUpdateLog().toArray(content));
        updateWindow.setCloseListener(new QYUpdateWindow.CloseListener() {
            @Override
            public void onClose() {
                updateWindow.dismiss();
            }
        });
        // UpdateConfirmListener chooses between install and download with the same installOnly
        // flag.
        updateWindow.setCommitListener(new UpdateConfirmListener(this, installOnly, update));
        updateWindow.showAtLocation(mContentFrameLayout, Gravity.CENTER, 0, 0);
    }

    final void downloadUpdate(UpdateResponseBean update, boolean retry) {
        if (update == null) {
            return;
        }
        // The APK is always written to the same file name in AppPaths.downloadDir, which
        // handleUpdateResult checks when the next update reply arrives. The retry argument becomes
        // DownloadCallback's installOnly: true installs as soon as the download ends, false
        // reopens the dialog.
        DownloadManager.getInstance().download(
                getBaseContext(),
                update.getApkFileUrl(),
                AppPaths.downloadDir,
                "mantuUP-install.apk",
                true,
                update.getNewMd5(),
                getString(R.string.app_name),
                new DownloadCallback(this, retry, update));
    }

    /**
     * Gives the SupportActivity base class the content frame as the container for fragments
     * started through start.
     */
    @Override
    protected int setContainerId() {
        return R.id.mobile_main_content;
    }

}
