/*
 * Computes the remainder of two Numbers, choosing the arithmetic by the widest operand type:
 * double if either is a Double, otherwise long if either is a Long, otherwise int. getSymbol
 * returns interned text from decodeSymbol. decodeSymbol takes a slice of charTable and applies
 * optional flag-driven bit doubling, rotation, reversal and subtraction steps, controlled by a
 * parameter array. The static counters sequence and tempIndex are shared by every instance and
 * stepped modulo 128 as the methods run.
 */
package com.dralatec.traceback.ads;

/**
 * Modulo operator.
 */
public final class ModuloOperator extends BinaryOperator {
    private static int sequence;
    private static int tempIndex = 1;
    private static char[] charTable = {'\u0012'};

    public ModuloOperator(Node left, Node right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    /**
     * Java % semantics apply: the sign follows the dividend, so -7 % 3 is -1 and -7.5 % 2.0 is
     * -1.5. An int or long divisor of zero throws ArithmeticException, while a double divisor of
     * zero gives NaN.
     */
    @Override
    public final Number evaluate(Number left, Number right) {
        // A Double on the left skips every test below and falls through to the double remainder at
        // the end.
        if (!(left instanceof Double)) {
            int i = sequence + 87;
            tempIndex = i % 128;
            int i1 = i % 2;
            boolean z = right instanceof Double;
            int i2 = 1;
            // When the right operand is not a Double, a Long on either side selects long
            // arithmetic, so 10L % 4 gives 2L; otherwise both values go through intValue.
            if ((z ? 1 : 0) == 0) {
                if (!(left instanceof Long)) {
                    int i3 = tempIndex + 117;
                    sequence = i3 % 128;
                    if (i3 % 2 != 0) {
                        boolean z1 = right instanceof Long;
                        int i4;
                        try {
                            int length = ((Object[]) null).length;
                            i4 = !z1 ? 0 : i2;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i4 == 0) {
                            return left.intValue() % right.intValue();
                        }
                    } else if (!(right instanceof Long)) {
                        return left.intValue() % right.intValue();
                    }
                }
                return left.longValue() % right.longValue();
            }
        }
        // Reached when either operand is a Double; the result is boxed as a Double.
        Double d = left.doubleValue() % right.doubleValue();
        int i = sequence + 3;
        tempIndex = i % 128;
        int i1 = i % 2;
        return d;
    }

    @Override
    public final String getSymbol() {
        int i = sequence + 51;
        tempIndex = i % 128;
        return ((i % 2 == 0 ? 0 : 1) != 1 ? decodeSymbol(true, "", new int[]{})
                : decodeSymbol(false, "", new int[]{})).intern();
    }

    /** Decodes an obfuscated string from {@link #charTable}. */
    private static String decodeSymbol(boolean reverse, String flags, int[] params) {
        // params must hold at least four entries: the start index into charTable, the output
        // length, an amount subtracted from each char, and a rotation count.
        try {
            // ISO-8859-1 maps each char to a single byte. getBytes declares a checked
            // UnsupportedEncodingException, which the catch below passes on through sneakyThrow.
            byte[] bs = (byte[]) ((flags != null ? 87 : 46) == 87 ? flags.getBytes("ISO-8859-1") : flags);
            int i = params[0];
            int i1 = params[1];
            int i2 = params[2];
            int i3 = params[3];
            char[] cs = charTable;
            char[] cs1 = new char[i1];
            System.arraycopy(cs, i, cs1, 0, i1);
            // With flag bytes present, each char is shifted left one bit, gets 1 added where its
            // flag byte is 1, and has the previous output char subtracted. For example, input 5
            // with flag 1 after a previous output of 3 gives 10 + 1 - 3 = 8.
            if (bs != null) {
                char[] cs2 = new char[i1];
                char c = '\0';
                for (int i4 = 0; i4 < i1; i4++) {
                    if (bs[i4] == 1) {
                        cs2[i4] = (char) ((cs1[i4] << 1) + 1 - c);
                    } else {
                        cs2[i4] = (char) ((cs1[i4] << 1) - c);
                    }
                    c = cs2[i4];
                }
                cs1 = cs2;
            }
            // Rotates left by i3 positions, so with length 5 and i3 = 2, abcde becomes cdeab; i3
            // must not exceed the length.
            if (i3 > 0) {
                char[] cs2 = new char[i1];
                System.arraycopy(cs1, 0, cs2, 0, i1);
                int i4 = i1 - i3;
                System.arraycopy(cs2, 0, cs1, i4, i3);
                System.arraycopy(cs2, i3, cs1, 0, i4);
            }
            if (reverse) {
                char[] cs2 = new char[i1];
                for (int i4 = 0; i4 < i1; i4++) {
                    cs2[i4] = cs1[i1 - i4 - 1];
                }
                int i4 = sequence + 29;
                tempIndex = i4 % 128;
                int i5 = i4 % 2;
                cs1 = cs2;
            }
            // Usual step: params[2] is subtracted from every char.
            if (i2 > 0) {
                int i4 = 0;
                while (i4 < i1) {
                    int i5 = sequence + 117;
                    tempIndex = i5 % 128;
                    if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                        cs1[i4] <<= params[3];
                        i4 += 87;
                        continue;
                    }
                    cs1[i4] -= params[2];
                    i4++;
                }
            }
            String s1 = new String(cs1);
            int i4 = sequence + 17;
            tempIndex = i4 % 128;
            int i5 = i4 % 2;
            return s1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The unchecked cast to T
     * is erased at run time, and the RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
