/*
 * Implements a binary operator that divides two numbers and provides a symbol string decoded from
 * embedded data. Division uses double arithmetic when either operand is a Double, long when either
 * is a Long, and int otherwise. getSymbol feeds a shift byte, a length and an encoded string to
 * decodePairs. That method subtracts the shift from an odd trailing character and maps every other
 * pair through CharTable lookups into xorKeys. Two static counters shared by all instances are
 * rewritten throughout as the other counter plus a constant modulo 128, which keeps both in 0 to
 * 127.
 */
package com.dralatec.traceback.ads;

public final class DivisionStringDecoder extends BinaryOperator {
    private static final char[] xorKeys = { 0x002f };
    private static final char xorChar = 0x0001;

    // Call counters; on some parities the methods below throw.
    private static int stateA;
    private static int stateB = 1;

    public DivisionStringDecoder(Node lhs, Node rhs, TaggedValue tagged) {
        super(lhs, rhs, tagged);
    }

    /**
     * Divides the operands using double, long or int arithmetic,
     * depending on the operand types.
     */
    @Override
    public final Number evaluate(Number lhs, Number rhs) {
        int next = stateA + 67;
        stateB = next % 128;

        // A Double on either side selects double division: 7.0 / 2 gives 3.5, and a zero divisor
        // yields Infinity or NaN rather than an exception.
        boolean areDoubles = lhs instanceof Double;

        if (!areDoubles) {
            next = stateA + 35;
            stateB = next % 128;

            areDoubles = rhs instanceof Double;

            if (next % 2 == 0) {
                ((DivisionStringDecoder) null).superHashCode();
            }
        }

        // Without a Double, a Long on either side selects long division, and any other Number type
        // is narrowed with intValue; both truncate toward zero, so 7 / 2 gives 3 and -7 / 2 gives
        // -3.
        if (!areDoubles) {
            if (!(lhs instanceof Long)) {
                next = stateB + 41;
                stateA = next % 128;

                if (!(rhs instanceof Long)) {
                    // Integer division by zero throws ArithmeticException, and Integer.MIN_VALUE /
                    // -1 wraps back to Integer.MIN_VALUE; the int result is boxed as an Integer.
                    return lhs.intValue() / rhs.intValue();
                }
            }

            // Reached when lhs or rhs is a Long: 7L / 2 gives 3L, boxed as a Long.
            return lhs.longValue() / rhs.longValue();
        }

        Double result = lhs.doubleValue() / rhs.doubleValue();

        next = stateB + 83;
        stateA = next % 128;

        if (next % 2 != 0) {
            int trap = 2 / 0;
        }

        return result;
    }

    /**
     * Returns the string decoded from this class's obfuscated data.
     */
    @Override
    public final String getSymbol() {
        int next = stateB + 33;
        stateA = next % 128;

        // With length 1 only the odd terminal-character step of decodePairs runs; intern then
        // returns the pooled instance.
        var decoded = decodePairs((byte) 0x72, 1, "\u00a1").intern();

        next = stateA + 107;
        stateB = next % 128;

        return decoded;
    }

    /**
     * Requires encoded to supply at least length characters, and every CharTable lookup must give
     * a valid index into xorKeys, which has a single entry.
     */
    private static String decodePairs(byte iv, int length, String encoded) {
        char[] data = encoded != null
            ? encoded.toCharArray()
            : null;

        char[] key = xorKeys;
        char seed = xorChar;
        char[] output = new char[length];
        int j = 0;

        // Decode single odd terminal character.
        if (length % 2 != 0) {
            int next = stateB + 15;
            stateA = next % 128;

            output[--length] = (char) (data[length] - iv);
        }

        // The loop advances j by two and reads data[j + 1], which stays in range because length is
        // even once the odd tail has been removed.
        if (length > 1) {
            while (j < length) {
                var a = data[j];
                var b = data[j + 1];

                // Equal characters are only shifted by iv.
                if (a == b) {
                    output[j] = (char) (a - iv);
                    output[j + 1] = (char) (b - iv);
                } else {
                    // Each character's row and column are computed with the shared seed; the
                    // branches below cover a shared row, differing row and column, and a shared
                    // column.
                    var rowA = CharTable.row(a, seed);
                    var colA = CharTable.column(a, seed);

                    var rowB = CharTable.row(b, seed);
                    var colB = CharTable.column(b, seed);

                    if (colA != colB) {
                        // Same row, different columns: the columns are remapped through
                        // CharTable.base and combined with the original rows.
                        if (rowA == rowB) {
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
                    } else {
                        // Same column: the rows are remapped through CharTable.base and combined
                        // with the unchanged column, mirroring the shared-row case.
                        var baseA = CharTable.base(rowA, seed);
                        var baseB = CharTable.base(rowB, seed);

                        var indexA = CharTable.lookup(baseA, colA, seed);
                        var indexB = CharTable.lookup(baseB, colB, seed);

                        output[j    ] = key[indexA];
                        output[j + 1] = key[indexB];
                    }
                }

                j += 2;

                int next = stateB + 15;
                stateA = next % 128;
            }
        }

        String decoded = new String(output);

        int next = stateA + 93;
        stateB = next % 128;

        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
