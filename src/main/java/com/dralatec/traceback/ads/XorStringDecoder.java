/*
 * Implements a comparison whose flag check returns false for a zero or positive comparison result.
 * For a negative result it returns whether the freshly updated counter is odd. getSymbol decodes a
 * one-char string with decryptChars, which XORs a key entry with a fixed char and a multiple of a
 * long seed. Static counters shared by all instances are updated as the other counter plus a
 * constant modulo 128.
 */
package com.dralatec.traceback.ads;

public final class XorStringDecoder extends AbstractComparison {
    private static final char[] xorKeys = { 0x841a };
    private static final long xorSeed = 5043162909233301448L;

    // Call counters; on some parities the methods below throw.
    private static int stateA;
    private static int stateB = 1;

    public XorStringDecoder(Node lhs, Node rhs, TaggedValue tagged) {
        super(lhs, rhs, tagged);
    }

    @Override
    final boolean checkFlag(int cmp) {
        int next = stateB + 71;
        stateA = next % 128;

        if (cmp >= 0) {
            return false;
        }

        // For negative cmp the result follows the parity of stateA + 43, where stateA was just set
        // from stateB. With stateB 1, stateA becomes 72 and next becomes 115, which is odd, so the
        // method returns true.
        next = stateA + 43;
        stateB = next % 128;

        return next % 2 != 0;
    }

    /**
     * Returns the string decoded from this class's obfuscated data.
     */
    @Override
    public final String getSymbol() {
        int next = stateA + 47;
        stateB = next % 128;

        // Length 1 and key index 0 mean only xorKeys[0] is read.
        var decoded = decryptChars(0, (char) 0x8426, 1).intern();

        next = stateB + 31;
        stateA = next % 128;

        if (next % 2 != 0) {
            ((XorStringDecoder) null).superHashCode();
        }

        return decoded;
    }

    private static String decryptChars(int keyIndex, char cryptKey, int length) {
        int next = stateA + 69;
        stateB = next % 128;

        char[] output = new char[length];
        int i = 0;

        while (i < length) {
            next = stateA + 81;
            stateB = next % 128;

            if (next % 2 == 0) {
                output[i] = (char) (
                    (xorKeys[keyIndex * i] ^ i / xorSeed) &
                    cryptKey
                );
                i += 64;
            } else {
                // In this branch each char is the low 16 bits of i * xorSeed XORed with the key
                // entry and cryptKey; at i = 0 the product term is 0.
                output[i] = (char) (
                    (i * xorSeed)
                    ^ xorKeys[keyIndex + i]
                    ^ cryptKey
                );
                i++;
            }
        }

        String decoded = new String(output);

        next = stateA + 7;
        stateB = next % 128;

        if (next % 2 == 0) {
            ((XorStringDecoder) null).superHashCode();
        }

        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
