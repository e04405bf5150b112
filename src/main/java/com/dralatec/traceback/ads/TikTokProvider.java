/*
 * Describes the `TTAdSdk` ad network to the caller: a name, its SDK class, a config of two
 * strings, a bridge built around an agent, and a version. Each string comes from `decode`, which
 * unpacks pairs of ints into four chars, runs them through `BlockCipher` with a copy of the static
 * keys, and returns the requested number of chars. As in the other providers, the static `cursor`
 * and `counter` fields are stepped on every call.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class TikTokProvider implements NetworkAdapter {
    @Override
    public final String getName() {
        int i = counter + 91;
        cursor = i % 128;
        String s;
        if ((i % 2 == 0 ? 'U' : '*') != '*') {
            // The second argument is the length of the result. With `counter` at 0, `i` is 91,
            // which is odd, so the 35-char form is taken.
            s = decode(new int[0], 100).intern();
        } else {
            s = decode(new int[0], 35).intern();
        }
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 49;
        cursor = i % 128;
        int j = i % 2;
        Class<TTAdSdk> clazz = TTAdSdk.class;
        int k = counter + 1;
        cursor = k % 128;
        if (!(k % 2 == 0)) {
            return clazz;
        } else {
            int length = ((Object[]) null).length;
            return clazz;
        }
    }

    @Override
    public final AdapterConfig getConfig() {
        // Each part of the config is decoded with its own length argument.
        String s = decode(new int[0], 20).intern();
        String s1 = decode(new int[0], 3).intern();
        AdapterConfig adapterconfig = new AdapterConfig(s, s1);
        int i = cursor + 65;
        counter = i % 128;
        int j = i % 2;
        return adapterconfig;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        String s = decode(new int[0], 9).intern();
        // A new bridge is created per call from a decoded string and the agent.
        AdSdkBridge adsdkbridge = new AdSdkBridge(s, agent);
        int i = cursor + 93;
        counter = i % 128;
        int j = i % 2;
        return adsdkbridge;
    }

    @Override
    public final String getVersion() {
        int i = counter + 89;
        cursor = i % 128;
        int j = i % 2;
        String s = decode(new int[0], 9).intern();
        int k = counter + 101;
        cursor = k % 128;
        int l = k % 2;
        return s;
    }

    public TikTokProvider() {
    }

    /**
     * `ai` holds the encoded data two chars per int, and `i` says how many of the decoded chars to
     * keep.
     */
    private static String decode(int ai[], int i) {
        char ac1[] = new char[4];
        char ac2[] = new char[ai.length << 1];
        // `transform` is given a clone of `keys`, so whatever it does to its key array leaves the
        // static array untouched.
        int ai1[] = (int[]) keys.clone();
        int j = cursor + 61;
        counter = j % 128;
        int l = j % 2;
        // each pair of ints holds four chars
        for (int k = 0; k < ai.length; k += 2) {
            int i1 = cursor + 35;
            counter = i1 % 128;
            int j1 = i1 % 2;
            // The high 16 bits of an int give the first char and the low 16 bits the second. For
            // example, `0x00410042` yields chars `0x0041` and `0x0042` before the transform.
            ac1[0] = (char) (ai[k] >> 16);
            ac1[1] = (char) ai[k];
            ac1[2] = (char) (ai[k + 1] >> 16);
            ac1[3] = (char) ai[k + 1];
            // The `false` flag is passed on every step, so all blocks go the same direction
            // through the cipher.
            BlockCipher.transform(ac1, ai1, false);
            // The int index `k` maps to char index `k << 1`, so `k` = 2 fills `ac2[4]` through
            // `ac2[7]`.
            ac2[k << 1] = ac1[0];
            ac2[(k << 1) + 1] = ac1[1];
            ac2[(k << 1) + 2] = ac1[2];
            ac2[(k << 1) + 3] = ac1[3];
            int k1 = counter + 103;
            cursor = k1 % 128;
            int l1 = k1 % 2;
        }

        // `i` must not exceed `ai.length * 2`, and `ai` must have an even length, or an index goes
        // out of range.
        return new String(ac2, 0, i);
    }

    private static int cursor = 1;
    private static int counter = 0;
    private static int keys[] = {};
}
