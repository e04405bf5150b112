/*
 * Exposes classes, fields and methods of the HyprMX ad library to a host by name.
 * findClassInternal turns a requested class name into a Class object, and createHandlerMap builds
 * a map from operation names to Handler2 callbacks that read a field, call a getter or wrap a
 * listener. AdBridge and OfferBridge check their own names first, then fall back to the base
 * tables through super. The three listener proxies report each library callback to the owning
 * bridge's dispatchToEngine with the stored call context, then forward it to the wrapped listener
 * when there is one. Every name is decoded from static tables at lookup time, so each class's
 * tables must be in place before its lookups run.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;

import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base bridge holding the lookups every subclass shares. Its names come from
 * decodeString8, which reads the static table and key set below.
 */
public abstract class HyprMXBridge extends NativeFunctionBridge {
    /**
     * Filled once by the static initializer. decodeString8 reads it at indexes from 0 up to 990.
     */
    private static char[] table;
    /**
     * Mixed into every decoded character as i * key, so the same table entry decodes differently
     * at each position within a string.
     */
    private static long key;

    // Loads the character table used to decode this class's strings.
    static {
        try {
            // 991 is exactly the highest end index that decodeString8 is asked for: the last
            // handler name starts at 955 and is 36 chars long, and 955 + 36 = 991.
            char[] chars = new char[991];
            // asCharBuffer reads the bytes as big-endian chars, two bytes per char. get either
            // fills all 991 slots or throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 991);
            table = chars;
            key = 4399511988774232644L;
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown as it is, so loading this class fails
            // rather than leaving table null.
            throw rethrow(t);
        }
    }

    /**
     * Package-private, so only subclasses in this package can be created. The concrete ones are
     * the nested AdBridge and OfferBridge.
     */
    HyprMXBridge(String proxyClassName, IAgent agent) {
        super(proxyClassName, agent);
    }

    /**
     * Reads a static String field from the library's BuildConfig by reflection, using the name
     * decoded from table[0..12). If that fails, it asks the agent's getFirstString with a second
     * name from table[12..24). It returns null when both attempts throw.
     */
    @Override
    public final String computeName() {
        Class<com.hyprmx.android.BuildConfig> managerClass = com.hyprmx.android.BuildConfig.class;
            try {
                // get(null) is enough because the field is static. A missing field, an access
                // failure, or a ClassCastException because the value is not a String all land in
                // the catch below.
                return (String)((managerClass.getDeclaredField(decodeString8((0), (char)(0x0), (12)).intern())).get(null));
            } catch (Exception localException) {
                try {
                    // The fallback uses the next 12 table entries, which follow the first name's
                    // range with no gap.
                    return this.getAgent().getFirstString(managerClass, decodeString8((12), (char)(0x0), (12)).intern());
                } catch (Exception e) {
                    return null;
                }
            }
    }

