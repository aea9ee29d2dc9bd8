/*
 * Keeps a static Context and wraps the "config.pref" shared preferences in static typed getters
 * and setters. The context is assigned in onCreate, so a helper called before the application is
 * created meets a null context. Each setter opens an editor and commits synchronously, and the
 * boolean returned by commit is ignored.
 */
package com.yf.xw.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

public class BaseApplication extends MultiDexApplication {
    public static Context context;

    public static int getInt(String key, int defValue){
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue){
        return getPreferences().getLong(key, defValue);
    }

    public static String getString(String key, String defValue){
        return getPreferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue){
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * Fetched again on every call rather than cached in a field.
     */
    public static SharedPreferences getPreferences() {
        return context.getSharedPreferences("config.pref", MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value){
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every static helper above depends on this assignment.
        context = this;
    }

}
