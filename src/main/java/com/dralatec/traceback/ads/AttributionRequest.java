/*
 * Task that has the Singular loader fetch attribution for the callback. As a SafeRunnable, it
 * catches and logs anything fetchAttribution throws instead of passing it on.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Asks Singular for the attribution data, on the main thread.
 */
final class AttributionRequest extends SafeRunnable {

    private final SingularAttributionLoader owner;
    private final AttributionCallback callback;

    AttributionRequest(SingularAttributionLoader owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        owner.fetchAttribution(callback);
    }
}
