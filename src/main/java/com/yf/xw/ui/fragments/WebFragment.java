/*
 * Shows one web page in a WebView with its own title bar, progress bar and error panel, and lets
 * StackHoldFragment drive its history through WebNavigable. A factory method sets the arguments,
 * which onCreate reads. onCreateView then binds the views, configures the WebView and loads the
 * start URL. PageClient routes links and handles the start, finish and error events of each load.
 * ChromeClient reports progress and, when a page title arrives, updates title and URL, adds a
 * history record and reports the visit. Back and forward state is pushed to AppHub on every page
 * start and finish.
 */
package com.yf.xw.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import manager.ActionReporter;
import manager.HistoryStore;
import model.BrowseRecord;

import navigation.TitledPage;
import navigation.WebNavigable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.AppHub;
import com.yf.xw.R;
import com.yf.xw.ui.activitie.SearchActivity;
import com.yf.xw.utils.PreferenceUtils;
import com.yf.xw.utils.StatusBarUtils;

public class WebFragment extends BaseFragment implements WebNavigable, TitledPage {

    private static final String ARG_URL = "argument.url";

    private static final String ARG_SHOW_TITLE = "showTitile";

    @BindView(R.id.custom_id_title_layout)
    LinearLayout custom_id_title_layout;

    @BindView(R.id.web_fragment_web_progress)
    public ProgressBar mProgressBar;

    @BindView(R.id.custom_id_status_bar_holder)
    public View mStatusBarHolder;

    @BindView(R.id.web_fragment_web_view)
    public WebView mWebView;

    @BindView(R.id.web_fragment_error_layout)
    public LinearLayout mErrorLayout;

    @BindView(R.id.fragment_web_title_layout_url)
    public TextView mTitleLayoutUrl;

    @BindView(R.id.fragment_web_title_layout_refresh)
    public ImageView mTitleRefresh;

    private String title;

    private String url;

    private boolean showTitle;

    /**
     * Appended after a slash to the WebView's default user agent in configureWebSettings.
     */
    private String userAgentSuffix = "QYBrowser";

    /**
     * Leaves ARG_SHOW_TITLE unset, so showTitle stays false and the title bar is shown.
     */
    public static WebFragment newInstance(String uri) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();

        args.putString(ARG_URL, uri);
        fragment.setArguments(args);

