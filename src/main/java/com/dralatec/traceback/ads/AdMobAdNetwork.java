package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class AdMobAdNetwork implements NetworkAdapter {
    private static int lastIndex;
    private static char mask = '\u0005';
    private static int position = 1;
    private static char[] keyChars = {};

    @Override
    public final String getName() {
        lastIndex = (position + 111) % 128;
        String S = decodeString((byte) 1, 36, "").intern();
        lastIndex = (position + 113) % 128;
        return S;
    }

    @Override
    public final Class getSdkClass() {
        lastIndex = (position + 19) % 128;
        position = (lastIndex + 69) % 128;
        return MobileAds.class;
    }

    @Override
    public final AdapterConfig getConfig() {
        AdapterConfig adapterConfig = new AdapterConfig(decodeString((byte) 119, 16, "").intern(), decodeString((byte) 89, 3, "").intern());
        lastIndex = (position + 79) % 128;
        if (lastIndex % 2 != 0) {
            // always throws
            int j = 63 / 0;
        }
        return adapterConfig;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent iAgent) {
        AdMobAgentBinding adMobAgentBinding = new AdMobAgentBinding(decodeString((byte) 110, 5, "").intern(), iAgent);
        lastIndex = (position + 17) % 128;
        if (lastIndex % 2 != 0) {
            // always throws
            ((AdMobAdNetwork) null).hashCode();
        }
        return adMobAgentBinding;
    }

    @Override
    public final String getVersion() {
        byte by;
        int j;
        position = (lastIndex + 101) % 128;
        if (position % 2 == 0) {
            j = 3;
            by = 78;
        } else {
            j = 5;
            by = 110;
        }
        String S = decodeString((byte) by, j, "").intern();
        position = (lastIndex + 9) % 128;
        return S;
    }

    // Decodes the input in character pairs using the lookup table in keyChars
    private static String decodeString(byte key, int k, String fallback) {
        char[] chunk = null;
        if (fallback != null) {
            lastIndex = (position + 117) % 128;
            chunk = fallback.toCharArray();
        }
        char[] keyChars = AdMobAdNetwork.keyChars;
        char mask = AdMobAdNetwork.mask;
        char[] result = new char[k];

        if (k % 2 != 0) {
            result[--k] = (char) (chunk[k] - key);
        }
        if (k > 1) {
            position = (lastIndex + 53) % 128;
            int x = position % 2 == 0 ? 1 : 0;
            for (; x < k; x += 2) {
                position = (lastIndex + 109) % 128;
                char chunkX = chunk[x];
                char chunkY = chunk[x + 1];
                if (chunkX == chunkY) {
                    lastIndex = (position + 33) % 128;
                    result[x] = (char) (chunkX - key);
                    result[x + 1] = (char) (chunkY - key);
                } else {
                    int keyX = CharTable.rowOf(chunkX, mask);
                    int keyOffsetX = CharTable.columnOf(chunkX, mask);
                    int keyY = CharTable.rowOf(chunkY, mask);
                    int keyOffsetY = CharTable.columnOf(chunkY, mask);
                    if (keyOffsetX == keyOffsetY) {
                        int lookupKeyX = CharTable.mirror(keyX, mask);
                        int lookupKeyY = CharTable.mirror(keyY, mask);
                        int mirrorIndexX = CharTable.lookup(lookupKeyX, keyOffsetX, mask);
                        int mirrorIndexY = CharTable.lookup(lookupKeyY, keyOffsetY, mask);
                        result[x] = keyChars[mirrorIndexX];
                        result[x + 1] = keyChars[mirrorIndexY];
                    } else {
                        if (keyX != keyY) {
                            int swapIndexX = CharTable.lookup(keyX, keyOffsetY, mask);
                            int swapIndexY = CharTable.lookup(keyY, keyOffsetX, mask);
                            result[x] = keyChars[swapIndexX];
                            result[x + 1] = keyChars[swapIndexY];
                        } else {
                            lastIndex = (position + 91) % 128;
                            int swapOffsetX = CharTable.mirror(keyOffsetX, mask);
                            int swapOffsetY = CharTable.mirror(keyOffsetY, mask);
                            int swappedIndexX = CharTable.lookup(keyX, swapOffsetX, mask);
                            int swappedIndexY = CharTable.lookup(keyY, swapOffsetY, mask);
                            result[x] = keyChars[swappedIndexX];
                            result[x + 1] = keyChars[swappedIndexY];
                        }
                    }
                }
            }
        }

        return new String(result);
    }
}
