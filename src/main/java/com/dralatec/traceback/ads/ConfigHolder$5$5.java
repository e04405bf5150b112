package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Start-up's event observer in debug mode: logs every event stored. */
final class ConfigHolder$5$5 implements EventObserver {
    private final ConfigHolder$5 startup;

    ConfigHolder$5$5(ConfigHolder$5 startup) {
        this.startup = startup;
    }

    @Override
    public final void onEvent(JSONObject event) {
        Log2.debug(ConfigHolder.TAG, "event stored", event);
    }
}
