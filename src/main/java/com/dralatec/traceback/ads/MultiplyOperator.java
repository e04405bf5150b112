/*
 * Multiplies two Numbers using the widest type present. A Double on either side gives a double
 * product; otherwise a Long gives a long product; otherwise both are taken as ints. getSymbol
 * returns interned text that decodeSymbol builds from symbolData and the static key. The counters
 * sequence and tempIndex are static, shared by all instances and stepped modulo 128 by each
 * method.
 */
package com.dralatec.traceback.ads;

/**
 * Multiplication operator.
 */
public final class MultiplyOperator extends BinaryOperator {
    /**
     * Multiplied by each character index inside decodeSymbol.
     */
    private static long key = 4456764345344563921L;
    private static int tempIndex;
    private static int sequence = 1;
    private static char[] symbolData = {'*'};

    public MultiplyOperator(Node left, Node right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    @Override
    public final Number evaluate(Number left, Number right) {
        // A Double on the left goes directly to the double product at the end.
        if (!(left instanceof Double)) {
            int i = sequence + 55;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                boolean z = right instanceof Double;
                int i1;
                try {
                    ((MultiplyOperator) null).superHashCode();
                    i1 = z ? 77 : 39;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 == 77) {
                    return left.doubleValue() * right.doubleValue();
                }
            } else if (right instanceof Double) {
                return left.doubleValue() * right.doubleValue();
            }
            // With no Double present, a Long on either side returns the long product, so 3L * 4
            // gives 12L.
            if ((!(left instanceof Long) ? 0 : 1) != 1) {
                int i1 = tempIndex + 35;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                if (!(right instanceof Long)) {
                    // Int multiplication wraps on overflow: 65536 * 65536 gives 0, because the
                    // exact product 2^32 keeps none of its bits in 32-bit arithmetic.
                    Integer integer = left.intValue() * right.intValue();
                    int i3 = tempIndex + 75;
                    sequence = i3 % 128;
                    if (i3 % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return integer;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return integer;
                }
            }
            // Long products also wrap without error once they pass Long.MAX_VALUE.
            return left.longValue() * right.longValue();
        }
        return left.doubleValue() * right.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int i = sequence + 103;
        tempIndex = i % 128;
        int i1 = i % 2;
        String s = decodeSymbol(0, '\0', 1).intern();
        int i2 = tempIndex + 83;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /** Decodes an obfuscated string from {@link #symbolData}. */
    private static String decodeSymbol(int offset, char mask, int length) {
        // Produces length chars from symbolData starting at offset, so offset + length must not
        // exceed symbolData.length.
        char[] cs = new char[length];
        int i2 = 0;
        int i3 = sequence + 9;
        tempIndex = i3 % 128;
        int i4 = i3 % 2;
        while (i2 < length) {
            int i5 = sequence + 31;
            tempIndex = i5 % 128;
            if ((i5 % 2 != 0 ? 40 : 95) != 95) {
                cs[i2] = (char) (int) ((symbolData[offset + i2] + i2 % key) % mask);
                i2 += 104;
                continue;
            }
            // Usual step: each char is XORed with its index times key and with mask.
            cs[i2] = (char) (int) (symbolData[offset + i2] ^ i2 * key ^ mask);
            i2++;
        }
        return new String(cs);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
