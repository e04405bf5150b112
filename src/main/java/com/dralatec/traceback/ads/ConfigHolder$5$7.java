package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/** Start-up's connector status listener: logs each connector's status. */
final class ConfigHolder$5$7 implements ConnectorStatusListener {
    private final ConfigHolder$5 startup;

    ConfigHolder$5$7(ConfigHolder$5 startup) {
        this.startup = startup;
    }

    @Override
    public final void onStatusReceived(String connector, String status, String details) {
        Log2.info(ConfigHolder.TAG, connector + ": " + status + " " + details);
    }
}
