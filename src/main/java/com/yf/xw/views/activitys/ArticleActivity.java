/*
 * Shows one article, passed in the intent as "item_info", inside a QYWebView, with a bottom bar
 * for commenting, collecting, sharing and a settings popup that leads to share, report and
 * text-size actions. onCreate binds the views, reads the item and the one-time hint flag, then
 * loadArticle builds the page URL, attaches WebViewCallbacks and the WebJsBridge, and loads the
 * page. The share and text-size panels slide up over a dimming shade; while either is visible,
 * most buttons and the back key close it through toggleMenu instead of acting. Comment counts are
 * kept in mItemInfo, the global AppConfig counter and an activity result (code 102 with "position"
 * and "num") so the caller can refresh its row. Comment and collection requests run on the io
 * scheduler and deliver results on the main thread, and logged-out users are sent to
 * LoginCommonActivity with request code 111 first.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.ImagesInfo;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.ColorUtils;
import com.video.utils.DensityUtils2;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.pops.InputPopup;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.CustomTextSizeControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import api.ApiFactory;
import api.CommentService;
import config.AppConfig;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import app.download.TextSizeStore;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ArticleActivity extends BaseActivity {
    /**
     * Static logger shared by every instance and used inside the web and bridge callbacks.
     */
    private static Logger log = new Logger(ArticleActivity.class);

    @BindView(R.id.web_browser)
    QYWebView mQyWebView;

    @BindView(R.id.ui_title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.image_from_icon)
    ImageView mIvFromIcon;
    @BindView(R.id.text_from_title)
    TextView mTvFromTitle;

    @BindView(R.id.bottom_layout_)
    View mBottom;
    @BindView(R.id.controller)
    CustomTextSizeControlLayout mController;
    @BindView(R.id.iv_loading)
    ImageView mLoadingAnimator;

    @BindView(R.id.view_top_)
    View mViewLine;
    @BindView(R.id.v_dialog_menu_bg)
    View mVShadeBg;
    @BindView(R.id.menu_share_bottom)
    View mShareBottom;

    @BindView(R.id.ocb_collection)
    ImageButton mIbCollection;
    @BindView(R.id.iv_share)
    ImageView mIbShare;

    @BindView(R.id.ib_back)
    ImageButton mIbGoBack;
    @BindView(R.id.ib_comment)
    ImageButton mIbComment;

    @BindView(R.id.text_comment_num)
    TextView mTvCommentNum;

    @BindView(R.id.img_slip_right)
    View mImgBack;

    @BindView(R.id.content_set_)
    View mMenuLayout;

    @BindView(R.id.text_)
    TextView mTvInputBtn;

    @BindView(R.id.rl_for_size_setting_)
    View mRlSizeSetting;

    /**
     * Article shown by this screen, read from the intent in onCreate; loadArticle returns early
     * when it is null.
     */
    private ItemInfo mItemInfo;
    /**
     * Caller's list position from the "position" extra, -1 when absent, echoed back in the result
     * so the caller can find the row to update.
     */
    private int mPosition;
    /**
     * Created on the first comment tap and reused; set back to null after a successful post so the
     * next tap builds a fresh popup.
     */
    private InputPopup mInputPopup;
    /**
     * Created on first use by either the comment post or the collection toggle.
     */
    private CommentService mArticleApi;

    /**
     * Built on the first tap of the settings icon and reused; each of its buttons dismisses it
     * before acting.
     */
    private PopupWindow mSettingPopWindow;

    /**
     * One successfully posted comment adds exactly one to the count.
     */
    private void increaseCommentNumber() {
        updateCommentNumber(1);
    }

    // 更新评论数
    private void updateCommentNumber(int num) {
        // The global counter always receives num, but the item, the label and the result change
        // only when both the label view and the item exist; any exception is logged and swallowed.
        // Example: count 5 and num 1 gives label "6" and a result with num 6.
        try {
            AppConfig.addedCommentCount += num;
            if (mTvCommentNum != null) {
                if (mItemInfo != null) {
                    mItemInfo.setCommentNumber(mItemInfo.getCommentNumber() + num);
                    mTvCommentNum.setText(mItemInfo.getCommentNumber() + "");
                    // Resetting the result on every change means the caller sees the latest count
                    // however the screen is closed later.
                    sendResultToCaller();
                }
            }
        } catch (Exception e) {
            log.error(e);
        }
    }

    /**
     * Fades the shade from full alpha down to 0.2 over 320 ms and then sets it GONE, so the
     * shade's own click handler stops catching taps once hidden.
     */
    private AnimatorSet createHideShadeAnimator() {
        AnimatorSet shadeVisibleAnim = new AnimatorSet();
        ObjectAnimator darkShadeAnim = ObjectAnimator.ofFloat(mVShadeBg, "alpha", 1f, 0.2f);
        shadeVisibleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mVShadeBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        shadeVisibleAnim.playTogether(darkShadeAnim);
        shadeVisibleAnim.setDuration(320);
        return shadeVisibleAnim;
    }

    /**
     * Closes whichever panel is open: the text-size panel is checked first, otherwise the share
     * panel is assumed open and slid down.
     */
    private void toggleMenu() {
        createHideShadeAnimator().start();
        ObjectAnimator animator;
        if (mRlSizeSetting.getVisibility() == View.VISIBLE) {
            // Animating translationY from 0 to the panel's layout height moves it fully below its
            // resting place before it is set GONE.
            animator = ObjectAnimator.ofFloat(mRlSizeSetting, "translationY", 0, getResources().getDimension(R.dimen.bottom_layout_height));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mRlSizeSetting.setVisibility(View.GONE);
                }
            });
        } else {
            animator = ObjectAnimator.ofFloat(mShareBottom, "translationY", 0, getResources().getDimension(R.dimen.share_bottom_layout_height));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mShareBottom.setVisibility(View.GONE);
                }
            });
        }

        // Closing uses an accelerating curve, while showSizeSetting and showShareMenu open with a
        // decelerating one, all at the same 320 ms as the shade fade.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(320);

        createHideShadeAnimator().start();
        animator.start();
    }

    // 给自定义字号设置百分比
    private void applyTextSize() {
        // Registers the size listener and moves the slider to the stored step, 0 to 4 with default
        // 2, each step a quarter of the range. Example: stored 3 puts the slider at 0.75; a value
        // outside 0 to 4 leaves the slider where it was.
        mController.setOnPercentChangeListener(new TextSizeChangeListener());

        // The same key is written by TextSizeChangeListener, so this step-to-percent mapping must
        // stay in line with that listener's.
        int pos = BaseApplication.getInt("key.web.text.size", 2);
        switch (pos) {
            case 0://0
                mController.setPercent(0f);
                break;
            case 1://25
                mController.setPercent(0.25f);
                break;
            case 2://50
                mController.setPercent(0.5f);
                break;
            case 3://75
                mController.setPercent(0.75f);
                break;
            case 4:
                mController.setPercent(1f);
                break;
        }
    }

    // 加载文章
    private void loadArticle() {
        // Without an item nothing is loaded and the views keep their layout defaults.
        if (mItemInfo == null) {
            return;
        }

        String contentUrl = mItemInfo.getContentUrl();

        mTitleLayout.setContentLayoutVisible(View.GONE);
        mQyWebView.setOnQYWebViewCustomListener(new WebViewCallbacks());
        // The uid is joined with "&", so it lands as another query parameter when the content URL
        // already has a query part.
        if (AppContext.getInstance().getUserInfo() != null) {
            contentUrl = contentUrl + "&uid=" + AppContext.getInstance().getUserInfo().getUid();
        }

        // Read here rather than in onCreate, so the position is only set when an item exists.
        mPosition = getIntent().getIntExtra("position", -1);
        // The collected set is shared app-wide; an article already in it starts with the
        // collection button tinted.
        if (AppConfig.collectedIds.contains(mItemInfo.getId())) {
            mIbCollection.setColorFilter(Color.parseColor("#ff00ff"));
        }
        // The label starts from the item's count; later changes go through updateCommentNumber.
        mTvCommentNum.setText(mItemInfo.getCommentNumber() + "");
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_medium_place)
                .error(R.drawable.img_medium_place);
        Glide.with(appContext).load(mItemInfo.getFromIconUrl())
                .apply(options)
                .into(mIvFromIcon);
        if (!StringUtils.isEmpty(mItemInfo.getFrom())) {
            mTvFromTitle.setText(mItemInfo.getFrom());
        }
        mQyWebView.loadUrl(contentUrl);
        // The page script reaches WebJsBridge under the name "java_qy".
        mQyWebView.addJavascriptInterface(new WebJsBridge(), "java_qy");
    }

    /**
     * Wires the three entries of the settings popup; each dismisses the popup before doing its own
     * work.
     */
    private void bindPopupActions(View root) {

        View mBtnShare = root.findViewById(R.id.text_share_);
        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettingPopWindow.dismiss();
                showShareMenu();
            }
        });

        // Report opens OperationActivity with a bundle holding the article URL, its title,
        // operation type 1 and a null parent path.
        View mBtnReport = root.findViewById(R.id.text_report_);
        mBtnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettingPopWindow.dismiss();
                Bundle args = new Bundle();
                args.putString("request.key.url", mItemInfo.getContentUrl());
                args.putString("caption", mItemInfo.getTitle());
                args.putInt("operationType", 1);
                args.putString("parentPath", null);

                Intent intent = new Intent(ArticleActivity.this, OperationActivity.class);
                intent.putExtra("bundle", args);
                startActivity(intent);
            }
        });

        View mBtnCustomNum = root.findViewById(R.id.text_size_control_);
        mBtnCustomNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettingPopWindow.dismiss();
                // applyTextSize runs before the panel appears so the slider already shows the
                // stored size when it slides in.
                applyTextSize();
                showSizeSetting();
            }
        });
    }

    /**
     * Result code 102 carries the position and current count; nothing is set when there is no
     * item. onActivityResult uses the same code for counts returned by CommentActivity.
     */
    private void sendResultToCaller() {
        if (mItemInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("position", mPosition);
            intent.putExtra("num", mItemInfo.getCommentNumber());
            setResult(102, intent);
        }
    }

    private AnimatorSet createShowShadeAnimator() {
        // The shade is made visible before the animator is built so the fade from 0.2 to full
        // alpha is seen.
        mVShadeBg.setVisibility(View.VISIBLE);
        AnimatorSet shadeVisibleAnim = new AnimatorSet();
        ObjectAnimator darkShadeAnim = ObjectAnimator.ofFloat(mVShadeBg, "alpha", 0.2f, 1f);
        shadeVisibleAnim.setDuration(320);
        shadeVisibleAnim.playTogether(darkShadeAnim);
        return shadeVisibleAnim;
    }

    // 显示提示框
    private void playSlipBackHint() {
        if (mSlipRightBack) {
            mSlipRightBack = false;
            BaseApplication.putBoolean("key.slip_right_back", mSlipRightBack);
            mImgBack.setVisibility(View.VISIBLE);
            // Converts 150 dp to pixels; for example at density 3 the slide starts 450 px to the
            // left.
            int with = DensityUtils2.dp2px(appContext, 150f);
            TranslateAnimation mShowAction = new TranslateAnimation(-with, 0, 0, 0);
            mShowAction.setDuration(500);
            mImgBack.setAnimation(mShowAction);
            mShowAction.setAnimationListener(new Animation.AnimationListener() {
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
                    }, 2000L);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mShowAction.start();
        }
    }

    /**
     * Slides the text-size panel up from one layout height below to its resting place, making it
     * visible at animation start so the whole move shows.
     */
    private void showSizeSetting() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mRlSizeSetting, "translationY", getResources().getDimension(R.dimen.bottom_layout_height), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mRlSizeSetting.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(320);

        createShowShadeAnimator().start();
        animator.start();
    }

    /**
     * Logged-out users are sent to login with request code 111 and no popup opens; logged-in users
     * get the popup, built once with a callback that posts the comment.
     */
    private void showCommentInput() {
        if (AppContext.getInstance().getUserInfo() == null) {
            Intent intent = new Intent(appContext, LoginCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode",111);
            intent.putExtra("bundle",bundle);
            startActivityForResult(intent, 111);
            return;
        }
        if (mInputPopup == null) {
            mInputPopup = new InputPopup(this);
            // 设置内部回调接口
            mInputPopup.setCallback(new InputPopup.InputCallback() {
                @Override
                public void onInputConfirmed(String content) {
                    // Hides the keyboard and the popup before sending, so the screen is clear
                    // while the request runs.
                    DensityUtils2.hideSoftInput(appContext);
                    if (mInputPopup != null) {
                        mInputPopup.dismiss();
                    }
                    if (mArticleApi == null) {
                        mArticleApi = ApiFactory.create(CommentService.class);
                    }
                    mArticleApi.postComment(mItemInfo.getCommentID(), content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(SimpleResult sampleResult) {
                            if (sampleResult != null) {
                                int c = sampleResult.getCode();
                                // Token-expiry and general error handling run first; when either
                                // reports the code handled, nothing more happens here.
                                if (handleTokenExpired(c) || handleErrorCode(c)) {
                                    return;
                                }
                                // Code 1 is success: toast, drop the popup, add one to the count,
                                // and ask the page to reload its top comments through its
                                // getTopComments function.
                                if (c == 1) {
                                    ToastUtils2.show(activity, getString(R.string.comment_success));
                                    mInputPopup = null;
                                    increaseCommentNumber();
                                    //刷新列表栏
                                    mQyWebView.loadUrl("javascript:getTopComments(1)");
                                } else if (c == -3003) {
                                    ToastUtils2.show(activity,sampleResult.getMsg());
                                } else if (c == -3005) {
                                    ToastUtils2.show(activity,sampleResult.getMsg());
                                } else {
                                    ToastUtils2.show(activity, getString(R.string.comment_failed));
                                }
                            } else {
                                ToastUtils2.show(activity, getString(R.string.comment_failed));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils2.show(activity, getString(R.string.comment_failed));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
            });
        }
        // The popup is anchored to the bottom of the article root view, then postHideKeyboard
        // runs.
        mInputPopup.showAtLocation((View) findViewById(R.id.article_),
                Gravity.BOTTOM, 0, 0);
        postHideKeyboard();
    }

    /**
     * Mirrors showSizeSetting for the share panel, using its own height dimension.
     */
    private void showShareMenu() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mShareBottom, "translationY", getResources().getDimension(R.dimen.share_bottom_layout_height), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mShareBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(320);

        createShowShadeAnimator().start();
        animator.start();
    }

    /**
     * Handles slider changes from the user only, matching five exact percents (0, 0.25, 0.5, 0.75,
     * 1) to a stored step, the web view's text size and TextSizeStore. Example: 0.75 stores 3 and
     * sets LARGER; a percent matching none of the five changes nothing.
     */
    class TextSizeChangeListener implements CustomTextSizeControlLayout.OnPercentChangeListener {

        @Override
        public void onPercentChanged(float percent, boolean isFromUser) {
            // Changes reported with isFromUser false are ignored, so only a user move saves or
            // applies a size.
            if (isFromUser) {
                WebSettings webSettings = mQyWebView.getSettings();
                if (percent == 0) {
                    BaseApplication.putInt("key.web.text.size", 0);
                    webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
                    TextSizeStore.setTextSize(WebSettings.TextSize.SMALLEST);
                }

                if (percent == 0.25f) {
                    BaseApplication.putInt("key.web.text.size", 1);
                    webSettings.setTextSize(WebSettings.TextSize.SMALLER);
                    TextSizeStore.setTextSize(WebSettings.TextSize.SMALLER);
                }

                if (percent == 0.5f) {
                    BaseApplication.putInt("key.web.text.size", 2);
                    webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                    TextSizeStore.setTextSize(WebSettings.TextSize.NORMAL);
                }

                if (percent == 0.75f) {
                    BaseApplication.putInt("key.web.text.size", 3);
                    webSettings.setTextSize(WebSettings.TextSize.LARGER);
                    TextSizeStore.setTextSize(WebSettings.TextSize.LARGER);
                }

                if (percent == 1f) {
                    BaseApplication.putInt("key.web.text.size", 4);
                    webSettings.setTextSize(WebSettings.TextSize.LARGEST);
                    TextSizeStore.setTextSize(WebSettings.TextSize.LARGEST);
                }
            }
        }
    }

    /**
     * Passes the parsed images in a bundle under "key.bundle" and opens the image screen with a
     * scale-in transition.
     */
    private void openImagePage(ImagesInfo imagesInfo) {
        Intent intent = new Intent(getActivityContext(), ArticleImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item_images_info", imagesInfo);
        intent.putExtra("key.bundle", bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_scale, 0);
    }


    /**
     * With a panel open the back button only closes it; otherwise the result is refreshed and the
     * screen finishes.
     */
    @OnClick(R.id.ib_back)
    public void GoBack() {
        if (mShareBottom.getVisibility() == View.VISIBLE || mRlSizeSetting.getVisibility() == View.VISIBLE) {
            toggleMenu();
        } else {
            sendResultToCaller();
            finish();
        }
    }

    /**
     * Taps on the share panel, the bottom bar or the shade close whichever panel is open and do
     * nothing when none is.
     */
    @OnClick({R.id.menu_share_bottom, R.id.bottom_layout_, R.id.v_dialog_menu_bg})
    public void closeMenu() {
        if (mShareBottom.getVisibility() == View.VISIBLE || mRlSizeSetting.getVisibility() == View.VISIBLE) {
            toggleMenu();
        }
    }

    /**
     * Toggles the article's collected state on the server; membership in AppConfig.collectedIds
     * decides whether to cancel or add.
     */
    @OnClick(R.id.ocb_collection)
    public void collectionArticle() {
        if (mShareBottom.getVisibility() == View.VISIBLE || mRlSizeSetting.getVisibility() == View.VISIBLE) {
            toggleMenu();
            return;
        }
        if (AppContext.getInstance().getUserInfo() == null) {
            Intent intent = new Intent(appContext, LoginCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode",111);
            intent.putExtra("bundle",bundle);
            startActivityForResult(intent, 111);
            return;
        }
        if (mArticleApi == null) {
            mArticleApi = ApiFactory.create(CommentService.class);
        }

        // The local set, not the server, picks the action, and it changes only after a response
        // with code 1.
        if (AppConfig.collectedIds.contains(mItemInfo.getId())) {
            showLoading("更新中...");
            mArticleApi.cancelCollect(mItemInfo.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleResult>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SimpleResult o) {
                    // setResult replaces any earlier result; GoBack and the back key call
                    // sendResultToCaller before finishing, which sets code 102 again.
                    if (o != null && o.getCode() == 1) {
                        setResult(RESULT_OK);
                        Integer id = mItemInfo.getId();
                        AppConfig.collectedIds.remove(id);

                        // A color filter of 0 clears the tint set when the article was collected.
                        mIbCollection.setColorFilter(0);
                        ToastUtils2.show(ArticleActivity.this, "取消收藏成功");
                    } else {
                        ToastUtils2.show(ArticleActivity.this, "取消收藏失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The loading dialog is dismissed in both onError and onComplete because a
                    // stream ends through only one of them.
                    dismissLoading();
                    ToastUtils2.show(ArticleActivity.this, "取消收藏失败");
                }

                @Override
                public void onComplete() {
                    dismissLoading();
                }
            });
        } else {
            showLoading("更新中...");
            mArticleApi.addCollect(mItemInfo.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleResult>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SimpleResult o) {
                    if (o != null && o.getCode() == 1) {
                        setResult(RESULT_OK);
                        Integer id = mItemInfo.getId();
                        AppConfig.collectedIds.add(id);
                        mIbCollection.setColorFilter(Color.parseColor("#ff00ff"));
                        ToastUtils2.show(ArticleActivity.this, "添加收藏成功");
                    } else {
                        ToastUtils2.show(ArticleActivity.this, "添加收藏失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoading();
                    ToastUtils2.show(ArticleActivity.this, "添加收藏失败");
                }

                @Override
                public void onComplete() {
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Opens the full comment list for result code 102; the count it returns is added in
     * onActivityResult.
     */
    @OnClick(R.id.btn_go_comment)
    public void goCommentPage() {
        if (mShareBottom.getVisibility() == View.VISIBLE || mRlSizeSetting.getVisibility() == View.VISIBLE) {
            toggleMenu();
            return;
        }
        // 评论
        Intent intent = new Intent(appContext, CommentActivity.class);
        intent.putExtra("item_info", mItemInfo);
        startActivityForResult(intent, 102, null);
        overridePendingTransition(R.anim.activity_in_scale, 0);
    }

    /**
     * Shared entry for the bottom input button and the page's openCommentWindow call.
     */
    @OnClick(R.id.text_)
    public void inputBtn() {
        if (mShareBottom.getVisibility() == View.VISIBLE || mRlSizeSetting.getVisibility() == View.VISIBLE) {
            toggleMenu();
            return;
        }
        // 评论
        showCommentInput();
    }

    /**
     * Acts as a toggle: opens the share panel when hidden, otherwise closes the open panel.
     */
    @OnClick(R.id.iv_share)
    public void shareArticle() {
        if (mShareBottom.getVisibility() == View.GONE) {
            showShareMenu();
        } else {
            closeMenu();
        }
    }

    @OnClick({R.id.share_weixin, R.id.share_friend_circle, R.id.share_weibo, R.id.share_qq, R.id.share_qq_zone})
    public void shareMenuItemClicked(View view) {
        // antiShake comes from BaseActivity and runs before the panel closes.
        antiShake(view);
        toggleMenu();
        if (mItemInfo != null) {
            if (mItemInfo.getImgUrls() != null
                    && mItemInfo.getImgUrls().length > 0) {
                String url = mItemInfo.getImgUrls()[0];
            }
        }

        view.getId();
    }

    /**
     * Builds the popup once; the third constructor argument makes it focusable. It drops down from
     * the anchor shifted 70 dp to the left and 10 px down.
     */
    @OnClick(R.id.iv_setting)
    public void showSettingPopWindow(View anchor) {
        if (mSettingPopWindow == null) {
            View content = View.inflate(this, R.layout.article_pop_menu, null);
            bindPopupActions(content);
            mSettingPopWindow = new PopupWindow(content,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            mSettingPopWindow.setTouchable(true);
            mSettingPopWindow.setBackgroundDrawable(ColorUtils.getDrawable(this, R.drawable.bg_pop_menu));
        }
        int xOffset = DensityUtils2.dp2px(appContext, 70);
        int yOffset = 10;
        mSettingPopWindow.showAsDropDown(anchor, -xOffset, yOffset);
    }

    /**
     * Whether the slide-back hint is still due; loaded in onCreate with default true and cleared
     * the first time the hint plays.
     */
    private boolean mSlipRightBack;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 102) {
            // 根据返回的数量更新评论数
            try {
                // A null intent makes this call throw, and the catch below logs the trace and
                // shows a toast instead of crashing.
                int num = data.getIntExtra("num", 0);
                if (num > 0) {
                    updateCommentNumber(num);
                    if (mQyWebView != null) {
                        //刷新列表栏
                        mQyWebView.loadUrl("javascript:getTopComments(1)");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils2.show(appContext, "分享取消");
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        log.debug("onConfigurationChanged");
        if (newConfig != null) {
            int orientation = newConfig.orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mQyWebView.enterLandscape(ArticleActivity.this, orientation);
            }else {
                mQyWebView.landscape = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);

        mShareBottom.setVisibility(View.GONE);
        mItemInfo = (ItemInfo) getIntent().getSerializableExtra("item_info");

        mSlipRightBack = BaseApplication.getBoolean("key.slip_right_back", true);

        loadArticle();
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before destroy so no layout still holds it.
        super.onDestroy();
        if (mQyWebView != null) {
            ViewGroup parent = (ViewGroup) mQyWebView.getParent();
            if (parent != null) {
                parent.removeView(mQyWebView);
            }
            mQyWebView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mShareBottom.getVisibility() == View.VISIBLE
                    || mRlSizeSetting.getVisibility() == View.VISIBLE) {
                toggleMenu();
                return true;
            }
            // 返回键退出
            sendResultToCaller();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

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

    @Override
    public void onStart() {
        super.onStart();
        mQyWebView.onHostStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mQyWebView.stopLoading();
        mQyWebView.onHostStop();
    }

    /**
     * Listener given to the web view in loadArticle; it routes link taps, drives the loading
     * animation and shows page video fullscreen.
     */
    public class WebViewCallbacks implements QYWebView.WebViewListener {
        /**
         * Holds the fullscreen dialog between onShowCustomView and onHideCustomView.
         */
        private Dialog customViewDialog;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!StringUtils.isEmpty(url)) {
                String host = Uri.parse(url).getHost();
                List<String> paths = Uri.parse(url).getPathSegments();
                log.debug("host:" + host + "--- paths:" + paths.toString());
                // A comment link needs the given host and a path segment equal to "comment"; for
                // example a path "/news/comment/12" splits into news, comment and 12, which
                // matches.
                if ("articles.example".equals(host) && paths.size() > 0 && paths.contains("comment")) {
                    goCommentPage();
                } else {
                    Intent intent = new Intent(appContext, WebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String title, Bitmap favicon) {
            if (mLoadingAnimator != null) {
                AnimationDrawable frameAnim = (AnimationDrawable) mLoadingAnimator.getDrawable();
                frameAnim.start();
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title, boolean value, String detail) {
        }

        @Override
        public void onPageFinished(WebView webView, String title) {
            if (mLoadingAnimator != null) {
                AnimationDrawable frameAnim = (AnimationDrawable) mLoadingAnimator.getDrawable();
                frameAnim.stop();
                mLoadingAnimator.setVisibility(View.GONE);
            }
            mQyWebView.setVisibility(View.VISIBLE);
            playSlipBackHint();
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
        }

        // 全屏显示
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            log.debug("onShowCustomView");
            // Forces landscape and puts the page's video view into a black fullscreen dialog;
            // dismissing that dialog tells the page through the callback that fullscreen has
            // ended.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            customViewDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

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

        // 退出全屏，回到正常状态
        @Override
        public void onHideCustomView() {
            log.debug("onHideCustomView");
            // Returns to portrait and dismisses the dialog, whose dismiss listener then reports
            // the view hidden to the page.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (customViewDialog != null && customViewDialog.isShowing()) {
                customViewDialog.dismiss();
            }
        }

        @Override
        public void onScaleChanged(int oldScale, int newScale, int displayWidth, int displayHeight) {
        }
    }

    /**
     * Methods the page script calls through "java_qy"; openCommentWindow posts to the main looper
     * before touching views, and lastClickTime debounces openPhotosPage.
     */
    public class WebJsBridge {
        long lastClickTime;

        @JavascriptInterface
        public void openCommentWindow() {
            log.debug("openCommentWindow");
            //切换到主线程，去弹出评论输入框
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    inputBtn();
                }
            });
        }

        @JavascriptInterface
        public int openZixunPage(String id, String commentID, String contentUrl,
                                 String commentUrl, String commentNumber,
                                 String from, String fromIconUrl, String videoUrl, String title, String img){
            log.debug("openZixunPage");
            try {
                int newId = Integer.parseInt(id);
                int newCommentNumber = Integer.parseInt(commentNumber);
                ItemInfo newsItemBean = new ItemInfo();
                newsItemBean.setId(newId);
                newsItemBean.setCommentID(commentID);
                newsItemBean.setContentUrl(contentUrl);
                newsItemBean.setCommentUrl(commentUrl);
                newsItemBean.setCommentNumber(newCommentNumber);
                newsItemBean.setFrom(from);
                newsItemBean.setTitle(title);
                newsItemBean.setFromIconUrl(fromIconUrl);
                newsItemBean.setVideoUrl(videoUrl);
                // The single image string becomes a one-element image array.
                newsItemBean.setImgUrls(new String[]{img});
                Intent intent;
                if(StringUtils.isEmpty(videoUrl)){
                    intent = new Intent(activity, ArticleActivity.class);
                }else {
                    intent = new Intent(activity, VideoDesActivity.class);
                }
                intent.putExtra("item_info", newsItemBean);
                startActivity(intent);
                return 1;
            }catch (Exception e){
                e.printStackTrace();
                return 0;
            }

        }

        @JavascriptInterface
        public int openPhotosPage(String itemJson) {
            log.debug("openPhotosPage");
            long currentTime = System.currentTimeMillis();
            // The time is stored even on ignored calls, so taps at 1000, 1300 and 1700 ms are all
            // ignored after the first: each is within 500 ms of the one before.
            if (currentTime - lastClickTime < 500) {
                lastClickTime = currentTime;
                return 1;
            }
            lastClickTime = currentTime;
            try {
                if(!StringUtils.isEmpty(itemJson)) {
                    ImagesInfo imagesInfo = AppContext.getInstance().getGson().fromJson(itemJson, ImagesInfo.class);
                    if (imagesInfo != null) {
                        openImagePage(imagesInfo);
                        return 1;
                    }
                }
            } catch (Exception e) {
                log.error(e);
                return 0;
            }
            return 0;
        }
    }

}
