package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/** Stores each event EventTracker formatted, then asks for an upload report. */
final class TrackCallback implements EventTracker.EventListener2 {
    private final EventTracker2 tracker;

    TrackCallback(EventTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onEventGenerated(JSONObject event) {
        EventTracker2.saveEvent(tracker, event, new SafeRunnable() {
            @Override
            public final void safeRun() {
                tracker.handler.post(new ReportTask(tracker, false));
            }
        });
    }
}
