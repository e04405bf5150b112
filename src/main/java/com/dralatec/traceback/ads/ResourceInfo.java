/*
 * Holds three string properties (ident, text, format) read from one JSON object, using property
 * names produced by decode. A null object leaves all three fields null. Present objects get
 * optString values, which are an empty string for a missing key, and no cleaning is applied.
 * decode follows the same table, offset and shift scheme as ItemEntry, converting text with
 * ISO-8859-1. The getters share the static counters.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class ResourceInfo {

    // Call counters; on some parities a getter takes a branch that throws.
    private static int opSeedA, opSeedB = 1;
    /**
     * Subtracted from each table entry that decode looks up.
     */
    private static int charShift = 292;
    private static char[] charTable = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    private String ident;
    private String text;
    private String format;

    /**
     * For a null json, every getter returns null rather than an empty string.
     */
    public ResourceInfo(final JSONObject json) {
        if (json != null) {
            this.ident = json.optString(decode(null, 127, null, "").intern());
            this.text = json.optString(decode(null, 127, null, "").intern());
            this.format = json.optString(decode(null, 127, null, "").intern());
        }
    }

    public String getIdent() {
        int r = (opSeedB + 53) % 128;
        opSeedA = r;
        String str = ident;
        if (r % 2 != 0) {
            int fail = 51 / 0;
        }
        int r2 = (opSeedA + 43) % 128;
        opSeedB = r2;
        if (r2 % 2 == 0) {
            ((ResourceInfo) null).baseHashCode();
        }
        return str;
    }

    public String getText() {
        int r = (opSeedA + 45) % 128;
        opSeedB = r;
        String str = text;
        if (r % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int r2 = (opSeedB + 125) % 128;
        opSeedA = r2;
        if (r2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public String getFormat() {
        int r = (opSeedB + 117) % 128;
        opSeedA = r;
        String str = format;
        if (r % 2 != 0) {
            int fail = 5 / 0;
        }
        return str;
    }

    // Decodes an obfuscated string constant from bytes, chars or codes via the char table.
    private static String decode(String charsText, int offset, int[] codes, String bytesText) {
        try {
            byte[] bytes = null;
            if (bytesText != null) {
                int r = (opSeedA + 45) % 128;
                opSeedB = r;
                if (r % 2 == 0) {
                    // ISO-8859-1 maps each char up to U+00FF to exactly one byte, so bytes.length
                    // equals bytesText.length() for such text.
                    bytes = bytesText.getBytes("ISO-8859-1");
                    ((ResourceInfo) null).baseHashCode();
                } else {
                    bytes = bytesText.getBytes("ISO-8859-1");
                }
            }
            char[] chars = null;
            if (charsText != null) {
                int r = (opSeedA + 107) % 128;
                opSeedB = r;
                int r2 = r % 2;
                chars = charsText.toCharArray();
            }
            char[] table = charTable;
            int shift = charShift;
            // Bytes take precedence; chars are used only when useBytes is false.
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (int index = 0; index < length; index++) {
                    int r = (opSeedB + 7) % 128;
                    opSeedA = r;
                    int r2 = r % 2;
                    // Reversed order: with length 4, index 1 reads bytes[2]; the byte plus offset
                    // selects the table entry, and shift is subtracted.
                    out[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(out);
            }
            if (useChars) {
                int r = (opSeedA + 69) % 128;
                opSeedB = r;
                int r2 = r % 2;
                int length = chars.length;
                char[] out = new char[length];
                for (int index = 0; index < length; index++) {
                    // This path subtracts offset instead of adding it.
                    out[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(out);
            }
            // Used only when both flags are false, so codes must then be non-null.
            int length = codes.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                int r = (opSeedB + 81) % 128;
                opSeedA = r;
                int r2 = r % 2;
                out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(out);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The erased cast to T lets a checked Throwable pass out of decode without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

}
