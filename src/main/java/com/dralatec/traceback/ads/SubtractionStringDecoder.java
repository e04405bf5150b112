/*
 * Implements a binary operator that subtracts two numbers in double, long or int arithmetic chosen
 * from the operand types, and decodes its symbol from a two-char literal. decodeSwapped passes the
 * input two chars at a time through CharCipher2.transformPair with four fixed keys. It then reads
 * the first result char as the length of the string that follows it. Static counters shared by all
 * instances are updated as the other counter plus a constant modulo 128.
 */
package com.dralatec.traceback.ads;

public final class SubtractionStringDecoder extends BinaryOperator {
    private static final char keyA = 0x7195;
    private static final char keyB = 0xb78e;
    private static final char keyC = 0xe8ca;
    private static final char keyD = 0x2e2c;

    // Call counters; on some parities the methods below throw.
    private static int stateA;
    private static int stateB = 1;

    public SubtractionStringDecoder(Node lhs, Node rhs, TaggedValue tagged) {
        super(lhs, rhs, tagged);
    }

    /**
     * Subtracts the operands using double, long or int arithmetic,
     * depending on the operand types.
     */
    @Override
    public final Number evaluate(Number lhs, Number rhs) {
        int next = stateB + 75;
        stateA = next % 128;

        // A Double on either side wins: 5 - 1.5 gives 3.5. Otherwise a Long on either side gives
        // long arithmetic, so 5L - 2 gives 3L.
        if (lhs instanceof Double || rhs instanceof Double) {
            Double result = lhs.doubleValue() - rhs.doubleValue();

            next = stateB + 87;
            stateA = next % 128;

            return result;
        }

        if (!(lhs instanceof Long) && !(rhs instanceof Long)) {
            // Any other Number type is narrowed with intValue and the result wraps on overflow:
            // Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
            return lhs.intValue() - rhs.intValue();
        } else {
            return lhs.longValue() - rhs.longValue();
        }
    }

    /**
     * Returns the string decoded from this class's obfuscated data.
     */
    @Override
    public final String getSymbol() {
        int next = stateA + 55;
        stateB = next % 128;

        var decoded = decodeSwapped("\u8956\u1731").intern();

        if (next % 2 == 0) {
            int trap = 1 / 0;
        }

        next = stateB + 73;
        stateA = next % 128;

        if (next % 2 != 0) {
            int trap = 2 / 0;
        }

        return decoded;
    }

    private static String decodeSwapped(String data) {
        char[] encoded = null;

        if (data != null) {
            int next = stateB + 83;
            stateA = next % 128;

            encoded = data.toCharArray();

            if (next % 2 != 0) {
                ((SubtractionStringDecoder) null).superHashCode();
            }
        }

        char[] temp = new char[encoded.length];
        char[] pair = new char[2];

        // The input length must be even, because each step reads both i and i + 1.
        for (int i = 0; i < encoded.length; i += 2) {
            int next = stateA + 121;
            stateB = next % 128;

            pair[0] = encoded[i    ];
            pair[1] = encoded[i + 1];

            // The keys are passed in the order A, B, D, C, not in their declaration order.
            CharCipher2.transformPair(pair, keyA, keyB, keyD, keyC);

            temp[i    ] = pair[0];
            temp[i + 1] = pair[1];
        }

        // The first decoded character holds the string length.
        int length = temp[0];

        // The stored length must not exceed temp.length - 1; with a two-char input it can only be
        // 0 or 1.
        return new String(temp, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
