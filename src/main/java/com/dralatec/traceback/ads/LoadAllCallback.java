package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * ExpiringCache.loadAll: takes the stored entries, keeps those of packages still installed
 * (PackageEntriesCallback) and hands them to the cache's callback.
 */
final class LoadAllCallback implements KeyValueCache.MapCallback {
    final ExpiringCache cache;
    final ExpiringCache.EntriesCallback callback;

    LoadAllCallback(ExpiringCache cache, ExpiringCache.EntriesCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final void onResult(HashMap<String, String> map) {
        Map<String, JSONObject> result = new HashMap<>();
        cache.storage.filterInstalledPackages(ExpiringCache.stripKeyPrefixes(map),
                new PackageEntriesCallback(this, map, result));
    }
}
