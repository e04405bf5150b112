/*
 * Describes a second ad network in the same form: a name, the `FlurryAgent` SDK class, a config
 * made of two strings, a bridge tied to an agent, and a version. Its `decode` turns the input into
 * chars, deciphers them two at a time with `CharCipher2` and four static keys, and keeps as many
 * chars as the first decoded char gives. The static `cursor` and `counter` are advanced by each
 * method and by `decode` itself, so every call leaves state that the next call's branch test
 * reads.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryProvider implements NetworkAdapter {
    @Override
    public final String getName() {
        // `cursor` starts at 1, so a first call gives `i` = 82 and sets `counter` to 82.
        int i = cursor + 81;
        counter = i % 128;
        String s;
        if ((i % 2 != 0 ? 'D' : '\001') != '\001') {
            s = decode("").intern();
            Object obj = null;
            int j = ((Object) (obj)).hashCode();
        } else {
            s = decode("").intern();
        }
        int k = counter + 91;
        cursor = k % 128;
        int l = k % 2;
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int i = cursor + 97;
        counter = i % 128;
        int j = i % 2;
        // Returning the class literal needs no instance of the SDK and does not start it.
        Class<FlurryAgent> clazz = FlurryAgent.class;
        int k = counter + 101;
        cursor = k % 128;
        if ((k % 2 == 0 ? '_' : 'Z') != 'Z') {
            Object obj = null;
            int l = ((Object) (obj)).hashCode();
            return clazz;
        } else {
            return clazz;
        }
    }

    @Override
    public final AdapterConfig getConfig() {
        String s = decode("").intern();
        // The two decoded strings become the config's two constructor arguments, in this order.
        AdapterConfig adapterconfig = new AdapterConfig(s, decode("").intern());
        int i = counter + 7;
        cursor = i % 128;
        int j = i % 2;
        return adapterconfig;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        String s = decode("").intern();
        // Each call creates a new bridge that holds the given agent and a decoded string.
        FlurryAdapter flurryadapter = new FlurryAdapter(s, agent);
        int i = cursor + 11;
        counter = i % 128;
        int j = i % 2;
        return flurryadapter;
    }

    @Override
    public final String getVersion() {
        int i = cursor + 51;
        counter = i % 128;
        int j = i % 2;
        // `decode` itself writes `cursor` twice, before `counter + 81` moves it again here.
        String s = decode("").intern();
        int k = counter + 81;
        cursor = k % 128;
        int l = k % 2;
        return s;
    }

    public FlurryProvider() {
    }

    /**
     * The parity of `counter + 15` picks the branch. With `counter` at 0, `i` is 15, which is odd,
     * so the else branch converts the input to chars directly.
     */
    private static String decode(String s) {
        Object obj = s;
        int i = counter + 15;
        cursor = i % 128;
        if (i % 2 == 0) {
            boolean flag;
            try {
                int j = 0 / 0;
                flag = s == null;
            } catch (Throwable e) {
                throw e;
            }
            if (!flag)
                obj = s.toCharArray();
        } else {
            if (s != null)
                obj = s.toCharArray();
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
            // The pair is deciphered in place inside `ac2` and copied back into the matching slots
            // of `ac1`, so the output keeps the input's positions.
            CharCipher2.decipher(ac2, keyA, keyB, keyC, keyD);
            ac1[l] = ac2[0];
            ac1[l + 1] = ac2[1];
            l += 2;
        } while (true);
        // the first decoded char holds the length of the string
        char c = ac1[0];
        // The length char sets how many chars follow it in the result; it must be at most
        // `ac1.length - 1`.
        String s1 = new String(ac1, 1, c);
        int i1 = counter + 17;
        cursor = i1 % 128;
        int j1 = i1 % 2;
        return s1;
    }

    /**
     * These are static and shared with every instance, so two providers in use at once still step
     * the same pair.
     */
    private static int cursor = 1;
    private static int counter = 0;
    private static char keyA = '\u04c2';
    private static char keyB = '\ufcea';
    private static char keyC = '\u52ab';
    private static char keyD = '\ue60e';
}
