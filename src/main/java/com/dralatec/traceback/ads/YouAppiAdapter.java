/*
 * Describes the YouAppi network: getName returns an interned string from decodeString, getSdkClass
 * returns the YouAPPi class, and getConfig, createAdapter and getVersion return null. Every method
 * moves the shared static counters cursor and tick, kept below 128 by modulo, and their parity
 * selects between branches. decodeString treats the first char of its input as a seed and XORs
 * each following char with its position times the seed and with key.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter implements NetworkAdapter {
    private static int cursor = 1;
    private static long key = 1105040055665489664L;
    private static int tick;

    @Override
    public final String getName() {
        int i = cursor + 37;
        tick = i % 128;
        String internedStr;
        // Both branches decode and intern the same input; only the odd-i branch runs extra code
        // afterwards.
        if ((i % 2 != 0 ? 31 : 39) != 39) {
            internedStr = decodeString("")
                    .intern();
            try {
                int junk = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            internedStr = decodeString("")
                    .intern();
        }
        return internedStr;
    }

    @Override
    public final Class getSdkClass() {
        int i = cursor + 39;
        tick = i % 128;
        int parity = i % 2;
        // The class literal is returned whatever the counters hold.
        Class<YouAPPi> cls = YouAPPi.class;
        int j = cursor + 51;
        tick = j % 128;
        int nextParity = j % 2;
        return cls;
    }

    @Override
    public final AdapterConfig getConfig() {
        int i = cursor + 33;
        tick = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int j = cursor + 109;
        tick = j % 128;
        int parity = j % 2;
        return null;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        int i = cursor + 11;
        tick = i % 128;
        int parity = i % 2;
        // j comes from the tick just set, so from cursor 1, i is 12, tick becomes 12, j is 67 and
        // cursor becomes 67; that odd j returns null here.
        int j = tick + 55;
        cursor = j % 128;
        if ((j % 2 == 0 ? 50 : 26) != 50) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getVersion() {
        int i = cursor + 15;
        tick = i % 128;
        if ((i % 2 != 0 ? 11 : 55) == 11) {
            try {
                int junk = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Example: cursor 1 gives i 16, even, so tick is 16, then j is 95 and cursor becomes 95.
        int j = tick + 79;
        cursor = j % 128;
        int parity = j % 2;
        return null;
    }

    // Reverses the XOR obfuscation of an encoded string; its first char is the seed.
    private static String decodeString(String str) {
        Object source = str;
        if ((str != null ? 1 : 0) != 0) {
            int i = cursor + 97;
            tick = i % 128;
            int parity = i % 2;
            source = str.toCharArray();
        }
        char[] chars = (char[]) source;
        // The seed char is consumed and not copied, so n input chars decode to n - 1 output chars.
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        int i = 1;
        while ((i < chars.length ? 16 : 13) != 13) {
            // cursor is not changed inside the loop, so j and the chosen branch stay the same for
            // every character of one call.
            int j = cursor + 105;
            tick = j % 128;
            // For an even j, input index i is XORed with i * seed and with the low 16 bits of key
            // and written to output index i - 1.
            if ((j % 2 != 0 ? 1 : 0) != 1) {
                result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
                i++;
                continue;
            }
            result[i + 0] = (char) (int) ((chars[i] | i / seed) % key);
            i += 121;
        }
        return new String(result);
    }
}
