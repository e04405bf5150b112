package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The general part of the remote configuration (ConfigStore.getConfig, the TracebackSettings' source):
 * store-URL keys, required keys, blacklist, retry limit and minimum level. Defaults until a remote
 * configuration is in.
 */
final class RemoteConfig2 {
    private final List<String> requiredKeys = new ArrayList<>();
    private final List<String> blacklist = new ArrayList<>();
    private int retryLimit = 3;
    private int minLevel = 0;
    private String firstKey;
    private String secondKey;

    List<String> getRequiredKeys() {
        return requiredKeys;
    }

    List<String> getBlacklist() {
        return blacklist;
    }

    int getRetryLimit() {
        return retryLimit;
    }

    int getMinLevel() {
        return minLevel;
    }

    String getFirstKey() {
        return firstKey;
    }

    String getSecondKey() {
        return secondKey;
    }
}
