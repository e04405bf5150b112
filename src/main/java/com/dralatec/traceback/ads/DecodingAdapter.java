/*
 * Wraps a condition node so that evaluation returns the wrapped result marked as negated, and
 * toString shows a decoded label before the parent's text. Labels are rebuilt from a slice of the
 * static keyChars table by decodeString, which applies bit mixing, rotation, reversal and a
 * subtraction, in that order. The static counter and lastIndex fields are shared by every instance
 * and updated on each call; their parity picks branches.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class DecodingAdapter extends ConditionWrapperNode {
    private static int counter = 1;
    private static int lastIndex;
    private static char[] keyChars = {};

    public DecodingAdapter(Node condition) {
        super(condition);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext evalContext) {
        lastIndex = (counter + 89) % 128;
        // The parent ConditionWrapperNode does the evaluation; this class only sets the negated
        // flag on what comes back.
        Value result = super.evaluate(arguments, evalContext);

        result.setNegated(true);

        counter = (lastIndex + 69) % 128;
        return result;
    }

    @Override
    public final String toString() {
        lastIndex = (counter + 87) % 128;
        // The parity of the shared counter picks the branch; when a condition is present, both
        // branches put the decoded label before the parent's text.
        if (lastIndex % 2 != 0) {
            Node condition = getCondition();
            // always throws
            int i = 77 / 0;
            if (condition != null) {
                return new StringBuilder()
                        .append(decodeString(false, "", new int[]{}).intern())
                        .append(super.toString()).toString();
            }
        } else if (getCondition() != null) {
            return new StringBuilder()
                    .append(decodeString(false, "", new int[]{}).intern())
                    .append(super.toString()).toString();
        }
        // With no condition, only the decoded label is returned.
        String label = decodeString(false, "", new int[]{}).intern();
        lastIndex = (counter + 7) % 128;
        return label;
    }

    // key holds: start offset in keyChars, length, value to subtract, rotation
    private static String decodeString(boolean encrypted, String input, int[] key) {
        byte[] bytes = null;
        counter = (lastIndex + 107) % 128;
        if (counter % 2 == 0) {
            // always throws
            int length = ((Object[]) null).length;
        }
        if (input != null) {
            bytes = input.getBytes(StandardCharsets.ISO_8859_1);
        }
        // key[0] and key[1] select the slice of keyChars; key[2] and key[3] drive the final
        // subtraction and the rotation.
        int start = key[0];
        int cipherLength = key[1];
        int shift = key[2];
        int rotation = key[3];
        char[] cipherText = keyChars;
        char[] stack = new char[cipherLength];
        // System.arraycopy throws IndexOutOfBoundsException when start + cipherLength runs past
        // the end of keyChars.
        System.arraycopy(cipherText, start, stack, 0, cipherLength);
        if (bytes != null) {
            char temp = 0;
            char[] mixStack = new char[cipherLength];
            for (int i = 0; i < cipherLength; i++) {
                counter = (lastIndex + 87) % 128;
                // Both arms make the same test, so a byte equal to 1 adds one bit and any other
                // value adds none.
                boolean condition = counter % 2 == 0 ? bytes[i] == 1 : bytes[i] == 1;
                if (condition) {
                    // Each output is twice the slice character, plus the input bit, minus the
                    // previous output: with stack {3, 5} and bytes {1, 0}, the results are 6 + 1 -
                    // 0 = 7 and 10 - 7 = 3.
                    mixStack[i] = (char) (((stack[i] << 1) + 1) - temp);
                } else {
                    mixStack[i] = (char) ((stack[i] << 1) - temp);
                    counter = (lastIndex + 23) % 128;
                }
                temp = mixStack[i];
            }
            stack = mixStack;
        }
        if (rotation > 0) {
            counter = (lastIndex + 37) % 128;
            if (counter % 2 == 0) {
                char[] stack2 = new char[cipherLength];
                System.arraycopy(stack, 1, stack2, 1, cipherLength);
                System.arraycopy(stack2, 1, stack, stack2.length << rotation, rotation);
                System.arraycopy(stack2, rotation, stack, 1, stack2.length << rotation);
            } else {
                char[] stack2 = new char[cipherLength];
                System.arraycopy(stack, 0, stack2, 0, cipherLength);
                System.arraycopy(stack2, 0, stack, stack2.length - rotation, rotation);
                // Rotates left by rotation places: "abcd" with rotation 1 becomes "bcda".
                System.arraycopy(stack2, rotation, stack, 0, stack2.length - rotation);
            }
            counter = (lastIndex + 81) % 128;
        }
        if (encrypted) {
            char[] stack3 = new char[cipherLength];
            int index = 0;
            while (index < cipherLength) {
                counter = (lastIndex + 69) % 128;
                if (counter % 2 == 0) {
                    stack3[index] = stack[cipherLength >>> index >>> 0];
                    index += 112;
                } else {
                    // Reverses the slice by copying from its far end.
                    stack3[index] = stack[cipherLength - index - 1];
                    index++;
                }
            }
            stack = stack3;
        }
        if (shift > 0) {
            for (int i = 0; i < cipherLength; i++) {
                lastIndex = (counter + 19) % 128;
                // Subtracts key[2] from each character as the last step, after mixing, rotation
                // and reversal.
                stack[i] -= key[2];
            }
        }
        return new String(stack);
    }

}
