package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets up AppsFlyer conversion listener, and collects and normalizes all
 * conversion data collected from AppsFlyer on application install.
 */
public final class AttributionHelper implements AttributionStarter {
    private static char[] keyChars = {};
    private static long keySeed = 6592757725449144436L;

    static int tempCounter = 0;
    boolean initialized = false;
    boolean listenerRegistered = false;
    int callCount = 0;
    static int sequenceCounter = 1;
    ClientProber fieldFinder = new ClientProber();

    static boolean markInitialized(AttributionHelper helper) {
        int step = tempCounter + 91;
        sequenceCounter = step % 128;
        int parity = step % 2;
        helper.initialized = true;
        int endStep = tempCounter + 5;
        sequenceCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 97 : 89) != 89) {
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Increments the call count and returns its previous value.
     */
    static int incrementCallCount(AttributionHelper helper) {
        int step = sequenceCounter + 33;
        tempCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        int previous;
        int updated;
        if ((parity != 0 ? 0 : 1) != 0) {
            previous = helper.callCount;
            updated = previous + 1;
        } else {
            previous = helper.callCount;
            updated = previous >> 0;
        }
        helper.callCount = updated;
        int endStep = tempCounter + 79;
        sequenceCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((AttributionHelper) null).baseHashCode();
                return previous;
            } catch (Throwable e) {
                throw e;
            }
        }
        return previous;
    }

    static int getCallCount(AttributionHelper helper) {
        int step = sequenceCounter + 59;
        tempCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        int count = helper.callCount;
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int endStep = sequenceCounter + 55;
        tempCounter = endStep % 128;
        int endParity = endStep % 2;
        return count;
    }

    static boolean isInitialized(AttributionHelper helper) {
        int step = sequenceCounter + 97;
        tempCounter = step % 128;
        int parity = step % 2;
        boolean result = helper.initialized;
        int endStep = sequenceCounter + 27;
        tempCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 93 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static String fetchAppsFlyerUid(Context context) {
        int step = sequenceCounter + 59;
        tempCounter = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        String uid = getAppsFlyerUid(context);
        if (branch == 1) {
            try {
                ((AttributionHelper) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return uid;
    }

    static boolean isListenerRegistered(AttributionHelper helper) {
        int step = tempCounter + 59;
        sequenceCounter = step % 128;
        int branch = step % 2 == 0 ? 99 : 32;
        boolean result = helper.listenerRegistered;
        if (branch != 32) {
            try {
                int zero = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int endStep = sequenceCounter + 95;
        tempCounter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    final class ConversionListenerWrapper implements AppsFlyerConversionListener {
        private static char keyChar = '\u0005';
        private static int sequenceCounter = 1;
        private static char[] keyChars = {};
        private static int tempCounter;
        private Context context;
        private AppsFlyerConversionListener delegate;
        private AttributionCallback callback;
        private AttributionHelper outer = AttributionHelper.this;

        ConversionListenerWrapper(Context context, AppsFlyerConversionListener delegate, AttributionCallback callback) {
            this.context = context.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> data) {
            try {
                convertAndStart(outer, context, data, callback);
            } catch (Throwable e) {
                ErrorReporter.logSimple(decodeChars((byte) 72, 18, "").intern(),
                        decodeChars((byte) 81, 32, "").intern(), e);
            }
            if ((delegate != null ? 42 : 1) == 42) {
                delegate.onConversionDataSuccess(data);
                int step = tempCounter + 73;
                sequenceCounter = step % 128;
                int parity = step % 2;
            }
            int endStep = sequenceCounter + 39;
            tempCounter = endStep % 128;
            if ((endStep % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int zero = 41 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onConversionDataFail(String errorMessage) {
            int step = tempCounter + 25;
            sequenceCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            forward: {
                if (parity == 0) {
                    AppsFlyerConversionListener listener = delegate;
                    int missing;
                    try {
                        int length = ((Object[]) null).length;
                        missing = listener == null ? 1 : zero;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing == 1) {
                        break forward;
                    }
                } else if ((delegate != null ? 1 : zero) == 0) {
                    break forward;
                }
                int delegateStep = sequenceCounter + 61;
                tempCounter = delegateStep % 128;
                if (delegateStep % 2 != 0) {
                    delegate.onConversionDataFail(errorMessage);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onConversionDataFail(errorMessage);
                }
                int afterStep = sequenceCounter + 31;
                tempCounter = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int endStep = sequenceCounter + 77;
            tempCounter = endStep % 128;
            if (endStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> data) {
            int step = sequenceCounter + 25;
            tempCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                if ((delegate != null ? 90 : 94) != 90) {
                    return;
                }
            } else {
                AppsFlyerConversionListener listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (listener == null) {
                    return;
                }
            }
            int delegateStep = tempCounter + 99;
            sequenceCounter = delegateStep % 128;
            if ((delegateStep % 2 != 0 ? 1 : zero) != 0) {
                delegate.onAppOpenAttribution(data);
            } else {
                delegate.onAppOpenAttribution(data);
                try {
                    ((ConversionListenerWrapper) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public final void onInstallConversionDataLoaded(Map<String, String> data) {
            int present = 72;
            start: {
                try {
                    startAttributionTask(outer, context, data, callback);
                } catch (Throwable e) {
                    ErrorReporter.logSimple(decodeChars((byte) 72, 18, "").intern(),
                            decodeChars((byte) 97, 38, "").intern(), e);
                    break start;
                }
                int step = sequenceCounter + 79;
                tempCounter = step % 128;
                int parity = step % 2;
            }
            if ((delegate == null ? 15 : present) != 15) {
                int step = sequenceCounter + 97;
                tempCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    delegate.onInstallConversionDataLoaded(data);
                } else {
                    delegate.onInstallConversionDataLoaded(data);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        public final void onInstallConversionFailure(String errorMessage) {
            if ((delegate != null ? 9 : 97) == 9) {
                int step = sequenceCounter + 125;
                tempCounter = step % 128;
                int parity = step % 2;
                delegate.onInstallConversionFailure(errorMessage);
            }
            int endStep = sequenceCounter + 87;
            tempCounter = endStep % 128;
            if ((endStep % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int zero = 66 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onAttributionFailure(String errorMessage) {
            if ((delegate != null ? 0 : 1) == 0) {
                int step = tempCounter + 33;
                sequenceCounter = step % 128;
                int parity = step % 2;
                delegate.onAttributionFailure(errorMessage);
            }
            int endStep = tempCounter + 79;
            sequenceCounter = endStep % 128;
            if ((endStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int zero = 20 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Decodes an obfuscated string pairwise through a character grid.
         */
        private static String decodeChars(byte off, int len, String str) {
            Object srcObject = str;
            int step = tempCounter + 91;
            sequenceCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                int present;
                try {
                    int zero = 21 / 0;
                    present = str != null ? 25 : 85;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 25) {
                    srcObject = str.toCharArray();
                }
            } else if ((str != null ? 36 : 98) == 36) {
                srcObject = str.toCharArray();
            }
            char[] src = (char[]) srcObject;
            char[] keys = keyChars;
            char keyOff = keyChar;
            char[] dest = new char[len];
            if ((len % 2 != 0 ? 87 : 18) == 87) {
                int oddStep = sequenceCounter + 77;
                tempCounter = oddStep % 128;
                if ((oddStep % 2 != 0 ? 1 : 0) != 1) {
                    len--;
                    dest[len] = (char) (src[len] - off);
                } else {
                    len += 101;
                    dest[len] = (char) (src[len] / off);
                }
            }
            if (len > 1) {
                for (int i = 0; i < len; i += 2) {
                    int loopStep = tempCounter + 7;
                    sequenceCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char c1 = src[i];
                    int next = i + 1;
                    char c2 = src[next];
                    if (c1 == c2) {
                        dest[i] = (char) (c1 - off);
                        dest[next] = (char) (c2 - off);
                    } else {
                        int encoded1 = CharCipher.rowOf(c1, keyOff);
                        int encrypted1 = CharCipher.columnOf(c1, keyOff);
                        int encoded2 = CharCipher.rowOf(c2, keyOff);
                        int encrypted2 = CharCipher.columnOf(c2, keyOff);
                        if ((encrypted1 == encrypted2 ? 1 : 0) != 1) {
                            if (encoded1 == encoded2) {
                                int i1 = CharCipher.shift(encrypted1, keyOff);
                                int i2 = CharCipher.shift(encrypted2, keyOff);
                                int k1 = CharCipher.indexAt(encoded1, i1, keyOff);
                                int k2 = CharCipher.indexAt(encoded2, i2, keyOff);
                                dest[i] = keys[k1];
                                dest[next] = keys[k2];
                            } else {
                                int k1 = CharCipher.indexAt(encoded1, encrypted2, keyOff);
                                int k2 = CharCipher.indexAt(encoded2, encrypted1, keyOff);
                                dest[i] = keys[k1];
                                dest[next] = keys[k2];
                            }
                        } else {
                            int i1 = CharCipher.shift(encoded1, keyOff);
                            int i2 = CharCipher.shift(encoded2, keyOff);
                            int k1 = CharCipher.indexAt(i1, encrypted1, keyOff);
                            int k2 = CharCipher.indexAt(i2, encrypted2, keyOff);
                            dest[i] = keys[k1];
                            dest[next] = keys[k2];
                        }
                    }
                }
            }
            return new String(dest);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Decodes an obfuscated string from the shared key table.
     */
    static String decodeString(int keyOffset, char keyChar, int length) {
        int step = sequenceCounter + 117;
        tempCounter = step % 128;
        if (step % 2 != 0) {}
        char[] cipheredChars = new char[length];
        int i = 0;
        while ((i < length ? 0 : 1) != 1) {
            int loopStep = tempCounter + 75;
            sequenceCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            cipheredChars[i] = (char) (int) (keyChars[keyOffset + i] ^ i * keySeed ^ keyChar);
            i++;
            int nextStep = tempCounter + 13;
            sequenceCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return new String(cipheredChars);
    }

    @Override
    public final void requestAttribution(Context context, AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new ImmediateAttributionRunnable(this, context, callback));
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAttributionRunnable(this, context, callback), 5000L);
        int step = tempCounter + 9;
        sequenceCounter = step % 128;
        if ((step % 2 == 0 ? 42 : 55) != 42) {
            return;
        }
        try {
            ((AttributionHelper) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void registerListener(AttributionHelper instance, Context context, AttributionCallback callback) {
        int step = tempCounter + 43;
        sequenceCounter = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        try {
            register: {
                AppsFlyerConversionListener conversionListener;
                if (branch != 1) {
                    Field field = instance.fieldFinder.getReflection()
                            .findFieldByCriteria(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0,
                            0, true, 0);
                    field.setAccessible(false);
                    conversionListener = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
                    if (conversionListener instanceof ConversionListenerWrapper) {
                        break register;
                    }
                } else {
                    Field field = instance.fieldFinder.getReflection()
                            .findFieldByCriteria(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0,
                            0, false, 0);
                    field.setAccessible(true);
                    conversionListener = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
                    if (conversionListener instanceof ConversionListenerWrapper) {
                        break register;
                    }
                }
                // Wrap the listener already set on AppsFlyer so it still gets the callbacks
                AppsFlyerLib.getInstance().registerConversionListener(context, instance.new ConversionListenerWrapper(context, conversionListener, callback));
            }
            instance.listenerRegistered = true;
        } catch (Throwable e) {
            ErrorReporter.logWithJson(decodeString(3, '\0', 18).intern(), decodeString(217, '\0', 28).intern(),
                    decodeString(75, '\ub308', 9).intern(), e, null, true);
            return;
        }
        int endStep = tempCounter + 63;
        sequenceCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Reads attribution from the install referrer, else from the stored JSON;
     * throws if neither is available.
     */
    static Map getStoredAttribution(Context context) throws RuntimeException {
        int step = tempCounter + 71;
        sequenceCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        SharedPreferences storage = context.getSharedPreferences(decodeString(84, '\0', 14).intern(), Context.MODE_PRIVATE);
        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        if ((referrer != null ? 1 : 76) == 1 && referrer.length() > 0) {
            int referrerStep = tempCounter + 69;
            sequenceCounter = referrerStep % 128;
            if (referrerStep % 2 == 0 ? referrer.contains(decodeString(2, '\u258b', 29).intern())
                    : (referrer.contains(decodeString(98, '\u258b', 9).intern()) ? 8 : 19) == 8) {
                return parseReferrer(context, referrer);
            }
        }
        String stored = storage.getString(decodeString(107, '\0', 13).intern(), null);
        if ((stored != null ? 1 : zero) == 1) {
            int storedStep = tempCounter + 31;
            sequenceCounter = storedStep % 128;
            int storedParity = storedStep % 2;
            if (stored.length() > 0) {
                Map<String, String> parsedReferrer = parseJsonToMap(stored);
                int parsedStep = sequenceCounter + 101;
                tempCounter = parsedStep % 128;
                if (parsedStep % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return parsedReferrer;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return parsedReferrer;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Splits a referrer query string into key/value pairs, renaming some keys
     * and adding install defaults that are missing.
     */
    private static Map<String, String> parseReferrer(Context context, String referrer) {
        boolean isCampaign = false;
        Map<String, String> resultMap = new LinkedHashMap<>();
        String[] valuePairs = referrer.split(decodeString(120, '\u30fb', 1).intern());
        int count = valuePairs.length;
        for (int index = 0; (index < count ? 17 : 65) == 17; index++) {
            int step = sequenceCounter + 101;
            tempCounter = step % 128;
            int parity = step % 2;
            String valuePair = valuePairs[index];
            int splitIndex = valuePair.indexOf(decodeString(121, '\0', 1).intern());
            String encodedKey = splitIndex > 0 ? valuePair.substring(0, splitIndex) : valuePair;
            if (!resultMap.containsKey(encodedKey)) {
                int keyStep = tempCounter + 3;
                sequenceCounter = keyStep % 128;
                int keyParity = keyStep % 2;
                if (encodedKey.equals(decodeString(122, '\u56f4', 1).intern())) {
                    encodedKey = decodeString(123, '\0', 8).intern();
                } else if (encodedKey.equals(decodeString(131, '\0', 3).intern())) {
                    encodedKey = decodeString(134, '\u144b', 12).intern();
                } else if (encodedKey.equals(decodeString(146, '\0', 6).intern())) {
                    encodedKey = decodeString(152, '\u0f70', 6).intern();
                    int campaignStep = sequenceCounter + 27;
                    tempCounter = campaignStep % 128;
                    int campaignParity = campaignStep % 2;
                    isCampaign = true;
                }
                resultMap.put(encodedKey, new String());
            }
            resultMap.put(encodedKey, splitIndex > 0 && valuePair.length() > ++splitIndex ? valuePair.substring(splitIndex) : null);
        }
        try {
            if (!resultMap.containsKey(decodeString(158, '\ubd2a', 12).intern())) {
                long installSeconds = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                DateFormat formatter = new SimpleDateFormat(decodeString(170, '\0', 19).intern());
                resultMap.put(decodeString(158, '\ubd2a', 12).intern(), formatter.format(new Date(installSeconds)));
            }
        } catch (Exception e) {
        }
        if ((!resultMap.containsKey(decodeString(189, '\uebc6', 9).intern()) ? 9 : 98) == 9) {
            resultMap.put(decodeString(189, '\uebc6', 9).intern(), decodeString(198, '\0', 11).intern());
        }
        if (isCampaign) {
            int removeStep = sequenceCounter + 121;
            tempCounter = removeStep % 128;
            String str = (removeStep % 2 != 0) ? decodeString(9519, '\u144b', 100) : decodeString(134, '\u144b', 12);
            resultMap.remove(str.intern());
        }
        return resultMap;
    }

    static Map<String, String> parseJsonToMap(String attributionDataString) {
        Map<String, String> resultMap = new HashMap<>();
        JSONObject jObject;
        Iterator<String> keys;
        try {
            jObject = new JSONObject(attributionDataString);
            keys = jObject.keys();
        } catch (JSONException e) {
            return null;
        }
        int step = tempCounter + 121;
        sequenceCounter = step % 128;
        int parity = step % 2;
        try {
            while ((keys.hasNext() ? 24 : 16) != 16) {
                String key = keys.next();
                if (!(Arrays.asList(new String[]{decodeString(209, '\ud612', 8).intern()}).contains(key))) {
                    resultMap.put(key, jObject.getString(key));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        int endStep = tempCounter + 5;
        sequenceCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 23 : 15) != 23) {
            return resultMap;
        }
        try {
            int zero = 78 / 0;
            return resultMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void convertAndStart(AttributionHelper parent, Context context, Map attributionData, AttributionCallback callback) {
        Map<String, String> data = new HashMap();
        Iterator iterator = attributionData.keySet().iterator();
        while ((iterator.hasNext() ? 92 : 93) != 93) {
            String key = (String) iterator.next();
            Object value = attributionData.get(key);
            if ((value != null ? 30 : 58) != 58) {
                int step = tempCounter + 49;
                sequenceCounter = step % 128;
                if (step % 2 == 0) {
                    data.put(key, value.toString());
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    data.put(key, value.toString());
                }
            }
            int loopStep = sequenceCounter + 3;
            tempCounter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        ThreadDispatcher.runOnMainThread(new AttributionTask(parent, callback, data, context));
        int endStep = tempCounter + 41;
        sequenceCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    static void startAttributionTask(AttributionHelper parent, Context context, Map data, AttributionCallback callback) {
        ThreadDispatcher.runOnMainThread(new AttributionTask(parent, callback, data, context));
        int step = sequenceCounter + 87;
        tempCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((AttributionHelper) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getAppsFlyerUid(Context context) {
        int step = tempCounter + 75;
        sequenceCounter = step % 128;
        int parity = step % 2;
        String appsFlyerUid;
        try {
            appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable e) {
            ErrorReporter.logWithJson(decodeString(3, '\0', 18).intern(), decodeString(48, '\u64f6', 27).intern(),
                    decodeString(75, '\ub308', 9).intern(), e, null, true);
            return null;
        }
        int endStep = tempCounter + 41;
        sequenceCounter = endStep % 128;
        int endParity = endStep % 2;
        return appsFlyerUid;
    }

    public static void putAppsFlyerUid(Context context, JSONObject attributionObject) {
        int step = tempCounter + 115;
        sequenceCounter = step % 128;
        int parity = step % 2;
        try {
            attributionObject.put(decodeString(0, '\0', 3).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            Logger.logError(decodeString(3, '\0', 18).intern(), decodeString(21, '\0', 27).intern(), e);
            return;
        }
        int endStep = sequenceCounter + 63;
        tempCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
