/*
 * Hosts a browser page inside a swipe-back fragment. It reads the keyword, url and search flag
 * from its arguments, connects the custom web view to the nested listener and a JavaScript bridge,
 * then loads the url. Page events from the web view pass through DefaultWebViewListener. That
 * listener drives a simulated progress bar, updates the title bar and bookmark icon, records
 * search and browsing history, and probes video pages with injected script before forwarding each
 * event to an optional PageEventListener. Swipe gestures reported through the WebPageHost methods
 * slide edge icons in and out and navigate page history when a fully extended icon is released.
 * The web view's lifecycle follows the fragment's start, resume, pause, stop and destroy calls.
 */
package com.yf.xw.views.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.yf.xw.R;
import com.yf.xw.bean.History;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.HistoryDao;
import com.yf.xw.db.SHistoryDao;
import com.yf.xw.db.UniformDao;
import com.yf.xw.enums.Direction;
import com.video.utils.AssetReader;
import com.video.utils.CallbackRegistry;
import com.video.utils.ColorUtils;
import com.video.utils.DensityUtils2;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.SearchActivity;
import com.yf.xw.web.QYWebView;

import app.download.WebJsBridge;
import app.notes.NoteManager;

import io.reactivex.Observer;

import config.AppConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeHelper;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class WebFragment extends SwipeBackFragment implements QYWebView.WebPageHost {
    private static Logger logger = new Logger(WebFragment.class);
    /**
     * Hosts whose pages get the video-detection script in detectVideo. They are compared for exact
     * equality with Uri.getHost(), so an unlisted subdomain does not match; one further domain is
     * matched there by substring instead.
     */
    private static List<String> videoHosts = new ArrayList<>();

    static {
        videoHosts.add("m.iqiyi.com");
        videoHosts.add("m.tv.sohu.com");
        videoHosts.add("m.le.com");
        videoHosts.add("www.tudou.com");
        videoHosts.add("m.v.qq.com");
    }

    @BindView(R.id.customWebView)
    QYWebView mQyWebView;
    @BindView(R.id.web_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.clearBtn)
    ImageView mClearBtn;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.s_title)
    TextView mSTitle;
    @BindView(R.id.title_relativelayout)
    RelativeLayout mTitleRelativeLayout;
    @BindView(R.id.searchBar_layout)
    RelativeLayout mSearchBarLayout;
    @BindView(R.id.tittle_left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.tittle_right_icon)
    ImageView mRightIcon;
    @BindView(R.id.img_right_back)
    View mImgBack;
    @BindView(R.id.slip_left_forward)
    View mImgForward;
    public MainActivity activity;
    private DefaultWebViewListener webViewListener;
    private PageEventListener pageListener;
    private String key;//搜索的关键字
    private String url;
    public String title;//用于添加书签，页面title（非搜索关键字）
    private boolean fromSearch = false;//是否从搜索页面进入
    private boolean slipRightBack;//是否开启右滑返回
    private boolean slipLeftForward;//是否开启左滑前进
    public String resultUrl;
    /**
     * Runs the simulated progress loop. Each message 100 advances the bar one step, and
     * advanceProgress sends the next message, so a single call keeps the loop going until the bar
     * reaches 98 or the pending messages are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                advanceProgress();
            }
        }
    };

    @OnClick(R.id.s_title)
    public void goSearchPage() {
        startSearch();
    }

    /**
     * Hands the current page url to the search screen; onReceivedTitle stores that url as the
     * title view's content description. The activity is started from the main activity with its
     * transition animation turned off.
     */
    private void startSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("url", mSTitle.getContentDescription());
        intent.putExtra("showPop", false);
        AppContext.getInstance().getMainActivity().startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Packs the keyword, start url and search flag into the arguments that initWebView reads. A
     * non-empty key makes the web view show its title bar, and isSearch makes the first title
     * callback update search history for the keyword.
     */
    public static WebFragment newInstance(String key, String v, boolean isSearch) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("url", v);
        args.putBoolean("search", isSearch);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Level 1 is the not-bookmarked icon and level 2 the bookmarked one, the same levels that
     * bookMarkCollect and BookmarkObserver set.
     */
    private void updateCollectIcon() {
        if (!NoteManager.getInstance().isBookmarked(url)) {
            mIvCollect.setImageLevel(1);
        } else {
            mIvCollect.setImageLevel(2);
        }
    }

    /**
     * Shows the hint once. The flag is cleared in memory and persisted as false before the
     * animation starts, so the hint appears at most once while the preference stays false. The
     * hint view slides in from 150dp left of its place over 500 ms, stays visible for two seconds
     * after the slide ends, and is then hidden.
     */
    private void showBackHint() {
        if (slipRightBack) {
            slipRightBack = false;
            BaseApplication.putBoolean("key.slip_right_back", false);
            mImgBack.setVisibility(View.VISIBLE);
            int offset = DensityUtils2.dp2px(getContext(), 150);
            TranslateAnimation animation = new TranslateAnimation(-offset, 0, 0, 0);
            animation.setDuration(500);
            mImgBack.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mImgBack.setVisibility(View.GONE);
                        }
                    }, 2000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.start();
        }
    }

    /**
     * Follows the same one-time pattern as showBackHint, except the view starts one screen width
     * plus 150dp to the right, so it slides in from beyond the right edge.
     */
    private void showForwardHint() {
        if (slipLeftForward) {
            slipLeftForward = false;
            BaseApplication.putBoolean("key.slip_left_forward", false);
            mImgForward.setVisibility(View.VISIBLE);
            int offset = DensityUtils2.dp2px(getContext(), 150);
            int width = DensityUtils2.getScreenWidth(getContext());
            TranslateAnimation animation = new TranslateAnimation(width + offset, 0, 0, 0);
            animation.setDuration(500);
            mImgForward.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mImgForward.setVisibility(View.GONE);
                        }
                    }, 2000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.start();
        }
    }

    /**
     * Fakes load progress until real values near the end arrive. The bar gains one point every 10
     * ms up to 81, then one point every 50 ms, and stops at 98. From 0, the 81 fast steps take
     * about 0.8 s and the 17 slow steps from 81 to 98 take about 0.85 s.
     */
    private void advanceProgress() {
        int p = mProgressBar.getProgress();
        if (p >= 98) {
            return;
        }
        if (p > 80) {
            mProgressBar.setProgress(p + 1);
            handler.sendEmptyMessageDelayed(100, 50);
        } else {
            mProgressBar.setProgress(p + 1);
            handler.sendEmptyMessageDelayed(100, 10);
        }
    }

    /**
     * The title bar views are themed first; the web page part is skipped when the web view is not
     * bound.
     */
    public void applyTheme() {
        ThemeHelper helper = ThemeHelper.getInstance(getContext());
        helper.setBackgroundColor(mSearchBarLayout, R.attr.custom_attr_main_round_search_layout_bg_style_v16);
        helper.setBackgroundColor(mTitleRelativeLayout, R.attr.custom_attr_title_layout_bg_v16);
        helper.setTextColor(mSTitle, R.attr.custom_attr_round_edit_layout_hint_text_color_v16);
        helper.setBackgroundColor(mSTitle, R.attr.custom_attr_edit_layout_edit_text_color_v16);
        helper.bindTint(mIvCollect, R.attr.custom_attr_tint_alpha_v16);
        helper.bindTint(mClearBtn, R.attr.custom_attr_tint_alpha_v16);
        if (mQyWebView == null) return;
        //根据当前模式加载主题,默认非夜间模式(这里只是对内部的网页进行的操作)
        int theme = BaseApplication.getInt("pref.theme.mode", 1);
        // Mode -1 selects the night script and any other mode the day script. The script is
        // prefixed with javascript: so that loadUrl runs it in the current page, and it is also
        // kept on the web view as themeJs.
        String jsTilte = "javascript:" + AssetReader.readAssetText(getActivity(), theme == -1 ? "turn_night_js.txt" : "turn_day_js.txt");
        mQyWebView.themeJs = jsTilte;
        loadUrl(mQyWebView.themeJs);
        mQyWebView.refreshTheme();
        // Scrolling one pixel down and then back gives no net movement while making the page
        // redraw with the new theme.
        mQyWebView.scrollBy(0, 1);
        mQyWebView.scrollBy(0, -1);
    }

    public String getUrl() {
        return url;
    }

    public void goBack() {
        mQyWebView.goBack();
    }

    public void goForward() {
        if (canGoForward()) {
            mQyWebView.goForward();
        }
    }

    /**
     * Uses bound views, so it must run after ButterKnife binding; onCreateView calls it right
     * after bind. If there are no arguments, key and url stay null.
     */
    protected void initWebView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
            url = bundle.getString("url");
            title = bundle.getString("title");
            fromSearch = bundle.getBoolean("search");
        }
        if (!TextUtils.isEmpty(key)) {//显示标题搜索栏
            mQyWebView.setShowTitle(true);
        } else {
            mQyWebView.setShowTitle(false);
        }
        // The listener is created once per fragment instance and then reused, so its dialog field
        // persists if the view is built again.
        if (webViewListener == null) {
            webViewListener = new DefaultWebViewListener();
        }
        mQyWebView.setOnQYWebViewCustomListener(webViewListener);
        mQyWebView.setDirectInterface(this);
        WebJsBridge webJsBridge = new WebJsBridge(getActivity(), mQyWebView);
        webJsBridge.setFragment(this);
        // Page scripts reach the bridge as java_qy. The detectVideo script calls
        // java_qy.videoAppear, so the two names must match.
        mQyWebView.addJavascriptInterface(webJsBridge, "java_qy");
        // Both swipe hints stay enabled until their show methods persist false.
        slipRightBack = BaseApplication.getBoolean("key.slip_right_back", true);
        slipLeftForward = BaseApplication.getBoolean("key.slip_left_forward", true);
        mQyWebView.loadUrl(url);
        showBackHint();//提示右滑返回
    }


    public void detectVideo(String url) {
        // 先判断地址
        try {
            if (StringUtils.isEmpty(url)) return;
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (!StringUtils.isEmpty(host)) {
                // 一波操作后，加载js脚本看能否获取到url
                if (!"http://www.tudou.com/".equals(url) && (videoHosts.contains(host) || host.contains("youku.com"))) {
                    loadUrl("javascript:(function(){ var x = document.getElementsByTagName('video');" +
                            "if(x.length>0){java_qy.videoAppear(window.location.href);}})()");
                }
            }
        } catch (Exception e) {
            // Any parse or injection failure is printed and ignored, so the page callbacks that
            // call this method carry on.
            e.printStackTrace();
        }
    }

    /**
     * Real progress only matters near completion. Values up to 98 are ignored so the simulated bar
     * keeps running, 99 stops the simulation and shows 99, and 100 hides the bar. If the bar is
     * not bound yet, the update is dropped.
     */
    public void updateProgress(int progress) {
        if (mProgressBar == null) {
            return;
        }
        if (progress > 98) {
            if (progress == 100) {
                mProgressBar.setVisibility(View.GONE);
                return;
            }
            handler.removeMessages(100);
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public WebFragment setPageListener(PageEventListener listener) {
        pageListener = listener;
        return this;
    }

    /**
     * Handles the web view's page events. Each handler first updates this fragment's views and
     * state, then forwards the event to pageListener when one is set.
     */
    public class DefaultWebViewListener implements QYWebView.WebViewListener {
        /**
         * Full-screen dialog that holds the page's custom view from onShowCustomView until
         * onHideCustomView or dismissal.
         */
        private Dialog customViewDialog;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start resets the bar to 0 and starts the handler-driven simulated
            // progress.
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(0);
            advanceProgress();
            if (pageListener != null) {
                pageListener.onPageStarted(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            if (pageListener != null) {
                pageListener.onPageFinished(view, url);
            }
            // The forward hint is attempted only when forward history exists, and showForwardHint
            // itself limits it to one showing.
            if (canGoForward()) {
                showForwardHint();
            }
            detectVideo(url);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            updateProgress(newProgress);
            if (pageListener != null) {
                pageListener.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the web view load every url itself.
            return false;
        }

        @Override
        public void onReceivedTitle(WebView view, final String title, boolean isRedirect, String url) {
            detectVideo(url);
            // The url and title fields are refreshed here, so bookmarking, getUrl, getTitle and
            // the search screen follow the page whose title last arrived.
            WebFragment.this.url = url;
            WebFragment.this.title = title;
            mSTitle.setText(title);
            mSTitle.setContentDescription(url);
            updateCollectIcon();
            if (pageListener != null) {
                pageListener.onTitleChanged(url, WebFragment.this.title);
            }
            // Only the first title after a page opened from search updates that keyword's search
            // history. The flag is then cleared so later navigation does not overwrite the entry.
            if (fromSearch) {
                fromSearch = false;
                if (!StringUtils.isEmpty(key)) {
                    SHistoryDao.updateData(key, title, url);
                }
            }
            // When recording is enabled, each title callback saves a history entry stamped with
            // the current time.
            if (AppConfig.recordHistory) {
                History history = new History();
                history.setTime(System.currentTimeMillis());
                history.setTitle(title);
                history.setAssist(url);
                HistoryDao.getInstance().saveData(history);
            }
        }


        @Override
        public void onHideCustomView() {
            logger.log("onHideCustomView");
            // The activity may already be gone when the custom view is hidden, hence the null
            // check before the orientation goes back to portrait.
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (customViewDialog != null && customViewDialog.isShowing()) {
                customViewDialog.dismiss();
            }
        }

        @Override
        public void onShowCustomView(View view, final IX5WebChromeClient.CustomViewCallback callback) {
            logger.log("onShowCustomView");
            // Switches to landscape and shows the page's view on black in a full-screen dialog.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            customViewDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            view.setBackgroundColor(ColorUtils.getColor(getContext(), android.R.color.black));
            customViewDialog.setContentView(view);
            // However the dialog is dismissed, by the user or from onHideCustomView, the web view
            // is told that its custom view is hidden.
            customViewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    callback.onCustomViewHidden();
                }
            });
            customViewDialog.show();
        }

        @Override
        public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }
    }


    //region Bookmark Collect
    @OnClick(R.id.iv_collect)
    public void bookMarkCollect(View view) {
        // With no url there is nothing to bookmark; an empty title falls back to the url.
        if (StringUtils.isEmpty(url)) return;
        if (StringUtils.isEmpty(title)) {
            title = url;
        }
        // Toggles the bookmark. Adding goes through createNote with an observer that sets the icon
        // later; removing is asynchronous, and the icon is set to level 1 at once without waiting
        // for it to finish.
        boolean isNoted = NoteManager.getInstance().isBookmarked(url);
        if (!isNoted) {
            NoteManager.getInstance().createNote(activity, title, url, new BookmarkObserver());
        } else {
            NoteManager.getInstance().removeBookmarkAsync(activity, url);
            ((ImageView) view).setImageLevel(1);
            ToastUtils2.show(activity, "书签已移除");
        }
    }

    /**
     * Turns the createNote outcome into UI. An emitted value means the note was saved; completing
     * without a value, or failing, shows the duplicate-name message.
     */
    private class BookmarkObserver implements Observer<String> {
        /**
         * Set by onNext so that onComplete can tell a saved note from a stream that finished
         * empty.
         */
        private boolean saved = false;

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(String str) {
            saved = true;
            mIvCollect.setImageLevel(2);
            ToastUtils2.show(activity, "书签已添加");
        }

        @Override
        public void onComplete() {
            if (!saved)
                ToastUtils2.show(activity, "同名书签已存在");
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils2.show(activity, "同名书签已存在");
        }
    }
    //endregion

    //region overrides

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can attach only to MainActivity; the field is the context
        // for bookmark calls and toasts.
        this.activity = (MainActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        ButterKnife.bind(this, view);
        initWebView();
        return view;
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimation() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onReloadUrl(String url) {
        super.onReloadUrl(url);
        // Loads the url passed by the host in the same web view.
        loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending progress messages so none runs advanceProgress after destruction.
        handler.removeMessages(100);
        if (mQyWebView != null) {
            // Before destroy(), the web view is detached from its parent and its child views are
            // cleared.
            ViewGroup parent = (ViewGroup) mQyWebView.getParent();
            if (parent != null) {
                parent.removeView(mQyWebView);
            }
            mQyWebView.removeAllViews();
            mQyWebView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mQyWebView.onResume();
        // Refreshes the bookmark icon on return so it reflects bookmarks changed while the
        // fragment was paused.
        updateCollectIcon();
    }

    @Override
    public void onPause() {
        super.onPause();
        mQyWebView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mQyWebView.onHostStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mQyWebView.onHostStop();
        // Loading is stopped whenever the fragment stops.
        mQyWebView.stopLoading();
    }

    @OnClick(R.id.clearBtn)
    public void refreshPage() {
        mQyWebView.reload();
    }

    public boolean canGoBack() {
        return mQyWebView.canGoBack();
    }

    public boolean canGoForward() {
        return mQyWebView.canGoForward();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back press while web history exists; returning false lets the host handle
        // it, for example by popping the fragment.
        if (canGoBack()) {
            goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1230 loads resultUrl, a public field that must be set beforehand; an empty
        // value is ignored.
        if (resultCode == 1230 && !TextUtils.isEmpty(resultUrl)) {
            loadUrl(resultUrl);
        }
    }

    //endregion
    // WebPageHost overrides
    @Override
    public void loadUrl(String url) {
        mQyWebView.loadUrl(url);
    }

    @Override
    public void onSwipe(float offset) {
        // With no view there is nothing to move, and the icons move only when the parent is a
        // SwipeBackLayout.
        View child = getView();
        if (child == null) return;
        ViewGroup parent = (ViewGroup) child.getParent();
        if (parent instanceof SwipeBackLayout) {
            SwipeBackLayout l = (SwipeBackLayout) parent;
            int mEdgeFlag = l.getCurrentSwipeOrientation();
            // Orientation 2 with a positive offset pulls the right icon in from its own width, at
            // half the finger distance. With an icon width of 100 and an offset of 120, the
            // translation is max(100 - 60, 0) = 40; from an offset of 200 it stays at 0, which
            // onSwipeRelease treats as a completed gesture.
            if (offset > 0 && mEdgeFlag == 2) {
                if (mQyWebView.canGoForward()) {
                    mRightIcon.setVisibility(View.VISIBLE);
                    ViewCompat.setTranslationX(mRightIcon, Math.max(mRightIcon.getMeasuredWidth() - offset / 2, 0));
                }
            } else if (offset < 0 && mEdgeFlag == 1) {
                if (mQyWebView.canGoBack()) {
                    mLeftIcon.setVisibility(View.VISIBLE);
                    ViewCompat.setTranslationX(mLeftIcon, Math.min(-mLeftIcon.getMeasuredWidth() - offset / 2, 0));
                }
            }
        }
    }

    @Override
    public boolean isSwiping() {
        View child = getView();
        if (child != null) {
            int orientation = ((SwipeBackLayout) child.getParent()).getCurrentSwipeOrientation();
            // Orientations 1 and 2 are the two edges handled in onSwipe; any other value counts as
            // not swiping.
            return orientation == 1 || orientation == 2;
        }
        return false;
    }

    @Override
    public void updateSwipeEnable() {
        View child = getView();
        if (child == null) return;
        ViewGroup parent = (ViewGroup) child.getParent();
        if (parent instanceof SwipeBackLayout) {
            SwipeBackLayout l = (SwipeBackLayout) parent;
            // Swipe-back for the fragment is turned off while the page can go back, and turned on
            // otherwise.
            if (mQyWebView.canGoBack()) {
                l.setSwipeEnable(false);
            } else {
                l.setSwipeEnable(true);
            }
        }
    }

    @Override
    public void onSwipeRelease(Direction direction) {
        if (direction == Direction.LEFT) {
            // A release with the icon fully in, at translation 0, parks it off-screen at once and
            // navigates. Otherwise the icon animates back out over 300 ms and is hidden, with no
            // navigation.
            if (mRightIcon.getTranslationX() == 0) {
                mRightIcon.setVisibility(View.INVISIBLE);
                mRightIcon.setTranslationX(mRightIcon.getMeasuredWidth());
                goForward();
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mRightIcon, "translationX",
                        mLeftIcon.getMeasuredWidth());
                animator.setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRightIcon.setVisibility(View.INVISIBLE);
                    }
                });
                animator.start();
            }
        } else if (direction == Direction.RIGHT) {
            // Same rule for the left icon, which parks at minus its width and goes back in
            // history.
            if (mLeftIcon.getTranslationX() == 0) {
                mLeftIcon.setVisibility(View.INVISIBLE);
                mLeftIcon.setTranslationX(-mLeftIcon.getMeasuredWidth());
                goBack();
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(mLeftIcon, "translationX",
                        -mLeftIcon.getMeasuredWidth());
                animator.setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mLeftIcon.setVisibility(View.INVISIBLE);
                    }
                });
                animator.start();
            }
        } else {
            // Any other direction puts both icons off-screen at once, with no navigation.
            mLeftIcon.setVisibility(View.INVISIBLE);
            mLeftIcon.setTranslationX(-mLeftIcon.getMeasuredWidth());
            mRightIcon.setVisibility(View.INVISIBLE);
            mRightIcon.setTranslationX(mRightIcon.getMeasuredWidth());
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Closes the enclosing swipe-back layout when this fragment's view sits directly in one.
     */
    public void closeSwipeBack() {
        View child = getView();
        if (child == null) return;
        ViewGroup parent = (ViewGroup) child.getParent();
        if (parent != null && parent instanceof SwipeBackLayout) {
            SwipeBackLayout l = (SwipeBackLayout) parent;
            l.close();
        }
    }

    /**
     * Optional observer for page events, set through setPageListener and called after the
     * fragment's own handling.
     */
    public interface PageEventListener {
        void onProgressChanged(WebView view, int newProgress);

        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url);

        void onTitleChanged(String url, String title);
    }

    @Override
    public void popForSwipeBack(ViewGroup root) {
        Fragment fragment = getParentFragment();
        // The parent fragment is cast to HomeFragment, so it must be one; this child is popped
        // only while the activity is alive and the parent is attached.
        if (!getActivity().isDestroyed() && fragment != null && !fragment.isDetached()) {
            ((HomeFragment) fragment).popChild();
        }
        // With a root container, rows of type -1 are deleted and the main navigation is refreshed.
        if (root != null) {
            UniformDao.deleteFromType(-1);
            AppContext.getInstance().getMainActivity().updateNavigation(true);
            // If the root has fewer than two children, it is emptied and hidden. When the current
            // url also contains one specific address, the listeners registered for HomeFragment
            // are invoked.
            if (root.getChildCount() < 2) {
                root.removeAllViews();
                root.setVisibility(View.GONE);
                if (getUrl() != null && getUrl().contains("http://center.iqying.com/wapsite")) {
                    CallbackRegistry.invokeListeners(HomeFragment.class);
                }
            }
        }
    }

}
