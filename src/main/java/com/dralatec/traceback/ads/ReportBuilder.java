package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the report FetchCallback sends once the local store is read: where the app came from, the
 * device and session, the app's install time, whether this is its first run, and the time since start.
 */
final class ReportBuilder {

    private ReportBuilder() {
    }

    static JSONObject buildReport(String source, DeviceInfoCollector androidInfo, ClientState session,
                                  PackageQuery packages, Context context, boolean firstRun, long startTime) {
        JSONObject report = new JSONObject();
        try {
            report.put(JsonKeys.SOURCE, source);
            report.put(JsonKeys.ID, androidInfo.getAndroidId(context));
            report.put(JsonKeys.SID, session.getToken());
            report.put(JsonKeys.KEY_CREATED_TIME, packages.getFirstInstallTime(context.getPackageName()));
            report.put(JsonKeys.FIRST_RUN, firstRun);
            report.put(JsonKeys.ELAPSED_TIME, System.currentTimeMillis() - startTime);
        } catch (JSONException e) {
            Log2.error(ConfigHolder.TAG, "report not built", e);
        }
        return report;
    }
}
