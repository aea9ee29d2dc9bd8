/*
 * Keeps a static map from a class's name to a list of callbacks: register adds a callback under
 * the given class's name, getListeners returns that list or null when none was registered, and
 * invokeListeners calls each listed callback with a null result in registration order.
 */
package com.video.utils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackRegistry<T> {
    private static ConcurrentHashMap<String, ArrayList> listenersByClass=new ConcurrentHashMap<>();

    public interface Callback<T>{
        void onResult(T newObject);
    }

    public static void register(Class<?> clazz, Callback callback){
        if(listenersByClass.containsKey(clazz.getName())){
            ArrayList list=listenersByClass.get(clazz.getName());
            // The equals-based contains check skips a callback already registered for this class
            // name.
            if(!list.contains(callback)){
                list.add(callback);
            }
        } else{
            ArrayList list=new ArrayList();
            list.add(callback);
            listenersByClass.put(clazz.getName(), list);
        }
    }

    public static ArrayList<CallbackRegistry.Callback> getListeners(Class<?> clazz){
        if(listenersByClass.containsKey(clazz.getName())){
            return listenersByClass.get(clazz.getName());
        }
        return null;
    }

    public static void invokeListeners(Class clazz) {
        ArrayList<Callback> list = getListeners(clazz);
        if (list != null) {
            for (Callback callback : list) {
                callback.onResult(null);
            }
        }
    }
}
