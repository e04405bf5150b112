package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's remote configuration. Work that needs it waits in a queue (addPendingRequest) until the
 * configuration is in; until then the defaults of its parts answer.
 */
final class ConfigStore {
    private static ConfigStore instance;

    private final List<NetworkRequest> pending = new ArrayList<>();
    private final RemoteConfig2 config = new RemoteConfig2();
    private final TrackingConfig trackingConfig = new TrackingConfig();
    private final TracebackSettings settings = new TracebackSettings(config);
    private Context context;
    private AsyncRequestHandler client;
    private TextBuilder textConfig;
    private ReceiptVerifier verifier;
    private boolean debugMode;
    private boolean loaded;
    private String value;

    static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    synchronized void init(Context context, AsyncRequestHandler client, TextBuilder textConfig, boolean debugMode) {
        this.context = context;
        this.client = client;
        this.textConfig = textConfig;
        this.debugMode = debugMode;
    }

    /** Runs the request once the configuration is in (at once if it is). */
    void addPendingRequest(NetworkRequest request) {
        synchronized (this) {
            if (!loaded) {
                pending.add(request);
                return;
            }
        }
        request.execute();
    }

    void applyChange(NetworkRequest request) {
        addPendingRequest(request);
    }

    synchronized void applyChange(ReceiptVerifier verifier) {
        this.verifier = verifier;
    }

    /** Whether the configuration is in. */
    synchronized boolean isBusy() {
        return loaded;
    }

    synchronized boolean isDebugMode() {
        return debugMode;
    }

    boolean isLimited() {
        return false;
    }

    boolean isCacheEnabled() {
        return false;
    }

    boolean isRequestAllowed(String key, String appKey) {
        return !config.getBlacklist().contains(key);
    }

    /** Percentage of events EventReporter samples. */
    int getBackoffFactor() {
        return 100;
    }

    long getExpiryMillis() {
        return 24L * 60 * 60 * 1000;
    }

    long getStatusReportDelay() {
        return 30 * 1000;
    }

    synchronized String getValue() {
        return value;
    }

    RemoteConfig2 getConfig() {
        return config;
    }

    TracebackSettings getFirstStore() {
        return settings;
    }

    TrackingConfig getSecondStore() {
        return trackingConfig;
    }
}
