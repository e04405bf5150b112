/*
 * Three NetworkAdapter implementations, each tying one SDK class (UnityAds, UnityServices,
 * AdUnitActivity) to a name, an AdapterConfig, a version and a NativeFunctionBridge built for an
 * IAgent. Their text comes from each class's private decoding routine and is interned before use.
 * Each class keeps two static ints, tickIndex and counter, which most methods set to a sum modulo
 * 128 and whose parity picks a branch. These ints are shared by all instances of a class and are
 * not synchronized. UnityAdsAdapter returns null for its config, bridge and version, while the
 * other two build a config and a NetworkHooks bridge.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;

public final class UnityNetworkAdapters {

    /**
     * Gives the UnityAds class, with a decoded name, and returns no config, bridge or version.
     */
    public static final class UnityAdsAdapter implements NetworkAdapter {
        /**
         * XORed into every char decode produces; no shown code reassigns it.
         */
        private static long decodeKey = -1458115079899172132L;
        /**
         * Each write stores a value modulo 128, so after its first write it stays in 0..127.
         */
        private static int tickIndex = 1;
        private static int counter;

        @Override
        public final String getName() {
            // Example: with counter 0, step is 11, tickIndex becomes 11, and the odd step takes
            // the else branch; both branches give the same decoded name.
            int step = counter + 11;
            tickIndex = step % 128;
            String name;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                name = decode("")
                        .intern();
                try {
                    int trap = 49 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                name = decode("")
                        .intern();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // Gives UnityAds.class whatever the parity; the two parities are computed and never
            // read, and only tickIndex changes, ending at (counter + 121) % 128.
            int step = counter + 57;
            tickIndex = step % 128;
            int parity = step % 2;
            Class<UnityAds> sdkClass = UnityAds.class;
            int nextStep = counter + 121;
            tickIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }

        @Override
        public final AdapterConfig getConfig() {
            // Unlike the other methods, this reads tickIndex and writes counter; with tickIndex
            // 121 the step is 162, so counter becomes 34.
            int step = tickIndex + 41;
            counter = step % 128;
            if ((step % 2 != 0 ? 95 : 59) != 59) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return null;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // No bridge is built for this SDK: the only return is null, and only tickIndex
            // changes.
            int step = counter + 1;
            tickIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return null;
        }

        @Override
        public final String getVersion() {
            // tickIndex is written twice, so it ends at (counter + 57) % 128; the version returned
            // is null.
            int step = counter + 39;
            tickIndex = step % 128;
            int parity = step % 2;
            int nextStep = counter + 57;
            tickIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }

        // Decodes an obfuscated string constant; the first char is the per-string key.
        private static String decode(String s) {
            // The input's chars are read here, and the decoded result is one char shorter because
            // index 0 only holds the key.
            char[] chars = (char[]) ((s != null ? 19 : 54) != 54 ? s.toCharArray() : s);
            char first = chars[0];
            int length = chars.length;
            int index = 1;
            char[] result = new char[length - 1];
            while ((index < chars.length ? 30 : 53) == 30) {
                int step = counter + 11;
                tickIndex = step % 128;
                int parity = step % 2;
                // For each char after the first: the input char XOR (index × key char) XOR
                // decodeKey, done in long arithmetic and then cut to its low 16 bits by the casts.
                result[index - 1] = (char) (int) (chars[index] ^ index * first ^ decodeKey);
                index++;
                // Each loop pass writes both counters, so a call to decode shifts the state seen
                // by the next call by an amount tied to the string's length.
                int nextStep = tickIndex + 111;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return new String(result);
        }
    }

    /**
     * Gives the UnityServices class; its name, config values, bridge name and version all come
     * from decode.
     */
    public static final class UnityServicesAdapter implements NetworkAdapter {
        private static int tickIndex;
        /**
         * Used both as the seed passed to ArrayMixer.mix and as a per-index XOR term in decode.
         */
        private static long decodeKey = 7885385878836600239L;
        private static int counter = 1;

        @Override
        public final String getName() {
            // counter becomes (tickIndex + 75) % 128; both branches return the same decoded name.
            int step = tickIndex + 75;
            counter = step % 128;
            String name;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                name = decode("")
                        .intern();
                try {
                    ((UnityServicesAdapter) null).baseHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                name = decode("")
                        .intern();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // Returns UnityServices.class; counter ends at (tickIndex + 55) % 128.
            int step = tickIndex + 109;
            counter = step % 128;
            int parity = step % 2;
            int nextStep = tickIndex + 55;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            return UnityServices.class;
        }

        @Override
        public final AdapterConfig getConfig() {
            // Both strings are decoded before the counters are stepped, so decode's own counter
            // writes happen first.
            AdapterConfig adapterConfig = new AdapterConfig(decode("")
                    .intern(), decode("").intern());
            int step = counter + 101;
            tickIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 78 / 0;
                    return adapterConfig;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return adapterConfig;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // Wraps the agent in a ServiceNetwork named by a decoded string; that is the bridge
            // this adapter hands back.
            NetworkHooks.ServiceNetwork network = new NetworkHooks.ServiceNetwork(decode("")
                    .intern(), agent);
            int step = tickIndex + 55;
            counter = step % 128;
            if ((step % 2 == 0 ? 6 : 71) != 71) {
                try {
                    int trap = 66 / 0;
                    return network;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return network;
        }

        @Override
        public final String getVersion() {
            // counter becomes (tickIndex + 41) % 128; both branches return the same decoded
            // version.
            int step = tickIndex + 41;
            counter = step % 128;
            String version;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                version = decode("").intern();
                try {
                    ((UnityServicesAdapter) null).baseHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                version = decode("").intern();
            }
            return version;
        }

        // Decodes an obfuscated string constant; the first four chars of the mixed array are the key.
        private static String decode(String s) {
            // Converts the input to a char array; both parity branches do the same conversion.
            Object source = s;
            if (s != null) {
                int step = counter + 105;
                tickIndex = step % 128;
                if (step % 2 != 0) {
                    source = s.toCharArray();
                    try {
                        ((UnityServicesAdapter) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = s.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // The mixed array is what gets decoded in place, and its first four chars are left as
            // they are.
            char[] mixed = ArrayMixer.mix(decodeKey, chars);
            int index = 4;
            // The parity of tickIndex + 53 on each pass picks the rule: odd XORs the char with the
            // key char at index % 4 and (index − 4) × decodeKey, then moves on by one; even uses
            // the other rule and jumps 22 ahead.
            while ((index < mixed.length ? 78 : 92) == 78) {
                int step = tickIndex + 53;
                counter = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    mixed[index] = (char) (int) (mixed[index] ^ mixed[index % 4] ^ (index - 4) * decodeKey);
                    index++;
                    continue;
                }
                // index >>> 5 is 0 for any index below 32, so this rule reads mixed[0] there.
                mixed[index] = (char) (int) (mixed[index] & mixed[index >>> 5] | (index << 4) % decodeKey);
                index += 22;
            }
            // Drops the four key chars, so mixed must hold at least four; the result is four chars
            // shorter than it.
            return new String(mixed, 4, mixed.length - 4);
        }

        /**
         * Object's identity hash, bypassing any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Gives the AdUnitActivity class; every string comes from decodeChars, which walks byteTable
     * (or shortTable when byteTable is null).
     */
    public static final class AdUnitAdapter implements NetworkAdapter {
        private static int tickIndex;
        private static int counter = 1;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int keyBase = 497301137;
        private static int offset = 9;
        private static int salt = -583107785;

        @Override
        public final String getName() {
            // An odd step uses mask 82 and lengthOffset 43, an even one 112 and 28; with counter 1
            // the step is 94, so it is 112 and 28, giving a length of 28 + 9 = 37.
            int step = counter + 93;
            tickIndex = step % 128;
            int mask;
            int lengthOffset;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                mask = 82;
                lengthOffset = 43;
            } else {
                mask = 112;
                lengthOffset = 28;
            }
            return decodeChars(-497301038, (byte) mask, (short) 0, lengthOffset, 583107785).intern();
        }

        @Override
        public final Class getSdkClass() {
            // Both branches set AdUnitActivity.class; only tickIndex changes.
            int step = counter + 103;
            tickIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            Class<AdUnitActivity> sdkClass;
            if ((parity != 0 ? 1 : 0) != 1) {
                sdkClass = AdUnitActivity.class;
            } else {
                sdkClass = AdUnitActivity.class;
                try {
                    ((AdUnitAdapter) null).baseHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextStep = counter + 119;
            tickIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((AdUnitAdapter) null).baseHashCode();
                    return sdkClass;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return sdkClass;
        }

        @Override
        public final AdapterConfig getConfig() {
            // Two decoded strings form the config; the counters are stepped after both are built.
            AdapterConfig adapterConfig = new AdapterConfig(decodeChars(-497301038, (byte) -41, (short) 0, 13, 583107821).intern(),
                    decodeChars(-497301088, (byte) 60, (short) 0, -6, 583107842).intern());
            int step = counter + 63;
            tickIndex = step % 128;
            int parity = step % 2;
            return adapterConfig;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // Wraps the agent in an ActivityNetwork named by a decoded string.
            NetworkHooks.ActivityNetwork network = new NetworkHooks.ActivityNetwork(decodeChars(-497301020, (byte) -55, (short) 0, 2, 583107844).intern(), agent);
            int step = tickIndex + 47;
            counter = step % 128;
            int parity = step % 2;
            return network;
        }

        @Override
        public final String getVersion() {
            int step = counter + 17;
            tickIndex = step % 128;
            // An odd step picks mask 24 and an even one −31; lengthOffset −1 plus offset 9 gives
            // eight chars.
            return decodeChars(-497301020, (step % 2 != 0 ? 23 : 0) != 0 ? (byte) 24 : (byte) -31, (short) 0, -1, 583107854)
                    .intern();
        }

        // Decodes an obfuscated string from the lookup tables as a running sum of char deltas.
        private static String decodeChars(int charBase, byte mask, short shift, int lengthOffset, int tableIndex) {
            StringBuilder builder = new StringBuilder();
            // The length is lengthOffset + offset; only a sum of exactly −1 makes it read the
            // length from a table, and every call in this class gives a positive sum (−6 + 9 = 3
            // is the smallest).
            int count = lengthOffset + offset;
            int fromTable;
            if (count == -1) {
                int step = counter + 87;
                tickIndex = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = counter + 125;
                tickIndex = step % 128;
                if ((step % 2 != 0 ? 24 : 33) != 24) {
                    if (byteTable == null) {
                        // The table slot is salt + tableIndex; for example −583107785 + 583107821
                        // = 36.
                        count = (short) (shortTable[salt + tableIndex] + offset);
                    } else {
                        count = (byte) (byteTable[salt + tableIndex] + offset);
                    }
                } else {
                    byte[] bytes = byteTable;
                    try {
                        ((AdUnitAdapter) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (bytes == null) {
                        count = (short) (shortTable[salt + tableIndex] + offset);
                    } else {
                        count = (byte) (byteTable[salt + tableIndex] + offset);
                    }
                }
            }
            if (count > 0) {
                // The walk starts at tableIndex + count − 2 + salt; in getVersion that is
                // 583107854 + 8 − 2 − 583107785 = 75, with no +1 adjust since the length was not
                // read from a table.
                int start = tableIndex + count - 2 + salt;
                int adjust;
                if (fromTable != 0) {
                    int step = tickIndex + 1;
                    counter = step % 128;
                    int parity = step % 2;
                    int nextStep = counter + 107;
                    tickIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                int position = start + adjust;
                // The first char is charBase + keyBase cut to 16 bits; each later char is built
                // from the one before it.
                char current = (char) (charBase + keyBase);
                builder.append(current);
                // Each later char is the previous char plus ((entry + shift) XOR mask), and the
                // position moves one slot down; on the byte table an odd parity of counter + 101
                // instead shifts left and jumps 103 ahead.
                for (int n = 1; n < count; n++) {
                    int nextPosition;
                    int nextChar;
                    if ((byteTable != null ? 0 : 1) != 0) {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        nextChar = current + ((short) (shorts[position] + shift) ^ mask);
                    } else {
                        int step = counter + 101;
                        tickIndex = step % 128;
                        if ((step % 2 != 0 ? 0 : 1) != 1) {
                            byte[] bytes = byteTable;
                            nextPosition = position + 103;
                            nextChar = current << ((byte) (bytes[position] + shift) ^ mask);
                        } else {
                            byte[] bytes = byteTable;
                            nextPosition = position - 1;
                            nextChar = current + ((byte) (bytes[position] + shift) ^ mask);
                        }
                    }
                    current = (char) nextChar;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
