/*
 * Represents a named reference. Evaluation strips a decoded suffix from the normalized name
 * through Clock.removeSuffix, looks the result up in the context's scope, and wraps whatever comes
 * back in a Value. Because Node.resolve re-evaluates Node payloads, a name bound to another node
 * is followed through to its final value. toString returns the stored name, and equality and
 * hashing use the name alone.
 */
package com.dralatec.traceback.ads;

public final class ReferenceNode extends Node {
    /**
     * Static counters shared by every instance, kept between 0 and 127.
     */
    private static int flipState = 1;
    private static int toggleState = 0;
    /**
     * Source characters that decodeChars copies from.
     */
    private static char[] charTable = new char[0];
    private String name;

    public ReferenceNode(String name, TaggedValue owner) {
        super(owner);
        // The name is normalized once here, so evaluate, toString, equals and hashCode all see the
        // normalized form.
        this.name = StringUtil.normalize(name);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        // Whatever lookup returns, null included, is wrapped in a new Value, so resolve always
        // receives a non-null result from this node.
        Value result = new Value(context.getScope()
                .lookup(Clock.removeSuffix(this.name, decodeChars(true, "", new int[]{}).intern())));
        int counter = flipState + 13;
        toggleState = counter % 128;
        if (counter % 2 != 0) {
            ((ReferenceNode) null).superHashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        int counter = flipState + 119;
        toggleState = counter % 128;
        int parity = counter % 2;
        String result = this.name;
        int step = toggleState + 1;
        flipState = step % 128;
        int stepParity = step % 2;

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        int counter = flipState + 121;
        toggleState = counter % 128;
        int parity = counter % 2;
        if (this == other) {
            return true;
        }

        if (other != null) {
            int step = flipState + 27;
            toggleState = step % 128;
            int stepParity = step % 2;
            if (getClass() == other.getClass()) {
                ReferenceNode that = (ReferenceNode) other;
                // String.equals compares every character and is case-sensitive; two null names
                // count as equal.
                if (this.name != null) {
                    boolean same = this.name.equals(that.name);
                    int next = toggleState + 17;
                    flipState = next % 128;
                    int nextParity = next % 2;
                    return same;
                }
                if (that.name == null) {
                    int next = flipState + 15;
                    toggleState = next % 128;
                    int nextParity = next % 2;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The name's String hash, or 0 for a null name, which matches equals.
        if (this.name != null) {
            int counter = toggleState + 47;
            flipState = counter % 128;
            int hash;
            if (counter % 2 == 0) {
                hash = this.name.hashCode();
                int trap = 15 / 0;
            } else {
                hash = this.name.hashCode();
            }
            int step = toggleState + 25;
            flipState = step % 128;
            int parity = step % 2;
            return hash;
        }

        return 0;
    }

    // Decodes an obfuscated string literal from the character table.
    private static String decodeChars(boolean reverse, String flags, int[] params) {
        try {
            // A null flags string skips the bit step; otherwise its bytes give one flag per
            // character.
            byte[] bits = flags != null ? flags.getBytes("ISO-8859-1") : null;
            int index = 0;
            // params holds start, length, subtract and rotation, in that order. Length characters
            // are copied from charTable at start, and a range outside the table throws.
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);

            if (bits != null) {
                int counter = flipState + 115;
                toggleState = counter % 128;
                char[] decoded;
                int position;
                if (counter % 2 != 0) {
                    decoded = new char[length];
                    position = 1;
                } else {
                    decoded = new char[length];
                    position = 0;
                }

                char previous = '\0';
                while (position < length) {
                    if (bits[position] != 1) {
                        // Each character is doubled, plus one when its flag is 1, minus the
                        // previous decoded one: 50 with flag 1 after 0 gives 101, then 60 with
                        // flag 0 gives 19.
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    }
                    previous = decoded[position];
                    position++;
                    int step = toggleState + 111;
                    flipState = step % 128;
                    int parity = step % 2;
                }
                chars = decoded;
            }

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Moves the first rotation characters to the end: length 5 with rotation 2 turns
                // abcde into cdeab. Rotation above length makes split negative and the copy
                // throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }

            if (subtract > 0) {
                int counter = toggleState + 103;
                flipState = counter % 128;
                int parity = counter % 2;
                for (; index < length; index++) {
                    // Subtraction runs last, after any rotation and reversal.
                    chars[index] -= params[2];
                }
            }

            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught object itself is rethrown.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
