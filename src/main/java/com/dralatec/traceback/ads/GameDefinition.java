/*
 * Builds a game definition from a JSON object: a key, a title, an enabled flag, string tags, item
 * entries, named layouts and named nested variants. The constructor reads each property with
 * org.json opt lookups whose names come from decode. If a JsonUtils helper returns null, the
 * constructor puts an empty collection in its place, so the four collection getters never return
 * null. Each variant value is parsed recursively as another GameDefinition. Every getter reads and
 * rewrites the static counters opSeedA and opSeedB, so that state is shared by all instances.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameDefinition {

    // Call counters; on some parities a getter takes a branch that throws.
    private static int opSeedA = 1, opSeedB;
    /**
     * decode clones this array on every call, so whatever CharCipher.transform does to its key
     * argument cannot affect later calls.
     */
    private static int[] keyTable = {};

    /**
     * Set from the k argument, not from the JSON; for a variant it is that variant's JSON property
     * name.
     */
    private String key;
    private String title;
    private boolean enabled;
    private List<String> tags;
    private List<ItemEntry> items;
    private Map<String, ResourceInfo> layouts;
    private Map<String, GameDefinition> variants;

    /**
     * targetKey is not stored; it is only handed down to every nested variant.
     */
    public GameDefinition(final String targetKey, final String k, final JSONObject json) {
        this.key = StringUtil.clean(k);
        // org.json optString yields an empty string for a missing key, and StringUtil.clean is
        // then applied.
        this.title = StringUtil.clean(json.optString(decode(new int[]{}, 5).intern()));
        // optBoolean yields false when the property is missing or not convertible to a boolean.
        this.enabled = json.optBoolean(decode(new int[]{}, 8).intern());

        // Each array slot goes through optString and then StringUtil.clean.
        this.tags = JsonUtils.mapArray(json.optJSONArray(decode(new int[]{}, 7).intern()), new JsonUtils.JsonItemReader() {
            @Override
            public final Object readItem(JSONArray jsonArray, int i) {
                return StringUtil.clean(jsonArray.optString(i));
            }
        });
        // A null result becomes an empty list, so callers of getTags need no null check.
        this.tags = this.tags != null ? this.tags : new ArrayList<String>();

        this.items = JsonUtils.mapArray(json.optJSONArray(decode(new int[]{}, 5).intern()), new JsonUtils.JsonItemReader() {
            @Override
            public final Object readItem(JSONArray jsonArray, int i) {
                return new ItemEntry(jsonArray.optJSONObject(i));
            }
        });
        this.items = items != null ? items : new ArrayList<ItemEntry>();

        // Map keys are the nested object's property names, and each value is parsed by
        // ResourceInfo.
        this.layouts = JsonUtils.toMap(json.optJSONObject(decode(new int[]{}, 6).intern()), new JsonUtils.JsonValueReader() {
            @Override
            public final Object readValue(JSONObject jsonObject, String k) {
                return new ResourceInfo(jsonObject.optJSONObject(k));
            }
        });
        this.layouts = layouts != null ? layouts : new HashMap<String, ResourceInfo>();

        // Recursion depth follows the JSON nesting, and every level receives the same targetKey.
        this.variants = JsonUtils.toMap(json.optJSONObject(decode(new int[]{}, 7).intern()), new JsonUtils.JsonValueReader() {
            @Override
            public final Object readValue(JSONObject jsonObject, String k) {
                return new GameDefinition(targetKey, k, jsonObject.optJSONObject(k));
            }
        });
        this.variants = variants != null ? variants : new HashMap<String, GameDefinition>();
    }

    /**
     * The value returned does not depend on the counters; for example, with opSeedB at 0, opSeedA
     * becomes 81 and then 85.
     */
    public String getKey() {
        int r = (opSeedB + 81) % 128;
        opSeedA = r;
        int r2 = r % 2;
        String str = key;
        int r3 = (opSeedB + 85) % 128;
        opSeedA = r3;
        int r4 = r3 % 2;
        return str;
    }

    public String getTitle() {
        int r = (opSeedB + 3) % 128;
        opSeedA = r;
        String str = title;
        if (r % 2 == 0) {
            ((GameDefinition) null).baseHashCode();
        }
        return str;
    }

    /**
     * Writes opSeedB, which getKey, getTitle, getVariants and getLayouts read, so the order of
     * calls changes the later counter values.
     */
    public boolean isEnabled() {
        int r = (opSeedA + 55) % 128;
        opSeedB = r;
        boolean z = enabled;
        if (r % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    public List<String> getTags() {
        int r = (opSeedA + 31) % 128;
        opSeedB = r;
        int r2 = r % 2;
        List<String> list = tags;
        int r3 = (opSeedB + 15) % 128;
        opSeedA = r3;
        int r4 = r3 % 2;
        return list;
    }

    public Map<String, GameDefinition> getVariants() {
        int r = (opSeedB + 101) % 128;
        opSeedA = r;
        Map<String, GameDefinition> map = variants;
        if (r % 2 == 0) {
            int fail = 78 / 0;
        }
        return map;
    }

    public List<ItemEntry> getItems() {
        int r = (opSeedA + 7) % 128;
        opSeedB = r;
        List<ItemEntry> list = items;
        if (r % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int r2 = (opSeedA + 39) % 128;
        opSeedB = r2;
        if (r2 % 2 != 0) {
            ((GameDefinition) null).baseHashCode();
        }
        return list;
    }

    public Map<String, ResourceInfo> getLayouts() {
        int r = (opSeedB + 5) % 128;
        opSeedA = r;
        int r2 = r % 2;
        Map<String, ResourceInfo> map = layouts;
        int r3 = (opSeedB + 43) % 128;
        opSeedA = r3;
        int r4 = r3 % 2;
        return map;
    }

    // Decodes an obfuscated string constant, four chars per pair of ints.
    private static String decode(int[] data, int length) {
        // Holds one pair of ints split into four 16-bit chars.
        char[] block = new char[4];
        // Each int yields two chars, so the buffer is twice data.length long.
        char[] out = new char[data.length << 1];
        int[] key = keyTable.clone();
        int r = (opSeedA + 81) % 128;
        opSeedB = r;
        int r2 = r % 2;
        int index = 0;
        while (index < data.length) {
            int r3 = (opSeedA + 115) % 128;
            opSeedB = r3;
            int r4 = r3 % 2;
            // The shift takes the high half and the char cast keeps the low 16 bits; 0x00410042
            // gives 0x0041 and then 0x0042.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // Works on block in place, using this call's private copy of the key.
            CharCipher.transform(block, key, false);
            // Two ints fill four chars, so the pair at index 2 lands at pos 4.
            int pos = index << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            index += 2;
            int r5 = (opSeedA + 103) % 128;
            opSeedB = r5;
            int r6 = r5 % 2;
        }
        // length must not exceed out.length, or the String constructor throws
        // StringIndexOutOfBoundsException.
        return new String(out, 0, length);
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

}
