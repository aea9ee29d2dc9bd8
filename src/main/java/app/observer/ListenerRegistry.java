package app.observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The WeakUrlListener observing each HLS task, by task key, so a screen opened later can hang its
 * own UrlListener on the task.
 */
public final class ListenerRegistry {

    private static final Map<String, WeakUrlListener> LISTENERS = new ConcurrentHashMap<>();

    private ListenerRegistry() {
    }

    public static void register(String key, WeakUrlListener listener) {
        LISTENERS.put(key, listener);
    }

    public static WeakUrlListener lookup(String key) {
        return key == null ? null : LISTENERS.get(key);
    }
}
