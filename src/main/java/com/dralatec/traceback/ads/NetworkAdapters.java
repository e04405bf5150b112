/*
 * Three nested classes each describe one generation of the Vungle SDK to the rest of the ads layer
 * through NetworkAdapter: a name, a version, the SDK client class, an AdapterConfig pair, and a
 * NativeFunctionBridge built for a given IAgent. Every string they return comes from a private
 * static decode helper keyed by that class's own cipherKey, and is interned so equal results share
 * one pooled instance. Each class keeps two static counters, flowIndex and flowStep, that most
 * methods advance mod 128 and whose parity picks between branches. Nothing in one class's state is
 * read by another class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * Adapters describing the supported Vungle network SDKs.
 */
public final class NetworkAdapters {

    /**
     * Reports com.vungle.warren.VungleApiClient as its SDK class (the top-level package, not the
     * network subpackage used by VungleWarrenAdapter) and builds VungleAdapter.VungleAdsAdapter
     * bridges.
     */
    public static final class LegacyVungleAdapter implements NetworkAdapter {
        // Counters that drive the branch selection in every method.
        private static int flowIndex = 1;
        /**
         * Passed to StringCipher.decrypt and also multiplied into each character's mask in decode,
         * so a changed key changes every string this class returns.
         */
        private static long cipherKey = -6993590338237021935L;
        private static int flowStep;

        @Override
        public final String getName() {
            // With fresh state flowStep is 0, so next is 83, flowIndex becomes 83, and 83 is odd,
            // taking the first branch.
            int next = flowStep + 83;
            flowIndex = next % 128;
            String name;
            if (next % 2 != 0) {
                name = decode("").intern();
            } else {
                name = decode("").intern();
                int trap = 97 / 0;
            }
            next = flowIndex + 67;
            flowStep = next % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = flowIndex + 47;
            flowStep = next % 128;
            // The class literal is resolved at run time, so the Vungle SDK must be on the
            // classpath.
            Class<VungleApiClient> sdkClass = VungleApiClient.class;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return sdkClass;
        }

        @Override
        public final AdapterConfig getConfig() {
            // Both config values are decoded before the counter update, so the counters never
            // affect which keys are returned here.
            AdapterConfig keys = new AdapterConfig(decode("").intern(),
                    decode("").intern());
            int next = flowStep + 95;
            flowIndex = next % 128;
            return keys;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // The bridge is built before the counter update, so both return paths hand back the
            // same object.
            VungleAdapter.VungleAdsAdapter adapter = new VungleAdapter.VungleAdsAdapter(decode("").intern(), agent);
            int next = flowIndex + 47;
            flowStep = next % 128;
            if (next % 2 == 0) {
                return adapter;
            }
            ((LegacyVungleAdapter) null).superHashCode();
            return adapter;
        }

        @Override
        public final String getVersion() {
            int next = flowStep + 13;
            flowIndex = next % 128;
            String version = decode("").intern();
            next = flowIndex + 87;
            flowStep = next % 128;
            return version;
        }

        // The first four decrypted chars are the key block; the rest is the text.
        private static String decode(String value) {
            char[] source = null;
            int next = flowIndex + 25;
            flowStep = next % 128;
            if (value != null) {
                next = flowStep + 19;
                flowIndex = next % 128;
                source = value.toCharArray();
            }
            // decrypt yields a buffer whose first four chars act as a rolling key for the rest.
            char[] decrypted = StringCipher.decrypt(cipherKey, source);
            int i = 4;
            while (i < decrypted.length) {
                // The mask is long arithmetic, and the casts keep only its low 16 bits; for
                // example at i = 5 the char is XORed with decrypted[1] and with cipherKey times 1.
                decrypted[i] = (char) (int) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * cipherKey);
                i++;
                next = flowIndex + 101;
                flowStep = next % 128;
            }
            // Skips the four key chars; a buffer shorter than four chars would give a negative
            // count and the String constructor would throw.
            return new String(decrypted, 4, decrypted.length - 4);
        }

        /**
         * Delegates to the inherited Object hashCode for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports the client class from com.vungle.warren.network and builds
     * VungleAdapter.VungleAdvertisementAdapter bridges, with its own counters and key.
     */
    public static final class VungleWarrenAdapter implements NetworkAdapter {
        // Counters that drive the branch selection in every method.
        private static int flowStep;
        private static int flowIndex = 1;
        private static long cipherKey = -8418545916749123198L;

