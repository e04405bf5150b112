/*
 * Connects the AdColony SDK to a host bridge through three paths. findClassInternal resolves
 * requested names to SDK classes or to this file's two listener wrappers. createHandlerMap
 * registers named handlers, each of which casts its positional arguments and calls one static
 * helper that forwards to a single SDK getter or setter. The inner wrappers relay each SDK
 * callback to the owning bridge through dispatchToEngine before passing it on to the listener they
 * hold. Lookup keys and event names come from the decode, decodeEvent and decodeRewardEvent
 * routines, and static counters kept modulo 128 are updated as calls pass through.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge subclass whose three overrides supply class lookup, a display name and the handler table;
 * the static helpers below are the only targets those handlers call.
 */
public final class AdColonyWrapper extends NativeFunctionBridge {
    /**
     * Shared static counter paired with flowState: methods add a constant to one of the two and
     * store the sum modulo 128 in the other, so both stay within 0..127 and are shared by every
     * instance without any synchronization.
     */
    private static int flowCounter = 1;
    private static int flowState;
    // Encoded string table read by decode()
    private static char[] encodedChars;
    /**
     * Multiplier combined with each character index in decode; it is assigned once, in the static
     * initializer, together with encodedChars.
     */
    private static long decodeKey;

    static {
        // Copies 578 chars from a char view of a byte buffer into encodedChars, so any decode call
        // must keep offset plus length within 578. A checked exception here is rethrown unchecked
        // through sneakyThrow, and the class then fails to initialize.
        try {
            char[] chars = new char[578];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 578);
            encodedChars = chars;
            decodeKey = -2623663120666669510L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns element 0 of list as type through the inherited getArgument. The counter arithmetic
     * around that call does not affect the returned value.
     */
    static Object getFirstArgument(List list, Class type) {
        int next = flowState + 105;
        flowCounter = next % 128;
        int parity = next % 2;
        Object argument = getArgument(list, 0, type);
        int step = flowCounter + 21;
        flowState = step % 128;
        int stepParity = step % 2;
        return argument;
    }

    /**
     * Same result as getFirstArgument, namely element 0 typed through getArgument; the handler
     * that installs the reward listener uses it.
     */
    static Object readFirstArgument(List list, Class type) {
        int next = flowCounter + 109;
        flowState = next % 128;
        int parity = next % 2;
        Object argument = getArgument(list, 0, type);
        int step = flowCounter + 125;
        flowState = step % 128;
        if ((step % 2 != 0 ? 29 : 65) != 65) {
            try {
                int length = ((Object[]) null).length;
                return argument;
            } catch (Throwable e) {
                throw e;
            }
        }
        return argument;
    }

    /**
     * Passes name and agent straight to NativeFunctionBridge; nothing else is set, and the handler
     * table is built later by createHandlerMap.
     */
    public AdColonyWrapper(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Looks a name up in two stages. The switch on hashCode narrows the name to one candidate, an
     * equals test against the decoded, interned string confirms it and sets index, and the second
     * switch maps index to a class. An unknown name, or a colliding hash whose text differs,
     * leaves index at -1 and returns null. A null name throws NullPointerException from
     * hashCode().
     */
    @Override
    public final Class findClassInternal(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int one = 1;
        int zero = 0;
        // The ternaries inside the cases only turn equals into true or false. For example, (equals
        // ? 0 : one) != 0 means "not equal", so that case breaks and index stays -1.
        switch (hashCode) {
            case -2101398755:
                if ((name.equals(decode(93, '\uf9b7', 8).intern()) ? 0 : one) != 0) {
                    break;
                }
                index = 3;
                break;
            case -1776668871:
                if (name.equals(decode(252, '\0', 21).intern())) {
                    index = 12;
                }
                break;
            case -1526488704:
                if (name.equals(decode(127, '\0', 22).intern())) {
                    int step = flowCounter + 9;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    index = 6;
                }
                break;
            case -1525291860:
                if (name.equals(decode(113, '\0', 14).intern())) {
                    index = 5;
                }
                break;
            case -1455871255:
                if ((name.equals(decode(73, '\u8800', 20).intern()) ? 56 : 61) != 61) {
                    int step = flowState + 23;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    index = 2;
                }
                break;
            case -1072655317:
                if (name.equals(decode(297, '\0', 30).intern())) {
                    int step = flowCounter + 113;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    index = 14;
                }
                break;
            case -1005530530:
                if (name.equals(decode(177, '\0', 17).intern())) {
                    index = 8;
                }
                break;
            case -609160087:
                if (name.equals(decode(101, '\0', 12).intern())) {
                    int step = flowCounter + 43;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        index = 5;
                        break;
                    }
                    index = 4;
                }
                break;
            case -523281731:
                if (name.equals(decode(149, '\0', 28).intern())) {
                    index = 7;
                }
                break;
            case 527257360:
                if (name.equals(decode(28, '\0', 45).intern())) {
                    int step = flowCounter + 69;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    index = 1;
                }
                break;
            case 769558808:
                if (name.equals(decode(0, '\ubb73', 28).intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if ((!name.equals(decode(194, '\0', 20).intern()) ? 1 : zero) != 1) {
                    index = 9;
                }
                break;
            case 1029487674:
                {
                    if ((name.equals(decode(214, '\0', 18).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int step = flowCounter + 57;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    index = 10;
                    break;
                }
            case 1984955758:
                if (name.equals(decode(273, '\0', 24).intern())) {
                    index = 13;
                }
                break;
            case 2075229947:
                if (name.equals(decode(232, '\u06fa', 20).intern())) {
                    index = 11;
                }
                break;
            default:
                break;
        }
        // Indices 0 and 1 come from two different hash cases, so two distinct names resolve to
        // AdColonyInterstitialActivity. Indices 13 and 14 return this file's inner wrapper
        // classes, so the host can reach them by name as well.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return RewardListenerWrapper.class;
            case 14:
                return InterstitialListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Uses AdColony.getSDKVersion() as the name. TextUtils.isEmpty treats null and "" alike, and
     * in either case a decoded seven-char fallback is returned instead.
     */
    @Override
    public final String computeName() {
        int next = flowState + 89;
        flowCounter = next % 128;
        int parity = next % 2;
        String sdkVersion = AdColony.getSDKVersion();
        if ((TextUtils.isEmpty(sdkVersion) ? 1 : 0) != 0) {
            int step = flowCounter + 77;
            flowState = step % 128;
            int stepParity = step % 2;
            String fallback = decode(327, '\u5ef8', 7).intern();
            int tail = flowCounter + 17;
            flowState = tail % 128;
            if ((tail % 2 != 0 ? 60 : 78) != 60) {
                return fallback;
            }
            try {
                ((AdColonyWrapper) null).superHashCode();
                return fallback;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when the SDK reports a non-empty version string.
        return sdkVersion;
    }

    /**
     * Builds a new HashMap on each call, keyed by decoded, interned names. Every Handler2 casts
     * positional entries of args to the SDK type it expects, so a wrong type throws
     * ClassCastException and a list that is too short throws IndexOutOfBoundsException before any
     * SDK call.
     */
    @Override
    final Map<String, NativeFunctionBridge.Handler2> createHandlerMap() {
        Map<String, NativeFunctionBridge.Handler2> map = new HashMap<>();
        // Captured so the anonymous handlers can pass this bridge as the outer instance when they
        // construct the inner wrapper classes.
        AdColonyWrapper self = this;
        // Returns the listener currently set on the interstitial passed as argument 0.
        map.put(decode(334, '\0', 11).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getInterstitialListener((AdColonyInterstitial) args.get(0));
            }
        });
        // Wraps the listener passed as argument 0 so that SDK callbacks reach this bridge first.
        // The CallContext given to handle becomes the wrapper's scope and is handed back on every
        // dispatch.
        map.put(decode(345, '\ua2ce', 16).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.wrapInterstitialListener(self, (AdColonyInterstitialListener) args.get(0), context);
            }
        });
        // Setter handler: the interstitial is argument 0 and the listener is argument 1. It
        // returns null because the helper is void.
        map.put(decode(361, '\u20db', 11).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AdColonyWrapper.setInterstitialListener((AdColonyInterstitial) args.get(0), (AdColonyInterstitialListener) args.get(1));
                return null;
            }
        });
        map.put(decode(372, '\0', 13).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getInterstitialZoneId((AdColonyInterstitial) args.get(0));
            }
        });
        // Takes a zone id string rather than an SDK object and answers with the host's numeric
        // ad-type code.
        map.put(decode(385, '\u1a78', 9).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getZoneAdType((String) args.get(0));
            }
        });
        map.put(decode(394, '\0', 17).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getRewardListener();
            }
        });
        // Unlike the interstitial handlers, reads its listener through getFirstArgument, so the
        // typed getArgument path is used instead of a raw cast of args.get(0).
        map.put(decode(411, '\ucba9', 22).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.wrapRewardListener(self, (AdColonyRewardListener) AdColonyWrapper.getFirstArgument(args, AdColonyRewardListener.class),
                        context);
            }
        });
        // Installs the listener process-wide through AdColony.setRewardListener; passing a
        // RewardListenerWrapper here routes rewards through onReward.
        map.put(decode(433, '\0', 17).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AdColonyWrapper.setRewardListener((AdColonyRewardListener) AdColonyWrapper.readFirstArgument(args, AdColonyRewardListener.class));
                return null;
            }
        });
        // Ignores args and returns one option read from the SDK's current app options.
        map.put(decode(450, '\0', 8).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getAppOption();
            }
        });
        map.put(decode(458, '\0', 15).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getRewardAmount((AdColonyReward) args.get(0));
            }
        });
        map.put(decode(473, '\u6b79', 13).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getRewardName((AdColonyReward) args.get(0));
            }
        });
        map.put(decode(486, '\u0601', 15).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getRewardZoneId((AdColonyReward) args.get(0));
            }
        });
        map.put(decode(501, '\0', 15).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.isRewardSuccess((AdColonyReward) args.get(0));
            }
        });
        map.put(decode(516, '\u4207', 11).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getZoneType((AdColonyZone) args.get(0));
            }
        });
        // Unlike computeName, returns the raw SDK version with no fallback for empty values.
        map.put(decode(527, '\0', 21).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.fetchSdkVersion();
            }
        });
        map.put(decode(548, '\u2797', 10).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getCustomMessageText((AdColonyCustomMessage) args.get(0));
            }
        });
        map.put(decode(558, '\0', 14).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AdColonyWrapper.getCustomMessageType((AdColonyCustomMessage) args.get(0));
            }
        });
        // Counter update made after all entries are in place; it does not affect the returned map.
        int next = flowState + 111;
        flowCounter = next % 128;
        int parity = next % 2;
        return map;
    }

    /**
     * Reads interstitial.getListener() and returns it unchanged; a null interstitial throws
     * NullPointerException before anything is returned.
     */
    static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        int next = flowCounter + 99;
        flowState = next % 128;
        int parity = next % 2;
        AdColonyInterstitialListener listener = interstitial.getListener();
        int step = flowCounter + 3;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return listener;
        }
        try {
            int length = ((Object[]) null).length;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates an InterstitialListenerWrapper whose outer instance is wrapper, not the caller.
     * listener may be null, in which case the wrapper only reports events to the bridge.
     */
    static InterstitialListenerWrapper wrapInterstitialListener(AdColonyWrapper wrapper, AdColonyInterstitialListener listener, CallContext context) {
        InterstitialListenerWrapper wrapped = wrapper.new InterstitialListenerWrapper(listener, context);
        int next = flowCounter + 59;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int unused = 24 / 0;
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapped;
    }

    /**
     * Passes the listener straight to interstitial.setListener, so whatever the host supplies,
     * wrapped or not, becomes the object the SDK calls back.
     */
    static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        int next = flowState + 43;
        flowCounter = next % 128;
        int marker = next % 2 == 0 ? 1 : 0;
        interstitial.setListener(listener);
        if (marker == 1) {
            try {
                int unused = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the zone id that the interstitial reports.
     */
    static String getInterstitialZoneId(AdColonyInterstitial interstitial) {
        int next = flowState + 61;
        flowCounter = next % 128;
        int marker = next % 2 == 0 ? 42 : 62;
        String zoneId = interstitial.getZoneID();
        if (marker == 42) {
            try {
                int unused = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = flowState + 89;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return zoneId;
    }

    /**
     * Maps a zone to the host's codes. isRewarded() true gives 1, the test 1 != 1 fails, and
     * REWARDED_VIDEO's value is returned; false gives 0 and returns INTERSTITIAL's value. No other
     * ad type is produced.
     */
    static int getZoneAdType(String zoneId) {
        int next = flowState + 109;
        flowCounter = next % 128;
        int parity = next % 2;
        if ((AdColony.getZone(zoneId).isRewarded() ? 1 : 0) != 1) {
            return Advertising.AdType.INTERSTITIAL.getValue();
        }
        int value = Advertising.AdType.REWARDED_VIDEO.getValue();
        int step = flowState + 105;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return value;
    }

    /**
     * Returns the SDK's global reward listener; both parity branches make the same
     * getRewardListener call.
     */
    static AdColonyRewardListener getRewardListener() {
        int next = flowState + 5;
        flowCounter = next % 128;
        AdColonyRewardListener rewardListener;
        if ((next % 2 == 0 ? 87 : 50) != 87) {
            rewardListener = AdColony.getRewardListener();
        } else {
            rewardListener = AdColony.getRewardListener();
            try {
                ((AdColonyWrapper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardListener;
    }

    /**
     * Creates a RewardListenerWrapper bound to wrapper as its outer instance, holding listener and
     * the caller's CallContext.
     */
    static RewardListenerWrapper wrapRewardListener(AdColonyWrapper wrapper, AdColonyRewardListener listener, CallContext context) {
        RewardListenerWrapper wrapped = wrapper.new RewardListenerWrapper(listener, context);
        int next = flowState + 111;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 65 / 0;
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapped;
    }

    /**
     * Installs listener as the SDK's single global reward listener. The parity-derived marker is
     * computed before the SDK call.
     */
    static void setRewardListener(AdColonyRewardListener listener) {
        int next = flowState + 9;
        flowCounter = next % 128;
        int marker = next % 2 == 0 ? 0 : 1;
        AdColony.setRewardListener(listener);
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads one entry from AdColony.getAppOptions() with a decoded key whose offset and length
     * depend on the parity of flowState + 63. For example, flowState 0 gives next 63, which is
     * odd, so the test yields 90 and the key uses offset 572 with length 6, the last six chars of
     * the 578-char table.
     */
    static Object getAppOption() {
        int next = flowState + 63;
        flowCounter = next % 128;
        AdColonyAppOptions appOptions;
        int offset;
        int length;
        if ((next % 2 == 0 ? 93 : 90) != 90) {
            appOptions = AdColony.getAppOptions();
            offset = 3528;
            length = 98;
        } else {
            appOptions = AdColony.getAppOptions();
            offset = 572;
            length = 6;
        }
        return appOptions.getOption(decode(offset, '\u8264', length).intern());
    }

    /**
     * Returns the amount stored in the reward object from the SDK callback.
     */
    static int getRewardAmount(AdColonyReward reward) {
        int next = flowCounter + 59;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 83 : 16;
        int rewardAmount = reward.getRewardAmount();
        if (marker == 83) {
            try {
                int unused = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardAmount;
    }

    /**
     * Returns the reward's name string as the SDK reports it.
     */
    static String getRewardName(AdColonyReward reward) {
        int next = flowCounter + 63;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        String rewardName = reward.getRewardName();
        if (marker != 0) {
            try {
                int unused = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardName;
    }

    /**
     * Returns the zone id that the reward was granted for.
     */
    static String getRewardZoneId(AdColonyReward reward) {
        int next = flowState + 47;
        flowCounter = next % 128;
        int parity = next % 2;
        String zoneId = reward.getZoneID();
        int step = flowState + 95;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return zoneId;
    }

    /**
     * Returns reward.success(); the counters updated around it do not affect the result.
     */
    static boolean isRewardSuccess(AdColonyReward reward) {
        int next = flowState + 67;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean success = reward.success();
        int step = flowCounter + 51;
        flowState = step % 128;
        int stepParity = step % 2;
        return success;
    }

    /**
     * Returns the integer zone type of zone, unchanged.
     */
    static int getZoneType(AdColonyZone zone) {
        int next = flowState + 87;
        flowCounter = next % 128;
        int marker = next % 2 == 0 ? 17 : 80;
        int zero = 0;
        int zoneType = zone.getZoneType();
        if (marker == 17) {
            try {
                int unused = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = flowState + 41;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 1) {
            return zoneType;
        }
        try {
            ((AdColonyWrapper) null).superHashCode();
            return zoneType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns AdColony.getSDKVersion() as is, with no empty check.
     */
    static String fetchSdkVersion() {
        int next = flowState + 65;
        flowCounter = next % 128;
        int parity = next % 2;
        String sdkVersion = AdColony.getSDKVersion();
        int step = flowState + 95;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return sdkVersion;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkVersion;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the message body of a custom message.
     */
    static String getCustomMessageText(AdColonyCustomMessage message) {
        int next = flowCounter + 41;
        flowState = next % 128;
        int parity = next % 2;
        String text = message.getMessage();
        int step = flowCounter + 15;
        flowState = step % 128;
        int stepParity = step % 2;
        return text;
    }

    /**
     * Returns the type string of a custom message.
     */
    static String getCustomMessageType(AdColonyCustomMessage message) {
        int next = flowCounter + 39;
        flowState = next % 128;
        int parity = next % 2;
        int one = 1;
        int marker = parity != 0 ? 1 : 0;
        String type = message.getType();
        if (marker != 0) {
            try {
                ((AdColonyWrapper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = flowCounter + 87;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : one) != 0) {
            try {
                ((AdColonyWrapper) null).superHashCode();
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    // Decodes a string from the encoded character table
    private static String decode(int offset, char mask, int length) {
        // Parity of flowCounter + 113 selects the starting index. When it is even, index starts at
        // 0 and the characters are filled from 0 upward.
        int next = flowCounter + 113;
        flowState = next % 128;
        char[] chars;
        int index;
        if ((next % 2 != 0 ? 85 : 42) != 42) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (true) {
            // The ternary only tests index < length. A length of 0 skips the loop and returns an
            // empty string without reading the table.
            if ((index < length ? 50 : 0) != 50) {
                String result = new String(chars);
                int step = flowCounter + 103;
                flowState = step % 128;
                if (step % 2 != 0) {
                    try {
                        int unused = 97 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            int step = flowCounter + 79;
            flowState = step % 128;
            if ((step % 2 != 0 ? 52 : 17) != 17) {
                chars[index] = (char) (int) ((encodedChars[offset / index] + (index ^ decodeKey)) * mask);
                index += 29;
                continue;
            }
            // Builds each char as encodedChars[offset + index] XOR (index * decodeKey) XOR mask.
            // Multiplication binds tighter than XOR, the char is widened to long, and the (int)
            // then (char) casts keep the low 16 bits, so a mask of '\0' leaves the result
            // unchanged.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            index++;
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, so checked
     * exceptions pass through unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(t) where the compiler needs a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reward listener that the SDK can hold directly. It keeps the host's listener in
     * ListenerHolder and reports each reward to the owning bridge before forwarding it.
     */
    class RewardListenerWrapper extends ListenerHolder<AdColonyRewardListener> implements AdColonyRewardListener {
        /**
         * Counters private to this class, kept apart from the outer flowCounter and flowState but
         * following the same modulo-128 rule.
         */
        private static int rewardFlowState;
        /**
         * Subtracted from every char in decodeRewardEvent; together with the delta of 248 used in
         * onReward, the net shift per char is +100, wrapping modulo 65536.
         */
        private static int charShift = 148;
        private static int rewardFlowCounter = 1;
        private AdColonyWrapper owner;
        /**
         * CallContext of the call that created this wrapper; it is passed back on every dispatch,
         * so the bridge can tie an event to its origin.
         */
        private CallContext scope;

        RewardListenerWrapper(AdColonyRewardListener engineListener, CallContext scope) {
            super(engineListener);
            this.owner = AdColonyWrapper.this;
            this.scope = scope;
        }

        /**
         * Sends the reward to owner.dispatchToEngine under a decoded event name, then passes it to
         * the held listener if there is one. The bridge always sees the reward first.
         */
        @Override
        public void onReward(AdColonyReward reward) {
            int next = rewardFlowCounter + 83;
            rewardFlowState = next % 128;
            int parity = next % 2;
            this.owner.dispatchToEngine(this, this.scope,
                    decodeRewardEvent(true, 20, 31, 248,
                    "")
                    .intern(), reward);
            if ((getListener() != null ? 7 : 4) != 4) {
                ((AdColonyRewardListener) getListener()).onReward(reward);
                int step = rewardFlowCounter + 113;
                rewardFlowState = step % 128;
                int stepParity = step % 2;
            }
        }

        // Shifts, rotates and optionally reverses the characters of the source string
        private static String decodeRewardEvent(boolean reverse, int rotation, int length, int delta, String source) {
            Object chars = source;
            int next = rewardFlowState + 77;
            rewardFlowCounter = next % 128;
            int parity = next % 2;
            if ((source != null ? 60 : 6) == 60) {
                int step = rewardFlowState + 81;
                rewardFlowCounter = step % 128;
                int stepParity = step % 2;
                chars = source.toCharArray();
            }
            // A null source leaves input null, so any length above 0 throws NullPointerException
            // in the loop below.
            char[] input = (char[]) chars;
            char[] output = new char[length];
            int step = rewardFlowState + 59;
            rewardFlowCounter = step % 128;
            int stepParity = step % 2;
            int reverseIndex = 0;
            for (int index = 0; index < length; index++) {
                output[index] = (char) (input[index] + delta);
                output[index] -= charShift;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                // The first arraycopy moves copy[0..rotation) to the tail and the second moves
                // copy[rotation..length) to the front.
                int remaining = length - rotation;
                System.arraycopy(copy, 0, output, remaining, rotation);
                System.arraycopy(copy, rotation, output, 0, remaining);
            }
            if (reverse) {
                int tail = rewardFlowCounter + 85;
                rewardFlowState = tail % 128;
                int tailParity = tail % 2;
                char[] reversed = new char[length];
                for (; reverseIndex < length; reverseIndex++) {
                    reversed[reverseIndex] = output[length - reverseIndex - 1];
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    /**
     * Listener subclass handed to SDK interstitials. Each callback override reports the event and
     * its arguments to owner.dispatchToEngine under a decoded name, then calls the same method on
     * engineListener when that is non-null; getListener exposes that held listener.
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements AdEventSink {
        private static int listenerFlowState;
        private static int listenerFlowCounter = 1;
        /**
         * Character table and multiplier read by decodeEvent, using the same XOR scheme as decode.
         */
        private static char[] eventChars = {};
        private static long eventKey = -7892305621452599095L;
        private AdColonyWrapper owner;
        /**
         * The host's own listener, which may be null; every forward checks it first, so a null
         * listener only stops the forwarding.
         */
        private AdColonyInterstitialListener engineListener;
        private final CallContext scope;

        InterstitialListenerWrapper(AdColonyInterstitialListener engineListener, CallContext scope) {
            this.owner = AdColonyWrapper.this;
            this.engineListener = engineListener;
            this.scope = scope;
        }

        /**
         * Reports the filled interstitial to the bridge, then forwards it. The test 10 == 10 holds
         * exactly when engineListener is non-null.
         */
        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            int next = listenerFlowCounter + 109;
            listenerFlowState = next % 128;
            int parity = next % 2;
            this.owner.dispatchToEngine(this, this.scope, decodeEvent(0, '\u3e31', 44).intern(), interstitial);
            if ((this.engineListener != null ? 10 : 14) == 10) {
                int step = listenerFlowState + 1;
                listenerFlowCounter = step % 128;
                int stepParity = step % 2;
                this.engineListener.onRequestFilled(interstitial);
            }
        }

        /**
         * Reports the zone that went unfilled under a decoded event name, then forwards to
         * engineListener only when it is set.
         */
        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int next = listenerFlowState + 53;
            listenerFlowCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                this.owner.dispatchToEngine(this, this.scope, decodeEvent(44, '\u9f02', 47).intern(), zone);
                if ((this.engineListener != null ? 12 : 53) != 53) {
                    this.engineListener.onRequestNotFilled(zone);
                }
            } else {
                AdColonyWrapper target = this.owner;
                CallContext context = this.scope;
                String event = decodeEvent(92, '\u9f02', 57).intern();
                Object[] args = new Object[0];
                args[1] = zone;
                target.dispatchToEngine(this, context, event, args);
                if ((this.engineListener != null ? 54 : zero) != 0) {
                    this.engineListener.onRequestNotFilled(zone);
                }
            }
            int step = listenerFlowState + 27;
            listenerFlowCounter = step % 128;
            int stepParity = step % 2;
        }

        /**
         * Builds the one-element args array by hand, which matches what the varargs form of
         * dispatchToEngine receives elsewhere.
         */
        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            int next = listenerFlowState + 111;
            listenerFlowCounter = next % 128;
            int parity = next % 2;
            AdColonyWrapper target = this.owner;
            CallContext context = this.scope;
            String event = decodeEvent(91, '\uba01', 37).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = interstitial;
            target.dispatchToEngine(this, context, event, args);
            // The value 89 is chosen only for a non-null listener, so the forward and its counter
            // update are skipped when none is held.
            if ((this.engineListener != null ? 89 : 56) != 56) {
                this.engineListener.onOpened(interstitial);
                int step = listenerFlowState + 25;
                listenerFlowCounter = step % 128;
                int stepParity = step % 2;
            }
            int tail = listenerFlowCounter + 25;
            listenerFlowState = tail % 128;
            if ((tail % 2 == 0 ? 93 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both parity branches report the closed interstitial first and then forward it only when
         * engineListener is non-null.
         */
        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            int next = listenerFlowCounter + 37;
            listenerFlowState = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                this.owner.dispatchToEngine(this, this.scope, decodeEvent(24174, '\0', 26).intern(), interstitial);
                if ((this.engineListener != null ? 64 : 88) == 64) {
                    this.engineListener.onClosed(interstitial);
                }
            } else {
                this.owner.dispatchToEngine(this, this.scope, decodeEvent(128, '\0', 37).intern(), interstitial);
                if (this.engineListener != null) {
                    this.engineListener.onClosed(interstitial);
                }
            }
            int step = listenerFlowState + 1;
            listenerFlowCounter = step % 128;
            if (step % 2 == 0) {
                try {
                    int unused = 4 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the interstitial, the product id and the engagement type, boxed as Integer, to
         * the bridge. It returns early without forwarding when engineListener is null.
         */
        @Override
        public void onIAPEvent(AdColonyInterstitial interstitial, String productId, int engagementType) {
            int next = listenerFlowCounter + 71;
            listenerFlowState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                AdColonyWrapper target = this.owner;
                CallContext context = this.scope;
                String event = decodeEvent(1871, '\0', 78).intern();
                Object[] args = new Object[4];
                args[1] = interstitial;
                args[1] = productId;
                args[3] = engagementType;
                target.dispatchToEngine(this, context, event, args);
                if ((this.engineListener != null ? 29 : 12) == 12) {
                    return;
                }
            } else {
                this.owner.dispatchToEngine(this, this.scope, decodeEvent(165, '\0', 39).intern(), interstitial, productId, Integer.valueOf(engagementType));
                if (this.engineListener == null) {
                    return;
                }
            }
            int step = listenerFlowCounter + 15;
            listenerFlowState = step % 128;
            int stepParity = step % 2;
            // Reached only with a non-null engineListener, after the bridge has already been
            // notified.
            this.engineListener.onIAPEvent(interstitial, productId, engagementType);
        }

        @Override
        public void onExpiring(AdColonyInterstitial interstitial) {
            int next = listenerFlowState + 53;
            listenerFlowCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            // The labeled block lets the null-listener case break past the forward while still
            // running the counter update at the end.
            forward: {
                if (parity == 0) {
                    AdColonyWrapper target = this.owner;
                    CallContext context = this.scope;
                    String event = decodeEvent(4367, '\u8400', 36).intern();
                    Object[] args = new Object[1];
                    args[1] = interstitial;
                    target.dispatchToEngine(this, context, event, args);
                    if ((this.engineListener != null ? 9 : 26) != 9) {
                        break forward;
                    }
                } else {
                    // Reports the expiring interstitial under a decoded event name, then leaves
                    // the block if there is no listener to forward to.
                    this.owner.dispatchToEngine(this, this.scope, decodeEvent(204, '\u8400', 39).intern(), interstitial);
                    if (this.engineListener == null) {
                        break forward;
                    }
                }
                int step = listenerFlowCounter + 81;
                listenerFlowState = step % 128;
                if (step % 2 != 0) {
                    this.engineListener.onExpiring(interstitial);
                    try {
                        ((InterstitialListenerWrapper) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.engineListener.onExpiring(interstitial);
                }
            }
            int tail = listenerFlowState + 89;
            listenerFlowCounter = tail % 128;
            if ((tail % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports that the user left the app through this ad, then forwards; the test != 1 holds
         * exactly when engineListener is non-null.
         */
        @Override
        public void onLeftApplication(AdColonyInterstitial interstitial) {
            int next = listenerFlowCounter + 101;
            listenerFlowState = next % 128;
            int parity = next % 2;
            this.owner.dispatchToEngine(this, this.scope, decodeEvent(243, '\0', 46).intern(), interstitial);
            if ((this.engineListener == null ? 1 : 0) != 1) {
                this.engineListener.onLeftApplication(interstitial);
                int step = listenerFlowState + 39;
                listenerFlowCounter = step % 128;
                int stepParity = step % 2;
            }
        }

        /**
         * Each parity branch reports the click under a decoded name and returns early without a
         * listener; the shared forward below runs only with one.
         */
        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            int next = listenerFlowState + 87;
            listenerFlowCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 1) {
                this.owner.dispatchToEngine(this, this.scope, decodeEvent(5552, '\0', 87).intern(), interstitial);
                if (this.engineListener == null) {
                    return;
                }
            } else {
                this.owner.dispatchToEngine(this, this.scope, decodeEvent(289, '\0', 38).intern(), interstitial);
                if ((this.engineListener != null ? 0 : one) != 0) {
                    return;
                }
            }
            int step = listenerFlowState + 91;
            listenerFlowCounter = step % 128;
            int stepParity = step % 2;
            this.engineListener.onClicked(interstitial);
        }

        /**
         * Reports the audio stop, then forwards it to engineListener with the counter update in
         * between.
         */
        @Override
        public void onAudioStopped(AdColonyInterstitial interstitial) {
            int next = listenerFlowCounter + 49;
            listenerFlowState = next % 128;
            int parity = next % 2;
            this.owner.dispatchToEngine(this, this.scope, decodeEvent(327, '\ua675', 43).intern(), interstitial);
            if ((this.engineListener != null ? 70 : 98) != 98) {
                int step = listenerFlowCounter + 25;
                listenerFlowState = step % 128;
                int stepParity = step % 2;
                this.engineListener.onAudioStopped(interstitial);
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial interstitial) {
            // Unlike the other callbacks, dispatches before any counter update, so the bridge is
            // notified whatever the counter state.
            this.owner.dispatchToEngine(this, this.scope, decodeEvent(370, '\uc01f', 43).intern(), interstitial);
            if ((this.engineListener != null ? 52 : 27) == 52) {
                int next = listenerFlowState + 21;
                listenerFlowCounter = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    this.engineListener.onAudioStarted(interstitial);
                } else {
                    this.engineListener.onAudioStarted(interstitial);
                    try {
                        ((InterstitialListenerWrapper) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int tail = listenerFlowState + 21;
            listenerFlowCounter = tail % 128;
            if ((tail % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int unused = 84 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns engineListener, which may be null; both parity branches read the same field.
         */
        @Override
        public final Object getListener() {
            int next = listenerFlowState + 81;
            listenerFlowCounter = next % 128;
            AdColonyInterstitialListener listener;
            if ((next % 2 == 0 ? 11 : 66) != 66) {
                listener = this.engineListener;
                try {
                    ((InterstitialListenerWrapper) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.engineListener;
            }
            return listener;
        }

        // Decodes an event name from the encoded character table
        private static String decodeEvent(int offset, char mask, int length) {
            char[] chars = new char[length];
            int index = 0;
            int next = listenerFlowCounter + 97;
            listenerFlowState = next % 128;
            while (true) {
                int parity = next % 2;
                if ((index < length ? 37 : 91) != 37) {
                    return new String(chars);
                }
                chars[index] = (char) (int) (eventChars[offset + index] ^ index * eventKey ^ mask);
                index++;
                next = listenerFlowState + 11;
                listenerFlowCounter = next % 128;
            }
        }

        /**
         * Returns the superclass hashCode for this wrapper, bypassing any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the superclass hashCode for this bridge instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
