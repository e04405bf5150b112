package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Schedules the upload of stored events (FlushFallback): at once when asked to or when a full batch
 * is stored, otherwise after the configured upload delay.
 */
final class ReportTask extends SafeRunnable {
    final EventHub outer;
    private final boolean immediate;

    ReportTask(EventHub outer, boolean immediate) {
        this.outer = outer;
        this.immediate = immediate;
    }

    @Override
    public final void safeRun() {
        outer.sender.countRecords(count -> {
            if (immediate || EventHub.reachedBatchSize(outer, count)) {
                outer.handler.post(new FlushFallback(this));
            } else {
                outer.handler.postDelayed(new FlushFallback(this), EventHub.getUploadDelay(outer));
            }
        });
    }
}
