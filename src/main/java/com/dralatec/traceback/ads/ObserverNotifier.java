package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

import org.json.JSONObject;

/** Tells EventTracker2's observers, on the main thread, of an event it stored. */
final class ObserverNotifier extends SafeRunnable {
    private final EventTracker2 tracker;
    private final ArrayList<EventObserver> observers;
    private final JSONObject event;

    ObserverNotifier(EventTracker2 tracker, ArrayList<EventObserver> observers, JSONObject event) {
        this.tracker = tracker;
        this.observers = observers;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        for (EventObserver observer : observers) {
            observer.onEvent(event);
        }
    }
}
