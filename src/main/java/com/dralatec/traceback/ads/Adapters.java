/*
 * Supplies two NetworkAdapter implementations. Each one reports a name, an SDK class, an
 * AdapterConfig built from two strings, a version string and a NativeFunctionBridge that wraps an
 * IAgent. Every string is produced at call time by a private static decoder and then interned.
 * Each adapter also keeps two static counters, index and state, which its methods advance by fixed
 * constants modulo 128. In some methods the parity of these counters picks the decode arguments,
 * so the result can depend on which calls ran earlier.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class Adapters {

    /**
     * Adapter that returns PlacementType as its SDK class and builds a HyprMXBridge.AdBridge. All
     * of its strings come from decode, which also moves the shared counters.
     */
    public static final class PlacementAdapter implements NetworkAdapter {
        private static int index = 1;
        private static int state;
        /**
         * Subtracted after offset is added, so each character moves by offset minus 44, wrapped to
         * 16 bits by the char cast.
         */
        private static int charShift = 44;

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final String getName() {
            // The parity of index + 19 picks the decode arguments. With index at its initial 1,
            // step is 20 and state becomes 20, so the even branch passes rotation 18, length 46
            // and offset 143.
            int step = index + 19;
            state = step % 128;
            int rotation;
            int length;
            int offset;
            if (step % 2 != 0) {
                rotation = 17;
                length = 75;
                offset = 2702;
            } else {
                rotation = 18;
                length = 46;
                offset = 143;
            }
            return decode(true, rotation, length, offset, "").intern();
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final Class getSdkClass() {
            int step = state + 91;
            index = step % 128;
            Class<PlacementType> cls = PlacementType.class;
            step = state + 21;
            index = step % 128;
            return cls;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final AdapterConfig getConfig() {
            // The config's two strings come from separate decode calls: the first is rotated and
            // then reversed, the second is only rotated and shifted.
            AdapterConfig adapterConfig = new AdapterConfig(decode(true, 15, 20, 145, "").intern(), decode(false, 2, 3, 91, "").intern());
            int step = index + 81;
            state = step % 128;
            return adapterConfig;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final NativeFunctionBridge createAdapter(IAgent iAgent) {
            HyprMXBridge.AdBridge hyprMxNetwork = new HyprMXBridge.AdBridge(decode(false, 4, 8, 146, "").intern(), iAgent);
            int step = index + 93;
            state = step % 128;
            return hyprMxNetwork;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final String getVersion() {
            int step = state + 55;
            index = step % 128;
            // Unlike getName, the branch here also switches reverse: an even step gives a reversed
            // 67-character result, and an odd step gives a plain 6-character one.
            return (step % 2 == 0 ? decode(true, 2, 67, 8894, "") : decode(false, 3, 6, 157, "")).intern();
        }

        // Shifts each character, rotates the result left and optionally reverses it
        private static String decode(boolean reverse, int rotation, int length, int offset, String encoded) {
            char[] source = null;
            int step = state + 65;
            index = step % 128;
            if (encoded != null) {
                step = state + 13;
                index = step % 128;
                if (step % 2 != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            // The output length is set by the length argument, not by the input. With offset 143,
            // for example, each source char c becomes c + 99.
            char[] chars = new char[length];
            for (int pos = 0; pos < length; pos++) {
                chars[pos] = (char) (source[pos] + offset);
                chars[pos] -= charShift;
            }
            // Moves the first rotation characters to the end. For length 5 and rotation 2, abcde
            // becomes cdeab, because ab lands at positions 3 and 4 and cde at 0 to 2. A rotation
            // of 0 leaves chars as they are.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (!reverse) {
                return new String(chars);
            }
            char[] reversed = new char[length];
            int pos = 0;
            while (pos < length) {
                step = state + 105;
                index = step % 128;
                if (step % 2 == 0) {
                    reversed[pos] = chars[(length >> pos) / 0];
                    pos += 34;
                } else {
                    // Mirrors the rotated text one character per pass, so for length 46, position
                    // 0 takes chars[45] and position 45 takes chars[0].
                    reversed[pos] = chars[length - pos - 1];
                    pos++;
                }
                step = index + 93;
                state = step % 128;
            }
            return new String(reversed);
        }
    }

    /**
     * Adapter that returns Offer as its SDK class and builds a HyprMXBridge.OfferBridge. Its five
     * decodeText calls read back-to-back slices of table: 0-36, 37-56, 57-59, 60-67 and 68-73.
     */
    public static final class OfferAdapter implements NetworkAdapter {
        private static int index = 1;
        private static int state;
        private static char[] table = {};
        private static long multiplier = -4610246638449817616L;

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final String getName() {
            int step = state + 59;
            index = step % 128;
            String name = decodeText(0, '\0', 37).intern();
            step = index + 53;
            state = step % 128;
            return name;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final Class getSdkClass() {
            int step = state + 19;
            index = step % 128;
            Class<Offer> cls = Offer.class;
            step = index + 89;
            state = step % 128;
            if (step % 2 != 0) {
                try {
                    int unused = 27 / 0;
                    return cls;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return cls;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final AdapterConfig getConfig() {
            AdapterConfig adapterConfig = new AdapterConfig(decodeText(37, '\u6d77', 20).intern(), decodeText(57, '\0', 3).intern());
            int step = index + 71;
            state = step % 128;
            return adapterConfig;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final NativeFunctionBridge createAdapter(IAgent iAgent) {
            HyprMXBridge.OfferBridge offerwallNetwork = new HyprMXBridge.OfferBridge(decodeText(60, '\ub777', 8).intern(), iAgent);
            int step = state + 77;
            index = step % 128;
            return offerwallNetwork;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public final String getVersion() {
            int step = index + 7;
            state = step % 128;
            String version = decodeText(68, '\ua266', 6).intern();
            step = index + 67;
            state = step % 128;
            if (step % 2 == 0) {
                return version;
            }
            try {
                ((OfferAdapter) null).superHashCode();
                return version;
            } catch (Throwable th) {
                throw th;
            }
        }

        // XORs a slice of the table with a position-dependent long and the key char
        private static String decodeText(int offset, char key, int length) {
            int step = state + 47;
            index = step % 128;
            char[] chars = new char[length];
            for (int pos = 0; pos < length; pos++) {
                step = state + 9;
                index = step % 128;
                // pos * multiplier is evaluated before the XORs, and the char cast keeps only the
                // low 16 bits of the long. At pos 0 that term is 0, so the first character is just
                // the table entry XOR key.
                chars[pos] = (char) (int) (table[offset + pos] ^ pos * multiplier ^ key);
            }
            String str = new String(chars);
            step = index + 39;
            state = step % 128;
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
