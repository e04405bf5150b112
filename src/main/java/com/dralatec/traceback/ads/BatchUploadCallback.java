/*
 * Takes the formatted event message and starts its upload. The address comes from EventHub, and
 * the request goes through the hub's lifecycle tracker with an UploadResponseHandler that wraps
 * this object.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Posts a formatted batch of events to the upload address; UploadResponseHandler takes the answer. */
final class BatchUploadCallback implements EventTracker.FormattedEventListener {
    final EventHub tracker;
    final JSONArray events;
    final List<JsonEntry> batch;
    final HttpCallback callback;
    String logSource;

    BatchUploadCallback(EventHub tracker, JSONArray events, List<JsonEntry> batch, HttpCallback callback) {
        this.tracker = tracker;
        this.events = events;
        this.batch = batch;
        this.callback = callback;
    }

    @Override
    public final void onEventGenerated(JSONObject message) {
        // The address is stored on this object before the request. The response handler receives
        // this object, so it can read the address.
        logSource = EventHub.getUploadUrl(tracker);
        tracker.lifecycleTracker.fetchRequest(logSource, message, new UploadResponseHandler(this));
    }
}
