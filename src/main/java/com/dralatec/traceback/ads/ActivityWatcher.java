package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the time an activity of the app stays paused without being stopped (screen off, an overlay):
 * started when an activity pauses, stopped when one resumes or stops. If the screen goes off meanwhile,
 * the tracker is told the app went to the background, and that it came back when the watch stops.
 */
abstract class ActivityWatcher {
    private static final long CHECK_DELAY_MS = 2000;

    final Context context;
    final ActivityTracker tracker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean backgrounded;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (!isScreenOn()) {
                backgrounded = true;
                tracker.onBackground();
            }
        }
    };

    ActivityWatcher(Context context, ActivityTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    abstract boolean isScreenOn();

    final void start() {
        handler.removeCallbacks(check);
        handler.postDelayed(check, CHECK_DELAY_MS);
    }

    final void stop() {
        handler.removeCallbacks(check);
        if (backgrounded) {
            backgrounded = false;
            tracker.onForeground();
        }
    }
}
