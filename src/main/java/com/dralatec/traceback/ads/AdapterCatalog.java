/*
 * Groups two adapters for the Smaato SDK. Each one exposes a name, an SDK class, a configuration,
 * a version string and a factory for a bridge bound to an agent. Every returned string comes from
 * a private decode routine fed with constant arguments, and each result is interned. The methods
 * step two static counters, branchToggle and branchCounter, modulo 128. Several of them throw
 * NullPointerException or ArithmeticException depending on the parity of the new value, so whether
 * a call returns depends on the earlier calls made in the same nested class.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

/**
 * Holds only nested adapter classes and has no members of its own.
 */
public final class AdapterCatalog {
    /**
     * Adapter whose getSdkClass returns Values; its strings are decoded pair by pair through
     * CharTable and the alphabet array.
     */
    public static final class SmaatoBannerAdapter implements NetworkAdapter {
        // Branch counters; for some parities a method throws instead of returning.
        private static int branchToggle = 1;
        /**
         * Passed as the key to every CharTable lookup and only ever read, never changed.
         */
        private static char initKey = 5;
        private static int branchCounter;
        /**
         * Output characters for pairs that differ, indexed by the cell number that
         * CharTable.cellOf returns.
         */
        private static char[] alphabet = {};

        @Override
        public final String getName() {
            // From the initial state, with branchCounter at 0, step is 21 here and 39 below, so
            // branchToggle ends at 39 and the odd value lets the decoded name be returned.
            int step = branchCounter + 21;
            branchToggle = step % 128;
            String name = decrypt((byte) 38, 47, "").intern();
            step = branchCounter + 39;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            // With branchToggle at 39 after getName, step is 128 and branchCounter becomes 0, so
            // the even step returns the class; an odd step throws instead.
            int step = branchToggle + 89;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return Values.class;
        }

        @Override
        public final AdapterConfig getConfig() {
            // Both configuration strings are decoded before the parity check, so they are built
            // even when the call then throws.
            AdapterConfig config = new AdapterConfig(decrypt((byte) 126, 17, "").intern(),
                    decrypt((byte) 61, 3, "").intern());
            int step = branchCounter + 27;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            return config;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // This method has no throwing branch; it only advances branchCounter.
            BannerServiceAdapter adapter = new BannerServiceAdapter(decrypt((byte) 85, 6, "").intern(), agent);
            branchCounter = (branchToggle + 41) % 128;
            return adapter;
        }

        @Override
        public final String getVersion() {
            branchToggle = (branchCounter + 33) % 128;
            // Decoded with the same arguments as in createAdapter, so the version text equals the
            // name passed to BannerServiceAdapter.
            String sdkPackage = decrypt((byte) 85, 6, "").intern();
            int step = branchCounter + 75;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            return sdkPackage;
        }

