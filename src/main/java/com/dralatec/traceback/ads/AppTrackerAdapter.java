/*
 * Adapts the AppTracker SDK to NetworkAdapter: getSdkClass returns the SDK's AppTracker class,
 * getName returns a string built by decodeString, and getConfig, createAdapter and getVersion
 * return null when they return. Every method steps the two static counters, callCounter and
 * guardCounter, which all methods of the class share, and the parity of each new value picks
 * between branches. decodeString turns its input into chars, passes them with xorKey through
 * ArrayMixer.scramble, and then unmixes everything after the first four chars.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements NetworkAdapter {
    /**
     * Static and read by every call to decodeString, so changing it changes every string this
     * class decodes.
     */
    private static long xorKey = 2948507966421588911L;
    private static int callCounter = 1;
    private static int guardCounter;

    @Override
    public final String getName() {
        // Each update takes the other counter plus a constant, modulo 128, which keeps both
        // counters in 0..127; with both at their initial values, next is 56, decodeString then
        // sets guardCounter to 1 + 71 = 72, so the second step gives 109, which is odd, and the
        // method returns s directly.
        int next = callCounter + 55;
        guardCounter = next % 128;
        int parity = next % 2;
        String s = decodeString("")
                .intern();
        next = guardCounter + 37;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int next = guardCounter + 31;
        callCounter = next % 128;
        int parity = next % 2;
        Class<AppTracker> c = AppTracker.class;
        next = guardCounter + 91;
        callCounter = next % 128;
        int parity2 = next % 2;
        return c;
    }

    @Override
    public final AdapterConfig getConfig() {
        int next;
        int initXOR = callCounter + 69;
        guardCounter = initXOR % 128;
        if ((initXOR % 2 != 0 ? 0 : 1) == 0) {
            try {
                next = 96 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        next = callCounter + 61;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? 12 : 56) != 56) {
            try {
                int zero = 38 / 0;
                return null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return null;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        int next;
        int initXOR = guardCounter + 61;
        callCounter = initXOR % 128;
        if ((initXOR % 2 == 0 ? 84 : 13) == 84) {
            try {
                next = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int next;
        int initXOR = callCounter + 33;
        guardCounter = initXOR % 128;
        if ((initXOR % 2 != 0 ? 82 : 66) == 82) {
            try {
                next = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return null;
    }

    // Decodes an obfuscated string; the first four chars of the mixed array act as the key.
    private static String decodeString(String encoded) {
        Object source = encoded;
        int initXOR = callCounter + 71;
        guardCounter = initXOR % 128;
        if (initXOR % 2 != 0) {
            int length;
            try {
                 length = ((Object[]) null).length;
                 length = encoded != null ? 0:1;
            } catch (Throwable e1) {
                throw e1;
            }

            if (length == 0) {
                source = encoded.toCharArray();
            }
        } else {
            if (encoded != null) {
                 source = encoded.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] mixed = ArrayMixer.scramble(xorKey, chars);
        // Index i is unmixed with the key char mixed[i % 4] and with (i - 4) * xorKey, and the
        // cast to char keeps the low 16 bits; at i = 5 that is mixed[5] ^ mixed[1] ^ xorKey.
        for (int i = 4; i < mixed.length; i++) {
            mixed[i] = (char) ( (long)    ( (mixed[i] ^ mixed[i % 4]) ^ ((i - 4) * xorKey ) ) ) ;
            int next2 = guardCounter + 9;
            callCounter = next2 % 128;
            int parity = next2 % 2;
        }
        // Drops the four key chars; if mixed were shorter than four, the negative count would make
        // the String constructor throw.
        return new String(mixed, 4, mixed.length - 4);
    }
}
