/*
 * Forwards each JSON result unchanged to the event hub as an event whose name comes from the local
 * decoder.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class ReportResultForwarder implements EventHub.ResultCallback {
    private static int counterA = 74;
    private EventHub tracker;

    ReportResultForwarder(EventHub u) {
        tracker = u;
    }

    @Override
    public final void onResult(JSONObject packageInfo) {
        tracker.sendEvent(decodeString("", true, 180, 11, 11).intern(), packageInfo);
    }

    /**
     * Builds i2 chars, each being the input char plus i minus counterA. When i3 is positive it
     * rotates them left by i3 places, and when z is true it reverses them. With i2 = 4 and i3 = 1,
     * "abcd" becomes "bcda", and reversal then yields "adcb".
     */
    private static String decodeString(String str, boolean z, int i, int i3, int i2) {
        char[] cs;
        if (str != null) {
            cs = str.toCharArray();
        } else {
            cs = null;
        }

        char[] cs2 = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cs2[i4] = (char) (cs[i4] + i);
            cs2[i4] = (char) (cs2[i4] - counterA);
        }
        if (i3 > 0) {
            char[] cs3 = new char[i2];
            System.arraycopy(cs2, 0, cs3, 0, i2);
            System.arraycopy(cs3, 0, cs2, i2 - i3, i3);
            System.arraycopy(cs3, i3, cs2, 0, i2 - i3);
        }

        if (z) {
            char[] cs4 = new char[i2];
            for (int i5 = 0; i5 < i2; i5++) {
                cs4[i5] = cs2[(i2 - i5) - 1];
            }
            cs2 = cs4;
        }

        return new String(cs2);
    }
}
