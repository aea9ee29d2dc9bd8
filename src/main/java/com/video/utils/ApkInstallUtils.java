package com.video.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * The app's own version, and installing a downloaded APK through ApkInstaller.
 */
public class ApkInstallUtils {

    /** Opens the system installer for the APK at path; a path with no file does nothing. */
    public static void install(Context context, String path) {
        File apk = new File(path);
        if (!apk.isFile()) {
            return;
        }
        context.startActivity(ApkInstaller.INSTANCE.buildInstallIntent(context, apk));
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The versionName of the manifest, or "" when it has none. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The versionCode of the manifest, 0 when it can't be read. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }
}
