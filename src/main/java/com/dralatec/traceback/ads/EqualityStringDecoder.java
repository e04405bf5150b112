/*
 * Implements an equality comparison. checkFlag accepts only a comparison result of zero, and
 * compare treats two objects as equal only when they are the same reference. getSymbol builds its
 * string with decryptChars, which XORs each key entry with a fixed char and a multiple of a long
 * seed. Two static counters shared by all instances are updated as the other counter plus a
 * constant modulo 128.
 */
package com.dralatec.traceback.ads;

public final class EqualityStringDecoder extends Comparison {
    private static final char[] xorKeys = { 0xb5c2, 0x129a };
    private static final long xorSeed = 494342475398227800L;

    // Call counters; on some parities the methods below throw.
    private static int stateA = 1;
    private static int stateB;

    public EqualityStringDecoder(Node lhs, Node rhs, TaggedValue tagged) {
        super(lhs, rhs, tagged);
    }

    /**
     * Returns true only for cmp 0; any other value, positive or negative, returns false.
     */
    @Override
    final boolean checkFlag(int cmp) {
        if (cmp != 0) {
            int next = stateB + 13;
            stateA = next % 128;

            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }

            return false;
        }

        int next = stateA + 91;
        stateB = next % 128;

        return true;
    }

    /**
     * Uses ==, so two distinct objects with equal contents, such as two separately created
     * Strings, compare unequal.
     */
    @Override
    final boolean compare(Object a, Object b) {
        int next = stateB + 123;
        stateA = next % 128;

        if (a != b) return false;

        next = stateA + 121;
        stateB = next % 128;

        return true;
    }

    /**
     * Returns the string decoded from this class's obfuscated data.
     */
    @Override
    public final String getSymbol() {
        int next = stateA + 25;
        stateB = next % 128;

        var decoded = (next % 2 != 0
            ? decryptChars(0, (char) 0xb5ff, 4)
            : decryptChars(0, (char) 0xb5ff, 2)).intern();

        next = stateB + 47;
        stateA = next % 128;

        if (next % 2 == 0) {
            ((EqualityStringDecoder) null).superHashCode();
        }

        return decoded;
    }

    /**
     * Each output char is the low 16 bits of i * xorSeed XORed with xorKeys[keyIndex + i] and
     * cryptKey. For i = 0 the product is 0, so the first char is just the key entry XOR cryptKey.
     * keyIndex + length must stay within the two entries of xorKeys.
     */
    private static String decryptChars(int keyIndex, char cryptKey, int length) {
        char[] output = new char[length];
        int next = stateB + 7;
        stateA = next % 128;

        for (int i = 0; i < length; ++i) {
            next = stateA + 101;
            stateB = next % 128;

            output[i] = (char) ((i * xorSeed) ^ xorKeys[keyIndex + i] ^ cryptKey);
        }

        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
