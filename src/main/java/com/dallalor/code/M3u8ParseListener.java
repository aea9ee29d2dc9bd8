/*
 * Applies the outcome of parsing a task's M3U8 playlist to the owning DownloadTask. Both callbacks
 * act only while that task is still DOWNLOADING, so results that arrive after the status has
 * changed are dropped.
 */
package com.dallalor.code;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import callback.M3u8ParseCallback;

/**
 * M3U8解析结果回调
 */
class M3u8ParseListener extends M3u8ParseCallback {

    private ParseTask runner;

    M3u8ParseListener(ParseTask runner) {
        this.runner = runner;
    }

    @Override
    public void onParseError(int errorCode) {
        if (runner.owner.status == DownloadStatus.DOWNLOADING) {
            Log.d("HLSVideoDownloader", "Parse failed: error code is " + errorCode);
            // The error code is used as an index into errorReasons, so it must fall within that
            // array.
            runner.owner.errorMessage = "parse M3U8 failed, reason = " + DownloadTask.errorReasons[errorCode];
            runner.owner.errorCode = errorCode;
            runner.owner.setStatus(DownloadStatus.ERROR);
        }
    }


    @Override
    public void onParseSuccess(List list) {
        if (runner.owner.status == DownloadStatus.DOWNLOADING) {
            // Segments are stored first, then merged into the playlist and marked cached, and
            // progress is published last so listeners see the finished state.
            DownloadTask.setSegments(runner.owner, (ArrayList) list);
            DownloadTask.mergeM3u8(runner.owner);
            DownloadTask.markCached(runner.owner, true);
            DownloadTask.publishProgress(runner.owner);
        }
    }
}
