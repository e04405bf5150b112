/*
 * Implements a comparison whose flag check passes for a zero or negative comparison result, and
 * decodes its symbol from the two chars in xorKeys. decodeWithKeys reads a four-int configuration:
 * key offset, length, subtracted offset and rotation. It copies that slice of xorKeys and
 * optionally chains it with the bytes of an encoded string. It then rotates the chars, optionally
 * reverses them, and finally subtracts the offset. Static counters shared by all instances are
 * rewritten as the other counter plus a constant modulo 128.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class ShiftStringDecoder extends AbstractComparison {
    private static final char[] xorKeys = { 0x00f4, 0x00f5 };

    // Call counters; on some parities the methods below throw.
    private static int stateA;
    private static int stateB = 1;

    public ShiftStringDecoder(Node lhs, Node rhs, TaggedValue tagged) {
        super(lhs, rhs, tagged);
    }

    @Override
    final boolean checkFlag(int cmp) {
        if (cmp > 0) {
            int next = stateA + 5;
            stateB = next % 128;

            if (next % 2 != 0) {
                return false;
            }

            ((ShiftStringDecoder) null).superHashCode();
            return false;
        }

        int next = stateB + 125;
        stateA = next % 128;

        next = stateA + 71;
        stateB = next % 128;

        return true;
    }

    /**
     * Returns the string decoded from this class's obfuscated data.
     */
    @Override
    public final String getSymbol() {
        int next = stateA + 53;
        stateB = next % 128;

        // Because encoded is null, the byte-chaining step is skipped. With length 2 and rotation
        // 1, the rotation swaps the two chars and the reversal swaps them back, so only the
        // subtraction of 0xb8 changes them.
        var decoded = decodeWithKeys(true, null, new int[] { 0x0000, 0x0002, 0x00b8, 0x0001 }).intern();

        next = stateB + 83;
        stateA = next % 128;

        if (next % 2 != 0) {
            ((ShiftStringDecoder) null).superHashCode();
        }

        return decoded;
    }

    /**
     * cfg must hold at least four entries, keyIndex + length must fit within the two chars of
     * xorKeys, and rotation must be no greater than length.
     */
    private static String decodeWithKeys(boolean preShift, String encoded, int[] cfg) {
        byte[] data = null;

        if (encoded != null) {
            int next = stateA + 121;
            stateB = next % 128;

            // ISO-8859-1 maps each char below 256 to one byte, so data lines up index for index
            // with the characters of encoded, which must be at least length long.
            data = encoded.getBytes(StandardCharsets.ISO_8859_1);

            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }

        int keyIndex = cfg[0];
        int length = cfg[1];
        int postShift = cfg[2];
        int rotation = cfg[3];

        char[] temp = new char[length];
        System.arraycopy(xorKeys, keyIndex, temp, 0, length);

        if (data != null) {
            int next = stateB + 57;
            stateA = next % 128;

            char[] tempCopy = new char[length];
            var i = next % 2 != 0 ? 1 : 0;

            next = stateB + 93;
            stateA = next % 128;

            char prev = 0;

            while (i < length) {
                next = stateA + 67;
                stateB = next % 128;

                // Each output character depends on the previous one.
                if (data[i] == 1) {
                    next = stateA + 77;
                    stateB = next % 128;

                    if (next % 2 != 0) {
                        tempCopy[i] = (char) (((temp[i] << 1) + 1) - prev);
                    } else {
                        tempCopy[i] = (char) (((temp[i] - 0) >> 1) % prev);
                    }
                } else {
                    // For any byte other than 1, the key char is doubled and the previous output,
                    // starting at 0, is subtracted: key char 10 with prev 3 gives 17.
                    tempCopy[i] = (char) ((temp[i] << 1) - prev);
                }

                prev = tempCopy[i];
                i++;
            }

            temp = tempCopy;
        }

        // Rotation works on a copy: tempCopy[0..rotation) lands at the end and the rest at the
        // front, so abcd with rotation 1 becomes bcda.
        if (rotation > 0) {
            // Rotate left by the given number of places.
            var tempCopy = new char[length];
            System.arraycopy(temp, 0, tempCopy, 0, length);
            System.arraycopy(tempCopy, 0, temp, length - rotation, rotation);
            System.arraycopy(tempCopy, rotation, temp, 0, length - rotation);
        }

        if (preShift) {
            // Reverse the order of the characters.
            var tempCopy = new char[length];

            for (int j = 0; j < length; ++j) {
                int next = stateA + 59;
                stateB = next % 128;

                tempCopy[j] = temp[length - j - 1];
            }

            temp = tempCopy;
        }

        // Subtract the configured offset from each character.
        if (postShift > 0) {
            int next = stateA + 3;
            stateB = next % 128;

            for (var j = next % 2 == 0 ? 1 : 0; j < length; ++j) {
                // cfg[2] holds the same value as postShift; each selected char has it subtracted,
                // wrapping modulo 65536 if the result would go below zero.
                temp[j] -= cfg[2];
            }
        }

        return new String(temp);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
