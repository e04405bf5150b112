/*
 * Runnable that passes one stored event to each observer, in list order.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

import org.json.JSONObject;

/** Tells EventHub's observers, on the main thread, of an event it stored. */
final class ObserverNotifier extends SafeRunnable {
    private final EventHub tracker;
    private final ArrayList<EventObserver> observers;
    private final JSONObject event;

    ObserverNotifier(EventHub tracker, ArrayList<EventObserver> observers, JSONObject event) {
        this.tracker = tracker;
        this.observers = observers;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        // Every observer gets the same JSONObject instance, so a change one observer makes to it
        // is seen by the observers after it.
        for (EventObserver observer : observers) {
            observer.onEvent(event);
        }
    }
}
