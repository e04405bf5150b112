package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Start-up's status report callback: hands the connectors' status report on to ReportListener. */
final class ConfigHolder$5$3 implements StatusReporter.ReportCallback {
    private final ReportListener listener;

    ConfigHolder$5$3(ConfigHolder$5 startup) {
        this.listener = new ReportListener(new ConfigTask(startup.owner));
    }

    @Override
    public final void onReport(JSONObject report) {
        listener.onReport(report);
    }
}
