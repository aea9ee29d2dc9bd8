/*
 * Abstract base for article detail screens. It handles the status-bar inset, the login check,
 * comments, favourites and image saving, and reports results to the ArticlePresenter returned by
 * createPresenter. onCreate runs createPresenter, the parent setup, swipe and translucent status
 * bar, then initData and initViews, and reads the intent last. A found item goes to the presenter,
 * and a queued message then starts loadImgSet, whose fallbacks and result handling all end by
 * binding the image set to the presenter. Network calls subscribe on the IO scheduler and deliver
 * on the main thread; comment and favourite calls show the loading popup until their first
 * callback.
 */
package com.yf.xw.views.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.yf.xw.R;
import com.yf.xw.bean.ImagesInfo;
import com.yf.xw.bean.ImgSetInfo;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.ImgSetResult;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.pops.ArticleCommentPop;

import io.reactivex.Observable;
import io.reactivex.Observer;

import config.AppConfig;
import config.AppPaths;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiFactory;
import api.CommentService;
import api.ImgSetService;

import io.reactivex.disposables.Disposable;

import presenter.ArticlePresenter;
import presenter.ImageResult;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public abstract class BaseArticleActivity extends BaseActivity{

    private ItemInfo itemInfo;
    private ImgSetInfo imgSetInfo;
    private List<ItemInfo> itemList;
    private ArticlePresenter presenter;
    private ImagesInfo imagesInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before the parent onCreate, so the presenter exists for every later step.
        // Implementations must not depend on views or on the fields the parent sets in onCreate.
        presenter = this.createPresenter();
        super.onCreate(savedInstanceState);
        this.getSwipeLayout().setSwipeEnable(true);
        this.setTranslucentStatusBar();
        this.initData();
        this.initViews();
        this.readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        // On API 19 and later the translucent status bar lets content draw beneath it, so the
        // status_bar_space view is given the bar's height. Every layout set here must contain that
        // view, because the lookup result is used without a null check.
        super.setContentView(layoutResID);
        if (Build.VERSION.SDK_INT < 19)
            return;
        View statusView = findViewById(R.id.status_bar_space);
        statusView.getLayoutParams().height = getStatusBarHeight();
    }

    @Override
    public Context getActivityContext(){
        return this;
    }

    @Override
    public void finish() {
        // The closing screen slides out to the right, and the screen underneath gets no animation.
        super.finish();
        overridePendingTransition(0,R.anim.base_slide_right_out);
    }

    private void setTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(lp);
        }
    }

    protected ImgSetInfo getImgSetInfo(){
       return this.imgSetInfo;
    }

    protected ItemInfo getItemInfo(){
        return this.itemInfo;
    }

    protected List<ItemInfo> getItemList(){
        return this.itemList;
    }

    public int getStatusBarHeight() {
        Context ctx = this.getActivityContext();
        int result = 0;
        // Looks up the system dimension by name; when the platform has none, 0 is returned and the
        // spacer collapses.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Opens login for a result and returns false when nobody is signed in; callers should abandon
     * their action on false.
     */
    protected boolean checkLogin() {
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if (userInfo == null) {
            Intent intent = new Intent(BaseArticleActivity.this.getActivityContext(), LoginCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 111);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 111);
            BaseArticleActivity.this.overridePendingTransition(R.anim.anim_slide_in_from_right, 0);
            return false;
        }

        return true;
    }

    /**
     * Failures before the request exists (no item, no service, no observable) toast the common
     * error without ever showing loading. After subscribing, every callback dismisses loading, so
     * a reply followed by completion dismisses twice, which the isShowing check in dismissLoading
     * absorbs.
     */
    public void submitComment(String comment) {
        ItemInfo itemInfo = getItemInfo();
        if (itemInfo == null) {
            showToast(getString(R.string.error_send_comment_common));
            return;
        }
        CommentService service = ApiFactory.create(CommentService.class);
        if (service == null) {
            showToast(getString(R.string.error_send_comment_common));
            return;
        }
        Observable<SimpleResult> postRequest = service.postComment(itemInfo.getCommentID(), comment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (postRequest == null) {
            showToast(getString(R.string.error_send_comment_common));
            return;
        }
        showLoading(getString(R.string.send_comment_hint));
        postRequest.subscribe(new Observer<SimpleResult>() {
            @Override
            public void onNext(SimpleResult apiResult) {
                dismissLoading();
                handleActionResult(apiResult);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                showToast(getString(R.string.error_send_comment_common));
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    protected void openComment() {
        if (this.getItemInfo() == null)
            return;
        Intent intent = new Intent(this.appContext, CommentActivity.class);
        intent.putExtra("item_info", this.itemInfo);
        // Uses the three-argument overload, which BaseActivity does not override, so the slide-in
        // is set here explicitly.
        startActivityForResult(intent, 102, null);
        overridePendingTransition(R.anim.anim_slide_in_from_right, 0);
    }

    protected void showCommentPop(View atView){
        // A new popup per call; CommentInputListener drops blank input and submits the trimmed
        // text.
        ArticleCommentPop commentPop = new ArticleCommentPop(this.getActivityContext());
        ArticleCommentPop.CommentSubmitListener commentSubmitListener = this.new CommentInputListener();
        commentPop.show(atView, commentSubmitListener);
    }

    /**
     * changedFollowed picks the action: 1 adds to favourites, -1 removes. Any other value, for
     * example 0, builds no request and only shows the not-logged-in notice, as does a missing item
     * or service. The loading text is the chosen string followed by "...".
     */
    protected void collect(final int changedFollowed){
        String noLoginNotice = getString(changedFollowed == -1
                ? R.string.error_cancel_collect_failed_no_login
                : R.string.error_collect_failed_no_login);
        ItemInfo item = this.getItemInfo();
        if (item == null){
            showToast(noLoginNotice);
            return;
        }
        int collectId = item.getId();
        CommentService service = ApiFactory.create(CommentService.class);
        if (service == null){
            showToast(noLoginNotice);
            return;
        }
        Observable<SimpleResult> request = null;
        if (changedFollowed == 1){
            request = service.addCollect(collectId);
        }
        if (changedFollowed == -1){
            request = service.cancelCollect(collectId);
        }
        if (request == null){
            showToast(noLoginNotice);
            return;
        }
        String futureNotice = String.format("%s...", getString(changedFollowed == -1
                ? R.string.cancel_collecting
                : R.string.add_collecting));
        showLoading(futureNotice);
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleResult>() {
            @Override
            public void onNext(SimpleResult apiResult) {
                dismissLoading();
                handleCollectResult(changedFollowed, apiResult);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                String errorNotice = changedFollowed == -1
                        ? getString(R.string.str_toast_failed_cancel_collect)
                        : getString(R.string.str_toast_failed_add_collect);
                showToast(errorNotice);
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    private void setImgSetInfo(ImgSetInfo imgSetInfo){
        this.imgSetInfo = imgSetInfo;
    }

    private void setItemList(List<ItemInfo> itemList){
        this.itemList = itemList;
    }

    private void readIntentExtras(){
        Intent intent = getIntent();
        if (intent == null)
            return;
        // Only a bundle under key.bundle is read. Its item_info and item_images_info entries are
        // each optional and are stored both here and on the presenter, but only the item starts
        // the image-set load.
        if (intent.hasExtra("key.bundle")) {
            Bundle bundle = intent.getBundleExtra("key.bundle");
            if ((bundle != null) && (bundle.containsKey("item_info"))){
                ItemInfo itemInfo = (ItemInfo) bundle.getSerializable("item_info");
                this.itemInfo = itemInfo;
                if (this.presenter != null) {
                    this.presenter.setItemInfo(itemInfo);
                }
                ItemLoadHandler handler = new ItemLoadHandler();
                // Posting with zero delay queues the load behind the current message, so it starts
                // after onCreate has returned.
                handler.sendEmptyMessageDelayed(0, 0);
            }
            if ((bundle != null) && (bundle.containsKey("item_images_info"))){
                ImagesInfo imagesInfo = (ImagesInfo) bundle.getSerializable("item_images_info");
                this.imagesInfo = imagesInfo;
                if (this.presenter != null) {
                    this.presenter.setImagesInfo(imagesInfo);
                }
            }
        }
    }

    private void loadImgSet() {
        // A missing item, service or request binds straight away, so the presenter is still bound
        // when there is nothing to load.
        if (itemInfo == null){
            onImgSetLoaded();
            return;
        }
        ImgSetService service = ApiFactory.create(ImgSetService.class);
        if (service == null){
            onImgSetLoaded();
            return;
        }
        Observable<ImgSetResult> imgSetRequest = service.getImgSet(itemInfo.getCatId(), itemInfo.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (imgSetRequest == null){
            onImgSetLoaded();
            return;
        }
        imgSetRequest.subscribe(new Observer<ImgSetResult>() {
            @Override
            public void onNext(ImgSetResult apiResult) {
                handleImgSetResult(apiResult);
            }

            @Override
            public void onError(Throwable e) {
                // Binds with whatever image set is stored, usually null, before logging the error.
                onImgSetLoaded();
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Writes a PNG into AppPaths.saveImageDir, creating the directory if needed. createTempFile
     * appends a unique suffix to the millisecond timestamp, so two saves in the same millisecond
     * do not collide. The quality value 90 has no effect for PNG. The stream closes even if
     * compress throws, and the bitmap is recycled after a successful write, so the caller must not
     * draw it again.
     */
    public void saveBitmap(ImageResult requestInfo){
        if (requestInfo == null){
            showToast(getString(R.string.str_toast_save_thumbnail_failed_null_data));
            return;
        }
        boolean success = requestInfo.isSucceeded();
        if (!success){
            showToast(getString(R.string.str_toast_save_thumbnail_failed_unknown_error));
            return;
        }
        Bitmap bitmap = requestInfo.getBitmap();
        if (bitmap == null) {
            showToast(getString(R.string.str_toast_save_thumbnail_failed_null_data));
            return;
        }
        try {
            String fileName = String.valueOf(System.currentTimeMillis());
            File file = new File(AppPaths.saveImageDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = File.createTempFile(fileName, ".png", file);
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            } finally {
                out.close();
            }
            bitmap.recycle();
            ToastUtils2.getInstance(getActivityContext()).makeText(getActivityContext(), getString(R.string.str_toast_save_thumbnail_succeeded), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.str_toast_save_thumbnail_failed_unknown_error));
        }
    }

    private void onImgSetLoaded(){
        if (this.presenter != null){
            presenter.bindImgSet(this.getImgSetInfo());
        }
    }

    private void handleImgSetResult(ImgSetResult imgSetResult){
        if (imgSetResult == null){
            onImgSetLoaded();
            return;
        }
        int errorCode = imgSetResult.getCode();
        // The two helpers short-circuit: when handleErrorCode finds the code in its local table,
        // it toasts and handleTokenExpired is never reached for that code. Either way the
        // presenter is bound with the image set stored earlier.
        boolean notTrue = this.handleErrorCode(errorCode)
                || this.handleTokenExpired(errorCode);
        if (notTrue){
            onImgSetLoaded();
            return;
        }
        // Both values are stored before binding because onImgSetLoaded reads the image set back
        // through getImgSetInfo.
        List<ItemInfo> catalog = imgSetResult.getRelation();
        setItemList(catalog);
        ImgSetInfo imgSetInfo = imgSetResult.getData();
        setImgSetInfo(imgSetInfo);
        onImgSetLoaded();
    }

    private void handleActionResult(SimpleResult apiResult){
        if (apiResult == null){
            ToastUtils2.show(this.activity, this.getString(R.string.image_saved));
            return;
        }
        // Token expiry is checked before the error text. Code 1 with a non-empty message passes
        // handleErrorCodeWithMessage, which returns false for 1, so the presenter hears the
        // comment was sent and the success toast shows. Code 1 with an empty message goes to the
        // local table instead, and if 1 is listed there, that toast replaces the success path.
        int errorCode = apiResult.getCode();
        if (this.handleTokenExpired(errorCode)){
            return;
        }
        if (this.handleErrorCodeWithMessage(errorCode, apiResult.getMsg())){
            return;
        }
        if (errorCode == 1){
            if (this.presenter != null)
                this.presenter.onCommentSent();
            showToast(getString(R.string.comment_send_succeeded));
            return;
        }
        showToast(getString(R.string.error_send_comment_common));
    }

    private void handleCollectResult(int changedFollowed, SimpleResult apiResult){
        // Success means code 1 only. The shared collectedIds collection is updated from the
        // itemInfo field, which collect checked for null before sending; boxing with
        // Integer.valueOf makes remove match the id by value rather than treat it as an index.
        if ((apiResult != null) && (apiResult.getCode() == 1)){
            if (changedFollowed == -1){
                AppConfig.collectedIds.remove(Integer.valueOf(itemInfo.getId()));
            }
            if (changedFollowed == 1){
                AppConfig.collectedIds.add(Integer.valueOf(itemInfo.getId()));
            }
            if (this.presenter != null){
                this.presenter.onCollectChanged();
            }
            String toast = this.getString(changedFollowed == -1
                    ? R.string.success_cancel_collect
                    : R.string.success_collect);
            showToast(toast);
            return;
        }
        String toast = changedFollowed == -1
                ? getString(R.string.str_toast_failed_cancel_collect)
                : getString(R.string.str_toast_failed_add_collect);
        showToast(toast);
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void bindEvents();

    public abstract void bindData();

    public abstract ArticlePresenter createPresenter();

    /**
     * Any message starts loadImgSet; the message code is not checked.
     */
    private class ItemLoadHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadImgSet();
        }
    }

    private class CommentInputListener implements ArticleCommentPop.CommentSubmitListener{

        @Override
        public void onSubmit(String commentInput){
            if (commentInput == null || commentInput.trim().length() <= 0)
                return;
            BaseArticleActivity.this.submitComment(commentInput.trim());
        }
    }
}
