/*
 * Wraps android.util.Log with a tag fixed at construction to the owner class's simple name, and
 * each method writes at one priority. String.valueOf turns a null message into the text "null".
 */
package com.video.utils;

import android.util.Log;

/**
 * Logcat under the simple name of the class that owns the logger.
 */
public class Logger {

    private final String tag;

    public Logger(Class<?> owner) {
        this.tag = owner.getSimpleName();
    }

    public void debug(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void info(String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void log(String message) {
        Log.v(tag, String.valueOf(message));
    }

    public void warn(String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Passes the throwable as well, so Logcat prints its stack trace under the message.
     */
    public void error(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
