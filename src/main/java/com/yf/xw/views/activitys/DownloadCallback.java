/*
 * Receives download events for the update installer and hands the two outcomes it acts on, success
 * and error, to the activity's main-thread handler as DownloadSuccessTask or DownloadErrorTask.
 * Start, progress and file-ready events are ignored.
 */
package com.yf.xw.views.activitys;

import com.yf.xw.bean.UpdateResponseBean;
import com.yf.xw.download.DownloadError;

import callback.DownloadListener2;

import java.io.File;

class DownloadCallback implements DownloadListener2 {

    @Override
    public void onStart(String url, String fileName) {

    }

    @Override
    public void onProgress(long current, long total) {

    }

    @Override
    public void onFileReady(File file) {

    }

    @Override
    public void onSuccess(String url, String fileName, String md5, File file) {
        MainActivity.logger.info("onSuccess:" + fileName);
        activity.handler.post(new DownloadSuccessTask(this, file));
    }

    @Override
    public void onError(DownloadError error) {
        activity.handler.post(new DownloadErrorTask(this, error));
    }

    /**
     * True when MainActivity.downloadUpdate was called with retry set; a successful download is
     * then installed at once.
     */
    final boolean installOnly;
    final UpdateResponseBean bean;
    final MainActivity activity;

    DownloadCallback(MainActivity activity, boolean installOnly, UpdateResponseBean bean) {
        this.activity = activity;
        this.installOnly = installOnly;
        this.bean = bean;
    }
}
