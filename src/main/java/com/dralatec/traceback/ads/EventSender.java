/*
 * Sends a named event to an EventHub: the name goes into a JSON object under a decoded key, and
 * that object is sent under a decoded event name. A JSONException is logged rather than thrown.
 * The strings are produced by a block transform with a fixed key.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender {
    public static void sendEvent(String name, EventHub eventTracker) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(decode(new int[]{}, 4).intern(), name);
            eventTracker.sendEvent(decode(new int[]{}, 7).intern(), eventData);
        } catch (JSONException e) {
            Logger.logError(decode(new int[]{}, 20).intern(), decode(new int[]{}, 29).intern(), e);
        }
    }

    // Each pair of ints holds four chars that are deciphered in place, then the first count chars are kept.
    private static String decode(int[] encoded, int count) {
        char[] block = new char[4];
        // Each int yields two chars, so four ints give eight chars; encoded must have even length
        // and count must not exceed this size.
        char[] result = new char[encoded.length << 1];
        // The transform gets a fresh copy of K on each call, so K itself is never passed to it.
        int[] key = K.clone();

        for (int i = 0; i < encoded.length; i += 2) {
            // The high 16 bits become the first char and the low 16 bits the second; 0x00410042
            // gives 'A' then 'B'.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];

            BlockCipher.transform(block, key, false);

            result[i << 1] = block[0];
            result[(i << 1) + 1] = block[1];
            result[(i << 1) + 2] = block[2];
            result[(i << 1) + 3] = block[3];
        }

        return new String(result, 0, count);
    }

    private static final int[] K = {};
}
