package com.video.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes, dp to pixels, the soft keyboard and the install channel.
 */
public class DensityUtils2 {

    /** dp to whole pixels, rounded: 10dp at density 2 is 20. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The system's status bar height in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The channel the app was published to: the manifest's UMENG_CHANNEL meta-data, or null. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        inputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Context context, View view) {
        inputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard. With an activity, from its focused view; with another context, only when
     * an input method is active.
     */
    public static void hideSoftInput(Context context) {
        if (context instanceof Activity) {
            View focused = ((Activity) context).getCurrentFocus();
            if (focused != null) {
                hideSoftInput(context, focused);
            }
            return;
        }
        InputMethodManager imm = inputMethodManager(context);
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Shows the keyboard when it is hidden and hides it when it is shown. */
    public static void toggleSoftInput(Context context) {
        inputMethodManager(context).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
