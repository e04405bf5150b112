/*
 * Keeps the cache, key and value given at construction, so the write through putNonEncryptedValue
 * happens only later, when safeRun is called.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** KeyValueCache.putPlainValueAsync on the cache's worker thread: stores the plain value. */
final class PutPlainValueTask extends SafeRunnable {
    private final KeyValueCache cache;
    private final String key;
    private final String value;

    PutPlainValueTask(KeyValueCache cache, String key, String value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void safeRun() {
        cache.putNonEncryptedValue(key, value);
    }
}
