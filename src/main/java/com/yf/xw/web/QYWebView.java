package com.yf.xw.web;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.views.activitys.settings.ListenerRegistry;

import app.download.DownloadHandler;
import app.download.TextSizeStore;

/**
 * The app's web view: the X5 view with the app's settings (JavaScript, storage, text size, user
 * agent). Page events go to one WebViewListener; the day / night script in themeJs is run on each
 * loaded page. While its host is started it is the view that the settings screens refresh
 * (ListenerRegistry under this class).
 */
public class QYWebView extends WebView {

    /** Page events, as the screens that show a QYWebView handle them. */
    public interface WebViewListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);

        /** True when the listener handled the link and the view must not load it. */
        boolean shouldOverrideUrlLoading(WebView view, String url);

        /** The page's title; isRedirect is always false here, url is the page's address. */
        void onReceivedTitle(WebView view, String title, boolean isRedirect, String url);

        void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();

        default void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }

        default void onScaleChanged(int oldScale, int newScale, int displayWidth, int displayHeight) {
        }
    }

    /** The page (fragment or activity) that holds this view and loads URLs into it. */
    public interface WebPageHost {
        void loadUrl(String url);
    }

    /** "javascript:…" run after each page load: the day or night style of the current theme. */
    public String themeJs;
    /** True while the host shows the page in landscape. */
    public boolean landscape;
    /** The address of the page shown, as its start reported it: the page bridge reads it off the main thread. */
    public volatile String pageUrl;

    private WebViewListener listener;
    private WebPageHost host;
    private boolean showTitle;
    private boolean fullPlay = true;
    private final ListenerRegistry.Listener settingsListener = new ListenerRegistry.Listener() {
        @Override
        public void onResult(Object result) {
            getSettings().setTextSize(TextSizeStore.getTextSize());
            clearCache(false);
        }
    };

    public QYWebView(Context context) {
        this(context, null);
    }

    public QYWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextSize(TextSizeStore.getTextSize());
        AppContext app = AppContext.getInstance();
        if (app != null && app.getUserAgent() != null) {
            settings.setUserAgentString(app.getUserAgent());
        }
        super.setWebViewClient(new Client());
        super.setWebChromeClient(new ChromeClient());
        setDownloadListener(new DownloadHandler(context));
        refreshTheme();
    }

    public void setOnQYWebViewCustomListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void setDirectInterface(WebPageHost host) {
        this.host = host;
    }

    /** Whether the host shows a title bar (a search) above this page. */
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /** Videos of the page go full screen (the listener's onShowCustomView). */
    public void setFullPlay() {
        fullPlay = true;
    }

    /** Videos of the page play inline: full-screen requests are ended at once. */
    public void setWebPlay() {
        fullPlay = false;
    }

    /** Background of the current theme ("pref.theme.mode" -1 is night), behind the page. */
    public void refreshTheme() {
        boolean night = BaseApplication.context != null
                && BaseApplication.getInt("pref.theme.mode", 1) == -1;
        setBackgroundColor(night ? Color.parseColor("#FF1E1E1E") : Color.WHITE);
    }

    /** The host's configuration changed: landscape shows the page full screen. */
    public void enterLandscape(Activity activity, int orientation) {
        landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (landscape) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** The host is started: the settings screens now refresh this view. */
    public void onHostStart() {
        getSettings().setTextSize(TextSizeStore.getTextSize());
        ListenerRegistry.register(QYWebView.class, settingsListener);
    }

    /** Nothing to undo: the registry keeps one listener a class, and the next host's start replaces it. */
    public void onHostStop() {
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return listener != null && listener.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageUrl = url;
            if (listener != null) {
                listener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (themeJs != null) {
                loadUrl(themeJs);
            }
            if (listener != null) {
                listener.onPageFinished(view, url);
            }
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (listener != null) {
                listener.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (listener != null) {
                listener.onReceivedTitle(view, title, false, view.getUrl());
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            if (!fullPlay || listener == null) {
                callback.onCustomViewHidden();
                return;
            }
            listener.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            if (listener != null) {
                listener.onHideCustomView();
            }
        }
    }
}
