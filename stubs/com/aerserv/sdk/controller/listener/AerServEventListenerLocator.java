// Stand-in for the AerServ SDK class com.aerserv.sdk.controller.listener.AerServEventListenerLocator (plain: keeps the listener registered under each key).
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {

    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static void register(String key, AerServEventListener listener) {
        listeners.put(key, listener);
    }
}
