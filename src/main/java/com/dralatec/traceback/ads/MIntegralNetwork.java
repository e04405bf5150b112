/*
 * Implements NetworkAdapter for the SDK whose entry class is MIntegralSDK. It reports that class,
 * builds an AdapterConfig from two decoded strings, wraps the given IAgent in a
 * MintegralListenerBridge, and returns decoded name and version strings. Every text value in the
 * class comes from decodeName, which runs the encoded chars through ArrayMixer.mix with keySeed
 * and then XORs each char after the first four. The static counters indexA and indexB are
 * rewritten on most calls as step values modulo 128, so they stay in 0..127, and all instances and
 * threads share them without synchronization.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MIntegralNetwork implements NetworkAdapter {
    /**
     * Seed passed to ArrayMixer.mix and also multiplied by the position in the per-char XOR of
     * decodeName, so changing it changes every decoded string.
     */
    private static long keySeed = 5745869459791768044L;
    /**
     * Counter pair kept in 0..127 by the % 128 updates; the parity of each new step picks which
     * branch a method takes.
     */
    private static int indexA = 1;
    private static int indexB = 0;

    @Override
    public final String getName() {
        int step = indexB + 41;
        indexA = step % 128;
        int parity = step % 2;
        // The decoded string is interned, so repeated calls hand back the same String instance for
        // equal text.
        String ret = decodeName("").intern();
        int nextStep = indexA + 89;
        indexB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 29 : 27) != 27) {
            try {
                ((MIntegralNetwork) null).superHashCode();
                return ret;
            } catch (Throwable e) {
                throw e;
            }
        }
        return ret;
    }

    @Override
    public final Class getSdkClass() {
        int step = indexB + 49;
        indexA = step % 128;
        int parity = step % 2;
        // Evaluating this class literal needs MIntegralSDK at run time; if it is absent the JVM
        // throws NoClassDefFoundError here.
        Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
        int nextStep = indexA + 15;
        indexB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdapterConfig getConfig() {
        // Both config values are decoded separately; which role each plays is fixed by the
        // AdapterConfig constructor's parameter order.
        AdapterConfig ret = new AdapterConfig(decodeName("").intern(), decodeName("").intern());
        int step = indexA + 53;
        indexB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return ret;
        }
        try {
            int length = ((Object[]) null).length;
            return ret;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // A new bridge is built on every call, with the agent passed through unchanged next to a
        // decoded string.
        MintegralListenerBridge tmp = new MintegralListenerBridge(decodeName("").intern(), agent);
        int step = indexA + 77;
        indexB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return tmp;
        }
        try {
            int length = ((Object[]) null).length;
            return tmp;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int step = indexA + 121;
        indexB = step % 128;
        int branch = step % 2 != 0 ? 80 : 25;
        int zero = 0;
        String ret;
        // Both branches decode the same argument into ret; only the path taken depends on the step
        // parity.
        if (branch != 25) {
            ret = decodeName("").intern();
            try {
                int quotient = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ret = decodeName("").intern();
        }
        int nextStep = indexA + 95;
        indexB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
            return ret;
        }
        try {
            ((MIntegralNetwork) null).superHashCode();
            return ret;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Unmixes the text with the seed; the first four chars are the key and are dropped.
    private static String decodeName(String string) {
        // A null input is left as null, so the cast to char[] below yields a null array.
        Object source = string;
        int step = indexA + 53;
        indexB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            if (string != null) {
                source = string.toCharArray();
            }
        } else {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = string != null ? 87 : 9;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 87) {
                source = string.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] cleanChars = ArrayMixer.mix(keySeed, chars);
        // Example: at index 5 the char is XORed with key char cleanChars[1] and with 1 * keySeed,
        // and the char cast keeps only the low 16 bits; chars 0..3 are read but never rewritten.
        for (int index = 4; (index < cleanChars.length ? 45 : 13) == 45; index++) {
            cleanChars[index] = (char) (cleanChars[index] ^ cleanChars[index % 4] ^ (index - 4) * keySeed);
        }
        // The String constructor copies the chars after the key, so the result is independent of
        // cleanChars.
        String result = new String(cleanChars, 4, cleanChars.length - 4);
        int nextStep = indexA + 77;
        indexB = nextStep % 128;
        int parity = nextStep % 2;
        return result;
    }

    /**
     * Calls Object.hashCode through super, giving the identity hash rather than any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
