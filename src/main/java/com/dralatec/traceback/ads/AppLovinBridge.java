package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class interfaces with AppLovin SDK.
 */
public final class AppLovinBridge extends NativeFunctionBridge {
    // Counters that drive the branch selection of the control-flow checks below.
    private static int flowIndex;
    private static int flowCounter = 1;
    private static char[] decodeChars;
    private static long decodeKey3;

    static {
        try {
            char[] chars = new char[1749];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1749);
            decodeChars = chars;
            decodeKey3 = 3236664490359283678L;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    static boolean isIncentivized(AppLovinAd ad) {
        if ((ad != null ? 1 : 0) != 0) {
            int step = flowCounter + 13;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinAdType type = ad.getType();
            if (parity != 0) {
                boolean equals = type.equals(AppLovinAdType.INCENTIVIZED);
                try {
                    int unused = 34 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (equals) {
                    return true;
                }
            } else if ((type.equals(AppLovinAdType.INCENTIVIZED) ? 1 : 0) != 0) {
                return true;
            }
        }
        int step = flowCounter + 1;
        flowIndex = step % 128;
        int parity = step % 2;
        return false;
    }

    public AppLovinBridge(String sessionId, IAgent agent) {
        super(sessionId, agent);
    }

    @Override
    public final Class findClassInternal(String className) {
        int hashCode = className.hashCode();
        int index = 14;
        int one = 1;
        int zero = 0;
        found: {
            int step;
            switch (hashCode) {
                case -2043340463:
                    if (className.equals(decodeString5(1058, '\ue355', 26).intern())) {
                        index = 52;
                        break found;
                    }
                    break;
                case -2004957298:
                    if (className.equals(decodeString5(749, '\uce91', 24).intern())) {
                        index = 39;
                        break found;
                    }
                    break;
                case -1712600651:
                    if (className.equals(decodeString5(1289, '\0', 21).intern())) {
                        index = 61;
                        break found;
                    }
                    break;
                case -1556091712:
                    if ((className.equals(decodeString5(448, '\u1fc0', 44).intern()) ? 0 : 25) != 0) {
                        break;
                    }
                    index = 21;
                    break found;
                case -1532243455:
                    if (className.equals(decodeString5(1222, '\0', 29).intern())) {
                        index = 58;
                        break found;
                    }
                    break;
                case -1471968876:
                    if (className.equals(decodeString5(1138, '\u5882', 25).intern())) {
                        index = 55;
                        break found;
                    }
                    break;
                case -1467734148:
                    if (className.equals(decodeString5(164, '\u19c8', 25).intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                case -1375681914:
                    if (className.equals(decodeString5(304, '\0', 22).intern())) {
                        break found;
                    }
                    break;
                case -1352001524:
                    if (className.equals(decodeString5(531, '\0', 13).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case -1229948432:
                    if (className.equals(decodeString5(213, '\u9cd6', 31).intern())) {
                        int next = flowCounter + 33;
                        flowIndex = next % 128;
                        index = next % 2 != 0 ? 70 : 10;
                        break found;
                    }
                    break;
                case -1201363365:
                    index = 34;
                    if (className.equals(decodeString5(667, '\0', 13).intern())) {
                        break found;
                    }
                    break;
                case -1109694355:
                    if (className.equals(decodeString5(272, '\0', 32).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1073613085:
                    if (className.equals(decodeString5(680, '\uaabd', 19).intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case -1046364472:
                    if ((!className.equals(decodeString5(729, '\uc348', 20).intern()) ? 1 : zero) != 1) {
                        index = 38;
                        break found;
                    }
                    break;
                case -922738309:
                    if (className.equals(decodeString5(35, '\0', 34).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case -914804528:
                    if (className.equals(decodeString5(544, '\0', 19).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -812800838:
                    if (className.equals(decodeString5(11, '\0', 10).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case -781635730:
                    if (className.equals(decodeString5(113, '\0', 28).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case -558305015:
                    if (className.equals(decodeString5(708, '\u6348', 21).intern())) {
                        index = 37;
                        break found;
                    }
                    break;
                case -515103971:
                    if ((!className.equals(decodeString5(851, '\u0855', 17).intern()) ? 1 : zero) != 1) {
                        index = 44;
                        break found;
                    }
                    break;
                case -445032613:
                    if (className.equals(decodeString5(1266, '\0', 23).intern())) {
                        index = 60;
                        break found;
                    }
                    break;
                case -388222861:
                    if (className.equals(decodeString5(1028, '\u6925', 30).intern())) {
                        index = 51;
                        step = flowIndex + 65;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        break found;
                    }
                    break;
                case -313801005:
                    if (className.equals(decodeString5(501, '\u15d7', 17).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                case -294317262:
                    if ((className.equals(decodeString5(85, '\u8d88', 28).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 5;
                    break found;
                case -265039036:
                    if (className.equals(decodeString5(69, '\0', 16).intern())) {
                        index = 4;
                        step = flowIndex + 95;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        break found;
                    }
                    break;
                case -249228082:
                    if (className.equals(decodeString5(1111, '\u9c2a', 27).intern())) {
                        index = 54;
                        break found;
                    }
                    break;
                case -155576673:
                    if (className.equals(decodeString5(811, '\0', 22).intern())) {
                        index = 42;
                        break found;
                    }
                    break;
                case -119986510:
                    if (className.equals(decodeString5(563, '\0', 15).intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -62837376:
                    if (className.equals(decodeString5(773, '\uba08', 22).intern())) {
                        index = 40;
                        break found;
                    }
                    break;
                case 9498927:
                    if (className.equals(decodeString5(370, '\0', 27).intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case 74118279:
                    if (className.equals(decodeString5(651, '\0', 5).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 113294717:
                    if (className.equals(decodeString5(833, '\u62c0', 18).intern())) {
                        index = 43;
                        break found;
                    }
                    break;
                case 113748919:
                    if (className.equals(decodeString5(1004, '\u53e1', 24).intern())) {
                        index = 50;
                        break found;
                    }
                    break;
                case 378248395:
                    if (className.equals(decodeString5(1196, '\0', 26).intern())) {
                        index = 57;
                        break found;
                    }
                    break;
                case 501916098:
                    if (className.equals(decodeString5(1163, '\u99f3', 33).intern())) {
                        index = 56;
                        break found;
                    }
                    break;
                case 572995203:
                    if ((className.equals(decodeString5(0, '\0', 11).intern()) ? 72 : 46) != 72) {
                        break;
                    }
                    index = 0;
                    break found;
                case 605983675:
                    if (className.equals(decodeString5(916, '\u46cc', 36).intern())) {
                        index = 47;
                        break found;
                    }
                    break;
                case 729244021:
                    if (className.equals(decodeString5(597, '\uc9ac', 24).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case 735058557:
                    if (className.equals(decodeString5(621, '\0', 20).intern())) {
                        int next = flowCounter + 87;
                        flowIndex = next % 128;
                        if (next % 2 != 0) {
                            index = 59;
                            break found;
                        }
                        index = 30;
                        break found;
                    }
                    break;
                case 794586549:
                    if (className.equals(decodeString5(868, '\u4cd7', 20).intern())) {
                        int next = flowCounter + 59;
                        flowIndex = next % 128;
                        int parity = next % 2;
                        index = 45;
                        break found;
                    }
                    break;
                case 896010188:
                    if (className.equals(decodeString5(492, '\0', 9).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case 983006005:
                    if (className.equals(decodeString5(952, '\uf422', 34).intern())) {
                        int next = flowIndex + 83;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 48;
                        break found;
                    }
                    break;
                case 1003087195:
                    if (className.equals(decodeString5(349, '\0', 21).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case 1072916356:
                    if (className.equals(decodeString5(414, '\0', 20).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 1234617814:
                    if (className.equals(decodeString5(888, '\u6ddd', 28).intern())) {
                        int next = flowCounter + 125;
                        flowIndex = next % 128;
                        int parity = next % 2;
                        index = 46;
                        break found;
                    }
                    break;
                case 1265496546:
                    if (className.equals(decodeString5(578, '\0', 19).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case 1278030609:
                    {
                        if ((className.equals(decodeString5(326, '\u96a1', 23).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int next = flowCounter + 49;
                        flowIndex = next % 128;
                        if ((next % 2 != 0 ? 75 : 19) != 19) {
                            index = 6;
                            break found;
                        }
                        index = 15;
                        break found;
                    }
                case 1318309173:
                    if (className.equals(decodeString5(518, '\ub193', 13).intern())) {
                        int next = flowCounter + 35;
                        flowIndex = next % 128;
                        int parity = next % 2;
                        index = 24;
                        break found;
                    }
                    break;
                case 1337781577:
                    if (className.equals(decodeString5(397, '\uc5b6', 17).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case 1342402498:
                    if ((className.equals(decodeString5(141, '\0', 23).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 7;
                    break found;
                case 1383609003:
                    if (className.equals(decodeString5(434, '\0', 14).intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case 1384123355:
                    if (className.equals(decodeString5(244, '\0', 14).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case 1384168212:
                    if (className.equals(decodeString5(258, '\0', 14).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case 1384212095:
                    if (className.equals(decodeString5(21, '\0', 14).intern())) {
                        index = 2;
                        break found;
                    }
                    break;
                case 1384605075:
                    if (className.equals(decodeString5(699, '\0', 9).intern())) {
                        index = 36;
                        break found;
                    }
                    break;
                case 1620186974:
                    if (className.equals(decodeString5(656, '\ued00', 11).intern())) {
                        index = 33;
                        break found;
                    }
                    break;
                case 1724415069:
                    if (className.equals(decodeString5(189, '\uc2cc', 24).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case 1753212735:
                    if ((className.equals(decodeString5(986, '\0', 18).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 49;
                    break found;
                case 1871806125:
                    if (className.equals(decodeString5(1251, '\0', 15).intern())) {
                        int next = flowCounter + 81;
                        flowIndex = next % 128;
                        if (next % 2 != 0) {
                            index = 52;
                            break found;
                        }
                        index = 59;
                        break found;
                    }
                    break;
                case 1944524259:
                    if (className.equals(decodeString5(795, '\uf82f', 16).intern())) {
                        index = 41;
                        break found;
                    }
                    break;
                case 1991372702:
                    if ((className.equals(decodeString5(1084, '\uf02d', 27).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 53;
                    break found;
                case 2016893291:
                    if (className.equals(decodeString5(641, '\0', 10).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;
            case 54:
                return AdDisplayProxy.class;
            case 55:
                return AdClickProxy.class;
            case 56:
                return VideoPlaybackProxy.class;
            case 57:
                return RewardListenerProxy.class;
            case 58:
                return AdViewEventProxy.class;
            case 59:
                return AdListenerProxy.class;
            case 60:
                return RewardedListenerProxy.class;
            case 61:
                return AdViewListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String computeName() {
        int step = flowCounter + 65;
        flowIndex = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String name;
        try {
            name = (String) (branch != 1 ? AppLovinSdk.class.getDeclaredField(decodeString5(26484, '\0', 29).intern())
                    : AppLovinSdk.class.getDeclaredField(decodeString5(1310, '\0', 7).intern())).get(null);
        } catch (Exception ex) {
            try {
                return getAgent().getFirstString(AppLovinSdk.class, decodeString5(1317, '\ua424', 12).intern());
            } catch (Exception ex2) {
                return null;
            }
        }
        int step2 = flowIndex + 13;
        flowCounter = step2 % 128;
        int parity = step2 % 2;
        return name;
    }

    @Override
    final Map<String, Handler2> createHandlerMap() {
        Map<String, Handler2> map = new HashMap<>();
        AppLovinBridge bridge = this;
        map.put(decodeString5(1329, '\uae9f', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newAdClickProxy(bridge, (AppLovinAdClickListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1360, '\ub138', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AppLovinBridge.setAdClickListener((AppLovinInterstitialAdDialog) args.get(0), (AdClickProxy) args.get(1));
                return null;
            }
        });
        int zero = 0;
        map.put(decodeString5(1378, '\0', 39).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newVideoPlaybackProxy(bridge, (AppLovinAdVideoPlaybackListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1417, '\uafed', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AppLovinBridge.setVideoPlaybackListener((AppLovinInterstitialAdDialog) args.get(0), (VideoPlaybackProxy) args.get(1));
                return null;
            }
        });
        map.put(decodeString5(1443, '\0', 33).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newAdDisplayProxy(bridge, (AppLovinAdDisplayListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1476, '\0', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AppLovinBridge.setAdDisplayListener((AdViewController) args.get(0), (AdDisplayProxy) args.get(1));
                return null;
            }
        });
        map.put(decodeString5(1496, '\0', 32).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newRewardListenerProxy(bridge, (AppLovinAdRewardListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1528, '\0', 21).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newWebViewEventProxy(bridge, (AppLovinWebViewActivity.EventListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1549, '\0', 35).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newAdViewEventProxy(bridge, (AppLovinAdViewEventListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1584, '\u5f43', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.getAdViewController((AppLovinAdView) args.get(0));
            }
        });
        map.put(decodeString5(1603, '\ud36a', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.getAdIdNumber((AppLovinAd) args.get(0));
            }
        });
        map.put(decodeString5(1616, '\0', 7).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.getAdSize((AppLovinAd) args.get(0));
            }
        });
        map.put(decodeString5(1623, '\0', 7).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.getAdType((AppLovinAd) args.get(0));
            }
        });
        map.put(decodeString5(1630, '\u55b9', 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.getZoneId((AppLovinAd) args.get(0));
            }
        });
        map.put(decodeString5(1639, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.isVideoAd((AppLovinAd) args.get(0));
            }
        });
        map.put(decodeString5(1648, '\0', 8).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.isBannerAd((AppLovinAd) args.get(0));
            }
        });
        map.put(decodeString5(1656, '\0', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.isIncentivized((AppLovinAd) args.get(0));
            }
        });
        map.put(decodeString5(1672, '\uab64', 21).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newAdListenerProxy(bridge, (MaxAdListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1693, '\u5ae7', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newRewardedListenerProxy(bridge, (MaxRewardedAdListener) args.get(0), context);
            }
        });
        map.put(decodeString5(1722, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return AppLovinBridge.newAdViewListenerProxy(bridge, (MaxAdViewAdListener) args.get(0), context);
            }
        });
        int step = flowCounter + 107;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            return map;
        }
        try {
            int length = ((Object[]) null).length;
            return map;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    static AdClickProxy newAdClickProxy(AppLovinBridge bridge, AppLovinAdClickListener listener, CallContext context) {
        AdClickProxy proxy = bridge.new AdClickProxy(listener, context);
        int step = flowCounter + 51;
        flowIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static void setAdClickListener(AppLovinInterstitialAdDialog dialog, AdClickProxy proxy) {
        int step = flowIndex + 69;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        dialog.setAdClickListener(proxy);
        if (branch == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    static VideoPlaybackProxy newVideoPlaybackProxy(AppLovinBridge bridge, AppLovinAdVideoPlaybackListener listener, CallContext context) {
        VideoPlaybackProxy proxy = bridge.new VideoPlaybackProxy(listener, context);
        int step = flowIndex + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackProxy proxy) {
        int step = flowCounter + 115;
        flowIndex = step % 128;
        int parity = step % 2;
        dialog.setAdVideoPlaybackListener(proxy);
        int step2 = flowCounter + 107;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    static AdDisplayProxy newAdDisplayProxy(AppLovinBridge bridge, AppLovinAdDisplayListener listener, CallContext context) {
        AdDisplayProxy proxy = bridge.new AdDisplayProxy(listener, context);
        int step = flowIndex + 3;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 85 : 1) != 85) {
            return proxy;
        }
        try {
            int unused = 17 / 0;
            return proxy;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    static void setAdDisplayListener(AdViewController controller, AdDisplayProxy proxy) {
        int step = flowIndex + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        controller.setAdDisplayListener(proxy);
        int step2 = flowIndex + 125;
        flowCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 86 : 15) != 15) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    static RewardListenerProxy newRewardListenerProxy(AppLovinBridge bridge, AppLovinAdRewardListener listener, CallContext context) {
        RewardListenerProxy proxy = bridge.new RewardListenerProxy(listener, context);
        int step = flowIndex + 105;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 28 : 21) != 21) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return proxy;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return proxy;
    }

    static WebViewEventProxy newWebViewEventProxy(AppLovinBridge bridge, AppLovinWebViewActivity.EventListener listener, CallContext context) {
        WebViewEventProxy proxy = bridge.new WebViewEventProxy(listener, context);
        int step = flowCounter + 99;
        flowIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static AdViewEventProxy newAdViewEventProxy(AppLovinBridge bridge, AppLovinAdViewEventListener listener, CallContext context) {
        AdViewEventProxy proxy = bridge.new AdViewEventProxy(listener, context);
        int step = flowCounter + 5;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return proxy;
    }

    static AdViewController getAdViewController(AppLovinAdView view) {
        int step = flowIndex + 73;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 44 : 15;
        AdViewController adViewController = view.getAdViewController();
        if (branch != 15) {
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        int step2 = flowCounter + 17;
        flowIndex = step2 % 128;
        int parity = step2 % 2;
        return adViewController;
    }

    static long getAdIdNumber(AppLovinAd ad) {
        int step = flowCounter + 53;
        flowIndex = step % 128;
        int parity = step % 2;
        long adIdNumber = ad.getAdIdNumber();
        int step2 = flowCounter + 43;
        flowIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 10 : 85) != 10) {
            return adIdNumber;
        }
        try {
            int unused = 86 / 0;
            return adIdNumber;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int step = flowIndex + 47;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 0 : 74;
        AppLovinAdSize size = ad.getSize();
        if (branch != 74) {
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return size;
    }

    static AppLovinAdType getAdType(AppLovinAd ad) {
        int step = flowIndex + 51;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        AppLovinAdType type = ad.getType();
        if (branch == 0) {
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return type;
    }

    static String getZoneId(AppLovinAd ad) {
        int step = flowIndex + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        String zoneId = ad.getZoneId();
        int step2 = flowIndex + 1;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return zoneId;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return zoneId;
    }

    static boolean isVideoAd(AppLovinAd ad) {
        int step = flowIndex + 123;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 73 : 72;
        boolean videoAd = ad.isVideoAd();
        if (branch != 72) {
            try {
                int unused = 11 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return videoAd;
    }

    static boolean isBannerAd(AppLovinAd ad) {
        if ((ad != null ? 41 : 65) == 41) {
            int step = flowIndex + 29;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((ad.getSize() != AppLovinAdSize.BANNER ? 0 : 1) == 1 || ad.getSize() == AppLovinAdSize.LEADER
                    || (ad.getSize() == AppLovinAdSize.MREC ? 1 : 0) != 0) {
                int step2 = flowCounter + 25;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
                return true;
            }
        }
        return false;
    }

    static AdListenerProxy newAdListenerProxy(AppLovinBridge bridge, MaxAdListener listener, CallContext context) {
        AdListenerProxy proxy = bridge.new AdListenerProxy(listener, context);
        int step = flowIndex + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static RewardedListenerProxy newRewardedListenerProxy(AppLovinBridge bridge, MaxRewardedAdListener listener, CallContext context) {
        RewardedListenerProxy proxy = bridge.new RewardedListenerProxy(listener, context);
        int step = flowCounter + 67;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 73 : 51) != 51) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return proxy;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return proxy;
    }

    static AdViewListenerProxy newAdViewListenerProxy(AppLovinBridge bridge, MaxAdViewAdListener listener, CallContext context) {
        AdViewListenerProxy proxy = bridge.new AdViewListenerProxy(listener, context);
        int step = flowIndex + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    // Decodes a string constant from the shared character table.
    private static String decodeString5(int offset, char key, int length) {
        int step = flowIndex + 83;
        flowCounter = step % 128;
        char[] chars;
        int pos;
        if ((step % 2 == 0 ? 39 : 92) != 39) {
            chars = new char[length];
            pos = 0;
        } else {
            chars = new char[length];
            pos = 1;
        }
        for (; (pos < length ? 24 : 36) != 36; pos++) {
            int step2 = flowCounter + 75;
            flowIndex = step2 % 128;
            int parity = step2 % 2;
            chars[pos] = (char) (int) (decodeChars[offset + pos] ^ pos * decodeKey3 ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AdViewListenerProxy implements MaxAdViewAdListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdViewAdListener listener;
        private CallContext eventSink;

        AdViewListenerProxy(MaxAdViewAdListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            AppLovinBridge owner = bridge;
            CallContext context = this.eventSink;
            String event = decode((byte) 75, 32,
                    "")
                    .intern();
            int one = 1;
            owner.dispatchToEngine(this, context, event, ad);
            if ((listener != null ? 29 : 88) != 88) {
                int step = flowCounter + 91;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onAdExpanded(ad);
            }
            int step = flowIndex + 123;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int step = flowIndex + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = bridge;
            CallContext context = this.eventSink;
            int fallback = 33;
            owner.dispatchToEngine(this, context,
                    decode((byte) 117, 33,
                    "")
                    .intern(), ad);
            if ((listener != null ? 48 : 12) == 48) {
                int step2 = flowIndex + 103;
                flowCounter = step2 % 128;
                int branch = step2 % 2 != 0 ? 14 : fallback;
                listener.onAdCollapsed(ad);
                if (branch != 14) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = flowIndex + 49;
            flowCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink,
                    decode((byte) 56, 30,
                    "")
                    .intern(), ad);
            if ((listener == null ? 0 : 1) != 0) {
                listener.onAdLoaded(ad);
                int step2 = flowIndex + 69;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = flowCounter + 103;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                AppLovinBridge owner = bridge;
                CallContext context = this.eventSink;
                String event = decode((byte) 117, 22,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[0] = adUnitId;
                args[0] = errorCode;
                owner.dispatchToEngine(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, this.eventSink,
                        decode((byte) 108, 34,
                        "")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                if ((listener != null ? 65 : 61) != 65) {
                    return;
                }
            }
            listener.onAdLoadFailed(adUnitId, errorCode);
            int step2 = flowIndex + 13;
            flowCounter = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = flowIndex + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                bridge.dispatchToEngine(this, this.eventSink,
                        decode((byte) 84, 33,
                        "")
                        .intern(), ad);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                AppLovinBridge owner = bridge;
                CallContext context = this.eventSink;
                String event = decode((byte) 115, 80,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatchToEngine(this, context, event, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int step2 = flowIndex + 109;
            flowCounter = step2 % 128;
            if (step2 % 2 == 0) {
                listener.onAdDisplayed(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                listener.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = flowCounter + 81;
            flowIndex = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink,
                    decode((byte) 106, 30,
                    "")
                    .intern(), ad);
            if ((listener != null ? 71 : 57) != 57) {
                int step2 = flowCounter + 105;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
                listener.onAdHidden(ad);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            bridge.dispatchToEngine(this, eventSink,
                    decode((byte) 14, 31,
                    "")
                    .intern(), ad);
            if ((listener == null ? 0 : 1) != 0) {
                int step = flowIndex + 29;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 12 : 27) != 27) {
                    listener.onAdClicked(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onAdClicked(ad);
                }
            }
            int step = flowIndex + 63;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                try {
                    ((AdViewListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            bridge.dispatchToEngine(this, eventSink,
                    decode((byte) 73, 37,
                    "")
                    .intern(), ad, Integer.valueOf(errorCode));
            if ((listener != null ? 12 : 68) == 12) {
                int step = flowCounter + 61;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 18 : 23) != 23) {
                    listener.onAdDisplayFailed(ad, errorCode);
                    try {
                        ((AdViewListenerProxy) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onAdDisplayFailed(ad, errorCode);
                }
            }
            int step = flowCounter + 57;
            flowIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 13;
            flowIndex = step % 128;
            MaxAdViewAdListener current;
            if ((step % 2 != 0 ? 62 : 14) != 14) {
                current = listener;
                try {
                    ((AdViewListenerProxy) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes an event name by character pairs using the cipher table.
        private static String decode(byte shift, int length, String source) {
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                int step = flowCounter + 95;
                flowIndex = step % 128;
                int parity = step % 2;
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; (pos < length ? 66 : 35) != 35; pos += 2) {
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if (first == second) {
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    } else {
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                            int movedFirst = PairCipher.advance(firstRow, key);
                            int movedSecond = PairCipher.advance(secondRow, key);
                            int firstIndex = PairCipher.indexAt(movedFirst, firstColumn, key);
                            int secondIndex = PairCipher.indexAt(movedSecond, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int step = flowIndex + 85;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            int movedFirst = PairCipher.advance(firstColumn, key);
                            int movedSecond = PairCipher.advance(secondColumn, key);
                            int firstIndex = PairCipher.indexAt(firstRow, movedFirst, key);
                            int secondIndex = PairCipher.indexAt(secondRow, movedSecond, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = PairCipher.indexAt(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                            int step = flowIndex + 25;
                            flowCounter = step % 128;
                            int parity = step % 2;
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardedListenerProxy implements MaxRewardedAdListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static short[] cipherShorts;
        private static byte[] cipherBytes = {};
        private static int charBase = 436706409;
        private static int lengthBase = 99;
        private static int offsetBase = 1106060078;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxRewardedAdListener listener;
        private CallContext eventSink;

        RewardedListenerProxy(MaxRewardedAdListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            bridge.dispatchToEngine(this, eventSink, decode(-436706332, (byte) 31, (short) 51, -55, -1106060078).intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onRewardedVideoStarted(ad);
                int step = flowCounter + 53;
                flowIndex = step % 128;
                int parity = step % 2;
            }
            int step = flowCounter + 51;
            flowIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            int step = flowCounter + 109;
            flowIndex = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink, decode(-436706332, (byte) -108, (short) -11, -53, -1106060035).intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onRewardedVideoCompleted(ad);
                int step2 = flowIndex + 117;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            int step = flowCounter + 19;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = bridge;
            CallContext context = this.eventSink;
            String event = decode(-436706332, (byte) 78, (short) -90, -63, -1106059990).intern();
            Object[] args = new Object[2];
            args[0] = ad;
            int one = 1;
            args[1] = reward;
            owner.dispatchToEngine(this, context, event, args);
            if ((listener != null ? 1 : 0) != 0) {
                int step2 = flowCounter + 69;
                flowIndex = step2 % 128;
                int branch = step2 % 2 == 0 ? 0 : one;
                listener.onUserRewarded(ad, reward);
                if (branch != 0) {
                    try {
                        int unused = 75 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = flowIndex + 105;
            flowCounter = step % 128;
            done: {
                if ((step % 2 == 0 ? 1 : 15) != 1) {
                    bridge.dispatchToEngine(this, this.eventSink, decode(-436706332, (byte) -10, (short) 119, -67, -1106059955).intern(), ad);
                    if (listener == null) {
                        break done;
                    }
                } else {
                    AppLovinBridge owner = bridge;
                    CallContext context = this.eventSink;
                    String event = decode(-436706332, (byte) 58, (short) 99, 117, -1106059955).intern();
                    Object[] args = new Object[0];
                    args[1] = ad;
                    owner.dispatchToEngine(this, context, event, args);
                    if ((listener != null ? 23 : 92) != 23) {
                        break done;
                    }
                }
                int step2 = flowCounter + 93;
                flowIndex = step2 % 128;
                if ((step2 % 2 != 0 ? 60 : 14) != 60) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onAdLoaded(ad);
                    try {
                        ((RewardedListenerProxy) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step3 = flowIndex + 67;
            flowCounter = step3 % 128;
            if (step3 % 2 == 0) {
                try {
                    ((RewardedListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = flowIndex + 125;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 32 : 16) != 16) {
                bridge.dispatchToEngine(this, eventSink, decode(-436706332, (byte) 47, (short) 90, 20, -1106059924).intern(), adUnitId,
                        Integer.valueOf(errorCode));
                if ((listener != null ? 50 : 71) == 50) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                }
            } else {
                bridge.dispatchToEngine(this, eventSink, decode(-436706332, (byte) 96, (short) -112, -63, -1106059924).intern(), adUnitId,
                        Integer.valueOf(errorCode));
                if ((listener != null ? 90 : 62) == 90) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                }
            }
            int step2 = flowIndex + 11;
            flowCounter = step2 % 128;
            if (step2 % 2 == 0) {
                try {
                    int unused = 98 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            AppLovinBridge owner = bridge;
            CallContext context = this.eventSink;
            String event = decode(-436706332, (byte) 104, (short) -33, -64, -1106059889).intern();
            int one = 1;
            owner.dispatchToEngine(this, context, event, ad);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onAdDisplayed(ad);
                int step = flowIndex + 53;
                flowCounter = step % 128;
                int parity = step % 2;
            }
            int step = flowIndex + 101;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int unused = 80 / 0;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = flowCounter + 115;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                bridge.dispatchToEngine(this, eventSink, decode(-436706332, (byte) 77, (short) 70, 96, -1106059855).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, eventSink, decode(-436706332, (byte) 77, (short) -77, -67, -1106059855).intern(), ad);
                if ((listener != null ? 91 : 99) == 99) {
                    return;
                }
            }
            listener.onAdHidden(ad);
            int step2 = flowIndex + 91;
            flowCounter = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = flowCounter + 87;
            flowIndex = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink, decode(-436706332, (byte) -82, (short) 63, -66, -1106059824).intern(), ad);
            if ((listener == null ? 24 : 1) != 24) {
                int step2 = flowIndex + 47;
                flowCounter = step2 % 128;
                if ((step2 % 2 == 0 ? 8 : 61) != 61) {
                    listener.onAdClicked(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.onAdClicked(ad);
                }
                int step3 = flowCounter + 53;
                flowIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = flowCounter + 23;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                bridge.dispatchToEngine(this, this.eventSink, decode(-436706332, (byte) 109, (short) -92, -60, -1106059792).intern(), ad,
                        Integer.valueOf(errorCode));
                if ((listener != null ? 59 : 96) != 96) {
                    listener.onAdDisplayFailed(ad, errorCode);
                }
            } else {
                AppLovinBridge owner = bridge;
                CallContext context = this.eventSink;
                String event = decode(-436706332, (byte) 3, (short) 2, 5, -1106059792).intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[0] = errorCode;
                owner.dispatchToEngine(this, context, event, args);
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, errorCode);
                }
            }
            int step2 = flowCounter + 7;
            flowIndex = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 39;
            flowIndex = step % 128;
            MaxRewardedAdListener current;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes an event name as a running sum of table deltas.
        private static String decode(int charSeed, byte mask, short delta, int lengthSeed, int offset) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBase;
            int fromTable;
            if (length == -1) {
                int step = flowIndex + 25;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 0 : 1) == 1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 62 : 64) != 64) {
                if ((cipherBytes != null ? 1 : 0) != 0) {
                    length = (byte) (cipherBytes[offsetBase + offset] + lengthBase);
                    int step = flowCounter + 63;
                    flowIndex = step % 128;
                    int parity = step % 2;
                } else {
                    length = (short) (cipherShorts[offsetBase + offset] + lengthBase);
                }
            }
            if ((length > 0 ? 0 : 1) == 0) {
                int pos = offset + length - 2 + offsetBase + ((fromTable != 0 ? 0 : 1) != 1 ? 1 : 0);
                char current = (char) (charSeed + charBase);
                builder.append(current);
                int step = flowIndex + 111;
                flowCounter = step % 128;
                int parity = step % 2;
                for (int count = 1; count < length; count++) {
                    int step2 = flowCounter + 41;
                    flowIndex = step2 % 128;
                    byte[] bytes;
                    int nextPos;
                    short value;
                    short[] shorts;
                    if (step2 % 2 != 0) {
                        byte[] table = cipherBytes;
                        try {
                            int unused = 52 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                        if (table == null) {
                            shorts = cipherShorts;
                            nextPos = pos - 1;
                            value = (short) (shorts[pos] + delta);
                        } else {
                            bytes = cipherBytes;
                            nextPos = pos - 1;
                            value = (byte) (bytes[pos] + delta);
                        }
                    } else if ((cipherBytes != null ? 1 : 0) == 0) {
                        shorts = cipherShorts;
                        nextPos = pos - 1;
                        value = (short) (shorts[pos] + delta);
                    } else {
                        bytes = cipherBytes;
                        nextPos = pos - 1;
                        value = (byte) (bytes[pos] + delta);
                    }
                    current += value ^ mask;
                    pos = nextPos;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdListenerProxy implements MaxAdListener, AdEventSink {
        private static char key3 = '\u500b';
        private static int flowCounter = 1;
        private static int flowIndex;
        private static char key2 = '\u9d05';
        private static char key0 = '\ubeee';
        private static char key1 = '\u507d';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdListener listener;
        private CallContext eventSink;

        AdListenerProxy(MaxAdListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = flowIndex + 51;
            flowCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink,
                    decode("")
                    .intern(), ad);
            if ((listener != null ? 71 : 17) == 71) {
                int step2 = flowIndex + 27;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = flowCounter + 75;
            flowIndex = step % 128;
            int branch = step % 2 != 0 ? 33 : 37;
            int zero = 0;
            if (branch != 33) {
                bridge.dispatchToEngine(this, eventSink,
                        decode("")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                if ((listener != null ? 90 : 27) == 27) {
                    return;
                }
            } else {
                AppLovinBridge owner = bridge;
                CallContext context = eventSink;
                String event = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[0] = adUnitId;
                args[0] = errorCode;
                owner.dispatchToEngine(this, context, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onAdLoadFailed(adUnitId, errorCode);
            int step2 = flowIndex + 59;
            flowCounter = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = flowCounter + 67;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                AppLovinBridge owner = bridge;
                CallContext context = eventSink;
                String event = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatchToEngine(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, eventSink,
                        decode("")
                        .intern(), ad);
                if ((listener != null ? 91 : 9) != 91) {
                    return;
                }
            }
            listener.onAdDisplayed(ad);
            int step2 = flowCounter + 77;
            flowIndex = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = flowCounter + 115;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = bridge;
            CallContext context = eventSink;
            String event = decode("")
                    .intern();
            int one = 1;
            owner.dispatchToEngine(this, context, event, ad);
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = flowIndex + 91;
                flowCounter = step2 % 128;
                int branch = step2 % 2 != 0 ? 0 : one;
                listener.onAdHidden(ad);
                if (branch != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step3 = flowCounter + 65;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = flowCounter + 101;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = bridge;
            CallContext context = eventSink;
            String event = decode("")
                    .intern();
            int one = 1;
            owner.dispatchToEngine(this, context, event, ad);
            if ((listener != null ? 0 : 1) != 1) {
                int step2 = flowIndex + 119;
                flowCounter = step2 % 128;
                int branch = step2 % 2 != 0 ? 0 : one;
                listener.onAdClicked(ad);
                if (branch != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = flowCounter + 111;
            flowIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                AppLovinBridge owner = bridge;
                CallContext context = eventSink;
                String event = decode("")
                        .intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[1] = errorCode;
                owner.dispatchToEngine(this, context, event, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, eventSink,
                        decode("")
                        .intern(), ad, Integer.valueOf(errorCode));
                if ((listener != null ? 47 : 4) != 47) {
                    return;
                }
            }
            listener.onAdDisplayFailed(ad, errorCode);
            int step2 = flowCounter + 21;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 45;
            flowIndex = step % 128;
            int parity = step % 2;
            MaxAdListener current = listener;
            int step2 = flowIndex + 109;
            flowCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return current;
        }

        // Decodes an event name two characters at a time; the first decoded char is the length.
        private static String decode(String source) {
            Object raw = source;
            int zero = 0;
            if ((source != null ? 1 : 0) != 0) {
                int step = flowIndex + 85;
                flowCounter = step % 128;
                int parity = step % 2;
                raw = source.toCharArray();
                int step2 = flowCounter + 33;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
            char[] input = (char[]) raw;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int pos = 0;
            while (true) {
                if ((pos < input.length ? 67 : 32) != 67) {
                    char length = output[0];
                    String result = new String(output, 1, length);
                    int step = flowIndex + 27;
                    flowCounter = step % 128;
                    if ((step % 2 == 0 ? 1 : zero) != 1) {
                        return result;
                    }
                    try {
                        ((AdListenerProxy) null).superHashCode();
                        return result;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                pair[0] = input[pos];
                int nextPos = pos + 1;
                pair[1] = input[nextPos];
                BlockCipher.process(pair, key0, key1, key2, key3);
                output[pos] = pair[0];
                output[nextPos] = pair[1];
                pos += 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdViewEventProxy implements AppLovinAdViewEventListener, AdEventSink {
        private static int flowCounter = 1;
        private static char mixChar;
        private static int flowIndex;
        private static long mixKey = 7565316247388084145L;
        private static int mixInt;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdViewEventListener listener;
        private CallContext eventSink;

        AdViewEventProxy(AppLovinAdViewEventListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            bridge.dispatchToEngine(this, eventSink,
                    decode("", 0, '\0', "",
                    "")
                    .intern(), ad, adView);
            if ((listener == null ? 1 : 0) == 0) {
                int step = flowIndex + 31;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.adOpenedFullscreen(ad, adView);
                int step2 = flowIndex + 87;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step = flowCounter + 67;
            flowIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step = flowCounter + 111;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = bridge;
            CallContext context = this.eventSink;
            String event = decode("", 0, '\0', "",
                    "")
                    .intern();
            Object[] args = new Object[2];
            args[0] = ad;
            int one = 1;
            args[1] = adView;
            owner.dispatchToEngine(this, context, event, args);
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = flowCounter + 105;
                flowIndex = step2 % 128;
                int branch = step2 % 2 == 0 ? 0 : one;
                listener.adClosedFullscreen(ad, adView);
                if (branch != 0) {
                    try {
                        int unused = 43 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
            int step = flowIndex + 85;
            flowCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink,
                    decode("", -1931503752, '\u54aa', "",
                    "")
                    .intern(), ad, adView);
            if ((listener != null ? 1 : 0) == 1) {
                listener.adLeftApplication(ad, adView);
            }
            int step2 = flowCounter + 33;
            flowIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 50 : 64) != 50) {
                return;
            }
            try {
                ((AdViewEventProxy) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
            bridge.dispatchToEngine(this, eventSink,
                    decode("", 103382197, '\ud2c3', "",
                    "")
                    .intern(), ad, adView, code);
            if ((listener != null ? 58 : 18) != 18) {
                int step = flowCounter + 7;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.adFailedToDisplay(ad, adView, code);
            }
            int step = flowIndex + 53;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 78 : 75) != 78) {
                return;
            }
            try {
                ((AdViewEventProxy) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 3;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinAdViewEventListener current = listener;
            int step2 = flowCounter + 117;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        // Decodes an event name with a key stream seeded from the key and iv strings.
        private static String decode(String iv, int ivDelta, char keyMask, String key, String data) {
            Object rawData = data;
            Object rawKey = key;
            Object rawIv = iv;
            int step = flowIndex + 7;
            flowCounter = step % 128;
            int parity = step % 2;
            if (data != null) {
                int step2 = flowIndex + 39;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                rawData = data.toCharArray();
                int step3 = flowIndex + 89;
                flowCounter = step3 % 128;
                int parity3 = step3 % 2;
            }
            char[] input = (char[]) rawData;
            char[] keyChars = (char[]) ((key != null ? 67 : 17) != 17 ? key.toCharArray() : rawKey);
            int pos = 0;
            if ((iv != null ? 0 : 1) != 1) {
                int step2 = flowCounter + 39;
                flowIndex = step2 % 128;
                if ((step2 % 2 != 0 ? 31 : 15) != 15) {
                    rawIv = iv.toCharArray();
                    try {
                        ((AdViewEventProxy) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    rawIv = iv.toCharArray();
                }
            }
            char[] ivChars = (char[]) rawIv;
            char[] keyState = (char[]) keyChars.clone();
            char[] ivState = (char[]) ivChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            ivState[2] += (char) ivDelta;
            int length = input.length;
            char[] output = new char[length];
            for (; pos < length; pos++) {
                int step2 = flowIndex + 3;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                KeyStream.update(keyState, ivState, pos);
                output[pos] = (char) (int) (input[pos] ^ keyState[(pos + 3) % 4] ^ mixKey ^ mixInt ^ mixChar);
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class WebViewEventProxy implements AppLovinWebViewActivity.EventListener, AdEventSink {
        private static int flowCounter = 1;
        private static long mixKey = -2135654720524328372L;
        private static int flowIndex;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener listener;
        private CallContext eventSink;

        WebViewEventProxy(AppLovinWebViewActivity.EventListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public final void onReceivedEvent(String event) {
            bridge.dispatchToEngine(this, eventSink,
                    decode("")
                    .intern(), event);
            if ((listener != null ? 18 : 73) == 18) {
                int step = flowIndex + 91;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onReceivedEvent(event);
                int step2 = flowCounter + 69;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 7;
            flowCounter = step % 128;
            AppLovinWebViewActivity.EventListener current;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                current = listener;
            } else {
                current = listener;
                try {
                    ((WebViewEventProxy) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            int step2 = flowIndex + 27;
            flowCounter = step2 % 128;
            int parity = step2 % 2;
            return current;
        }

        // Decodes an event name; the first character seeds the XOR mask.
        private static String decode(String source) {
            Object raw = source;
            int step = flowCounter + 7;
            flowIndex = step % 128;
            int parity = step % 2;
            int pos = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                if (source != null) {
                    raw = source.toCharArray();
                }
            } else {
                int present;
                try {
                    ((WebViewEventProxy) null).superHashCode();
                    present = source != null ? 1 : 0;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (present != 0) {
                    raw = source.toCharArray();
                }
            }
            char[] input = (char[]) raw;
            char seed = input[0];
            char[] output = new char[input.length - 1];
            while ((pos < input.length ? 90 : 96) != 96) {
                int step2 = flowCounter + 39;
                flowIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    output[pos * 1] = (char) (int) (input[pos] ^ pos - seed | mixKey);
                    pos += 78;
                    continue;
                }
                output[pos - 1] = (char) (int) (input[pos] ^ pos * seed ^ mixKey);
                pos++;
            }
            String result = new String(output);
            int step3 = flowIndex + 119;
            flowCounter = step3 % 128;
            int parity3 = step3 % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardListenerProxy implements AppLovinAdRewardListener, AdEventSink {
        private static int flowIndex;
        private static int flowCounter = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdRewardListener listener;
        private CallContext eventSink;

        RewardListenerProxy(AppLovinAdRewardListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map response) {
            int step = flowCounter + 81;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = bridge;
            CallContext context = eventSink;
            String event = decode((byte) 8, 43,
                    "")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = response;
            owner.dispatchToEngine(this, context, event, args);
            if ((listener != null ? 0 : 1) == 0) {
                int step2 = flowIndex + 11;
                flowCounter = step2 % 128;
                int branch = step2 % 2 != 0 ? 1 : zero;
                listener.userRewardVerified(ad, response);
                if (branch == 0) {
                    try {
                        ((RewardListenerProxy) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step3 = flowCounter + 49;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map response) {
            int step = flowCounter + 97;
            flowIndex = step % 128;
            int branch = step % 2 != 0 ? 79 : 38;
            int one = 1;
            if (branch != 38) {
                AppLovinBridge owner = bridge;
                CallContext context = eventSink;
                String event = decode((byte) 116, 3,
                        "")
                        .intern();
                Object[] args = new Object[3];
                args[0] = ad;
                args[1] = response;
                owner.dispatchToEngine(this, context, event, args);
                if (listener != null) {
                    listener.userOverQuota(ad, response);
                }
            } else {
                bridge.dispatchToEngine(this, eventSink,
                        decode((byte) 33, 38,
                        "")
                        .intern(), ad, response);
                if ((listener != null ? 0 : one) == 0) {
                    listener.userOverQuota(ad, response);
                }
            }
            int step2 = flowCounter + 67;
            flowIndex = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map response) {
            bridge.dispatchToEngine(this, eventSink,
                    decode((byte) 125, 43,
                    "")
                    .intern(), ad, response);
            if (listener != null) {
                int step = flowCounter + 61;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    listener.userRewardRejected(ad, response);
                } else {
                    listener.userRewardRejected(ad, response);
                    try {
                        int unused = 46 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int step = flowCounter + 41;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 53 : 90) != 90) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int responseCode) {
            int step = flowCounter + 39;
            flowIndex = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink,
                    decode((byte) 55, 48,
                    "")
                    .intern(), ad, Integer.valueOf(responseCode));
            if ((listener != null ? 67 : 24) == 67) {
                listener.validationRequestFailed(ad, responseCode);
            }
            int step2 = flowIndex + 115;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            int step = flowIndex + 37;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 68 : 29) != 68) {
                bridge.dispatchToEngine(this, eventSink,
                        decode((byte) 109, 45,
                        "")
                        .intern(), ad);
                if ((listener != null ? 82 : 66) != 82) {
                    int step2 = flowCounter + 115;
                    flowIndex = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, eventSink,
                        decode((byte) 68, 28,
                        "")
                        .intern(), ad);
                if ((listener != null ? 38 : 39) != 38) {
                    int step2 = flowCounter + 115;
                    flowIndex = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
            }
            listener.userDeclinedToViewAd(ad);
            int step2 = flowCounter + 115;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            int step3 = flowCounter + 115;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 5;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinAdRewardListener current = this.listener;
            int step2 = flowCounter + 7;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        // Decodes an event name by character pairs using the cipher table.
        private static String decode(byte shift, int length, String source) {
            Object raw = source;
            if (source != null) {
                int step = flowCounter + 57;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 95 : 46) != 95) {
                    raw = source.toCharArray();
                } else {
                    raw = source.toCharArray();
                    try {
                        ((RewardListenerProxy) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            char[] input = (char[]) raw;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 97 : 54) != 54) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = flowCounter + 93;
                flowIndex = step % 128;
                int parity = step % 2;
                for (int pos = 0; (pos < length ? 1 : 0) == 1; pos += 2) {
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if (first == second) {
                        int step2 = flowIndex + 21;
                        flowCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    } else {
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                            int movedFirst = PairCipher.advance(firstRow, key);
                            int movedSecond = PairCipher.advance(secondRow, key);
                            int firstIndex = PairCipher.indexAt(movedFirst, firstColumn, key);
                            int secondIndex = PairCipher.indexAt(movedSecond, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int step2 = flowCounter + 59;
                            flowIndex = step2 % 128;
                            int parity2 = step2 % 2;
                            int movedFirst = PairCipher.advance(firstColumn, key);
                            int movedSecond = PairCipher.advance(secondColumn, key);
                            int firstIndex = PairCipher.indexAt(firstRow, movedFirst, key);
                            int secondIndex = PairCipher.indexAt(secondRow, movedSecond, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = PairCipher.indexAt(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoPlaybackProxy implements AppLovinAdVideoPlaybackListener, AdEventSink {
        private static int flowIndex;
        private static int flowCounter = 1;
        private static int charOffset = 269;
        private static char[] cipherTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener listener;
        private CallContext eventSink;

        VideoPlaybackProxy(AppLovinAdVideoPlaybackListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            int step = flowIndex + 7;
            flowCounter = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = this.bridge;
            CallContext context = eventSink;
            String event = decode(null, 127, null,
                    "")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            owner.dispatchToEngine(this, context, event, args);
            if ((listener != null ? 98 : 72) != 72) {
                int step2 = flowIndex + 101;
                flowCounter = step2 % 128;
                int branch = step2 % 2 == 0 ? 1 : zero;
                listener.videoPlaybackBegan(ad);
                if (branch == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            bridge.dispatchToEngine(this, eventSink,
                    decode(null, 127, null,
                    "")
                    .intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowIndex + 73;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
                } else {
                    listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
                    try {
                        int unused = 72 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int step2 = flowIndex + 91;
                flowCounter = step2 % 128;
                int parity = step2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 7;
            flowIndex = step % 128;
            AppLovinAdVideoPlaybackListener current;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int unused = 15 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                current = listener;
            }
            return current;
        }

        // Decodes an event name in reverse order through the cipher table.
        private static String decode(String text, int shift, int[] codes, String encoded) {
            byte[] bytes;
            try {
                bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            } catch (UnsupportedEncodingException ex) {
                throw sneakyThrow(ex);
            }
            int pos = 0;
            char[] chars = (char[]) ((text != null ? 1 : 0) == 1 ? text.toCharArray() : text);
            char[] table = cipherTable;
            int offset = charOffset;
            if ((useBytes ? 65 : 63) != 63) {
                int step = flowIndex + 11;
                flowCounter = step % 128;
                int length;
                char[] output;
                int index;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    length = bytes.length;
                    output = new char[length];
                    index = 1;
                } else {
                    length = bytes.length;
                    output = new char[length];
                    index = 0;
                }
                for (; (index < length ? 0 : 1) == 0; index++) {
                    int step2 = flowCounter + 3;
                    flowIndex = step2 % 128;
                    int parity = step2 % 2;
                    output[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                }
                return new String(output);
            }
            if (useChars) {
                int length = chars.length;
                char[] output = new char[length];
                for (; pos < length; pos++) {
                    output[pos] = (char) (table[chars[length - 1 - pos] - shift] - offset);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            for (; (pos < length ? 49 : 16) != 16; pos++) {
                int step = flowIndex + 43;
                flowCounter = step % 128;
                int parity = step % 2;
                output[pos] = (char) (table[codes[length - 1 - pos] - shift] - offset);
            }
            return new String(output);
        }
    }

    class AdClickProxy implements AppLovinAdClickListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static char cipherKey = '\u0005';
        private static char[] cipherTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdClickListener listener;
        private CallContext eventSink;

        AdClickProxy(AppLovinAdClickListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            int step = flowIndex + 47;
            flowCounter = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = bridge;
            CallContext context = eventSink;
            String event = decode((byte) 74, 33,
                    "")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            owner.dispatchToEngine(this, context, event, args);
            if ((listener != null ? 56 : 84) == 56) {
                int step2 = flowCounter + 73;
                flowIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    listener.adClicked(ad);
                    try {
                        int unused = 2 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.adClicked(ad);
                }
            }
            int step3 = flowCounter + 103;
            flowIndex = step3 % 128;
            if ((step3 % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((AdClickProxy) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 37;
            flowCounter = step % 128;
            AppLovinAdClickListener current;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int unused = 1 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            int step2 = flowCounter + 25;
            flowIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 20 : 59) != 59) {
                try {
                    ((AdClickProxy) null).superHashCode();
                    return current;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return current;
        }

        // Decodes an event name by character pairs using the cipher table.
        private static String decode(byte shift, int length, String source) {
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 81 : 3) != 3) {
                int step = flowCounter + 83;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 93 : 31) != 31) {
                    length += 89;
                    output[length] = (char) (input[length] + shift);
                } else {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
            }
            if ((length > 1 ? 55 : 52) != 52) {
                for (int pos = 0; pos < length; pos += 2) {
                    int step = flowIndex + 83;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if ((first == second ? 14 : 58) != 58) {
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    } else {
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int step2 = flowIndex + 1;
                            flowCounter = step2 % 128;
                            int parity2 = step2 % 2;
                            int movedFirst = PairCipher.advance(firstRow, key);
                            int movedSecond = PairCipher.advance(secondRow, key);
                            int firstIndex = PairCipher.indexAt(movedFirst, firstColumn, key);
                            int secondIndex = PairCipher.indexAt(movedSecond, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int movedFirst = PairCipher.advance(firstColumn, key);
                            int movedSecond = PairCipher.advance(secondColumn, key);
                            int firstIndex = PairCipher.indexAt(firstRow, movedFirst, key);
                            int secondIndex = PairCipher.indexAt(secondRow, movedSecond, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = PairCipher.indexAt(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdDisplayProxy implements AppLovinAdDisplayListener, AdEventSink {
        private static int flowCounter = 1;
        private static char key3 = '\u71c3';
        private static int flowIndex;
        private static char key2 = '\ub14a';
        private static char key0 = '\u99c0';
        private static char key1 = '\u9119';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdDisplayListener listener;
        private CallContext eventSink;

        AdDisplayProxy(AppLovinAdDisplayListener listener, CallContext eventSink) {
            this.listener = listener;
            this.eventSink = eventSink;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            int step = flowIndex + 111;
            flowCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink,
                    decode("")
                    .intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                int step2 = flowCounter + 61;
                flowIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    listener.adDisplayed(ad);
                    try {
                        int unused = 5 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    listener.adDisplayed(ad);
                }
            }
            int step3 = flowCounter + 19;
            flowIndex = step3 % 128;
            if ((step3 % 2 != 0 ? 65 : 85) != 65) {
                return;
            }
            try {
                ((AdDisplayProxy) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            int step = flowIndex + 33;
            flowCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchToEngine(this, eventSink,
                    decode("")
                    .intern(), ad);
            if ((listener != null ? 87 : 41) == 87) {
                int step2 = flowIndex + 81;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                listener.adHidden(ad);
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 101;
            flowIndex = step % 128;
            int parity = step % 2;
            AppLovinAdDisplayListener current = this.listener;
            int step2 = flowCounter + 51;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        // Decodes an event name two characters at a time; the first decoded char is the length.
        private static String decode(String source) {
            Object raw = source;
            int step = flowIndex + 39;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (source != null) {
                    raw = source.toCharArray();
                }
            } else if (source != null) {
                raw = source.toCharArray();
            }
            char[] input = (char[]) raw;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int zero = 0;
            int pos = 0;
            while (true) {
                if ((pos < input.length ? 0 : 1) != 0) {
                    char length = output[0];
                    String result = new String(output, 1, length);
                    int step2 = flowIndex + 69;
                    flowCounter = step2 % 128;
                    if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                        return result;
                    }
                    try {
                        ((AdDisplayProxy) null).superHashCode();
                        return result;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int step2 = flowCounter + 91;
                flowIndex = step2 % 128;
                int parity = step2 % 2;
                pair[0] = input[pos];
                int nextPos = pos + 1;
                pair[1] = input[nextPos];
                BlockCipher.process(pair, key0, key1, key2, key3);
                output[pos] = pair[0];
                output[nextPos] = pair[1];
                pos += 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
