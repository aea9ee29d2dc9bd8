/*
 * Launch screen that either shows a privacy dialog or goes straight on to MainActivity. onCreate
 * binds views and calls checkPrivacy, which reads the SHOW_PRIVACY_PROTOCOL preference, defaulting
 * to true. Only the dialog's accept callback runs the setup steps before launching: location and
 * API services, user-agent capture, media scan, analytics, storage folder and X5 web core. The
 * branch that skips the dialog launches without any of them. Both branches end in goToMain, which
 * starts MainActivity and finishes this activity.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.DensityUtils2;
import com.yf.xw.views.pops.PrivacyProtocolDialog;
import com.yf.xw.web.QYWebView;

import config.AppPaths;

import api.ApiFactory;
import api.ApiService;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import location.LocationManager;

import app.download.TextSizeStore;

public class SplashActivity extends AppCompatActivity {
    private Unbinder unbinder;

    private void initUmeng() {
        String channel = DensityUtils2.getChannel(this);
        // The channel string read through DensityUtils2 is passed to UMConfigure as the analytics
        // channel.
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", channel, 1, "");
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        // The session continuation interval is 60 seconds, converted to 60000 ms.
        MobclickAgent.setSessionContinueMillis(TimeUnit.SECONDS.toMillis(60L));
    }

    private void proceedToMain() {
        goToMain();
    }

    private void saveUserAgent() {
        // A QYWebView is created only to read its default user-agent string, which is then stored
        // in AppContext.
        WebView webView = new QYWebView(getApplicationContext());
        AppContext.getInstance().setUserAgent(webView.getSettings().getUserAgentString());
    }

    private void initServices() {
        LocationManager.getInstance().init(getApplicationContext());
        ApiFactory.create(ApiService.class).init();
    }

    private void goToMain() {
        // Returns without launching once this activity is finishing, so a repeated call cannot
        // start MainActivity a second time.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivityWithFade(intent);
        finishWithFade();
    }

    private void initX5Core() {
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            public void onCoreInitFinished() {
            }

            public void onViewInitFinished(boolean isX5Core) {
            }
        };
        // Both callbacks are empty, so the launch goes on without waiting for X5 initialisation to
        // report back.
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
        HashMap<String, Object> hashMap = new HashMap<>();
        Boolean bool = Boolean.TRUE;
        hashMap.put("use_speedy_classloader", bool);
        hashMap.put("use_dexloader_service", bool);
        QbSdk.initTbsSettings(hashMap);
    }

    private void scanMediaFile() {
        // The single-file scan does not recurse into a folder, so each file is scanned.
        AppContext.getInstance().scanMedia();
    }

    private void showPrivacyDialog() {
        // The dialog's accept callback receives the clicked view and hands it to
        // onPrivacyAccepted, which does not use it.
        PrivacyProtocolDialog.FACTORY.newInstance(view -> onPrivacyAccepted(view))
                .show(getSupportFragmentManager(), "dialog");
    }

    private void continueLaunch() {
        proceedToMain();
    }

    private void onPrivacyAccepted(View view) {
        // MainActivity is started only after every one of these setup calls has returned, in this
        // order.
        initServices();
        saveUserAgent();
        scanMediaFile();
        initUmeng();
        createStorageDirs();
        initX5Core();
        continueLaunch();
    }

    public void createStorageDirs() {
        File file = new File(AppPaths.ROOT_DIR);
        // mkdirs also creates any missing parent folders.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The web text size from AppContext is copied into TextSizeStore whether or not the folder
        // already existed.
        TextSizeStore.setTextSize(AppContext.getInstance().getWebTextSize());
    }

    protected void checkPrivacy() {
        if (BaseApplication.getBoolean("SHOW_PRIVACY_PROTOCOL", true)) {
            showPrivacyDialog();
        } else {
            continueLaunch();
        }
    }

    public void startActivityWithFade(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition must follow startActivity directly to apply to this
        // transition.
        overridePendingTransition(17432576, 17432577);
    }

    /**
     * Back is swallowed, so the user cannot leave the splash screen while the dialog or launch is
     * pending.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        this.unbinder = ButterKnife.bind(this);
        checkPrivacy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null only if onCreate did not reach the bind call.
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void finishWithFade() {
        super.finish();
        // Called right after finish so the given animations apply to this exit.
        overridePendingTransition(17432576, 17432577);
    }
}
