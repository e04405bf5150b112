/*
 * Describes the Tapjoy network: getSdkClass returns the Tapjoy class, getName, getVersion and
 * getConfig build their strings with decodeString and intern them, and createAdapter wraps a
 * decoded name and the given IAgent in a TapjoyEventBridge. decodeString maps each input code
 * through the static table alphabet and subtracts shift, reading the input from its last element
 * to its first. The static flags reverse and forward choose the input: the bytes of encoded, the
 * chars of str, or else the codes array. In the interface methods and decodeString, tick and
 * cursor are counters stepped modulo 128 whose parity chooses branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapter implements NetworkAdapter {
    private static int cursor = 1;
    private static int tick;
    /**
     * Subtracted from every table entry that decodeString looks up.
     */
    private static int shift = 290;
    private static char[] alphabet = {};
    private static boolean forward = true;
    /**
     * Checked before forward, so while it is true decodeString always takes the byte path.
     */
    private static boolean reverse = true;

    @Override
    public final String getName() {
        int i = tick + 23;
        cursor = i % 128;
        // An odd i passes offset 127 and an even i passes 115; for example tick 0 gives i 23, odd,
        // so 127.
        String internedStr = decodeString(null, (i % 2 == 0 ? 1 : 0) != 1 ? 127 : 115, null,
                "")
                .intern();
        int j = tick + 13;
        cursor = j % 128;
        int parity = j % 2;
        return internedStr;
    }

    @Override
    public final Class getSdkClass() {
        int i = cursor + 109;
        tick = i % 128;
        int parity = i % 2;
        Class<Tapjoy> cls = Tapjoy.class;
        int j = cursor + 71;
        tick = j % 128;
        if ((j % 2 != 0 ? 52 : 0) != 52) {
            return cls;
        }
        try {
            int length = ((Object[]) null).length;
            return cls;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final AdapterConfig getConfig() {
        // Both AdapterConfig fields are decoded with offset 127 and interned.
        AdapterConfig config = new AdapterConfig(decodeString(null, 127, null,
                "")
                .intern(), decodeString(null, 127, null, "").intern());
        int i = tick + 73;
        cursor = i % 128;
        if ((i % 2 == 0 ? 54 : 29) != 29) {
            try {
                int junk = 60 / 0;
                return config;
            } catch (Throwable th) {
                throw th;
            }
        }
        return config;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // One new bridge is built per call, holding a decoded, interned name and the caller's
        // agent.
        TapjoyEventBridge bridge = new TapjoyEventBridge(decodeString(null, 127, null, "").intern(), agent);
        int i = cursor + 9;
        tick = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            ((TapjoyAdapter) null).superHashCode();
            return bridge;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getVersion() {
        int i = tick + 75;
        cursor = i % 128;
        // An even i passes offset 9 and an odd i passes 127; for example tick 0 gives i 75, odd,
        // so 127.
        String internedStr = decodeString(null, (i % 2 == 0 ? 1 : 0) != 0 ? 9 : 127, null, "").intern();
        int j = cursor + 11;
        tick = j % 128;
        int parity = j % 2;
        return internedStr;
    }

    // Rebuilds an obfuscated string by looking each code up in the character table.
    private static String decodeString(String str, int offset, int[] codes, String encoded) {
        try {
            Object source = str;
            // encoded is turned into bytes before any path is chosen; a null encoded leaves bytes
            // null.
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            if (str != null) {
                int i = cursor + 35;
                tick = i % 128;
                if (i % 2 != 0) {
                    source = str.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    source = str.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // Table, shift and flags are copied into locals, so one call works from a single
            // reading of them.
            char[] table = alphabet;
            int base = shift;
            boolean useBytes = reverse;
            int index = 0;
            if (useBytes) {
                int i = tick + 35;
                cursor = i % 128;
                if (i % 2 == 0) {}
                int length = bytes.length;
                char[] result = new char[length];
                while ((index < length ? 2 : 41) != 41) {
                    // cursor is not changed in this loop, so every byte of one call takes the same
                    // branch.
                    int j = cursor + 125;
                    tick = j % 128;
                    if (j % 2 != 0) {
                        result[index] = (char) (table[bytes[length % 1 * index] - offset] - base);
                        index += 121;
                        continue;
                    }
                    // Output position index reads bytes[length - 1 - index], so with length 3
                    // index 0 reads bytes[2]; the byte plus offset indexes table and base is then
                    // subtracted.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                    index++;
                }
                return new String(result);
            }
            if (forward) {
                int i = tick + 53;
                cursor = i % 128;
                if (i % 2 == 0) {}
                int length = chars.length;
                char[] result = new char[length];
                int k = 0;
                while (true) {
                    if ((k < length ? 44 : 71) != 44) {
                        String decoded = new String(result);
                        int j = cursor + 109;
                        tick = j % 128;
                        if (j % 2 != 0) {
                            try {
                                int junk = 60 / 0;
                                return decoded;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        return decoded;
                    }
                    // Same back-to-front walk over the chars of str, but offset is subtracted
                    // before the table lookup, where the byte path adds it.
                    result[k] = (char) (table[chars[length - 1 - k] - offset] - base);
                    k++;
                }
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // Reached only when both flags are false; codes is then read back to front with
                // offset subtracted.
                result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
            }
            return new String(result);
        } catch (Throwable th) {
            // Any Throwable, checked ones included, goes through rethrow so it propagates as-is
            // without being declared.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept the throw without a throws clause for
     * checked types; the original Throwable is thrown at runtime, and the return type only lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
