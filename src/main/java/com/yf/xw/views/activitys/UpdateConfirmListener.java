/*
 * Handles the update dialog's confirm button. It first closes MainActivity.updateWindow, the
 * dialog that showUpdateDialog created. In install mode it installs the APK already downloaded;
 * otherwise it downloads with retry set on Wi-Fi, or first asks on other networks through a
 * RequestWindow whose continue button is InstallRetryClickListener.
 */
package com.yf.xw.views.activitys;

import com.yf.xw.R;

import android.view.Gravity;

import com.yf.xw.bean.UpdateResponseBean;
import com.video.utils.ApkInstallUtils;
import com.video.utils.NetworkUtils;
import com.yf.xw.views.pops.QYUpdateWindow;
import com.yf.xw.views.pops.RequestWindow;

import config.AppPaths;

class UpdateConfirmListener implements QYUpdateWindow.CommitListener {

    @Override
    public void onCommit() {
        activity.updateWindow.dismiss();
        // Install mode is set when the stored installer matched the server MD5 or a background
        // download has finished.
        if (installOnly) {
            ApkInstallUtils.install(activity.getBaseContext(), AppPaths.downloadDir
                    + "mantuUP-install.apk");
            return;
        }
        if (NetworkUtils.isWifi(activity.getBaseContext())) {
            activity.downloadUpdate(bean, true);
        } else {
            new RequestWindow.Builder(activity)
                    .setTitle(activity.getString(R.string.hint))
                    .setMessage(activity.getString(R.string.mobile_network_download))
                    .setLeftText(activity.getString(R.string.cancel))
                    .setRightText(activity.getString(R.string.continue_download))
                    .setRightClickListener(new InstallRetryClickListener(this))
                    .build()
                    .showAtLocation(activity.mContentFrameLayout, Gravity.CENTER, 0, 0);
        }
    }

    final boolean installOnly;

    final UpdateResponseBean bean;

    final MainActivity activity;

    UpdateConfirmListener(MainActivity activity, boolean installOnly, UpdateResponseBean bean) {
        this.activity = activity;
        this.installOnly = installOnly;
        this.bean = bean;
    }
}
