/*
 * Runs on the main thread after a failed update download and reports the failure to the user with
 * a toast.
 */
package com.yf.xw.views.activitys;

import com.yf.xw.R;

import com.yf.xw.common.AppContext;
import com.yf.xw.download.DownloadError;
import com.yf.xw.download.DownloadManager;
import com.video.utils.ToastUtils2;

class DownloadErrorTask implements Runnable {

    @Override
    public void run() {
        // A repeated download keeps the existing task and only reports failure. Any other error
        // first removes the task registered under the APK URL, then shows the install-failed text.
        if (error.getErrorType() == DownloadError.ErrorType.REPEAT_DOWNLOAD) {
            ToastUtils2.show(AppContext.getInstance(),
                    callback.activity.getString(R.string.download_failed));
        } else {
            DownloadManager.getInstance().removeTask(callback.bean.getApkFileUrl());
            ToastUtils2.show(AppContext.getInstance(),
                    callback.activity.getString(R.string.install_failed));
        }
    }

    final DownloadError error;
    final DownloadCallback callback;

    DownloadErrorTask(DownloadCallback callback, DownloadError error) {
        this.callback = callback;
        this.error = error;
    }
}
