/*
 * Bridges the InMobi ad SDK into NativeFunctionBridge. findClassInternal turns encoded name
 * strings into InMobi classes or into this file's wrapper classes. createHandlerMap registers
 * handlers, keyed by decoded strings, that build wrappers, convert strings to SDK enum constants
 * or read SDK values. Each wrapper listener reports a callback through its owning tracker's
 * dispatchToEngine, then passes it to the listener it wraps when that listener is not null.
 * ExtendedInMobiAdapter adds two more listener types on top of the base lookups and handlers.
 * Static counters, shared by every instance and kept in 0..127 by storing each new value mod 128,
 * advance throughout, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Construction passes straight to the superclass. The InMobi-specific behaviour sits in the
 * overrides findClassInternal, computeName and createHandlerMap and in the inner wrapper classes.
 * Each wrapper captures the tracker that created it, so its events go back through that tracker.
 */
public class InMobiTracker extends NativeFunctionBridge {
    /**
     * Written only in findClassInternal, always as cipherIndex plus a constant, mod 128. Starting
     * at 1, it therefore stays within 0..127.
     */
    private static int bannerCount = 1;
    /**
     * Paired with bannerCount: each of the two is written from the other plus a constant, so their
     * values chain from one lookup to the next.
     */
    private static int cipherIndex;
    // Encoded character table and key read by decryptString.
    private static char[] cipherTable;
    /**
     * Multiplier set once in the static block. decryptString XORs each table char with position
     * times this value, so position 0 is never mixed with it.
     */
    private static long seed;

