/*
 * Holds one item read from JSON: a cleaned name, the raw nested payload object, a list of string
 * labels, and a cleaned code. The property names come from decode, which maps bytes, chars or int
 * codes through the static charTable in reverse order, adjusted by offset and charShift. The
 * useBytes and useChars flags pick which source decode uses. Every getter reads and rewrites the
 * shared static counters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ItemEntry {

    // Call counters; on some parities a getter takes a branch that throws.
    private static int opSeedA, opSeedB = 1;
    /**
     * Subtracted from each table entry that decode looks up.
     */
    private static int charShift = 213;
    private static char[] charTable = {};
    /**
     * decode tests useBytes first; while it is true, the chars and codes inputs are never read.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    private String name;
    private JSONObject payload;
    private List<String> labels;
    private String code;

    /**
     * json must be non-null, because optString is called on it directly.
     */
    public ItemEntry(final JSONObject json) {
        this.name = StringUtil.clean(json.optString(decode(null, 127, null, "").intern()));
        // org.json optJSONObject yields null when the property is absent or is not an object.
        this.payload = json.optJSONObject(decode(null, 127, null, "").intern());
        // A new empty list is passed for each entry, so no two entries share that instance.
        this.labels = JsonUtils.getStringList(json, decode(null, 127, null, "").intern(), new ArrayList<String>());
        this.code = StringUtil.clean(json.optString(decode(null, 127, null, "").intern()));
    }

    public String getName() {
        int r = (opSeedA + 111) % 128;
        opSeedB = r;
        String str = name;
        if (r % 2 == 0) {
            int fail = 51 / 0;
        }
        return str;
    }

    public JSONObject getPayload() {
        int r = (opSeedA + 113) % 128;
        opSeedB = r;
        int r2 = r % 2;
        JSONObject jSONObject = payload;
        int r3 = (opSeedB + 35) % 128;
        opSeedA = r3;
        if (r3 % 2 != 0) {
            int fail = 55 / 0;
        }
        return jSONObject;
    }

    public List<String> getLabels() {
        int r = (opSeedA + 117) % 128;
        opSeedB = r;
        List<String> list = labels;
        if (r % 2 == 0) {
            int fail = 91 / 0;
        }
        int r2 = (opSeedA + 37) % 128;
        opSeedB = r2;
        int r3 = r2 % 2;
        return list;
    }

    public String getCode() {
        int r = (opSeedA + 43) % 128;
        opSeedB = r;
        int r2 = r % 2;
        String str = code;
        int r3 = (opSeedB + 1) % 128;
        opSeedA = r3;
        int r4 = r3 % 2;
        return str;
    }

    // Decodes an obfuscated string constant from bytes, chars or codes via the char table.
    private static String decode(String charsText, int offset, int[] codes, String bytesText) {
        // Every exception, including a checked one from getBytes, reaches the catch block below
        // and is rethrown unchanged.
        try {
            int r = (opSeedB + 61) % 128;
            opSeedA = r;
            int r2 = r % 2;
            // Bytes are converted with a named charset, so an unsupported name raises a checked
            // exception here.
            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
            int index = 0;
            char[] chars = null;
            if (charsText != null) {
                int r3 = (opSeedA + 59) % 128;
                opSeedB = r3;
                if (r3 % 2 == 0) {
                    chars = charsText.toCharArray();
                    int fail = 48 / 0;
                } else {
                    chars = charsText.toCharArray();
                }
            }
            char[] table = charTable;
            int shift = charShift;
            // The bytes path is taken whenever useBytes is set, regardless of the other arguments.
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                while (index < length) {
                    int r4 = (opSeedB + 87) % 128;
                    opSeedA = r4;
                    if (r4 % 2 != 0) {
                        out[index] = (char) (table[bytes[length * 0 >>> index] - offset] + shift);
                        index += 18;
                        continue;
                    }
                    // Reads from the end, so the output is reversed; with length 3, index 0 reads
                    // bytes[2]. Java bytes are signed, so the table index runs from offset-128 to
                    // offset+127.
                    out[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                    index++;
                }
                return new String(out);
            }
            if (useChars) {
                int length = chars.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    int r5 = (opSeedB + 107) % 128;
                    opSeedA = r5;
                    int r6 = r5 % 2;
                    // The chars path subtracts offset from the char value before the table lookup.
                    out[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(out);
            }
            // Reached only when both flags are false, so codes must then be non-null.
            int length = codes.length;
            char[] out = new char[length];
            while (index < length) {
                int r7 = (opSeedB + 67) % 128;
                opSeedA = r7;
                if (r7 % 2 != 0) {
                    out[index] = (char) (table[codes[length / 0 << index] + offset] << shift);
                    index += 20;
                    continue;
                }
                out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                index++;
            }
            return new String(out);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred at the call site and the cast is erased, so a checked exception escapes
     * without a throws clause. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
