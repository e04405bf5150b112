/*
 * Implements NetworkAdapter for the SDK whose entry class is MoPub. It returns that class, an
 * AdapterConfig from two decoded strings, a MoPubAdBridge wrapping the given IAgent, and decoded
 * name and version strings. decodeName deciphers the input two chars at a time with
 * CharCipher2.decipherPair and the four static key chars, then uses the first decoded char as the
 * length of the result. The counters indexC and indexD are rewritten modulo 128 on each call and
 * shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubNetwork implements NetworkAdapter {
    /**
     * Key chars passed to CharCipher2.decipherPair in declaration order, keyA through keyD.
     */
    private static char keyA = '\uc287';
    private static char keyB = '\u9347';
    private static char keyC = '\u244b';
    private static char keyD = '\u5d8b';
    /**
     * Counters held in 0..127 by the % 128 updates; step parity chooses the branch in several
     * methods.
     */
    private static int indexC = 1;
    private static int indexD = 0;

    @Override
    public final String getName() {
        int step = indexD + 101;
        indexC = step % 128;
        String tmp;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // Both branches decode the same argument; interning makes equal results the same
            // instance.
            tmp = decodeName("").intern();
        } else {
            tmp = decodeName("").intern();
            try {
                int quotient = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tmp;
    }

    @Override
    public final Class getSdkClass() {
        int step = indexC + 21;
        indexD = step % 128;
        Class<MoPub> sdkClass;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // Both branches take the same class literal, which requires MoPub to be loadable at
            // run time.
            sdkClass = MoPub.class;
        } else {
            sdkClass = MoPub.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = indexD + 59;
        indexC = nextStep % 128;
        int parity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final AdapterConfig getConfig() {
        // Two independent decodes supply the config; their roles follow the AdapterConfig
        // constructor order.
        AdapterConfig config = new AdapterConfig(decodeName("").intern(), decodeName("").intern());
        int step = indexC + 11;
        indexD = step % 128;
        int parity = step % 2;
        return config;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // A fresh bridge is created per call, with the agent handed over unchanged.
        MoPubAdBridge moPubAdBridge = new MoPubAdBridge(decodeName("").intern(), agent);
        int step = indexD + 3;
        indexC = step % 128;
        if ((step % 2 == 0 ? 48 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return moPubAdBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return moPubAdBridge;
    }

    @Override
    public final String getVersion() {
        int step = indexD + 101;
        indexC = step % 128;
        String tmp;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            // The step parity only picks the path; each path decodes the same argument.
            tmp = decodeName("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            tmp = decodeName("").intern();
        }
        int nextStep = indexC + 35;
        indexD = nextStep % 128;
        int parity = nextStep % 2;
        return tmp;
    }

    // Deciphers the text two chars at a time; the first decoded char holds the length.
    private static String decodeName(String string) {
        int step = indexD + 125;
        indexC = step % 128;
        int parity = step % 2;
        // A null input is cast through unchanged, giving a null array.
        char[] chars = (char[]) ((string != null ? 0 : 1) != 1 ? string.toCharArray() : string);
        char[] cleanChars = new char[chars.length];
        char[] shortArray = new char[2];
        // The 45/55 test is index < chars.length; stepping by two and reading index + 1 requires
        // an even input length.
        for (int index = 0; (index < chars.length ? 45 : 55) != 55; index += 2) {
            shortArray[0] = chars[index];
            int next = index + 1;
            shortArray[1] = chars[next];
            // Deciphers the pair in place; the two results are copied back to their original
            // positions.
            CharCipher2.decipherPair(shortArray, keyA, keyB, keyC, keyD);
            cleanChars[index] = shortArray[0];
            cleanChars[next] = shortArray[1];
        }
        // Example: a first decoded char of 3 makes the result cleanChars[1] to cleanChars[3]; any
        // chars after that are discarded.
        char length = cleanChars[0];
        String result = new String(cleanChars, 1, length);
        int nextStep = indexC + 111;
        indexD = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }
}
