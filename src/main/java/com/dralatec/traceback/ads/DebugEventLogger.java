package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Start-up's event observer in debug mode: logs every event stored. */
final class DebugEventLogger implements EventObserver {
    private final SdkStartup startup;

    DebugEventLogger(SdkStartup startup) {
        this.startup = startup;
    }

    @Override
    public final void onEvent(JSONObject event) {
        Log2.debug(ConfigHolder.TAG, "event stored", event);
    }
}
