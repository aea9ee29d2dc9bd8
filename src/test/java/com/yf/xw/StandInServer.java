package com.yf.xw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;

import app.api.BaseApi;
import config.AppPaths;
import stubs.server.XwServer;

/** The tests' start of the server stand-in: on a free port, with the app's base URIs pointed at it. */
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
}
