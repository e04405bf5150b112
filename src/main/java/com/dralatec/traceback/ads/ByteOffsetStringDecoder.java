/*
 * Implements a comparison node whose flag check accepts only a positive comparison result, and
 * rebuilds its symbol string at call time from encoded character data. getSymbol passes a shift
 * byte, a length and an encoded string to decodeBytePairs. That method subtracts the shift from an
 * odd trailing character and maps each remaining pair of characters through CharTable row and
 * column lookups into xorKeys. Two static counters are shared by all instances and are repeatedly
 * set to the other counter plus a constant, modulo 128.
 */
package com.dralatec.traceback.ads;

public final class ByteOffsetStringDecoder extends AbstractComparison {
    private static final char[] xorKeys = { 0x003e };
    private static final char xorChar = 0x0001;

    // Call counters; on some parities the methods below throw.
    private static int stateA;
    /**
     * stateA starts at 0 and stateB at 1, and every update stores a non-negative sum modulo 128,
     * so both stay within 0 to 127.
     */
    private static int stateB = 1;

    public ByteOffsetStringDecoder(Node lhs, Node rhs, TaggedValue tagged) {
        super(lhs, rhs, tagged);
    }

    /**
     * Returns false when cmp is zero or negative and true when it is positive: cmp 3 gives true
     * and cmp 0 gives false.
     */
    @Override
    final boolean checkFlag(int cmp) {
        if (cmp <= 0) {
            int next = stateA + 111;
            stateB = next % 128;

            return false;
        }

        int next = stateB + 69;
        stateA = next % 128;

        if (next % 2 != 0) {
            int trap = 96 / 0;
        }

        return true;
    }

    /**
     * Returns the string decoded from this class's obfuscated data.
     */
    @Override
    public final String getSymbol() {
        int next = stateB + 109;
        stateA = next % 128;

        // The length argument 1 is odd, so decodeBytePairs decodes just the terminal character and
        // skips the pair loop; intern returns the pooled instance of the result.
        var decoded = decodeBytePairs((byte) 0x49, 1, "\u0087").intern();

        next = stateB + 89;
        stateA = next % 128;

        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }

        return decoded;
    }


    /**
     * Expects encoded to hold at least length characters, and every CharTable lookup must yield an
     * index into xorKeys, whose only index is 0.
     */
    private static String decodeBytePairs(byte iv, int length, String encoded) {
        int next = stateB + 53;
        stateA = next % 128;

        if (next % 2 != 0) {
            int trap = 44 / 0;
        }

        char[] data = encoded != null ? encoded.toCharArray() : null;

        char[] key = xorKeys;
        char seed = xorChar;
        char[] output = new char[length];

        // Decrementing length first leaves an even count for the pair loop; for length 1 it drops
        // to 0 and the loop is skipped.
        if (length % 2 != 0) {
            // Decode single terminal character.
            output[--length] = (char) (data[length] - iv);
        }

        // The loop reads data[j + 1], which stays below length only because length is even at this
        // point.
        if (length > 1) {
            for (int j = 0; j < length; j += 2) {
                next = stateB + 125;
                stateA = next % 128;

                var a = data[j];
                var b = (next % 2 != 0) ? data[j] : data[j + 1];

                // Equal characters are only shifted by iv.
                if (a == b) {
                    output[j] = (char) (a - iv);
                    output[j + 1] = (char) (b - iv);
                    continue;
                }

                // Row and column of each character come from CharTable with the same seed; the
                // branch taken depends on whether the pair shares a column, shares a row, or
                // shares neither.
                var rowA = CharTable.row(a, seed);
                var colA = CharTable.column(a, seed);

                var rowB = CharTable.row(b, seed);
                var colB = CharTable.column(b, seed);

                // Same column: each character's row is remapped through CharTable.base and looked
                // up with the unchanged column.
                if (colA == colB) {
                    var baseA = CharTable.base(rowA, seed);
                    var baseB = CharTable.base(rowB, seed);

                    var indexA = CharTable.lookup(baseA, colA, seed);
                    var indexB = CharTable.lookup(baseB, colB, seed);

                    output[j    ] = key[indexA];
                    output[j + 1] = key[indexB];
                } else if (rowA == rowB) {
                    // Same row: the columns are remapped instead and looked up with the unchanged
                    // rows.
                    var baseA = CharTable.base(colA, seed);
                    var baseB = CharTable.base(colB, seed);

                    var indexA = CharTable.lookup(rowA, baseA, seed);
                    var indexB = CharTable.lookup(rowB, baseB, seed);

                    output[j    ] = key[indexA];
                    output[j + 1] = key[indexB];
                } else {
                    // Different row and column: swap the columns.
                    var indexA = CharTable.lookup(rowA, colB, seed);
                    var indexB = CharTable.lookup(rowB, colA, seed);

                    output[j    ] = key[indexA];
                    output[j + 1] = key[indexB];
                }
            }
        }

        return new String(output);
    }
}
