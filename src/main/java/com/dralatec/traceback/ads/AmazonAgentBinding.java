/*
 * Connects the com.amazon.device.ads SDK to a generic native-function bridge by filling in what
 * its superclass needs: a display name built from the SDK version, a lookup from string names to
 * SDK or wrapper classes, and a map of named handlers that each take a positional argument list
 * and a call context. Two of those handlers build inner wrapper objects around an ad listener or
 * an activity adapter. Each wrapper reports every callback to the owning binding through
 * dispatchToEngine and then forwards it to the wrapped object, if there is one. Lookup keys and
 * event names are decoded at run time by static helpers, each of which reads its own class's
 * tables.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdActivity.AdActivityAdapter;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Final subclass of the bridge, so the superclass drives it through the overridden hooks below.
 * Inner wrapper instances keep a reference to the binding that created them.
 */
public final class AmazonAgentBinding extends NativeFunctionBridge {
    private static long keyMultiplier = -7574550788297950224L;
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Source table for decodeString13. Every decoded string reads a contiguous run of entries from
     * this array, starting at the given offset.
     */
    private static char[] keyChars = {};

    // Decodes an obfuscated string from the key table.
    private static String decodeString13(int offset, char key, int length) {
        // Output char i is keyChars[offset + i] XOR (keyMultiplier * i) XOR key. Multiplication
        // binds tighter than XOR, so the long product is formed first and the cast keeps only the
        // low 16 bits. At i = 0 the product is 0, so the first char is just keyChars[offset] XOR
        // key. Callers must keep offset + length within the table, or the read throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            counterA = (counterB + 71) % 128;
            chars[index] = (char) (keyChars[offset + index] ^ keyMultiplier * index ^ key);
        }
        String result = new String(chars);
        counterA = (counterB + 93) % 128;
        if (counterA % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Passes the name and agent straight to the superclass. This class stores nothing of its own
     * per instance.
     */
    public AmazonAgentBinding(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    /**
     * Derives a short name from getName(). When the whole string matches the decoded pattern, the
     * first capture group is returned. Otherwise the string is split on a decoded one-character
     * regex and the last piece is returned. For example, if the split gives three pieces, the
     * third one comes back. A name with no separator comes back whole, and an empty name gives an
     * empty result because split returns one empty piece.
     */
    @Override
    public final String computeName() {
        counterB = (counterA + 9) % 128;
        String name = getName();
        // The pattern is compiled again on every call. matches() needs the whole name to match,
        // not just part of it, and group(1) assumes the pattern has at least one capture group.
        Matcher matcher = Pattern.compile(decodeString13(0, (char) 0, 13).intern()).matcher(name);
        if (matcher.matches()) {
            String group = matcher.group(1);
            counterB = (counterA + 89) % 128;
            if (counterB % 2 == 0) {
                return group;
            }
            ((AmazonAgentBinding) null).super$hashCode();
            return group;
        }
        // String.split takes a regular expression, so the decoded separator is read as regex
        // syntax, not as a literal.
        String split[] = name.split(decodeString13(13, (char) 0, 1).intern());
        return split[split.length - 1];
    }

    /**
     * The overridden name is the version string the SDK reports, so computeName always works on
     * that version text.
     */
    @Override
    public final String getName() {
        counterB = (counterA + 91) % 128;
        String version = AdRegistration.getVersion();
        counterA = (counterB + 47) % 128;
        if (counterA % 2 == 0) {
            return version;
        }
        try {
            int i = 92 / 0;
            return version;
        } finally {
        }
    }

    /**
     * Resolves a class from its name in two stages. The first switch narrows by String.hashCode
     * and then confirms with equals, because different strings can share a hash. That stage sets
     * an index c, which stays -1 when nothing matches. The second switch turns the index into a
     * Class. A null str throws NullPointerException at hashCode.
     */
    @Override
    final Class findClassInternal(String str) {
        int c = -1;
        switch (str.hashCode()) {
            case -2007616762:
                if (str.equals(decodeString13(64, (char) 0, 30).intern())) {
                    counterB = (counterA + 35) % 128;
                    c = 3;
                }
                break;
            case -1856278195:
                if (str.equals(decodeString13(56, '\u8236', 8).intern())) {
                    c = 2;
                }
                break;
            case -1836618638:
                if (str.equals(decodeString13(14, '\ua43c', 10).intern())) {
                    c = 0;
                }
                break;
            case -1244093461:
                if (str.equals(decodeString13(24, (char) 0, 32).intern())) {
                    counterB = (counterA + 111) % 128;
                    c = 1;
                }
                break;
            case 2115:
                if (str.equals(decodeString13(94, (char) 0, 2).intern())) {
                    c = 4;
                }
                break;
            case 297297259:
                if (str.equals(decodeString13(110, (char) 0, 22).intern())) {
                    counterB = (counterA + 21) % 128;
                    c = 6;
                }
                break;
            case 320151695:
                if (str.equals(decodeString13(96, (char) 0, 14).intern())) {
                    c = 5;
                }
                break;
            case 783849221:
                if (str.equals(decodeString13(191, '\u3da2', 12).intern())) {
                    c = 12;
                }
                break;
            case 930237053:
                if (str.equals(decodeString13(174, (char) 0, 17).intern())) {
                    c = 11;
                }
                break;
            case 1036908700:
                if (str.equals(decodeString13(132, '\ub2b2', 14).intern())) {
                    c = 7;
                    counterB = (counterA + 53) % 128;
                }
                break;
            case 1165508119:
                if (str.equals(decodeString13(164, (char) 0, 10).intern())) {
                    c = 10;
                }
                break;
            case 1561344470:
                if (str.equals(decodeString13(146, (char) 0, 12).intern())) {
                    c = 8;
                }
                break;
            case 1626778063:
                if (str.equals(decodeString13(203, (char) 0, 19).intern())) {
                    c = 13;
                }
                break;
            case 1955869213:
                if (str.equals(decodeString13(158, '\u803c', 6).intern())) {
                    c = 9;
                }
                break;
            default:
                break;
        }
        // Several names share a target: indexes 0 and 1 both give AdActivity, and 2 and 3 both
        // give AdLayout. An unmatched name (c = -1) returns null, which tells the caller the class
        // is unknown.
        switch (c) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                return AdRegistration.class;
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            // The last two entries expose this file's inner wrapper types, so callers can look up
            // the wrapper classes as well as the SDK ones.
            case 12:
                return AdListenerWrapper.class;
            case 13:
                return AdActivityAdapterWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Builds a fresh map of five named handlers on each call. Every handler reads positional
     * arguments from the list and casts them. A list that is too short throws
     * IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
     */
    @Override
    final Map<String, Handler2> createHandlerMap() {
        // Final local reference to this instance. The anonymous handlers hand it to the static
        // wrap factories, which need an enclosing instance to create the inner wrappers.
        final AmazonAgentBinding amazonAgentBinding = this;
        Map<String, Handler2> hashMap = new HashMap<>();
        // This handler ignores its arguments and context and returns the bridge string.
        hashMap.put(decodeString13(222, (char) 0, 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return getBridgeString();
            }
        });
        hashMap.put(decodeString13(237, '\u6661', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Turns the first argument into an AdType constant. It yields null for an
                // unrecognised string.
                return parseAdType((String) list.get(0));
            }
        });
        hashMap.put(decodeString13(250, (char) 0, 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Has no result of its own, so the handler returns null after the listener is set.
                setAdListener((Ad) list.get(0), (AdListener) list.get(1));
                return null;
            }
        });
        // Returns a new AdListenerWrapper tied to this binding and to the current call context.
        hashMap.put(decodeString13(263, (char) 0, 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return wrapListener(amazonAgentBinding, (AdListener) list.get(0), callContext);
            }
        });
        // Returns a new AdActivityAdapterWrapper around the given adapter, tied to this binding
        // and context.
        hashMap.put(decodeString13(281, '\ud76a', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return wrapAdapter(amazonAgentBinding, (AdActivityAdapter) list.get(0), callContext);
            }
        });
        counterB = (counterA + 11) % 128;
        if (counterB % 2 == 0) {
            return hashMap;
        }
        ((AmazonAgentBinding) null).super$hashCode();
        return hashMap;
    }

    /**
     * Returns the string produced by the static method on SoomlaBridge, without changing it.
     */
    static String getBridgeString() {
        counterB = (counterA + 105) % 128;
        String str = SoomlaBridge.ﻛ();
        counterB = (counterA + 29) % 128;
        if (counterB % 2 == 0) {
            return str;
        }
        try {
            int i = 99 / 0;
            return str;
        } finally {
        }
    }

    /**
     * Uses the same hash-then-equals lookup as findClassInternal to map a string to one of five
     * AdProperties.AdType constants. Any string that matches no case returns null, and a null
     * string throws NullPointerException at hashCode.
     */
    static Enum parseAdType(String str) {
        counterA = (counterB + 37) % 128;
        int hashCode = str.hashCode();
        if (counterA % 2 == 0) {
            int size = ((Object[]) null).length;
        }
        int c = -1;
        switch (hashCode) {
            case -1386349364:
                if (str.equals(decodeString13(306, (char) 0, 30).intern())) {
                    c = 0;
                }
                break;
            case -751287757:
                if (str.equals(decodeString13(416, '\u56e3', 39).intern())) {
                    c = 4;
                }
                break;
            case 637293896:
                if (str.equals(decodeString13(386, (char) 0, 30).intern())) {
                    counterA = (counterB + 11) % 128;
                    c = 3;
                }
                break;
            case 787808173:
                if (str.equals(decodeString13(336, '\u4789', 25).intern())) {
                    c = 1;
                }
                break;
            case 787808174:
                if (str.equals(decodeString13(361, '\ud7de', 25).intern())) {
                    counterB = (counterA + 83) % 128;
                    c = 2;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return AdProperties.AdType.IMAGE_BANNER;
            case 1:
                return AdProperties.AdType.MRAID_1;
            case 2:
                return AdProperties.AdType.MRAID_2;
            case 3:
                return AdProperties.AdType.INTERSTITIAL;
            case 4:
                return AdProperties.AdType.MODELESS_INTERSTITIAL;
            default:
                return null;
        }
    }

    /**
     * Installs the listener directly on the ad. A null ad throws NullPointerException.
     */
    static void setAdListener(Ad ad, AdListener adListener) {
        counterB = (counterA + 49) % 128;
        ad.setListener(adListener);
        counterA = (counterB + 121) % 128;
        if (counterA % 2 == 0) {
            int size = ((Object[]) null).length;
        }
    }

    /**
     * binding.new creates the inner instance with binding as its enclosing object, so the
     * wrapper's owner field refers to that binding.
     */
    static AdListenerWrapper wrapListener(AmazonAgentBinding binding, AdListener adListener, CallContext callContext) {
        AdListenerWrapper wrapper = binding.new AdListenerWrapper(adListener, callContext);
        counterB = (counterA + 47) % 128;
        if (counterB % 2 != 0) {
            ((AmazonAgentBinding) null).super$hashCode();
        }
        return wrapper;
    }

    /**
     * Same as wrapListener but for activity adapters. The declared return type is Object.
     */
    static Object wrapAdapter(AmazonAgentBinding binding, AdActivityAdapter adapter, CallContext callContext) {
        AdActivityAdapterWrapper wrapper = binding.new AdActivityAdapterWrapper(adapter, callContext);
        counterB = (counterA + 33) % 128;
        if (counterB % 2 == 0) {
            return wrapper;
        }
        ((AmazonAgentBinding) null).super$hashCode();
        return wrapper;
    }

    /**
     * Returns Object-level hashCode through the superclass chain, skipping any override this class
     * might add.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Decorates an AdActivityAdapter. Each lifecycle method first reports the event name and its
     * arguments to the owner, then calls the same method on the wrapped adapter if there is one.
     * Because the report comes first, the owner sees the event even when no adapter is present or
     * the adapter throws.
     */
    class AdActivityAdapterWrapper implements AdActivityAdapter, AdEventSink {
        private static int stateB = 1;
        /**
         * This class's own decoding table, separate from the outer class's keyChars.
         */
        private static char[] keyChars = {};
        private static long keyMultiplier = -8880336299859136297L;
        private static int stateA = 0;
        /**
         * May be null. Every forwarding method checks it before delegating.
         */
        private AdActivityAdapter adapter;
        private CallContext context;
        /**
         * Explicit copy of the enclosing binding, used for every dispatchToEngine call.
         */
        private AmazonAgentBinding owner = AmazonAgentBinding.this;

        AdActivityAdapterWrapper(AdActivityAdapter adapter2, CallContext callContext) {
            this.adapter = adapter2;
            this.context = callContext;
        }

        /**
         * Passes the activity along as the event argument so the owner receives it before the
         * adapter does.
         */
        @Override
        public void setActivity(Activity activity) {
            stateA = (stateB + 107) % 128;
            this.owner.dispatchToEngine(this, this.context, decodeString(0, '\udf9b', 29).intern(), activity);
            if (this.adapter != null) {
                stateA = (stateB + 1) % 128;
                this.adapter.setActivity(activity);
                if (stateA % 2 != 0) {
                    ((AdActivityAdapterWrapper) null).super$hashCode();
                }
            }
        }

        /**
         * Each branch returns early when there is no adapter, so the call to adapter.preOnCreate
         * is reached only with a non-null adapter.
         */
        @Override
        public void preOnCreate() {
            stateA = (stateB + 1) % 128;
            if (stateA % 2 == 0) {
                this.owner.dispatchToEngine(this, this.context, decodeString(29, (char) 0, 29).intern());
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.owner.dispatchToEngine(this, this.context, decodeString(76, (char) 0, 100).intern(), new Object[1]);
                if (this.adapter == null) {
                    return;
                }
            }
            this.adapter.preOnCreate();
            stateA = (stateB + 87) % 128;
            int i = stateA % 2;
        }

        /**
         * As in preOnCreate, both dispatch branches return when the adapter is null. Both later
         * branches call adapter.onCreate.
         */
        @Override
        public void onCreate() {
            stateA = (stateB + 103) % 128;
            if (stateA % 2 != 0) {
                this.owner.dispatchToEngine(this, this.context, decodeString(39, (char) 0, 124).intern(), new Object[1]);
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.owner.dispatchToEngine(this, this.context, decodeString(58, (char) 0, 26).intern());
                if (this.adapter == null) {
                    return;
                }
            }
            stateB = (stateA + 63) % 128;
            if (stateB % 2 != 0) {
                this.adapter.onCreate();
            } else {
                this.adapter.onCreate();
                try {
                    int i = 77 / 0;
                } finally {
                }
            }
        }

        /**
         * Dispatches unconditionally, then forwards only if an adapter is present.
         */
        @Override
        public void onPause() {
            this.owner.dispatchToEngine(this, this.context, decodeString(84, '\u70f0', 25).intern());
            if (this.adapter != null) {
                stateA = (stateB + 7) % 128;
                int i = stateA % 2;
                this.adapter.onPause();
            }
            stateB = (stateA + 73) % 128;
            int i2 = stateB % 2;
        }

        @Override
        public void onResume() {
            this.owner.dispatchToEngine(this, this.context, decodeString(109, (char) 0, 26).intern());
            if (this.adapter != null) {
                stateA = (stateB + 103) % 128;
                int i = stateA % 2;
                this.adapter.onResume();
            }
            stateA = (stateB + 107) % 128;
            if (stateA % 2 == 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
            } finally {
            }
        }

        /**
         * Both branches dispatch and then forward to the adapter when it is non-null.
         */
        @Override
        public void onWindowFocusChanged() {
            stateB = (stateA + 23) % 128;
            if (stateB % 2 != 0) {
                this.owner.dispatchToEngine(this, this.context, decodeString(135, (char) 0, 38).intern());
                if (this.adapter != null) {
                    this.adapter.onWindowFocusChanged();
                }
            } else {
                this.owner.dispatchToEngine(this, this.context, decodeString(22068, (char) 0, 16).intern());
                if (this.adapter != null) {
                    this.adapter.onWindowFocusChanged();
                }
            }
            stateB = (stateA + 41) % 128;
            if (stateB % 2 != 0) {
                return;
            }
            try {
                int i = 85 / 0;
            } finally {
            }
        }

        /**
         * The adapter's onStop runs only after a dispatch and a non-null check in whichever branch
         * was taken.
         */
        @Override
        public void onStop() {
            stateB = (stateA + 75) % 128;
            if (stateB % 2 == 0) {
                this.owner.dispatchToEngine(this, this.context, decodeString(23818, (char) 0, 24).intern(), new Object[1]);
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.owner.dispatchToEngine(this, this.context, decodeString(173, (char) 0, 24).intern());
                if (this.adapter == null) {
                    return;
                }
            }
            this.adapter.onStop();
            stateA = (stateB + 5) % 128;
            int i = stateA % 2;
        }

        /**
         * Reports the destroy event before forwarding it, so the owner is told even when there is
         * no adapter.
         */
        @Override
        public void onDestroy() {
            stateA = (stateB + 121) % 128;
            int i = stateA % 2;
            this.owner.dispatchToEngine(this, this.context, decodeString(197, '\u68cd', 27).intern());
            if (this.adapter != null) {
                this.adapter.onDestroy();
                stateA = (stateB + 21) % 128;
                int i2 = stateA % 2;
            }
        }

        /**
         * Passes the new Configuration both to the owner and to the adapter.
         */
        @Override
        public void onConfigurationChanged(Configuration configuration) {
            stateB = (stateA + 97) % 128;
            if (stateB % 2 != 0) {
                this.owner.dispatchToEngine(this, this.context, decodeString(224, '\ubeb9', 40).intern(), configuration);
                if (this.adapter != null) {
                    this.adapter.onConfigurationChanged(configuration);
                }
            } else {
                String name = decodeString(5019, '\ubeb9', 45).intern();
                Object[] args = new Object[0];
                args[0] = configuration;
                this.owner.dispatchToEngine(this, this.context, name, args);
                if (this.adapter != null) {
                    this.adapter.onConfigurationChanged(configuration);
                }
            }
            stateA = (stateB + 21) % 128;
            int i = stateA % 2;
        }

        /**
         * Returns the adapter's own answer when there is one. With no adapter it falls through and
         * returns false.
         */
        @Override
        public boolean onBackPressed() {
            stateB = (stateA + 81) % 128;
            if (stateB % 2 == 0) {
                this.owner.dispatchToEngine(this, this.context, decodeString(13172, '\ucaea', 4).intern());
                if (this.adapter != null) {
                    return this.adapter.onBackPressed();
                }
            } else {
                this.owner.dispatchToEngine(this, this.context, decodeString(264, '\ucaea', 31).intern());
                if (this.adapter != null) {
                    return this.adapter.onBackPressed();
                }
            }
            stateB = (stateA + 107) % 128;
            int i = stateB % 2;
            return false;
        }

        // Decodes an obfuscated string from the key table.
        private static String decodeString(int offset, char key, int length) {
            stateB = (stateA + 7) % 128;
            int i = stateB % 2;
            char[] chars = new char[length];
            stateB = (stateA + 17) % 128;
            int i2 = stateB % 2;
            int index = 0;
            while (index < length) {
                chars[index] = (char) (keyChars[offset + index] ^ keyMultiplier * index ^ key);
                index++;
                stateB = (stateA + 51) % 128;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        /**
         * Returns the wrapped adapter, which may be null, so code that holds only the AdEventSink
         * view can reach the original object.
         */
        @Override
        public final Object getListener() {
            stateB = (stateA + 91) % 128;
            int i = stateB % 2;
            AdActivityAdapter adapter2 = this.adapter;
            stateA = (stateB + 115) % 128;
            int i2 = stateA % 2;
            return adapter2;
        }
    }

    /**
     * Decorates an AdListener. Each callback reports its event name and arguments (the ad, plus
     * properties or error where given) to the owner, then forwards to the wrapped listener if
     * there is one.
     */
    class AdListenerWrapper implements AdListener, AdEventSink {
        /**
         * Starts as an empty array, not null, so decodeString reads byteKeys and uses shortKeys
         * only if byteKeys is later set to null.
         */
        private static byte[] byteKeys = {};
        private static int stateA = 0;
        private static int xorKey = 200634626;
        private static int stateB = 1;
        private static int offsetKey = 90;
        private static int baseIndex = 200680829;
        /**
         * No initialiser, so this stays null unless it is assigned somewhere else.
         */
        private static short[] shortKeys;
        /**
         * May be null. Every callback checks it before forwarding.
         */
        private AdListener listener;
        private CallContext context;
        private AmazonAgentBinding owner = AmazonAgentBinding.this;

        AdListenerWrapper(AdListener adListener, CallContext callContext) {
            this.listener = adListener;
            this.context = callContext;
        }

        /**
         * The ad and its properties are both sent to the owner before the wrapped listener sees
         * them.
         */
        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            stateB = (stateA + 11) % 128;
            int i = stateB % 2;
            this.owner.dispatchToEngine(this, this.context, decodeString(-200634561, (byte) -63, (short) 97, -91, -200680829).intern(), ad, adProperties);
            if (this.listener != null) {
                stateB = (stateA + 17) % 128;
                int i2 = stateB % 2;
                this.listener.onAdLoaded(ad, adProperties);
                stateA = (stateB + 117) % 128;
                int i3 = stateA % 2;
            }
        }

        /**
         * Dispatches the failure with its AdError first, then forwards it when a listener is set.
         */
        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            this.owner.dispatchToEngine(this, this.context, decodeString(-200634561, (byte) 65, (short) 90, -91, -200680799).intern(), ad, adError);
            if (this.listener != null) {
                stateA = (stateB + 3) % 128;
                if (stateA % 2 != 0) {
                    this.listener.onAdFailedToLoad(ad, adError);
                    try {
                        int length = ((Object[]) null).length;
                    } finally {
                    }
                } else {
                    this.listener.onAdFailedToLoad(ad, adError);
                }
            }
            stateB = (stateA + 117) % 128;
            int i = stateB % 2;
        }

        /**
         * Whichever branch runs, it returns early on a null listener, so the onAdExpanded calls
         * below always have a listener.
         */
        @Override
        public void onAdExpanded(Ad ad) {
            stateA = (stateB + 19) % 128;
            if (stateA % 2 == 0) {
                this.owner.dispatchToEngine(this, this.context, decodeString(-200634561, (byte) -107, (short) 122, -91, -200680763).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.dispatchToEngine(this, this.context, decodeString(-200634561, (byte) 28, (short) 114, 121, -200680763).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            }
            stateA = (stateB + 97) % 128;
            if (stateA % 2 != 0) {
                this.listener.onAdExpanded(ad);
                try {
                    int i = 20 / 0;
                } finally {
                }
            } else {
                this.listener.onAdExpanded(ad);
            }
        }

        /**
         * Forwards the collapse only if a listener exists, after reporting it.
         */
        @Override
        public void onAdCollapsed(Ad ad) {
            stateB = (stateA + 115) % 128;
            int i = stateB % 2;
            this.owner.dispatchToEngine(this, this.context, decodeString(-200634561, (byte) 120, (short) 86, -91, -200680731).intern(), ad);
            if (this.listener != null) {
                this.listener.onAdCollapsed(ad);
            }
            stateA = (stateB + 95) % 128;
            int i2 = stateA % 2;
        }

        /**
         * Reports the dismissal and then forwards it when a listener is present.
         */
        @Override
        public void onAdDismissed(Ad ad) {
            stateB = (stateA + 21) % 128;
            int i = stateB % 2;
            this.owner.dispatchToEngine(this, this.context, decodeString(-200634561, (byte) 11, (short) -59, -91, -200680698).intern(), ad);
            if (this.listener != null) {
                this.listener.onAdDismissed(ad);
            }
            stateA = (stateB + 107) % 128;
            if (stateA % 2 == 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
            } finally {
            }
        }

        // Decodes an obfuscated string from the byte (or short) key table.
        private static String decodeString(int base, byte b, short s, int position, int index) {
            StringBuilder sb = new StringBuilder();
            int length = position + offsetKey;
            int flag;
            if (length == -1) {
                stateB = (stateA + 73) % 128;
                int i = stateB % 2;
                stateA = (stateB + 109) % 128;
                int i2 = stateA % 2;
                flag = 1;
            } else {
                stateB = (stateA + 99) % 128;
                int i3 = stateB % 2;
                flag = 0;
            }
            if (flag != 0) {
                stateB = (stateA + 63) % 128;
                int i4 = stateB % 2;
                if (byteKeys != null) {
                    length = (byte) (byteKeys[baseIndex + index] + offsetKey);
                } else {
                    length = (short) (shortKeys[baseIndex + index] + offsetKey);
                }
            }
            if (length > 0) {
                // Start position for walking the table. flag adds 1 when the length itself came
                // from the table. Each later step normally moves one entry backwards.
                int realIndex = index + length - 2 + baseIndex + flag;
                // The first char comes only from base + xorKey. Each later char is built from the
                // previous char combined with one table entry, adjusted by s and b.
                char x = (char) (base + xorKey);
                sb.append(x);
                for (int i5 = 1; i5 < length; i5++) {
                    stateA = (stateB + 57) % 128;
                    int i6 = stateA % 2;
                    int nextIndex;
                    int value;
                    if (byteKeys != null) {
                        stateA = (stateB + 51) % 128;
                        if (stateA % 2 != 0) {
                            nextIndex = realIndex + 9;
                            value = x << ((byte) (byteKeys[realIndex] - s) | b);
                        } else {
                            nextIndex = realIndex - 1;
                            value = x + ((byte) (byteKeys[realIndex] + s) ^ b);
                        }
                    } else {
                        nextIndex = realIndex - 1;
                        value = x + ((short) (shortKeys[realIndex] + s) ^ b);
                    }
                    x = (char) value;
                    realIndex = nextIndex;
                    sb.append(x);
                }
            }
            return sb.toString();
        }

        /**
         * Returns the wrapped listener, which may be null, giving AdEventSink users access to the
         * original callback object.
         */
        @Override
        public final Object getListener() {
            stateA = (stateB + 113) % 128;
            AdListener adListener = this.listener;
            if (stateA % 2 == 0) {
                return adListener;
            }
            try {
                int i = 37 / 0;
                return adListener;
            } finally {
            }
        }
    }
}
