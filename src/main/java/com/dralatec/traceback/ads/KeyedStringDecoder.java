/*
 * Implements a comparison whose flag check passes for a zero or positive comparison result and
 * fails for a negative one. getSymbol decodes its string from a six-char literal. decodeKeyed runs
 * the chars through ArrayMixer.mix with a long seed, then uses the first four chars as a repeating
 * key for the rest and drops them from the result. Static counters shared by all instances are
 * updated along the way and kept in 0 to 127.
 */
package com.dralatec.traceback.ads;

public final class KeyedStringDecoder extends AbstractComparison {
    private static final long xorSeed = 1687412590843448777L;

    // Call counters; on some parities the methods below throw.
    private static int stateB = 1;
    private static int stateA;

    public KeyedStringDecoder(Node lhs, Node rhs, TaggedValue tagged) {
        super(lhs, rhs, tagged);
    }

    @Override
    final boolean checkFlag(int cmp) {
        int next = stateB + 19;
        stateA = next % 128;

        if (next % 2 != 0) {
            int trap = 70 / 0;
        }

        if (cmp >= 0) {
            return true;
        }

        next = stateB + 111;
        stateA = next % 128;

        if (next % 2 != 0) {
            int trap = 26 / 0;
        }

        return false;
    }

    /**
     * Returns the string decoded from this class's obfuscated data.
     */
    @Override
    public final String getSymbol() {
        int next = stateB + 21;
        stateA = next % 128;

        var decoded = decodeKeyed("\u64fe\u64c0\uc735\u0ac1\u6dc9\u4bf0").intern();

        next = stateB + 33;
        stateA = next % 128;

        if (next % 2 != 0) {
            ((KeyedStringDecoder) null).superHashCode();
        }

        return decoded;
    }

    /**
     * The mixed array must hold at least four chars, since the result starts at offset 4 with
     * length temp.length - 4; a six-char input yields two chars.
     */
    private static String decodeKeyed(String data) {
        char[] encoded = data != null ? data.toCharArray() : null;
        char[] temp = ArrayMixer.mix(xorSeed, encoded);

        int next = stateB + 25;
        stateA = next % 128;

        // The first four characters key the rest.
        for (int i = 4; i < temp.length; ++i) {
            next = stateA + 43;
            stateB = next % 128;

            // The loop never writes indices 0 to 3, so every key char read through i % 4 is
            // unchanged. For i = 4 the seed product is 0 and the char is XORed only with temp[0].
            // The long product wraps on overflow, and the compound assignment keeps just its low
            // 16 bits.
            temp[i] ^= temp[i % 4] ^ ((i - 4) * xorSeed);
        }

        String decoded = new String(temp, 4, temp.length - 4);

        next = stateA + 63;
        stateB = next % 128;

        if (next % 2 == 0) {
            int trap = 53 / 0;
        }

        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
