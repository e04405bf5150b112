/*
 * Connects the Fyber ad SDK to the engine behind NativeFunctionBridge. findClassInternal resolves
 * incoming class names to SDK classes and to this file's wrapper classes. createHandlerMap exposes
 * named handlers that read ad, currency and enum values or wrap SDK callbacks. Each wrapper
 * reports every callback to the bridge through dispatchToEngine first, then forwards it to the
 * callback it wraps, which getListener returns. Every name is compared against strings rebuilt at
 * run time from encoded tables, so the static initializer must fill encodedChars before any
 * lookup. The static methods share and update the flowCounter and flowMirror pair.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides computeName, findClassInternal and createHandlerMap of NativeFunctionBridge, and
 * defines four inner wrapper classes. Instances are built by the bridge through the qualified new
 * form, so each wrapper knows which bridge to report to. This class adds no instance fields of its
 * own; everything it keeps beyond what the superclass holds lives in static fields.
 */
public final class FyberEventBridge extends NativeFunctionBridge {
    // Branch-selection state; the parity of these counters picks between code paths.
    private static int flowCounter = 1;
    /**
     * Every assignment here reduces a small non-negative sum modulo 128, so the value stays in
     * 0..127 and never overflows. flowCounter is bounded the same way after its first update.
     */
    private static int flowMirror;
    /**
     * Table of 1616 chars that decodeString slices by offset and length. The offsets used in this
     * class run up to 1581 with length 35, and 1581 + 35 = 1616, so the largest slice ends exactly
     * at the end of the table.
     */
    private static char[] encodedChars;
    /**
     * Mixes each decoded char with its position: char i is XORed with i * decodeKey, and the
     * product is narrowed to char at the end, so only its low 16 bits matter.
     */
    private static long decodeKey;