        @Override
        public final String getName() {
            int next = flowIndex + 13;
            flowStep = next % 128;
            String name;
            if (next % 2 == 0) {
                name = decode("").intern();
            } else {
                name = decode("").intern();
                int trap = 65 / 0;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = flowIndex + 47;
            flowStep = next % 128;
            // Fully qualified because LegacyVungleAdapter's import already claims the simple name
            // VungleApiClient.
            Class<com.vungle.warren.network.VungleApiClient> sdkClass = com.vungle.warren.network.VungleApiClient.class;
            next = flowStep + 61;
            flowIndex = next % 128;
            return sdkClass;
        }

        @Override
        public final AdapterConfig getConfig() {
            AdapterConfig keys = new AdapterConfig(decode("").intern(),
                    decode("").intern());
            int next = flowIndex + 41;
            flowStep = next % 128;
            if (next % 2 == 0) {
                return keys;
            }
            ((VungleWarrenAdapter) null).superHashCode();
            return keys;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // The decoded string is the first constructor argument alongside the agent, matching
            // the other two createAdapter methods.
            VungleAdapter.VungleAdvertisementAdapter adapter =
                    new VungleAdapter.VungleAdvertisementAdapter(decode("").intern(), agent);
            int next = flowStep + 21;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                return adapter;
            }
            int trap = 28 / 0;
            return adapter;
        }

        @Override
        public final String getVersion() {
            // With fresh state flowIndex is 1, so next is 32, even, and the else branch decodes
            // the version.
            int next = flowIndex + 31;
            flowStep = next % 128;
            String version;
            if (next % 2 != 0) {
                version = decode("").intern();
                int trap = 32 / 0;
            } else {
                version = decode("").intern();
            }
            next = flowStep + 91;
            flowIndex = next % 128;
            return version;
        }

        // The first four decrypted chars are the key block; the rest is the text.
        private static String decode(String value) {
            char[] source = null;
            int next = flowStep + 91;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                ((VungleWarrenAdapter) null).superHashCode();
            }
            if (value != null) {
                next = flowStep + 115;
                flowIndex = next % 128;
                source = value.toCharArray();
            }
            char[] decrypted = StringCipher.decrypt(cipherKey, source);
            // Same four-char rolling key and low-16-bit mask as LegacyVungleAdapter.decode, but
            // with this class's key.
            for (int i = 4; i < decrypted.length; i++) {
                decrypted[i] = (char) (int) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * cipherKey);
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports VunglePub as its SDK class and, unlike the other two, decodes strings by slicing one
     * shared char table rather than calling StringCipher.
     */
    public static final class VunglePubAdapter implements NetworkAdapter {
        // Counters that drive the branch selection in every method.
        private static int flowIndex = 1;
        private static int flowStep;
        /**
         * Source table for decode; each caller names a fixed offset and length into it, so entries
         * must stay in their current positions.
         */
        private static char[] encodedChars = {};
        private static long cipherKey = 5336568626567907659L;

        @Override
        public final String getName() {
            int next = flowIndex + 89;
            flowStep = next % 128;
            // Reads table positions 0 through 29.
            String name = decode(0, '\0', 30).intern();
            next = flowStep + 59;
            flowIndex = next % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = flowStep + 69;
            flowIndex = next % 128;
            Class<VunglePub> sdkClass = VunglePub.class;
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return sdkClass;
        }

        @Override
        public final AdapterConfig getConfig() {
            AdapterConfig keys = new AdapterConfig(
                    decode(30, '\u95d7', 20).intern(), decode(50, '\0', 3).intern());
            int next = flowStep + 87;
            flowIndex = next % 128;
            return keys;
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            // Reads positions 53 to 61 for the bridge's string argument.
            VungleAdapter.VunglePubAdapter adapter = new VungleAdapter.VunglePubAdapter(decode(53, '\0', 9).intern(), agent);
            int next = flowStep + 17;
            flowIndex = next % 128;
            return adapter;
        }

        @Override
        public final String getVersion() {
            int next = flowIndex + 23;
            flowStep = next % 128;
            // With fresh state flowIndex is 1, so next is 24, even, and the version comes from
            // positions 62 to 67; an odd value reads positions 26 to 35 instead, overlapping the
            // name slice.
            String version = (next % 2 != 0 ? decode(26, '\u27db', 10) : decode(62, '\u27db', 6)).intern();
            next = flowIndex + 77;
            flowStep = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return version;
        }

        // Reads length chars from encodedChars starting at offset.
        private static String decode(int offset, char mask, int length) {
            int next = flowStep + 47;
            flowIndex = next % 128;
            // The output always has exactly length chars, independent of the table size.
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                next = flowIndex + 93;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    result[i] = (char) (int) (encodedChars[offset / i] * (i - cipherKey) + mask);
                    i += 60;
                    continue;
                }
                // Each char is XORed with i times cipherKey and with mask, keeping the low 16
                // bits; at i = 0 only the mask applies.
                result[i] = (char) (int) (encodedChars[offset + i] ^ i * cipherKey ^ mask);
                i++;
            }
            // Built from the whole result array, so any slot left unwritten stays a zero char.
            return new String(result);
        }
    }
}
