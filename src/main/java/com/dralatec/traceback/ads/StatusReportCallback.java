package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Start-up's status report callback: hands the connectors' status report on to ReportListener. */
final class StatusReportCallback implements StatusReporter.ReportCallback {
    private final ReportListener listener;

    StatusReportCallback(SdkStartup startup) {
        this.listener = new ReportListener(new ConfigTask(startup.owner));
    }

    @Override
    public final void onReport(JSONObject report) {
        listener.onReport(report);
    }
}
