/*
 * Shows one web page in a QYWebView, choosing the header layout and the URL from the launch
 * intent's "type", "url", "title" and "item_info" extras. onCreate sets up the layout, attaches a
 * WebJsBridge under the name "java_qy" and loads the URL. Login and feedback screens are started
 * for result, and onActivityResult passes any returned token to the page through a javascript:
 * URL. The share sheet, the back key and the home and title buttons follow one rule: an open share
 * sheet is closed first, before anything else happens. The lifecycle callbacks forward pause,
 * resume, start, stop and destroy to the web view.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.common.AppContext;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.yf.xw.views.activitys.settings.FeedBackActivity;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

import app.download.WebJsBridge;

public class WebActivity extends BaseActivity {
    private static Logger logger = new Logger(WebActivity.class);

    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ib_share)
    View mIbShare;
    @BindView(R.id.bottom)
    View mBottom;
    @BindView(R.id.webview)
    QYWebView mQyWebView;
    @BindView(R.id.share_bottom)
    View mShareBottom;

    /**
     * Taken from the "type" extra, defaulting to 0; onCreate reads it once to pick the layout and
     * the URL source.
     */
    protected int pageType;
    /**
     * Set only for types 1 and 3, and only when the intent carries "item_info". While it is null
     * the share items return early and the "url" extra stays in use.
     */
    private ItemInfo itemInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);

        // The share sheet starts hidden. sharePage checks for GONE to decide whether to slide it
        // in.
        mShareBottom.setVisibility(View.GONE);

        pageType = getIntent().getIntExtra("type", 0);
        String url = null;
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        // Example: type 3 with an item shows the line and the bottom bar and hides the share
        // button, and the item's content URL replaces any "url" extra. Types 4, 5 and unknown
        // values only hide the title content. Types 0 and 2 show a title.
        switch (pageType) {
            case 1:
            case 3:
                if (getIntent().hasExtra("item_info")) {
                    itemInfo = (ItemInfo) getIntent().getSerializableExtra("item_info");
                }
                mTitleLayout.setContentLayoutVisible(View.GONE);
                mViewLine.setVisibility(View.VISIBLE);
                mBottom.setVisibility(View.VISIBLE);
                ItemInfo item = itemInfo;
                if (item != null) {
                    url = item.getContentUrl();
                }
                if (pageType == 3) {
                    mIbShare.setVisibility(View.GONE);
                }
                break;
            case 4:
            case 5:
                mTitleLayout.setContentLayoutVisible(View.GONE);
                break;
            case 0:
            case 2:
                applyTitle(getIntent().getStringExtra("title"));
                break;
            default:
                mTitleLayout.setContentLayoutVisible(View.GONE);
                break;
        }

        // The listener and the bridge are attached before loadUrl, so the first page load already
        // has the "java_qy" interface and reports to ChromeClient.
        mQyWebView.setFullPlay();
        mQyWebView.setOnQYWebViewCustomListener(new ChromeClient());
        WebJsBridge bridge = new WebJsBridge(this, mQyWebView);
        bridge.setBaseActivity(this);
        mQyWebView.addJavascriptInterface(bridge, "java_qy");
        mQyWebView.loadUrl(url);
    }

    /**
     * A null or empty title falls back to the app name, so types 0 and 2 always show some text.
     */
    private void applyTitle(String title) {
        if (StringUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }
        mTitleLayout.setTitle(title);
        mTitleLayout.setLeftBtnDrawable(R.drawable.btn_back);
    }

    /**
     * Bound to both the share sheet and the bottom bar. It acts only while the sheet is visible,
     * so taps there are otherwise ignored.
     */
    @OnClick({R.id.share_bottom, R.id.bottom})
    public void closeMenu() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareBottom(mShareBottom, 320).start();
        }
    }

    /**
     * Toggles the sheet. Anything other than GONE counts as open and is closed through closeMenu.
     */
    @OnClick(R.id.ib_share)
    public void sharePage() {
        if (mShareBottom.getVisibility() == View.GONE) {
            showShareBottom(mShareBottom, 320).start();
        } else {
            closeMenu();
        }
    }

    @OnClick({R.id.qzone, R.id.wechat_friend, R.id.wechat_timeline, R.id.weibo, R.id.qq_friend})
    public void shareMenuItemClicked(View v) {
        // The sheet is hidden before the item check, so a share tap closes it even when no item
        // was passed.
        hideShareBottom(mShareBottom, 320).start();
        ItemInfo item = itemInfo;
        if (item == null) {
            return;
        }
        String img = null;
        if (item.getImgUrls().length > 0) {
            img = itemInfo.getImgUrls()[0];
        }
        v.getId();
    }


    /**
     * With the sheet closed, this finishes the page and opens MainActivity through the inherited
     * appContext.
     */
    @OnClick(R.id.ib_home_page)
    public void goHomePage() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareBottom(mShareBottom, 320).start();
        } else {
            finish();
            startActivity(new Intent(appContext, MainActivity.class));
        }
    }

    /**
     * Returns the animator without starting it, so callers must call start(). It slides from 0 to
     * the offset dimension and sets GONE only at the end, so the sheet stays VISIBLE for the whole
     * 320 ms.
     */
    private ValueAnimator hideShareBottom(final View v, long duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(v,
                "translationY", 0, getResources().getDimension(R.dimen.page_bottom_shadow_height_negative)
        );
        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mShareBottom.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(duration);
        return anim;
    }

    /**
     * This is the reverse of hideShareBottom. It sets VISIBLE at the start, so the sheet is seen
     * moving from the offset back to 0, and it slows down as it arrives.
     */
    private ValueAnimator showShareBottom(final View v, long duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(v,
                "translationY", getResources().getDimension(R.dimen.page_bottom_shadow_height_negative), 0
        );
        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mShareBottom.setVisibility(View.VISIBLE);
            }
        });
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(duration);
        return anim;
    }

    /**
     * The left and right title buttons both navigate back, with the same rules as the back key.
     */
    @OnClick({R.id.ib_left, R.id.ib_right})
    public void onRightBtnPressed() {
        goBack();
    }

    /**
     * Order: close an open sheet, else step back in the web history, else finish. Each back press
     * does only one of these.
     */
    private void goBack() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareBottom(mShareBottom, 320).start();
            return;
        }
        if (mQyWebView.canGoBack()) {
            mQyWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Pauses the web view and ends the analytics page session together. onResume below mirrors
     * this.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mQyWebView.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQyWebView.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Landscape hands control to the web view. Any other orientation only clears its landscape
     * flag.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logger.log("onConfigurationChanged");
        if (newConfig != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏处理
                mQyWebView.enterLandscape(this, newConfig.orientation);
            } else {
                mQyWebView.landscape = false;
            }
        }
    }

    /**
     * The web view is detached from its parent before destroy, so the layout no longer holds it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mQyWebView != null) {
            ViewGroup parent = (ViewGroup) mQyWebView.getParent();
            if (parent != null) {
                parent.removeView(mQyWebView);
            }
            mQyWebView.destroy();
        }

        // If AppContext reports no main activity, MainActivity is started so that leaving this
        // page lands on it.
        if (AppContext.getInstance().getMainActivity() == null) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mQyWebView.onHostStart();
    }

    /**
     * Loading is stopped before the web view is told the host has stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        mQyWebView.stopLoading();
        mQyWebView.onHostStop();
    }

    /**
     * Only page start and finish and the fullscreen custom view have behavior here.
     * shouldOverrideUrlLoading returns false, so the web view loads every URL itself.
     */
    private class ChromeClient implements QYWebView.WebViewListener {

        @Override
        public void onProgressChanged(WebView webView, int i) {

        }

        @Override
        public void onReceivedTitle(WebView webView, String s, boolean b, String s1) {

        }

        @Override
        public void onScrollChanged(int i, int i1, int i2, int i3) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // The loading indicator shows only while the window has focus and the web view is
            // still INVISIBLE. Once onPageFinished makes it visible, later loads skip the
            // indicator unless something hides the view again.
            if (windowFocused && mQyWebView.getVisibility() == View.INVISIBLE) {
                showArticleLoading();
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            mQyWebView.setVisibility(View.VISIBLE);
            dismissArticleLoading();
        }

        /**
         * Holds the fullscreen dialog across the show and hide callbacks.
         */
        private Dialog customDialog;
        /**
         * The orientation to restore on API 26 and above when fullscreen ends.
         */
        private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            logger.log("onShowCustomView");
            // The orientation is captured only when no dialog is showing, so a repeated show call
            // while in fullscreen does not save landscape as the value to restore.
            if (customDialog == null || !customDialog.isShowing()) {
                savedOrientation = getRequestedOrientation();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Each call builds a new fullscreen black dialog around the page's view. Dismissing it
            // in any way tells the page through callback.onCustomViewHidden.
            customDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            view.setBackgroundColor(getResources().getColor(android.R.color.black));
            customDialog.setContentView(view);
            customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    callback.onCustomViewHidden();
                }
            });
            customDialog.show();
        }

        @Override
        public void onHideCustomView() {
            logger.log("onHideCustomView");
            // Below API 26 this always returns to portrait. From API 26 it restores the
            // orientation saved in onShowCustomView.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(savedOrientation);
            }
            // This dismisses only a showing dialog. Its dismiss listener then reports the hidden
            // view back to the page.
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        }
    }

    /**
     * Request code 771 makes onActivityResult forward a token from the feedback screen.
     */
    public void openFeedBack() {
        Intent feedBackIntent = new Intent(this, FeedBackActivity.class);
        startActivityForResult(feedBackIntent, 771);
    }

    public void loadUrl(String url) {
        if (mQyWebView == null) {
            return;
        }
        mQyWebView.loadUrl(url);
    }

    /**
     * callBackMethod becomes the request code, and values of 0 or less are ignored. The bundle
     * always carries 769, whatever code is used.
     */
    public void startLogin(int callBackMethod) {
        if (callBackMethod <= 0) {
            return;
        }
        Intent loginIntent = new Intent(this, LoginCommonActivity.class);
        Bundle args = new Bundle();
        args.putInt("requestCode", 769);
        loginIntent.putExtra("bundle", args);
        startActivityForResult(loginIntent, callBackMethod);
    }

    /**
     * Example: startLogin(769) returns OK, the token is sent with setAccessToken, and feedback
     * opens with 771. When feedback returns OK, setAccessToken is sent again. Code 770 only sends
     * the token. Any non-OK result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 769:
                if (resultCode == Activity.RESULT_OK) {
                    handleLoginResult(requestCode, data);
                    openFeedBack();
                }
                break;
            case 770:
                if (resultCode == Activity.RESULT_OK) {
                    handleLoginResult(requestCode, data);
                }
                break;
            case 771:
                if (resultCode == Activity.RESULT_OK) {
                    handleLoginResult(771, data);
                }
                break;
            default:
                break;
        }
    }

    // Hands the token returned by the login screen to the page's script.
    private void handleLoginResult(int requestCode, Intent data) {
        // A missing intent, bundle or "token" key sends nothing to the page.
        if (data == null || !data.hasExtra("bundle")) {
            return;
        }
        Bundle bundle = data.getBundleExtra("bundle");
        if (bundle == null || !bundle.containsKey("token")) {
            return;
        }
        // Codes 769 and 771 call setAccessToken and 770 calls setAccessTokenAndPopup. The token is
        // wrapped in single quotes, so a null value stored under the key is inserted as the text
        // null.
        switch (requestCode) {
            case 769:
                loadUrl("javascript:setAccessToken('" + bundle.getString("token", null) + "');");
                break;
            case 770:
                loadUrl("javascript:setAccessTokenAndPopup('" + bundle.getString("token", null) + "');");
                break;
            case 771:
                loadUrl("javascript:setAccessToken('" + bundle.getString("token", null) + "');");
                break;
            default:
                break;
        }
    }
}
