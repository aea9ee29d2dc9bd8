/*
 * Receives ready callbacks for one HLS download and hands each one to the main thread as a
 * ProgressRunnable, which redraws the row from the stored holder, record and task. The fields are
 * package-visible so that ProgressRunnable can read them.
 */
package com.yf.xw.views.activitys.videos;

import androidx.annotation.NonNull;

import com.dallalor.code.DownloadTask;
import com.yf.xw.db.been.DownloadVideoInfo;

import app.observer.UrlListener;

class HlsProgressListener extends UrlListener {
        /**
         * 初始化监听器
         *
         * @param activity 下载列表页面
         * @param holder 下载列表ViewHolder
         * @param video 下载视频信息
         * @param task 下载任务
         */
        HlsProgressListener(@NonNull  DownloadingVideoActivity activity,
                            @NonNull  DownloadingVideoActivity.CustomDownloadingViewHolder holder,
                            @NonNull  DownloadVideoInfo video,
                            @NonNull  DownloadTask task) {
            this.activity = activity;
            this.holder = holder;
            this.info = video;
            this.task = task;
        }

        @Override
        public void onReady() {
            // Posting through the activity's main-looper handler keeps view updates on the UI
            // thread, whatever thread calls onReady.
            activity.mainHandler.post(new ProgressRunnable(this));
        }

        private final DownloadingVideoActivity activity;
        final DownloadingVideoActivity.CustomDownloadingViewHolder holder;
        final DownloadVideoInfo info;
        final DownloadTask task;
    }
