/*
 * Logs every connector status that start-up's listener receives as one info line under the SDK
 * tag, joined as "connector: status details", so "ads", "ok", "ready" logs "ads: ok ready".
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/** Start-up's connector status listener: logs each connector's status. */
final class ConnectorStatusLogger implements ConnectorStatusListener {
    private final SdkStartup startup;

    ConnectorStatusLogger(SdkStartup startup) {
        this.startup = startup;
    }

    @Override
    public final void onStatusReceived(String connector, String status, String details) {
        Log2.info(ConfigHolder.TAG, connector + ": " + status + " " + details);
    }
}
