/*
 * Sets up storage at process start: Realm.init gets the application context before any
 * RealmConfiguration is built, and AppInitializer.init runs only after the Realm calls, so it
 * finds Realm already initialised.
 */
package com.yf.xw;

import android.app.Application;

import com.yf.xw.utils.AppInitializer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initDatabase();
    }


    /**
     * 初始化数据库
     */
    private void initDatabase() {
        Realm.init(getApplicationContext());
        RealmConfiguration mWConfig = new RealmConfiguration.Builder()
                .a("com.yf.xw.database")
                .a(1L)
                .d();
        Realm.x();
        Realm.c(mWConfig);

        AppInitializer.init(this);
    }
}