    static {
        // The table is filled once, at class initialization, before any decryptString call can
        // read it. ByteBuffer's default order is big-endian, so the bytes are read as big-endian
        // UTF-16 pairs: 851 chars need 1702 bytes, or get throws BufferUnderflowException into the
        // catch below.
        try {
            char[] cArr = new char[851];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 851);
            cipherTable = cArr;
            seed = -8525557680889443871L;
        } catch (Throwable th) {
            // Whatever rethrow produces is thrown, so a failure here fails class initialization
            // instead of leaving cipherTable unset for later decodes.
            throw rethrow(th);
        }
    }

    /**
     * Hands the name and agent directly to NativeFunctionBridge. No InMobi call is made until a
     * lookup or handler runs.
     */
    public InMobiTracker(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    // Resolves the class registered under the given encoded key, or null if none matches.
    @Override
    Class findClassInternal(String str) {
        // The lookup runs in two stages. The first switch matches the key's String.hashCode
        // against the case labels and confirms with equals against a decoded string, because
        // different strings can share a hash. The second switch turns the resulting index into a
        // Class. A key whose hash matches no label, or whose equals check fails, leaves classIndex
        // at -1, and the method returns null. A null key throws NullPointerException at hashCode.
        int hashCode = str.hashCode();
        int classIndex;
        int counter;
        switch (hashCode) {
            case -2044438337:
                classIndex = str.equals(decryptString(150, '\0', 19).intern()) ? 7 : -1;
                break;
            case -1769689844:
                if (str.equals(decryptString(221, '\u9dba', 9).intern())) {
                    // Some matches also step the shared counters before setting the index. With
                    // cipherIndex at 0, counter is 117 and bannerCount becomes 117, while the
                    // index chosen here is 12 either way.
                    counter = cipherIndex + 117;
                    bannerCount = counter % 128;
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case -1716191362:
                classIndex = str.equals(decryptString(139, '\u71b5', 11).intern()) ? 6 : -1;
                break;
            case -1405271692:
                if (str.equals(decryptString(261, '\0', 25).intern())) {
                    counter = bannerCount + 93;
                    cipherIndex = counter % 128;
                    classIndex = counter % 2 == 0 ? 16 : 47;
                    break;
                }
                classIndex = -1;
                break;
            case -1401317165:
                classIndex = str.equals(decryptString(430, '\u81be', 18).intern()) ? 23 : -1;
                break;
            case -1304544044:
                classIndex = str.equals(decryptString(386, '\0', 21).intern()) ? 21 : -1;
                break;
            case -1283382335:
                classIndex = str.equals(decryptString(448, '\0', 20).intern()) ? 24 : -1;
                break;
            case -1191271642:
                classIndex = str.equals(decryptString(407, '\0', 23).intern()) ? 22 : -1;
                break;
            case -1062227179:
                if (str.equals(decryptString(16, '\0', 37).intern())) {
                    counter = cipherIndex + 71;
                    bannerCount = counter % 128;
                    // Parity only chooses which of two indices is stored. From cipherIndex 0,
                    // counter is 71, which is odd and gives 1; an even counter gives 0. Cases 0
                    // and 1 return the same class below, so the result does not change.
                    classIndex = counter % 2 == 0 ? 0 : 1;
                    break;
                }
                classIndex = -1;
                break;
            case -808014786:
                classIndex = str.equals(decryptString(230, '\0', 15).intern()) ? 13 : -1;
                break;
            case -595852006:
                classIndex = str.equals(decryptString(191, '\0', 12).intern()) ? 10 : -1;
                break;
            case -560158238:
                classIndex = str.equals(decryptString(53, '\ua1a6', 18).intern()) ? 2 : -1;
                break;
            case -541364416:
                classIndex = str.equals(decryptString(0, '\u3bc0', 16).intern()) ? 0 : -1;
                break;
            case -313331215:
                classIndex = str.equals(decryptString(313, '\0', 29).intern()) ? 18 : -1;
                break;
            case -235933147:
                classIndex = str.equals(decryptString(127, '\u136d', 12).intern()) ? 5 : -1;
                break;
            case -204096109:
                classIndex = str.equals(decryptString(71, '\0', 41).intern()) ? 3 : -1;
                break;
            case -93733047:
                classIndex = str.equals(decryptString(112, '\0', 15).intern()) ? 4 : -1;
                break;
            case -32161126:
                classIndex = str.equals(decryptString(203, '\ue579', 18).intern()) ? 11 : -1;
                break;
            case 99044255:
                if (str.equals(decryptString(169, '\0', 13).intern())) {
                    counter = cipherIndex + 123;
                    bannerCount = counter % 128;
                    classIndex = counter % 2 == 0 ? 114 : 8;
                    break;
                }
                classIndex = -1;
                break;
            case 515339810:
                classIndex = str.equals(decryptString(245, '\u20ea', 10).intern()) ? 14 : -1;
                break;
            case 957243679:
                classIndex = str.equals(decryptString(342, '\u11f3', 21).intern()) ? 19 : -1;
                break;
            case 1070516081:
                if (str.equals(decryptString(363, '\0', 23).intern())) {
                    counter = cipherIndex + 39;
                    bannerCount = counter % 128;
                    classIndex = counter % 2 == 0 ? 104 : 20;
                    break;
                }
                classIndex = -1;
                break;
            case 1228411167:
                classIndex = str.equals(decryptString(286, '\ubfd0', 27).intern()) ? 17 : -1;
                break;
            case 1955888231:
                if (str.equals(decryptString(255, '\0', 6).intern())) {
                    counter = bannerCount + 109;
                    cipherIndex = counter % 128;
                    classIndex = counter % 2 == 0 ? 15 : 105;
                    break;
                }
                classIndex = -1;
                break;
            case 2035398868:
                if (str.equals(decryptString(182, '\0', 9).intern())) {
                    counter = bannerCount + 115;
                    cipherIndex = counter % 128;
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }
        // Indices 0 and 1 give com.inmobi.rendering.InMobiAdActivity, while 2 and 3 give the class
        // of the same simple name in com.inmobi.ads.rendering. The fully qualified name in case 2
        // must stay as written to keep the two apart. Any index without a case falls through to
        // null.
        switch (classIndex) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                // Indices 18, 20, 22 and 24 return this file's four wrapper types, the same types
                // that createHandlerMap's builder handlers create.
                return InterstitialAdForwarder.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return BannerListener.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeAdForwarder.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return VideoEventHandler.class;
            default:
                return null;
        }
    }

    // Flow counters, updated on almost every call; some of their states make a call fail on purpose.
    private static int obfuscationCounter = 1;
    /**
     * Paired with the other flow counter. It is written from that counter plus a constant, mod
     * 128, in computeName, createHandlerMap, the string decoder and most static helpers below, so
     * state left by one call shapes the branch taken in the next.
     */
    private static int obfuscationState;

    /**
     * Reports InMobiSdk.getVersion() as this bridge's name. Traced from the initial counter value
     * 1: step is 34, which sets the state to 34; next is 125, which is odd, so the version string
     * is returned at once.
     */
    @Override
    public final String computeName() {
        int step = obfuscationCounter + 33;
        obfuscationState = step % 128;
        String version = InMobiSdk.getVersion();
        int next = obfuscationState + 91;
        obfuscationCounter = next % 128;
        if (next % 2 != 0) {
            return version;
        }
        int trap = 15 / 0;
        return version;
    }

    @Override
    Map<String, Handler2> createHandlerMap() {
        // A new HashMap is built on every call, so callers may add to it. ExtendedInMobiAdapter
        // relies on this by putting two handlers of its own into the map that
        // super.createHandlerMap returns. Nine handlers are registered here, each keyed by an
        // interned decoded string.
        final Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        // Captured as a final local so each anonymous handler can create inner wrapper instances
        // bound to this tracker. Those wrappers then dispatch their events through it.
        final InMobiTracker tracker = this;

        // Ignores its arguments and context and returns whatever readInternalSdkValue finds.
        handlers.put(decryptString(468, '\u9980', 12).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return readInternalSdkValue();
            }
        });

        // Expects an InterstitialAdEventListener at index 0 of args. An empty list throws
        // IndexOutOfBoundsException and another type throws ClassCastException. A null element
        // passes the cast and yields a forwarder with no delegate, which then only reports events.
        handlers.put(decryptString(480, '\uf0ff', 35).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newInterstitialAdForwarder(tracker, (InterstitialAdEventListener) args.get(0), context);
            }
        });

        // Same contract as the interstitial builder, with a BannerAdEventListener as the first
        // argument and a BannerListener as the result.
        handlers.put(decryptString(515, '\u35d7', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newBannerListener(tracker, (BannerAdEventListener) args.get(0), context);
            }
        });

        // Same contract again, with a NativeAdEventListener in and a NativeAdForwarder out.
        handlers.put(decryptString(544, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newNativeAdForwarder(tracker, (NativeAdEventListener) args.get(0), context);
            }
        });

        // Builds a VideoEventHandler around the VideoEventListener found at index 0.
        handlers.put(decryptString(573, '\0', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newVideoEventHandler(tracker, (VideoEventListener) args.get(0), context);
            }
        });

        // Turns a String argument into a PlacementType constant. A string matching neither known
        // key yields null rather than an exception; a null string throws NullPointerException at
        // hashCode.
        handlers.put(decryptString(599, '\u7887', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return toPlacementType((String) args.get(0));
            }
        });

        // Converts a string to an AdUnit.AdMarkupType constant, with the same null result for
        // unknown strings.
        handlers.put(decryptString(619, '\ucffa', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return toAdMarkupType((String) args.get(0));
            }
        });

        // Expects an AdContainer as the only argument and returns its data model.
        handlers.put(decryptString(638, '\u2c2b', 12).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getDataModel((AdContainer) args.get(0));
            }
        });

        // Converts a string to an AdUnit.AdCreativeType constant, or null for an unknown string.
        handlers.put(decryptString(650, '\u867f', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return toAdCreativeType((String) args.get(0));
            }
        });

        // This counter step runs after every entry is in place and changes none of them.
        int step = obfuscationState + 111;
        obfuscationCounter = step % 128;
        return handlers;
    }

    // Reads a value from the SDK's internals, falling back to other internal calls when one is missing or fails.
    private static String readInternalSdkValue() {
        // The calls are tried in a fixed order: d() on com.inmobi.commons.a.a, then e() on the
        // same class, then com.inmobi.hw.e(), then com.inmobi.hx.f(). Each later call is reached
        // only when the earlier ones returned nothing usable or threw. A Throwable from the last
        // call propagates to whoever invoked the handler.
        try {
            try {
                String value = com.inmobi.commons.a.a.d();
                // The declared type is already String, so this test only checks for null. A null
                // from d() skips on to e() instead of being returned.
                if (value instanceof String) {
                    int step = obfuscationCounter + 123;
                    obfuscationState = step % 128;
                    String result;
                    if (step % 2 != 0) {
                        result = value.toString();
                        int trap = 12 / 0;
                    } else {
                        result = value.toString();
                    }
                    return result;
                }
            } catch (NoSuchMethodError e) {
                // Fall through to the alternative call below.
            }
            // Reached when d() returned null or is absent from the SDK, which shows up as
            // NoSuchMethodError. The result of e() is returned as is, null included.
            String fallback = com.inmobi.commons.a.a.e();
            int step = obfuscationCounter + 13;
            obfuscationState = step % 128;
            return fallback;
        } catch (Throwable t) {
            // Any other Throwable from d(), or anything e() throws, lands here. hw.e() is tried
            // next, and only a failure there leads to hx.f().
            try {
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                return com.inmobi.hx.f();
            }
        }
    }

    /**
     * The qualified form tracker.new makes the given tracker the forwarder's enclosing instance,
     * and that tracker is the one the forwarder reports to. The counter step afterwards does not
     * touch the returned object.
     */
    static InterstitialAdForwarder newInterstitialAdForwarder(InMobiTracker tracker, InterstitialAdEventListener listener, CallContext context) {
        InterstitialAdForwarder forwarder = tracker.new InterstitialAdForwarder(listener, context);
        int step = obfuscationCounter + 5;
        obfuscationState = step % 128;
        return forwarder;
    }

    /**
     * Same pattern for banner events. The BannerListener is bound to tracker and keeps the
     * listener and context for its callbacks.
     */
    static BannerListener newBannerListener(InMobiTracker tracker, BannerAdEventListener listener, CallContext context) {
        BannerListener bannerListener = tracker.new BannerListener(listener, context);
        int step = obfuscationCounter + 111;
        obfuscationState = step % 128;
        return bannerListener;
    }

    /**
     * Creates the native-ad forwarder bound to tracker. The wrapped listener and context are
     * stored unchanged for later callbacks.
     */
    static NativeAdForwarder newNativeAdForwarder(InMobiTracker tracker, NativeAdEventListener listener, CallContext context) {
        NativeAdForwarder forwarder = tracker.new NativeAdForwarder(listener, context);
        int step = obfuscationCounter + 53;
        obfuscationState = step % 128;
        if (step % 2 != 0) {
            int trap = 2 / 0;
            return forwarder;
        }
        return forwarder;
    }

    /**
     * Creates the video-event wrapper bound to tracker, storing listener and context for its three
     * callbacks.
     */
    static VideoEventHandler newVideoEventHandler(InMobiTracker tracker, VideoEventListener listener, CallContext context) {
        VideoEventHandler handler = tracker.new VideoEventHandler(listener, context);
        int step = obfuscationCounter + 29;
        obfuscationState = step % 128;
        if (step % 2 == 0) {
            return handler;
        }
        int length = ((Object[]) null).length;
        return handler;
    }

    /**
     * Hashes first and confirms with equals, as findClassInternal does. A match on the first label
     * sets index 0 and returns PLACEMENT_TYPE_INLINE; a match on the second sets index 1 and
     * returns PLACEMENT_TYPE_FULLSCREEN. Any other string, including one that only shares a hash,
     * keeps index -1 and returns null.
     */
    static Enum toPlacementType(String placementType) {
        int index = -1;
        int hashCode = placementType.hashCode();
        if (hashCode != -1097819034) {
            if (hashCode == 1554700484 && placementType.equals(decryptString(667, '\u4d5d', 21).intern())) {
                index = 0;
            }
        } else if (placementType.equals(decryptString(688, '\0', 25).intern())) {
            int step = obfuscationState + 65;
            obfuscationCounter = step % 128;
            index = 1;
        }
        // The nested tests read inside out: index 1 returns FULLSCREEN, -1 returns null, and only
        // index 0 reaches the INLINE block after them.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        int step = obfuscationCounter + 33;
        obfuscationState = step % 128;
        return type;
    }

    /**
     * Maps three decoded keys to AD_MARKUP_TYPE_INM_HTML (index 0), AD_MARKUP_TYPE_INM_JSON (1)
     * and AD_MARKUP_TYPE_UNKNOWN (2). A string matching none of them returns null, not
     * AD_MARKUP_TYPE_UNKNOWN, so callers must treat null and the UNKNOWN constant as different
     * outcomes.
     */
    static Enum toAdMarkupType(String markupType) {
        int step = obfuscationState + 33;
        obfuscationCounter = step % 128;
        int hashCode = markupType.hashCode();
        if (step % 2 == 0) {
            int trap = 0 / 0;
        }
        int index;
        if (hashCode == 556003820) {
            if (markupType.equals(decryptString(713, '\u74f1', 23).intern())) {
                int next = obfuscationCounter + 111;
                obfuscationState = next % 128;
                index = 0;
            } else {
                index = -1;
            }
        } else if (hashCode == 556062505) {
            if (markupType.equals(decryptString(736, '\u681d', 23).intern())) {
                int next = obfuscationState + 119;
                obfuscationCounter = next % 128;
                index = 1;
            } else {
                index = -1;
            }
        } else if (hashCode == 1382961856) {
            index = markupType.equals(decryptString(759, '\u45f2', 22).intern()) ? 2 : -1;
        } else {
            index = -1;
        }
        // Index 0 falls through to the HTML return at the end, 1 reaches the JSON return, 2 enters
        // the UNKNOWN block, and -1 returns null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                int next = obfuscationState + 31;
                obfuscationCounter = next % 128;
                if (next % 2 == 0) {
                    ((InMobiTracker) null).superHashCode();
                    return type;
                }
                return type;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    /**
     * Returns container.getDataModel() unchanged. A null container throws NullPointerException
     * before any result exists.
     */
    static Object getDataModel(AdContainer container) {
        int step = obfuscationState + 109;
        obfuscationCounter = step % 128;
        Object dataModel = container.getDataModel();
        int next = obfuscationState + 101;
        obfuscationCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 37 / 0;
            return dataModel;
        }
        return dataModel;
    }

    /**
     * Index 0 returns AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, 1 returns AD_CREATIVE_TYPE_VIDEO
     * and 2 returns AD_CREATIVE_TYPE_DISPLAY. An unmatched string returns null, as in the markup
     * conversion.
     */
    static Enum toAdCreativeType(String creativeType) {
        int step = obfuscationState + 47;
        obfuscationCounter = step % 128;
        int hashCode = creativeType.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int index;
        if (hashCode == -2102692847) {
            index = creativeType.equals(decryptString(827, '\0', 24).intern()) ? 2 : -1;
        } else if (hashCode == -1357644918) {
            if (creativeType.equals(decryptString(805, '\u3e80', 22).intern())) {
                int next = obfuscationState + 89;
                obfuscationCounter = next % 128;
                index = 1;
            } else {
                index = -1;
            }
        } else if (hashCode == 235669401) {
            if (creativeType.equals(decryptString(781, '\u7c8e', 24).intern())) {
                int next = obfuscationState + 33;
                obfuscationCounter = next % 128;
                int after = obfuscationState + 67;
                obfuscationCounter = after % 128;
                index = 0;
            } else {
                index = -1;
            }
        } else {
            index = -1;
        }
        // As in the markup conversion, the tests run inside out: the DISPLAY block handles index
        // 2, while 0 falls to the final return.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                int next = obfuscationCounter + 71;
                obfuscationState = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return type;
                }
                return type;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    // Decodes a string from the encoded character table.
    private static String decryptString(int offset, char xor, int width) {
        // Produces exactly width chars. In the branch that advances one position at a time,
        // position i takes cipherTable[offset + i] XOR (i * seed) XOR xor, and the char cast keeps
        // the low 16 bits of the long result. For example, offset 150 with width 19 reads entries
        // 150 through 168; offset + width must stay within the 851-entry table. At i = 0 the seed
        // term is 0, leaving only the table entry XOR xor.
        int step = obfuscationCounter + 15;
        obfuscationState = step % 128;
        char[] str = new char[width];
        int strp = 0;
        while (strp < width) {
            int next = obfuscationCounter + 41;
            obfuscationState = next % 128;
            if (next % 2 != 0) {
                str[strp] = (char) (int) (cipherTable[offset - strp] * (strp % seed) + xor);
                strp += 39;
            } else {
                str[strp] = (char) (int) (cipherTable[offset + strp] ^ strp * seed ^ xor);
                strp++;
            }
            int after = obfuscationState + 99;
            obfuscationCounter = after % 128;
        }
        return new String(str);
    }

    /**
     * Throws its argument unchanged. The cast to T is unchecked and erased, so a checked exception
     * leaves without a throws clause at the call site. The RuntimeException return type is never
     * produced; it only lets callers write throw rethrowUnchecked(t), so that statement ends the
     * path for flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds support for InMobiBanner.BannerAdListener and
     * InMobiInterstitial.InterstitialAdListener2. Its findClassInternal answers two extra keys and
     * defers every other key to InMobiTracker. Its createHandlerMap adds two wrapper builders to
     * the inherited map. The class is final, and its nested handlers are inner classes bound to
     * one adapter instance.
     */
    public final static class ExtendedInMobiAdapter extends InMobiTracker {
        private static int adapterCounter = 1;
        private static int adapterState;
        private static char cipherChar;
        private static long cipherKey;
        /**
         * Constant XORed into every char decodeString produces, together with cipherKey and
         * cipherChar.
         */
        private static int cipherMask = 213458011;

        /**
         * Passes the name and agent to InMobiTracker unchanged.
         */
        public ExtendedInMobiAdapter(String gameKey, IAgent agent) {
            super(gameKey, agent);
        }

        @Override
        final Class findClassInternal(String version) {
            // Checks its own two keys by hash and equals: index 0 gives InterstitialAdListener2
            // and index 1 gives BannerAdListener. Any other key goes to
            // InMobiTracker.findClassInternal, so every base lookup still works through this
            // subclass.
            int index = -1;
            int hashCode = version.hashCode();
            if (hashCode != 1505622627) {
                if (hashCode == 1719861807 && version.equals(decodeString("\0\0\0\0", -581549457, '\0', "",
                        "")
                        .intern())) {
                    int step = adapterState + 11;
                    adapterCounter = step % 128;
                    int next = adapterCounter + 111;
                    adapterState = next % 128;
                    index = 0;
                }
            } else if (version.equals(decodeString("\0\0\0\0", 0, '\u5ce9', "",
                    "")
                    .intern())) {
                int step = adapterCounter + 35;
                adapterState = step % 128;
                int next = adapterState + 125;
                adapterCounter = next % 128;
                index = 1;
            }
            if (index != 0) {
                if (index != 1) {
                    return super.findClassInternal(version);
                }
                return InMobiBanner.BannerAdListener.class;
            }
            return InMobiInterstitial.InterstitialAdListener2.class;
        }

        @Override
        final Map<String, Handler2> createHandlerMap() {
            // Starting from the inherited map keeps all nine base handlers. A key decoded here
            // that equals a base key would replace that base handler, because HashMap.put
            // overwrites.
            Map<String, Handler2> handlers = super.createHandlerMap();

            final ExtendedInMobiAdapter adapter = this;

            handlers.put(decodeString("\0\0\0\0", 0, '\uc8de', "",
                    "")
                    .intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return newInterstitialListenerHandler(adapter, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
                }
            });

            handlers.put(decodeString("\0\0\0\0", 0, '\0', "",
                    "")
                    .intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return newBannerListenerHandler(adapter, (InMobiBanner.BannerAdListener) args.get(0), context);
                }
            });

            int step = adapterCounter + 67;
            adapterState = step % 128;
            return handlers;
        }

        /**
         * adapter.new binds the handler to the given adapter, and the handler reports its
         * interstitial events to that adapter.
         */
        static InterstitialListener2Handler newInterstitialListenerHandler(ExtendedInMobiAdapter adapter, InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
            InterstitialListener2Handler handler = adapter.new InterstitialListener2Handler(listener, context);
            int step = adapterCounter + 117;
            adapterState = step % 128;
            if (step % 2 != 0) {
                int trap = 51 / 0;
                return handler;
            }
            return handler;
        }

        /**
         * Same construction for banner listeners. The handler keeps the listener and context and
         * reports to adapter.
         */
        static BannerListenerHandler newBannerListenerHandler(ExtendedInMobiAdapter adapter, InMobiBanner.BannerAdListener listener, CallContext context) {
            BannerListenerHandler handler = adapter.new BannerListenerHandler(listener, context);
            int step = adapterState + 121;
            adapterCounter = step % 128;
            if (step % 2 == 0) {
                int trap = 35 / 0;
                return handler;
            }
            return handler;
        }

        // Decodes a string with a four-character key stream.
        private static String decodeString(String seed, int shift, char keyMask, String key, String data) {
            // Copies key and seed into working arrays so the input strings stay unchanged. It then
            // XORs keyMask into the first key char, adds shift to the third seed char, and builds
            // one output char per data char. For position i, KeyStream.advance receives both
            // working arrays and i, and the data char is XORed with keyState[(i + 3) % 4],
            // cipherKey, cipherMask and cipherChar; position 0 uses keyState[3] and position 1
            // uses keyState[0]. The key therefore needs at least four chars and the seed at least
            // three. A null key, seed or data throws NullPointerException.
            char[] dataChars = null;
            if (data != null) {
                int step = adapterState + 9;
                adapterCounter = step % 128;
                dataChars = data.toCharArray();
            }
            char[] keyChars = null;
            if (key != null) {
                int step = adapterState + 65;
                adapterCounter = step % 128;
                if (step % 2 == 0) {
                    keyChars = key.toCharArray();
                    int trap = 53 / 0;
                } else {
                    keyChars = key.toCharArray();
                }
            }
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            seedState[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(keyState, seedState, i);
                result[i] = (char) (int) (dataChars[i] ^ keyState[(i + 3) % 4] ^ cipherKey ^ cipherMask ^ cipherChar);
            }
            return new String(result);
        }

        private static int counter = 1;
        private static char flag;
        private static long timestamp;

        // Holds the banner listener nested in ExtendedInMobiAdapter, which reports each banner event
        // to the owning adapter and forwards it to a delegate listener.
        final class BannerListenerHandler implements InMobiBanner.BannerAdListener, AdEventSink {
            /**
             * Counters shared by every BannerListenerHandler, starting at 1 and 0. Each write is
             * the other counter plus a constant, mod 128.
             */
            private static int index = 1;
            private static int cursor = 0;

            /**
             * Source table for decode. Slices are copied out of it, so decode never changes it.
             */
            private static char[] keyChars = "".toCharArray();
            /**
             * Taken from the enclosing adapter when the handler is created, so events go to the
             * adapter that built it.
             */
            private ExtendedInMobiAdapter owner = ExtendedInMobiAdapter.this;
            private InMobiBanner.BannerAdListener delegate;
            private CallContext context;

            /**
             * Stores the listener and context. A null delegate is allowed; each callback then only
             * reports.
             */
            BannerListenerHandler(InMobiBanner.BannerAdListener delegate, CallContext context) {
                this.delegate = delegate;
                this.context = context;
            }

            /**
             * Reports the banner to owner first, then forwards it.
             */
            @Override
            public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                index = (cursor + 75) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner);
                // This condition is true exactly when delegate is null, because (char)(1 | 0) is
                // 1; the method then returns before touching delegate.
                if (delegate == null ? ((char) (1 | 0)) == 1 : false) {
                    return;
                }
                delegate.onAdLoadSucceeded(inMobiBanner);
                cursor = (index + 93) % 128;
            }

            /**
             * Whichever branch the counter parity selects, the event is reported to owner first.
             * After that, a non-null delegate gets onAdLoadFailed with the same banner and status.
             */
            @Override
            public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                int i = cursor + 87;
                index = i % 128;
                if (i % 2 == 0) {
                    Object[] args = new Object[3];
                    args[0] = inMobiBanner;
                    args[0] = inMobiAdRequestStatus;
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), args);
                    if (delegate != null) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), inMobiBanner, inMobiAdRequestStatus);
                    if (delegate != null) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                }
                cursor = (index + 109) % 128;
            }

            /**
             * Reports the display, then calls delegate.onAdDisplayed when a delegate exists. The
             * counter parity only chooses how the report's arguments are packed.
             */
            @Override
            public final void onAdDisplayed(InMobiBanner inMobiBanner) {
                int i = cursor + 117;
                index = i % 128;
                if (i % 2 == 0) {
                    Object[] args = new Object[0];
                    args[0] = inMobiBanner;
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), args);
                    if (delegate != null) {
                        delegate.onAdDisplayed(inMobiBanner);
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), inMobiBanner);
                    if (delegate != null) {
                        delegate.onAdDisplayed(inMobiBanner);
                    }
                }
                int i2 = index + 1;
                cursor = i2 % 128;
                if (i2 % 2 != 0) {
                    try {
                        ((BannerListenerHandler) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            /**
             * The delegate call here sits behind a plain null check. The counter writes around it
             * do not change what is reported or forwarded.
             */
            @Override
            public final void onAdDismissed(InMobiBanner inMobiBanner) {
                cursor = (index + 11) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner);
                if (delegate != null) {
                    delegate.onAdDismissed(inMobiBanner);
                }
                int i = index + 73;
                cursor = i % 128;
                if (i % 2 != 0) {
                    try {
                        int i2 = 73 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            /**
             * The same map object goes to owner and to delegate, so any change made to it while
             * reporting is visible to the delegate.
             */
            @Override
            public final void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                index = (cursor + 111) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner, map);
                if (delegate == null) {
                    return;
                }
                int i = index + 79;
                cursor = i % 128;
                if (i % 2 != 0) {
                    delegate.onAdInteraction(inMobiBanner, map);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onAdInteraction(inMobiBanner, map);
                }
            }

            /**
             * Reports that the user left the application, then forwards to delegate when one
             * exists. The counter write before the forward does not affect the call.
             */
            @Override
            public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
                cursor = (index + 111) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner);
                if (delegate != null) {
                    cursor = (index + 63) % 128;
                    delegate.onUserLeftApplication(inMobiBanner);
                }
            }

            /**
             * Reports the banner and reward map, then returns early when there is no delegate.
             * Otherwise both values go to delegate.onAdRewardActionCompleted.
             */
            @Override
            public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                int i = index + 5;
                cursor = i % 128;
                if (i % 2 != 0) {
                    Object[] args = new Object[5];
                    args[0] = inMobiBanner;
                    args[1] = map;
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), args);
                    if (delegate == null) {
                        index = (cursor + 115) % 128;
                        return;
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), inMobiBanner, map);
                    if (delegate == null) {
                        index = (cursor + 115) % 128;
                        return;
                    }
                }
                cursor = (index + 81) % 128;
                delegate.onAdRewardActionCompleted(inMobiBanner, map);
                index = (cursor + 115) % 128;
            }

            /**
             * Returns the wrapped listener, which may be null. The counter writes around the read
             * leave it unchanged.
             */
            @Override
            public final Object getListener() {
                index = (cursor + 101) % 128;
                InMobiBanner.BannerAdListener bannerAdListener = this.delegate;
                index = (cursor + 31) % 128;
                return bannerAdListener;
            }

            // Rebuilds a string from a slice of keyChars, optionally reversed, rotated and shifted.
            private static String decode(boolean forward, String input, int[] keyParams) {
                // keyParams is read as offset, length, subtrahend and rotation, in that order, so
                // it needs at least four entries, and keyChars must hold offset + length chars.
                // The steps run in a fixed order: optional bit rebuild from input, left rotation,
                // reversal when forward is true, then subtraction. When input is non-null, its
                // bytes decide, per position k, whether the rebuilt char is (slice[k] << 1) + 1 or
                // slice[k] << 1, minus the previous rebuilt char.
                byte[] bytes = null;
                if (input != null) {
                    index = (cursor + 107) % 128;
                    try {
                        bytes = input.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                byte[] decodeIndexes = bytes;
                int offset = keyParams[0];
                int valueLength = keyParams[1];
                int initialSeed = keyParams[2];
                int workingSeed = keyParams[3];
                char[] keySlice = new char[valueLength];
                System.arraycopy(keyChars, offset, keySlice, 0, valueLength);

                if (decodeIndexes != null) {
                    index = (cursor + 113) % 128;
                    char[] decoded = new char[valueLength];
                    char carry = 0;
                    // carry holds the previous rebuilt char and starts at 0. For example, slice
                    // char 3 with byte 1 gives (3 << 1) + 1 - 0 = 7; then slice char 5 with byte 0
                    // gives 10 - 7 = 3. The input must supply at least valueLength bytes.
                    for (int k = 0; k < valueLength; k++) {
                        if (decodeIndexes[k] == 1) {
                            decoded[k] = (char) (((keySlice[k] << 1) + 1) - carry);
                        } else {
                            decoded[k] = (char) ((keySlice[k] << 1) - carry);
                        }
                        carry = decoded[k];
                    }
                    keySlice = decoded;
                }
                // Rotates left by workingSeed. With length 5 and workingSeed 2, chunkSize is 3, so
                // ABCDE becomes CDEAB. A workingSeed larger than the length makes chunkSize
                // negative, and arraycopy throws.
                if (workingSeed > 0) {
                    char[] shifted = new char[valueLength];
                    System.arraycopy(keySlice, 0, shifted, 0, valueLength);
                    int chunkSize = valueLength - workingSeed;
                    System.arraycopy(shifted, 0, keySlice, chunkSize, workingSeed);
                    System.arraycopy(shifted, workingSeed, keySlice, 0, chunkSize);
                }
                // Reverses the slice when forward is true, so the last char becomes the first.
                if (forward) {
                    char[] reversed = new char[valueLength];
                    for (int m = 0; !(m >= valueLength); m++) {
                        reversed[m] = keySlice[valueLength - m - 1];
                    }
                    keySlice = reversed;
                }
                // True exactly when initialSeed is positive, because ']' is 93 and never 21. Then
                // keyParams[2], the same value as initialSeed, is subtracted from every char; with
                // 3, a 'd' becomes 'a'.
                if ((initialSeed > 0 ? ']' : 21) != 21) {
                    index = (cursor + 83) % 128;
                    int subtractor = keyParams[2];
                    int n = 0;
                    while (n < valueLength) {
                        keySlice[n] = (char) (keySlice[n] - subtractor);
                        n++;
                    }
                }
                String result = new String(keySlice);
                index = (cursor + 41) % 128;
                return result;
            }

            /**
             * Calls the superclass hashCode directly, skipping any override in this class.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps an InterstitialAdListener2 in the same way BannerListenerHandler wraps a banner
         * listener. Each callback reports through owner first and forwards to listener only when
         * it is not null. The static sequence and lastSequence counters are shared by every
         * instance.
         */
        final class InterstitialListener2Handler implements InMobiInterstitial.InterstitialAdListener2, AdEventSink
        {
            private InMobiInterstitial.InterstitialAdListener2 listener;
            private CallContext context;
            private ExtendedInMobiAdapter owner;
            /**
             * Starts at 0, while sequence starts at 1. Each is written from the other plus a
             * constant, mod 128.
             */
            private static int lastSequence;
            private static int sequence = 1;
            /**
             * Table read by decode, and keyMask is the position multiplier mixed into each char.
             */
            private static char[] key = {};
            private static long keyMask = 7315465724828653568L;

            /**
             * owner is set from the enclosing adapter, and the shown code never reassigns it, so
             * this handler's events go to the adapter that created it.
             */
            InterstitialListener2Handler(final InMobiInterstitial.InterstitialAdListener2 listener, final CallContext context) {
                this.owner = ExtendedInMobiAdapter.this;
                this.listener = listener;
                this.context = context;
            }

            /**
             * Counter parity chooses which decode call names the event. The listener is then
             * skipped when null, or otherwise receives the interstitial and status.
             */
            @Override
            public final void onAdLoadFailed(final InMobiInterstitial interstitial, final InMobiAdRequestStatus inMobiAdRequestStatus) {
                final int step = InterstitialListener2Handler.lastSequence + 19;
                InterstitialListener2Handler.sequence = step % 128;
                if (step % 2 == 0) {
                    this.owner.dispatchToEngine(this, this.context, decode(0, '\0', 5).intern(), interstitial, inMobiAdRequestStatus);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    this.owner.dispatchToEngine(this, this.context, decode(0, '\0', 38).intern(), interstitial, inMobiAdRequestStatus);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.onAdLoadFailed(interstitial, inMobiAdRequestStatus);
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 71) % 128;
            }

            /**
             * Reports reception, then forwards to listener when present. The parity of sequence +
             * 23 only selects how the event is named and packed.
             */
            @Override
            public final void onAdReceived(final InMobiInterstitial interstitial) {
                final int step = InterstitialListener2Handler.sequence + 23;
                InterstitialListener2Handler.lastSequence = step % 128;
                if (step % 2 != 0) {
                    final String event = decode(22, '\0', 74).intern();
                    final Object[] args = new Object[1];
                    args[1] = interstitial;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener != null) {
                        this.listener.onAdReceived(interstitial);
                    }
                }
                else {
                    this.owner.dispatchToEngine(this, this.context, decode(38, '\0', 36).intern(), interstitial);
                    if (this.listener != null) {
                        this.listener.onAdReceived(interstitial);
                    }
                }
                final int next = InterstitialListener2Handler.sequence + 59;
                InterstitialListener2Handler.lastSequence = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                final int n = 10 / 0;
            }

            /**
             * Reports before checking listener, so the event is recorded even when no listener was
             * wrapped.
             */
            @Override
            public final void onAdLoadSucceeded(final InMobiInterstitial interstitial) {
                this.owner.dispatchToEngine(this, this.context, decode(74, '\0', 41).intern(), interstitial);
                if (this.listener != null) {
                    final int step = InterstitialListener2Handler.sequence + 117;
                    InterstitialListener2Handler.lastSequence = step % 128;
                    if (step % 2 == 0) {
                        this.listener.onAdLoadSucceeded(interstitial);
                    }
                    else {
                        this.listener.onAdLoadSucceeded(interstitial);
                        final int n = 23 / 0;
                    }
                }
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 105) % 128;
            }

            /**
             * Reports the interstitial and reward map, then forwards both to the listener when one
             * exists.
             */
            @Override
            public final void onAdRewardActionCompleted(final InMobiInterstitial interstitial, final Map<Object, Object> map) {
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 33) % 128;
                this.owner.dispatchToEngine(this, this.context, decode(115, '\u43b5', 49).intern(), interstitial, map);
                if (this.listener != null) {
                    InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 107) % 128;
                    this.listener.onAdRewardActionCompleted(interstitial, map);
                }
                final int step = InterstitialListener2Handler.lastSequence + 109;
                InterstitialListener2Handler.sequence = step % 128;
                if (step % 2 == 0) {
                    final int n = 31 / 0;
                }
            }

            /**
             * Reports the display failure, returns early without a listener, and otherwise
             * forwards after a counter step.
             */
            @Override
            public final void onAdDisplayFailed(final InMobiInterstitial interstitial) {
                final int step = InterstitialListener2Handler.sequence + 35;
                InterstitialListener2Handler.lastSequence = step % 128;
                if (step % 2 == 0) {
                    this.owner.dispatchToEngine(this, this.context, decode(164, '\ud321', 41).intern(), interstitial);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    final String event = decode(20511, '\ud321', 21).intern();
                    final Object[] args = new Object[0];
                    args[0] = interstitial;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener == null) {
                        return;
                    }
                }
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 121) % 128;
                this.listener.onAdDisplayFailed(interstitial);
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 39) % 128;
            }

            /**
             * Reports the upcoming display before forwarding it.
             */
            @Override
            public final void onAdWillDisplay(final InMobiInterstitial interstitial) {
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 117) % 128;
                this.owner.dispatchToEngine(this, this.context, decode(205, '\0', 39).intern(), interstitial);
                if (this.listener != null) {
                    final int step = InterstitialListener2Handler.sequence + 1;
                    InterstitialListener2Handler.lastSequence = step % 128;
                    if (step % 2 != 0) {
                        this.listener.onAdWillDisplay(interstitial);
                        final int n = 97 / 0;
                    }
                    else {
                        this.listener.onAdWillDisplay(interstitial);
                    }
                }
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 115) % 128;
            }

            /**
             * Reports the display, then forwards it. The closing counter write happens only when a
             * listener exists.
             */
            @Override
            public final void onAdDisplayed(final InMobiInterstitial interstitial) {
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 45) % 128;
                this.owner.dispatchToEngine(this, this.context, decode(244, '\uabdf', 37).intern(), interstitial);
                if (this.listener != null) {
                    this.listener.onAdDisplayed(interstitial);
                    InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 69) % 128;
                }
            }

            /**
             * Reports the interaction with its map, then forwards the same interstitial and map to
             * the listener.
             */
            @Override
            public final void onAdInteraction(final InMobiInterstitial interstitial, final Map<Object, Object> map) {
                final int step = InterstitialListener2Handler.lastSequence + 115;
                InterstitialListener2Handler.sequence = step % 128;
                if (step % 2 != 0) {
                    this.owner.dispatchToEngine(this, this.context, decode(281, '\0', 39).intern(), interstitial, map);
                    if (this.listener != null) {
                        this.listener.onAdInteraction(interstitial, map);
                    }
                }
                else {
                    final String event = decode(2364, '\0', 13).intern();
                    final Object[] args = new Object[5];
                    args[1] = interstitial;
                    args[1] = map;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener != null) {
                        this.listener.onAdInteraction(interstitial, map);
                    }
                }
                final int next = InterstitialListener2Handler.lastSequence + 103;
                InterstitialListener2Handler.sequence = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                final int length = ((Object[]) null).length;
            }

            /**
             * Reports the dismissal first, so it is recorded even with no listener.
             */
            @Override
            public final void onAdDismissed(final InMobiInterstitial interstitial) {
                this.owner.dispatchToEngine(this, this.context, decode(320, '\u8000', 37).intern(), interstitial);
                if (this.listener != null) {
                    final int step = InterstitialListener2Handler.lastSequence + 41;
                    InterstitialListener2Handler.sequence = step % 128;
                    if (step % 2 == 0) {
                        this.listener.onAdDismissed(interstitial);
                        ((InterstitialListener2Handler) null).super$hashCode();
                    }
                    else {
                        this.listener.onAdDismissed(interstitial);
                    }
                }
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 23) % 128;
            }

            /**
             * Reports that the user left the application, returning early when no listener was
             * wrapped.
             */
            @Override
            public final void onUserLeftApplication(final InMobiInterstitial interstitial) {
                final int step = InterstitialListener2Handler.sequence + 65;
                InterstitialListener2Handler.lastSequence = step % 128;
                if (step % 2 != 0) {
                    final String event = decode(687, '\0', 23).intern();
                    final Object[] args = new Object[1];
                    args[1] = interstitial;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    this.owner.dispatchToEngine(this, this.context, decode(357, '\0', 45).intern(), interstitial);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.onUserLeftApplication(interstitial);
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 3) % 128;
            }

            /**
             * Returns the wrapped listener as stored, which may be null.
             */
            @Override
            public final Object getListener() {
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 15) % 128;
                final InMobiInterstitial.InterstitialAdListener2 listener = this.listener;
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 79) % 128;
                return listener;
            }

            // Builds a string from the obfuscated key table.
            private static String decode(final int offset, final char mask, final int length) {
                // Fills length chars. In the branch that steps one index at a time, char i is
                // key[offset + i] XOR (i * keyMask) XOR mask, cut to 16 bits. For example, offset
                // 74 with length 41 reads key entries 74 through 114.
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 35) % 128;
                final char[] chars = new char[length];
                int index = 0;
                while (index < length) {
                    final int step = InterstitialListener2Handler.sequence + 101;
                    InterstitialListener2Handler.lastSequence = step % 128;
                    if (step % 2 == 0) {
                        chars[index] = (char) (int) (InterstitialListener2Handler.key[offset + index] ^ index * InterstitialListener2Handler.keyMask ^ mask);
                        index++;
                    }
                    else {
                        chars[index] = (char) (int) (InterstitialListener2Handler.key[offset % index] / (index % InterstitialListener2Handler.keyMask) + mask);
                        index += 60;
                    }
                    InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 31) % 128;
                }
                return new String(chars);
            }

            /**
             * Calls the superclass hashCode directly, skipping any override here.
             */
            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }

    private static char[] cipherChars;
    /**
     * VideoEventHandler and NativeAdForwarder declare static fields of their own named seedCounter
     * and stepCounter, and NativeAdForwarder also declares cipherKey. Inside those classes these
     * names refer to the nested fields, not to these.
     */
    private static long cipherKey;
    private static int seedCounter = 1;
    private static int stepCounter;

    // Wraps a VideoEventListener: each callback is reported first, then forwarded to the wrapped listener.
    class VideoEventHandler extends VideoEventListener implements AdEventSink {
        /**
         * Counters private to this class. They hide the outer seedCounter and stepCounter of the
         * same names.
         */
        private static int seedCounter = 1;
        /**
         * Subtracted from every char decodeString builds. With a shift of 283, the net change is
         * 283 - 182 = +101 per char.
         */
        private static int charOffset = 182;
        private static int stepCounter;
        /**
         * Set from the enclosing tracker, which receives every report from this handler.
         */
        private InMobiTracker tracker;
        private VideoEventListener delegate;
        private CallContext callContext;

        /**
         * Keeps the wrapped listener, which may be null, and the context sent with every report.
         */
        VideoEventHandler(VideoEventListener delegate, CallContext callContext) {
            super();
            tracker = InMobiTracker.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        /**
         * Reports completion with the ad, then forwards to delegate only when one was wrapped.
         */
        @Override
        public void onVideoCompleted(InMobiNative ad) {
            int step = stepCounter + 19;
            seedCounter = step % 128;
            int parity = step % 2;
            tracker.dispatchToEngine(this, callContext,
                    decodeString(false, 18, 35, 283,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                int forwardStep = seedCounter + 35;
                stepCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onVideoCompleted(ad);
            }
        }

        /**
         * Reports the skip first, then forwards to delegate when present.
         */
        @Override
        public void onVideoSkipped(InMobiNative ad) {
            int step = stepCounter + 63;
            seedCounter = step % 128;
            int parity = step % 2;
            tracker.dispatchToEngine(this, callContext,
                    decodeString(true, 12, 33, 283,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                int forwardStep = stepCounter + 17;
                seedCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onVideoSkipped(ad);
            }
        }

        /**
         * The branch picked by seedCounter parity changes how the arguments are packed. In the
         * even branch, muted is boxed with Boolean.valueOf and passed after ad.
         */
        @Override
        public void onAudioStateChanged(InMobiNative ad, boolean muted) {
            int step = seedCounter + 103;
            stepCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                InMobiTracker owner = tracker;
                CallContext context = callContext;
                String event = decodeString(false, 101, 56, 3568,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[0] = muted;
                owner.dispatchToEngine(this, context, event, args);
                if (delegate != null) {
                    delegate.onAudioStateChanged(ad, muted);
                }
            } else {
                tracker.dispatchToEngine(this, callContext,
                        decodeString(true, 10, 38, 282,
                        "")
                        .intern(), ad, Boolean.valueOf(muted));
                if (delegate != null) {
                    delegate.onAudioStateChanged(ad, muted);
                }
            }
            int endStep = seedCounter + 59;
            stepCounter = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Returns the wrapped delegate, null included.
         */
        @Override
        public final Object getListener() {
            int step = seedCounter + 79;
            stepCounter = step % 128;
            VideoEventListener listener;
            if (step % 2 != 0) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int rotation, int length, int shift, String encoded) {
            // Each output char is encoded[i] + shift - charOffset; with charOffset 182, a shift of
            // 283 moves every char up by 101. encoded must therefore have at least length chars,
            // and length 0 returns an empty string without reading it. A positive rotation moves
            // the first rotation chars to the end: length 35 with rotation 18 gives tail 17, so
            // chars 18 to 34 come first. When reverse is true, the result is read back to front.
            int step = stepCounter + 81;
            seedCounter = step % 128;
            int parity = step % 2;
            int start = 0;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[length];
            int loopStep = stepCounter + 85;
            seedCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (source[index] + shift);
                decoded[index] -= charOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            if (reverse) {
                int reverseStep = seedCounter + 109;
                stepCounter = reverseStep % 128;
                char[] reversed;
                if (reverseStep % 2 != 0) {
                    reversed = new char[length];
                    start = 1;
                } else {
                    reversed = new char[length];
                }
                for (; start < length; start++) {
                    reversed[start] = decoded[length - start - 1];
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    // Wraps a NativeAdEventListener: each callback is reported first, then forwarded to the wrapped listener.
    class NativeAdForwarder extends NativeAdEventListener implements AdEventSink {
        /**
         * These counters, table and key hide the outer fields of the same names. decodeString
         * below does not read this cipherTable or cipherKey, because it delegates to
         * InMobiTracker.decryptString, which uses the outer table.
         */
        private static int stepCounter;
        private static int seedCounter = 1;
        private static char[] cipherTable;
        private static long cipherKey;
        private InMobiTracker tracker;
        private NativeAdEventListener delegate;
        private CallContext callContext;

        static {
            // Fills 592 chars once per class load from a big-endian view of the string's bytes. An
            // UnsupportedEncodingException becomes an ExceptionInInitializerError, after which any
            // use of the class fails with NoClassDefFoundError.
            char[] table = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 592);
            } catch (UnsupportedEncodingException error) {
                throw new ExceptionInInitializerError(error);
            }
            cipherTable = table;
            cipherKey = 1622485628804325970L;
        }

        /**
         * source is cast to InMobiNative before anything is reported, so a different source type
         * throws ClassCastException, and neither owner nor delegate sees the event.
         */
        @Override
        public void onAdFetchSuccessful(Object source, AdMetaInfo info) {
            int step = stepCounter + 81;
            seedCounter = step % 128;
            int parity = step % 2;
            InMobiNative ad = (InMobiNative) source;
            tracker.dispatchToEngine(this, callContext, decodeString(0, '\u00ac', 41).intern(), ad, info);
            if (delegate != null) {
                int forwardStep = stepCounter + 33;
                seedCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onAdFetchSuccessful(ad, info);
                int endStep = stepCounter + 25;
                seedCounter = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        /**
         * Same cast-first order: the ad and status are reported, then passed to delegate when one
         * exists.
         */
        @Override
        public void onAdLoadFailed(Object source, InMobiAdRequestStatus status) {
            InMobiNative ad = (InMobiNative) source;
            tracker.dispatchToEngine(this, callContext, decodeString(167, '\0', 36).intern(), ad, status);
            if (delegate != null) {
                int forwardStep = stepCounter + 49;
                seedCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    delegate.onAdLoadFailed(ad, status);
                    try {
                        ((NativeAdForwarder) null).super$hashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onAdLoadFailed(ad, status);
                }
                int endStep = seedCounter + 45;
                stepCounter = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        /**
         * Reports the ad, then forwards the one-argument load success to delegate.
         */
        @Override
        public void onAdLoadSucceeded(Object source) {
            int step = seedCounter + 89;
            stepCounter = step % 128;
            int parity = step % 2;
            InMobiNative ad = (InMobiNative) source;
            tracker.dispatchToEngine(this, callContext, decodeString(128, '\0', 39).intern(), ad);
            if (delegate != null) {
                int forwardStep = stepCounter + 63;
                seedCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    delegate.onAdLoadSucceeded(ad);
                    try {
                        int quotient = 16 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onAdLoadSucceeded(ad);
                }
            }
        }

        /**
         * Reports the ad together with its AdMetaInfo before handing both to delegate.
         */
        @Override
        public void onAdLoadSucceeded(Object source, AdMetaInfo info) {
            int step = stepCounter + 37;
            seedCounter = step % 128;
            int parity = step % 2;
            InMobiNative ad = (InMobiNative) source;
            InMobiTracker owner = tracker;
            CallContext context = callContext;
            owner.dispatchToEngine(this, context, decodeString(41, '\0', 53).intern(), ad, info);
            if (delegate != null) {
                int forwardStep = stepCounter + 23;
                seedCounter = forwardStep % 128;
                int trap = forwardStep % 2 == 0 ? 1 : 0;
                delegate.onAdLoadSucceeded(ad, info);
                if (trap != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int endStep = stepCounter + 111;
                seedCounter = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        /**
         * Binds to the enclosing tracker and stores the delegate and context, either of which may
         * be null.
         */
        NativeAdForwarder(NativeAdEventListener delegate, CallContext callContext) {
            super();
            tracker = InMobiTracker.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        /**
         * Parity of seedCounter + 69 chooses the decode width for the event name. In both branches
         * the method returns early when there is no delegate.
         */
        @Override
        public void onAdReceived(InMobiNative ad) {
            int step = seedCounter + 69;
            stepCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                tracker.dispatchToEngine(this, callContext, decodeString(49, '\ua8fe', 109).intern(), ad);
                if (delegate == null) {
                    return;
                }
            } else {
                tracker.dispatchToEngine(this, callContext, decodeString(94, '\ua8fe', 34).intern(), ad);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdReceived(ad);
            int endStep = seedCounter + 9;
            stepCounter = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * The ad is packed into a one-element array before reporting, then forwarded to delegate
         * when present.
         */
        @Override
        public void onAdFullScreenDismissed(InMobiNative ad) {
            int step = seedCounter + 121;
            stepCounter = step % 128;
            int parity = step % 2;
            InMobiTracker owner = tracker;
            CallContext context = callContext;
            String event = decodeString(203, '\ua800', 45).intern();
            Object[] args = new Object[1];
            args[0] = ad;
            owner.dispatchToEngine(this, context, event, args);
            if (delegate != null) {
                int forwardStep = stepCounter + 101;
                seedCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    delegate.onAdFullScreenDismissed(ad);
                    try {
                        int quotient = 70 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onAdFullScreenDismissed(ad);
                }
            }
            int endStep = seedCounter + 1;
            stepCounter = endStep % 128;
            if (endStep % 2 == 0) {
                return;
            }
            try {
                ((NativeAdForwarder) null).super$hashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns the wrapped delegate unchanged.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Event names come from the tracker's own decoder of this shape.
        private static String decodeString(int offset, char xor, int width) {
            // Same (offset, xor, width) contract as decryptString, so the offsets here index the
            // outer 851-entry table. For example, offset 41 with width 53 reads entries 41 through
            // 93.
            return decryptString(offset, xor, width);
        }

        /**
         * Calls the superclass hashCode directly.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private static int trackerState;
    private static char[] trackerChars;
    private static long trackerKey;

    // Reports every interstitial callback to the tracker, then hands it on to the wrapped listener.
    class InterstitialAdForwarder extends InterstitialAdEventListener implements AdEventSink {
        private static int listenerCounter = 1;
        private static int listenerState;
        /**
         * Table and key read by decode; each char depends on its position through listenerKey.
         */
        private static char[] listenerChars;
        private static long listenerKey;
        /**
         * The tracker this forwarder reports to, taken from the enclosing instance at
         * construction.
         */
        private InMobiTracker outer;
        private InterstitialAdEventListener delegate;
        /**
         * The CallContext handed to dispatchToEngine with every event from this forwarder.
         */
        private CallContext eventKey;

        /**
         * Stores the delegate and context; a null delegate turns the forwarder into a report-only
         * listener.
         */
        InterstitialAdForwarder(InterstitialAdEventListener delegate, CallContext eventKey) {
            super();
            this.outer = InMobiTracker.this;
            this.delegate = delegate;
            this.eventKey = eventKey;
        }

        /**
         * Every callback in this class follows one order, with no counters: report to outer with a
         * decoded event name and the callback's arguments, then call the same method on delegate
         * when it is not null. Reporting happens even without a delegate.
         */
        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(0, '\u9c77', 47).intern(), interstitial, info);
            if (this.delegate != null) {
                this.delegate.onAdFetchSuccessful(interstitial, info);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(194, '\0', 42).intern(), interstitial, status);
            if (this.delegate != null) {
                this.delegate.onAdLoadFailed(interstitial, status);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(149, '\0', 45).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdLoadSucceeded(interstitial);
            }
        }

        /**
         * This overload with AdMetaInfo has its own event name, separate from the one-argument
         * onAdLoadSucceeded.
         */
        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(90, '\uf098', 59).intern(), interstitial, info);
            if (this.delegate != null) {
                this.delegate.onAdLoadSucceeded(interstitial, info);
            }
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(47, '\0', 43).intern(), interstitial, status);
            if (this.delegate != null) {
                this.delegate.onAdFetchFailed(interstitial, status);
            }
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(236, '\0', 40).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdReceived(interstitial);
            }
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(315, '\u0781', 43).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdWillDisplay(interstitial);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(358, '\0', 41).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdDisplayed(interstitial);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(399, '\ub71b', 55).intern(), interstitial, info);
            if (this.delegate != null) {
                this.delegate.onAdDisplayed(interstitial, info);
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(454, '\0', 45).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdDisplayFailed(interstitial);
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(499, '\0', 41).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdDismissed(interstitial);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(540, '\0', 49).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onUserLeftApplication(interstitial);
            }
        }

        /**
         * Reports the unlocked rewards map, then forwards the same map object to delegate.
         */
        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(589, '\u1bae', 45).intern(), interstitial, map);
            if (this.delegate != null) {
                this.delegate.onRewardsUnlocked(interstitial, map);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // The payload array is wrapped in its own Object[] so it is passed as a single
            // argument.
            this.outer.dispatchToEngine(this, this.eventKey, decode(634, '\uc9ff', 51).intern(), new Object[]{payload});
            if (this.delegate != null) {
                this.delegate.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            // Only the status is reported, because this callback carries no interstitial.
            this.outer.dispatchToEngine(this, this.eventKey, decode(685, '\u2794', 58).intern(), status);
            if (this.delegate != null) {
                this.delegate.onRequestPayloadCreationFailed(status);
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Decodes an obfuscated string of the given length from the character table.
        private static String decode(int offset, char mask, int length) {
            // Char i is listenerChars[offset + i] XOR (i * listenerKey) XOR mask, cut to 16 bits.
            // The largest slice used, offset 685 with length 58, ends at entry 742, so the table
            // needs at least 743 entries.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (listenerChars[offset + index] ^ index * listenerKey ^ mask);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each banner ad event to the owning tracker, then forwards it to the wrapped listener.
    class BannerListener extends BannerAdEventListener implements AdEventSink {
        /**
         * Enclosing tracker that receives each banner report.
         */
        private InMobiTracker owner;
        private BannerAdEventListener delegate;
        /**
         * The CallContext passed with every report from this listener.
         */
        private CallContext eventCategory;
        /**
         * Shared by every BannerListener. offset starts at 1, and each write is the other counter
         * plus a constant, mod 128.
         */
        private static int cursor;
        private static int offset = 1;
        /**
         * Table and key for this class's own decryptString. That method hides the outer one of the
         * same name, so every decryptString call inside BannerListener uses keyTable and this
         * cipherKey.
         */
        private static char[] keyTable = {};
        private static long cipherKey = -8518974254017058288L;

        /**
         * Binds to the enclosing tracker and keeps the delegate and context as given.
         */
        BannerListener(BannerAdEventListener d, CallContext nds) { super();
            this.owner = InMobiTracker.this;
            this.delegate = d;
            this.eventCategory = nds;
        }

        @Override
        public void onAdClicked(InMobiBanner inMobiBanner, Map map) {
            // The event name is decoded before dispatch, and the click map is passed as received.
            String str = decryptString(206, '\ua74b', 33).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, map);
            // True exactly when delegate is non-null, because '(' is 40 and never equals 24.
            if ((this.delegate != null ? '(' : 24) != 24) {
                int i = offset + 109;
                cursor = i % 128;
                boolean z = i % 2 != 0;
                this.delegate.onAdClicked(inMobiBanner, map);
                if (z) {
                    int[] iArr = null;
                    int length = iArr.length;
                }
            }
            int i2 = offset + 67;
            cursor = i2 % 128;
            if (i2 % 2 != 0) {
                ((BannerListener) null).superHashCode();
            }
        }

        @Override
        public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
            // Reports the fetch with its AdMetaInfo, then forwards both to delegate when present.
            String str = decryptString(0, '\ud91d', 41).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, adMetaInfo);
            if (this.delegate != null) {
                int i = offset + 85;
                cursor = i % 128;
                int i1 = i % 2;
                this.delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
            }
            int i2 = offset + 25;
            cursor = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            String str = decryptString(170, '\0', 36).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, inMobiAdRequestStatus);
            // (char) 4 is chosen only when delegate is null, and '3' is 51, so the test passes
            // exactly when a delegate exists.
            if ((this.delegate == null ? (char) 4 : '3') != 4) {
                int i = offset + 125;
                cursor = i % 128;
                int i1 = i % 2;
                this.delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                int i2 = offset + 123;
                cursor = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            int i = offset + 125;
            cursor = i % 128;
            int i1 = i % 2;
            String str = decryptString(131, '\0', 39).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner);
            // c is 'H' with a delegate and '&' without, so the block below runs only for a
            // non-null delegate.
            char c = this.delegate != null ? 'H' : '&';
            boolean z2 = false;
            if (c != '&') {
                int i2 = offset + 109;
                cursor = i2 % 128;
                if (i2 % 2 != 0) {
                    z2 = true;
                }
                this.delegate.onAdLoadSucceeded(inMobiBanner);
                if (z2) {
                    int length = ((Object[]) null).length;
                }
                int i3 = offset + 15;
                cursor = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
            int i = offset + 9;
            cursor = i % 128;
            int i1 = i % 2;
            // Reports the load with AdMetaInfo; the forward happens only when delegate is set.
            String str = decryptString(78, '\0', 53).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, adMetaInfo);
            if (this.delegate != null) {
                int i2 = offset + 101;
                cursor = i2 % 128;
                int i4 = i2 % 2;
                this.delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
                int i3 = cursor + 63;
                offset = i3 % 128;
                int i5 = i3 % 2;
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int i = offset + 27;
            cursor = i % 128;
            int i1 = i % 2;
            String str = decryptString(41, '\u12ed', 37).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, inMobiAdRequestStatus);
            // (char) 5 against 'W' (87): the comparison is true only when delegate is non-null.
            if ((this.delegate != null ? (char) 5 : 'W') != 'W') {
                int i2 = offset + 73;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onAdDisplayed(InMobiBanner inMobiBanner) {
            // Parity of offset + 83 selects how the display event is packed. In both branches the
            // method returns early without a delegate.
            int i = offset + 83;
            cursor = i % 128;
            boolean z = i % 2 != 0;
            if (z) {
                String str = decryptString(17199, '\0', 9).intern();
                Object[] args = new Object[0];
                args[1] = inMobiBanner;
                this.owner.dispatchToEngine(this, this.eventCategory, str, args);
                if (this.delegate == null) {
                    int i4 = cursor + 5;
                    offset = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
            } else {
                String str2 = decryptString(239, '\0', 35).intern();
                this.owner.dispatchToEngine(this, this.eventCategory, str2, inMobiBanner);
                if (this.delegate == null) {
                    int i5 = cursor + 5;
                    offset = i5 % 128;
                    int i6 = i5 % 2;
                    return;
                }
            }
            int i7 = cursor + 47;
            offset = i7 % 128;
            if (i7 % 2 != 0) {
                this.delegate.onAdDisplayed(inMobiBanner);
            } else {
                this.delegate.onAdDisplayed(inMobiBanner);
                Object[] objArr = null;
                int length2 = objArr.length;
            }
            int i8 = cursor + 5;
            offset = i8 % 128;
            int i9 = i8 % 2;
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onAdDismissed(InMobiBanner inMobiBanner) {
            // Reports the dismissal before the optional forward, so it is recorded even with no
            // delegate.
            String str = decryptString(274, '\ua91c', 35).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner);
            if (this.delegate != null) {
                int i = offset + 7;
                cursor = i % 128;
                int i1 = i % 2;
                this.delegate.onAdDismissed(inMobiBanner);
            }
            int i3 = offset + 75;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onUserLeftApplication(InMobiBanner inMobiBanner) {
            String str = decryptString(309, '\u84ca', 43).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner);
            // Reads as a plain delegate != null test.
            if (this.delegate == null ? false : true) {
                this.delegate.onUserLeftApplication(inMobiBanner);
                int i = cursor + 107;
                offset = i % 128;
                int i1 = i % 2;
            }
            int i2 = cursor + 81;
            offset = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            String str = decryptString(352, '\0', 39).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, map);
            // '\r' is chosen only for a null delegate, so the comparison holds exactly when one
            // exists.
            if ((this.delegate == null ? '\r' : '2') != '\r') {
                int i = offset + 45;
                cursor = i % 128;
                boolean z = i % 2 != 0;
                this.delegate.onRewardsUnlocked(inMobiBanner, map);
                if (z) {
                    ((BannerListener) null).superHashCode();
                }
                int i3 = offset + 107;
                cursor = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onRequestPayloadCreated(byte[] bArr) {
            // The raw payload bytes go to owner before the delegate sees them.
            int i = cursor + 85;
            offset = i % 128;
            int i1 = i % 2;
            String str = decryptString(391, '\0', 45).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, bArr);
            if (this.delegate != null) {
                int i2 = offset + 81;
                cursor = i2 % 128;
                int i5 = i2 % 2;
                this.delegate.onRequestPayloadCreated(bArr);
                int i3 = cursor + 21;
                offset = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            // As in onAdDisplayed, counter parity only changes how the status is reported; a
            // missing delegate ends the call after reporting.
            int i0 = offset + 45;
            cursor = i0 % 128;
            if (i0 % 2 != 0) {
                String str = decryptString(29048, '\u6cd4', 103).intern();
                Object[] args = new Object[0];
                args[1] = inMobiAdRequestStatus;
                this.owner.dispatchToEngine(this, this.eventCategory, str, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                String str2 = decryptString(436, '\u6cd4', 52).intern();
                this.owner.dispatchToEngine(this, this.eventCategory, str2, inMobiAdRequestStatus);
                if (this.delegate == null) {
                    return;
                }
            }
            int i = offset + 111;
            cursor = i % 128;
            if (i % 2 != 0) {
                this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                ((BannerListener) null).superHashCode();
            } else {
                this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the stored delegate; the counter steps around the read leave it unchanged.
            int i = cursor + 97;
            offset = i % 128;
            int i1 = i % 2;
            BannerAdEventListener listener = this.delegate;
            int i2 = offset + 55;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            return listener;
        }

        /**
         * By the code, size is the start index in keyTable, seed is the XOR mask and key is the
         * number of chars produced. In the one-step branch, char i is keyTable[size + i] XOR (i *
         * cipherKey) XOR seed. For example, size 131 with key 39 reads entries 131 through 169.
         */
        private static String decryptString(int size, char seed, int key) {
            int size2 = 0;
            char[] chars = new char[key];
            int i2 = offset + 21;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            while (size2 < key) {
                int i = offset + 69;
                cursor = i % 128;
                if (i % 2 != 0) {
                    chars[size2] = (char) (int) (keyTable[size >>> size2] % (size2 & cipherKey) & seed);
                    size2 += 36;
                    continue;
                }
                chars[size2] = (char) (int) (keyTable[size + size2] ^ size2 * cipherKey ^ seed);
                size2++;
            }
            return new String(chars);
        }

        /**
         * Calls the superclass hashCode directly.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls NativeFunctionBridge's hashCode, skipping any override in subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
