/*
 * Delivers collected attribution data to a callback, along with an AppsFlyer UID read when the
 * task runs, and then marks the owning AttributionHelper as initialized. AttributionHelper builds
 * one from conversion data and hands it to ThreadDispatcher.runOnMainThread. The callback's first
 * argument comes from the private string routine.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionTask extends SafeRunnable {
    private AttributionCallback callback;

    /**
     * Stored as the reference the constructor was given, so changes the creator makes before the
     * task runs are visible to the callback.
     */
    private Map data;

    private AttributionHelper parent;

    private Context context;

    private static int sequenceCounter = 1;

    private static int tempCounter;

    private static long keySeed = -882280276852845886L;

    AttributionTask(AttributionHelper parent, AttributionCallback callback, Map data, Context context) {
        this.parent = parent;
        this.callback = callback;
        this.data = data;
        this.context = context;
    }

    /**
     * The callback is called before markInitialized, so if onAttributionData throws, initialized
     * stays false.
     */
    @Override
    public final void safeRun() throws Exception {
        int step = sequenceCounter + 59;
        tempCounter = step % 128;
        if ((step % 2 != 0 ? 92 : 53) != 53) {
            callback.onAttributionData(decryptString("").intern(), data, AttributionHelper.fetchAppsFlyerUid(context));
            AttributionHelper.markInitialized(parent);
            try {
                int zero = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            callback.onAttributionData(decryptString("").intern(), data, AttributionHelper.fetchAppsFlyerUid(context));
            AttributionHelper.markInitialized(parent);
        }
        int endStep = sequenceCounter + 31;
        tempCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Decodes an obfuscated string; the first four decoded chars are a key prefix.
     */
    private static String decryptString(String encrypted) {
        Object srcObject = encrypted;
        int step = sequenceCounter + 75;
        tempCounter = step % 128;
        convert: {
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                if ((encrypted != null ? 14 : 67) == 67) {
                    break convert;
                }
            } else {
                int present;
                try {
                    int zero = 65 / 0;
                    present = encrypted != null ? 41 : 8;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 8) {
                    break convert;
                }
            }
            int convertStep = sequenceCounter + 119;
            tempCounter = convertStep % 128;
            int convertParity = convertStep % 2;
            srcObject = encrypted.toCharArray();
            int afterStep = sequenceCounter + 31;
            tempCounter = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        char[] encryptedData = (char[]) srcObject;

        // The first four chars of the transformed array act as a repeating key for every char
        // after them.
        char[] result = ArrayMixer.transform(keySeed, encryptedData);
        int i = 4;
        // Each char from index 4 on is XORed with result[i % 4] and with (i - 4) * keySeed cut to
        // 16 bits. For example, i = 6 uses result[2] and 2 * keySeed, and i = 4 uses result[0] and
        // zero.
        while (i < result.length) {
            result[i] = (char) (int) (result[i] ^ result[i % 4] ^ (i - 4) * keySeed);
            i++;
            int loopStep = sequenceCounter + 13;
            tempCounter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        // The four key chars are dropped from the output, so a result shorter than four chars
        // makes this constructor throw.
        return new String(result, 4, result.length - 4);
    }
}
