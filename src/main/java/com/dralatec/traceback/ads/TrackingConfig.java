package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The event-upload part of the remote configuration (ConfigStore.getSecondStore): batch size, delay and
 * priority of uploads, the event names not to send and keys to strip, upload addresses and the server
 * time window. Until a remote configuration is in, it holds the defaults below.
 */
final class TrackingConfig {
    private int batchSize = 50;
    private int uploadDelay = 10 * 1000;
    private int priority = 0;
    private List<String> excludedKeys = new ArrayList<>();
    private Set<String> includedHosts = new HashSet<>();
    private String uploadUrl;
    private String limitedUploadUrl;
    private long expiryMillis;
    private long startMillis;
    private long endMillis;

    /** Takes the values the loaded configuration gives; what it leaves out keeps its default. */
    void load(JSONObject json) {
        batchSize = json.optInt(JsonKeys.BATCH_SIZE, batchSize);
        uploadDelay = json.optInt(JsonKeys.UPLOAD_DELAY, uploadDelay);
        priority = json.optInt(JsonKeys.PRIORITY, priority);
        excludedKeys = JsonUtils.getStringList(json, JsonKeys.EXCLUDED_KEYS, excludedKeys);
        includedHosts = new HashSet<>(JsonUtils.getStringList(json, JsonKeys.INCLUDED_HOSTS, new ArrayList<>(includedHosts)));
        uploadUrl = json.optString(JsonKeys.UPLOAD_URL, uploadUrl);
        limitedUploadUrl = json.optString(JsonKeys.LIMITED_UPLOAD_URL, limitedUploadUrl);
        expiryMillis = json.optLong(JsonKeys.EXPIRY_MILLIS, expiryMillis);
        startMillis = json.optLong(JsonKeys.START_MILLIS, startMillis);
        endMillis = json.optLong(JsonKeys.END_MILLIS, endMillis);
    }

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
