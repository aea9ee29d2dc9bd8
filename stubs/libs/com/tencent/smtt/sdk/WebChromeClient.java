// Stand-in for WebChromeClient of the Tencent X5 web engine (com.tencent.smtt.sdk), which no
// registry serves. The stand-in WebView calls these with itself as the view when the
// android.webkit.WebView inside it reports the same events.
package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
