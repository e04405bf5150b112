// Stand-in for Facebook app events (com.facebook.appevents.AppEventsLogger). Nothing is sent: each
// event is printed as one line and kept in a list, so a run shows it.
package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /** Every event logged, in order. */
    public static final List<String> loggedEvents = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        synchronized (loggedEvents) {
            loggedEvents.add(eventName);
        }
        System.out.println("Facebook event " + eventName);
    }
}
