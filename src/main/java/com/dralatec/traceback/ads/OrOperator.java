/*
 * Evaluates a logical or with short-circuiting: the left operand is resolved and converted with
 * asBoolean, and the right operand is resolved only when the left is false. The outcome is wrapped
 * in a new Value holding a Boolean. getSymbol returns interned text from decodeSymbol.
 * decodeSymbol uses the first input char as a key and XORs each remaining char with its index
 * times that key and with seedKey.
 */
package com.dralatec.traceback.ads;

/**
 * Logical or operator.
 */
public final class OrOperator extends OperatorExpr {
    private static int tempIndex;
    private static long seedKey = 8477314542350676568L;
    private static int sequence = 1;

    public OrOperator(Node left, Node right, TaggedValue location) {
        super(left, right, location);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext evalContext) {
        boolean asBoolean = getLeft().resolve(arguments, evalContext).asBoolean();
        boolean z = false;
        // Because && stops at a true left side, the right operand is not resolved in that case,
        // and its side effects and errors are skipped. A true left gives true without touching the
        // right.
        if (!asBoolean && (getRight().resolve(arguments, evalContext).asBoolean() ? 1 : 0) == 0) {
            int i = sequence + 1;
            tempIndex = i % 128;
            int i1 = i % 2;
        } else {
            z = true;
        }
        Boolean bool = z;
        return new Value(bool);
    }

    @Override
    public final String getSymbol() {
        int i = tempIndex + 83;
        sequence = i % 128;
        String s;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            s = decodeSymbol("").intern();
            try {
                int i1 = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = decodeSymbol("").intern();
        }
        int i1 = tempIndex + 77;
        sequence = i1 % 128;
        if ((i1 % 2 == 0 ? 57 : 44) != 57) {
            return s;
        }
        try {
            ((OrOperator) null).superHashCode();
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Decodes an obfuscated string whose first char is the key. */
    private static String decodeSymbol(String str) {
        // The output is one char shorter than the input, since the key char at position 0 is not
        // copied; the loop ends once every later char has been written.
        int i = tempIndex + 111;
        sequence = i % 128;
        int i1 = i % 2;
        char[] cs = (char[]) ((str != null ? 83 : 87) != 87 ? str.toCharArray() : str);
        char c = cs[0];
        int length = cs.length;
        int i2 = 1;
        char[] cs1 = new char[length - 1];
        while (true) {
            if ((i2 < cs.length ? 4 : 17) != 4) {
                String s1 = new String(cs1);
                int i3 = sequence + 67;
                tempIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    try {
                        ((OrOperator) null).superHashCode();
                        return s1;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return s1;
            }
            cs1[i2 - 1] = (char) (int) (cs[i2] ^ i2 * c ^ seedKey);
            i2++;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
