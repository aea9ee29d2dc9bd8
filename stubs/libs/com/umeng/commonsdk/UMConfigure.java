// Stand-in for Umeng's common SDK set-up class UMConfigure (com.umeng.commonsdk), which no
// registry serves. Written from the app's calls only: it keeps the settings it is given and
// records them in the log under the tag "UMConfigure"; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) Log.i(TAG, "pre-init channel " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
        Log.i(TAG, "init channel " + channel + " device type " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        if (logEnabled) Log.i(TAG, "encrypt " + enabled);
    }

    public static void setProcessEvent(boolean enabled) {
        if (logEnabled) Log.i(TAG, "process events " + enabled);
    }
}
