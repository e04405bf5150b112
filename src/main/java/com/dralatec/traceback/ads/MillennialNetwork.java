/*
 * Implements NetworkAdapter for the SDK whose entry class is MMSDK. It returns that class, an
 * AdapterConfig built from two decoded strings, a MillennialAdapter wrapping the given IAgent, and
 * decoded name and version strings. decodeName feeds the input chars in pairs to
 * CharCipher2.decipherPair with the four static key chars, then reads the first output char as the
 * length of the text after it. The counters indexJ and indexK are reset modulo 128 on each call
 * and are static state shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialNetwork implements NetworkAdapter {
    /**
     * The four key chars reach CharCipher2.decipherPair in the order keyH, keyJ, keyI, keyG, not
     * in declaration order; reordering the call changes every decoded string.
     */
    private static char keyG = '\uec05';
    private static char keyH = '\ue687';
    private static char keyI = '\u84ca';
    private static char keyJ = '\ue9ba';
    /**
     * Counters kept in 0..127 by the % 128 updates; step parity picks the branch in getName and
     * getVersion.
     */
    private static int indexJ = 1;
    private static int indexK = 0;

    @Override
    public final String getName() {
        int step = indexJ + 23;
        indexK = step % 128;
        String tmp;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            // Both branches decode the same argument; interning returns one shared instance for
            // equal text.
            tmp = decodeName("").intern();
            try {
                ((MillennialNetwork) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            tmp = decodeName("").intern();
        }
        return tmp;
    }

    @Override
    public final Class getSdkClass() {
        int step = indexJ + 63;
        indexK = step % 128;
        int parity = step % 2;
        // Needs MMSDK on the class path at run time, or the JVM throws NoClassDefFoundError here.
        Class<MMSDK> sdkClass = MMSDK.class;
        int nextStep = indexJ + 37;
        indexK = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final AdapterConfig getConfig() {
        // The two values are decoded independently; their meaning follows the AdapterConfig
        // constructor order.
        AdapterConfig config = new AdapterConfig(decodeName("").intern(), decodeName("").intern());
        int step = indexJ + 61;
        indexK = step % 128;
        int parity = step % 2;
        return config;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // A new MillennialAdapter is made on every call, with the agent passed through unchanged.
        MillennialAdapter millennialAdapter = new MillennialAdapter(decodeName("").intern(), agent);
        int step = indexK + 99;
        indexJ = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 24 / 0;
                return millennialAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return millennialAdapter;
    }

    @Override
    public final String getVersion() {
        int step = indexJ + 47;
        indexK = step % 128;
        String tmp;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            tmp = decodeName("").intern();
            try {
                ((MillennialNetwork) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            tmp = decodeName("").intern();
        }
        return tmp;
    }

    // Deciphers the text two chars at a time; the first decoded char holds the length.
    private static String decodeName(String string) {
        // A null input stays null and the cast below gives a null array.
        Object source = string;
        int step = indexK + 41;
        indexJ = step % 128;
        if ((step % 2 == 0 ? 25 : 1) != 25) {
            if ((string != null ? 69 : 57) == 69) {
                source = string.toCharArray();
            }
        } else {
            try {
                int quotient = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (string != null) {
                source = string.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] cleanChars = new char[chars.length];
        char[] shortArray = new char[2];
        // Steps by two and reads chars[index + 1], so the encoded input must have an even length.
        for (int index = 0; index < chars.length; index += 2) {
            int loopStep = indexK + 31;
            indexJ = loopStep % 128;
            int loopParity = loopStep % 2;
            shortArray[0] = chars[index];
            int next = index + 1;
            shortArray[1] = chars[next];
            // The pair is deciphered in place: results are read back from shortArray into the same
            // two positions.
            CharCipher2.decipherPair(shortArray, keyH, keyJ, keyI, keyG);
            cleanChars[index] = shortArray[0];
            cleanChars[next] = shortArray[1];
        }
        // Example: if the first decoded char is 5, the result is cleanChars[1] through
        // cleanChars[5]; the stored length must not exceed chars.length - 1.
        char length = cleanChars[0];
        String result = new String(cleanChars, 1, length);
        int nextStep = indexJ + 81;
        indexK = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
