/*
 * Hosts a single web page in an AgentWeb view inside the layout's container, loading the address
 * passed in the "url" extra. onCreate binds views, builds AgentWeb and starts loading in
 * initWebView, then adjusts the user agent and text size in initWebSettings. Each page title
 * received sets the toolbar title and records the visit in HistoryDao and through ActionReporter.
 * The toolbar's navigation button asks before closing, while key events, lifecycle calls and
 * activity results are passed on to AgentWeb.
 */
package com.yf.xw.ui.activitie;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import manager.ActionReporter;

import com.yf.xw.db.HistoryDao;
import com.yf.xw.bean.History;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;

public class NavigationWebActivity extends BaseActivity {

    /**
     * Read once from the intent in onCreate; getUrl hands out "" instead of null.
     */
    private String url;
    private Unbinder unbinder;
    protected AgentWeb agentWeb;
    private WebView webView;
    private int pageType; //0:有导航  1:无导航

    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(R.id.toolbar_title)
    TextView mTitleTextView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;

    /**
     * Built on first use in showExitDialog and reused on later calls.
     */
    private AlertDialog exitDialog;

    /**
     * Appended to the WebView's user agent, so requests from this screen carry it.
     */
    String userAgentSuffix = "QYBrowser";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        unbinder = ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        // Defaults to 0 when the caller sends no "type" extra, which keeps the toolbar visible.
        pageType = getIntent().getIntExtra("type", 0);
        // Must run before initWebSettings, which reads the webView field that initWebView assigns.
        // The ButterKnife binding above must come first because initWebView uses the bound
        // toolbar, container and bottom bar.
        initWebView();

        initWebSettings();
    }

    private void initWebSettings() {
        //加个标识

        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // The stock user agent keeps its text and gains "/QYBrowser" at the end.
        userAgent = userAgent + "/" + userAgentSuffix;
        webSettings.setUserAgentString(userAgent);
        webSettings.setSupportZoom(true);//支持缩放

        // The stored percentage maps to a size step: 50, 75, 100, 150 and 200 give smallest
        // through largest, and 100 is used when nothing is stored. Any other stored value, say
        // 120, matches no branch and leaves the WebView's own text size unchanged.
        if (BaseApplication.getInt("TEXTSIZE", 100) == 50) {
            webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
        } else if (BaseApplication.getInt("TEXTSIZE", 100) == 75) {
            webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        } else if (BaseApplication.getInt("TEXTSIZE", 100) == 100) {
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        } else if (BaseApplication.getInt("TEXTSIZE", 100) == 150) {
            webSettings.setTextSize(WebSettings.TextSize.LARGER);
        } else if (BaseApplication.getInt("TEXTSIZE", 100) == 200) {
            webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        }
    }

    private void initWebView() {
        // Type 1 hides the toolbar; the bottom bar is hidden for every type.
        if (pageType == 1) {
            mToolbar.setVisibility(View.GONE);
        }
        rl_bottom.setVisibility(View.GONE);
        // The toolbar becomes the action bar even when hidden, and its up arrow opens the exit
        // dialog instead of finishing directly.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        System.currentTimeMillis();
        // -1 for both layout params is MATCH_PARENT, so the web view fills the container.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams  ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setReceivedTitleCallback(receivedTitleCallback)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()//设置 WebSettings
                .go(null);
        // An empty address is passed through when no url extra was given.
        agentWeb.getLoader().loadUrl(getUrl());
        // Taken from AgentWeb after creation; this is the WebView that initWebSettings configures.
        webView = agentWeb.getWebCreator().get();
        System.currentTimeMillis();
    }

    public String getUrl() {
        return (url == null) ? "" : url;
    }

    /**
     * Initialized with the instance, so it already exists when initWebView hands it to the builder
     * in onCreate. Each call writes one history entry, and the stored address is always the url
     * the activity was opened with, not the page currently shown.
     */
    private ChromeClientCallbackManager.ReceivedTitleCallback receivedTitleCallback = new ChromeClientCallbackManager.ReceivedTitleCallback() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The view is null once onDestroy has unbound, so a late title is still recorded but
            // not displayed.
            if (mTitleTextView != null) {
                mTitleTextView.setText(title);
            }

            History entity = new History();
            entity.setTime(System.currentTimeMillis());
            entity.setTitle(title);
            entity.setAssist(getUrl());
            HistoryDao.getInstance().saveData(entity);
            saveHistory(getUrl(), title);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        agentWeb.getWebLifeCycle().onDestroy();
    }

    private void saveHistory(String url, String title) {
        ActionReporter.getInstance().report(url, title);
    }

    /**
     * 返回
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            // The negative button only dismisses, while the positive one dismisses and then
            // finishes the activity.
            exitDialog = new AlertDialog.Builder(this).setMessage("您确定要关闭该页面吗?").setNegativeButton("再逛逛", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (exitDialog != null) {
                        exitDialog.dismiss();
                    }
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (exitDialog != null) {
                        exitDialog.dismiss();
                    }
                    finish();
                }
            }).create();
        }
        exitDialog.show();
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // AgentWeb sees each key first; only keys it does not consume reach the default activity
        // handling.
        if (agentWeb.handleKeyEvent(KeyCode, event)) {
            return true;
        }
        return super.onKeyDown(KeyCode, event);
    }

    @Override
    protected void onPause() {
        // The page is paused before the activity here and resumed before it in onResume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.e("Info", "result:" + requestCode + " result:" + resultCode);
        // Forwarded so that a file chooser opened by the page receives the picked file.
        agentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
