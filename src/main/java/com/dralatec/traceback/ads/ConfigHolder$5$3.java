package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Start-up's status report callback: sends the connectors' status report as an event. */
final class ConfigHolder$5$3 implements StatusReporter.ReportCallback {
    private final ConfigHolder$5 startup;

    ConfigHolder$5$3(ConfigHolder$5 startup) {
        this.startup = startup;
    }

    @Override
    public final void onReport(JSONObject report) {
        startup.owner.getEventTracker().sendEvent(JsonKeys.EVENT_STATUS, report);
    }
}
