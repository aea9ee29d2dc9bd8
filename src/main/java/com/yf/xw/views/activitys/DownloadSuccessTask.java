/*
 * Acts on a finished update download on the main thread: with the install-only flag the downloaded
 * file is installed at once, otherwise the update dialog reopens in install mode.
 */
package com.yf.xw.views.activitys;

import com.video.utils.ApkInstallUtils;

import java.io.File;

class DownloadSuccessTask implements Runnable {

    @Override
    public void run() {
        if (callback.installOnly) {
            ApkInstallUtils.install(callback.activity.getBaseContext(), file.getAbsolutePath());
        } else {
            callback.activity.showUpdateDialog(callback.bean, true);
        }
    }

    final File file;
    final DownloadCallback callback;

    DownloadSuccessTask(DownloadCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }
}
