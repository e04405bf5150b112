/*
 * Connects the maio ads SDK to an IAgent through NativeFunctionBridge. It resolves requested class
 * names to SDK classes and builds a map of named handlers. It also wraps the app's ad listener in
 * a ListenerProxy, so each SDK callback reaches the engine through dispatchToEngine before it
 * reaches the app. Lookup names and handler keys are built at runtime by decodeString11 from
 * keyChars. The proxy holds the adapter, the CallContext of the handler call that made it, and the
 * app's original listener. The static counters are shared by every instance of the class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends NativeFunctionBridge {
    /**
     * Class-wide counter pair: most methods add a constant to one of them and store the result
     * modulo 128 in the other. After the first such update, each value lies in 0..127.
     */
    private static int seqCounter = 1;
    private static int seqIndex;
    /**
     * Source table for decodeString11. Each decoded name is a run of length entries that starts at
     * offset.
     */
    private static char[] keyChars = {};
    /**
     * Mixed into each decoded char, scaled by the char's position.
     */
    private static long xorKey = 4741070132414737613L;

    public MaioAdapter(String sdkClass, IAgent agent) {
        super(sdkClass, agent);
    }

    /**
     * Reports the SDK version string from MaioAds.getSdkVersion as this adapter's computed name.
     * The counter updates along the way do not change the value returned.
     */
    @Override
    public final String computeName() {
        int i = seqCounter + 45;
        seqIndex = i % 128;
        String sdkVersion = MaioAds.getSdkVersion();
        int i2 = seqCounter + 103;
        seqIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((MaioAdapter) null).superHashCode();
                return sdkVersion;
            } finally {
            }
        }
        return sdkVersion;
    }

    /**
     * Maps a requested name to a Class in two steps. First, a switch on name.hashCode() narrows
     * the name to one candidate, and equals() against the decoded string confirms it, so another
     * name with the same hash falls through to -1. Second, the resulting index picks the class.
     * Any name that is unknown or collides on hash leaves index -1 and returns null.
     */
    @Override
    final Class findClassInternal(String name) {
        int i = seqCounter + 49;
        seqIndex = i % 128;
        // Starts at 2 because the -1455130644 case breaks without assigning, so a match there
        // keeps 2 and resolves to AdFullscreenActivity, as case 1 does.
        int index = 2;
        switch (name.hashCode()) {
            case -1799290762:
                if (name.equals(decodeString11(0, '\0', 7).intern())) {
                    int i5 = seqIndex + 93;
                    seqCounter = i5 % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1455130644:
                if (name.equals(decodeString11(27, '\0', 40).intern())) {
                    break;
                }
                index = -1;
                break;
            case -1303622385:
                if (name.equals(decodeString11(155, '\u67e3', 24).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1069735125:
                if (name.equals(decodeString11(125, '\0', 15).intern())) {
                    int i5 = seqCounter + 125;
                    seqIndex = i5 % 128;
                    if ((i5 % 2 != 0 ? 1 : 0) != 1) {
                        index = 5;
                        break;
                    }
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -278703286:
                if ((name.equals(decodeString11(140, '\0', 15).intern()) ? 15 : 67) != 15) {
                    index = -1;
                    break;
                }
                int i6 = seqCounter + 51;
                seqIndex = i6 % 128;
                index = 6;
                break;
            case 357386522:
                if (name.equals(decodeString11(67, '\u54b0', 19).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1645178237:
                if (name.equals(decodeString11(179, '\0', 26).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1819361677:
                if ((name.equals(decodeString11(7, '\0', 20).intern()) ? 56 : 35) != 56) {
                    index = -1;
                    break;
                }
                int i7 = seqIndex + 59;
                seqCounter = i7 % 128;
                index = 1;
                break;
            case 1914325723:
                if (name.equals(decodeString11(86, '\0', 39).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Only MaioAds and the null default go through this variable; every other index returns
        // directly from its case.
        Class<MaioAds> found;
        switch (index) {
            case 0:
                found = MaioAds.class;
                break;
            case 1:
            // Indexes 1 and 2 share a class. The name switch above can therefore bind two
            // different names to AdFullscreenActivity.
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            case 8:
                // Index 8 resolves to the inner proxy type, so the engine can look up the wrapper
                // class as well as the SDK types.
                return ListenerProxy.class;
            default:
                found = null;
                break;
        }
        return found;
    }

    /**
     * Builds a fresh map with two handlers on each call. Each handler reads its listener from
     * args.get(0). An empty list throws IndexOutOfBoundsException, and a first argument of another
     * type throws ClassCastException before any SDK call is made.
     */
    @Override
    final Map<String, Handler2> createHandlerMap() {
        Map<String, Handler2> hmap = new HashMap<String, Handler2>();
        // Captured as a final local so the anonymous handler can pass this adapter to the static
        // createListenerProxy.
        final MaioAdapter adapter = this;
        // This handler installs the given listener straight into the SDK and returns null to the
        // caller.
        hmap.put(decodeString11(205, '\u8484', 18).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, CallContext context) {
                setListener((MaioAdsListenerInterface) args.get(0));
                return null;
            }
        });
        // This handler does not touch the SDK. It only wraps the listener and returns the wrapper,
        // bound to this adapter and to the context of this call.
        hmap.put(decodeString11(223, '\u4c05', 32).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, CallContext context) {
                return createListenerProxy(adapter, (MaioAdsListenerInterface) args.get(0), context);
            }
        });
        int i = seqCounter + 49;
        seqIndex = i % 128;
        if ((i % 2 != 0 ? 16 : 26) != 26) {
            try {
                int i1 = 82 / 0;
                return hmap;
            } finally {
            }
        }
        return hmap;
    }

    /**
     * Hands the listener to MaioAds.setMaioAdsListener. The SDK holds it statically, so it
     * replaces any listener set earlier by any adapter.
     */
    private static void setListener(MaioAdsListenerInterface listener) {
        int i = seqIndex + 121;
        seqCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        MaioAds.setMaioAdsListener(listener);
        if (i1 == 1) {
            try {
                ((MaioAdapter) null).superHashCode();
            } finally {
            }
        }
    }

    /**
     * ListenerProxy is an inner class, so it needs an enclosing instance. The adapter.new form
     * binds the proxy's adapter field to the given adapter rather than to a static one.
     */
    private static ListenerProxy createListenerProxy(MaioAdapter adapter, MaioAdsListenerInterface listener, CallContext context) {
        ListenerProxy proxy = adapter.new ListenerProxy(listener, context);
        int i = seqCounter + 19;
        seqIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 13 / 0;
                return proxy;
            } finally {
            }
        }
        return proxy;
    }

    // Decodes an obfuscated string from keyChars, starting at the given offset.
    private static String decodeString11(int offset, char key, int length) {
        char[] retChars = new char[length];
        int i = 0;
        while (true) {
            int useXor = 1;
            if ((i < length ? 1 : 0) != 1) {
                // The loop ends only when i reaches length, which also covers length 0 and gives
                // an empty string.
                return new String(retChars);
            }
            int i4 = seqIndex + 75;
            seqCounter = i4 % 128;
            if (i4 % 2 == 0) {
                useXor = 0;
            }
            if (useXor != 0) {
                // The 64-bit product i * xorKey wraps on overflow. Only the low 16 bits of the XOR
                // survive the cast to char.
                retChars[i] = (char) (int) (keyChars[offset + i] ^ i * xorKey ^ key);
                i++;
            } else {
                retChars[i] = (char) (int) ((keyChars[offset >> i] | (i | xorKey)) * key);
                i += 4;
            }
            int i5 = seqIndex + 11;
            seqCounter = i5 % 128;
        }
    }

    /**
     * Wraps the app's listener. Every SDK callback first goes to the adapter's dispatchToEngine as
     * a decoded event name followed by the callback's own arguments in their original order. Only
     * then is it forwarded to the delegate, so the engine sees each event before the app does. A
     * null delegate is allowed: events are still reported but go no further.
     */
    class ListenerProxy implements AdEventSink, MaioAdsListenerInterface {
        private static int seqIndex2;
        private static int counter = 1;
        /**
         * Subtracted from every table lookup in decodeString. Each output char is the table char
         * less 13.
         */
        private static int keyShift = 13;
        private static char[] keyChars2 = {};
        /**
         * Together with useArray, this selects which argument of decodeString supplies the lookup
         * indexes.
         */
        private static boolean useBytes = true;
        private static boolean useArray = true;

        /**
         * Set to the enclosing adapter when the object is created. All engine dispatches go
         * through it.
         */
        private MaioAdapter adapter = MaioAdapter.this;

        private MaioAdsListenerInterface delegate;
        private CallContext callContext;

        ListenerProxy(MaioAdsListenerInterface delegate, CallContext context) {
            this.delegate = delegate;
            this.callContext = context;
        }

        /**
         * Dispatches the initialization event with no arguments, then returns early when there is
         * no delegate. Otherwise it calls delegate.onInitialized.
         */
        @Override
        public void onInitialized() {
            int i = counter + 105;
            seqIndex2 = i % 128;
            int i1 = i % 2 != 0 ? 1 : 13;
            if (i1 != 1) {
                adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern());
                if ((delegate != null ? 63 : 47) != 63) {
                    return;
                }
            } else {
                adapter.dispatchToEngine(this, callContext, decodeString(null, 82, null, "").intern());
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            }
            delegate.onInitialized();
            int i3 = counter + 81;
            seqIndex2 = i3 % 128;
        }

        @Override
        public void onChangedCanShow(String zoneId, boolean newValue) {
            adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), zoneId, newValue);
            if ((delegate != null ? 0 : 1) == 0) {
                int i1 = seqIndex2 + 67;
                counter = i1 % 128;
                if ((i1 % 2 == 0 ? 65 : 81) != 81) {
                    delegate.onChangedCanShow(zoneId, newValue);
                    try {
                        int i2 = 57 / 0;
                    } finally {
                    }
                } else {
                    delegate.onChangedCanShow(zoneId, newValue);
                }
            }
            int i3 = seqIndex2 + 73;
            counter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                try {
                    ((ListenerProxy) null).superHashCode();
                    return;
                } finally {
                }
            }
        }

        @Override
        public void onOpenAd(String zoneId) {
            adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), zoneId);
            if ((delegate != null ? 0 : 1) == 0) {
                int i1 = counter + 57;
                seqIndex2 = i1 % 128;
                int i2 = i1 % 2 == 0 ? 1 : 0;
                delegate.onOpenAd(zoneId);
                if (i2 != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } finally {
                    }
                }
            }
            int i3 = counter + 119;
            seqIndex2 = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    ((ListenerProxy) null).superHashCode();
                    return;
                } finally {
                }
            }
        }

        @Override
        public void onClosedAd(String zoneId) {
            int i = seqIndex2 + 95;
            counter = i % 128;
            adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), zoneId);
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onClosedAd(zoneId);
            }
            int i2 = counter + 119;
            seqIndex2 = i2 % 128;
        }

        @Override
        public void onStartedAd(String zoneId) {
            int i = counter + 47;
            seqIndex2 = i % 128;
            adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), zoneId);
            if ((delegate != null ? 56 : 80) != 80) {
                int i2 = counter + 13;
                seqIndex2 = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                    delegate.onStartedAd(zoneId);
                } else {
                    delegate.onStartedAd(zoneId);
                    try {
                        ((ListenerProxy) null).superHashCode();
                    } finally {
                    }
                }
            }
            int i3 = counter + 35;
            seqIndex2 = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int i4 = 52 / 0;
                    return;
                } finally {
                }
            }
        }

        @Override
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            int i2 = seqIndex2 + 73;
            counter = i2 % 128;
            adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), playtime, skipped, duration, zoneId);
            if ((delegate != null ? 98 : 20) == 98) {
                int i4 = seqIndex2 + 73;
                counter = i4 % 128;
                delegate.onFinishedAd(playtime, skipped, duration, zoneId);
                int i6 = seqIndex2 + 97;
                counter = i6 % 128;
            }
        }

        @Override
        public void onClickedAd(String zoneId) {
            adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), zoneId);
            if ((delegate != null ? 0 : 1) == 0) {
                int i1 = counter + 37;
                seqIndex2 = i1 % 128;
                delegate.onClickedAd(zoneId);
            }
            int i2 = seqIndex2 + 59;
            counter = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                try {
                    ((ListenerProxy) null).superHashCode();
                    return;
                } finally {
                }
            }
        }

        @Override
        public void onFailed(final FailNotificationReason failNotificationReason, String zoneId) {
            adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), failNotificationReason, zoneId);
            if ((delegate != null ? 79 : 58) != 58) {
                int i = counter + 25;
                seqIndex2 = i % 128;
                delegate.onFailed(failNotificationReason, zoneId);
                int i2 = counter + 11;
                seqIndex2 = i2 % 128;
            }
        }

        @Override
        public final Object getListener() {
            int i = seqIndex2 + 1;
            counter = i % 128;
            MaioAdsListenerInterface obj = delegate;
            int i2 = counter + 75;
            seqIndex2 = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return obj;
            }
            try {
                int length = ((Object[]) null).length;
                return obj;
            } finally {
            }
        }

        // Decodes an obfuscated string by reverse lookup in keyChars2.
        private static String decodeString(String paramString, int paramOffset, int[] paramArrayOfInt, String paramString2) {
            Object bytesSource = paramString2;
            Object charsSource = paramString;
            // The byte path needs paramString2 turned into bytes. A charset name the platform does
            // not know is rethrown as IllegalStateException.
            if ((paramString2 != null ? 10 : 78) == 10) {
                int i2 = seqIndex2 + 107;
                counter = i2 % 128;
                try {
                    if (i2 % 2 == 0) {
                        bytesSource = paramString2.getBytes("");
                        try {
                            int i3 = 67 / 0;
                        } finally {
                        }
                    } else {
                        bytesSource = paramString2.getBytes("");
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            byte[] arrayOfByte = (byte[]) bytesSource;
            if ((paramString != null ? 1 : 0) != 0) {
                int i2 = seqIndex2 + 77;
                counter = i2 % 128;
                charsSource = paramString.toCharArray();
                int i4 = seqIndex2 + 37;
                counter = i4 % 128;
            }
            char[] arrayOfChar = (char[]) charsSource;
            char[] arrayOfChar2 = keyChars2;
            int j = keyShift;
            // With useArray set, the bytes of paramString2 drive the lookup. Java bytes are
            // signed, so byte values above 127 add a negative amount to paramOffset.
            if (useArray) {
                int m = arrayOfByte.length;
                char[] localObject = new char[m];
                for (int k = 0; (k < m ? 0 : 1) == 0; k++) {
                    localObject[k] = (char) (arrayOfChar2[arrayOfByte[m - 1 - k] + paramOffset] - j);
                }
                return new String(localObject);
            }
            // When useArray is false and useBytes is false too, the int array supplies the
            // indexes. Here paramOffset is subtracted rather than added.
            if ((useBytes ? 37 : 68) != 37) {
                int m = paramArrayOfInt.length;
                char[] localObject = new char[m];
                for (int k = 0; (k < m ? 0 : 1) != 1; k++) {
                    localObject[k] = (char) (arrayOfChar2[paramArrayOfInt[m - 1 - k] - paramOffset] - j);
                }
                return new String(localObject);
            }
            // The remaining case reads the chars of paramString and also subtracts paramOffset.
            int m = arrayOfChar.length;
            char[] localObject = new char[m];
            for (int k = 0; k < m; k++) {
                localObject[k] = (char) (arrayOfChar2[arrayOfChar[m - 1 - k] - paramOffset] - j);
            }
            String result = new String(localObject);
            int i3 = seqIndex2 + 55;
            counter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                return result;
            }
            try {
                int length1 = ((Object[]) null).length;
                return result;
            } finally {
            }
        }

        /**
         * The proxy extends only Object, so super.hashCode() here is Object's identity hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
