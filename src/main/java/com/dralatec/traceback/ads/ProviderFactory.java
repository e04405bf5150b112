package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Picks the attribution provider for the start-up. The attribution loaders join with their own issue;
 * until then there is none.
 */
final class ProviderFactory {

    static Object create(Context context, EventTracker2 eventTracker) {
        return null;
    }
}
