package com.yf.xw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.BaseApi;
import config.AppPaths;
import stubs.server.XwServer;

/**
 * The tests' start of the server stand-in: on a free port, with the app's base URIs pointed at it;
 * and their wait for what the app does on other threads.
 */
public final class StandInServer {
    private StandInServer() {
    }

    public static XwServer start() throws IOException {
        XwServer server = new XwServer(0).start();
        AppPaths.domain_uri = AppPaths.base_zixun_uri = AppPaths.base_mov_uri = server.baseUri();
        BaseApi.initRetrofit();
        return server;
    }

    /** The phone is on Wi-Fi. */
    public static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper, its clock moved on by step each time, until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done, Duration step) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
