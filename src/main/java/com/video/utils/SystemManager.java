package com.video.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The sizes of an activity's system bars: getConfig() for the status bar, getNavBar() for the
 * navigation bar.
 */
public class SystemManager {

    private final Config config;
    private final NavBar navBar;

    public SystemManager(Activity activity) {
        Resources res = activity.getResources();
        config = new Config(dimen(res, "status_bar_height"));
        boolean portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        navBar = new NavBar(dimen(res, portrait ? "navigation_bar_height" : "navigation_bar_height_landscape"));
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public Config getConfig() {
        return config;
    }

    public NavBar getNavBar() {
        return navBar;
    }

    public static class Config {
        private final int statusBarHeight;

        Config(int statusBarHeight) {
            this.statusBarHeight = statusBarHeight;
        }

        /** In pixels. */
        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }

    public static class NavBar {
        private final int height;

        NavBar(int height) {
            this.height = height;
        }

        /** In pixels, for the activity's orientation when the manager was made. */
        public int getHeight() {
            return height;
        }
    }
}
