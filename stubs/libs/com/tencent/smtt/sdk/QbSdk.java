// Stand-in for QbSdk of the Tencent X5 web engine (com.tencent.smtt.sdk), which no registry serves.
// Written from the app's calls (AppContext, SplashActivity): there is no X5 core to load, as the
// stand-in WebView hands on to android.webkit.WebView, so set-up reports at once that the system
// web view is in use.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class QbSdk {
    private static final String TAG = "QbSdk";
    static Context appContext;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        appContext = context.getApplicationContext();
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void initTbsSettings(Map<String, Object> settings) {
        Log.i(TAG, "settings " + settings);
    }
}
