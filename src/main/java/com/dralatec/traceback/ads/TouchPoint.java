package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class TouchPoint {
    private int offset;
    private int length;
    private long timeMillis;
    private long expiryMillis;

    public TouchPoint() {
    }

    public TouchPoint(int offset, int length, long timeMillis, long expiryMillis) {
        this.offset = offset;
        this.length = length;
        this.timeMillis = timeMillis;
        this.expiryMillis = expiryMillis;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLength() {
        return this.length;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final long getExpiryMillis() {
        return this.expiryMillis;
    }

    public static final class HeyzapAdapter implements NetworkAdapter {
        private static long xorLong;
        private static int index = 1;
        private static int xorInt;
        private static char xorChar = '\ufc45';
        private static int state;

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final String getName() {
            int step = index + 43;
            state = step % 128;
            String name = decode("\u0000\u0000\u0000\u0000", 0, '\u99fd', "", "").intern();
            step = index + 25;
            state = step % 128;
            if (step % 2 != 0) {
                try {
                    int unused = 3 / 0;
                    return name;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return name;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final Class getSdkClass() {
            int step = state + 11;
            index = step % 128;
            Class<HeyzapAds> cls = HeyzapAds.class;
            step = state + 83;
            index = step % 128;
            return cls;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final AdapterConfig getConfig() {
            AdapterConfig adapterConfig = new AdapterConfig(decode("\u0000\u0000\u0000\u0000", 0, '\0', "", "").intern(), decode("\u0000\u0000\u0000\u0000", -693409204, '\ud1aa', "", "").intern());
            int step = index + 31;
            state = step % 128;
            return adapterConfig;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final NativeFunctionBridge createAdapter(IAgent iAgent) {
            HeyzapNetworks.HeyzapNetwork heyzapNetwork = new HeyzapNetworks.HeyzapNetwork(decode("\u0000\u0000\u0000\u0000", 0, '\0', "", "").intern(), iAgent);
            int step = index + 85;
            state = step % 128;
            if (step % 2 != 0) {
                try {
                    int unused = 46 / 0;
                    return heyzapNetwork;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return heyzapNetwork;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final String getVersion() {
            int step = index + 65;
            state = step % 128;
            String version = decode("\u0000\u0000\u0000\u0000", 0, '\uf9dc', "", "").intern();
            step = index + 47;
            state = step % 128;
            if (step % 2 == 0) {
                return version;
            }
            try {
                int length = ((Object[]) null).length;
                return version;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Stream decode: the key block is remixed for every character and XORed into the data
        private static String decode(String seed, int seedDelta, char keyMask, String key, String data) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = null;
            if (key != null) {
                int step = state + 65;
                index = step % 128;
                keyChars = key.toCharArray();
                if (step % 2 == 0) {
                    try {
                        ((HeyzapAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            char[] seedChars = null;
            if (seed != null) {
                int step = index + 43;
                state = step % 128;
                seedChars = seed.toCharArray();
                if (step % 2 != 0) {
                    try {
                        int unused = 71 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            char[] keyBlock = keyChars.clone();
            char[] seedBlock = seedChars.clone();
            keyBlock[0] = (char) (keyMask ^ keyBlock[0]);
            seedBlock[2] += (char) seedDelta;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int pos = 0; pos < length; pos++) {
                CharMixer.mix(keyBlock, seedBlock, pos);
                result[pos] = (char) (int) (dataChars[pos] ^ keyBlock[(pos + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
