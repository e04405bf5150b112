package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's remote configuration, fetched from the SDK's host (fetch). Work that needs it waits in a
 * queue (addPendingRequest) until the configuration is in; until then the defaults of its parts answer.
 */
final class ConfigStore implements HttpCallback {
    private static ConfigStore instance;

    private final List<NetworkRequest> pending = new ArrayList<>();
    private final GeneralConfig config = new GeneralConfig();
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

    /** Asks the SDK's host for the configuration, through the client init stored; the answer comes to onResponse. */
    void fetch() {
        JSONObject request = new JSONObject();
        try {
            request.put(JsonKeys.APP_KEY, textConfig.getTitle());
        } catch (JSONException e) {
            // a request without its key is still sent
        }
        client.fetchRequest(textConfig.getHost(), request, this);
    }

    /** The configuration is in: its parts take their values, then each waiting request runs once. */
    @Override
    public void onResponse(HttpResponse response) {
        JSONObject json;
        try {
            json = new JSONObject(response.getBody());
        } catch (JSONException | NullPointerException e) {
            onFailure(response, e.toString());
            return;
        }
        config.load(json);
        trackingConfig.load(json);
        settings.setJson(json);
        List<NetworkRequest> waiting;
        synchronized (this) {
            value = json.optString(JsonKeys.VALUE, null);
            loaded = true;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (NetworkRequest request : waiting) {
            request.execute();
        }
    }

    /** The configuration could not be had: the defaults stay, and the waiting requests wait. */
    @Override
    public void onFailure(HttpResponse response, String error) {
        Log2.error(ConfigHolder.TAG, "configuration not loaded: " + error);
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

    GeneralConfig getConfig() {
        return config;
    }

    TracebackSettings getFirstStore() {
        return settings;
    }

    TrackingConfig getSecondStore() {
        return trackingConfig;
    }
}
