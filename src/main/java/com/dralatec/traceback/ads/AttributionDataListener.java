package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

/**
 * Receives attribution data from Singular.
 */
final class AttributionDataListener implements AttributionDataHandler {
    private static  int seedC = 1;
    private static  int seedD;
    private static  int seedE;
    private static  char mask = '\ud78e';
    private static  long maskLong;
    private SingularAttributionLoader owner;
    private AttributionCallback callback;

    AttributionDataListener(SingularAttributionLoader singularAdsService, AttributionCallback cb) {
        owner = singularAdsService;
        callback = cb;
    }

    @Override
    public void handle(final JSONObject json) {
        seedD = (seedC + 17) % 128;
        boolean seedDTest = seedD % 2 != 0;
        try {
            if (seedDTest) {
                ThreadDispatcher.runOnMainThread(new AttributionReporter(owner, callback, JsonUtils.toStringMap(json)));
                throw new NullPointerException();
            } else {
                ThreadDispatcher.runOnMainThread(new AttributionReporter(owner, callback, JsonUtils.toStringMap(json)));
            }
        } catch (Throwable err) {
            ErrorReporter.logSimple(decryptString("\u0000\u0000\u0000\u0000", -346961941, '\u90f7', "", "").intern(), decryptString("\u0000\u0000\u0000\u0000", 921763968, '\u2e95', "", "").intern(), err);
        }
    }

    /**
     * Decodes a string by mixing a key state with a rolling seed state.
     */
    private static String decryptString(String keyText, int keyShift, char keyMask, String seedText, String cipherText) {
        seedC = (seedD + 9) % 128;
        char[] cipher = cipherText != null ? cipherText.toCharArray() : null;
        char[] seed = null;
        if (seedText != null) {
            seed = seedText.toCharArray();
            seedD = (seedC + 51) % 128;
        }
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] seedState = seed.clone();
        char[] keyState = key.clone();
        seedState[0] = (char) (keyMask ^ seedState[0]);
        keyState[2] += (char) keyShift;
        int length = cipher.length;
        char[] result = new char[length];
        int index = 0;

        while (index < length) {
            CharMixer.mix(seedState, keyState, index);
            result[index] = (char) (int) (cipher[index] ^ seedState[(index + 3) % 4] ^ maskLong ^ seedE ^ mask);
            index++;
            seedD = (seedC + 103) % 128;
        }

        return new String(result);
    }
}
