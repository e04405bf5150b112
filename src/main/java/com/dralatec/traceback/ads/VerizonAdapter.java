/*
 * Implements the adapter interface for a second ad network SDK. It returns that SDK's entry class,
 * and a name, a version and a two-part AdapterConfig, each produced by a separate decode call.
 * createAdapter wraps a decoded name and the caller's IAgent in an AdsBridge. decode picks its
 * input source from two static flags. Like the other adapter, every method advances the static
 * counter and tickIndex fields modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonAdapter implements NetworkAdapter {
    private static int tickIndex = 1;
    /**
     * Subtracted from every table lookup in decode before the value is cast to char.
     */
    private static int keyBase = 212;
    private static int counter;
    private static char[] charTable = {};
    /**
     * Read by decode only when useDirectBytes is false; false selects the int code array and true
     * selects the text characters.
     */
    private static boolean useIndexMode = true;
    /**
     * While this stays true, as it does in the shown code, decode returns from the byte path and
     * never reaches the code-array or text branches.
     */
    private static boolean useDirectBytes = true;

    @Override
    public final String getName() {
        int step = counter + 73;
        tickIndex = step % 128;
        int parity = step % 2;
        // Text and codes are null, so only the encoded argument can supply characters on the byte
        // path.
        String name = decode(null, 127, null,
                "")
                .intern();
        int nextStep = counter + 43;
        tickIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 97 : 18) != 18) {
            try {
                int trap = 4 / 0;
                return name;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = counter + 43;
        tickIndex = step % 128;
        int parity = step % 2;
        Class<VASAds> sdkClass = VASAds.class;
        int nextStep = counter + 103;
        tickIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final AdapterConfig getConfig() {
        // The two constructor arguments come from two independent decode calls with identical
        // arguments.
        AdapterConfig adapterConfig = new AdapterConfig(decode(null, 127, null,
                "")
                .intern(), decode(null, 127, null, "").intern());
        int step = tickIndex + 83;
        counter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return adapterConfig;
        }
        try {
            int length = ((Object[]) null).length;
            return adapterConfig;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        // The bridge gets the decoded name and the caller's agent; the counters are updated only
        // after it is built.
        AdsBridge adsBridge = new AdsBridge(decode(null, 127, null, "").intern(), agent);
        int step = tickIndex + 69;
        counter = step % 128;
        int parity = step % 2;
        return adsBridge;
    }

    @Override
    public final String getVersion() {
        int step = counter + 67;
        tickIndex = step % 128;
        int parity = step % 2;
        String version = decode(null, 127, null, "").intern();
        int nextStep = tickIndex + 93;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    // Decodes an obfuscated string by reversed lookup into the char table.
    private static String decode(String text, int shift, int[] codes, String encoded) {
        try {
            // encoded is converted to bytes only when it is non-null; otherwise the null passes
            // straight through the cast.
            byte[] bytes = (byte[]) ((encoded != null ? 81 : 21) != 21 ? encoded.getBytes("") : encoded);
            // text is converted to a char array only when it is non-null, so the fallback branch
            // needs non-null text.
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            char[] table = charTable;
            int key = keyBase;
            boolean direct = useDirectBytes;
            int index = 0;
            if (direct) {
                int length = bytes.length;
                char[] result = new char[length];
                // On even steps, output position i takes bytes[length-1-i] plus shift as a table
                // index and subtracts key, so the input is read in reverse. For length 3,
                // result[0] comes from bytes[2] and result[2] from bytes[0].
                while (index < length) {
                    int step = tickIndex + 27;
                    counter = step % 128;
                    if ((step % 2 != 0 ? 73 : 87) != 87) {
                        result[index] = (char) (table[bytes[length + 0 >> index] / shift] - key);
                        index += 31;
                        continue;
                    }
                    result[index] = (char) (table[bytes[length - 1 - index] + shift] - key);
                    index++;
                }
                return new String(result);
            }
            boolean indexMode = useIndexMode;
            int one = 1;
            // Runs only when useIndexMode is false; it reads codes in reverse and indexes the
            // table with each code minus shift.
            if ((indexMode ? 0 : 1) != 0) {
                int length = codes.length;
                char[] result = new char[length];
                for (int n = 0; n < length; n++) {
                    int step = tickIndex + 19;
                    counter = step % 128;
                    int parity = step % 2;
                    result[n] = (char) (table[codes[length - 1 - n] - shift] - key);
                }
                String decoded = new String(result);
                int step = tickIndex + 71;
                counter = step % 128;
                if ((step % 2 == 0 ? 97 : one) != 97) {
                    try {
                        int trap = 63 / 0;
                        return decoded;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return decoded;
            }
            // The last fallback does the same reversed lookup over the text characters, again
            // subtracting shift before indexing.
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - shift] - key);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from getBytes, leaves unchanged through
            // rethrow rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept this throw without a throws clause
        // naming the checked type. The RuntimeException return type is never produced; it exists
        // so callers can write throw rethrow(...) and satisfy flow analysis.
        throw (T) thrown;
    }
}
