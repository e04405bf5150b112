package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** KeyValueCache.getNonEncryptedMapAsync on the cache's worker thread: hands the entries of a key prefix to the callback. */
final class GetNonEncryptedMapTask extends SafeRunnable {
    private final KeyValueCache cache;
    private final String keyPrefix;
    private final KeyValueCache.MapCallback callback;

    GetNonEncryptedMapTask(KeyValueCache cache, String keyPrefix, KeyValueCache.MapCallback callback) {
        this.cache = cache;
        this.keyPrefix = keyPrefix;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        callback.onResult(cache.getNonEncryptedMap(keyPrefix));
    }
}
