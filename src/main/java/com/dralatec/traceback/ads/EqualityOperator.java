/*
 * Implements a comparison node whose test succeeds when its two operands are not the same, plus a
 * flag check that passes for any nonzero number. compare uses ==, so objects are compared by
 * reference rather than by contents. getSymbol picks one of two argument sets by counter parity
 * and passes it to decodeSymbol. decodeSymbol rebuilds the text from byteBuffer, or from
 * shortBuffer when byteBuffer is null, using the static scaleFactor, originX and deltaY. The
 * counters coordinateX2 and coordinateY2 are static, shared by every instance and stepped modulo
 * 128 by each method.
 */
package com.dralatec.traceback.ads;

/**
 * Comparison that holds when the operands differ.
 */
public final class EqualityOperator extends Comparison {
    private static int coordinateY2 = 1;
    private static int coordinateX2;
    /**
     * Source read only when byteBuffer is null.
     */
    private static short[] shortBuffer;
    private static byte[] byteBuffer = {-102, 28};
    private static int scaleFactor = -168375129;
    private static int originX = 104;
    private static int deltaY = -1222159079;

    public EqualityOperator(Node left, Node right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    /**
     * Zero gives false and any other value gives true, so 0 yields false while -3 or 7 yield true.
     */
    @Override
    final boolean checkFlag(int num) {
        int i1 = coordinateY2 + 91;
        coordinateX2 = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            if (num == 0) {
                return false;
            }
        } else {
            int i2;
            try {
                ((EqualityOperator) null).superHashCode();
                i2 = num != 0 ? 9 : 4;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 == 4) {
                return false;
            }
        }
        int i2 = coordinateY2 + 83;
        coordinateX2 = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    /**
     * The operands count as different when they are not the same reference. Two separately created
     * objects with equal contents give true, while one object passed as both arguments gives
     * false.
     */
    @Override
    final boolean compare(Object left, Object right) {
        int i = coordinateX2 + 39;
        coordinateY2 = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            int i1;
            try {
                ((EqualityOperator) null).superHashCode();
                i1 = left != right ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 0) {
                return false;
            }
        } else if (left == right) {
            return false;
        }
        int i1 = coordinateX2 + 53;
        coordinateY2 = i1 % 128;
        int i2 = i1 % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = coordinateY2 + 95;
        coordinateX2 = i % 128;
        // The parity of the updated counter chooses between two argument sets that differ in
        // xorMask and lengthDelta, and the decoded result is interned.
        return ((i % 2 != 0 ? 0 : 1) != 0 ? decodeSymbol(168375162, (byte) 0, (short) 0, -105, 1222159079)
                : decodeSymbol(168375162, (byte) 1, (short) 0, 0, 1222159079)).intern();
    }

    /** Decodes an obfuscated string from {@link #byteBuffer} or {@link #shortBuffer}. */
    private static String decodeSymbol(int charBase, byte xorMask, short offset, int lengthDelta, int index) {
        // The output length comes from lengthDelta + originX. Only when that sum is -1 is the
        // length read from the buffer instead, at position deltaY + index.
        StringBuilder builder = new StringBuilder();
        int i3 = lengthDelta + originX;
        int i4 = 0;
        int i5 = 1;
        int i6;
        if (i3 == -1) {
            i6 = 1;
        } else {
            int i7 = coordinateY2 + 93;
            coordinateX2 = i7 % 128;
            int i8 = i7 % 2;
            i6 = 0;
        }
        if (i6 != 0) {
            byte[] bytes = byteBuffer;
            if (bytes != null) {
                i3 = (byte) (bytes[deltaY + index] + originX);
            } else {
                i3 = (short) (shortBuffer[deltaY + index] + originX);
                int i7 = coordinateX2 + 101;
                coordinateY2 = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        // A length of zero or less skips all decoding, and the method returns an empty string.
        if ((i3 > 0 ? 94 : 30) != 30) {
            int i7 = coordinateY2 + 69;
            coordinateX2 = i7 % 128;
            int i8;
            startFound: {
                if ((i7 % 2 != 0 ? 1 : 0) != 0) {
                    i8 = (index >>> i3 >>> 4) * deltaY;
                    if ((i6 != 0 ? 60 : 4) == 4) {
                        break startFound;
                    }
                } else {
                    // i8 is the buffer position of the first character after the start one. i4
                    // adds one to it when the length itself was read from the buffer, stepping
                    // past that entry.
                    i8 = index + i3 - 2 + deltaY;
                    if (i6 == 0) {
                        break startFound;
                    }
                }
                int i9 = coordinateX2 + 65;
                coordinateY2 = i9 % 128;
                int i10 = i9 % 2;
                i4 = 1;
            }
            int i9 = i8 + i4;
            // The first character comes from charBase + scaleFactor, not from the buffer.
            char c = (char) (charBase + scaleFactor);
            builder.append(c);
            // Each later character adds (buffer entry + offset) XOR xorMask to the previous
            // character, so the output is a running sum. The read position moves backwards one
            // entry per step.
            for (; i5 < i3; i5++) {
                int i10 = coordinateX2 + 97;
                coordinateY2 = i10 % 128;
                int i11 = i10 % 2;
                byte[] bytes = byteBuffer;
                int i12;
                short s1;
                if (bytes != null) {
                    i12 = i9 - 1;
                    s1 = (byte) (bytes[i9] + offset);
                } else {
                    short[] ss = shortBuffer;
                    i12 = i9 - 1;
                    s1 = (short) (ss[i9] + offset);
                }
                c += s1 ^ xorMask;
                i9 = i12;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
