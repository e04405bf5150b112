/*
 * Implements NetworkAdapter for the SDK whose entry class is MediaBrixService. getName and
 * getSdkClass return values, while getConfig, createAdapter and getVersion return null on every
 * normal return. getName's text comes from decodeNameWithKeys, which clones a key array and a
 * state array, alters one char of each with a mask and a shift, and XORs each data char with a
 * state char produced through KeyStream.advance and with three static values. The counters indexH
 * and indexI are reassigned modulo 128 on each call and shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixNetwork implements NetworkAdapter {
    private static long keyF;
    /**
     * Fixed char XORed into every char that decodeNameWithKeys produces.
     */
    private static char keyE = '\u013f';
    /**
     * Counters updated modulo 128, so they stay in 0..127; the parity of each step selects a
     * branch.
     */
    private static int indexH;
    private static int indexI = 1;
    private static int indexG;

    @Override
    public final String getName() {
        int step = indexH + 37;
        indexI = step % 128;
        int parity = step % 2;
        // Arguments are, in order, key text, key shift, state mask, state text and data, matching
        // the decodeNameWithKeys parameters.
        String tmp = decodeNameWithKeys("\0\0\0\0", 0, '\0', "", "").intern();
        int nextStep = indexH + 11;
        indexI = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((MediaBrixNetwork) null).superHashCode();
                return tmp;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tmp;
    }

    @Override
    public final Class getSdkClass() {
        int step = indexH + 1;
        indexI = step % 128;
        Class<MediaBrixService> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            // Both branches load the same class literal, which needs MediaBrixService to be
            // present at run time.
            sdkClass = MediaBrixService.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = MediaBrixService.class;
        }
        return sdkClass;
    }

    @Override
    public final AdapterConfig getConfig() {
        // Only the counters change; no AdapterConfig is ever built here, so a caller always
        // receives null.
        int step = indexH + 79;
        indexI = step % 128;
        int parity = step % 2;
        int nextStep = indexH + 103;
        indexI = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int quotient = 1 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // Advances the counters and returns null on every normal path; no bridge is created for
        // this network.
        int step = indexI + 123;
        indexH = step % 128;
        int parity = step % 2;
        int nextStep = indexH + 119;
        indexI = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MediaBrixNetwork) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        // No version string is decoded; the method only moves the counters before returning null.
        int step = indexI + 53;
        indexH = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = indexH + 37;
        indexI = nextStep % 128;
        if ((nextStep % 2 == 0 ? 38 : 32) != 38) {
            return null;
        }
        try {
            ((MediaBrixNetwork) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes data char by char against a key stream built from the two key texts.
    private static String decodeNameWithKeys(String keyText, int keyShift, char stateMask, String stateText, String data) {
        // state and key start as the String arguments and are replaced by char arrays when not
        // null; a null argument stays null through the cast.
        Object state = stateText;
        Object key = keyText;
        int index = 0;
        char[] chars = (char[]) ((data != null ? 0 : 1) != 1 ? data.toCharArray() : data);
        if (stateText != null) {
            int step = indexI + 19;
            indexH = step % 128;
            if (step % 2 != 0) {
                state = stateText.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                state = stateText.toCharArray();
            }
        }
        char[] stateChars = (char[]) state;
        if (keyText != null) {
            int step = indexI + 25;
            indexH = step % 128;
            if (step % 2 != 0) {
                key = keyText.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                key = keyText.toCharArray();
            }
        }
        char[] keyChars = (char[]) key;
        // Cloning keeps the mask, the shift and KeyStream.advance from touching the arrays made
        // from the arguments.
        char[] workState = stateChars.clone();
        char[] workKey = keyChars.clone();
        // Only the first state char is masked and only the third key char shifted; the compound +=
        // wraps at 16 bits, so a key char of 0xFFFF plus shift 1 becomes 0.
        workState[0] = (char) (stateMask ^ workState[0]);
        workKey[2] += (char) keyShift;
        int length = chars.length;
        char[] cleanChars = new char[length];
        // The 82/50 comparison is just index < length, so the loop runs once per data char.
        while ((index < length ? 82 : 50) != 50) {
            int step = indexH + 95;
            indexI = step % 128;
            int parity = step % 2;
            // The same working arrays are passed on every iteration, so any change advance makes
            // to them carries over to later chars.
            KeyStream.advance(workState, workKey, index);
            // The state slot rotates with the index: index 0 reads workState[3], index 1 reads
            // workState[0], index 2 reads workState[1]; the char cast keeps the low 16 bits of the
            // long XOR.
            cleanChars[index] = (char) (chars[index] ^ workState[(index + 3) % 4] ^ keyF ^ indexG ^ keyE);
            index++;
            int nextStep = indexI + 125;
            indexH = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // The decoded string has exactly as many chars as the data.
        return new String(cleanChars);
    }

    /**
     * Returns the identity hash from Object.hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