        // Decodes pairs of characters through the character table.
        private static String decrypt(byte shift, int length, String source) {
            char[] chars = null;
            if (source != null) {
                int step = branchCounter + 93;
                branchToggle = step % 128;
                chars = source.toCharArray();
                if (step % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            char key = initKey;
            char[] result = new char[length];
            // An odd length decodes its final character alone by subtracting shift, then drops it
            // so the loop sees an even count; for length 47 that is index 46, and the loop then
            // handles 0 through 45.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    int step = branchToggle + 45;
                    branchCounter = step % 128;
                    char first = chars[i];
                    // When step is odd, second is read from the same position as first, so the
                    // pair takes the equal-character branch below.
                    char second = step % 2 != 0 ? chars[i] : chars[i + 1];
                    // Equal characters bypass the table and are each shifted down by shift.
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstIndex = CharTable.indexOf(first, key);
                    int firstRow = CharTable.rowOf(first, key);
                    int secondIndex = CharTable.indexOf(second, key);
                    int secondRow = CharTable.rowOf(second, key);
                    // In the same-row case each character keeps its row and takes the column that
                    // columnOf derives from its own index before the cell is looked up.
                    if (firstRow == secondRow) {
                        int firstColumn = CharTable.columnOf(firstIndex, key);
                        int secondColumn = CharTable.columnOf(secondIndex, key);
                        int firstCell = CharTable.cellOf(firstColumn, firstRow, key);
                        int secondCell = CharTable.cellOf(secondColumn, secondRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                        branchToggle = (branchCounter + 33) % 128;
                    } else if (firstIndex == secondIndex) {
                        int firstColumn = CharTable.columnOf(firstRow, key);
                        int secondColumn = CharTable.columnOf(secondRow, key);
                        int firstCell = CharTable.cellOf(firstIndex, firstColumn, key);
                        int secondCell = CharTable.cellOf(secondIndex, secondColumn, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                    } else {
                        int firstCell = CharTable.cellOf(firstIndex, secondRow, key);
                        int secondCell = CharTable.cellOf(secondIndex, firstRow, key);
                        result[i] = alphabet[firstCell];
                        result[i + 1] = alphabet[secondCell];
                        branchCounter = (branchToggle + 57) % 128;
                    }
                }
            }
            return new String(result);
        }
    }
    /**
     * Adapter whose getSdkClass returns SmaatoSdk; its strings are rebuilt from a start character
     * plus a running sum over keyMap or charMap.
     */
    public static final class SmaatoSdkAdapter implements NetworkAdapter {
        // Branch counters; for some parities a method throws instead of returning.
        private static int branchCounter;
        private static int branchToggle = 1;
        private static short[] charMap;
        private static byte[] keyMap = {};
        /**
         * Added to the firstChar argument to give the first output character; the int sum is
         * narrowed to char.
         */
        private static int charKey = -1926758053;
        /**
         * Added to each lengthCode to give the output length, and to a table entry when that
         * length comes out as -1.
         */
        private static int delta = 94;
        /**
         * Added to tableIndex so the constant indexes passed by callers land near the start of the
         * table; for getConfig's first string, -254457152 becomes 28.
         */
        private static int baseIdx = 254457180;
        @Override
        public final String getName() {
            int step = branchCounter + 29;
            branchToggle = step % 128;
            // The constants depend on the parity: an odd step uses lengthCode -65 for 29
            // characters, and an even step uses 18 for 112.
            String name = (step % 2 != 0
                    ? decrypt(1926758152, (byte) 0, (short) 75, -65, -254457180)
                    : decrypt(1926758152, (byte) 1, (short) 18, 18, -254457180)).intern();
            step = branchCounter + 93;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = branchCounter + 101;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            branchCounter = (branchToggle + 87) % 128;
            return SmaatoSdk.class;
        }

        @Override
        public final AdapterConfig getConfig() {
            // Decoded before the counter update; this method has no throwing branch.
            AdapterConfig config = new AdapterConfig(
                    decrypt(1926758152, (byte) 0, (short) -52, -73, -254457152).intern(),
                    decrypt(1926758102, (byte) 0, (short) -49, -91, -254457132).intern());
            branchCounter = (branchToggle + 19) % 128;
            return config;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // createAdapter and getVersion decode the same arguments, so the name given to
            // ServiceAdapter matches the version text.
            ServiceAdapter adapter = new ServiceAdapter(
                    decrypt(1926758168, (byte) 0, (short) 49, -88, -254457130).intern(), agent);
            int step = branchToggle + 109;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return adapter;
        }

        @Override
        public final String getVersion() {
            branchCounter = (branchToggle + 77) % 128;
            String sdkPackage = decrypt(1926758168, (byte) 0, (short) 49, -88, -254457130).intern();
            branchToggle = (branchCounter + 117) % 128;
            return sdkPackage;
        }

        // Decodes a string read backwards from the key tables.
        private static String decrypt(int firstChar, byte xorMask,
                short offset, int lengthCode, int tableIndex) {
            StringBuilder builder = new StringBuilder();
            // For getConfig's first string, -73 plus 94 gives 21 characters.
            int length = lengthCode + delta;
            // A sum of -1, which means a lengthCode of -95, signals that the real length is stored
            // in the table at baseIdx plus tableIndex.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                int step = branchCounter + 27;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
                // keyMap takes precedence, and charMap is read only when keyMap is null; the byte
                // or short cast sets the width of the stored value.
                if (keyMap != null) {
                    length = (byte) (keyMap[baseIdx + tableIndex] + delta);
                } else {
                    length = (short) (charMap[baseIdx + tableIndex] + delta);
                }
            }
            if (length > 0) {
                int step = branchToggle + 43;
                branchCounter = step % 128;
                int index;
                // Odd steps divide tableIndex by length and subtract baseIdx. Even steps give the
                // end position; for getConfig's first string that is -254457152 + 21 - 2 +
                // 254457180 = 47.
                if (step % 2 != 0) {
                    index = tableIndex / length - 2 - baseIdx;
                } else {
                    index = tableIndex + length - 2 + baseIdx;
                }
                if (lengthFromTable) {
                    step = branchCounter + 73;
                    branchToggle = step % 128;
                    // When the length came from the table, an odd step moves the start position
                    // one place higher.
                    if (step % 2 != 0) {
                        index++;
                    }
                }
                // The first character comes from firstChar alone; the table supplies only the
                // length-minus-one deltas that follow it.
                char c = (char) (firstChar + charKey);
                builder.append(c);
                branchToggle = (branchCounter + 21) % 128;
                for (int i = 1; i < length; i++) {
                    branchCounter = (branchToggle + 99) % 128;
                    short value;
                    if (keyMap != null) {
                        value = (byte) (keyMap[index] + offset);
                    } else {
                        value = (short) (charMap[index] + offset);
                    }
                    // The index counts down, so the 20 deltas of a 21-character string are read
                    // from 47 down to 28.
                    index--;
                    // Each character is the previous one plus the xor-masked table value, so one
                    // value affects every later character; with an xorMask of 0 the value is added
                    // unchanged.
                    c += value ^ xorMask;
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }
}
