// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics). Nothing is
// sent: each event and user property is printed as one line and kept in a list, so a run shows it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseAnalytics {

    /** Every event logged, in order, as "NAME {key=value, ...}". */
    public static final List<String> loggedEvents = new ArrayList<>();

    /** The user properties set so far. */
    public static final Map<String, String> userProperties = new TreeMap<>();

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Map<String, Object> values = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                values.put(key, params.get(key));
            }
        }
        String event = name + " " + values;
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
        System.out.println("Firebase event " + event);
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
        System.out.println("Firebase user property " + name + "=" + value);
    }
}
