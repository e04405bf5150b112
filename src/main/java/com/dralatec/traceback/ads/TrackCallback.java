/*
 * Saves each formatted event through EventHub.saveEvent and, only once that save's runnable runs,
 * posts a ReportTask (false flag) to the hub's handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/** Stores each event EventTracker formatted, then asks for an upload report. */
final class TrackCallback implements EventTracker.FormattedEventListener {
    private final EventHub tracker;

    TrackCallback(EventHub tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onEventGenerated(JSONObject event) {
        // The report is posted from the save's completion runnable, so it is queued only after
        // this event is stored.
        EventHub.saveEvent(tracker, event, new SafeRunnable() {
            @Override
            public final void safeRun() {
                tracker.handler.post(new ReportTask(tracker, false));
            }
        });
    }
}
