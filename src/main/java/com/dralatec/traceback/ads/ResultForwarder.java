/*
 * Passes each JSON result unchanged to the event hub, under an event name decoded from the class's
 * key array.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class ResultForwarder implements EventHub.ResultCallback {
    private static char[] keyChars = {};
    private static long keyLong = -656703889045446350L;
    private EventHub tracker;

    ResultForwarder(EventHub u) {
        tracker = u;
    }

    @Override
    public final void onResult(JSONObject packageInfo) {
        tracker.sendEvent(decodeString(13, '\u5ee1', 0).intern(), packageInfo);
    }

    /**
     * Char k is key char i1 + k XORed with k * keyLong and c.
     */
    private static String decodeString(int i, char c, int i1) {
        char[] cs = new char[i];
        for (int i4 = 0; i4 < i; i4++) {
            cs[i4] = (char) (keyChars[i1 + i4] ^ i4 * keyLong ^ c);
        }
        return new String(cs);
    }
}
