package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LegacyAdapters extends NativeFunctionBridge {

    /**
     * Exposes selected SDK classes and accessors to the agent under encoded names, and hands back
     * wrappers around SDK listeners that are built with this forwarder.
     */
    public static class AdEventForwarder extends LegacyAdapters {

        // Opaque counters that only steer the control flow.
        private static int branchSeed;
        /**
         * Both counters stay in 0..127 because every update takes a sum modulo 128. Since 128 is
         * even, the modulo keeps the parity of the sum, and parity is all the branches test.
         * branchState starts at 1 and branchSeed at 0, and being static they are shared by every
         * instance and thread.
         */
        private static int branchState = 1;
        private static long seed;

        /**
         * Passes key and agent straight to the superclass. This class keeps no per-instance state
         * of its own.
         */
        AdEventForwarder(String key, IAgent agent) {
            super(key, agent);
        }

        @Override
        public final String computeName() {
            int next = branchSeed + 63;
            branchState = next % 128;
            String name;
            // When branchSeed is even, 63 + branchSeed is odd and the SDK version is returned.
            // When branchSeed is odd, the call through a null reference throws
            // NullPointerException, and the catch rethrows it unchanged.
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                name = InneractiveAdManager.getVersion();
            } else {
                name = InneractiveAdManager.getVersion();
                try {
                    ((AdEventForwarder) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // This method never changes branchSeed, so this sum has the same parity as the one
            // above. With the default branchSeed of 0 the sum is 99, which is odd, so the division
            // by zero is not reached.
            int after = branchSeed + 99;
            branchState = after % 128;
            if ((after % 2 == 0 ? '3' : 16) != 16) {
                try {
                    int trap = 80 / 0;
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }

        // Maps an encoded class key to the SDK class it stands for.
        @Override
        Class findClassInternal(String key) {
            char c;
            // Switching on hashCode narrows the key to one candidate, and the equals test then
            // rejects a different string with the same hash. Any miss leaves c at 65535, which the
            // second switch maps to null.
            switch (key.hashCode()) {
                case -2005361359:
                    if (key.equals(decodeString16(834, '\u42f5', 25).intern())) {
                        c = '\033';
                        // Matching some keys also advances the counters, so one lookup can change
                        // the outcome of later parity checks in this and the other methods.
                        int next = branchState + 35;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -1764994669:
                    if (key.equals(decodeString16(1062, '\0', 10).intern())) {
                        c = '$';
                        break;
                    }
                    c = 65535;
                    break;
                case -1757761411:
                    if (key.equals(decodeString16(1001, '\0', 27).intern())) {
                        c = '!';
                        break;
                    }
                    c = 65535;
                    break;
                case -1751837367:
                    if ((key.equals(decodeString16(105, '\uf47c', 31).intern()) ? '(' : '$') != '$') {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -1661930846:
                    if ((key.equals(decodeString16(247, '\ua49d', 80).intern()) ? ';' : '+') != '+') {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                case -1642705440:
                    if (key.equals(decodeString16(812, '\uf53f', 22).intern())) {
                        c = '\u001a';
                        break;
                    }
                    c = 65535;
                    break;
                case -1611796569:
                    if (key.equals(decodeString16(693, '\u48d8', 37).intern())) {
                        c = 22;
                        break;
                    }
                    c = 65535;
                    break;
                case -1594706929:
                    if ((key.equals(decodeString16(341, '\u0912', 43).intern()) ? 0 : 1) != 0) {
                        c = 65535;
                        break;
                    }
                    c = 7;
                    break;
                case -1452673136:
                    if (key.equals(decodeString16(456, '\u3aca', 20).intern())) {
                        c = 11;
                        break;
                    }
                    c = 65535;
                    break;
                case -1416924679:
                    if (key.equals(decodeString16(773, '\u2b99', 39).intern())) {
                        c = 25;
                        break;
                    }
                    c = 65535;
                    break;
                case -1264220508:
                    if (key.equals(decodeString16(589, '\ue14f', 31).intern())) {
                        c = 17;
                        break;
                    }
                    c = 65535;
                    break;
                case -1205203919:
                    if (key.equals(decodeString16(650, '\0', 43).intern())) {
                        c = 21;
                        break;
                    }
                    c = 65535;
                    break;
                case -1190251081:
                    if (key.equals(decodeString16(906, '\0', 35).intern())) {
                        c = 30;
                        int next = branchState + 5;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -955341033:
                    if (key.equals(decodeString16(1028, '\ufc61', 10).intern())) {
                        c = '\"';
                        break;
                    }
                    c = 65535;
                    break;
                case -913179664:
                    if ((!key.equals(decodeString16(384, '\u70ff', 13).intern()) ? (char) 3 : 1) != 3) {
                        c = '\b';
                        break;
                    }
                    c = 65535;
                    break;
                case -758374370:
                    if (key.equals(decodeString16(941, '\u68fd', 39).intern())) {
                        c = 31;
                        break;
                    }
                    c = 65535;
                    break;
                case -587023626:
                    if (key.equals(decodeString16(1038, '\u34bf', 24).intern())) {
                        c = '#';
                        break;
                    }
                    c = 65535;
                    break;
                case -312786562:
                    if (key.equals(decodeString16(0, '\0', 34).intern())) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case -50587944:
                    if (key.equals(decodeString16(620, '\ubeaf', 15).intern())) {
                        c = 18;
                        break;
                    }
                    c = 65535;
                    break;
                case 82:
                    if ((key.equals(decodeString16(649, '\u0ae3', 1).intern()) ? ')' : 'M') != 'M') {
                        c = 20;
                        break;
                    }
                    c = 65535;
                    break;
                // For this key the result depends on the counter. An odd branchSeed + 85 gives 28
                // and so Tap, while an even sum gives 94, which has no case below and returns
                // null.
                case 83843:
                    if (key.equals(decodeString16(859, '\0', 3).intern())) {
                        int next = branchSeed + 85;
                        branchState = next % 128;
                        c = next % 2 == 0 ? '^' : 28;
                        break;
                    }
                    c = 65535;
                    break;
                case 114221977:
                    if ((key.equals(decodeString16(536, '\ufa14', 28).intern()) ? 1 : 0) != 1) {
                        c = 65535;
                        break;
                    }
                    c = 15;
                    break;
                case 218220615:
                    if ((!key.equals(decodeString16(497, '\0', 24).intern()) ? 'W' : '\r') != 'W') {
                        c = '\r';
                        break;
                    }
                    c = 65535;
                    break;
                case 294386593:
                    if (key.equals(decodeString16(439, '\u8334', 17).intern())) {
                        c = '\n';
                        break;
                    }
                    c = 65535;
                    break;
                case 598324252:
                    if (key.equals(decodeString16(564, '\0', 25).intern())) {
                        c = 16;
                        break;
                    }
                    c = 65535;
                    break;
                case 652259752:
                    if ((key.equals(decodeString16(862, '\0', 44).intern()) ? '.' : 'P') != 'P') {
                        c = 29;
                        break;
                    }
                    c = 65535;
                    break;
                case 738089914:
                    if (key.equals(decodeString16(327, '\ue51a', 14).intern())) {
                        c = 6;
                        break;
                    }
                    c = 65535;
                    break;
                case 778319234:
                    if (key.equals(decodeString16(980, '\uf927', 21).intern())) {
                        c = ' ';
                        int next = branchState + 23;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 809010015:
                    if (key.equals(decodeString16(750, '\u1b38', 23).intern())) {
                        c = 24;
                        int next = branchSeed + 51;
                        branchState = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 986039922:
                    if (key.equals(decodeString16(730, '\ude34', 20).intern())) {
                        c = 23;
                        break;
                    }
                    c = 65535;
                    break;
                case 996606931:
                    if (key.equals(decodeString16(521, '\0', 15).intern())) {
                        int next = branchState + 83;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        int again = branchState + 35;
                        branchSeed = again % 128;
                        int againParity = again % 2;
                        c = 14;
                        break;
                    }
                    c = 65535;
                    break;
                case 1228326139:
                    // An odd branchState + 49 gives 3 (InneractiveFullscreenAdActivity) and an
                    // even one gives 9 (IAbaseWebView), so the same key can resolve to different
                    // classes on different calls.
                    if (key.equals(decodeString16(397, '\0', 42).intern())) {
                        int next = branchState + 49;
                        branchSeed = next % 128;
                        c = next % 2 != 0 ? (char) 3 : '\t';
                        break;
                    }
                    c = 65535;
                    break;
                case 1840053850:
                    // Both outcomes, 1 and 0, map to InneractiveInternalBrowserActivity, so here
                    // the parity affects only the counter update.
                    if (key.equals(decodeString16(34, '\ub47b', 71).intern())) {
                        int next = branchSeed + 107;
                        branchState = next % 128;
                        c = next % 2 != 0 ? (char) 1 : 0;
                        break;
                    }
                    c = 65535;
                    break;
                case 1945237502:
                    if (key.equals(decodeString16(204, '\0', 43).intern())) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case 1956883725:
                    if (key.equals(decodeString16(635, '\0', 14).intern())) {
                        c = 19;
                        break;
                    }
                    c = 65535;
                    break;
                case 2019288557:
                    if (key.equals(decodeString16(136, '\uc1b9', 68).intern())) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                case 2110184418:
                    if ((!key.equals(decodeString16(476, '\0', 21).intern()) ? 0 : 1) != 0) {
                        c = '\f';
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            // The codes 0 through 9 come in pairs, so two different keys resolve to each of the
            // first five classes. From 10 upward each code names one class.
            switch (c) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case '\b':
                case '\t':
                    Class<IAbaseWebView> type = IAbaseWebView.class;
                    int next = branchSeed + 67;
                    branchState = next % 128;
                    // With an even branchSeed + 67, calling getClass on null throws
                    // NullPointerException instead of returning IAbaseWebView.
                    if (next % 2 == 0) {
                        Object obj = null;
                        try {
                            obj.getClass();
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        return type;
                    }
                case '\n':
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case '\f':
                    return InneractiveAdRenderer.class;
                case '\r':
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return FullscreenEventsForwarder.class;
                case 26:
                    return VideoListener.class;
                case 27:
                    return BrowserListener.class;
                case 28:
                    return Tap.class;
                case 29:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 30:
                    return InneractiveFullscreenUnitController.class;
                case 31:
                    return InneractiveAdViewVideoContentController.class;
                case ' ':
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case '!':
                    return VideoContentListenerAdapter.class;
                case '\"':
                    return IAMraidKit.class;
                case '#':
                    return IAmraidWebViewController.class;
                case '$':
                    return IAVideoKit.class;
                default:
                    return null;
            }
        }

        // Functions the agent can call by their encoded names.
        @Override
        Map<String, NativeFunctionBridge.CallHandler> createHandlerMap() {
            // A new map is built on every call, so handler instances are not shared between
            // callers of this method.
            Map<String, NativeFunctionBridge.CallHandler> hashMap = new HashMap<>();
            // Captured so the three wrap handlers receive this forwarder as their first argument.
            AdEventForwarder self = this;
            // Each handler reads its arguments by position and casts them. A list shorter than
            // expected throws IndexOutOfBoundsException, and an argument of another type throws
            // ClassCastException, before the SDK is reached.
            hashMap.put(decodeString16(1072, '\0', 26).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.currentRequestOf((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decodeString16(1098, '\0', 9).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.spotIdOf((InneractiveAdRequest) args.get(0));
                }
            });
            hashMap.put(decodeString16(1107, '\0', 12).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.adContentOf((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decodeString16(1119, '\ua594', 14).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.isFullscreenAdSpot((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decodeString16(1133, '\ub93f', 9).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.isVideoAdSpot((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decodeString16(1142, '\ua35b', 18).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.clickThroughUrlOf((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decodeString16(1160, '\u0754', 9).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.contentControllerOf((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            hashMap.put(decodeString16(1169, '\u06e5', 25).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.selectedUnitControllerOf((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decodeString16(1194, '\0', 28).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.unitEventsListenerOf((InneractiveUnitController) args.get(0));
                }
            });
            hashMap.put(decodeString16(1222, '\0', 17).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.videoEventsListenerOf((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            hashMap.put(decodeString16(1239, '\0', 17).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Takes the controller as the first argument and the listener as the second,
                    // and returns null because there is no result to pass back.
                    AdEventForwarder.setContentEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                    return null;
                }
            });
            hashMap.put(decodeString16(1256, '\ufafb', 9).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.adSpotOf((InneractiveAdViewUnitController) args.get(0));
                }
            });
            hashMap.put(decodeString16(1265, '\ub598', 22).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.enumValueOf((String) args.get(0));
                }
            });
            hashMap.put(decodeString16(1287, '\0', 20).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.readIntConfig();
                }
            });
            hashMap.put(decodeString16(1307, '\0', 45).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.wrapFullscreenListener(self, (InneractiveFullscreenAdEventsListener) args.get(0), context);
                }
            });
            hashMap.put(decodeString16(1352, '\0', 28).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.wrapVideoListener(self, (VideoContentListener) args.get(0), context);
                }
            });
            hashMap.put(decodeString16(1380, '\ua402', 31).intern(), new NativeFunctionBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return AdEventForwarder.wrapBrowserListener(self,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0), callContext);
                }
            });
            // Runs only after every handler is registered. It updates branchState, and nothing in
            // this method depends on its parity.
            int next = branchSeed + 47;
            branchState = next % 128;
            int parity = next % 2;
            return hashMap;
        }

        /**
         * Returns the request the spot is processing. The first check passes only when branchState
         * is odd. branchSeed is then even, so the second sum is odd and the second division is
         * skipped. Example: branchState 63 gives branchSeed 82, then 82 + 89 = 171 and branchState
         * becomes 43.
         */
        static InneractiveAdRequest currentRequestOf(InneractiveAdSpot spot) {
            int next = branchState + 19;
            branchSeed = next % 128;
            int parity = next % 2;
            int check = parity != 0 ? 0 : 1;
            // The SDK getter runs before the parity check, so it is called even when the method
            // then throws ArithmeticException for an even branchState + 19.
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            if (check != 1) {
                try {
                    int trap = 67 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchSeed + 89;
            branchState = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int trap = 51 / 0;
                    return currentProcessedRequest;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return currentProcessedRequest;
        }

        /**
         * Returns the request's spot ID. The first sum only updates branchState. When branchSeed
         * is odd, branchSeed + 51 is even and the null call throws NullPointerException.
         */
        static String spotIdOf(InneractiveAdRequest request) {
            int next = branchSeed + 113;
            branchState = next % 128;
            int parity = next % 2;
            String spotId = request.getSpotId();
            int after = branchSeed + 51;
            branchState = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return spotId;
            }
            try {
                ((AdEventForwarder) null).baseHashCode();
                return spotId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the spot's ad content. branchState becomes (branchSeed + 35) mod 128, and the
         * second sum adds 95, so its parity equals branchSeed's. An even branchSeed returns and an
         * odd one throws NullPointerException. Example: branchSeed 82 gives branchState 117, then
         * 212, and branchSeed becomes 84.
         */
        static Object adContentOf(InneractiveAdSpot spot) {
            int next = branchSeed + 35;
            branchState = next % 128;
            int parity = next % 2;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            int after = branchState + 95;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 80 : 91) != 91) {
                try {
                    ((AdEventForwarder) null).baseHashCode();
                    return adContent;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adContent;
        }

        /**
         * Reports whether the spot's ad content is fullscreen. An odd branchSeed makes branchSeed
         * + 43 even, and the division by zero then throws after the SDK call has already run.
         */
        static boolean isFullscreenAdSpot(InneractiveAdSpot spot) {
            int next = branchSeed + 43;
            branchState = next % 128;
            int check = next % 2 == 0 ? 10 : 63;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            if (check != 63) {
                try {
                    int trap = 59 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return fullscreenAd;
        }

        /**
         * Reports whether the spot's ad content is video. There is no throwing branch here: both
         * counters advance and the SDK value is returned as is.
         */
        static boolean isVideoAdSpot(InneractiveAdSpot spot) {
            int next = branchSeed + 33;
            branchState = next % 128;
            int parity = next % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int after = branchState + 67;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return videoAd;
        }

        /**
         * Returns the click-through URL. branchSeed becomes (branchState + 103) mod 128, and the
         * second sum adds 31, so an even branchState makes it even. Reading the length of a null
         * array then throws NullPointerException.
         */
        static String clickThroughUrlOf(InneractiveAdSpot spot) {
            int next = branchState + 103;
            branchSeed = next % 128;
            int parity = next % 2;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            int after = branchSeed + 31;
            branchState = after % 128;
            if ((after % 2 == 0 ? 46 : 44) != 44) {
                try {
                    int length = ((Object[]) null).length;
                    return clickThroughUrl;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return clickThroughUrl;
        }
    }
}
