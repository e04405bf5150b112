/*
 * Evaluates a binary plus node. Both operand nodes are resolved first, and their types then pick
 * either text concatenation or numeric addition. A String on either side takes precedence over
 * numbers. Otherwise the numbers are widened to the broadest type present: double, then long, then
 * int. getSymbol builds the operator text through the private decodeSymbol helper and interns it.
 * The static counters tempIndex and sequence are shared by every instance; each method steps them
 * modulo 128, and several branches are chosen by their parity.
 */
package com.dralatec.traceback.ads;

/**
 * Addition operator; concatenates when either operand is a string.
 */
public final class AddOperator extends OperatorExpr {
    /**
     * XOR operand that decodeSymbol folds into every output character.
     */
    private static long key = 2507841611638149563L;
    private static int tempIndex = 1;
    private static int sequence;

    public AddOperator(Node left, Node right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext evalContext) {
        int i = tempIndex + 119;
        sequence = i % 128;
        int i1 = i % 2;
        // Both sides are resolved before any type test, left first and then right, so the chosen
        // path never re-evaluates an operand.
        Value resolve = getLeft().resolve(arguments, evalContext);
        Value resolve2 = getRight().resolve(arguments, evalContext);
        concat: {
            // A String on the left goes straight to concatenation. Otherwise the right side is
            // tested and also breaks out to concatenation when it holds a String.
            if (!(resolve.getValue() instanceof String)) {
                int i2 = sequence + 67;
                tempIndex = i2 % 128;
                int i3 = i2 % 2;
                int i4 = 0;
                if (i3 == 0) {
                    boolean z = resolve2.getValue() instanceof String;
                    try {
                        int i5 = 45 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (z) {
                        break concat;
                    }
                } else if (resolve2.getValue() instanceof String) {
                    break concat;
                }
                // Numeric path: asNumber converts each resolved value, and a Double on either side
                // gives a double sum, for example 1 + 2.5 = 3.5.
                Number asNumber = resolve.asNumber();
                Number asNumber2 = resolve2.asNumber();
                if ((!(asNumber instanceof Double) ? 0 : 1) != 0 || asNumber2 instanceof Double) {
                    return new Value(asNumber.doubleValue() + asNumber2.doubleValue());
                }
                // With no Double and no Long, both values go through intValue and the sum wraps on
                // overflow, so Integer.MAX_VALUE + 1 yields Integer.MIN_VALUE.
                if (!(asNumber instanceof Long) && !(asNumber2 instanceof Long)) {
                    Value value = new Value(asNumber.intValue() + asNumber2.intValue());
                    int i5 = tempIndex + 41;
                    sequence = i5 % 128;
                    if ((i5 % 2 != 0 ? 1 : i4) != 1) {
                        return value;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return value;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // At least one Long and no Double gives long addition, so 2 + 3L gives 5L.
                return new Value(asNumber.longValue() + asNumber2.longValue());
            }
        }
        // The raw values are appended in order, so "a" + 1 gives "a1";
        // StringBuilder.append(Object) writes a null value as "null".
        return new Value(new StringBuilder().append(resolve.getValue()).append(resolve2.getValue()).toString());
    }

    @Override
    public final String getSymbol() {
        int i = sequence + 125;
        tempIndex = i % 128;
        int i1 = i % 2 == 0 ? 50 : 55;
        int i2 = 0;
        // intern returns the pooled canonical instance, so repeated calls hand back the same
        // String object for equal text.
        String s;
        if (i1 != 50) {
            s = decodeSymbol("").intern();
        } else {
            s = decodeSymbol("").intern();
            try {
                int i3 = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = sequence + 81;
        tempIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 0) {
            try {
                ((AddOperator) null).superHashCode();
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /** Decodes an obfuscated string whose first char is the key. */
    private static String decodeSymbol(String str) {
        // o holds the input until it is replaced by the char array below; the cast after the
        // labeled block expects that array.
        Object o = str;
        int i = tempIndex + 43;
        sequence = i % 128;
        charsReady: {
            if (i % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (str == null) {
                    break charsReady;
                }
            } else if (str == null) {
                break charsReady;
            }
            o = str.toCharArray();
            int i1 = sequence + 47;
            tempIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        char[] cs = (char[]) o;
        // The first character is the per-string key c and is not copied, so the result is one char
        // shorter than the input.
        char c = cs[0];
        char[] cs1 = new char[cs.length - 1];
        int i1 = tempIndex + 37;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        while ((i3 < cs.length ? 1 : 77) == 1) {
            int i4 = sequence + 47;
            tempIndex = i4 % 128;
            if (i4 % 2 == 0) {
                cs1[i3 >>> 1] = (char) (int) (cs[i3] & i3 + c & key);
                i3 += 43;
            } else {
                // Usual step: output slot i3 - 1 takes input char i3 XORed with i3 * c and with
                // key, and the index then moves by one.
                cs1[i3 - 1] = (char) (int) (cs[i3] ^ i3 * c ^ key);
                i3++;
            }
            int i5 = tempIndex + 111;
            sequence = i5 % 128;
            int i6 = i5 % 2;
        }
        return new String(cs1);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
