/*
 * Shares callbacks between modules: register stores one listener per class name in a static
 * concurrent map, and find returns it, or null if absent.
 */
package com.yf.xw.views.activitys.settings;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于在不同模块中分享监听器的注册表
 * */
public class ListenerRegistry<T> {

	private static ConcurrentHashMap<String, Listener> listeners = new ConcurrentHashMap<String, ListenerRegistry.Listener>();

	/**
	 * register listener
	 */
	public static void register(Class<?> clazz, Listener listener) {
		// Registering the same class again replaces the earlier listener.
		listeners.put(clazz.getName(), listener);
	}

	/**
	 * look up listener
	 */
	public static Listener find(Class<?> clazz) {
		if (listeners.containsKey(clazz.getName())) {
			return listeners.get(clazz.getName());
		}
		return null;
	}

	public interface Listener<T> {
		public void onResult(T result);
	}
}
