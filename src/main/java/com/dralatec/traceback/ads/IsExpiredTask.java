package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** KeyValueCache.isExpiredAsync on the cache's worker thread: tells the callback whether the value is older than the age given. */
final class IsExpiredTask extends SafeRunnable {
    private final KeyValueCache cache;
    private final String key;
    private final long maxAgeMs;
    private final KeyValueCache.BooleanCallback callback;

    IsExpiredTask(KeyValueCache cache, String key, long maxAgeMs, KeyValueCache.BooleanCallback callback) {
        this.cache = cache;
        this.key = key;
        this.maxAgeMs = maxAgeMs;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        callback.onResult(cache.isExpired(key, maxAgeMs));
    }
}
