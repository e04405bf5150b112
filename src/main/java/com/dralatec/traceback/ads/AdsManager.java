package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.AdsCustomData;
import com.dralatec.traceback.ConnectorStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's ad monitoring as the start-up builds it: its context, verifier, event hub and status
 * reporter, the app's ad listeners, connector status listener and custom impression data. (The
 * registry of ad networks joins it with the bridge framework.)
 */
final class AdsManager {
    private final Context context;
    private final ReceiptVerifier receiptVerifier;
    private final EventTracker2 eventTracker;
    private final boolean active;
    private final String appVersion;
    private final boolean adsEnabled;
    private final StatusReporter statusReporter;
    private final List<AdListener> adListeners = new ArrayList<>();
    private AdsCustomData adsCustomData;

    AdsManager(Context context, ReceiptVerifier receiptVerifier, EventTracker2 eventTracker, boolean active,
               String appVersion, boolean adsEnabled, StatusReporter statusReporter) {
        this.context = context;
        this.receiptVerifier = receiptVerifier;
        this.eventTracker = eventTracker;
        this.active = active;
        this.appVersion = appVersion;
        this.adsEnabled = adsEnabled;
        this.statusReporter = statusReporter;
    }

    synchronized void addAdListener(AdListener listener) {
        adListeners.add(listener);
    }

    void setConnectorStatusListener(ConnectorStatusListener listener) {
        statusReporter.setListener(listener);
    }

    synchronized void setAdsCustomData(AdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }
}
