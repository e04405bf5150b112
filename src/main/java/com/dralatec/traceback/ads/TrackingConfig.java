package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The event-upload part of the remote configuration (ConfigStore.getSecondStore): batch size, delay and
 * priority of uploads, the event names not to send and keys to strip, upload addresses and the server
 * time window. Until a remote configuration is in, it holds the defaults below.
 */
final class TrackingConfig {
    private int batchSize = 50;
    private int uploadDelay = 10 * 1000;
    private int priority = 0;
    private final List<String> excludedKeys = new ArrayList<>();
    private final Set<String> includedHosts = new HashSet<>();
    private String uploadUrl;
    private String limitedUploadUrl;
    private long expiryMillis;
    private long startMillis;
    private long endMillis;

    int getBatchSize() {
        return batchSize;
    }

    int getUploadDelay() {
        return uploadDelay;
    }

    int getPriority() {
        return priority;
    }

    List<String> getExcludedKeys() {
        return excludedKeys;
    }

    Set<String> getIncludedHosts() {
        return includedHosts;
    }

    String getUploadUrl() {
        return uploadUrl;
    }

    String getLimitedUploadUrl() {
        return limitedUploadUrl;
    }

    long getExpiryMillis() {
        return expiryMillis;
    }

    long getStartMillis() {
        return startMillis;
    }

    long getEndMillis() {
        return endMillis;
    }
}
