/*
 * Runs KeyValueCache.getNonEncryptedValue for one fixed key and passes whatever it returns, null
 * included, straight to the callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** KeyValueCache.getNonEncryptedValueAsync on the cache's worker thread: hands the value to the callback. */
final class GetNonEncryptedValueTask extends SafeRunnable {
    private final KeyValueCache cache;
    private final String key;
    private final KeyValueCache.StringCallback callback;

    GetNonEncryptedValueTask(KeyValueCache cache, String key, KeyValueCache.StringCallback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        callback.onResult(cache.getNonEncryptedValue(key));
    }
}
