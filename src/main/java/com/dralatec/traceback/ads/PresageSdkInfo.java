/*
 * Describes the Presage ad SDK to AdsManager: a name, the Presage class, a config pair, a
 * PresageAdapter bridge and a version. Each string is produced by decrypt and interned. Each
 * method updates the static counters, so their values carry over between calls and between
 * instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageSdkInfo implements NetworkAdapter {
    // Branch counters; for some parities a method throws instead of returning.
    private static int branchCounter;
    /**
     * Key of decrypt: handed to ArrayMixer.mix and, scaled by position, XORed into each output
     * char.
     */
    private static long xorKey = 5184145423076596559L;
    private static int branchToggle = 1;
    @Override public final String getName() {
        branchCounter = (branchToggle + 109) % 128;
        String name = decrypt("").intern();
        branchCounter = (branchToggle + 63) % 128;
        return name;
    }
    @Override public final Class getSdkClass() {
        int step = branchCounter + 87;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        step = branchCounter + 93;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return Presage.class;
    }
    @Override public final AdapterConfig getConfig() {
        AdapterConfig config = new AdapterConfig(decrypt("").intern(), decrypt("").intern());
        branchCounter = (branchToggle + 43) % 128;
        return config;
    }
    @Override public final NativeFunctionBridge createAdapter(final IAgent agent) {
        PresageAdapter adapter = new PresageAdapter(decrypt("").intern(), agent);
        int step = branchToggle + 119;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return adapter;
    }
    @Override public final String getVersion() {
        branchCounter = (branchToggle + 27) % 128;
        String sdkPackage = decrypt("").intern();
        int step = branchToggle + 91;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return sdkPackage;
    }
    // The first four decoded characters are the key for the rest.
    private static String decrypt(final String source) {
        char[] chars = null;
        // A null source skips the counter step and reaches ArrayMixer.mix as a null array.
        if (source != null) {
            int step = branchToggle + 41;
            branchCounter = step % 128;
            chars = source.toCharArray();
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            branchCounter = (branchToggle + 3) % 128;
        }
        final char[] decoded;
        int index;
        index = 4;
        decoded = ArrayMixer.mix(xorKey, chars);
        // From index 4 on, each char is XORed with decoded[index % 4] and with (index - 4) *
        // xorKey, cut to its low 16 bits by the char cast. Index 5 uses decoded[1] and 1 * xorKey;
        // index 8 uses decoded[0] and 4 * xorKey.
        while (index < decoded.length) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4]
                    ^ ((index - 4) * xorKey));
            ++index;
            branchToggle = (branchCounter + 55) % 128;
        }
        // Skips the four key chars, so the text is four chars shorter than the mixed array.
        String result = new String(decoded, 4, decoded.length - 4);
        int step = branchToggle + 111;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }
}
