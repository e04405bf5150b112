/*
 * Hands the attribution data map to the callback and then marks the owning loader as ready;
 * AttributionDataListener posts it to the main thread with that map. Each run advances the shared
 * counters seedA and seedB modulo 128, and the parity of seedB picks the branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

/**
 * Invokes the callback for requesting attribution data.
 */
final class AttributionReporter extends SafeRunnable {
    private static int seedA = 1;
    private static int seedB;
    private static long xorKey = 7681982622123952844L;
    private SingularAttributionLoader owner;
    private AttributionCallback callback;
    private Map params;
    AttributionReporter(SingularAttributionLoader sal, AttributionCallback cb,
                        Map p) {
        owner = sal;
        callback = cb;
        params = p;
    }

    @Override
    public void safeRun() throws Exception {
        seedB = (seedA + 29) % 128;
        if (seedB % 2 != 0) {
            callback.onAttributionData(decryptString("").intern(), params, null);
            // ready is set only after the callback returns, so a callback that throws leaves the
            // loader not ready.
            owner.ready = true;
            throw new NullPointerException();
        } else {
            callback.onAttributionData(decryptString("").intern(), params, null);
            owner.ready = true;
        }
        seedA = (seedB + 113) % 128;
        if (seedA % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Decodes a string whose first character is the key for the rest.
     */
    private static String decryptString(String text) {
        char[] chars = text.toCharArray();
        char firstChar = chars[0];

        char[] array = new char[chars.length - 1];
        seedA = (seedB + 15) % 128;

        for (int i = 1; i < chars.length; i++) {
            seedB = (seedA + 45) % 128;
            // Character i is XORed with i times the leading key character and with xorKey,
            // truncated to 16 bits by the char cast, so the result is one character shorter than
            // the input.
            array[i - 1] = (char) (int) (chars[i] ^ (i * firstChar) ^ xorKey);
        }

        return new String(array);
    }
}
