// Stand-in for WebViewClient of the Tencent X5 web engine (com.tencent.smtt.sdk), which no registry
// serves. The stand-in WebView calls these with itself as the view when the android.webkit.WebView
// inside it reports the same events. The defaults do what android.webkit's do: nothing, and let
// the web view load every link.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