    /**
     * Resolves a class name in two steps. The switch on hashCode narrows it to one candidate, and
     * equals then confirms the exact text, because different strings can share a hash. A matching
     * hash whose text differs, and any unknown name, both return null. A null className throws
     * NullPointerException from hashCode.
     */
    @Override
    Class findClassInternal(String className) {
        // The decoded ranges tile the table in order: 0..12, 12..24, 24..40, 40..71 and so on up
        // to 835. The rest, 835..991, holds handler names. Adding an entry means extending the
        // table past its last range and enlarging the 991-char array.
        switch (className.hashCode()) {
            case -1345825871:
                if (className.equals(decodeString8(24, '\u9905', 16).intern())) {
                    return HyprMXProperties.class;
                }
                return null;
            // This case and the next map two different decoded names to the same class. The
            // NoOffers, OfferViewer and RequiredInformation activities follow the same pattern.
            case -1711062568:
                if (className.equals(decodeString8(40, '\0', 31).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                return null;
            case -1056910325:
                if (className.equals(decodeString8(71, '\0', 63).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                return null;
            case -793729563:
                if (className.equals(decodeString8(134, '\0', 22).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                return null;
            case -1783324338:
                if (className.equals(decodeString8(156, '\ubed2', 54).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                return null;
            case -48720897:
                if (className.equals(decodeString8(210, '\u5bf0', 25).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                return null;
            case -411143178:
                if (className.equals(decodeString8(235, '\0', 57).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                return null;
            case 1056638846:
                if (className.equals(decodeString8(292, '\u6baf', 33).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                return null;
            case -1625751435:
                if (className.equals(decodeString8(325, '\ud1f7', 65).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                return null;
            case 1564846544:
                if (className.equals(decodeString8(390, '\0', 24).intern())) {
                    return HyprMXBaseViewController.class;
                }
                return null;
            case -58290677:
                if (className.equals(decodeString8(414, '\0', 24).intern())) {
                    return HyprMXVastViewController.class;
                }
                return null;
            case -2115661176:
                if (className.equals(decodeString8(438, '\uf492', 30).intern())) {
                    return HyprMXWebTrafficViewController.class;
                }
                return null;
            case 1527993897:
                if (className.equals(decodeString8(468, '\0', 16).intern())) {
                    return OfferCacheEntity.class;
                }
                return null;
            case -1289932600:
                if (className.equals(decodeString8(484, '\u44c3', 16).intern())) {
                    return WebTrafficObject.class;
                }
                return null;
            case 1775126662:
                if (className.equals(decodeString8(500, '\uf8f3', 13).intern())) {
                    return WebTrafficObject.WebTrafficURL.class;
                }
                return null;
            case 1872662391:
                if (className.equals(decodeString8(513, '\u96b5', 25).intern())) {
                    return HyprMXLearnMoreController.class;
                }
                return null;
            case 902272186:
                if (className.equals(decodeString8(538, '\0', 25).intern())) {
                    return HyprMXMraidViewController.class;
                }
                return null;
            case -1429076201:
                if (className.equals(decodeString8(563, '\0', 28).intern())) {
                    return HyprMXOfferWebViewController.class;
                }
                return null;
            case -1632261541:
                if (className.equals(decodeString8(591, '\0', 13).intern())) {
                    return HyprMXWebView.class;
                }
                return null;
            case 748493318:
                if (className.equals(decodeString8(604, '\uc614', 19).intern())) {
                    return HyprMXWebViewClient.class;
                }
                return null;
            case 9755866:
                if (className.equals(decodeString8(623, '\0', 27).intern())) {
                    return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
                }
                return null;
            case 1575934042:
                if (className.equals(decodeString8(650, '\u9e1e', 24).intern())) {
                    return OfferViewerHandler.class;
                }
                return null;
            case -1102538544:
                if (className.equals(decodeString8(674, '\0', 26).intern())) {
                    return OfferViewerHandler.OfferViewerHandlerListener.class;
                }
                return null;
            case -684201479:
                if (className.equals(decodeString8(700, '\0', 20).intern())) {
                    return HyprMXSkipController.class;
                }
                return null;
            case -2082076211:
                if (className.equals(decodeString8(720, '\ubdb1', 28).intern())) {
                    return HyprMXSkipController.Listener.class;
                }
                return null;
            // The last three cases resolve to this file's own proxy classes, so the host can refer
            // to them by name like the library types.
            case -1983556162:
                if (className.equals(decodeString8(748, '\u0b48', 28).intern())) {
                    return HyprMXBridge.OfferViewerListenerProxy.class;
                }
                return null;
            case -1531986516:
                if (className.equals(decodeString8(776, '\ufc8f', 29).intern())) {
                    return HyprMXBridge.WebViewClientProxy.class;
                }
                return null;
            case 1663517499:
                if (className.equals(decodeString8(805, '\u6330', 30).intern())) {
                    return HyprMXBridge.SkipListenerProxy.class;
                }
                return null;
            // Bases must return null here rather than throw, because the subclasses call this
            // method as their fallback and return its result directly.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh HashMap on each call, so a subclass can take the result from super and add
     * its own entries without touching another bridge's map. Each Handler2 takes its target object
     * from params.get(0). An empty list throws IndexOutOfBoundsException, and an object of the
     * wrong type throws ClassCastException.
     */
    @Override
    Map<String, Handler2> createHandlerMap() {
        // HashMap replaces the value on a duplicate key, so a subclass entry whose name equals a
        // base name would override the base handler.
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        // Returns the urls field itself, typed as a raw List, so the caller gets the same list
        // object the WebTrafficObject holds.
        handlers.put(decodeString8((835), (char)(0x3e4f), (23)).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                // Field reads such as this one throw NullPointerException if params.get(0) is
                // null.
                com.hyprmx.android.sdk.api.data.WebTrafficObject instance = (com.hyprmx.android.sdk.api.data.WebTrafficObject) params.get(0);
                List response = instance.urls;
                return response;
            }
        });
        handlers.put(decodeString8((858), (char)(0x9b69), (28)).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                com.hyprmx.android.sdk.api.data.OfferCacheEntity instance = (com.hyprmx.android.sdk.api.data.OfferCacheEntity) params.get(0);
                String response = instance.clickThroughUrl;
                return response;
            }
        });
        // These three handlers wrap a library listener in a proxy bound to this bridge and the
        // caller's ctx. Later callbacks on the proxy are then reported with that same context.
        handlers.put(decodeString8((886), (char)(0x0), (34)).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener instance = (com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener) params.get(0);
                // A null instance still yields a proxy. Its callbacks are reported but not
                // forwarded, because each proxy method checks its delegate for null.
                com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener response = new OfferViewerListenerProxy(instance, ctx);
                return response;
            }
        });
        handlers.put(decodeString8((920), (char)(0x72cc), (35)).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener instance = (com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener) params.get(0);
                com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener response = new WebViewClientProxy(instance, ctx);
                return response;
            }
        });
        handlers.put(decodeString8((955), (char)(0x0), (36)).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> params, CallContext ctx) {
                com.hyprmx.android.sdk.graphics.HyprMXSkipController.Listener instance = (com.hyprmx.android.sdk.graphics.HyprMXSkipController.Listener) params.get(0);
                com.hyprmx.android.sdk.graphics.HyprMXSkipController.Listener response = new SkipListenerProxy(instance, ctx);
                return response;
            }
        });
        // Holds the five base entries. AdBridge and OfferBridge add to this map rather than
        // replacing it.
        return handlers;
    }

    // Decodes a string from the character table.
    private static String decodeString8(int base, char k, int len) {
        char[] scode = new char[len];
        for (int i = 0; i < len; i++) {
            // i * key is a long, so the XOR is done in 64 bits and the cast keeps the low 16. At i
            // = 0 the key term drops out, so the first char is only table[base] ^ k. When k is 0
            // it equals the table entry itself.
            scode[i] = (char) (table[base + i] ^ i * key ^ k);
        }
        return new String(scode);
    }

    /**
     * Throws t unchanged. At call sites T is inferred as RuntimeException, so checked exceptions
     * pass without a throws clause; the erased cast never fails. It never returns, but its return
     * type lets callers write throw rethrow(t) so the compiler treats the branch as ending.
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Adds ad, placement and dependency-holder lookups. Its own static table and key hide the
     * outer ones, so decodeString9 here and decodeString8 in the base read separate tables.
     */
    public static final class AdBridge extends HyprMXBridge {
        /**
         * decodeString9 reads this table at indexes up to 277, the end of the last placement-type
         * name at 263 + 15.
         */
        private static char[] table = {};
        private static long key = -6858671471879119586L;

        public AdBridge(String proxyClassName, IAgent agent) {
            super(proxyClassName, agent);
        }

        /**
         * Checks four names of its own, then defers to the base lookup. Matching hash codes whose
         * text differs also reach the base.
         */
        @Override
        final Class findClassInternal(String className) {
            switch (className.hashCode()) {
                case 99044255:
                    if (className.equals(decodeString9(0, '\udc5d', 13).intern())) {
                        return PlacementType.class;
                    }
                    // break instead of return null lets a hash match that fails equals still fall
                    // through to super.findClassInternal below.
                    break;
                case 2115:
                    if (className.equals(decodeString9(13, '\0', 2).intern())) {
                        return Ad.class;
                    }
                    break;
                case -352824194:
                    if (className.equals(decodeString9(31, '\0', 17).intern())) {
                        return PreloadedVastData.class;
                    }
                    break;
                case -2060981001:
                    if (className.equals(decodeString9(15, '\u13a8', 16).intern())) {
                        return DependencyHolder.class;
                    }
                    break;
                default:
                    break;
            }
            // This fallback is what gives AdBridge every class the base knows as well.
            return super.findClassInternal(className);
        }

        /**
         * Starts from the base map, so the listener-wrapping and field handlers stay available
         * next to the ad-specific ones below.
         */
        @Override
        final Map<String, Handler2> createHandlerMap() {
            // The map is built by the base for this call only, so adding to it affects no other
            // bridge instance.
            Map<String, Handler2> handlers = super.createHandlerMap();
            handlers.put(decodeString9((48), (char)(0x0), (9)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.api.data.Ad instance = (com.hyprmx.android.sdk.api.data.Ad) params.get(0);
                    String response = instance.type;
                    return response;
                }
            });
            // Turns a string argument into a PlacementType. An unknown name yields null, and a
            // null argument throws NullPointerException inside parsePlacementType.
            handlers.put(decodeString9((57), (char)(0xb56), (20)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    String instance = (String) params.get(0);
                    // parsePlacementType only knows the four constants listed there. Any other
                    // text returns null rather than throwing.
                    com.hyprmx.android.sdk.placement.PlacementType response = parsePlacementType(instance);
                    return response;
                }
            });
            handlers.put(decodeString9((77), (char)(0x0), (25)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.api.data.Ad instance = (com.hyprmx.android.sdk.api.data.Ad) params.get(0);
                    Object response = DralatecBridge.ﾒ(instance);
                    return response;
                }
            });
            handlers.put(decodeString9((102), (char)(0x0), (21)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.api.data.Ad instance = (com.hyprmx.android.sdk.api.data.Ad) params.get(0);
                    String response = DralatecBridge.ｋ(instance);
                    return response;
                }
            });
            // Ignores params and returns the holder's INSTANCE. The DependencyHolder handlers
            // below take that kind of object as params.get(0).
            handlers.put(decodeString9((123), (char)(0xaded), (27)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.core.DependencyHolder response = com.hyprmx.android.sdk.core.DependencyHolder.INSTANCE;
                    return response;
                }
            });
            handlers.put(decodeString9((150), (char)(0x57ad), (16)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.core.DependencyHolder instance = (com.hyprmx.android.sdk.core.DependencyHolder) params.get(0);
                    String response = instance.getDistributorId();
                    return response;
                }
            });
            // Ignores params and returns a HyprMXController from DralatecBridge.ﾇ. The next
            // handler takes such a controller as its params.get(0) to reach its
            // PlacementController.
            handlers.put(decodeString9((166), (char)(0x80c), (19)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.core.HyprMXController response = com.hyprmx.android.sdk.core.DralatecBridge.ﾇ();
                    return response;
                }
            });
            handlers.put(decodeString9((185), (char)(0x0), (22)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.core.HyprMXController instance = (com.hyprmx.android.sdk.core.HyprMXController) params.get(0);
                    com.hyprmx.android.sdk.placement.PlacementController response = instance.getPlacementController();
                    return response;
                }
            });
            // Reads the preloaded VAST data from a DependencyHolder. Its result is the object the
            // parameters handler below expects as params.get(0).
            handlers.put(decodeString9((207), (char)(0xaf80), (16)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.core.DependencyHolder instance = (com.hyprmx.android.sdk.core.DependencyHolder) params.get(0);
                    com.hyprmx.android.sdk.model.PreloadedVastData response = instance.getPreloadedData();
                    return response;
                }
            });
            // Returns the JSONObject from getParameters as it is, so the caller sees that same
            // object.
            handlers.put(decodeString9((223), (char)(0x224), (13)).intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.model.PreloadedVastData instance = (com.hyprmx.android.sdk.model.PreloadedVastData) params.get(0);
                    org.json.JSONObject response = instance.getParameters();
                    return response;
                }
            });
            return handlers;
        }

        // Maps a placement type name to its enum value, or null if unknown.
        private static PlacementType parsePlacementType(String name) {
            // Uses the same hashCode-then-equals check as the class lookups. It returns only
            // REWARDED, INTERSTITIAL, INVALID or NOT_INITIALIZED, and null for anything else.
            switch (name.hashCode()) {
                case 543046670:
                    if (name.equals(decodeString9(236, '\u5c93', 8).intern())) {
                        return PlacementType.REWARDED;
                    }
                    // A hash match whose text differs returns null here rather than trying the
                    // other cases.
                    return null;
                case -1372958932:
                    if (name.equals(decodeString9(244, '\0', 12).intern())) {
                        return PlacementType.INTERSTITIAL;
                    }
                    return null;
                case -1617199657:
                    if (name.equals(decodeString9(256, '\u0579', 7).intern())) {
                        return PlacementType.INVALID;
                    }
                    return null;
                case -65580248:
                    if (name.equals(decodeString9(263, '\0', 15).intern())) {
                        return PlacementType.NOT_INITIALIZED;
                    }
                    return null;
                default:
                    return null;
            }
        }

        // Decodes a string from the character table.
        private static String decodeString9(int base, char k, int len) {
            char[] scode = new char[len];
            for (int i = 0; i < len; i++) {
                // Same scheme as decodeString8 but over AdBridge's table and key. For example,
                // base 13 with length 2 reads table[13] and table[14].
                scode[i] = (char) (table[base + i] ^ i * key ^ k);
            }
            return new String(scode);
        }
    }

    /**
     * Adds offer and helper lookups. Its names come from a different decoder that works through
     * the offset table below.
     */
    public static final class OfferBridge extends HyprMXBridge {
        /**
         * Subtracted from every table value the decoder returns, so each stored entry is the
         * output char plus 235.
         */
        private static int offset = 235;
        private static char[] table = {};
        /**
         * reversed and useBytes choose the decoder's input. Both are private and only read, so
         * while useBytes stays true only the byte branch runs.
         */
        private static boolean reversed = true;
        private static boolean useBytes = true;

        public OfferBridge(String proxyClassName, IAgent agent) {
            super(proxyClassName, agent);
        }

        /**
         * Two names of its own, then the base table through super.
         */
        @Override
        final Class findClassInternal(String className) {
            switch (className.hashCode()) {
                case 1596441900:
                    if (className.equals(decodeString(null, 127, null,
                            "").intern())) {
                        return HyprMXHelper.class;
                    }
                    break;
                case 76098108:
                    if (className.equals(decodeString(null, 127, null, "").intern())) {
                        return Offer.class;
                    }
                    break;
                default:
                    break;
            }
            return super.findClassInternal(className);
        }

        /**
         * Like AdBridge, it extends the base map. The Offer and HyprMXHelper handlers sit beside
         * the five base entries.
         */
        @Override
        final Map<String, Handler2> createHandlerMap() {
            Map<String, Handler2> handlers = super.createHandlerMap();
            handlers.put(decodeString(null, 127, null, "").intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.api.data.Offer instance = (com.hyprmx.android.sdk.api.data.Offer) params.get(0);
                    String response = instance.type;
                    return response;
                }
            });
            handlers.put(decodeString(null, 127, null, "").intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.api.data.Offer instance = (com.hyprmx.android.sdk.api.data.Offer) params.get(0);
                    // The int reward quantity is autoboxed to Integer because handle returns
                    // Object.
                    int response = instance.getRewardQuantity();
                    return response;
                }
            });
            handlers.put(decodeString(null, 127, null, "").intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.api.data.Offer instance = (com.hyprmx.android.sdk.api.data.Offer) params.get(0);
                    String response = instance.getRewardText();
                    return response;
                }
            });
            handlers.put(decodeString(null, 127, null, "").intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.HyprMXHelper instance = (com.hyprmx.android.sdk.HyprMXHelper) params.get(0);
                    String response = instance.getDistributorId();
                    return response;
                }
            });
            handlers.put(decodeString(null, 127, null, "").intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.HyprMXHelper instance = (com.hyprmx.android.sdk.HyprMXHelper) params.get(0);
                    String response = instance.getPropertyId();
                    return response;
                }
            });
            // Ignores params and returns the helper singleton. The two helper handlers above take
            // that instance as params.get(0).
            handlers.put(decodeString(null, 127, null, "").intern(), new Handler2() {
                @Override
                public Object handle(List<Object> params, CallContext ctx) {
                    com.hyprmx.android.sdk.HyprMXHelper response = com.hyprmx.android.sdk.HyprMXHelper.getInstance();
                    return response;
                }
            });
            return handlers;
        }

        // Decodes a string by reading table entries in reverse order from bytes, chars or codes.
        private static String decodeString(String str, int query, int[] table, String code) {
            try {
                byte[] bytes = null;
                if (code != null) {
                    bytes = code.getBytes("");
                }
                char[] chars = null;
                if (str != null) {
                    chars = str.toCharArray();
                }
                // The parameter named table hides the static array, so tableK captures the class
                // table while table inside the method means the int[] argument.
                char[] tableK = OfferBridge.table;
                int tableIndex = OfferBridge.offset;
                // With chars input, each index is the source value minus query. In the byte branch
                // below it is the byte plus query.
                if (!useBytes) {
                    if (reversed) {
                        int length = chars.length;
                        char[] result = new char[length];
                        for (int i = 0; i < length; i++) {
                            result[i] = (char) (tableK[chars[length - 1 - i] - query] - tableIndex);
                        }
                        return new String(result);
                    }
                    int length = table.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (tableK[table[length - 1 - i] - query] - tableIndex);
                    }
                    return new String(result);
                }
                // A null code leaves bytes null, so this line throws NullPointerException, which
                // the catch rethrows.
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Walks the bytes from last to first. Java bytes are signed, -128..127, so
                    // with query 127 the index runs 0..254. For example, a last byte of 5 makes
                    // result[0] = tableK[132] - 235.
                    result[i] = (char) (tableK[bytes[length - 1 - i] + query] - tableIndex);
                }
                return new String(result);
            } catch (Throwable t) {
                // Uses OfferBridge's own rethrow, which hides the outer one with the same
                // behaviour.
                throw rethrow(t);
            }
        }

        /**
         * Same unchecked rethrow as the outer class, declared again here and hiding it inside
         * OfferBridge.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Wraps a skip-controller listener. It reports each callback to the owning bridge and then
     * forwards it. getListener hands back the wrapped listener so the original can be reached
     * through AdEventSink.
     */
    class SkipListenerProxy implements AdEventSink, HyprMXSkipController.Listener {
        private static char firstKey = '\u73f4';
        private static char secondKey = '\uf894';
        private static char thirdKey = '\ufa72';
        private static char fourthKey = '\u8935';
        /**
         * The enclosing bridge instance whose dispatchToEngine receives every event from this
         * proxy.
         */
        private HyprMXBridge owner;
        private HyprMXSkipController.Listener delegate;
        private CallContext context;

        /**
         * Built only through createHandlerMap's wrapping handler, which supplies the caller's
         * listener and ctx. delegate may be null.
         */
        SkipListenerProxy(HyprMXSkipController.Listener delegate, CallContext context) {
            owner = HyprMXBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * Reports the event first and forwards it second, so the engine sees the callback before
         * the wrapped listener runs.
         */
        @Override
        public void onSkipOffsetReached() {
                // This event carries no arguments beyond its name, so only the proxy, the context
                // and the decoded name are passed.
                owner.dispatchToEngine(
                this,
                context,
                decodeString("").intern()
        );
                // Without a delegate the event is still reported. Forwarding is the only step that
                // is skipped.
                if(delegate != null)
                    delegate.onSkipOffsetReached();
        }

        /**
         * Returns the wrapped listener, not the proxy, so callers can compare or unwrap it.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string two characters at a time; the first decoded char holds the length.
        private static String decodeString(String encoded) {
            // A null input throws NullPointerException at chars.length. An odd length throws
            // ArrayIndexOutOfBoundsException when reading chars[i + 1].
            char[] chars = encoded == null ? null : encoded.toCharArray();
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            // Steps two chars at a time because the cipher works on pairs. Writing both back keeps
            // result the same length as the input.
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                // The result is read back from pair after this call, so decipher works on the
                // array in place using all four keys.
                PairCipher.decipher(pair, firstKey, secondKey, thirdKey, fourthKey);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            // result[0] is the count of chars that follow, so padding beyond it is dropped. For
            // example, 6 decoded chars with result[0] equal to 3 give result[1..3]. A count above
            // length - 1 throws StringIndexOutOfBoundsException.
            return new String(result, 1, result[0]);
        }
    }

    /**
     * Wraps an offer-viewer listener with the same report-then-forward pattern as the skip proxy,
     * for its single timeout callback.
     */
    class OfferViewerListenerProxy implements AdEventSink, com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener {
private HyprMXBridge owner;
        private com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener delegate;
        private CallContext context;

        OfferViewerListenerProxy(com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener delegate, CallContext context) {
            owner = HyprMXBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * Reports first, then forwards only when a delegate exists. A null delegate just ends
         * after the report.
         */
        @Override
        public void onHandleMessageTimeOut() {
                owner.dispatchToEngine(
                this,
                context,
                decodeString("").intern()
        );
                if(delegate != null)
                    delegate.onHandleMessageTimeOut();
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Deciphers the string; the first four chars seed the remaining ones.
        private static String decodeString(String encoded) {
            // Deciphers the whole input with key first. The loop then undoes a second layer on
            // everything after the first four chars.
            char[] chars = StringCipher.cipher(key, encoded == null ? null : encoded.toCharArray());
            // Only positions 4 and up are changed, so chars[i % 4] always reads one of the
            // untouched first four. For example, chars[5] is XORed with chars[1] and with 1 * key,
            // cut to 16 bits.
            for (int i = 4; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            // The four seed chars are dropped from the output, so 10 deciphered chars yield a
            // 6-char string. Fewer than four makes the count negative and throws.
            return new String(chars, 4, chars.length - 4);
        }

        /**
         * A static field declared after the method is still set before any call, because static
         * initializers run when the class loads.
         */
        private static long key = 7623848882787429032L;
    }

    /**
     * Wraps a web-view client listener. Each of its four callbacks is reported to the bridge with
     * its arguments, then forwarded to the delegate.
     */
    class WebViewClientProxy implements AdEventSink, com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener {
private HyprMXBridge owner;
        private com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener delegate;
        private CallContext context;

        WebViewClientProxy(com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener delegate, CallContext context) {
            owner = HyprMXBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * The page and url are passed to dispatchToEngine after the event name, in the same order
         * the delegate receives them.
         */
        @Override
        public void onWebViewClientPageFinished(android.webkit.WebView webView, String str) {
                owner.dispatchToEngine(
                this,
                context,
                decodeString(-1577725341, (byte)(86), (short)(0), (7), 657359851).intern(),
                webView, str
        );
                if(delegate != null)
                    delegate.onWebViewClientPageFinished(webView, str);
        }

        @Override
        public void onWebViewClientReceivedError(android.webkit.WebView webView, int i, String str, String str2) {
                owner.dispatchToEngine(
                this,
                context,
                decodeString(-1577725341, (byte)(76), (short)(0), (8), 657359905).intern(),
                webView, i, str, str2
        );
                if(delegate != null)
                    delegate.onWebViewClientReceivedError(webView, i, str, str2);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String str) {
                // Reported before the delegate decides, so the engine sees every URL even when
                // loading is later overridden.
                owner.dispatchToEngine(
                this,
                context,
                decodeString(-1577725341, (byte)(94), (short)(0), (4), 657359960).intern(),
                webView, str
        );
                // Returns the delegate's answer, or false when there is no delegate.
                return delegate != null ? delegate.shouldOverrideUrlLoading(webView, str) : false;
        }

        @Override
        public void onPageStarted(android.webkit.WebView webView, String str, Bitmap bitmap) {
                owner.dispatchToEngine(
                this,
                context,
                decodeString(-1577725341, (byte)(50), (short)(0), (-7), 657360011).intern(),
                webView, str, bitmap
        );
                if(delegate != null)
                    delegate.onPageStarted(webView, str, bitmap);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        /**
         * seed is added to the base argument to form the first char. offset is added to the length
         * argument, so callers pass the true length minus 48.
         */
        private static int seed = 1577725413, offset = 48;
        /**
         * Non-null, so the byteTable branches are the ones taken. shortTable is read only when
         * byteTable is null.
         */
        private static byte[] byteTable = {};
        private static short[] shortTable = null;
        private static int key = -657359851;

        // Builds the string char by char, each one offset from the previous by a table entry.
        private static String decodeString(int base, byte mask, short delta, int length, int index) {
            StringBuilder builder = new StringBuilder();
            // The four calls pass 7, 8, 4 and -7, giving lengths 55, 56, 52 and 41.
            length += offset;
            // Only a passed length of -49 gives -1. In that case the real length is read from the
            // table at key + index, and src shifts by one.
            boolean fromTable = length == -1;
            if (fromTable) {
                if (byteTable != null) {
                    length = (byte) (byteTable[key + index] + offset);
                } else {
                    length = (short) (shortTable[key + index] + offset);
                }
            }
            if (length > 0) {
                // key cancels the large index argument. For the first call, 657359851 + 55 - 2 -
                // 657359851 = 53, so src walks from 53 down to 0. The other calls read 54..108,
                // 109..159 and 160..199, so the four names tile the table without overlap.
                int src = index + length - 2 + key + (fromTable ? 1 : 0);
                // The int sum is cut to 16 bits, and each later char is built relative to this
                // one.
                char cur = (char) (base + seed);
                builder.append(cur);
                // Each step adds the table byte, plus delta, masked, and sign-extended, to the
                // previous char. The char cast wraps the sum modulo 65536. A length of 0 or less
                // skips all of this and returns an empty string.
                for (int i = 1; i < length; i++) {
                    if (byteTable != null) {
                        cur = (char) (cur + ((byte) (byteTable[src] + delta) ^ mask));
                    } else {
                        cur = (char) (cur + ((short) (shortTable[src] + delta) ^ mask));
                    }
                    // src moves downward, so the entries are consumed in reverse table order.
                    src--;
                    builder.append(cur);
                }
            }
            return builder.toString();
        }
    }
}
