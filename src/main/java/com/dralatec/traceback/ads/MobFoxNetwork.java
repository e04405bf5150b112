/*
 * Implements NetworkAdapter for the SDK identified by MobFoxReport. getName and getSdkClass return
 * values, while getConfig, createAdapter and getVersion return null on every normal return.
 * getName's text comes from decodeName, which mixes the chars with seedLong through ArrayMixer.mix
 * and then XORs every char after the first four with a key char and the seed times a position. The
 * counters indexE and indexF are rewritten modulo 128 and shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxNetwork implements NetworkAdapter {

    /**
     * Seed for ArrayMixer.mix and, scaled by position, for the per-char XOR in decodeName.
     */
    private static long seedLong = -484902420097585833L;
    /**
     * Counters kept in 0..127 by the % 128 updates; their parity selects branches.
     */
    private static int indexE = 1;
    private static int indexF = 0;

    @Override
    public final String getName() {
        int step = indexE + 9;
        indexF = step % 128;
        String tmp;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Both branches decode the same argument; the interned result is shared for equal
            // text.
            tmp = decodeName("").intern();
        } else {
            tmp = decodeName("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = indexF + 67;
        indexE = nextStep % 128;
        int parity = nextStep % 2;
        return tmp;
    }

    @Override
    public final Class getSdkClass() {
        int step = indexE + 107;
        indexF = step % 128;
        int parity = step % 2;
        // Needs MobFoxReport at run time; otherwise NoClassDefFoundError is thrown here.
        Class<MobFoxReport> sdkClass = MobFoxReport.class;
        int nextStep = indexE + 83;
        indexF = nextStep % 128;
        if ((nextStep % 2 != 0 ? 17 : 23) != 23) {
            try {
                int quotient = 8 / 0;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdapterConfig getConfig() {
        // Only the counters change; null is returned on every normal path, so no config exists for
        // this network.
        int step = indexF + 121;
        indexE = step % 128;
        if ((step % 2 == 0 ? 60 : 6) == 60) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = indexF + 39;
        indexE = nextStep % 128;
        if ((nextStep % 2 == 0 ? 21 : 61) != 61) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // No bridge is created; after the counter update the method returns null.
        int step = indexE + 39;
        indexF = step % 128;
        if ((step % 2 != 0 ? 18 : 29) != 29) {
            try {
                ((MobFoxNetwork) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        // Returns null after two counter updates; no version text is decoded.
        int step = indexE + 61;
        indexF = step % 128;
        int parity = step % 2;
        int nextStep = indexE + 11;
        indexF = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Unmixes the text with the seed; the first four chars are the key and are dropped.
    private static String decodeName(String string) {
        Object source = string;
        // Unlike the seed mixing below, the counter update here happens only for a non-null input;
        // a null input stays null through the cast.
        if ((string != null ? 1 : 0) != 0) {
            source = string.toCharArray();
            int step = indexF + 83;
            indexE = step % 128;
            int parity = step % 2;
        }
        char[] chars = (char[]) source;
        char[] cleanChars = ArrayMixer.mix(seedLong, chars);
        // Example: at index 6 the char is XORed with key char cleanChars[2] and with 2 * seedLong,
        // and the char cast keeps the low 16 bits; the first four chars are never rewritten.
        for (int index = 4; (index < cleanChars.length ? 12 : 96) == 12; index++) {
            int step = indexE + 63;
            indexF = step % 128;
            int parity = step % 2;
            cleanChars[index] = (char) (cleanChars[index] ^ cleanChars[index % 4] ^ (index - 4) * seedLong);
        }
        // The result copies the chars after the four key chars, so its length is cleanChars.length
        // - 4.
        String result = new String(cleanChars, 4, cleanChars.length - 4);
        int step = indexF + 21;
        indexE = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Returns the identity hash via Object.hashCode, ignoring any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
