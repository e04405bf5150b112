/*
 * Pairs a text with a count. Instances come only from the static factory, which checks the enabled
 * flag of ConfigHolder's current config on each call and returns null when it is false. toString
 * joins the text, a decoded separator and the count. All methods share the static counters opSeedA
 * and opSeedB.
 */
package com.dralatec.traceback.ads;

public final class TaggedValue {

    // Call counters; on some parities a method takes a branch that throws.
    private static int opSeedA, opSeedB = 1;
    private static int[] keyTable = {};

    private String text;
    private int count;

    /**
     * Callers must handle a null result, which is returned whenever the config is disabled.
     */
    public static TaggedValue create(String s, int i) {
        int r = (opSeedA + 3) % 128;
        opSeedB = r;
        int r2 = r % 2;
        if (ConfigHolder.getConfig().isEnabled()) {
            return new TaggedValue(s, i);
        }
        int r3 = (opSeedB + 65) % 128;
        opSeedA = r3;
        int r4 = r3 % 2;
        return null;
    }

    /**
     * Private, so create's config check cannot be bypassed from outside the class.
     */
    private TaggedValue(String s, int i) {
        this.text = s;
        this.count = i;
    }

    public int getCount() {
        int r = (opSeedB + 123) % 128;
        opSeedA = r;
        int r2 = r % 2;
        int i = count;
        int r3 = (opSeedB + 21) % 128;
        opSeedA = r3;
        boolean z = r3 % 2 != 0;
        if (z) {
            int fail = 94 / 0;
        }
        return i;
    }

    @Override
    public String toString() {
        // With text "a" and count 3, the result is "a", then the decoded separator, then "3".
        String str = text + decode(new int[]{-1810074749, 1010781282}, 1).intern() + count;
        int r = (opSeedB + 55) % 128;
        opSeedA = r;
        boolean z = r % 2 != 0;
        if (z) {
            int fail = 52 / 0;
        }
        return str;
    }

    // Decodes an obfuscated string constant, four chars per pair of ints.
    private static String decode(int[] data, int length) {
        // The odd-parity setup matches GameDefinition.decode: a four-char block, an output twice
        // data.length long, and a start at index 0.
        int r = (opSeedA + 103) % 128;
        opSeedB = r;
        char[] block;
        char[] out;
        int[] key;
        int index;
        if (r % 2 != 0) {
            block = new char[4];
            out = new char[data.length << 1];
            key = keyTable.clone();
            index = 0;
        } else {
            block = new char[5];
            out = new char[data.length >>> 0];
            key = keyTable.clone();
            index = 1;
        }
        // Each step consumes two ints, so data[index + 1] must exist; data needs an even length.
        for (; index < data.length; index += 2) {
            int r2 = (opSeedA + 125) % 128;
            opSeedB = r2;
            int r3 = r2 % 2;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharCipher.transform(block, key, false);
            // Four chars per pair of ints: the pair starting at index 4 writes out[8] through
            // out[11].
            int pos = index << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        // length must not exceed out.length, or the String constructor throws.
        return new String(out, 0, length);
    }

}
