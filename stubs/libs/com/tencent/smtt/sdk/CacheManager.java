// Stand-in for CacheManager of the Tencent X5 web engine (com.tencent.smtt.sdk), which no registry
// serves. Written from the app's calls (AppContext.clearCache): the folder of the web view's cache,
// which for android.webkit.WebView lies in the app's cache folder.
package com.tencent.smtt.sdk;

import java.io.File;

public class CacheManager {

    private CacheManager() {
    }

    /** Null until QbSdk.initX5Environment or a WebView has given the app's context. */
    public static File getCacheFileBaseDir() {
        if (QbSdk.appContext == null) {
            return null;
        }
        return new File(QbSdk.appContext.getCacheDir(), "WebView");
    }
}
