package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** KeyValueCache.putValueAsync on the cache's worker thread: stores the value with its time stamp. */
final class PutTimestampedValueTask extends SafeRunnable {
    private final KeyValueCache cache;
    private final String key;
    private final String value;

    PutTimestampedValueTask(KeyValueCache cache, String key, String value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void safeRun() {
        cache.putTimestampedValue(key, value);
    }
}
