/*
 * Handles the confirm button of the update window built by SettingActivity.showUpdateWindow. It
 * closes that window, then installs the APK already in the download folder when apkDownloaded is
 * set. Otherwise it starts the download at once on Wi-Fi. Off Wi-Fi it asks again with a prompt
 * whose confirm button uses RetryClickListener, which calls downloadApk with the same bean.
 */
package com.yf.xw.views.activitys.settings;

import android.view.Gravity;

import com.yf.xw.R;
import com.yf.xw.bean.UpdateResponseBean;
import com.video.utils.ApkInstallUtils;
import com.video.utils.NetworkUtils;
import com.yf.xw.views.pops.QYUpdateWindow;
import com.yf.xw.views.pops.RequestWindow;

import config.AppPaths;

class UpdateWindowListener implements QYUpdateWindow.CommitListener {
    final SettingActivity settingActivity;
    final boolean         apkDownloaded;
    final UpdateResponseBean bean;

    UpdateWindowListener(SettingActivity settingActivity, boolean apkDownloaded, UpdateResponseBean bean) {
        this.settingActivity = settingActivity;
        this.apkDownloaded = apkDownloaded;
        this.bean = bean;
    }

    @Override
    public void onCommit() {
        settingActivity.updateWindow.dismiss();
        //先校验是否下载过,下载过直接安装，没有下载过,再去判断网络
        if (apkDownloaded) {
            // The file name matches the one downloadApk writes and handleUpdateResponse checks.
            ApkInstallUtils.install(settingActivity.getApplicationContext(), AppPaths.DOWNLOAD_DIR +
                    "examplesoftUP-install.apk");
        } else {
            boolean isWifi = NetworkUtils.isWifi(settingActivity
                    .getApplicationContext());
            if (!isWifi) {
                new RequestWindow.Builder(settingActivity)
                        .setTitle(settingActivity.getString(R.string.home_updata))
                        .setMessage(settingActivity.getString(R.string.setting_update_retry))
                        .setLeftText(settingActivity.getString(R.string.setting_update_btn_cancel))
                        .setRightText(settingActivity.getString(R.string.setting_update_btn_ok))
                        .setRightClickListener(new RetryClickListener(this)).
                        build()
                        .showAtLocation(settingActivity.mTitleLayout, Gravity.CENTER, 0,
                                0);
            } else {
                settingActivity.downloadApk(bean);
            }
        }

    }
}
