/*
 * Shows the comment page for one item passed in the intent and lets a logged-in user post a
 * comment from a bottom input popup. setupViews reads the "item_info" extra, loads its comment URL
 * into the web view (adding the user's uid when logged in) and fills in the source icon and title.
 * WebViewCallback runs the loading animation, sends every link tap to WebActivity and shows
 * full-screen video in a dialog. inputBtn either starts login or opens the popup; on confirm, the
 * popup's callback posts through CommentService and, on success, refreshes the page's top comments
 * and raises the count returned to the caller.
 */
package com.yf.xw.views.activitys;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.video.utils.DensityUtils2;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.pops.InputPopup;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import api.ApiFactory;
import api.CommentService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommentActivity extends BaseActivity {

    private static Logger logger = new Logger(CommentActivity.class);
    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.web_view)
    QYWebView mQyWebView;
    @BindView(R.id.iv_from_icon)
    ImageView mIvFromIcon;
    @BindView(R.id.tv_from_title)
    TextView mTvFromTitle;
    @BindView(R.id.loading_animator)
    ImageView mLoadingAnimator;
    private ItemInfo itemInfo;
    /**
     * Number of comments posted successfully while this screen is open; starts at 0 and is handed
     * back through returnResult.
     */
    private int commentCount;
    /**
     * Built on the first click and reused after that; set back to null after a successful post, so
     * the next click builds a new popup.
     */
    private InputPopup commentPopup;
    /**
     * Created on the first confirmed comment rather than in onCreate.
     */
    private CommentService commentService;

    /**
     * The web view listener is set before loadUrl so that the first page's start and finish events
     * reach WebViewCallback.
     */
    private void setupViews() {
        mQyWebView.setOnQYWebViewCustomListener(new WebViewCallback());
        mTitleLayout.setContentLayoutVisible(View.GONE);
        mTitleLayout.setLeftBtnDrawable(R.drawable.icon_home_title_back);
        mTitleLayout.setTitle(getString(R.string.comment_detail));
        itemInfo = (ItemInfo) getIntent().getSerializableExtra("item_info");
        // Without the extra, the method returns before loading anything, so the web view stays
        // unloaded and the source icon and title keep their layout defaults.
        if (itemInfo == null) return;

        String url = itemInfo.getCommentUrl();
        // The uid is joined with '&', so it extends the comment URL's existing query; for example
        // "...?id=5" becomes "...?id=5&uid=42".
        if (AppContext.getInstance().getUserInfo() != null) {
            url = url + "&uid=" + AppContext.getInstance().getUserInfo().getUid();
        }

        // The same drawable serves while the icon loads and when it fails.
        RequestOptions placeholderOption = new RequestOptions()
                .placeholder(R.drawable.bg_epsoide_default)
                .error(R.drawable.bg_epsoide_default);
        Glide.with(appContext)
                .load(itemInfo.getFromIconUrl())
                .apply(placeholderOption)
                .into(mIvFromIcon);

        // The source title is replaced only by a non-empty value; otherwise the layout's text
        // stays.
        if (!StringUtils.isEmpty(itemInfo.getFrom())) {
            mTvFromTitle.setText(itemInfo.getFrom());
        }
        mQyWebView.loadUrl(url);
    }



    /**
     * 返回结果
     */
    private void returnResult() {
        // Result code 102 carries the running total under "num". Because this runs after each
        // successful post, two posts leave num = 2.
        Intent i = new Intent();
        i.putExtra("num", commentCount);
        setResult(102, i);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding must come before setupViews, which uses the bound views straight away.
        ButterKnife.bind(this);
        setupViews();
    }

    @OnClick(R.id.back)
    public void GoBack() {
        if (mQyWebView.canGoBack()) {
            //如果有上一个页面则返回上一页
            mQyWebView.goBack();
        } else {
            //否则关闭当前页面
            finish();
        }
    }

    /**
     * Without a logged-in user, this starts LoginCommonActivity for result with request code 111
     * (also placed in a "bundle" extra) and returns without opening the popup.
     */
    @OnClick(R.id.btn_comment)
    public void inputBtn() {
        if (AppContext.getInstance().getUserInfo() == null) {
            Intent intent = new Intent(appContext, LoginCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 111);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 111);
            return;
        }


        // The callback is attached only when the popup is built, so a reused popup keeps its
        // original callback.
        if (commentPopup == null) {
            commentPopup = new InputPopup(this);
            commentPopup.setCallback(new InputPopup.InputCallback() {
                @Override
                public void onInputConfirmed(String content) {
                    // This toggle pairs with the one made when the popup is shown.
                    DensityUtils2.toggleSoftInput(appContext);
                    if (commentPopup != null) {
                        commentPopup.dismiss();
                    }

                    if (commentService == null) {
                        commentService = ApiFactory.create(CommentService.class);
                    }

                    // The request runs on the IO scheduler and its results arrive on the main
                    // thread, so the callbacks below can safely touch views and show toasts.
                    commentService.postComment(itemInfo.getCommentID(), content)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<SimpleResult>() {
                                // Failed results leave commentPopup set, so the same popup
                                // reappears on the next click.
                                @Override
                                public void onNext(SimpleResult result) {
                                    if (result != null) {
                                        int code = result.getCode();
                                        // When the inherited token or error-code check returns
                                        // true, the result counts as handled and no toast, refresh
                                        // or count change follows.
                                        if (handleTokenExpired(code) || handleErrorCode(code)) {
                                            return;
                                        }
                                        if (code == 1) {
                                            commentPopup = null;
                                            ToastUtils2.show(activity, getString(R.string.comment_success));
                                            // Runs the page's getTopComments(1) script to redraw
                                            // the comments without reloading the URL.
                                            mQyWebView.loadUrl("javascript:getTopComments(1)");
                                            commentCount = commentCount + 1;
                                            returnResult();
                                        } else {
                                            // -3003 and -3005 both show the server's message text;
                                            // any other non-success code shows the generic failure
                                            // string.
                                            if(code == -3003){
                                                ToastUtils2.show(activity, result.getMsg());
                                            } else if(code == -3005){
                                                ToastUtils2.show(activity, result.getMsg());
                                            } else {
                                                ToastUtils2.show(activity, getString(R.string.comment_fail));
                                            }
                                        }
                                    } else {
                                        ToastUtils2.show(activity, getString(R.string.comment_fail));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Network or parsing failures show the same generic failure
                                    // message as a rejected post.
                                    ToastUtils2.show(activity, getString(R.string.comment_fail));
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // The subscription goes into the inherited disposables
                                    // collection rather than being kept here.
                                    disposables.add(d);

                                }
                            });
                }
            });
        }

        // The popup is anchored to the bottom of rl_comment_root, and then the soft input is
        // toggled so typing can begin.
        commentPopup.showAtLocation((View) findViewById(R.id.rl_comment_root), Gravity.BOTTOM, 0, 0);
        DensityUtils2.toggleSoftInput(appContext);

    }


    /**
     * Receives events from QYWebView. It uses them to run the loading indicator, redirect link
     * taps, and show or hide full-screen custom views.
     */
    public class WebViewCallback implements QYWebView.WebViewListener {

        /**
         * Holds the full-screen dialog from onShowCustomView until onHideCustomView dismisses it.
         */
        private Dialog customViewDialog;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        /**
         * Every non-empty URL opens in WebActivity with type 3 and a slide-in animation. The
         * method returns true even for an empty URL, so the comment web view never follows a link
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!StringUtils.isEmpty(url)) {
                Intent intent = new Intent(appContext, WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("type", 3);
                startActivity(intent);
                overridePendingTransition(R.anim.push_from_right, 0);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mLoadingAnimator != null) {
                // The loader's drawable must be an AnimationDrawable; the same cast is made in
                // onPageStarted.
                AnimationDrawable drawable = (AnimationDrawable) mLoadingAnimator.getDrawable();
                drawable.stop();
                mLoadingAnimator.setVisibility(View.GONE);
            }

            // The web view becomes visible only after a page has finished loading.
            mQyWebView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mLoadingAnimator != null) {
                AnimationDrawable drawable = (AnimationDrawable) mLoadingAnimator.getDrawable();
                drawable.start();
            }

        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title, boolean isFullScreen, String playUrl) {

        }

        @Override
        public void onHideCustomView() {
            logger.debug("onHideCustomView");
            // Returns to portrait after onShowCustomView forced landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            if (customViewDialog != null && customViewDialog.isShowing()) {
                customViewDialog.dismiss();
            }
        }

        @Override
        public void onShowCustomView(View view, final IX5WebChromeClient.CustomViewCallback callback) {
            logger.debug("onShowCustomView");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //强行设置成横屏
            // The custom view is shown in a full-screen black dialog instead of being inserted
            // into the activity layout.
            customViewDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            view.setBackgroundColor(getResources().getColor(android.R.color.black));
            customViewDialog.setContentView(view);
            // However the dialog is dismissed, including by onHideCustomView or a back press on
            // the dialog, the web view is told that its custom view is hidden.
            customViewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    callback.onCustomViewHidden();
                }
            });
            customViewDialog.show();

        }
    }

    /**
     * On back, an open popup is closed first, then web history is unwound, and only after that
     * does the default behaviour finish the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commentPopup != null && commentPopup.isShowing()) {
                commentPopup.dismiss();
                return true;
            }
            if (mQyWebView.canGoBack()) {
                mQyWebView.goBack();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics library records when this screen is in the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
