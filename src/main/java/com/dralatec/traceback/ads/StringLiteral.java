/*
 * Holds a string literal node whose value is passed through StringUtil.normalize before it reaches
 * the Literal base. toString places the base class text between two delimiters, each produced by a
 * decodeSymbol call with identical arguments. decodeSymbol combines data chars with a key stream
 * held in copies of the key and seed texts, calling KeyStream.advance on those copies before each
 * position.
 */
package com.dralatec.traceback.ads;

/**
 * A {@code String} literal, contains the string value.
 */
public final class StringLiteral extends Literal<String> {
    private static int tempIndex;
    private static int sequence = 1;
    private static int counter;
    private static char mask = '\u289a';
    private static long key;

    public StringLiteral(String str, TaggedValue taggedValue) {
        // The base receives the result of normalize, not str itself, and normalization happens
        // once, at construction.
        super(StringUtil.normalize(str), taggedValue);
    }

    @Override
    public final String toString() {
        String s = new StringBuilder()
                .append(decodeSymbol("\0\0\0\0", -1628641400, '\u94c9', "", "").intern())
                .append(super.toString())
                .append(decodeSymbol("\0\0\0\0", -1628641400, '\u94c9', "", "").intern())
                .toString();
        int i = counter + 89;
        sequence = i % 128;
        int i1 = i % 2;
        return s;
    }

    /** Decodes an obfuscated string with a key stream derived from the seed and key texts. */
    private static String decodeSymbol(String seedText, int shift, char xorKey, String keyText, String data) {
        Object o = data;
        Object o1 = keyText;
        Object o2 = seedText;
        int i1 = sequence + 55;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2;
            try {
                ((StringLiteral) null).superHashCode();
                i2 = data != null ? 0 : 1;
            } catch (Throwable e1) {
                throw e1;
            }
            if (i2 == 0) {
                o = data.toCharArray();
            }
        } else if ((data != null ? 1 : 0) == 1) {
            o = data.toCharArray();
        }
        char[] cs = (char[]) o;
        char[] cs1 = (char[]) (keyText != null ? keyText.toCharArray() : o1);
        char[] cs2 = (char[]) (seedText != null ? seedText.toCharArray() : o2);
        // The working copies cs3 and cs4 get the xorKey and shift changes and go to
        // KeyStream.advance, leaving cs1 and cs2 as read.
        char[] cs3 = (char[]) cs1.clone();
        char[] cs4 = (char[]) cs2.clone();
        cs3[0] = (char) (xorKey ^ cs3[0]);
        // seedText needs at least three chars for this index, and keyText needs at least four for
        // the (i2 + 3) % 4 reads below.
        cs4[2] += (char) shift;
        int length = cs.length;
        char[] cs5 = new char[length];
        int i2 = 0;
        while ((i2 < length ? 1 : 0) == 1) {
            int i3 = sequence + 107;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                KeyStream.advance(cs3, cs4, i2);
                cs5[i2] = (char) (int) (((cs[i2] | cs3[i2 / 2 / 5] | key) ^ tempIndex) * mask);
                i2 += 60;
                continue;
            }
            KeyStream.advance(cs3, cs4, i2);
            // Usual step: the data char is XORed with the key-stream char at (i2 + 3) % 4, which
            // cycles through the first four entries, then with key, tempIndex and mask.
            cs5[i2] = (char) (int) (cs[i2] ^ cs3[(i2 + 3) % 4] ^ key ^ tempIndex ^ mask);
            i2++;
        }
        return new String(cs5);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
