/*
 * Keeps four registries keyed by the config object, all behind this object's lock; registering
 * again under the same key replaces the earlier entry, and each clear method empties its
 * registries at once.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The ad handlers a {@link BaseAdsEventBridge} registers, each under the JSON config it was set up
 * with.
 */
final class RecordCache {

    /**
     * JSONObject does not override equals or hashCode, so these maps match keys by identity: two
     * configs with equal content are separate entries.
     */
    private final Map<JSONObject, ActivityAdHandler[]> sessions = new HashMap<>();
    private final Map<JSONObject, WindowViewAdListener> events = new HashMap<>();
    private final Map<JSONObject, TimerListener> timers = new HashMap<>();
    private final Map<JSONObject, ExpirationCallback> expirations = new HashMap<>();

    synchronized void upsertSession(JSONObject ctx, ActivityAdHandler onShow, ActivityAdHandler onDismiss) {
        // Index 0 holds the show handler and index 1 the dismiss handler.
        sessions.put(ctx, new ActivityAdHandler[]{onShow, onDismiss});
    }

    synchronized void clearSessions() {
        sessions.clear();
    }

    synchronized void upsertEvent(JSONObject ctx, WindowViewAdListener listener) {
        events.put(ctx, listener);
    }

    synchronized void flushEvents() {
        events.clear();
    }

    /**
     * Writes timers only; an expiration callback stored earlier for the same ctx by addRecord
     * stays until clearTimers.
     */
    synchronized void addQuickRecord(JSONObject ctx, TimerListener listener) {
        timers.put(ctx, listener);
    }

    synchronized void addRecord(JSONObject ctx, TimerListener listener, ExpirationCallback expirationCallback) {
        timers.put(ctx, listener);
        expirations.put(ctx, expirationCallback);
    }

    synchronized void clearTimers() {
        timers.clear();
        expirations.clear();
    }
}
