/*
 * Keeps one shared HlsDownloadEngine in static fields and lets callers start, look up, remove and
 * stop HLS downloads by URL, and work out local paths from a URL. The engine is created by the
 * constructor or lazily by getInstance. Every instance method and both static path helpers
 * delegate to it, so one of those must run first. Constructing again replaces both the shared
 * engine and the shared instance.
 */
package com.dallalor.code;

import android.content.Context;

import app.observer2.DownloadCallback;
import cache.CacheUtils;

/**
 * HLS（Http Live Streaming 即 M3U8 ）视频下载
 */
public class HLSVideoManager {
    /**
     * Shared by all instances; every delegating method and path helper reads it.
     */
    private static HlsDownloadEngine sDownloader;
    private static HLSVideoManager sInstance;

    public HLSVideoManager(Context context, String downloadPath) {
        sDownloader = HlsDownloadEngine.create(context, downloadPath);

        sInstance = this;
    }

    public static HLSVideoManager getInstance(Context context) {
        // The check is on the engine rather than the instance, so any earlier constructor call,
        // whatever its path, is reused.
        if (sDownloader == null) {
            sInstance = new HLSVideoManager(context, "hls_simple");
        }
        return sInstance;
    }

    /**
     * 终止下载服务
     */
    public void stop() {
        sDownloader.stop();
    }

    /**
     * 获取本地根目录
     */
    public static String getBaseDir(Context context, String url) {
        // The context argument is not used; the result is the engine root plus the URL-derived
        // name and a slash.
        return sDownloader.getRootDir()+CacheUtils.urlToName(url)+"/";
    }
    /**
     * 获取M3u8文件路径。
     */
    public static String getM3u8Path(Context context, String url) {
        // For a URL whose derived name is N, the path is root + N + "/" + N + ".m3u8".
        String name = CacheUtils.urlToName(url);
        //这里默认M3u8文件路径与外部文件目录一致，即均为CacheUtils.urlToName(url)
        return getBaseDir(context,url)+ name +".m3u8";
    }

    /**
     * 开始下载
     */
    public void startDownload(String url, DownloadCallback callback) {
        sDownloader.startDownload(url, callback);
    }

    /**
     * 移除下载任务
     */
    public void remove(String url) {
        sDownloader.remove(url);
    }

    /**
     * 获取下载任务实体
     */
    public DownloadTask getTask(String url) {
        return sDownloader.getTask(url);
    }
}
