package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Runs a pending event on the main thread after the server refused an upload. */
final class PendingEventRunnable extends SafeRunnable {
    private final UploadResponseHandler handler;
    private final PendingEvent event;

    PendingEventRunnable(UploadResponseHandler handler, PendingEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        event.onRejected();
    }
}
