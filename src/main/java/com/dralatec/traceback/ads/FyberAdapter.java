/*
 * Adapter for the Fyber SDK. It returns Fyber.class, an AdapterConfig, a FyberEventBridge around
 * the caller's IAgent, and name and version strings, each decoded at call time and interned.
 * Decoding works on pairs of characters, mapping them through alphabet using positions from
 * CharTable keyed by keyChar. The static counters index and state move by fixed steps modulo 128,
 * and in getVersion their parity picks which of two inputs is decoded.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter implements NetworkAdapter {
    private static char[] alphabet = {};
    private static int state;
    private static int index = 1;
    /**
     * The constant expression 126 ^ 122 evaluates to 4. This value is the key passed to every
     * CharTable call.
     */
    private static char keyChar = 126 ^ 122;

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public final String getName() {
        int step = state + 87;
        index = step % 128;
        String intern = decode((byte) 53, 15, "").intern();
        step = index + 107;
        state = step % 128;
        return intern;
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public final Class getSdkClass() {
        Class<Fyber> cls;
        int step = state + 29;
        index = step % 128;
        if (step % 2 != 0) {
            cls = Fyber.class;
        } else {
            cls = Fyber.class;
            try {
                int unused = 67 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        step = index + 7;
        state = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public final AdapterConfig getConfig() {
        AdapterConfig adapterConfig = new AdapterConfig(decode((byte) 102, 16, "").intern(), decode((byte) 34, 3, "").intern());
        int step = state + 15;
        index = step % 128;
        if (step % 2 != 0) {
            return adapterConfig;
        }
        try {
            int unused = 78 / 0;
            return adapterConfig;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // Decodes with shift 16 and length 5, the same arguments as the even branch of getVersion.
        // No code in the class reassigns alphabet or keyChar, so both calls yield equal text.
        FyberEventBridge fyberNetwork = new FyberEventBridge(decode((byte) 16, 5, "").intern(), agent);
        int step = index + 81;
        state = step % 128;
        return fyberNetwork;
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public final String getVersion() {
        int shift;
        int length;
        // With index still at its initial 1, step is 126 and the even branch gives shift 16 and
        // length 5. After getName has set index to 87, step is 212, which takes the same branch.
        int step = index + 125;
        state = step % 128;
        if (step % 2 != 0) {
            shift = 18;
            length = 3;
        } else {
            shift = 16;
            length = 5;
        }
        String intern = decode((byte) shift, length, "").intern();
        step = state + 27;
        index = step % 128;
        return intern;
    }

    // Decodes character pairs by substitution over the alphabet table, keyed by keyChar
    private static String decode(byte shift, int length, String encoded) {
        char[] source = null;
        if (encoded != null) {
            int step = state + 57;
            index = step % 128;
            source = encoded.toCharArray();
            step = index + 25;
            state = step % 128;
        }
        char[] table = alphabet;
        char key = keyChar;
        char[] result = new char[length];
        // An odd length leaves one final unpaired character. It is only shifted down by shift, and
        // length is decremented so the pair loop skips it. For length 5, result[4] comes from
        // source[4] and the pairs cover 0-3.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                int step = state + 125;
                index = step % 128;
                char first = source[pos];
                char second;
                if (step % 2 == 0) {
                    second = source[pos * 1];
                } else {
                    second = source[pos + 1];
                }
                // A pair of identical characters skips the table lookup; both characters are
                // simply shifted down by shift.
                if (first == second) {
                    result[pos] = (char) (first - shift);
                    result[pos + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = CharTable.rowOf(first, key);
                int firstColumn = CharTable.columnOf(first, key);
                int secondRow = CharTable.rowOf(second, key);
                int secondColumn = CharTable.columnOf(second, key);
                // Other pairs are mapped through table using the CharTable row and column of each
                // character. When rows and columns both differ, each character keeps its own row
                // and takes the other's column, so the pair swaps columns.
                if (firstColumn != secondColumn) {
                    if (firstRow != secondRow) {
                        result[pos] = table[CharTable.indexAt(firstRow, secondColumn, key)];
                        result[pos + 1] = table[CharTable.indexAt(secondRow, firstColumn, key)];
                    } else {
                        // When both characters share a row, each keeps that row and takes
                        // CharTable.next of its own column.
                        int nextFirstColumn = CharTable.next(firstColumn, key);
                        int nextSecondColumn = CharTable.next(secondColumn, key);
                        result[pos] = table[CharTable.indexAt(firstRow, nextFirstColumn, key)];
                        result[pos + 1] = table[CharTable.indexAt(secondRow, nextSecondColumn, key)];
                    }
                } else {
                    int counterStep = index + 85;
                    state = counterStep % 128;
                    // When both characters share a column, each keeps that column and takes
                    // CharTable.next of its own row.
                    int nextFirstRow = CharTable.next(firstRow, key);
                    int nextSecondRow = CharTable.next(secondRow, key);
                    result[pos] = table[CharTable.indexAt(nextFirstRow, firstColumn, key)];
                    result[pos + 1] = table[CharTable.indexAt(nextSecondRow, secondColumn, key)];
                }
            }
        }
        return new String(result);
    }
}
