/*
 * Delivers an attribution that polling has found to the caller's AttributionCallback. When run, it
 * picks a label string, flattens the attribution with AttributionProvider.collectFields, and
 * fetches the advertising id, which may be null. It passes all three to onAttributionData. It
 * keeps no state beyond the constructor arguments and its decoding counters.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionSendTask extends SafeRunnable {

    private AdjustAttribution attribution;
    private AttributionCallback sink;
    private AttributionProvider owner;

    AttributionSendTask(AttributionProvider provider, AttributionCallback callback, AdjustAttribution attribution) {

        this.owner = provider;
        this.sink = callback;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {

        AttributionCallback callback;
        String str;

        seed = (nextSeed + 93) % 128;
        // The two branches pass the same key and index but different seed, keySeed and offset
        // arguments, so the label depends on the parity of the counter.
        if (seed % 2 == 0) {
            callback = sink;
            str = decodeString(738530166, (byte) 1, (short) 1, 113, -828738470);
        } else {
            callback = sink;
            str = decodeString(738530166, (byte) 0, (short) 0, -107, -828738470);
        }


        // Fields are collected at run time, not at construction, so the map reflects the
        // attribution object's values when the task executes.
        final Map<String, String> data = AttributionProvider.collectFields(this.attribution);
        final String adid = AttributionProvider.getAdid();

        callback.onAttributionData(str.intern(), data, adid);
    }

    private static int seed = 1, nextSeed;
    private static byte[] decodeBytes = new byte[]{(byte) 9, (byte) 0};
    private static int key = -738530069, offset = 109, index = 828738470;
    private static short[] decodeShorts;

    // Decodes an obfuscated string literal, reading the table backwards.
    private static String decodeString(final int key, final byte seed, final short keySeed, final int offset, final int index) {

        final StringBuilder builder = new StringBuilder();
        // position is the output length; only when the summed offsets equal -1 is the length read
        // from the table instead.
        int position = AttributionSendTask.offset + offset;
        int delta;
        if (position == -1) {
            delta = 1;
        } else {
            delta = 0;
        }


        if (delta != 0) {
            if (decodeBytes != null) {
                position = (byte) (decodeBytes[AttributionSendTask.index + index] + AttributionSendTask.offset);
            } else {
                position = (short) (decodeShorts[AttributionSendTask.index + index] + AttributionSendTask.offset);
            }
        }
        // A non-positive length yields an empty string.
        if ((position > 0) == true) {
            int i = index + position - 2 + AttributionSendTask.index;
            if ((delta != 0) == true) {
                AttributionSendTask.seed = (nextSeed + 19) % 128;
                if (AttributionSendTask.seed % 2 != 0) {
                    i += 1;
                }
                nextSeed = (AttributionSendTask.seed + 101) % 128;
            }
            // The first char comes from the two keys alone; each later char adds (table entry plus
            // keySeed) XOR seed to the previous char, reading the table downward from i.
            char character = (char) (key + AttributionSendTask.key);
            builder.append(character);
            for (int j = 1; j < position; j++) {
                nextSeed = (AttributionSendTask.seed + 109) % 128;
                short value;
                if ((decodeBytes != null) == true) {
                    nextSeed = (AttributionSendTask.seed + 93) % 128;
                    value = (byte) (decodeBytes[i--] + keySeed);
                } else {
                    value = (short) (decodeShorts[i--] + keySeed);
                }
                character += value ^ seed;
                builder.append(character);
            }
        }
        return builder.toString();
    }

}