        return fragment;
    }

    public static WebFragment newInstanceWithTitle(String uri,boolean showTitle){
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();

        args.putString(ARG_URL, uri);
        args.putBoolean(ARG_SHOW_TITLE,showTitle);

        fragment.setArguments(args);

        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Both keys are optional; a missing URL leaves url null, and onCreateView then loads
        // nothing.
        if (args != null && args.containsKey(ARG_URL)) {
            url = args.getString(ARG_URL, null);
        }

        if(args != null && args.containsKey(ARG_SHOW_TITLE)){
            showTitle = args.getBoolean(ARG_SHOW_TITLE);
        }
    }

    /**
     * Bound to both the refresh and the clear buttons, and either one reloads the current page.
     */
    @OnClick({R.id.fragment_web_title_layout_refresh, R.id.fragment_web_title_layout_clear})
    public void refreshWebPage(View view) {

        mWebView.reload();
    }

    @OnClick(2131755172)
    public void goSearch(View view) {

        Intent intent = new Intent(getContext(), SearchActivity.class);

        final String query = mWebView.getUrl();

        // The current address is passed in a nested bundle only when it is non-blank; otherwise
        // the search screen opens with no argument.
        if (query != null && query.trim().length() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("search.argument.url", query);
            intent.putExtra("search.argument.bundle", bundle);
        }

        startActivity(intent);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_web, container, false);

        ButterKnife.bind(this, contentView);

        configureWebSettings();

        // 虚拟状态替代
        mStatusBarHolder.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getContext());

        // A null or whitespace-only URL skips the first load and leaves the WebView empty.
        if (url != null && url.trim().length() > 0) {
            loadUrl(url);
        }

        // When showTitle is true, both the status bar spacer and the title bar are hidden.
        if(showTitle){

                mStatusBarHolder.setVisibility(View.GONE);
                custom_id_title_layout.setVisibility(View.GONE);
        }

        return contentView;
    }

    /**
     * The title bar shows the requested URL until ChromeClient replaces it with the page title.
     * The url field is not changed here but in onReceivedTitle.
     */
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
        // 设置标题显示内容
        setTitleText(url);
    }

    /**
     * Turns on JavaScript, file access and content access, but file URLs may not read other files
     * or other origins. Both WebView clients are installed here, before any load starts.
     */
    private void configureWebSettings() {

        WebSettings webSettings = mWebView.getSettings();

        //增加 自定义后缀标识
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/" + userAgentSuffix);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);

        mWebView.setWebViewClient(new PageClient());
        mWebView.setWebChromeClient(new ChromeClient());
        // The stored TEXTSIZE percentage, 100 by default, picks a TextSize: 50 smallest, 75
        // smaller, 100 normal, 150 larger, 200 largest. Any other value leaves the WebView's
        // default size.
        if ((int) PreferenceUtils.get("TEXTSIZE", 100) == 50) {
            webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
        } else if ((int) PreferenceUtils.get("TEXTSIZE", 100) == 75) {
            webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        } else if ((int) PreferenceUtils.get("TEXTSIZE", 100) == 100) {
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        } else if ((int) PreferenceUtils.get("TEXTSIZE", 100) == 150) {
            webSettings.setTextSize(WebSettings.TextSize.LARGER);
        } else if ((int) PreferenceUtils.get("TEXTSIZE", 100) == 200) {
            webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        }

    }

    @Override
    public boolean canGoForward() {
        return mWebView.canGoForward();
    }

    @Override
    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    @Override
    public void goForward() {

        if (mWebView.canGoForward()) {
            mWebView.goForward();
        }
    }

    @Override
    public void goBack() {

        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    /**
     * Null until the first onReceivedTitle.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    private void setTitleText(String text) {
        mTitleLayoutUrl.setText(text);
    }

    private void recordVisit(String url, String title) {
        ActionReporter.getInstance().record(url, title);
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            super.onReceivedTitle(view, title);

            setTitleText(title);
            // Keeps url and title in step with the page the WebView now shows, so getUrl and
            // getTitle no longer report only the start URL.
            url = view.getUrl();
            WebFragment.this.title = view.getTitle();


            // Each received title adds one history record stamped with the current time and sends
            // one visit report.
            BrowseRecord item = new BrowseRecord();

            item.setTime(System.currentTimeMillis());
            item.setTitle(title);
            item.setUrl(view.getUrl());

            HistoryStore.getInstance().add(item);

            recordVisit(view.getUrl(), title);
        }

        @Override
        public void onReceivedIcon(final WebView view, final Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Clamped to the range 0 to 100 before it is shown.
            mProgressBar.setProgress(Math.max(0, Math.min(100, newProgress)));
        }
    }

    private class PageClient extends WebViewClient {

        /**
         * Set to 1 by onReceivedError during a load, then read and reset in onPageFinished, so an
         * error shows the error panel for that page only.
         */
        private int errorFlag = 0;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Always returns true, so the WebView never follows a link on its own. File, http and
            // https links are loaded into the same view explicitly, and any other scheme goes to
            // openExternalApp. A URL with no scheme throws on scheme.equals and is dropped in the
            // catch.
            try {
                Uri uri = Uri.parse(url);

                if (uri != null) {

                    Log.e(getClass().getName(), String.format(" **  uri -> %s", uri.toString()));

                    String scheme = uri.getScheme();

                    if (scheme.equals("file")
                            || scheme.equals("http")
                            || scheme.equals("https")) {

                        view.loadUrl(url);
                    }
                    else {
                        openExternalApp(url);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        private void openExternalApp(String content) {

            try {
                // An intent: URI is parsed into its parts, and any other URI becomes a VIEW intent
                // with the URI as its data. Parse failures are printed and otherwise ignored.
                Intent intent = Intent.parseUri(content, 0);
                // 不允许网页指定要启动的组件
                intent.setComponent(null);
                intent.setSelector(null);
                // BROWSABLE limits matches to activities that accept links from a browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                PackageManager manager = WebFragment.this.getContext().getPackageManager();

                // MATCH_DEFAULT_ONLY counts only activities that also declare the DEFAULT
                // category, as startActivity requires; null means no installed app can handle the
                // link.
                ResolveInfo info = manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (info == null) {
                    // 无法找到可打开该内容的应用
                    Toast.makeText(WebFragment.this.getContext(), "应用未安装", Toast.LENGTH_SHORT).show();
                }
                else {
                    startActivity(intent);
                }
            }
            catch (Exception e) {

                e.printStackTrace();
            }
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


            mProgressBar.setVisibility(View.VISIBLE);
            // Level 0 during a load and level 1 after it select different images of the refresh
            // icon, which stays disabled while the page loads.
            mTitleRefresh.getDrawable().setLevel(0);
            mTitleRefresh.setEnabled(false);
            mProgressBar.setProgress(0);

            // While loading, forward is reported as unavailable; onPageFinished then reports the
            // WebView's real value.
            AppHub.getInstance().updateNavigation(true, false);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);


            // errorflag 若 > 0 表示上述加载出现问题
            mErrorLayout.setVisibility(errorFlag == 0 ? View.GONE : View.VISIBLE);
            errorFlag = 0;

            mProgressBar.setVisibility(View.GONE);
            mTitleRefresh.getDrawable().setLevel(1);
            mTitleRefresh.setEnabled(true);

            AppHub.getInstance().updateNavigation(true, canGoForward());
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // 加载出错，显示错误页面
            errorFlag = 1;
        }
    }

}
