/*
 * Keeps the cache and key given at construction and removes that key through removeNonEncryptedKey
 * only when safeRun is called.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** KeyValueCache.removeNonEncryptedKeyAsync on the cache's worker thread. */
final class RemoveNonEncryptedKeyTask extends SafeRunnable {
    private final KeyValueCache cache;
    private final String key;

    RemoveNonEncryptedKeyTask(KeyValueCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void safeRun() {
        cache.removeNonEncryptedKey(key);
    }
}
