package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LegacyAdapters extends AdNetwork {

    // ---- InnerActive SlotControllerAdapter ----
    public static final class SlotControllerAdapter extends LegacyAdapters {
        /**
         * Shared by all instances and all calls. Every update is reduced modulo 128, so from the
         * starting values of 0 and 1 both counters stay within 0..127. For example, callCounter 0
         * plus 35 gives callStep 35.
         */
        private static int callCounter;
        /**
         * Its parity, together with callCounter's, decides some branches below, so the same input
         * can take a different path on a later call.
         */
        private static int callStep = 1;
        private static char[] mapKey;

        @Override
        final Map<String, CallHandler> createHandlerMap() {
            // Keys are interned, so identical strings share one instance. A duplicate key would
            // silently replace the earlier handler.
            Map<String, CallHandler> map = new HashMap<String, CallHandler>();
            // Captured so the bind handlers receive this adapter, not the anonymous CallHandler
            // instance.
            final SlotControllerAdapter adapter = this;

            // The decryptChars arguments run contiguously: each offset plus its length gives the
            // next offset (0+17=17, 17+19=36, … 212+40=252). The lookups below continue the
            // sequence from 252 up to 1233, so resizing one entry shifts every later offset.
            map.put(decryptChars(0, '\0', 17).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    // Each handler casts params.get(0) without checking. A missing argument throws
                    // IndexOutOfBoundsException, and an argument of the wrong type throws
                    // ClassCastException.
                    return SlotControllerAdapter.bannerTypeFromName((String) params.get(0));
                }
            });
            map.put(decryptChars(17, '\u9133', 19).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.creativeTypeFromName((String) params.get(0));
                }
            });
            map.put(decryptChars(36, '\0', 8).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.describeInterstitialView((InneractiveInterstitialView) params.get(0));
                }
            });
            map.put(decryptChars(44, '\0', 20).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.describeGlobalConfig((InneractiveGlobalConfig) params.get(0));
                }
            });
            map.put(decryptChars(64, '\0', 17).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.describeAdRequest(
                            (com.inneractive.api.ads.sdk.InneractiveAdRequest) params.get(0));
                }
            });
            map.put(decryptChars(81, '\0', 21).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.querySdkValue();
                }
            });
            map.put(decryptChars(102, '\ue9df', 25).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.getInterstitialListener((InneractiveInterstitialView) params.get(0));
                }
            });
            map.put(decryptChars(127, '\u15f2', 25).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    SlotControllerAdapter.setInterstitialListener((InneractiveInterstitialView) params.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(1));
                    // The setter has no result, so the handler reports null to the caller.
                    return null;
                }
            });
            map.put(decryptChars(152, '\u16fa', 19).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.querySdkState();
                }
            });
            map.put(decryptChars(171, '\0', 41).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    // The listener is bound together with the call context, so it stays tied to
                    // the call that supplied it.
                    return SlotControllerAdapter.bindInterstitialListener(adapter,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(0), cc);
                }
            });
            map.put(decryptChars(212, '\0', 40).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.bindVideoProgressListener(adapter,
                            (InneractiveVideoProgressListener) params.get(0), cc);
                }
            });
            // The counter moves only after every handler is registered. A failure while building
            // the map leaves it unchanged.
            int step = callCounter + 35;
            callStep = step % 128;
            return map;
        }

        @Override
        final Class findClassInternal(String s) {
            int step = callCounter + 31;
            callStep = step % 128;
            int index = -1;
            // Each case label must equal the String.hashCode() of the name that the equals check
            // decodes, and equals guards against hash collisions. Changing a name therefore means
            // recomputing its label, or the name falls to default and the lookup returns null.
            switch (s.hashCode()) {
                case -1997571777:
                    if (s.equals(decryptChars(503, '\0', 45).intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    if (s.equals(decryptChars(568, '\0', 20).intern())) {
                        step = callCounter + 77;
                        callStep = step % 128;
                        // With an odd step the name resolves to index 9. With an even step it
                        // resolves to 40, which has no case in the second switch, so null is
                        // returned.
                        index = step % 2 == 0 ? 40 : 9;
                    }
                    break;
                case -1617311539:
                    if (s.equals(decryptChars(608, '\u88fd', 27).intern())) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (s.equals(decryptChars(788, '\0', 22).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (s.equals(decryptChars(703, '\uf2de', 30).intern())) {
                        step = callStep + 45;
                        callCounter = step % 128;
                        index = 14;
                    }
                    break;
                case -1452673136:
                    if (s.equals(decryptChars(548, '\0', 20).intern())) {
                        step = callStep + 15;
                        callCounter = step % 128;
                        index = 8;
                    }
                    break;
                case -1076888987:
                    if (s.equals(decryptChars(273, '\u90e7', 23).intern())) {
                        index = 1;
                    }
                    break;
                case -762853771:
                    if (s.equals(decryptChars(425, '\u4ae5', 61).intern())) {
                        step = callCounter + 115;
                        callStep = step % 128;
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (s.equals(decryptChars(635, '\u6e4e', 33).intern())) {
                        index = 12;
                    }
                    break;
                case -547485086:
                    if (s.equals(decryptChars(252, '\u2159', 21).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if (s.equals(decryptChars(296, '\0', 34).intern())) {
                        step = callCounter + 99;
                        callStep = step % 128;
                        // Either parity gives a result that maps to the same class, because
                        // indices 2 and 3 share a case.
                        index = step % 2 == 0 ? 3 : 2;
                    }
                    break;
                case -178687680:
                    if (s.equals(decryptChars(810, '\0', 32).intern())) {
                        index = 18;
                    }
                    break;
                case 294468932:
                    if (s.equals(decryptChars(486, '\0', 17).intern())) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    if (s.equals(decryptChars(765, '\ucb86', 23).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if (s.equals(decryptChars(392, '\0', 33).intern())) {
                        step = callStep + 13;
                        callCounter = step % 128;
                        index = 4;
                    }
                    break;
                case 581244294:
                    if (s.equals(decryptChars(733, '\ubf42', 32).intern())) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (s.equals(decryptChars(330, '\0', 62).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (s.equals(decryptChars(588, '\uef43', 20).intern())) {
                        index = 10;
                    }
                    break;
                case 1454321009:
                    if (s.equals(decryptChars(668, '\ubce5', 35).intern())) {
                        step = callStep + 119;
                        callCounter = step % 128;
                        // An odd step gives 100, which has no case below, so null is returned. An
                        // even step gives 13.
                        index = step % 2 != 0 ? 100 : 13;
                    }
                    break;
                default:
                    break;
            }
            // Several indices share one class (2/3, 4/5, 6/7), so two different names can resolve
            // to the same class. Any index without a case, including -1 for an unknown name,
            // returns null.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    step = callCounter + 45;
                    callStep = step % 128;
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    step = callStep + 115;
                    callCounter = step % 128;
                    if (step % 2 != 0) {
                        // Deliberately faults on this counter parity.
                        int length = ((Object[]) null).length;
                    }
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialListenerProxy.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * Resolves a name to an InneractiveBannerType constant, or to null when no name matches.
         * The return type is raw Enum, so callers must cast.
         */
        static Enum bannerTypeFromName(String s) {
            int index = -1;
            int step;
            switch (s.hashCode()) {
                case -2137885020:
                    if (s.equals(decryptChars(883, '\0', 6).intern())) {
                        index = 3;
                    }
                    break;
                case -1502407627:
                    if (s.equals(decryptChars(870, '\ud203', 13).intern())) {
                        index = 2;
                    }
                    break;
                case -481522631:
                    if (s.equals(decryptChars(842, '\0', 13).intern())) {
                        step = callCounter + 9;
                        callStep = step % 128;
                        index = 0;
                    }
                    break;
                case 426000602:
                    if (s.equals(decryptChars(855, '\u5e3d', 15).intern())) {
                        step = callCounter + 5;
                        callStep = step % 128;
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            // Only indices 0 to 3 are ever set above. Every other value, including -1, reaches
            // default.
            switch (index) {
                case 0:
                    step = callCounter + 81;
                    callStep = step % 128;
                    if (step % 2 == 0) {
                        // Deliberately faults on this counter parity.
                        int length = ((Object[]) null).length;
                    }
                    return InneractiveBannerType.XHTML_TEXT_AD;
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    return InneractiveBannerType.IFRAME;
                default:
                    return null;
            }
        }

        /**
         * Resolves a name to an InneractiveCreativeType constant, or to null when no name matches.
         * It covers 16 of the enum's names through indices 0 to 15.
         */
        static Enum creativeTypeFromName(String s) {
            int step = callCounter + 91;
            callStep = step % 128;
            // The hash is taken before the parity check, so a null name throws
            // NullPointerException first.
            int hashCode = s.hashCode();
            if (step % 2 == 0) {
                // Deliberately faults on this counter parity.
                ((SlotControllerAdapter) null).superHashCode();
            }
            int index;
            // Labels run from high to low hash. Order does not affect matching, but each label
            // must still equal its name's hashCode().
            switch (hashCode) {
                case 1778435966:
                    if (s.equals(decryptChars(1141, '\0', 9).intern())) {
                        step = callStep + 99;
                        callCounter = step % 128;
                        index = 11;
                    } else {
                        index = -1;
                    }
                    break;
                case 1687008426:
                    if (s.equals(decryptChars(907, '\0', 23).intern())) {
                        step = callStep + 25;
                        callCounter = step % 128;
                        index = 1;
                    } else {
                        index = -1;
                    }
                    break;
                case 1429611168:
                    // The ternary form sets index exactly like the if/else cases, with -1 when the
                    // hash matches but the text does not.
                    index = s.equals(decryptChars(991, '\0', 24).intern()) ? 5 : -1;
                    break;
                case 1252972531:
                    index = s.equals(decryptChars(950, '\0', 19).intern()) ? 3 : -1;
                    break;
                case 743935647:
                    index = s.equals(decryptChars(1216, '\0', 17).intern()) ? 15 : -1;
                    break;
                case 665544685:
                    if (s.equals(decryptChars(1101, '\0', 33).intern())) {
                        step = callStep + 93;
                        callCounter = step % 128;
                        // An odd step gives 22, which has no case below and yields null. An even
                        // step gives 9.
                        index = step % 2 != 0 ? 22 : 9;
                    } else {
                        index = -1;
                    }
                    break;
                case 476367676:
                    index = s.equals(decryptChars(1045, '\0', 23).intern()) ? 7 : -1;
                    break;
                case 394021966:
                    index = s.equals(decryptChars(1150, '\0', 16).intern()) ? 12 : -1;
                    break;
                case 267856186:
                    index = s.equals(decryptChars(1166, '\0', 28).intern()) ? 13 : -1;
                    break;
                case 256882447:
                    if (s.equals(decryptChars(1194, '\0', 22).intern())) {
                        index = 14;
                        step = callStep + 1;
                        callCounter = step % 128;
                    } else {
                        index = -1;
                    }
                    break;
                case -351058732:
                    if (s.equals(decryptChars(1015, '\0', 30).intern())) {
                        step = callStep + 53;
                        callCounter = step % 128;
                        index = 6;
                    } else {
                        index = -1;
                    }
                    break;
                case -1134768071:
                    index = s.equals(decryptChars(1134, '\u0cfc', 7).intern()) ? 10 : -1;
                    break;
                case -1421800346:
                    index = s.equals(decryptChars(969, '\u3345', 22).intern()) ? 4 : -1;
                    break;
                case -1530131311:
                    if (s.equals(decryptChars(889, '\udf23', 18).intern())) {
                        step = callCounter + 99;
                        callStep = step % 128;
                        index = 0;
                    } else {
                        index = -1;
                    }
                    break;
                case -1665434628:
                    if (s.equals(decryptChars(1068, '\u6e1d', 33).intern())) {
                        step = callStep + 105;
                        callCounter = step % 128;
                        index = 8;
                    } else {
                        index = -1;
                    }
                    break;
                case -1791582592:
                    if (s.equals(decryptChars(930, '\0', 20).intern())) {
                        step = callStep + 41;
                        callCounter = step % 128;
                        // Parity chooses between two different constants here: an odd step gives 5
                        // and an even step gives 2.
                        index = step % 2 != 0 ? 5 : 2;
                    } else {
                        index = -1;
                    }
                    break;
                default:
                    index = -1;
                    break;
            }
            // Index 5 also advances callStep on its way out, so reaching IN_BANNER_VIDEO_AUTOPLAY
            // changes the parity seen by the next lookup.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    step = callCounter + 71;
                    callStep = step % 128;
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }
    }

}
