/*
 * Receives the installed-application list from a package query, stores its size in a new JSON
 * object and hands that object to the result callback given at construction. If adding the count
 * fails, the failure is logged and the callback still receives the object, which may then lack the
 * count. Keys and log text come from a private decoder that mixes per-call key arrays through
 * CharMixer with static class-wide values.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class AppCountCallback implements PackageQuery.ApplicationsCallback {
    private static long keyLong = 1049338498171375002L;
    private static char keyChar;
    private static int saltB;
    private EventHub tracker;
    /**
     * Receives the JSON object built by every onApplications call.
     */
    private EventHub.ResultCallback callback;

    AppCountCallback(EventHub u, EventHub.ResultCallback e) {
        tracker = u;
        callback = e;
    }

    @Override
    public final void onApplications(List<ApplicationInfo> packages) {
        JSONObject result = new JSONObject();
        try {
            result.put(decodeString("", "", "", 0,
                    '\u03f0').intern(), packages.size());
        } catch (JSONException e) {
            Log2.error(decodeString("", "",
                    "", -1317185741, '\0').intern(),
                    decodeString("",
                            "", "", 0, '\0').intern(), e);
        }
        // Sits outside the try so the callback fires whether or not put succeeded.
        callback.onResult(result);
    }

    /**
     * Works on clones of str4 and str2, so the caller's arrays stay unchanged. The first char of
     * the str4 copy is XORed with c and the third char of the str2 copy is shifted by i. Each char
     * of str is then XORed with key slot (i6 + 3) % 4 and the static fields. The output has the
     * same length as str.
     */
    private static String decodeString(String str, String str2, String str4, int i, char c) {
        char[] cs = str4 != null ? str4.toCharArray() : null;
        char[] cs2 = str2 != null ? str2.toCharArray() : null;
        char[] cs3 = str != null ? str.toCharArray() : null;
        char[] cs4 = (char[]) cs.clone();
        char[] cs5 = (char[]) cs2.clone();
        cs4[0] = (char) (c ^ cs4[0]);
        cs5[2] = (char) (cs5[2] + i);
        int length = cs3.length;
        char[] cs6 = new char[length];
        for (int i6 = 0; i6 < length; i6++) {
            CharMixer.mix(cs4, cs5, i6);
            cs6[i6] = (char) (int) (cs3[i6] ^ cs4[(i6 + 3) % 4] ^ keyLong ^ saltB ^ keyChar);
        }
        return new String(cs6);
    }
}
