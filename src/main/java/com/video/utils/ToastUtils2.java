package com.video.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. show shows one at once; getInstance hands back a helper whose
 * makeText gives the Toast for the caller to show.
 */
public class ToastUtils2 {

    private ToastUtils2() {
    }

    public static ToastUtils2 getInstance(Context context) {
        return new ToastUtils2();
    }

    public Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    /** Shows text shortly; a null context or empty text shows nothing. */
    public static void show(Context context, CharSequence text) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
