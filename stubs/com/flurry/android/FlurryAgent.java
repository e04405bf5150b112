// Stand-in for Flurry Analytics (com.flurry.android.FlurryAgent). Nothing is sent: each event is
// printed as one line and kept in a list, so a run shows it.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FlurryAgent {

    /** Every event logged, in order, as "NAME" or "NAME {key=value, ...}". */
    public static final List<String> loggedEvents = new ArrayList<>();

    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
        log(eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        log(eventId + " " + new TreeMap<>(parameters));
    }

    private static void log(String event) {
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
        System.out.println("Flurry event " + event);
    }

    public static class Builder {
        private boolean logEnabled;
        private boolean captureUncaughtExceptions;
        private long continueSessionMillis;
        private int logLevel;

        public Builder withLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            captureUncaughtExceptions = capture;
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            continueSessionMillis = millis;
            return this;
        }

        public Builder withLogLevel(int level) {
            logLevel = level;
            return this;
        }

        /** Starts the agent for the API key; the stand-in has nothing to start. */
        public void build(Context context, String apiKey) {
        }
    }
}
