/*
 * Reports the AdColony SDK's name, version, config and SDK class through the NetworkAdapter
 * contract, and builds an AdColonyWrapper bound to a given IAgent. Every text value comes from
 * decodeString, which shifts, rotates and optionally reverses characters. The static position and
 * lastIndex counters are shared by all instances, and each call advances them modulo 128; their
 * parity selects branches, so results depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyAdNetwork implements NetworkAdapter {
    private static int keyShift = 112;
    private static int lastIndex = 1;
    private static int position = 0;

    @Override
    public final String getName() {
        // Starting from lastIndex 1, position becomes 36, and lastIndex then becomes (36 + 55) %
        // 128 = 91, which is odd.
        position = (lastIndex + 35) % 128;
        String str = decodeString(false, 16, 25, 209, "").intern();
        lastIndex = (position + 55) % 128;
        if (lastIndex % 2 == 0) {
            // always throws
            ((AdColonyAdNetwork) null).hashCode();
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        position = (lastIndex + 89) % 128;
        // Overwrites the value from the line above, so only lastIndex + 83 decides the branch;
        // with lastIndex 1 this gives 84, which is even.
        position = (lastIndex + 83) % 128;
        if (position % 2 == 0) {
            return AdColony.class;
        }
        // always throws
        int length = ((Object[]) null).length;
        return AdColony.class;
    }

    @Override
    public final AdapterConfig getConfig() {
        String decodedStr1 = decodeString(true, 5, 19, 216, "");
        String decodedStr2 = decodeString(false, 3, 3, 159, "");

        AdapterConfig adapterConfig = new AdapterConfig(decodedStr1.intern(), decodedStr2.intern());
        lastIndex = (position + 119) % 128;
        return adapterConfig;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent iAgent) {
        AdColonyWrapper adColonyWrapper = new AdColonyWrapper(decodeString(false, 7, 8, 219, "").intern(), iAgent);
        lastIndex = (position + 53) % 128;
        if (lastIndex % 2 == 0) {
            // always throws
            int f = 77 / 0;
        }
        return adColonyWrapper;
    }

    @Override
    public final String getVersion() {
        lastIndex = (position + 1) % 128;
        // Uses the same arguments as the call in createAdapter, so the version text equals the
        // wrapper's label.
        String str = decodeString(false, 7, 8, 219, "").intern();
        position = (lastIndex + 51) % 128;
        if (position % 2 == 0) {
            return str;
        }
        // always throws
        ((AdColonyAdNetwork) null).hashCode();
        return str;
    }

    private static String decodeString(boolean encrypted, int rotation, int chunkSize, int length, String input) {
        char[] bytes = input != null ? input.toCharArray() : null;

        char[] result = new char[chunkSize];

        for (int index = 0; index < chunkSize; ++index) {
            lastIndex = (position + 115) % 128;
            // Each output character is the input character plus length minus keyShift, truncated
            // to 16 bits by the char cast.
            result[index] = (char) (bytes[index] + length);
            result[index] -= keyShift;
        }

        if (rotation > 0) {
            lastIndex = (position + 115) % 128;
            char[] temp = new char[chunkSize];

            System.arraycopy(result, 0, temp, 0, chunkSize);
            // Rotates left by rotation places: with chunkSize 5 and rotation 2, "abcde" becomes
            // "cdeab".
            System.arraycopy(temp, 0, result, chunkSize - rotation, rotation);
            System.arraycopy(temp, rotation, result, 0, chunkSize - rotation);
        }

        if (encrypted) {
            lastIndex = (position + 85) % 128;
            char[] newResult = new char[chunkSize];
            // When lastIndex is even, the loop starts at 1 and leaves newResult[0] as the zero
            // char; otherwise it reverses all chunkSize characters.
            int v = lastIndex % 2 == 0 ? 1 : 0;
            for (; v < chunkSize; v++) {
                position = (lastIndex + 23) % 128;
                newResult[v] = result[chunkSize - v - 1];
            }
            result = newResult;
        }

        return new String(result);
    }
}
