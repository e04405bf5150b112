package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Schedules the upload of stored events (FlushFallback): at once when asked to or when a full batch
 * is stored, otherwise after the configured upload delay.
 */
final class ReportTask extends SafeRunnable {
    final EventTracker2 outer;
    private final boolean immediate;

    ReportTask(EventTracker2 outer, boolean immediate) {
        this.outer = outer;
        this.immediate = immediate;
    }

    @Override
    public final void safeRun() {
        outer.sender.countRecords(count -> {
            if (immediate || EventTracker2.reachedBatchSize(outer, count)) {
                outer.handler.post(new FlushFallback(this));
            } else {
                outer.handler.postDelayed(new FlushFallback(this), EventTracker2.getUploadDelay(outer));
            }
        });
    }
}
