package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs a while after an {@link AttributionHelper} has started: when no conversion data has come
 * from AppsFlyer by then, reports the stored attribution instead (none stored: it throws, and
 * nothing is reported).
 */
final class DelayedAttributionRunnable extends SafeRunnable {

    private final AttributionHelper helper;
    private final Context context;
    private final AttributionCallback callback;

    DelayedAttributionRunnable(AttributionHelper helper, Context context, AttributionCallback callback) {
        this.helper = helper;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (!AttributionHelper.isInitialized(helper)) {
            AttributionHelper.startAttributionTask(helper, context,
                    AttributionHelper.getStoredAttribution(context), callback);
        }
    }
}
