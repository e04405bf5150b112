package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class PackageEntriesCallback implements PackageQuery.PackageNamesCallback {

    private static int tick;
    private static char keyChar;
    private static int cursor = 1;
    private static long keyLong;
    private static int keyInt = -1666791746;
    private LoadAllCallback owner;
    private HashMap sourceEntries;
    private Map resultEntries;
    PackageEntriesCallback(LoadAllCallback owner, HashMap map, Map map2) {
        this.owner = owner;
        this.sourceEntries = map;
        this.resultEntries = map2;
    }

    @Override
    public final void onPackageNames(List<String> list) {
        int step = tick + 115;
        cursor = step % 128;
        int parity = step % 2;
        for (String packageName : list) {
            String json = (String) sourceEntries.get(ExpiringCache.keyFor(packageName));
            long firstInstallTime = owner.cache.storage.getFirstInstallTime(packageName);
            try {
                JSONObject appEntry = new JSONObject(json);
                if (!(firstInstallTime > 0)) {
                    appEntry.put(decodeString((char)62191, -385155959,"","\u0000\u0000\u0000\u0000","").intern(), System.currentTimeMillis() - (appEntry.getLong(decodeString((char)0, 284862302,"","\u0000\u0000\u0000\u0000","").intern()) - ExpiringCache.expiryMillis));
                } else {
                    appEntry.put(decodeString((char)36054, 0,"","\u0000\u0000\u0000\u0000","").intern(), firstInstallTime - (appEntry.getLong(decodeString((char)0, 284862302,"","\u0000\u0000\u0000\u0000","").intern()) - ExpiringCache.expiryMillis));
                    int putStep = tick + 3;
                    cursor = putStep % 128;
                    int putParity = putStep % 2;
                }
                try {
                    appEntry.put(decodeString((char)38206, 141533415,"","\u0000\u0000\u0000\u0000","").intern(), owner.cache.getStorage().getFirstInstallTime(packageName));
                    resultEntries.put(packageName, appEntry);
                } catch (JSONException e2) {
                    Log2.error(decodeString((char)31733, -1730944320,"","\u0000\u0000\u0000\u0000","").intern(), decodeString((char)0,-1556012262,"","\u0000\u0000\u0000\u0000","").intern() + e2.getLocalizedMessage());
                }
            } catch (JSONException e3) {
                Log2.error(decodeString((char)31733, -1730944320,"","\u0000\u0000\u0000\u0000","").intern(), decodeString((char)0,-1556012262,"","\u0000\u0000\u0000\u0000","").intern() + e3.getLocalizedMessage());
            }

            owner.cache.remote.removeNonEncryptedKeyAsync(ExpiringCache.keyFor(packageName));
        }
        Iterator<String> it = ExpiringCache.collectValidKeys(sourceEntries).iterator();
        while (it.hasNext()) {
            int loopStep = cursor + 51;
            tick = loopStep % 128;
            int loopParity = loopStep % 2;
            String next = it.next();
            owner.cache.remote.removeNonEncryptedKeyAsync(next);
        }
        owner.callback.onEntriesLoaded(resultEntries);
    }
    private static String decodeString(char seed, int offset, String data, String stateText, String keyText) {
        Object stateSource = stateText;
        Object dataSource = data;
        char[] key = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        if (stateText != null) {
            int stateStep = cursor + 7;
            tick = stateStep % 128;
            int stateParity = stateStep % 2;
            stateSource = stateText.toCharArray();
        }
        char[] stateChars = (char[]) stateSource;
        if (data != null) {
            int dataStep = cursor + 31;
            tick = dataStep % 128;
            int dataParity = dataStep % 2;
            dataSource = data.toCharArray();
        }
        char[] dataChars = (char[]) dataSource;
        char[] mixed = (char[]) key.clone();
        char[] state = (char[]) stateChars.clone();
        mixed[0] = (char) (seed ^ mixed[0]);
        state[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        int step = tick + 123;
        cursor = step % 128;
        int parity = step % 2;
        for (int index = 0; index < length; index++) {
            CharMixer.mix(mixed, state, index);
            result[index] = (char) (int) (dataChars[index] ^ mixed[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }
}
