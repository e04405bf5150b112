/*
 * Keeps one JSON record per package in a key-value store, under a shared key prefix plus the
 * package id, and stamps each record with an expiry time 30 days after a supplied time. storeEntry
 * writes a record. fetchEntry rewrites one record asynchronously. loadAll asks the store for the
 * whole prefixed map and hands the result to LoadAllCallback; PackageEntriesCallback later deletes
 * records through remote and reports the survivors to EntriesCallback. Key and field strings come
 * from decodeString. The static counters tick and cursor are rewritten by almost every method, and
 * decodeString branches on them, so its path depends on which calls ran before it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpiringCache {
    /**
     * tick and cursor are always reassigned as (value + constant) % 128, so after the first update
     * they stay within 0..127.
     */
    static int tick;
    /**
     * Character table that decodeString reads from, starting at its offset argument.
     */
    private static char[] keyChars;
    static int cursor = 1;
    /**
     * Mixed into every character that decodeString produces.
     */
    private static long mixKey;

    static {
        initKeys();
    }

    /**
     * 30 days is 2,592,000,000 ms; storeEntry adds it to the install time and
     * PackageEntriesCallback subtracts it again.
     */
    static final long expiryMillis = TimeUnit.DAYS.toMillis(30);

    static {
        // Runs after initKeys, because static initializers run in textual order; with tick still
        // 0, cursor becomes 19 % 128 = 19.
        int step = tick + 19;
        cursor = step % 128;
        int parity = step % 2;
    }

    /**
     * PackageQuery that PackageEntriesCallback asks for each package's first install time, through
     * the field and through getStorage.
     */
    PackageQuery storage;
    /**
     * Store holding every record; PackageEntriesCallback also deletes keys through this field.
     */
    KeyValueCache remote;

    public ExpiringCache(final Context appContext) {
        storage = new PackageQuery(appContext);
        remote  = new KeyValueCache(appContext, decodeString(30, (char)0, 0).intern(), decodeString(29, (char)28957, 30).intern());
    }

    public final PackageQuery getStorage() {
        int step = cursor + 37;
        tick = step % 128;
        PackageQuery result = storage;
        if (step % 2 != 0) {
            int unused = 58 / 0;
        }
        int exitStep = cursor + 49;
        tick = exitStep % 128;
        if (exitStep % 2 == 0) {
            return result;
        }
        Object[] empty = null;
        int length = empty.length;
        return result;
    }

    /**
     * Works on the result of JsonUtils.copyObjectStripped and adds three fields: expiry time,
     * install time and a false flag. For example, firstInstallTime 1,000 gives an expiry of
     * 2,592,001,000.
     */
    public final void storeEntry(final String packageId, final long firstInstallTime, JSONObject map) {
        int step = tick + 107;
        cursor = step % 128;
        int parity = step % 2;
        JSONObject with = JsonUtils.copyObjectStripped(map, true);
        Long l = firstInstallTime + expiryMillis;
        try {
            with.put(decodeString(9, (char)0, 59).intern(), l);
            with.put(decodeString(3, (char)0, 68).intern(), firstInstallTime);
            with.put(decodeString(4, (char)0, 71).intern(), false);
            int putStep = tick + 47;
            cursor = putStep % 128;
            int putParity = putStep % 2;
        } catch (JSONException error) {
            // If a put fails, the error is logged and the record is still written below with
            // whatever fields were already added.
            Log2.error(decodeString(17, (char)55689, 75).intern(), decodeString(38, (char)8999, 92).intern() + error.getLocalizedMessage());
        }
        // Same prefix as keyFor, so PackageEntriesCallback can find the record by package name.
        remote.putNonEncryptedValue(decodeString(19, (char)0, 181).intern() + packageId, with.toString());
        int exitStep = cursor + 23;
        tick = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Asynchronous; LoadAllCallback receives this instance and the caller's callback, which
     * PackageEntriesCallback later reads as owner.cache and owner.callback.
     */
    public final void loadAll(final EntriesCallback callback) {
        remote.getNonEncryptedMapAsync(decodeString(19, (char)0, 181).intern() + decodeString(1, (char)44715, 130).intern(), new LoadAllCallback(this, callback));
        int step = cursor + 119;
        tick = step % 128;
        int parity = step % 2;
    }

    /**
     * Despite its name, this collects keys whose expiry time is already past;
     * PackageEntriesCallback deletes every key it returns.
     */
    static List<String> collectValidKeys(Map<String, String> entriesMap) {
        List<String> list = new ArrayList<>();
        int step = cursor + 87;
        tick = step % 128;
        int parity = step % 2;
        for (String key : entriesMap.keySet()) {
            String json = entriesMap.get(key);
            try {
                JSONObject appEntry = new JSONObject(json);
                // only entries whose expiry time has passed are collected
                if (System.currentTimeMillis() > appEntry.optLong(decodeString(9, (char)0, 59).intern())) {
                    int addStep = tick + 39;
                    cursor = addStep % 128;
                    int addParity = addStep % 2;
                    if (addParity != 0) {
                        list.add(key);
                    } else {
                        list.add(key);
                        int unused = 61 / 0;
                    }
                    int exitStep = cursor + 97;
                    tick = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
            } catch (JSONException e) {
                // A value that does not parse as JSON is logged and left out of the list.
                Log2.error(decodeString(17, (char)55689, 75).intern(), decodeString(50, (char)18384, 131).intern() + e.getLocalizedMessage());
            }
        }
        return list;
    }

    /**
     * Rewrites one stored record without blocking the caller; the key matches the one storeEntry
     * uses.
     */
    public final void fetchEntry(final String packageId, final long firstInstallTime) {
        final String key = decodeString(19, (char)0, 181).intern() + packageId;
        final ExpiringCache cache = this;
        cache.remote.getNonEncryptedValueAsync(key, new KeyValueCache.StringCallback() {
            // The anonymous class has its own counters and key values, separate from the outer
            // class; keyInt and keyLong start at 0.
            private static int tick;
            private static char keyChar = 0x3375;
            private static int cursor = 1;
            private static int keyInt;
            private static long keyLong;

            @Override
            public final void onResult(String value) {
                int step = tick + 121;
                cursor = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    int unused = 80 / 0;
                }
                // No stored value means there is nothing to update.
                if (value == null) {
                    return;
                }
                try {
                    JSONObject nativeEntry = new JSONObject(value);
                    // Records the supplied install time and drops one field, then writes the
                    // record back under the same key.
                    nativeEntry.put(decodeString((char)42809, 473634900,"","","").intern(), firstInstallTime);
                    nativeEntry.remove(decodeString((char)64130, 0,"","","").intern());
                    cache.remote.putPlainValueAsync(key, nativeEntry.toString());
                    int exitStep = tick + 11;
                    cursor = exitStep % 128;
                    if (exitStep % 2 != 0) {
                        return;
                    }
                    Object[] empty = null;
                    int length = empty.length;
                } catch (JSONException e) {
                    // a malformed stored value is ignored
                }
            }

            // Copies the key and state characters, XORs seed into the first key character and adds
            // offset to the third state character. It then runs CharMixer.mix on them before
            // producing each output character.
            private static String decodeString(char seed, int offset, String data, String stateText, String keyText) {
                Object keySource = keyText;
                Object stateSource = stateText;
                Object dataSource = data;
                if (keyText != null) {
                    int keyStep = cursor + 123;
                    tick = keyStep % 128;
                    int keyParity = keyStep % 2;
                    keySource = keyText.toCharArray();
                    int afterKeyStep = tick + 113;
                    cursor = afterKeyStep % 128;
                    int afterKeyParity = afterKeyStep % 2;
                }
                char[] key = (char[]) keySource;
                int index = 0;
                if (stateText != null) {
                    int stateStep = cursor + 89;
                    tick = stateStep % 128;
                    if (stateStep % 2 != 0) {
                        stateSource = stateText.toCharArray();
                        int unused = 77 / 0;
                    } else {
                        stateSource = stateText.toCharArray();
                    }
                }
                char[] stateChars = (char[]) stateSource;
                char[] dataChars = (char[]) (data != null ? data.toCharArray() : dataSource);
                char[] mixed = (char[]) key.clone();
                char[] state = (char[]) stateChars.clone();
                mixed[0] = (char) (seed ^ mixed[0]);
                state[2] += (char) offset;
                int length = dataChars.length;
                char[] result = new char[length];
                int step = cursor + 41;
                tick = step % 128;
                int parity = step % 2;
                while (index < length) {
                    int loopStep = cursor + 25;
                    tick = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        CharMixer.mix(mixed, state, index);
                        result[index] = (char) (int) ((dataChars[index] | mixed[(index >>> 3) / 2]) / keyLong % keyInt & keyChar);
                        index += 28;
                        continue;
                    }
                    CharMixer.mix(mixed, state, index);
                    // Each output character XORs one data character with a mixed-key entry chosen
                    // by (index + 3) % 4, so index 0 uses mixed[3] and index 1 uses mixed[0].
                    result[index] = (char) (int) (dataChars[index] ^ mixed[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                    index++;
                }
                return new String(result);
            }
        });
        int step = tick + 91;
        cursor = step % 128;
        int parity = step % 2;
    }


    /**
     * Builds the same prefixed key that storeEntry writes; PackageEntriesCallback uses it to look
     * up and delete records.
     */
    public static String keyFor(String key) {
        String pre = decodeString(19, (char)0, 181).intern() + key;
        int step = tick + 99;
        cursor = step % 128;
        int parity = step % 2;
        return pre;
    }

    // Returns the map's keys with the storage prefix cut off.
    static List<String> stripKeyPrefixes(Map<String, String> entriesMap) {
        List<String> list = new ArrayList<>();
        Iterator<String> iterator = entriesMap.keySet().iterator();
        while (iterator.hasNext()) {
            int step = cursor + 101;
            tick = step % 128;
            String key;
            int count;
            int offset;
            if (step % 2 != 0) {
                key = iterator.next();
                count = 93;
                offset = 10947;
            } else {
                key = iterator.next();
                count = 19;
                offset = 181;
            }
            // Cuts off as many characters as the decoded prefix has; which decodeString arguments
            // are used depends on the parity of cursor + 101.
            list.add(key.substring(decodeString(count, (char)0, offset).intern().length()));
            int exitStep = cursor + 5;
            tick = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        return list;
    }

    static String decodeString(int count, char mask, int offset) {
        char[] ary;
        int index = 0;

        int step = cursor + 91;
        tick = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            ary =  new char[count];
        } else {
            index = 1;
            ary =  new char[count];
        }

        while (index < count) {
            int loopStep = tick + 31;
            cursor = loopStep % 128;
            if (loopStep % 2 != 0) {
                // Each character is the table character XOR index*mixKey XOR mask, and the loop
                // moves on by one.
                ary[index] = (char) (keyChars[offset + index] ^ index * mixKey ^ mask);
                index++;
            } else {
                ary[index] = (char) ((keyChars[offset << index] ^ index - mixKey) % mask);
                index = index + 16;
            }
        }
        String result = new String(ary);
        int exitStep = cursor + 53;
        tick = exitStep % 128;
        int exitParity = exitStep % 2;
        if (exitParity == 0) {
            return result;
        }

        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * Called from the first static block, so keyChars and mixKey are set before any decodeString
     * call reads them.
     */
    static void initKeys() {
        keyChars = new char[]{};
        mixKey = -4062718976216180792L;
    }
    /**
     * Receives package names mapped to the JSON records that PackageEntriesCallback kept and
     * updated.
     */
    public interface EntriesCallback {
        void onEntriesLoaded(Map<String, JSONObject> entries);
    }
}
