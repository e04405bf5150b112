/*
 * Registers the helper's listener with the given context and callback only when AttributionHelper
 * reports none registered, so running it again adds no second listener.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * Registers the AppsFlyer conversion listener of an {@link AttributionHelper}, once.
 */
final class ImmediateAttributionRunnable extends SafeRunnable {

    private final AttributionHelper helper;
    private final Context context;
    private final AttributionCallback callback;

    ImmediateAttributionRunnable(AttributionHelper helper, Context context, AttributionCallback callback) {
        this.helper = helper;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (!AttributionHelper.isListenerRegistered(helper)) {
            AttributionHelper.registerListener(helper, context, callback);
        }
    }
}
