/*
 * Settings screen that shows brightness, cache size, search engine, text size and a new-version
 * hint, and offers reset, cache clearing and app updates. onCreate sets the layout and binds the
 * views through ButterKnife, then initPreferences fills the labels. The activity registers itself
 * in ListenerRegistry, and each onResult call re-reads the cache size and text size label. Updates
 * go from checkUpdate to handleUpdateResponse to showUpdateWindow, whose commit listener either
 * installs an APK already on disk or calls downloadApk. Download callbacks post their UI work to
 * mainHandler, and they share progressWindow. Reset and cache clearing do their disk work in an
 * AsyncTask and refresh the labels in onPostExecute.
 */
package com.yf.xw.views.activitys.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.UpdateResponseBean;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.download.DownloadError;
import com.yf.xw.download.DownloadManager;
import com.video.utils.ApkInstallUtils;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.PrivacyWebActivity;
import com.yf.xw.views.activitys.ReportActivity;
import com.yf.xw.views.activitys.UserInformationActivity;
import com.yf.xw.views.activitys.WebActivity;
import com.yf.xw.views.pops.ProgressPopup;
import com.yf.xw.views.pops.QYUpdateWindow;
import com.yf.xw.views.pops.RequestWindow;
import com.yf.xw.views.pops.SharePopupWindow;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.CustomBrightControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import api.ApiFactory;
import api.FeedBackService;
import callback.DownloadListener2;
import config.AppPaths;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import app.download.TextSizeStore;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements ListenerRegistry.Listener {
    /**
     * The view fields below are filled by SettingActivity_ViewBinding when ButterKnife.bind runs
     * in initViewsAndBind, so nothing may read them before that call.
     */
    @BindView(R.id.brightSeekBar)
    CustomBrightControlLayout mBrightSeekBar;
    @BindView(R.id.titleLayout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.preview_version_hint)
    View mPreviewVersionHint;
    @BindView(R.id.preview_cache_size)
    TextView mPreviewCacheSize;
    @BindView(R.id.preview_search_engine)
    TextView mPreviewSearchEngine;
    @BindView(R.id.preview_text_size)
    TextView mPreviewTextSize;
    @BindView(R.id.tv_copyright)
    TextView mTVCopyright;
    //请求code
    private final int REQUEST_SEARCH_ENGINE = 278;

    private static Logger LOG = new Logger(SettingActivity.class);

    /**
     * Set by showUpdateWindow, and each call replaces the previous instance; UpdateWindowListener
     * reads it to dismiss the window on commit.
     */
    QYUpdateWindow updateWindow;

    /**
     * Created in the download's onStart callback; the other callbacks check it for null and for
     * isShowing, because onError or onProgress could run before onStart has set it.
     */
    ProgressPopup progressWindow;
    /**
     * Created together with the activity, so its Runnables run on the main thread; all view work
     * in the download callbacks goes through it.
     */
    Handler      mainHandler = new Handler();

    /**
     * 确定更新
     *
     * @param bean            版本信息
     * @param isApkHasSuccess 之前是否下载完成过
     */
    private void showUpdateWindow(UpdateResponseBean bean, boolean isApkHasSuccess) {
        // isApkHasSuccess only picks the button label here; the same flag, passed to
        // UpdateWindowListener, decides between install and download.
        updateWindow = new QYUpdateWindow(activity);
        if (isApkHasSuccess) {
            updateWindow.setCommitText(getString(R.string.text_btn_install));
        } else {
            updateWindow.setCommitText(getString(R.string.text_btn_update));
        }
        // Sizing the array to the log list lets toArray fill it in place; an empty log gives an
        // empty content array.
        String[] strings = new String[bean.getUpdateLog().size()];
        updateWindow.setContent(bean.getUpdateLog().toArray(strings));
        updateWindow.setCloseListener(new QYUpdateWindow.CloseListener() {
            @Override
            public void onClose() {
                updateWindow.dismiss();
            }
        });
        updateWindow.setCommitListener(new UpdateWindowListener(this, isApkHasSuccess, bean));
        updateWindow.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * 下载apk
     */
    final void downloadApk(final UpdateResponseBean bean) {
        // A null bean returns at once, so no download task is created.
        if (bean == null) return;
        // Saves the APK in AppPaths.DOWNLOAD_DIR under the same fixed file name that
        // handleUpdateResponse and UpdateWindowListener look for, and passes the server's MD5
        // along with it.
        DownloadManager.getInstance()
                .download(appContext, bean.getApkFileUrl(), AppPaths.DOWNLOAD_DIR, "examplesoft" +
                        "UP-install.apk", true, bean.getNewMd5(), null, new DownloadListener2() {
                    @Override
                    public void onSuccess(String url, String fileName, String path, File file) {
                        LOG.debug("onSuccess:" + fileName);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // On success it first notifies the web view listener and refreshes
                                // this screen's labels through clearWebCache, then closes the
                                // progress popup and starts the installer with the downloaded
                                // file.
                                clearWebCache();
                                if (progressWindow != null &&
                                        progressWindow.isShowing()) progressWindow.dismiss();
                                ApkInstallUtils.install(appContext, file.getAbsolutePath());
                            }
                        });
                    }

                    @Override
                    public void onFileReady(File file) {

                    }

                    @Override
                    public void onError(final DownloadError error) {
                        LOG.debug("onFailure:" + error.getErrorMessage());

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (progressWindow != null &&
                                        progressWindow.isShowing()) progressWindow.dismiss();

                                // A repeat request only shows a warning and leaves the running
                                // task alone. Any other error removes the task keyed by the APK
                                // URL before the failure toast is shown.
                                if (error
                                        .getErrorType() == DownloadError.ErrorType.REPEAT_DOWNLOAD) {

                                    ToastUtils2.show(AppContext.getInstance(), getString(R.string.no_repeat_download_tips));

                                } else {
                                    DownloadManager.getInstance().removeTask(bean.getApkFileUrl());
                                    ToastUtils2.show(AppContext.getInstance(), getString(R.string.setting_update_failed));
                                }


                            }
                        });
                    }

                    @Override
                    public void onStart(String url, String file) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Tapping the popup's background only dismisses it; nothing here
                                // cancels the download. After that, onProgress skips its updates
                                // because isShowing is false.
                                progressWindow = ProgressPopup.getInstance(activity);
                                progressWindow.setBackgroundListener(new ProgressPopup.BackgroundListener() {
                                    @Override
                                    public void onBackgroundClick() {
                                        progressWindow.dismiss();
                                    }
                                });
                                progressWindow.showWithMessage(mTitleLayout, getResources()
                                        .getString(R.string.setting_updating_to_background));
                            }
                        });
                    }

                    @Override
                    public void onProgress(final long currentBytes, final long currentLength) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (progressWindow != null && progressWindow.isShowing()) {
                                    progressWindow.updateProgress(currentBytes, currentLength);
                                }
                            }
                        });
                    }
                });

    }

    /**
     * 刷新缓存大小
     */
    private void refreshCacheSize() {
        // Makes sure AppPaths.DATA_DIR exists before the cache size is read and shown.
        File dataDir = new File(AppPaths.DATA_DIR);
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
        // Every cache refresh also refreshes the text size label, which is how onResult keeps
        // both in step.
        mPreviewCacheSize.setText(AppContext.getInstance().getCacheSize());
        //添加上字体大小
        updateTextSizeLabel();
    }

    /**
     * 清理应用缓存.
     */
    private void clearAppCache() {
        AppContext.getInstance().clearCache();
    }

    /**
     * 恢复默认设置
     */
    private void restoreDefaults() {
        // Preference writes and cache clearing run in doInBackground. The brightness, seek bar and
        // label updates need the main thread, so they run in onPostExecute.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading("正在恢复默认设置");
            }

            // Writes the defaults. Engine type 1 maps to the baidu label in
            // updateSearchEngineText, text size 2 maps to the 默认 label in updateTextSizeLabel, and
            // TextSizeStore is set to NORMAL to match.
            @Override
            protected Void doInBackground(Void... voids) {
                // 默认下载清晰度
                BaseApplication.putInt("key.type.default.download.clarity.22", 2);
                //设置桌面弹窗为默认
                BaseApplication.putBoolean("pref.desktop.pop.show", true);
                //设置wifi默认状态为wifi自动状态
                BaseApplication.putBoolean("pref.download.under.wifi.version16", true);

                // 设置默认的搜索引擎
                BaseApplication.putInt("pref.search.engine.type.version16", 1);

                // 设置默认的字体大小
                BaseApplication.putInt("key.web.text.size", 2);
                //改为默认大小
                TextSizeStore.setTextSize(WebSettings.TextSize.NORMAL);
                //清理缓存
                clearAppCache();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                updateSearchEngineText();
                // 122 gives a window brightness of 122 / 255f ≈ 0.478. The same raw value is
                // written to the system setting, and mode 0 (manual) stops automatic brightness
                // from replacing it.
                setWindowBrightness(122);
                setScreenBrightnessSetting(122);
                setBrightnessMode(0);//即为手动调节亮度模式
                // The seek bar is set from the value read back from the system, so if the write
                // above failed it shows the brightness actually in effect.
                mBrightSeekBar.setPercent(getScreenBrightness() / 255f);
                dismissLoading();
                // onResult updates the cache size and text size label; clearWebCache then
                // notifies the web view and refreshes once more.
                onResult(null);
                clearWebCache();
            }
        }.execute();
    }

    /**
     * Starts at 255, so if the system setting can't be read the slider shows full (255 / 255f =
     * 1.0) in initBrightnessControl.
     */
    private int getScreenBrightness() {
        int nowBrightnessValue = 255;
        try {
            nowBrightnessValue = Settings.System.getInt(
                    getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            // 读取失败时使用默认亮度
        }
        return nowBrightnessValue;
    }

    /**
     * A null bean, or one whose isUpdate is false, gets a plain prompt with no right-click action.
     * An available update opens showUpdateWindow, flagged for install when a matching APK is
     * already on disk.
     */
    private void handleUpdateResponse(UpdateResponseBean bean) {
        if (bean == null) {
            new RequestWindow.Builder(activity)
                    .setTitle(getString(R.string.home_updata))
                    .setMessage(getString(R.string.setting_update_new))
                    .setLeftText(getResources().getString(R.string.setting_update_btn_cancel))
                    .setRightText(getString(R.string.setting_update_btn_ok))
                    .build().showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        } else if (bean.isUpdate()) {
            //是否下载成功过
            File file = new File(AppPaths.DOWNLOAD_DIR, "examplesoftUP-install.apk");
            // The file must exist and match the new version's MD5 where the server gives one, as
            // the download checks it; this decides between install and download.
            if (DownloadManager.matchesMd5(file, bean.getNewMd5())) { //安装
                showUpdateWindow(bean, true);
            } else { //下载
                showUpdateWindow(bean, false);
            }
        } else {
            new RequestWindow.Builder(activity)
                    .setTitle(getString(R.string.home_updata))
                    .setMessage(getString(R.string.setting_update_new))
                    .setLeftText(getResources().getString(R.string.setting_update_btn_cancel))
                    .setRightText(getString(R.string.setting_update_btn_ok))
                    .build().showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Runs after initViewsAndBind, because every step writes to the bound views. The brightness
     * control is set up again by BrightLayoutListener after the first layout.
     */
    private void initPreferences() {
        initBrightnessControl();
        // 刷新缓存大小
        refreshCacheSize();
        // 刷新新版本提示
        refreshVersionHint();
    }

    private void initViewsAndBind() {
        // Binding must come first, because the title bar, labels and listeners below all use the
        // bound fields; the ListenerRegistry registration here is what lets clearWebCache-style
        // callers reach onResult.
        ButterKnife.bind(this);
        // 标题栏
        setupTitleBar();
        // 更新搜索引擎名称
        updateSearchEngineText();
        // 更新下载
        setDownloadUnderWifi(false);
        //注册Web缓存回调
        ListenerRegistry.register(this.getClass(), this);
        //给亮度状态栏设置对应的监听，完成亮度的布局.
        mBrightSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new BrightLayoutListener());
        //版权信息
        String currentTime = TimeUtils.millis2String(System
                .currentTimeMillis(), "yyyy");
        String text = "Copyright  2019-" + currentTime + " Examplesoft. All Rights Reserved " +
                "\n 皖ICP备2021007404号-8A";
        mTVCopyright.setText(text);
        // setFlags replaces every paint flag and so clears anti-aliasing, which is why the next
        // line turns it back on.
        mTVCopyright.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTVCopyright.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * 刷新搜索引擎内容
     */
    private void updateSearchEngineText() {
        // Type 1 shows the baidu string and 2 the sougou string. Any other value, including 3 from
        // SwitchSearchEngineActivity, shows the 360 string. A missing preference counts as 1.
        int type = BaseApplication.getInt("pref.search.engine.type.version16", 1);
        mPreviewSearchEngine.setText(type == 1 ? getResources().getString(R.string.setting_search_engine_baidu)
                : type == 2 ? getResources().getString(R.string.setting_search_engine_sougou) :
                getResources().getString(R.string.setting_search_engine_360));
    }

    private void setupTitleBar() {
        mTitleLayout.setTitle(R.string.setting_title);
        mTitleLayout.setLeftBtnDrawable(R.drawable.back_icon);
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(null));
    }

    /**
     * 读取是否仅在wifi状态下下载的设置，参数未使用
     */
    private void setDownloadUnderWifi(boolean checked) {
        BaseApplication.getBoolean("pref.download.under.wifi.version16", true);
    }

    /**
     * 清空web缓存.
     */
    private void clearWebCache() {
        // Passes null to the listener registered for QYWebView, if there is one, then refreshes
        // this screen's cache size and text size labels through onResult.
        ListenerRegistry.Listener listener = ListenerRegistry.find(QYWebView.class);
        if (listener != null) listener.onResult(null);
        onResult(null);
    }

    /**
     * 调整系统亮度
     */
    private void setScreenBrightnessSetting(int value) {
        // Writing a system setting can throw, for example a SecurityException when the app can't
        // write settings. The error is only logged, and the window brightness set separately still
        // applies.
        try {
            Settings.System.putInt(SettingActivity.this.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置窗口提亮度,此亮度与系统亮度无关.
     *
     * @param value 亮度值
     */
    private void setWindowBrightness(int value) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps 0..255 onto the 0..1 range of screenBrightness: 122 gives about 0.478, and 255
        // gives 1.0.
        float floatValue = value / 255f;
        lp.screenBrightness = floatValue;
        window.setAttributes(lp);
    }

    /**
     * 调整系统模式
     *
     * @param value 0 手动 1自动
     */
    private void setBrightnessMode(int value) {
        try {
            Settings.System.putInt(SettingActivity.this.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The param is ignored; every caller, including clearWebCache and restoreDefaults, gets a
     * refresh of the cache size and text size label.
     */
    @Override
    public void onResult(Object param) {
        // 刷新缓存大小
        refreshCacheSize();
    }

    /**
     * 清除缓存
     */
    public void doClearCache(View view) {
        // Only the confirm button starts clearing; no listener is set on the cancel button here.
        new RequestWindow.Builder(this)
                .setRightText(getResources().getString(R.string.btn_confirm))
                .setLeftText(getResources().getString(R.string.btn_cancel))
                .setRightClickListener(new ClearCacheClickListener())
                .setMessage(getResources().getString(R.string.setting_clean_cache_content))
                .setTitle(getResources().getString(R.string.tips)).build()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 搜索引擎
     */
    public void doModifySearchEngines(View view) {
        Intent intent = new Intent(this, SwitchSearchEngineActivity.class);
        // The request code makes onActivityResult refresh the engine label on return, whatever the
        // result code.
        startActivityForResult(intent, REQUEST_SEARCH_ENGINE);
    }

    /**
     * 文字大小
     */
    public void doModifyTextSize(View view) {
        Intent intent = new Intent(this, TextSizeActivity.class);
        // Started without a result, so the text size label changes only on a later onResult call.
        startActivity(intent);
    }

    /**
     * 重置为默认
     */
    public void doReset(View view) {
        new RequestWindow.Builder(this)
                .setTitle(getResources().getString(R.string.home_tip))
                .setMessage(getResources().getString(R.string.restore_settings_content))
                .setLeftText(getResources().getString(R.string.setting_update_btn_cancel))
                .setRightText(getResources().getString(R.string.setting_update_btn_ok))
                .setRightClickListener(new ResetClickListener())
                .build().showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 关于
     */
    public void goAbout(View view) {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * 检查软件更新
     */
    public void goCheckUpdate(View view) {
        checkUpdate();
    }

    /**
     * 问题反馈
     */
    public void goFeedBack(View view) {
        Intent intent = new Intent(this, FeedBackActivity.class);
        // onActivityResult matches request code 133, and a RESULT_OK reply there closes this
        // screen as well.
        startActivityForResult(intent, 133);
    }

    /**
     * 官方微博
     */
    public void goOfficialWeiBo(View view) {
        Intent intentToWb = new Intent(appContext, WebActivity.class);
        intentToWb.putExtra("url", "https://weibo.com/example_account?is_hot=1");
        intentToWb.putExtra("title", getString(R.string.official_wb));
        startActivity(intentToWb);
    }

    /**
     * 隐私协议
     */
    public void goPrivate(View view) {
        Intent intentPolicy = new Intent(this, PrivacyWebActivity.class);
        intentPolicy.putExtra("title", "隐私政策");
        intentPolicy.putExtra("url", "file:///android_asset/user_privacy" +
                ".html");
        startActivity(intentPolicy);
        overridePendingTransition(R.anim.activity_bottom_in, 0);
    }

    /**
     * 用户服务协议
     */
    public void goProtocol(View view) {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_bottom_in, 0);
    }

    /**
     * 分享给好友
     */
    public void goShareToFriends(View view) {
        SharePopupWindow shareWindow = new SharePopupWindow(getActivityContext());
        shareWindow.setShareListener(new SettingShareListener());
        shareWindow.showAtLocation(mTitleLayout, Gravity.BOTTOM, 0, 0); // 分享
    }

    /**
     * 版本检测
     */
    public void refreshVersionHint() {
        //刷新版本更新hint.
        if (BaseApplication.getBoolean("pref.have.update", false)) {
            // The hint is visible only when pref.have.update is true; a missing key counts as
            // false.
            mPreviewVersionHint.setVisibility(View.VISIBLE);
        } else {
            mPreviewVersionHint.setVisibility(View.GONE);
        }
    }

    /**
     * 清理缓存
     */
    public void clearCacheAsync() {
        // Clears the app cache off the main thread. onPostExecute then notifies the web view
        // listener and refreshes the cache label, which must happen on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                clearAppCache();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                clearWebCache();
            }
        }.execute();
    }


    // 分享回调，无额外处理
    private class SettingShareListener implements SharePopupWindow.ShareListener {
    }

    private class ClearCacheClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            clearCacheAsync();
        }
    }

    /**
     * Runs once, after the seek bar's first layout: it calls initBrightnessControl again, then
     * removes itself so later layouts don't reset the slider.
     */
    private class BrightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // 初始化.
            initBrightnessControl();
            //移除监听.
            mBrightSeekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * 亮度调整初始化.
     */
    void initBrightnessControl() {
        // Example: a system brightness of 128 puts the slider at 128 / 255f ≈ 0.502.
        int i = getScreenBrightness();
        float p = i / 255f;
        mBrightSeekBar.setPercent(p);
        // Each change rounds the percent back onto 0..255 (0.5 gives 128) and applies it to both
        // the window and the system setting. It then forces manual mode so automatic brightness
        // does not replace the value.
        mBrightSeekBar.setOnPercentChangeListener(new CustomBrightControlLayout.OnPercentChangeListener() {
            @Override
            public void onPercentChanged(float percent, boolean fromUser) {
                // 设置当前屏幕亮度
                // 调整窗口亮度
                setWindowBrightness(Math.round(255 * percent));
                setScreenBrightnessSetting(Math.round(255 * percent));
                setBrightnessMode(0);
            }
        });
    }


    /**
     * 更新文字大小的标签
     */
    public void updateTextSizeLabel() {
        // Values 0 to 4 map to five labels, from smallest to largest, with 2 as the default; any
        // other value leaves the label as it was.
        int webSize = BaseApplication.getInt("key.web.text.size", 2);
        switch (webSize) {
            case 0:
                mPreviewTextSize.setText("特小");
                break;
            case 1:
                mPreviewTextSize.setText("较小");
                break;
            case 2:
                mPreviewTextSize.setText("默认");
                break;
            case 3:
                mPreviewTextSize.setText("较大");
                break;
            case 4:
                mPreviewTextSize.setText("特大");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A feedback screen that returns RESULT_OK also ends this screen. The search engine label
        // is refreshed on any return from that screen, including a cancel.
        if (requestCode == 133 && resultCode == Activity.RESULT_OK) {
            //反馈提交之后，结束
            finish();
        } else if (requestCode == REQUEST_SEARCH_ENGINE) {
            //刷新搜索引擎名称
            updateSearchEngineText();
        }
    }


    /**
     * SDK个人信息采集与使用规则
     */
    public void onAppSdkList(View view) {
        Intent intent = new Intent(this, PrivacyWebActivity.class);
        intent.putExtra("title", getString(R.string.text_sdk_info));
        intent.putExtra("url", "file:///android_asset/app_sdk_share_list" +
                ".html");
        startActivity(intent);
        overridePendingTransition(R.anim.activity_bottom_in, 0);
    }

    /**
     * 用户数据管理规则
     */
    public void onAppUserData(View view) {
        Intent intentPolicy = new Intent(this, UserInformationActivity.class);
        startActivity(intentPolicy);
        overridePendingTransition(R.anim.activity_bottom_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViewsAndBind binds views from it, and initPreferences
        // then depends on those views.
        setContentView(R.layout.activity_setting);
        initViewsAndBind();
        initPreferences();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so the analytics library can track time
        // spent on this page.
        MobclickAgent.onPause(this);
    }

    /**
     * 举报
     */
    public void onReport(View view) {
        Intent intentPolicy = new Intent(this, ReportActivity.class);
        startActivity(intentPolicy);
        overridePendingTransition(R.anim.activity_bottom_in, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 备案查询
     */
    public void onCopyright(View view) {
        Intent intentPolicy = new Intent(this, PrivacyWebActivity.class);
        intentPolicy.putExtra("title", "备案查询");
        intentPolicy.putExtra("url",
                "https://beian.miit.gov.cn/");
        startActivity(intentPolicy);
        overridePendingTransition(R.anim.activity_bottom_in, 0);
    }

    /**
     * The outcome reaches the user through the observer's toasts and windows, not through the
     * return value, which is false on every path.
     */
    boolean checkUpdate() {
        // 获取更新的接收器
        final FeedBackService updateService = ApiFactory.create(FeedBackService.class);
        // 未获取到对应接收器
        if (updateService == null) {
            showToast("检查更新失败");
            return false;
        }
        // 更新版本接口
        Observable<UpdateResponseBean> observable = updateService.checkUpdate();
        // 无法获取对应接口
        if (observable == null) {
            showToast("检查更新失败");
            return false;
        }
        // 加载询问中....
        showLoading("正在查询版本信息");
        // 网络请求处理
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateResponseBean>() {

            // The request runs on the io scheduler and its callbacks arrive on the main thread, so
            // the observer can touch views; both onComplete and onError close the loading dialog.
            @Override
            public void onComplete() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // Network availability is checked only after a failure, to choose between the
                // no-network toast and the generic failure toast.
                if (!NetworkUtils.isNetworkAvailable(SettingActivity.this)) {
                    showToast("没有网络");
                } else {
                    showToast("检查更新失败");
                }
            }

            @Override
            public void onNext(UpdateResponseBean result) {
                // A null result shows nothing; the loading dialog still closes in onComplete.
                if (result != null) {
                    handleUpdateResponse(result);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
        return false;
    }

    // 确认恢复默认设置
    private class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            restoreDefaults();
        }
    }

}
