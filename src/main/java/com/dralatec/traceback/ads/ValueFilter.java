/*
 * Builds a version filter from a JSON object and tests version strings against it. The constructor
 * reads a mode name and turns it into a FilterMode constant, with a hash-code pre-check before
 * each equals test; a missing or unknown name gives MATCH_ALL. It also reads one string and splits
 * it into the list of values. matches then applies the mode: MATCH_ALL accepts everything,
 * CONTAINS needs exact membership, and BELOW and ABOVE compare with Clock.compareVersions against
 * the first value only. Any exception is logged and counts as no match.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ValueFilter {

    private static long xorKey = -6730756747979656784L;
    private int mode;
    private List<String> values;

    public ValueFilter(JSONObject json) {
        String modeName = json.optString(decode("").intern());
        // 65535 is the no-match marker; it falls to the final branch and yields MATCH_ALL.
        char c = 65535;
        switch (modeName.hashCode()) {
            case 92611485:
                if (modeName.equals(decode("").intern())) {
                    c = 1;
                    break;
                }
                break;
            case 93621297:
                if (modeName.equals(decode("").intern())) {
                    c = 2;
                    break;
                }
                break;
            case 96946943:
                if (modeName.equals(decode("").intern())) {
                    c = 0;
                    break;
                }
                break;
        }
        if (c == 0) {
            this.mode = FilterMode.ABOVE;
        } else if (c == 1) {
            this.mode = FilterMode.CONTAINS;
        } else if (c != 2) {
            this.mode = FilterMode.MATCH_ALL;
        } else {
            this.mode = FilterMode.BELOW;
        }
        String value = json.optString(decode("").intern());
        // A missing or empty value gives an empty list; otherwise split treats its argument as a
        // regex, and Arrays.asList returns a fixed-size list.
        this.values = TextUtils.isEmpty(value) ? new ArrayList<String>() : Arrays.asList(value.split(decode("").intern()));
    }

    public final boolean matches(String advertisingVersion) {
        try {
            switch (this.mode) {
                case FilterMode.MATCH_ALL:
                    return true;
                case FilterMode.CONTAINS:
                    // Exact string equality, so a version is matched only if it equals a listed
                    // value.
                    return this.values.contains(advertisingVersion);
                case FilterMode.BELOW:
                    // An empty value list makes BELOW and ABOVE reject every version.
                    if (this.values.size() > 0) {
                        return Clock.compareVersions(advertisingVersion, this.values.get(0)) < 0;
                    }
                    return false;
                case FilterMode.ABOVE:
                    if (this.values.size() <= 0) {
                        return false;
                    }
                    // At or above: a version equal to the first value matches, while BELOW
                    // requires strictly less.
                    return Clock.compareVersions(advertisingVersion, this.values.get(0)) >= 0;
                default:
                    return false;
            }
        } catch (Exception e) {
            Logger.logError(decode("").intern(), decode("").intern(), e);
            return false;
        }
    }

    // The first char is the seed, the remaining chars are XOR-masked with it and the key.
    private static String decode(String key) {
        char[] chars = key != null ? key.toCharArray() : null;
        char search = chars[0];
        char[] newChars = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Each output char is the input char at i XORed with i times the seed and the key.
            newChars[i - 1] = (char) (int) (chars[i] ^ i * search ^ xorKey);
        }
        return new String(newChars);
    }

    static final class FilterMode {
        /**
         * These four chars are set only by initKeys and passed to CharCipher2.mix by decode.
         */
        private static char key3;
        private static char key4;
        private static char key2;
        private static char key1;
        public static final int MATCH_ALL = 1;
        public static final int CONTAINS = 2;
        public static final int BELOW = 3;
        public static final int ABOVE = 4;
        private static final int[] MODES;

        static {
            // Must run before the decode calls below, because decode reads the keys.
            initKeys();
            // The mode names are decoded but not kept.
            decode("").intern();
            decode("").intern();
            decode("").intern();
            decode("").intern();
            MODES = new int[]{MATCH_ALL, CONTAINS, BELOW, ABOVE};
        }

        public static int[] values() {
            // Returns a copy, so callers cannot change MODES.
            return MODES.clone();
        }

        // Decodes two chars at a time; the first decoded char holds the length of the result.
        private static String decode(String key) {
            char[] chars = key != null ? key.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            // Reads chars in pairs, so the input must have even length or chars[next] throws.
            for (int j = 0; j < chars.length; j += 2) {
                pair[0] = chars[j];
                int next = j + 1;
                pair[1] = chars[next];
                CharCipher2.mix(pair, key1, key2, key3, key4);
                decoded[j] = pair[0];
                decoded[next] = pair[1];
            }
            char length = decoded[0];
            // The result starts after the length char and is that many chars long.
            return new String(decoded, 1, length);
        }

        static void initKeys() {
            key4 = '\ufcbe';
            key2 = '\u4456';
            key3 = '\uc086';
            key1 = '\u4f76';
        }

        /**
         * Protected constructor; the class is used only through its static members.
         */
        protected FilterMode() {
        }
    }
}
