/*
 * Evaluates a unary logical not: the single operand node is resolved, converted with asBoolean,
 * and its negation is wrapped in a new Value. toString prints a decoded prefix followed by the
 * operand's own text. decodeSymbol builds that prefix by using input values as indices into
 * symbolTable, with the static flags right and left choosing the source of those indices. Both
 * flags start true and neither is reassigned in this class, so the flagBytes path is taken.
 */
package com.dralatec.traceback.ads;

/**
 * Logical negation.
 */
public final class NotOperator extends Node {
    private static int coordinateX;
    private static int coordinateY = 1;
    private static boolean left = true;
    private static boolean right = true;
    private static int scaleX = 236;
    private static char[] symbolTable = {'\u010d'};
    /**
     * The negated child node, assigned only in the constructor.
     */
    private Node operand;

    public NotOperator(Node operand, TaggedValue taggedValue) {
        super(taggedValue);
        this.operand = operand;
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext evalContext) {
        boolean z;
        // The operand is resolved once, and any value that asBoolean treats as false yields true.
        if (!operand.resolve(arguments, evalContext).asBoolean()) {
            z = true;
            int i = coordinateX + 107;
            coordinateY = i % 128;
            int i1 = i % 2;
        } else {
            z = false;
        }
        Boolean bool = z;
        return new Value(bool);
    }

    @Override
    public final String toString() {
        // append(operand) uses the operand's toString, so a nested NotOperator prints its own
        // prefix as well.
        String s = new StringBuilder().append(decodeSymbol(null, 127, null, "").intern()).append(operand).toString();
        int i = coordinateX + 91;
        coordinateY = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i1 = 81 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /** Decodes an obfuscated string by indexing into {@link #symbolTable}. */
    private static String decodeSymbol(String chars, int offset, int[] indices, String flagBytes) {
        // Three index sources are tried in order: flagBytes when right is set, chars when left is
        // set, otherwise indices. Each value, adjusted by offset (added in the byte path,
        // subtracted in the others), indexes symbolTable, and scaleX is subtracted from the entry.
        try {
            int i1 = 0;
            // ISO-8859-1 gives one byte per char, so bs has exactly as many entries as flagBytes
            // has chars.
            byte[] bs = (byte[]) ((flagBytes != null ? 1 : 0) == 1 ? flagBytes.getBytes("ISO-8859-1") : flagBytes);
            char[] cs = (char[]) ((chars != null ? 30 : 59) == 30 ? chars.toCharArray() : chars);
            char[] table = symbolTable;
            int i2 = scaleX;
            if ((right ? 27 : 19) != 19) {
                int length = bs.length;
                char[] cs1 = new char[length];
                int i3 = 0;
                while (i3 < length) {
                    int i4 = coordinateX + 23;
                    coordinateY = i4 % 128;
                    if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                        // Sources are read from the end, so the output is reversed: slot 0 of the
                        // result uses the last byte.
                        cs1[i3] = (char) (table[bs[length - 1 - i3] + offset] - i2);
                        i3++;
                        continue;
                    }
                    cs1[i3] = (char) (table[bs[length >>> 0 >>> i3] >>> offset] >>> i2);
                    i3 += 4;
                }
                return new String(cs1);
            }
            if (left) {
                int i3 = coordinateY + 75;
                coordinateX = i3 % 128;
                int length;
                char[] cs1;
                if (i3 % 2 != 0) {
                    length = cs.length;
                    cs1 = new char[length];
                    i1 = 1;
                } else {
                    length = cs.length;
                    cs1 = new char[length];
                }
                for (; i1 < length; i1++) {
                    cs1[i1] = (char) (table[cs[length - 1 - i1] - offset] - i2);
                }
                String s2 = new String(cs1);
                int i4 = coordinateX + 27;
                coordinateY = i4 % 128;
                int i5 = i4 % 2;
                return s2;
            }
            int length = indices.length;
            char[] cs1 = new char[length];
            for (; i1 < length; i1++) {
                cs1[i1] = (char) (table[indices[length - 1 - i1] - offset] - i2);
            }
            return new String(cs1);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable unchecked; the cast to T is erased at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
