/*
 * Supplies the adapter description for the OpenX SDK: getName returns an interned string produced
 * by decodeString, getSdkClass returns the OXSettings class, and getConfig, createAdapter and
 * getVersion return null. Every method steps the shared static counters tick and cursor, each kept
 * in 0..127 by modulo 128, and the parity of the stepped value picks which branch runs. Because
 * the counters are static, the branch taken depends on how many calls came before, across all
 * instances.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXAdapter implements NetworkAdapter {
    private static int tick = 1;
    /**
     * XOR mask used by decodeString for each decoded character; only its low 16 bits survive the
     * cast to char.
     */
    private static long key = 7901218549966861563L;
    private static int cursor;

    @Override
    public final String getName() {
        // Example: with tick at its initial 1, i is 12, so cursor becomes 12.
        int i = tick + 11;
        cursor = i % 128;
        int parity = i % 2;
        // Interning makes equal decoded names share one String instance.
        String internedStr = decodeString("")
                .intern();
        int j = cursor + 19;
        tick = j % 128;
        // Continuing the example, cursor 12 gives j 31, so tick becomes 31 and the odd j returns
        // the name here.
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return internedStr;
        }
        try {
            int junk = 10 / 0;
            return internedStr;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = cursor + 73;
        tick = i % 128;
        Class<OXSettings> cls;
        // Both branches assign OXSettings.class, so the returned class does not depend on the
        // parity of i.
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            cls = OXSettings.class;
        } else {
            cls = OXSettings.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int j = cursor + 11;
        tick = j % 128;
        int parity = j % 2;
        return cls;
    }

    @Override
    public final AdapterConfig getConfig() {
        int i = tick + 9;
        cursor = i % 128;
        int parity = i % 2;
        // j is built from the cursor just set, so from tick 1 cursor becomes 10, then j is 57 and
        // tick becomes 57.
        int j = cursor + 47;
        tick = j % 128;
        if ((j % 2 == 0 ? 53 : 99) != 99) {
            try {
                int junk = 89 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        int i = tick + 81;
        cursor = i % 128;
        int parity = i % 2;
        // Both i and j come from the same tick, so cursor ends at (tick + 81) % 128, for example
        // 82 when tick is 1.
        int j = tick + 81;
        cursor = j % 128;
        if ((j % 2 != 0 ? 44 : 17) != 17) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int i = tick + 107;
        cursor = i % 128;
        int parity = i % 2;
        // j uses tick rather than the cursor just set, so cursor ends at (tick + 47) % 128; an
        // even j returns null directly.
        int j = tick + 47;
        cursor = j % 128;
        if ((j % 2 != 0 ? 97 : 44) != 97) {
            return null;
        }
        try {
            int junk = 40 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Reverses the XOR obfuscation of an encoded string; its first char is the seed.
    private static String decodeString(String str) {
        Object source = str;
        if ((str != null ? 56 : 15) == 56) {
            source = str.toCharArray();
            int i = cursor + 83;
            tick = i % 128;
            int parity = i % 2;
        }
        char[] chars = (char[]) source;
        // The seed char is consumed and not copied, so n input chars decode to n - 1 output chars.
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        int i = 1;
        while (i < chars.length) {
            // cursor is not changed inside the loop, so j and the chosen branch stay the same for
            // every character of one call.
            int j = cursor + 7;
            tick = j % 128;
            // For an even j, input index i is XORed with i * seed and with key and written to
            // output index i - 1, so input index 1 fills output index 0.
            if ((j % 2 == 0 ? 1 : 0) != 1) {
                result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
                i++;
                continue;
            }
            result[i - 1] = (char) (int) ((chars[i] ^ i >> seed) / key);
            i += 74;
        }
        return new String(result);
    }
}
