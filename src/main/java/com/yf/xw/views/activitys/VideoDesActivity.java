/*
 * Shows one video item's detail screen: onCreate reads the serialized item from the intent and
 * loadContent shows its cover, starts the small-video player in the top area and loads the item's
 * content URL into the web view together with a script bridge. Each bottom-bar action (collect,
 * comment, share, back) first closes the share panel if it is visible, and acts only when it is
 * not. Comment-count changes from posting a comment or from the comment screen go through
 * addCommentNumber, which keeps the shared AppConfig counter, the item, the label and the result
 * intent (code 102 plus the list position) in step. Web callbacks drive the loading spinner, link
 * routing and the fullscreen video dialog, and the lifecycle methods forward pause, resume, start
 * and stop to the web view and the player.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.yf.xw.common.BaseApplication;
import com.yf.xw.media.SmallVideoManager;
import com.video.utils.ColorUtils;
import com.video.utils.DensityUtils2;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.pops.InputPopup;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observer;

import config.AppConfig;

import api.ApiFactory;
import api.CommentService;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoDesActivity extends BaseActivity {

    private static Logger LOG = new Logger(VideoDesActivity.class);

    @BindView(R.id.loading_image)
    ImageView mLoadingAnimator;
    @BindView(R.id.wb_online_play)
    QYWebView mQyWebView;
    @BindView(R.id.article_bottom)
    View mShareBottom;
    @BindView(R.id.share_bottom_bg)
    View mBottom;
    @BindView(R.id.v_shade)
    View mVShadeBg;
    @BindView(R.id.ibCollection)
    ImageButton mIbCollection;
    @BindView(R.id.ibComment)
    ImageButton mIbComment;
    @BindView(R.id.ibShare)
    ImageView mIbShare;
    @BindView(R.id.ibGoBack)
    ImageButton mIbGoBack;
    @BindView(R.id.tvCommentNum)
    TextView mTvCommentNum;
    @BindView(R.id.tvInputBtn)
    TextView mTvInputBtn;
    @BindView(R.id.iv_is_video_play)
    ImageView mIvVideoBg;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.img_back)
    View mImgBack;
    @BindView(R.id.menu_layout)
    View mMenuLayout;
    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * Read from the stored preference in onCreate, with true as the default, so the back-swipe
     * hint plays once; playSlideInHint clears both this field and the preference, so later page
     * loads and later launches skip the hint.
     */
    private boolean slipRightBack;

    /**
     * Built lazily on the first tap on the input field and set back to null after a successful
     * post, so the next tap builds a fresh popup.
     */
    private InputPopup commentPopup;
    private ItemInfo itemInfo;

    /**
     * Created on the first comment or collection request and reused for every later call on this
     * screen.
     */
    private CommentService contentApi;
    /**
     * List position from the intent, or -1 when the caller passed none; sendResultToCaller echoes
     * it back so the caller can find the row to update.
     */
    private int position;


    private void incrementCommentNumber() {
        addCommentNumber(1);
    }

    /**
     * Applies a comment-count delta. The shared AppConfig counter always grows by num, but the
     * item and label change only when both exist. For example, count 5 and num 2 gives 7, the
     * label shows "7", and the result intent carries num=7. Any exception is logged and swallowed,
     * so a failed label update never ends the screen.
     */
    private void addCommentNumber(int num) {
        try {
            AppConfig.addedCommentCount += num;
            if (mTvCommentNum != null && itemInfo != null) {
                itemInfo.setCommentNumber(itemInfo.getCommentNumber() + num);
                mTvCommentNum.setText(itemInfo.getCommentNumber() + "");
                sendResultToCaller();
            }
        } catch (Exception e) {
            LOG.error(e);
        }
    }

    /**
     * Returns an unstarted set that fades the shade from full to 0.2 alpha over 320 ms. The end
     * listener sets the shade to GONE, so it stops catching taps once it has faded.
     */
    private AnimatorSet buildHideShadeAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mVShadeBg, "alpha", 1.0f, 0.2f);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mVShadeBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        set.playTogether(alpha);
        set.setDuration(320);
        return set;
    }

    /**
     * Slides the share panel down by the common_65 dimension over 320 ms and sets it GONE only
     * when the slide ends. Every click handler tests for VISIBLE, so the panel still counts as
     * open while it is sliding out.
     */
    private void hideShareMenu() {
        buildHideShadeAnimator().start();
        ObjectAnimator translate = ObjectAnimator.ofFloat(mShareBottom, "translationY", 0f, getResources().getDimension(R.dimen.common_65));
        translate.addListener(new AnimatorListenerAdapter() {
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
        translate.setInterpolator(new AccelerateInterpolator());
        translate.setDuration(320);
        buildHideShadeAnimator().start();
        translate.start();
    }

    /**
     * Does nothing without an item; in that case position also stays at its default 0 instead of
     * being read from the intent.
     */
    private void loadContent() {
        if(itemInfo==null){
            return;
        }

        // The cover is loaded only when the first image URL exists and is not empty; otherwise the
        // view keeps whatever drawable the layout gives it.
        if(itemInfo.getImgUrls()!=null&&itemInfo.getImgUrls().length>0&&!StringUtils.isEmpty(itemInfo.getImgUrls()[0])){
            RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default).error(R.drawable.img_default);
            Glide.with(appContext).load(itemInfo.getImgUrls()[0]).apply(options).into(mIvVideoBg);
        }

        if(!StringUtils.isEmpty(itemInfo.getVideoUrl())){
            SmallVideoManager.getInstance().play(mRlTop,itemInfo.getVideoUrl(),itemInfo.getTitle());
        }

        // The user id is joined with "&", so this relies on the content URL already having a query
        // part.
        String url = itemInfo.getContentUrl();
        mQyWebView.setOnQYWebViewCustomListener(new WebChromeClientImpl());
        if(AppContext.getInstance().getUserInfo()!=null){
            url+="&uid="+ AppContext.getInstance().getUserInfo().getUid();
        }

        // Read here rather than in onCreate, so it is set only when an item was passed.
        position = getIntent().getIntExtra("position",-1);

        // AppConfig.collectedIds is the process-wide set of collected ids; the tint marks this
        // item as already collected, and collectionArticle checks the same set to decide between
        // add and cancel.
        if(AppConfig.collectedIds.contains(itemInfo.getId())){
            mIbCollection.setColorFilter(Color.parseColor("#ff00ff"));
        }

        mTvCommentNum.setText("" + itemInfo.getCommentNumber());
        mQyWebView.loadUrl(url);

        // Page scripts reach JsBridge under the name java_qy.
        mQyWebView.addJavascriptInterface(new JsBridge(),"java_qy");
    }

    /**
     * Records result code 102 with the position and the current count. It runs after every count
     * change and on goBack, and since only the last setResult counts, it replaces the RESULT_OK
     * set by a collection toggle.
     */
    private void sendResultToCaller() {
        if (itemInfo != null) {
            Intent data = new Intent();
            data.putExtra("position", position);
            data.putExtra("num", itemInfo.getCommentNumber());
            setResult(102, data);
        }
    }

    /**
     * The shade is made visible before the fade starts, so the fade from 0.2 to full alpha can be
     * seen; buildHideShadeAnimator hides it again at the end.
     */
    private AnimatorSet buildShowShadeAnimator() {
        mVShadeBg.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mVShadeBg, "alpha", 0.2f, 1.0f);
        set.setDuration(320);
        set.playTogether(alpha);
        return set;
    }

    /**
     * Runs after every page finish, and the flag limits it to one run. The back hint slides in
     * from 150 dp off the left edge over 500 ms, stays for 2 s and is then hidden.
     */
    private void playSlideInHint(){
        if(slipRightBack){
            slipRightBack = false;

            BaseApplication.putBoolean("key.slip_right_back",false);

            mImgBack.setVisibility(View.VISIBLE);
            int distance = DensityUtils2.dp2px(appContext,150);
            TranslateAnimation slideIn = new TranslateAnimation(-distance, 0,
                    0, 0);

            slideIn.setDuration(500);
            mImgBack.setAnimation(slideIn);
            slideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //2s后执行
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mImgBack.setVisibility(View.GONE);
                        }
                    },2000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            slideIn.start();
        }
    }

    /**
     * Without a logged-in user, opens the login screen with 111 used both as the request code and
     * inside the bundle, so the comment is not written. Otherwise the popup is shown, and it is
     * built first if needed.
     */
    private void showCommentInput() {
        if (AppContext.getInstance().getUserInfo() == null) {
            Intent intent = new Intent(appContext, LoginCommonActivity.class);
            Bundle b = new Bundle();
            b.putInt("requestCode", 111);
            intent.putExtra("bundle", b);
            startActivityForResult(intent, 111);
        } else {
            if (commentPopup == null) {
                commentPopup = new InputPopup(this);
                commentPopup.setCallback(new InputPopup.InputCallback() {
                    @Override
                    public void onInputConfirmed(String content) {
                        // The keyboard is hidden and the popup dismissed before the request, so
                        // the popup stays closed however the request ends.
                        DensityUtils2.hideSoftInput(appContext);
                        if (commentPopup != null) {
                            commentPopup.dismiss();
                        }
                        if (contentApi == null) {
                            contentApi = ApiFactory.create(CommentService.class);
                        }
                        // The comment is posted on the io scheduler and its result is handled on
                        // the main thread. The subscription is kept in the base activity's
                        // disposables.
                        contentApi.postComment(itemInfo.getCommentID(), content)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<SimpleResult>() {
                                    @Override
                                    public void onNext(SimpleResult data) {
                                        if (data != null) {
                                            int code = data.getCode();
                                            // The base class's token and error-code handlers get
                                            // the code first; if either one handles it, nothing
                                            // else happens here.
                                            if (handleTokenExpired(code)) {
                                                return;
                                            }
                                            if (handleErrorCode(code)) {
                                                return;
                                            }

                                            // Code 1 means success: the count goes up by one and
                                            // the page's getTopComments(1) runs again to refresh
                                            // its comment list. Codes -3003 and -3005 show the
                                            // server's own message, and any other code, a null
                                            // body or an error shows the generic failure text.
                                            if (code == 1) {
                                                ToastUtils2.show(activity, getString(R.string.toast_comment_success));
                                                commentPopup = null;
                                                incrementCommentNumber();
                                                mQyWebView.loadUrl("javascript:getTopComments(1)");
                                            }
                                            else if (code == -3003) {
                                                ToastUtils2.show(activity, data.getMsg());
                                            }
                                            else if (code == -3005) {
                                                ToastUtils2.show(activity, data.getMsg());
                                            }
                                            else {
                                                ToastUtils2.show(activity, getString(R.string.toast_comment_fail));
                                            }
                                        }else{
                                            ToastUtils2.show(activity, getString(R.string.toast_comment_fail));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils2.show(activity, getString(R.string.toast_comment_fail));
                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }
                                });
                    }
                });
            }
            // The popup is anchored to the bottom of the web container, with the keyboard handling
            // left to postHideKeyboard.
            commentPopup.showAtLocation((View) findViewById(R.id.web_container), Gravity.BOTTOM, 0, 0);
            postHideKeyboard();
        }
    }

    /**
     * The reverse of hideShareMenu. The panel becomes VISIBLE when the slide starts, so from then
     * on taps on the bottom bar close it.
     */
    private void showShareMenu() {
        ObjectAnimator translate = ObjectAnimator.ofFloat(mShareBottom, "translationY", getResources().getDimension(R.dimen.common_65), 0f);
        translate.addListener(new AnimatorListenerAdapter() {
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
        translate.setInterpolator(new DecelerateInterpolator());
        translate.setDuration(320);
        buildShowShadeAnimator().start();
        translate.start();
    }

    /**
     * Taps on the panel, its background or the shade close the panel, but only while it is
     * visible.
     */
    @OnClick({R.id.article_bottom, R.id.share_bottom_bg, R.id.v_shade})
    public void closeMenu() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareMenu();
        }
    }

    /**
     * Toggles the item's collected state. The shared collectedIds set decides between cancel and
     * add, and only a code of 1 updates that set and the tint. The loading dialog is dismissed in
     * onComplete, or in onError when the request fails.
     */
    @OnClick(R.id.ibCollection)
    public void collectionArticle() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareMenu();
        } else {
            if (AppContext.getInstance().getUserInfo() == null) {
                Intent intent = new Intent(appContext, LoginCommonActivity.class);
                Bundle b = new Bundle();
                b.putInt("requestCode", 111);
                intent.putExtra("bundle", b);
                startActivityForResult(intent, 111);
            } else {
                if (contentApi == null) {
                    contentApi = ApiFactory.create(CommentService.class);
                }
                if (AppConfig.collectedIds.contains(itemInfo.getId())) {
                    showLoading("更新中...");
                    contentApi.cancelCollect(itemInfo.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<SimpleResult>() {
                                @Override
                                public void onError(Throwable e) {
                                    dismissLoading();
                                    ToastUtils2.show(VideoDesActivity.this, "取消收藏失败");
                                }

                                @Override
                                public void onNext(SimpleResult data) {
                                    if (data != null
                                            && data.getCode() == 1) {
                                        // Tells the caller that the collected state changed; a
                                        // later sendResultToCaller replaces this result.
                                        setResult(Activity.RESULT_OK);
                                        Integer id = itemInfo.getId();
                                        AppConfig.collectedIds.remove(id);
                                        // A color filter of 0 removes the tint that marks the item
                                        // as collected.
                                        mIbCollection.setColorFilter(0);

                                        ToastUtils2.show(VideoDesActivity.this, "取消收藏成功");
                                    } else {
                                        ToastUtils2.show(VideoDesActivity.this, "取消收藏失败");
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }
                            });
                } else {
                    showLoading("更新中...");
                    contentApi.addCollect(itemInfo.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<SimpleResult>() {
                                @Override
                                public void onError(Throwable e) {
                                    dismissLoading();
                                    ToastUtils2.show(VideoDesActivity.this, "添加收藏失败");
                                }

                                @Override
                                public void onNext(SimpleResult data) {
                                    if (data != null
                                            && data.getCode() == 1) {
                                        setResult(Activity.RESULT_OK);
                                        Integer id = itemInfo.getId();
                                        AppConfig.collectedIds.add(id);
                                        mIbCollection.setColorFilter(Color.parseColor("#ff00ff"));

                                        ToastUtils2.show(VideoDesActivity.this, "添加收藏成功");
                                    } else {
                                        ToastUtils2.show(VideoDesActivity.this, "添加收藏失败");
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }
                            });
                }
            }
        }
    }

    /**
     * Back in the top bar sends the comment-count result before finishing, unless it only closes
     * the share panel.
     */
    @OnClick(R.id.ibGoBack)
    public void goBack() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareMenu();
        } else {
            sendResultToCaller();
            finish();
        }
    }

    /**
     * Opens the comment screen with request code 102. What comes back is handled in
     * onActivityResult when the result code is 102.
     */
    @OnClick(2131296557)
    public void goCommentPage() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareMenu();
        } else {
            Intent intent = new Intent(appContext, CommentActivity.class);
            intent.putExtra("item_info", itemInfo);
            startActivityForResult(intent, 102, null);
            overridePendingTransition(R.anim.comment_in_emerge, 0);
        }
    }

    @OnClick(R.id.tvInputBtn)
    public void inputBtn() {
        if (mShareBottom.getVisibility() == View.VISIBLE) {
            hideShareMenu();
        } else {
            showCommentInput();
        }
    }

    /**
     * Only result code 102 is handled, whatever the request code, so the login result is ignored
     * here. A positive num is added as a delta to the count, and the page's comment list is
     * reloaded.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == 102) {
            try {
                int num = data.getIntExtra("num", 0);
                if(num>0){
                    addCommentNumber(num);
                    if(mQyWebView!=null){
                        mQyWebView.loadUrl("javascript:getTopComments(1)");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils2.show(appContext, "分享取消");
            }
        }
    }

    /**
     * Views must be bound before the title, panel and loadContent use them. The panel starts GONE
     * so that shareArticle's first tap opens it. slipRightBack is read before loadContent, whose
     * page callbacks may play the hint.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_des);
        ButterKnife.bind(this);

        mTitleLayout.setContentLayoutVisible(View.GONE);
        mTitleLayout.setBackgroundColor(ColorUtils.getColor(appContext,R.color.common_black));

        mShareBottom.setVisibility(View.GONE);
        itemInfo = (ItemInfo) getIntent().getSerializableExtra("item_info");

        slipRightBack = BaseApplication.getBoolean("key.slip_right_back",true);

        loadContent();
    }

    /**
     * The player is released, and the web view is removed from its parent before it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmallVideoManager.getInstance().release();
        if (mQyWebView != null) {
            ViewGroup vg = (ViewGroup) mQyWebView.getParent();
            if (vg != null) {
                vg.removeView(mQyWebView);
            }
            mQyWebView.destroy();
        }
    }

    /**
     * Back closes the open share panel and consumes the key. Otherwise it finishes without
     * sendResultToCaller and still passes the key on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mShareBottom.getVisibility() == View.VISIBLE) {
                hideShareMenu();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses the web view, analytics and video. onResume does not resume playback; a tap on the
     * top area replays it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mQyWebView.onPause();
        MobclickAgent.onPause(this);
        SmallVideoManager.getInstance().pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQyWebView.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mQyWebView.onHostStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Loading is stopped whenever the screen leaves view.
        mQyWebView.stopLoading();
        mQyWebView.onHostStop();
    }

    /**
     * A tap on the video area starts playback again from the item's video URL, if it has one.
     */
    @OnClick(R.id.rl_top)
    public void replay(){
        if(itemInfo!=null&&!StringUtils.isEmpty(itemInfo.getVideoUrl())){
            SmallVideoManager.getInstance().play(mRlTop,itemInfo.getVideoUrl(),itemInfo.getTitle());
        }
    }

    /**
     * Toggles the share panel, judged only by whether it is GONE.
     */
    @OnClick(R.id.ibShare)
    public void shareArticle() {
        if (mShareBottom.getVisibility() == View.GONE) {
            showShareMenu();
        } else {
            closeMenu();
        }
    }

    @OnClick({R.id.share_menu_wechat, R.id.share_menu_wechat_circle, R.id.share_menu_qq,
            R.id.share_menu_sina, R.id.share_menu_qzone})
    public void shareMenuItemClicked(View v) {
        // Any of the five share targets first closes the panel.
        hideShareMenu();
        if(itemInfo!=null&&itemInfo.getImgUrls()!=null&&itemInfo.getImgUrls().length>0){
            String imageUrl = itemInfo.getImgUrls()[0];
        }
        switch (v.getId()) {
            case R.id.share_menu_sina: {

            }
            break;
            case R.id.share_menu_qq: {

            }
            break;
            case R.id.share_menu_wechat: {

            }
            break;
            case R.id.share_menu_qzone: {

            }
            break;
            case R.id.share_menu_wechat_circle: {

            }
            break;
            default:
                break;
        }
    }

    /**
     * Installed on the web view in loadContent; it handles page progress, link routing and
     * fullscreen video.
     */
    public class WebChromeClientImpl implements QYWebView.WebViewListener{

        private Dialog customViewDialog;

        @Override
        public void onReceivedTitle(WebView webView, String title, boolean forcePortrait, String backRgb) {

        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {

        }

        /**
         * Stops and hides the spinner, shows the web view, dismisses the base class's article
         * loading and then tries the one-time back hint.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            if(mLoadingAnimator!=null){
                // The cast assumes the loading image's drawable is an AnimationDrawable, both here
                // and in onPageStarted.
                AnimationDrawable animation = (AnimationDrawable)mLoadingAnimator.getDrawable();
                animation.stop();
                mLoadingAnimator.setVisibility(View.GONE);
            }

            mQyWebView.setVisibility(View.VISIBLE);

            dismissArticleLoading();

            playSlideInHint();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            if(mLoadingAnimator!=null){
                AnimationDrawable animation = (AnimationDrawable)mLoadingAnimator.getDrawable();
                animation.start();
            }
        }

        /**
         * Always returns true, so the web view never follows a link itself. A matching host whose
         * path has a "comment" segment opens the native comment screen, and any other non-empty
         * URL opens in WebActivity with type 3. An empty URL opens nothing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (!StringUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    String s = uri.getHost();
                    List<String> ss = Uri.parse(url).getPathSegments();
                    LOG.info("host:" + s + "--- paths:" + ss.toString());

                    // comment links open the native comment page, everything else opens in WebActivity
                    if ("news.app.example".equals(s) && ss.size() > 0 && ss.contains("comment")) {
                        goCommentPage();
                    } else {
                        Intent intent = new Intent(appContext, WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("type",3);
                        startActivity(intent);
                    }
                }
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
        }

        /**
         * The fullscreen view is shown in a black fullscreen dialog. However the dialog is
         * dismissed, the callback is told the view was hidden, so the web engine can take the view
         * back.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            LOG.info("onShowCustomView");
            // 使用自定义view时，强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            customViewDialog = new Dialog(activity,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            view.setBackgroundColor(getResources().getColor(android.R.color.black));
            customViewDialog.setContentView(view);
            customViewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    callback.onCustomViewHidden();
                }
            });
            customViewDialog.show();
        }

        /**
         * Restores portrait and dismisses the dialog only if it is still showing, so a second call
         * does nothing.
         */
        @Override
        public void onHideCustomView() {
            LOG.info("onHideCustomView");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if(customViewDialog!=null&&customViewDialog.isShowing()){
               customViewDialog.dismiss();
            }
        }
    }

    /**
     * Methods here are called from page script. Work that touches the UI is posted to the main
     * looper.
     */
    public class JsBridge {

        @JavascriptInterface
        public int isSupportVideo() {
            return 1;
        }

        /**
         * Builds an item from the page's string arguments and opens it. With an empty videoUrl it
         * opens ArticleActivity, and otherwise another instance of this screen. For example, id
         * "12", commentNum "3" and videoUrl "" open ArticleActivity and return 1. A non-numeric id
         * or count throws, so nothing opens and 0 is returned.
         */
        @JavascriptInterface
        public int openZixunPage(String id,String commentId,String contentUrl,String commentUrl,String commentNum,String fromTitle,String fromIconUrl,String videoUrl,String title,String coverUrl){
            LOG.info("openZixunPage");
            try{
                int idi = Integer.parseInt(id);
                int commentNumi = Integer.parseInt(commentNum);

                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setId(idi);
                itemInfo.setCommentID(commentId);
                itemInfo.setContentUrl(contentUrl);
                itemInfo.setCommentUrl(commentUrl);
                itemInfo.setCommentNumber(commentNumi);
                itemInfo.setFrom(fromTitle);
                itemInfo.setTitle(title);
                itemInfo.setFromIconUrl(fromIconUrl);
                itemInfo.setVideoUrl(videoUrl);
                // The cover becomes a one-element image array, so the opened screen's first-image
                // check in loadContent finds it.
                itemInfo.setImgUrls(new String[]{coverUrl});

                Intent intent;
                if(StringUtils.isEmpty(videoUrl)){
                    intent = new Intent(activity, ArticleActivity.class);
                }else{
                    intent = new Intent(activity, VideoDesActivity.class);
                }
                intent.putExtra("item_info",itemInfo);
                startActivity(intent);
                return 1;
            }catch(Exception e){
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Behaves like a tap on the input field: it closes an open share panel, or else opens the
         * comment input or the login screen.
         */
        @JavascriptInterface
        public void openCommentWindow(){
            LOG.info("openCommentWindow");
            Handler handler = new Handler(getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    inputBtn();
                }
            });
        }

        /**
         * Shows the page's message as a toast on the main thread.
         */
        @JavascriptInterface
        public void toast(String msg){
            Handler handler = new Handler(getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    ToastUtils2.show(appContext,msg);
                }
            });
        }

    }

}
