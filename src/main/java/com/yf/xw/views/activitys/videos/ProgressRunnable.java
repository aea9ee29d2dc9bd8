/*
 * Copies one HLS task's progress and status into its list row and its stored record, running on
 * the main thread after HlsProgressListener posts it.
 */
package com.yf.xw.views.activitys.videos;

import androidx.annotation.NonNull;

import com.dallalor.code.DownloadStatus;
import com.yf.xw.R;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.video.utils.FileUtils;

import java.io.File;

class ProgressRunnable implements Runnable {
        /**
         * 初始化运行器
         *
         * @param listener 进度监听器
         */
        ProgressRunnable(@NonNull HlsProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // The size shown is that of the folder holding the file, to two decimals, followed by
            // the task's percent. Any IllegalStateException thrown during the update ends it
            // silently, so the row can be left partly updated.
            try {
                // 更新下载进度显示
                listener.holder.tv_size.setText(FileUtils.formatSize(new File(listener.info.getFilePath()).getParentFile(), "0.00") + "/" + listener.task.getProgress() + "%");

                // 根据任务状态设置按钮图标和状态文本
                listener.holder.iv_btn.setImageResource(listener.task.getStatus() ==
                DownloadStatus.DOWNLOADING ? R.drawable.ic_play_black : R.drawable.ic_pause_black);

                // Status maps to stored state: COMPLETED to 3, DOWNLOADING to 0, PAUSED or PENDING
                // to 1, anything else to 2. Each write happens only when the record's state
                // differs, so repeated updates at the same status write nothing.
                if (listener.task.getStatus() == DownloadStatus.COMPLETED) {
                    if (listener.info.getDownloadState() != DownloadVideoInfo.STATE_COMPLETE) {
                        DownloadVideoInfoDao.getInstance().updateState(listener.info, 3);
                    }
                    listener.holder.tv_state.setText("完成");
                } else if (listener.task.getStatus() == DownloadStatus.DOWNLOADING) {
                    if (listener.info.getDownloadState() != DownloadVideoInfo.STATE_LOADING) {
                        DownloadVideoInfoDao.getInstance().updateState(listener.info, 0);
                    }
                    listener.holder.tv_state.setText("下载中");
                } else if (listener.task.getStatus() == DownloadStatus.PAUSED || listener.task.getStatus() == DownloadStatus.PENDING) {
                    if (listener.info.getDownloadState() != DownloadVideoInfo.STATE_STOP) {
                        DownloadVideoInfoDao.getInstance().updateState(listener.info, 1);
                    }
                    listener.holder.tv_state.setText("暂停");
                } else {
                    if (listener.info.getDownloadState() != DownloadVideoInfo.STATE_ERROR) {
                        DownloadVideoInfoDao.getInstance().updateState(listener.info, 2);
                    }
                    listener.holder.tv_state.setText("失败");
                }
            } catch (IllegalStateException ignored) {
            }
        }

        /**
         * The holder, record and task are reached through the listener instead of being held
         * separately.
         */
        private final HlsProgressListener listener;
    }
