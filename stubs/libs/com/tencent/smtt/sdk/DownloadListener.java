// Stand-in for DownloadListener of the Tencent X5 web engine (com.tencent.smtt.sdk), which no
// registry serves. Written from the app's calls (DownloadHandler); WebView hands it the downloads
// that android.webkit.WebView reports.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength);
}