    static {
        // Runs once when the class is initialized, before any decodeString call can happen.
        // ByteBuffer reads the bytes two at a time as big-endian chars, its default order, into
        // the fixed 1616-char table. Any Throwable, including a checked charset exception, is
        // rethrown unchecked through sneakyThrow, so a failure here surfaces as this class failing
        // to initialize, not as a bad table.
        try {
            char[] chars = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1616);
            encodedChars = chars;
            decodeKey = -2664842634020518616L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes name and agent straight to NativeFunctionBridge. This class keeps no per-instance
     * state beyond what the superclass holds.
     */
    public FyberEventBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Reports the SDK's RELEASE_VERSION_STRING as the bridge name. The counter arithmetic around
     * the read does not touch the result. Starting from flowCounter = 1, step is 1 + 51 = 52, so
     * flowMirror becomes 52 both times, because flowCounter itself is not changed in between.
     */
    @Override
    public final String computeName() {
        int step = flowCounter + 51;
        flowMirror = step % 128;
        String version = Fyber.RELEASE_VERSION_STRING;
        int next = flowCounter + 51;
        flowMirror = next % 128;
        return version;
    }

    /**
     * Resolves a class name in two stages. The first switch uses the hash code to pick one
     * candidate string, and equals confirms it, so a different name that shares the hash falls to
     * -1. The second switch turns the index into a class. Several indexes share a class: 2 and 3
     * both yield InterstitialActivity, 4 and 5 RewardedVideoActivity, 6 and 7 OfferWallActivity.
     * Any unmatched name returns null.
     */
    @Override
    final Class findClassInternal(String name) {
        int index;
        // name must be non-null, because hashCode is called on it directly before any comparison.
        switch (name.hashCode()) {
            case -2030618966:
                // Each candidate is decoded afresh on every lookup. intern makes repeated decodes
                // of the same text return one shared instance, but the match itself still relies
                // on equals, not on identity.
                index = name.equals(decodeString(182, '\ubcbb', 35).intern()) ? 7 : -1;
                break;
            case -2015334886:
                index = name.equals(decodeString(296, '\0', 8).intern()) ? 14 : -1;
                break;
            case -1845392259:
                index = name.equals(decodeString(408, '\0', 23).intern()) ? 21 : -1;
                break;
            case -1704786309:
                index = name.equals(decodeString(34, '\ucdfc', 20).intern()) ? 2 : -1;
                break;
            case -1677289343:
                index = name.equals(decodeString(249, '\0', 23).intern()) ? 10 : -1;
                break;
            case -1590466717:
                index = name.equals(decodeString(123, '\0', 42).intern()) ? 5 : -1;
                break;
            case -1218674746:
                index = name.equals(decodeString(5, '\ud98e', 29).intern()) ? 1 : -1;
                break;
            case -1069386728:
                index = name.equals(decodeString(457, '\u4a69', 31).intern()) ? 24 : -1;
                break;
            case -590903476:
                // Besides matching, this entry advances flowCounter from flowMirror before it
                // settles on index 18, AdvertiserReporter. The counter step does not change which
                // class is returned.
                if (name.equals(decodeString(353, '\0', 18).intern())) {
                    int step = flowMirror + 49;
                    flowCounter = step % 128;
                    index = 18;
                } else {
                    index = -1;
                }
                break;
            case -362395391:
                index = name.equals(decodeString(272, '\0', 8).intern()) ? 11 : -1;
                break;
            case -323208911:
                if (name.equals(decodeString(232, '\0', 17).intern())) {
                    int step = flowCounter + 5;
                    flowMirror = step % 128;
                    index = step % 2 != 0 ? 58 : 9;
                } else {
                    index = -1;
                }
                break;
            case -201835610:
                index = name.equals(decodeString(488, '\0', 17).intern()) ? 25 : -1;
                break;
            case -196693421:
                if (name.equals(decodeString(524, '\u9654', 25).intern())) {
                    int step = flowMirror + 23;
                    flowCounter = step % 128;
                    index = step % 2 == 0 ? 32 : 27;
                } else {
                    index = -1;
                }
                break;
            case -181896420:
                index = name.equals(decodeString(102, '\u0125', 21).intern()) ? 4 : -1;
                break;
            case 2115:
                index = name.equals(decodeString(280, '\u75a4', 2).intern()) ? 12 : -1;
                break;
            case 68348604:
                index = name.equals(decodeString(0, '\u3493', 5).intern()) ? 0 : -1;
                break;
            case 76098108:
                index = name.equals(decodeString(452, '\0', 5).intern()) ? 23 : -1;
                break;
            case 320151695:
                if (name.equals(decodeString(282, '\0', 14).intern())) {
                    int step = flowCounter + 25;
                    flowMirror = step % 128;
                    index = step % 2 != 0 ? 20 : 13;
                } else {
                    index = -1;
                }
                break;
            case 373332099:
                index = name.equals(decodeString(505, '\u3ecb', 19).intern()) ? 26 : -1;
                break;
            case 489039313:
                if (name.equals(decodeString(304, '\0', 13).intern())) {
                    int step = flowMirror + 89;
                    flowCounter = step % 128;
                    index = 15;
                } else {
                    index = -1;
                }
                break;
            case 701989717:
                index = name.equals(decodeString(165, '\u4956', 17).intern()) ? 6 : -1;
                break;
            case 737393874:
                if (name.equals(decodeString(431, '\u993b', 21).intern())) {
                    int step = flowCounter + 113;
                    flowMirror = step % 128;
                    index = 22;
                } else {
                    index = -1;
                }
                break;
            case 744682079:
                index = name.equals(decodeString(317, '\0', 24).intern()) ? 16 : -1;
                break;
            case 1059150716:
                index = name.equals(decodeString(371, '\u980f', 15).intern()) ? 19 : -1;
                break;
            case 1171191775:
                if (name.equals(decodeString(54, '\0', 48).intern())) {
                    int step = flowCounter + 111;
                    flowMirror = step % 128;
                    index = 3;
                } else {
                    index = -1;
                }
                break;
            case 1419784148:
                index = name.equals(decodeString(217, '\u574d', 15).intern()) ? 8 : -1;
                break;
            case 1443529945:
                index = name.equals(decodeString(341, '\u2e22', 12).intern()) ? 17 : -1;
                break;
            case 2088355077:
                index = name.equals(decodeString(386, '\u714e', 22).intern()) ? 20 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 24 through 27 resolve to this file's own wrapper classes. This lets the engine
        // name them the same way it names SDK classes.
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return RequestCallback.class;
            case 9:
                return AdRequestCallback.class;
            case 10:
                return VirtualCurrencyCallback.class;
            case 11:
                return Reporter.class;
            case 12: {
                Class<Ad> adClass = Ad.class;
                int step = flowCounter + 45;
                flowMirror = step % 128;
                return adClass;
            }
            case 13:
                return InterstitialAd.class;
            case 14:
                return AdFormat.class;
            case 15:
                return TPNVideoEvent.class;
            case 16:
                return TPNVideoValidationResult.class;
            case 17:
                return RequestError.class;
            case 18:
                return AdvertiserReporter.class;
            case 19:
                return InstallReporter.class;
            case 20:
                return RewardedActionReporter.class;
            case 21:
                return VirtualCurrencyResponse.class;
            case 22:
                return OnVideoCachedListener.class;
            case 23:
                return Offer.class;
            case 24:
                return UserActivityListenerWrapper.class;
            case 25:
                return RequestCallbackWrapper.class;
            case 26:
                return AdRequestCallbackWrapper.class;
            case 27:
                return VirtualCurrencyCallbackWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Builds a fresh HashMap of 14 handlers keyed by decoded names. Each handler takes its single
     * input from list.get(0) and casts it to the type its helper expects. A value of the wrong
     * type fails with ClassCastException inside the handler.
     */
    @Override
    final Map<String, Handler2> createHandlerMap() {
        Map<String, Handler2> map = new HashMap<String, Handler2>();
        // Captured as a local so the four wrapping handlers can create inner-class wrappers bound
        // to this bridge. Inside an anonymous Handler2, the keyword this would mean the handler,
        // not the bridge.
        final FyberEventBridge bridge = this;
        // The first three handlers read from an Ad: its format, its placement id, and whether it
        // can start.
        map.put(decodeString(549, '\u71a1', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return adFormatOf((Ad) list.get(0));
            }
        });
        map.put(decodeString(560, '\0', 14).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return placementIdOf((Ad) list.get(0));
            }
        });
        map.put(decodeString(574, '\u9aa7', 8).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return canStart((Ad) list.get(0));
            }
        });
        // These four turn a constant name from the engine into the matching SDK enum value. Each
        // returns null when no name matches.
        map.put(decodeString(582, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return parseAdFormat((String) list.get(0));
            }
        });
        map.put(decodeString(597, '\uef61', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return parseVideoEvent((String) list.get(0));
            }
        });
        map.put(decodeString(617, '\u5ce2', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return parseValidationResult((String) list.get(0));
            }
        });
        map.put(decodeString(648, '\u14fd', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return parseRequestError((String) list.get(0));
            }
        });
        // These three read the fields of a VirtualCurrencyResponse. The double from deltaOfCoins
        // is boxed when the handler returns it as Object.
        map.put(decodeString(667, '\u1c58', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return deltaOfCoins((VirtualCurrencyResponse) list.get(0));
            }
        });
        map.put(decodeString(682, '\u2afd', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return currencyIdOf((VirtualCurrencyResponse) list.get(0));
            }
        });
        map.put(decodeString(695, '\u27e6', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return currencyNameOf((VirtualCurrencyResponse) list.get(0));
            }
        });
        // The last four wrap an engine-supplied SDK callback, which may be null, together with the
        // CallContext of this call. Later SDK events on the wrapper are then routed back with that
        // same context.
        map.put(decodeString(710, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return wrapRequestCallback(bridge, (RequestCallback) list.get(0), context);
            }
        });
        map.put(decodeString(733, '\0', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return wrapAdRequestCallback(bridge, (AdRequestCallback) list.get(0), context);
            }
        });
        map.put(decodeString(758, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return wrapCurrencyCallback(bridge, (VirtualCurrencyCallback) list.get(0), context);
            }
        });
        map.put(decodeString(789, '\0', 37).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return wrapUserActivityListener(bridge, (MediationUserActivityListener) list.get(0), context);
            }
        });
        int step = flowCounter + 69;
        flowMirror = step % 128;
        return map;
    }

    /**
     * Returns the ad's format as the SDK reports it. ad must be non-null, because getAdFormat is
     * called on it directly.
     */
    static AdFormat adFormatOf(Ad ad) {
        int step = flowMirror + 123;
        flowCounter = step % 128;
        boolean trap = step % 2 == 0;
        AdFormat adFormat = ad.getAdFormat();
        if (trap) {
            int ignored = 25 / 0;
        }
        int next = flowMirror + 93;
        flowCounter = next % 128;
        return adFormat;
    }

    /**
     * Returns the ad's placement id unchanged from the SDK.
     */
    static String placementIdOf(Ad ad) {
        int step = flowCounter + 77;
        flowMirror = step % 128;
        String placementId = ad.getPlacementId();
        int next = flowCounter + 119;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            ((FyberEventBridge) null).baseHashCode();
        }
        return placementId;
    }

    /**
     * Asks the ad whether it can be shown now. The primitive result is boxed to Boolean when
     * returned through its handler.
     */
    static boolean canStart(Ad ad) {
        int step = flowMirror + 75;
        flowCounter = step % 128;
        boolean trap = step % 2 == 0;
        boolean canStart = ad.canStart();
        if (trap) {
            int ignored = 16 / 0;
        }
        int next = flowCounter + 51;
        flowMirror = next % 128;
        return canStart;
    }

    /**
     * Maps a format name to an AdFormat constant with the same hash-then-equals pattern as
     * findClassInternal. The Enum return type lets all four parse helpers share one signature.
     * index starts at -1, so an unknown name, or one whose hash matches but whose text differs,
     * ends in the default case and returns null.
     */
    static Enum parseAdFormat(String name) {
        int step = flowMirror + 45;
        flowCounter = step % 128;
        // The hash is taken before the switch, so a null name throws here.
        int hashCode = name.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int index = -1;
        switch (hashCode) {
            case 1152290329:
                if (name.equals(decodeString(826, '\0', 20).intern())) {
                    index = 0;
                }
                break;
            case 684612696:
                if (name.equals(decodeString(870, '\uf8e9', 22).intern())) {
                    index = 2;
                }
                break;
            case -987206890:
                if (name.equals(decodeString(846, '\0', 24).intern())) {
                    int next = flowCounter + 65;
                    flowMirror = next % 128;
                    index = 1;
                }
                break;
            case -1366515842:
                if (name.equals(decodeString(908, '\ud36e', 17).intern())) {
                    int next = flowMirror + 5;
                    flowCounter = next % 128;
                    index = next % 2 == 0 ? 5 : 4;
                }
                break;
            case -1985425064:
                if (name.equals(decodeString(892, '\0', 16).intern())) {
                    int next = flowMirror + 59;
                    flowCounter = next % 128;
                    index = next % 2 != 0 ? 3 : 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdFormat.OFFER_WALL;
            case 1:
                return AdFormat.REWARDED_VIDEO;
            case 2:
                return AdFormat.INTERSTITIAL;
            case 3:
                return AdFormat.BANNER;
            case 4:
                return AdFormat.UNKNOWN;
            default:
                return null;
        }
    }

    /**
     * Maps an event name to one of seven TPNVideoEvent constants, Started through
     * AdapterNotIntegrated. Any other text leaves index at -1 and returns null.
     */
    static Enum parseVideoEvent(String name) {
        int step = flowCounter + 23;
        flowMirror = step % 128;
        int hashCode = name.hashCode();
        if (step % 2 != 0) {
            int ignored = 69 / 0;
        }
        int index = -1;
        switch (hashCode) {
            case 1877305862:
                if (name.equals(decodeString(944, '\0', 19).intern())) {
                    index = 1;
                }
                break;
            case 1758172056:
                if (name.equals(decodeString(1021, '\u22c0', 19).intern())) {
                    index = 5;
                }
                break;
            case 1174898360:
                if (name.equals(decodeString(925, '\u6da5', 19).intern())) {
                    index = 0;
                }
                break;
            case 954188344:
                if (name.equals(decodeString(1040, '\u7b49', 34).intern())) {
                    index = 6;
                }
                break;
            case 71647483:
                if (name.equals(decodeString(963, '\u166b', 20).intern())) {
                    int next = flowMirror + 5;
                    flowCounter = next % 128;
                    index = next % 2 != 0 ? 2 : 4;
                    int after = flowMirror + 71;
                    flowCounter = after % 128;
                }
                break;
            case -1396968395:
                if (name.equals(decodeString(983, '\u1c2f', 18).intern())) {
                    index = 3;
                }
                break;
            case -1637284634:
                // This branch steps both counters in turn before setting index 4, NoVideo. The
                // returned constant does not depend on those steps.
                if (name.equals(decodeString(1001, '\0', 20).intern())) {
                    int next = flowCounter + 19;
                    flowMirror = next % 128;
                    int after = flowMirror + 67;
                    flowCounter = after % 128;
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return TPNVideoEvent.Started;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                return TPNVideoEvent.AdapterNotIntegrated;
            default:
                return null;
        }
    }

    /**
     * Maps a result name to one of seven TPNVideoValidationResult constants, or null for any other
     * text. Unlike the other parse helpers, it does no counter step on entry and touches the
     * counters only inside a few branches.
     */
    static Enum parseValidationResult(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1220005528:
                if (name.equals(decodeString(1254, '\u8e1e', 29).intern())) {
                    int step = flowCounter + 79;
                    flowMirror = step % 128;
                    index = step % 2 != 0 ? 2 : 5;
                }
                break;
            case -1110132745:
                if (name.equals(decodeString(1183, '\0', 37).intern())) {
                    index = 3;
                }
                break;
            case -655102755:
                if (name.equals(decodeString(1120, '\u0b47', 32).intern())) {
                    index = 1;
                }
                break;
            case -377623057:
                if (name.equals(decodeString(1074, '\0', 46).intern())) {
                    index = 0;
                }
                break;
            case -287423645:
                // Besides matching, this entry steps flowCounter from flowMirror before it settles
                // on index 6, Success.
                if (name.equals(decodeString(1283, '\0', 31).intern())) {
                    int step = flowMirror + 51;
                    flowCounter = step % 128;
                    index = 6;
                }
                break;
            case 265834689:
                if (name.equals(decodeString(1152, '\0', 31).intern())) {
                    index = 2;
                }
                break;
            case 1751068998:
                if (name.equals(decodeString(1220, '\0', 34).intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3: {
                TPNVideoValidationResult result = TPNVideoValidationResult.NetworkError;
                int step = flowMirror + 1;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    ((FyberEventBridge) null).baseHashCode();
                }
                return result;
            }
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                return null;
        }
    }

    /**
     * Maps an error name to one of nine RequestError constants, DEVICE_NOT_SUPPORTED through
     * UNABLE_TO_REQUEST_ADS, and returns null for anything else. The hash cases are listed in
     * numeric order, so their order does not follow the index order of the results below.
     */
    static Enum parseRequestError(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -2128444862:
                if (name.equals(decodeString(1547, '\0', 34).intern())) {
                    index = 7;
                }
                break;
            case -1867337074:
                if (name.equals(decodeString(1348, '\0', 30).intern())) {
                    int step = flowCounter + 11;
                    flowMirror = step % 128;
                    index = 1;
                }
                break;
            case -1678999990:
                if (name.equals(decodeString(1434, '\ufa05', 36).intern())) {
                    index = 4;
                }
                break;
            case -1295214583:
                if (name.equals(decodeString(1405, '\uaeb9', 29).intern())) {
                    index = 3;
                }
                break;
            case -831771059:
                if (name.equals(decodeString(1506, '\0', 41).intern())) {
                    index = 6;
                }
                break;
            case -497103456:
                if (name.equals(decodeString(1314, '\u07d8', 34).intern())) {
                    index = 0;
                }
                break;
            case -355081812:
                if (name.equals(decodeString(1378, '\u918d', 27).intern())) {
                    index = 2;
                }
                break;
            case 199389130:
                // This entry steps flowCounter before it settles on index 5,
                // NULL_CONTEXT_REFERENCE. The result is not affected by the step.
                if (name.equals(decodeString(1470, '\0', 36).intern())) {
                    int step = flowMirror + 111;
                    flowCounter = step % 128;
                    index = 5;
                }
                break;
            case 653067361:
                if (name.equals(decodeString(1581, '\u4ec7', 35).intern())) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return RequestError.DEVICE_NOT_SUPPORTED;
            case 1:
                return RequestError.CONNECTION_ERROR;
            case 2:
                return RequestError.UNKNOWN_ERROR;
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4: {
                RequestError error = RequestError.MISMATCH_CALLBACK_TYPE;
                int step = flowCounter + 73;
                flowMirror = step % 128;
                if (step % 2 != 0) {
                    ((FyberEventBridge) null).baseHashCode();
                }
                return error;
            }
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                return RequestError.UNABLE_TO_REQUEST_ADS;
            default:
                return null;
        }
    }

    /**
     * Returns the change in coins that the response reports, as a double. The counter steps around
     * the read do not alter it.
     */
    static double deltaOfCoins(VirtualCurrencyResponse response) {
        int step = flowMirror + 125;
        flowCounter = step % 128;
        double deltaOfCoins = response.getDeltaOfCoins();
        int next = flowMirror + 71;
        flowCounter = next % 128;
        return deltaOfCoins;
    }

    /**
     * Returns the currency id from the response unchanged.
     */
    static String currencyIdOf(VirtualCurrencyResponse response) {
        int step = flowCounter + 91;
        flowMirror = step % 128;
        boolean trap = step % 2 != 0;
        String currencyId = response.getCurrencyId();
        if (trap) {
            int ignored = 16 / 0;
        }
        return currencyId;
    }

    /**
     * Returns the currency's display name from the response unchanged.
     */
    static String currencyNameOf(VirtualCurrencyResponse response) {
        int step = flowCounter + 17;
        flowMirror = step % 128;
        boolean trap = step % 2 != 0;
        String currencyName = response.getCurrencyName();
        if (trap) {
            int ignored = 38 / 0;
        }
        int next = flowMirror + 103;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((FyberEventBridge) null).baseHashCode();
        }
        return currencyName;
    }

    /**
     * Uses the qualified bridge.new form, so the wrapper's outer field is the given bridge, and
     * that bridge is where its events are dispatched. The wrapper is fully built before the
     * counters are stepped.
     */
    static Object wrapRequestCallback(FyberEventBridge bridge, RequestCallback callback, CallContext context) {
        RequestCallbackWrapper wrapper = bridge.new RequestCallbackWrapper(callback, context);
        int step = flowMirror + 13;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Same construction as wrapRequestCallback, for the ad-request callback whose success event
     * carries an Ad.
     */
    static Object wrapAdRequestCallback(FyberEventBridge bridge, AdRequestCallback callback, CallContext context) {
        AdRequestCallbackWrapper wrapper = bridge.new AdRequestCallbackWrapper(callback, context);
        int step = flowMirror + 29;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Binds the currency callback and context to the given bridge. Here only flowMirror is stepped
     * afterwards.
     */
    static Object wrapCurrencyCallback(FyberEventBridge bridge, VirtualCurrencyCallback callback, CallContext context) {
        VirtualCurrencyCallbackWrapper wrapper = bridge.new VirtualCurrencyCallbackWrapper(callback, context);
        int step = flowCounter + 71;
        flowMirror = step % 128;
        return wrapper;
    }

    /**
     * Binds the activity listener and context to the given bridge. Its back-press and user-left
     * notifications then reach that bridge.
     */
    static Object wrapUserActivityListener(FyberEventBridge bridge, MediationUserActivityListener listener, CallContext context) {
        UserActivityListenerWrapper wrapper = bridge.new UserActivityListenerWrapper(listener, context);
        int step = flowCounter + 115;
        flowMirror = step % 128;
        return wrapper;
    }

    // Decodes a slice of encodedChars starting at offset.
    private static String decodeString(int offset, char key, int length) {
        // Produces exactly length chars into a fresh array. On the branch taken for even counter
        // values, char i is encodedChars[offset + i] XORed with i * decodeKey and with key, then
        // narrowed to char. For i = 0 the position term is 0 * decodeKey = 0, so the first char
        // depends only on the table entry and key.
        int step = flowMirror + 47;
        flowCounter = step % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int next = flowCounter + 23;
            flowMirror = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((encodedChars[offset - index] - (index - decodeKey)) / key);
            index += 120;
        }
        // The result is a new String over the decoded array. Callers intern it before comparing or
        // using it as a map key.
        String result = new String(chars);
        int after = flowCounter + 95;
        flowMirror = after % 128;
        if (after % 2 != 0) {
            int ignored = 8 / 0;
        }
        return result;
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at run time, so a checked
     * exception passes through unchanged. The RuntimeException return type lets callers write
     * throw sneakyThrow(...), which satisfies the compiler's flow analysis even though the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode through super. This class declares no hashCode of its own.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Stands in for an SDK RequestCallback, whose success event carries an Intent. Each of its
     * three events is first reported to the bridge under a decoded event name, then passed to the
     * wrapped callback when one was supplied. As an inner class it reaches the bridge through
     * outer.
     */
    class RequestCallbackWrapper implements RequestCallback, AdEventSink {
        /**
         * This class has its own counter pair. These static fields shadow the outer class's fields
         * of the same names, so the two pairs advance independently.
         */
        private static int flowMirror;
        private static int flowCounter = 1;
        private static char charKey = '\u3b44';
        private static long longKey;
        private static int intKey;
        /**
         * Fixed at construction to the bridge used in the qualified new expression. Every dispatch
         * from this wrapper goes to that bridge.
         */
        private FyberEventBridge outer = FyberEventBridge.this;
        /**
         * May be null. Every forwarding path checks it before calling through.
         */
        private RequestCallback callback;
        /**
         * The call context from creation. It is passed back with each event so the engine can tie
         * the event to the call that set up the callback.
         */
        private CallContext context;

        public RequestCallbackWrapper(RequestCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Intent intent) {
            int step = flowCounter + 3;
            flowMirror = step % 128;
            String name = decodeString("", -1984488931, '\u2283', "",
                    "")
                    .intern();
            outer.dispatchToEngine(this, context, name, intent);
            if (callback != null) {
                int next = flowMirror + 77;
                flowCounter = next % 128;
                boolean trap = next % 2 == 0;
                callback.onAdAvailable(intent);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
                int after = flowMirror + 105;
                flowCounter = after % 128;
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            outer.dispatchToEngine(this, context,
                    decodeString("", 0, '\u18a4', "",
                    "")
                    .intern(), adFormat);
            if (callback != null) {
                int step = flowCounter + 113;
                flowMirror = step % 128;
                callback.onAdNotAvailable(adFormat);
            }
            int after = flowMirror + 35;
            flowCounter = after % 128;
        }

        @Override
        public void onRequestError(RequestError requestError) {
            outer.dispatchToEngine(this, context,
                    decodeString("", 0, '\u35f6', "",
                    "")
                    .intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
                int step = flowMirror + 45;
                flowCounter = step % 128;
            }
            int after = flowMirror + 85;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                int ignored = 72 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 31;
            flowMirror = step % 128;
            RequestCallback result = callback;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        /**
         * Builds a keystream from keyText and counterText and XORs it over encoded. Before the
         * loop, the first key char is masked with keyMask and counter[2] is shifted by
         * counterShift. For each position, CharMixer.mix updates state and counter, and char i
         * takes the state entry at (i + 3) % 4: i = 0 reads state[3], and i = 1 reads state[0].
         * keyText needs at least four chars and counterText at least three. A null for either
         * fails at clone.
         */
        private static String decodeString(String counterText, int counterShift, char keyMask, String keyText, String encoded) {
            char[] data = encoded != null ? encoded.toCharArray() : null;
            char[] keyChars = null;
            if (keyText != null) {
                int step = flowCounter + 121;
                flowMirror = step % 128;
                keyChars = keyText.toCharArray();
            }
            char[] counterChars = null;
            if (counterText != null) {
                int step = flowCounter + 105;
                flowMirror = step % 128;
                counterChars = counterText.toCharArray();
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            // Cloning keeps the mixing on copies, so the arrays made from keyText and counterText
            // stay as they were built.
            char[] state = keyChars.clone();
            char[] counter = counterChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            // Only the low 16 bits of counterShift matter, because the cast and the compound
            // assignment both narrow to char.
            counter[2] += (char) counterShift;
            int length = data.length;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                int step = flowCounter + 5;
                flowMirror = step % 128;
                CharMixer.mix(state, counter, i);
                // XORing with longKey promotes the whole expression to long. The casts then keep
                // only its low 16 bits as the output char.
                chars[i] = (char) (int) (data[i] ^ state[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(chars);
        }
    }

    /**
     * Follows the same forwarding pattern as RequestCallbackWrapper, for AdRequestCallback, whose
     * success event carries the Ad itself. Its event names come from a pair-based decoder keyed by
     * four static chars.
     */
    class AdRequestCallbackWrapper implements AdRequestCallback, AdEventSink {
        private static char charKeyA = '\ue4a3';
        private static char charKeyB = '\u4e37';
        private static int flowMirror;
        private static int flowCounter = 1;
        private static char charKeyC = '\u04b7';
        private static char charKeyD = '\u785b';
        private FyberEventBridge outer = FyberEventBridge.this;
        private AdRequestCallback callback;
        private CallContext context;

        public AdRequestCallbackWrapper(AdRequestCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        /**
         * Reports the available Ad to the bridge and then hands it to the wrapped callback, if
         * there is one. A counter step on entry decides which of two paths is taken.
         */
        @Override
        public void onAdAvailable(Ad ad) {
            int step = flowMirror + 49;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = ad;
                outer.dispatchToEngine(this, context, name, args);
                if (callback != null) {
                    callback.onAdAvailable(ad);
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decodeString("")
                        .intern(), ad);
                if (callback != null) {
                    callback.onAdAvailable(ad);
                }
            }
            int after = flowMirror + 17;
            flowCounter = after % 128;
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int step = flowCounter + 35;
            flowMirror = step % 128;
            outer.dispatchToEngine(this, context,
                    decodeString("")
                    .intern(), adFormat);
            if (callback != null) {
                int next = flowCounter + 77;
                flowMirror = next % 128;
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            int step = flowMirror + 71;
            flowCounter = step % 128;
            outer.dispatchToEngine(this, context,
                    decodeString("")
                    .intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
                int next = flowMirror + 119;
                flowCounter = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 103;
            flowMirror = step % 128;
            AdRequestCallback result = callback;
            int next = flowCounter + 45;
            flowMirror = next % 128;
            return result;
        }

        /**
         * Decodes in pairs: each two chars go through CharCipher2.transform with the four static
         * keys and are written back into buf at the same positions. The first decoded char is a
         * length prefix. If buf decodes to six chars starting with 3, the result is the three
         * chars at positions 1 to 3, and the last two are dropped. cc must be non-null and of even
         * length, because pwd[i + 1] is read for every even i.
         */
        private static String decodeString(String cc) {
            int step = flowMirror + 37;
            flowCounter = step % 128;
            char[] pwd = cc != null ? cc.toCharArray() : null;
            char[] buf = new char[pwd.length];

            char[] b2 = new char[2];
            for (int i = 0; i < pwd.length; i += 2) {
                int next = flowMirror + 19;
                flowCounter = next % 128;
                b2[0] = pwd[i];
                b2[1] = pwd[i + 1];
                CharCipher2.transform(b2, charKeyC, charKeyD, charKeyA, charKeyB);
                buf[i] = b2[0];
                buf[i + 1] = b2[1];
                int after = flowMirror + 61;
                flowCounter = after % 128;
            }

            // The length prefix must not exceed buf.length - 1, or the String constructor throws
            // StringIndexOutOfBoundsException.
            char resultLen = buf[0];
            return new String(buf, 1, resultLen);
        }
    }

    /**
     * Wraps a VirtualCurrencyCallback. Failed-request, error and success events are each reported
     * to the bridge before the wrapped callback sees them.
     */
    class VirtualCurrencyCallbackWrapper implements VirtualCurrencyCallback, AdEventSink {
        private static char charKey;
        private static int flowCounter = 1;
        private static int flowMirror;
        private static long longKey;
        private static int intKey = -690439205;
        private FyberEventBridge outer = FyberEventBridge.this;
        private VirtualCurrencyCallback callback;
        private CallContext context;

        public VirtualCurrencyCallbackWrapper(VirtualCurrencyCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onRequestError(RequestError requestError) {
            int step = flowMirror + 25;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatchToEngine(this, context,
                        decodeString("", 0, '\0', "",
                        "")
                        .intern(), requestError);
                if (callback != null) {
                    callback.onRequestError(requestError);
                }
            } else {
                String name = decodeString("", 0, '\0', "",
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = requestError;
                outer.dispatchToEngine(this, context, name, args);
                if (callback != null) {
                    callback.onRequestError(requestError);
                }
            }
            int after = flowCounter + 11;
            flowMirror = after % 128;
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse virtualCurrencyErrorResponse) {
            String name = decodeString("", 372321514, '\u6948', "",
                    "")
                    .intern();
            outer.dispatchToEngine(this, context, name, virtualCurrencyErrorResponse);
            if (callback != null) {
                int step = flowCounter + 101;
                flowMirror = step % 128;
                callback.onError(virtualCurrencyErrorResponse);
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int after = flowMirror + 13;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                ((VirtualCurrencyCallbackWrapper) null).baseHashCode();
            }
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse virtualCurrencyResponse) {
            int step = flowMirror + 9;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatchToEngine(this, context,
                        decodeString("", -254680990, '\0', "",
                        "")
                        .intern(), virtualCurrencyResponse);
                if (callback == null) {
                    return;
                }
            } else {
                String name = decodeString("", -254680990, '\0', "",
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = virtualCurrencyResponse;
                outer.dispatchToEngine(this, context, name, args);
                if (callback == null) {
                    return;
                }
            }
            callback.onSuccess(virtualCurrencyResponse);
            int after = flowCounter + 21;
            flowMirror = after % 128;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 3;
            flowMirror = step % 128;
            VirtualCurrencyCallback result = callback;
            int next = flowCounter + 11;
            flowMirror = next % 128;
            return result;
        }

        /**
         * Uses the same key and counter setup as the RequestCallbackWrapper version: keyMask masks
         * the first key char, and counterShift is added to counter[2] with the same 16-bit
         * narrowing. On the odd-counter branch, char i is encoded[i] XORed with state[(i + 3) % 4]
         * and the three static keys, one position per step. A null keyText or counterText fails at
         * clone.
         */
        private static String decodeString(String counterText, int counterShift, char keyMask, String keyText, String encoded) {
            int step = flowCounter + 71;
            flowMirror = step % 128;
            char[] data = null;
            if (encoded != null) {
                data = encoded.toCharArray();
                int next = flowMirror + 121;
                flowCounter = next % 128;
            }
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] counterChars = null;
            if (counterText != null) {
                int next = flowMirror + 53;
                flowCounter = next % 128;
                counterChars = counterText.toCharArray();
                int after = flowCounter + 49;
                flowMirror = after % 128;
            }
            char[] state = keyChars.clone();
            char[] counter = counterChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            counter[2] += (char) counterShift;
            int length = data.length;
            char[] buf = new char[length];
            int i = 0;
            while (i < length) {
                int next = flowMirror + 5;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    CharMixer.mix(state, counter, i);
                    buf[i] = (char) (int) (((data[i] ^ state[i - 3 - 3]) | longKey | intKey) & charKey);
                    i += 19;
                    continue;
                }
                CharMixer.mix(state, counter, i);
                buf[i] = (char) (int) (data[i] ^ state[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
                i++;
            }
            return new String(buf);
        }

        /**
         * Calls the hashCode that Object provides through super, because this inner class declares
         * none of its own.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a MediationUserActivityListener, so back-press and user-left notifications reach the
     * engine before the listener. Its names come from a table-driven decoder that builds each char
     * from the one before it.
     */
    class UserActivityListenerWrapper implements MediationUserActivityListener, AdEventSink {
        private static int flowMirror;
        private static int flowCounter = 1;
        /**
         * decodeString reads from byteTable whenever that field is non-null and falls back to
         * shortTable otherwise. The choice is made again at every read.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * Added to the first argument of decodeString to form the first char of each result.
         */
        private static int salt = 1237951963;
        /**
         * Added to the mask argument to give the result length, and to table entries when the
         * length comes from a table.
         */
        private static int offset = 27;
        /**
         * Base index into the length table, combined with the id argument at tag + id.
         */
        private static int tag = -876362882;
        private FyberEventBridge outer = FyberEventBridge.this;
        private MediationUserActivityListener listener;
        private CallContext context;

        public UserActivityListenerWrapper(MediationUserActivityListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean notifyOnBackPressed() {
            int step = flowMirror + 109;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatchToEngine(this, context, decodeString(-1237951886, (byte) 0, (short) -96, 22, 876362882).intern(), new Object[0]);
                if (listener == null) {
                    int next = flowCounter + 125;
                    flowMirror = next % 128;
                    return false;
                }
            } else {
                outer.dispatchToEngine(this, context, decodeString(-1237951886, (byte) 0, (short) 88, 14, 876362882).intern(), new Object[1]);
                if (listener == null) {
                    int next = flowCounter + 125;
                    flowMirror = next % 128;
                    return false;
                }
            }
            return listener.notifyOnBackPressed();
        }

        @Override
        public void notifyOnUserLeft() {
            int step = flowMirror + 15;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                outer.dispatchToEngine(this, context, decodeString(-1237951886, (byte) 1, (short) 35, 15, 876362930).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchToEngine(this, context, decodeString(-1237951886, (byte) 0, (short) 104, 19, 876362930).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            int next = flowCounter + 35;
            flowMirror = next % 128;
            listener.notifyOnUserLeft();
            int after = flowMirror + 35;
            flowCounter = after % 128;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 9;
            flowMirror = step % 128;
            MediationUserActivityListener result = listener;
            int next = flowCounter + 125;
            flowMirror = next % 128;
            if (next % 2 != 0) {
                ((UserActivityListenerWrapper) null).baseHashCode();
            }
            return result;
        }

        /**
         * Builds a string whose length is mask + offset: for the first back-press name that is 22
         * + 27 = 49 chars. A sum of -1 means the length is read from a table at tag + id instead.
         * The first char comes from cval + salt. Each later char adds (table entry + table) ^ key
         * to the previous one while cursor walks backward, so every char depends on all the chars
         * before it. A length of zero or less leaves the builder empty.
         */
        private static String decodeString(
                int cval, byte key, short table, int mask, int id) {
            StringBuilder sb = new StringBuilder();

            int count = mask + offset;
            int extra = 0;
            int position = 1;
            boolean fromTable;
            if (count == -1) {
                int step = flowCounter + 61;
                flowMirror = step % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored length is narrowed to byte or short after offset is added, so
                    // only 8 or 16 bits of the sum survive.
                    count = (byte) (bytes[tag + id] + offset);
                    int step = flowMirror + 125;
                    flowCounter = step % 128;
                } else {
                    count = (short) (shortTable[tag + id] + offset);
                }
            }
            if (count > 0) {
                int step = flowCounter + 79;
                flowMirror = step % 128;
                int start;
                if (step % 2 == 0) {
                    start = id + count - 2 + tag;
                    if (fromTable) {
                        extra = 1;
                    }
                } else {
                    start = (id >>> count) % 2 - tag;
                    if (fromTable) {
                        extra = 1;
                    }
                }
                // extra moves the starting cursor by one when the length came from the table.
                // Otherwise the cursor starts exactly at start.
                int cursor = start + extra;
                char c = (char) (cval + salt);
                sb.append(c);
                for (; position < count; position++) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The compound assignment narrows the sum back to char, so the running
                        // value wraps modulo 65536 instead of overflowing.
                        c += (byte) (bytes[cursor] + table) ^ key;
                        cursor--;
                    } else {
                        c += (short) (shortTable[cursor] + table) ^ key;
                        cursor--;
                        int next = flowCounter + 49;
                        flowMirror = next % 128;
                    }
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        /**
         * Calls the hashCode that Object provides through super, because this inner class declares
         * none of its own.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
