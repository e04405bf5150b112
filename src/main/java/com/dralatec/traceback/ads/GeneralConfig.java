package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The general part of the remote configuration (ConfigStore.getConfig, the TracebackSettings' source):
 * store-URL keys, required keys, blacklist, retry limit and minimum level. Defaults until a remote
 * configuration is in.
 */
final class GeneralConfig {
    private List<String> requiredKeys = new ArrayList<>();
    private List<String> blacklist = new ArrayList<>();
    private int retryLimit = 3;
    private int minLevel = 0;
    private String firstKey;
    private String secondKey;

    /** Takes the values the loaded configuration gives; what it leaves out keeps its default. */
    void load(JSONObject json) {
        requiredKeys = JsonUtils.getStringList(json, JsonKeys.REQUIRED_KEYS, requiredKeys);
        blacklist = JsonUtils.getStringList(json, JsonKeys.BLACKLIST, blacklist);
        retryLimit = json.optInt(JsonKeys.RETRY_LIMIT, retryLimit);
        minLevel = json.optInt(JsonKeys.MIN_LEVEL, minLevel);
        firstKey = json.optString(JsonKeys.FIRST_KEY, firstKey);
        secondKey = json.optString(JsonKeys.SECOND_KEY, secondKey);
    }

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
