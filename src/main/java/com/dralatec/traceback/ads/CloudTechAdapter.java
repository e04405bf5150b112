/*
 * Implements the ad network adapter interface for one SDK. getSdkClass returns the SDK's service
 * class, getName builds its name through decode, and getConfig, createAdapter and getVersion all
 * return null. Each method first updates the shared static fields counter and tickIndex, and the
 * modulo keeps both in the range 0 to 127. The order of calls therefore changes those two fields,
 * but on the paths that return normally it does not change what is returned.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements NetworkAdapter {
    /**
     * Shared with tickIndex by every method, decode included; the two start from fixed seeds and
     * are reduced modulo 128 on each update.
     */
    private static int counter;
    private static int tickIndex = 1;
    private static char[] charTable = {};
    private static long decodeKey = 3956697337832744580L;

    @Override
    public final String getName() {
        int step = counter + 109;
        tickIndex = step % 128;
        // The length argument is 65 when step is even and 32 when it is odd: an even step yields
        // 25, which fails the outer comparison.
        return decode(0, '\0', (step % 2 == 0 ? 25 : 38) != 25 ? 32 : 65).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = tickIndex + 125;
        counter = step % 128;
        int parity = step % 2;
        Class<CTService> sdkClass = CTService.class;
        int nextStep = tickIndex + 13;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            int trap = 52 / 0;
            return sdkClass;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public final AdapterConfig getConfig() {
        int step = counter + 47;
        tickIndex = step % 128;
        int parity = step % 2;
        int nextStep = tickIndex + 93;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        int step = tickIndex + 25;
        counter = step % 128;
        int parity = step % 2;
        int nextStep = tickIndex + 9;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 40 : 58) != 40) {
            return null;
        }
        try {
            int trap = 21 / 0;
            return null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public final String getVersion() {
        int step = counter + 93;
        tickIndex = step % 128;
        int parity = step % 2;
        int nextStep = tickIndex + 87;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Decodes an obfuscated string from the char table, starting at the given offset.
    private static String decode(int start, char mask, int length) {
        // Each output char is the table char at start plus index, XORed with the long product
        // index times decodeKey and then with mask. The char cast keeps only the low 16 bits.
        char[] result = new char[length];
        int index = 0;
        int step = tickIndex + 49;
        counter = step % 128;
        int parity = step % 2;
        // Comparing the ternary with 38 just restates index < length, so the loop runs exactly
        // length times.
        for (; (index < length ? 17 : 38) != 38; index++) {
            int loopStep = counter + 23;
            tickIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            result[index] = (char) (int) (charTable[start + index] ^ index * decodeKey ^ mask);
        }
        return new String(result);
    }
}
