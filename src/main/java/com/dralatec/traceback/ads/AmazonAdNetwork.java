package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonAdNetwork implements NetworkAdapter {
    private static int lastIndex;
    private static long seed;
    private static char xorKey = '\ue293';
    private static int offset = 1;
    private static int position;

    @Override
    public final String getName() {
        position = (offset + 15) % 128;
        String S = decodeString("\u0000\u0000\u0000\u0000", 0, '\u0000', "", "").intern();
        offset = (position + 53) % 128;
        return S;
    }

    @Override
    public final Class getSdkClass() {
        Class<AdRegistration> c;
        offset = (position + 115) % 128;
        if (offset % 2 == 0) {
            c = AdRegistration.class;
            // always throws
            int j = 45 / 0;
        } else {
            c = AdRegistration.class;
        }
        position = (offset + 21) % 128;
        if (position % 2 != 0) {
            // always throws
            int length = ((Object[]) null).length;
        }
        return c;
    }

    @Override
    public final AdapterConfig getConfig() {
        AdapterConfig adapterConfig = new AdapterConfig(decodeString("\u0000\u0000\u0000\u0000", 0, '\u0000', "", "").intern(), decodeString("\u0000\u0000\u0000\u0000", -626285785, '\u9aa2', "", "").intern());
        position = (offset + 23) % 128;
        if (position % 2 != 0) {
            // always throws
            int length = ((Object[]) null).length;
        }
        return adapterConfig;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent iAgent) {
        AmazonAgentBinding amazonAgentBinding = new AmazonAgentBinding(decodeString("\u0000\u0000\u0000\u0000", 142517724, '\u0000', "", "").intern(), iAgent);
        offset = (position + 57) % 128;
        return amazonAgentBinding;
    }

    @Override
    public final String getVersion() {
        String s;
        position = (offset + 39) % 128;
        if (position % 2 == 0) {
            s = decodeString("\u0000\u0000\u0000\u0000", 142517724, '\u0000', "", "").intern();
        } else {
            s = decodeString("\u0000\u0000\u0000\u0000", 142517724, '\u0000', "", "").intern();
            // always throws
            int f = 19 / 0;
        }
        position = (offset + 11) % 128;
        return s;
    }

    private static String decodeString(String input, int key, char xor, String fallback, String something) {
        position = (offset + 17) % 128;
        if (position % 2 != 0) {
            // always throws
            int n = 17 / 0;
        }
        char[] payload = something != null ? something.toCharArray() : null;
        char[] mask = fallback != null ? fallback.toCharArray() : null;
        char[] seedChars = null;
        if (input != null) {
            offset = (position + 71) % 128;
            seedChars = input.toCharArray();
            if (offset % 2 == 0) {
                // always throws
                ((AmazonAdNetwork) null).hashCode();
            }
        }
        char[] maskCopy = mask.clone();
        char[] seedCopy = seedChars.clone();
        maskCopy[0] = (char) (xor ^ maskCopy[0]);
        seedCopy[2] += (char) key;
        int length = payload.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            offset = (position + 97) % 128;
            CharMixer.mix(maskCopy, seedCopy, i);
            result[i] = (char) (int) (payload[i] ^ maskCopy[(i + 3) % 4] ^ seed ^ lastIndex ^ xorKey);
        }
        return new String(result);
    }

}
