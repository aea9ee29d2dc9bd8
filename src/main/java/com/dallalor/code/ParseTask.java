/*
 * Runnable that downloads and parses one DownloadTask's M3U8 playlist, reporting the outcome
 * through a listener bound to this runner.
 */
package com.dallalor.code;

/**
 * M3U8解析任务运行者
 *
 */
class ParseTask implements Runnable {

    public DownloadTask owner;

    ParseTask(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        M3u8ParseListener m3u8ParseListener = new M3u8ParseListener(this);
        // The playlist is saved under the task's save directory, using its file name.
        M3u8Downloader m3u8Downloader = new M3u8Downloader(DownloadTask.getContext(owner), this.owner.saveDir + "/" + owner.fileName);
        m3u8Downloader.download(owner.url, DownloadTask.getHeaders(owner), m3u8ParseListener);
    }
}
