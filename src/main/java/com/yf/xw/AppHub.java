package com.yf.xw;

import com.yf.xw.common.AppContext;
import com.yf.xw.views.activitys.MainActivity;

import listener.ConnectionListener;
import listener.DataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands navigation state on to the main screen (AppContext's MainActivity, when one is open) and
 * keeps the registered data and connection listeners.
 */
public class AppHub {

    private static final AppHub INSTANCE = new AppHub();

    private final List<DataListener> dataListeners = new ArrayList<>();

    private final List<ConnectionListener> connectionListeners = new ArrayList<>();

    public static AppHub getInstance() {
        return INSTANCE;
    }

    public void registerDataListener(DataListener listener) {
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void registerConnectionListener(ConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /** canGoBack true means a web page is showing; the main screen works out its buttons from it. */
    public void updateNavigation(boolean canGoBack, boolean canGoForward) {
        MainActivity main = AppContext.getInstance().getMainActivity();
        if (main != null) {
            main.updateNavigation(canGoBack);
        }
    }

    public void refreshNavigation() {
        MainActivity main = AppContext.getInstance().getMainActivity();
        if (main != null) {
            main.refreshTaskCount();
        }
    }
}
