/*
 * Describes one ad network to its caller: a name, the `UrlBuilder` SDK class, a two-string config,
 * a bridge bound to an agent, and a version string. Every string comes from the private `decode`,
 * which deciphers the input two chars at a time with four static keys and then cuts the result to
 * a length stored in its first char. Each method also steps the static `cursor` and `counter`
 * fields. All calls share these fields, and their parity picks the branch a call takes, so the
 * path through a method depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServProvider implements NetworkAdapter {
    @Override
    public final String getName() {
        // `counter` starts at 0, so the first call here sets `cursor` to 7. Every write to these
        // fields takes the sum modulo 128, which keeps both in 0..127.
        int i = counter + 7;
        cursor = i % 128;
        int i1 = i % 2;
        String str = decode("").intern();
        int i2 = counter + 123;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? (char) 22 : 'W') != 22) {
            return str;
        } else {
            Object obj = null;
            int i3 = obj.hashCode();
            return str;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = cursor + 49;
        counter = i % 128;
        int i1 = i % 2;
        // The SDK class is handed back as a `Class` literal, so the caller can test for or load
        // the library without an instance being built here.
        Class<UrlBuilder> clazz = UrlBuilder.class;
        int i2 = cursor + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return clazz;
    }

    @Override
    public final AdapterConfig getConfig() {
        String str = decode("").intern();
        // The config pairs two strings decoded separately. The first is passed as the
        // constructor's first argument and the second is decoded inline.
        AdapterConfig adapterconfig = new AdapterConfig(str, decode("").intern());
        int i = counter + 115;
        cursor = i % 128;
        if (i % 2 == 0) {
            try {
                Object obj = null;
                int i2 = obj.hashCode();
                return adapterconfig;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return adapterconfig;
        }
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        String str = decode("").intern();
        // A new bridge is built on every call, from a decoded string and the agent passed in
        // unchanged.
        AerServAdapter aerservadapter = new AerServAdapter(str, agent);
        int i = counter + 7;
        cursor = i % 128;
        if (!(i % 2 == 0)) {
            return aerservadapter;
        } else {
            try {
                int i1 = 46 / 0;
                return aerservadapter;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getVersion() {
        int i = cursor + 23;
        counter = i % 128;
        String s;
        if ((i % 2 == 0 ? 'V' : 'N') != 'N') {
            s = decode("").intern();
        } else {
            s = decode("").intern();
            try {
                int i1 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = counter + 103;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            return s;
        } else {
            int j = 40 / 0;
            return s;
        }
    }

    public AerServProvider() {
    }

    /**
     * Works on pairs of chars and reads `ac[l + 1]` on every step, so an encoded input must have
     * an even length or the loop runs past the end of the array.
     */
    private static String decode(String s) {
        Object obj = s;
        int i = counter + 25;
        cursor = i % 128;
        int j = i % 2;
        if (s != null) {
            int i1 = counter + 43;
            cursor = i1 % 128;
            if (!(i1 % 2 != 0)) {
                obj = s.toCharArray();
                int j1 = 6 / 0;
            } else {
                obj = s.toCharArray();
            }
        }
        char ac[] = (char[]) obj;
        char ac1[] = new char[ac.length];
        char ac2[] = new char[2];
        int l = 0;
        do {
            if (l >= ac.length)
                break;
            ac2[0] = ac[l];
            ac2[1] = ac[l + 1];
            // `decipher` rewrites the two-char buffer in place, which is why both chars are copied
            // out of `ac2` right after the call.
            CharCipher2.decipher(ac2, keyA, keyB, keyC, keyD);
            ac1[l] = ac2[0];
            ac1[l + 1] = ac2[1];
            l += 2;
        } while (true);
        // the first decoded char holds the length of the string
        char c = ac1[0];
        // The stored length must not exceed `ac1.length - 1`, or the `String` constructor throws
        // `StringIndexOutOfBoundsException`.
        return new String(ac1, 1, c);
    }

    /**
     * Shared by every method and by `decode`. Each one reads one of the pair and writes the other,
     * so the order of calls changes later branch choices.
     */
    private static int cursor = 1;
    private static int counter = 0;
    private static char keyA = '\ub722';
    private static char keyB = '\u99b1';
    private static char keyC = '\u78b1';
    private static char keyD = '\u5bb7';
}
