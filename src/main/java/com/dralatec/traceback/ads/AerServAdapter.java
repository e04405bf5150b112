package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAdapter extends NativeFunctionBridge {
    // Counters that drive the control-flow checks.
    private static int lastIndex;
    private static int nextIndex = 1;
    private static char[] stringTable;
    private static long stringKey;

    public AerServAdapter(String s, IAgent agent) {
        super(s, agent);
    }

    @Override
    public final String computeName() {
        int step = nextIndex + 63;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            if (hasName()) {
                return getName();
            }
        } else {
            boolean named = hasName();
            ((AerServAdapter) null).baseHashCode();
            if (named) {
                return getName();
            }
        }
        step = lastIndex + 23;
        nextIndex = step % 128;
        int length = step % 2 == 0 ? 22 : 6;
        setName(getAgent().getFirstString(UrlBuilder.class, decodeString(0, '\0', length).intern()));
        return getName();
    }

    @Override
    final Class findClassInternal(String s) {
        int index = -1;
        int step;
        switch (s.hashCode()) {
            case -2145002398:
                if (s.equals(decodeString(71, '\u9aaa', 29).intern())) {
                    index = 2;
                }
                break;
            case -2139192457:
                if (s.equals(decodeString(514, '\u86d9', 19).intern())) {
                    step = nextIndex + 69;
                    lastIndex = step % 128;
                    index = 30;
                }
                break;
            case -2101083431:
                if (s.equals(decodeString(420, '\0', 6).intern())) {
                    index = 23;
                }
                break;
            case -2096352748:
                if (s.equals(decodeString(353, '\u1974', 10).intern())) {
                    index = 15;
                }
                break;
            case -1967064123:
                if (s.equals(decodeString(163, '\0', 29).intern())) {
                    index = 5;
                }
                break;
            case -1712420349:
                if (s.equals(decodeString(495, '\u73a0', 19).intern())) {
                    index = 29;
                }
                break;
            case -1643303964:
                if (s.equals(decodeString(267, '\0', 24).intern())) {
                    index = 10;
                }
                break;
            case -1282298320:
                if (s.equals(decodeString(150, '\u87bc', 13).intern())) {
                    index = 4;
                }
                break;
            case -1240747450:
                if (s.equals(decodeString(310, '\u01e8', 13).intern())) {
                    index = 12;
                }
                break;
            case -1034806157:
                if (s.equals(decodeString(426, '\u295b', 7).intern())) {
                    index = 24;
                }
                break;
            case -833135126:
                if (s.equals(decodeString(258, '\ub636', 9).intern())) {
                    index = 9;
                }
                break;
            case -789838358:
                if (s.equals(decodeString(460, '\0', 20).intern())) {
                    step = lastIndex + 19;
                    nextIndex = step % 128;
                    index = 26;
                }
                break;
            case -672202323:
                if (s.equals(decodeString(6, '\0', 22).intern())) {
                    index = 0;
                }
                break;
            case -637584857:
                if (s.equals(decodeString(243, '\u35d5', 15).intern())) {
                    step = lastIndex + 79;
                    nextIndex = step % 128;
                    index = step % 2 == 0 ? 99 : 8;
                }
                break;
            case -539360191:
                if (s.equals(decodeString(533, '\0', 18).intern())) {
                    step = lastIndex + 63;
                    nextIndex = step % 128;
                    index = step % 2 == 0 ? 75 : 31;
                }
                break;
            case -498060603:
                if (s.equals(decodeString(363, '\u8205', 9).intern())) {
                    index = 16;
                }
                break;
            case -453618922:
                if (s.equals(decodeString(406, '\0', 12).intern())) {
                    index = 21;
                }
                break;
            case -421425361:
                if (s.equals(decodeString(632, '\u03e1', 20).intern())) {
                    index = 36;
                }
                break;
            case -334374924:
                if (s.equals(decodeString(339, '\u8416', 14).intern())) {
                    index = 14;
                }
                break;
            case -150968480:
                if (s.equals(decodeString(486, '\0', 9).intern())) {
                    index = 28;
                }
                break;
            case -95337680:
                if (s.equals(decodeString(291, '\0', 19).intern())) {
                    index = 11;
                }
                break;
            case 2115:
                if (s.equals(decodeString(418, '\0', 2).intern())) {
                    step = lastIndex + 93;
                    nextIndex = step % 128;
                    index = 22;
                }
                break;
            case 2627148:
                if (s.equals(decodeString(386, '\0', 4).intern())) {
                    index = 18;
                }
                break;
            case 82855970:
                if (s.equals(decodeString(390, '\0', 5).intern())) {
                    index = 19;
                }
                break;
            case 179997675:
                if (s.equals(decodeString(28, '\uf6a3', 43).intern())) {
                    index = 1;
                }
                break;
            case 470489714:
                if (s.equals(decodeString(214, '\ue3e2', 29).intern())) {
                    index = 7;
                }
                break;
            case 766767204:
                if (s.equals(decodeString(100, '\0', 50).intern())) {
                    step = lastIndex + 87;
                    nextIndex = step % 128;
                    index = 3;
                }
                break;
            case 876383576:
                if (s.equals(decodeString(568, '\u67de', 22).intern())) {
                    step = lastIndex + 113;
                    nextIndex = step % 128;
                    index = 33;
                }
                break;
            case 1014149590:
                if (s.equals(decodeString(551, '\u2bcf', 17).intern())) {
                    index = 32;
                }
                break;
            case 1022340536:
                if (s.equals(decodeString(192, '\0', 22).intern())) {
                    index = 6;
                }
                break;
            case 1145503791:
                if (s.equals(decodeString(395, '\u1605', 11).intern())) {
                    index = 20;
                }
                break;
            case 1282791776:
                if (s.equals(decodeString(372, '\u7ffd', 14).intern())) {
                    index = 17;
                }
                break;
            case 1516787273:
                if (s.equals(decodeString(611, '\u3225', 21).intern())) {
                    index = 35;
                }
                break;
            case 1588319052:
                if (s.equals(decodeString(433, '\u7be3', 27).intern())) {
                    step = lastIndex + 55;
                    nextIndex = step % 128;
                    index = 25;
                }
                break;
            case 1710690600:
                if (s.equals(decodeString(652, '\0', 19).intern())) {
                    step = lastIndex + 67;
                    nextIndex = step % 128;
                    index = 37;
                }
                break;
            case 1838608869:
                if (s.equals(decodeString(323, '\u9eba', 16).intern())) {
                    index = 13;
                }
                break;
            case 1943559381:
                if (s.equals(decodeString(590, '\0', 21).intern())) {
                    step = nextIndex + 43;
                    lastIndex = step % 128;
                    index = 34;
                }
                break;
            case 1955869213:
                if (s.equals(decodeString(480, '\0', 6).intern())) {
                    index = 27;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventListenerProxy.class;
            case 34:
                return CompanionAdListenerProxy.class;
            case 35:
                return VpaidPlayerListenerProxy.class;
            case 36:
                return VastPlayerListenerProxy.class;
            case 37:
                return PlayPauseListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlerMap() {
        Map<String, Handler2> hashMap = new HashMap<>();
        final AerServAdapter aerServAdapter = this;
        hashMap.put(decodeString(671, '\u853e', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.isCurrencyEnabled((AerServVirtualCurrency) list.get(0));
            }
        });
        hashMap.put(decodeString(695, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getCurrencyName((AerServVirtualCurrency) list.get(0));
            }
        });
        hashMap.put(decodeString(717, '\ucb94', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getCurrencyAmount((AerServVirtualCurrency) list.get(0));
            }
        });
        hashMap.put(decodeString(741, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getCurrencyBuyerName((AerServVirtualCurrency) list.get(0));
            }
        });
        hashMap.put(decodeString(768, '\u9758', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getCurrencyBuyerPrice((AerServVirtualCurrency) list.get(0));
            }
        });
        hashMap.put(decodeString(796, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getAdSourceName((AerServTransactionInformation) list.get(0));
            }
        });
        hashMap.put(decodeString(811, '\u1ccf', 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getSettingsSiteId();
            }
        });
        hashMap.put(decodeString(820, '\ud78c', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getConfigPlc((AerServConfig) list.get(0));
            }
        });
        hashMap.put(decodeString(836, '\0', 7).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getProviderVast((VASTProviderAd) list.get(0));
            }
        });
        hashMap.put(decodeString(843, '\u803d', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getPlacementTrackingEvents((Placement) list.get(0));
            }
        });
        hashMap.put(decodeString(860, '\0', 10).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getVastAds((VAST) list.get(0));
            }
        });
        hashMap.put(decodeString(870, '\uc559', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getInLineImpressionUris((InLine) list.get(0));
            }
        });
        hashMap.put(decodeString(893, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getWrapperImpressionUris((Wrapper) list.get(0));
            }
        });
        hashMap.put(decodeString(917, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                AerServAdapter.registerEventListener((String) list.get(0), (AerServEventListenerProxy) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(945, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.createEventListenerProxy(aerServAdapter, (AerServEventListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(973, '\0', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.createVastPlayerListenerProxy(aerServAdapter, (VastPlayerListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(999, '\uf1b5', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.createVpaidPlayerListenerProxy(aerServAdapter, (VpaidPlayerListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(1026, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.createCompanionAdListenerProxy(aerServAdapter, (CompanionAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(1053, '\0', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.createPlayPauseListenerProxy(aerServAdapter, (PlayPauseListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(1078, '\uaebf', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.toAerServEvent((String) list.get(0));
            }
        });
        hashMap.put(decodeString(1097, '\u13f8', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.toAdType((String) list.get(0));
            }
        });
        hashMap.put(decodeString(1117, '\0', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getPlacementAdMarkup((Placement) list.get(0));
            }
        });
        hashMap.put(decodeString(1128, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServAdapter.getProviderAdType((ProviderAd) list.get(0));
            }
        });
        int step = nextIndex + 29;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int ignored = 72 / 0;
            return hashMap;
        }
        return hashMap;
    }

    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        int step = nextIndex + 51;
        lastIndex = step % 128;
        boolean enabled = currency.isEnabled();
        step = nextIndex + 101;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            return enabled;
        }
        ((AerServAdapter) null).baseHashCode();
        return enabled;
    }

    static String getCurrencyName(AerServVirtualCurrency currency) {
        int step = nextIndex + 49;
        lastIndex = step % 128;
        boolean odd = step % 2 != 0;
        String name = currency.getName();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        step = nextIndex + 97;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            ((AerServAdapter) null).baseHashCode();
            return name;
        }
        return name;
    }

    static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
        int step = lastIndex + 35;
        nextIndex = step % 128;
        boolean even = step % 2 == 0;
        BigDecimal amount = currency.getAmount();
        if (even) {
            ((AerServAdapter) null).baseHashCode();
        }
        step = lastIndex + 37;
        nextIndex = step % 128;
        return amount;
    }

    static String getCurrencyBuyerName(AerServVirtualCurrency currency) {
        int step = lastIndex + 65;
        nextIndex = step % 128;
        boolean even = step % 2 == 0;
        String buyerName = currency.getBuyerName();
        if (even) {
            ((AerServAdapter) null).baseHashCode();
        }
        return buyerName;
    }

    static BigDecimal getCurrencyBuyerPrice(AerServVirtualCurrency currency) {
        int step = nextIndex + 77;
        lastIndex = step % 128;
        boolean odd = step % 2 != 0;
        BigDecimal buyerPrice = currency.getBuyerPrice();
        if (odd) {
            int ignored = 25 / 0;
        }
        step = lastIndex + 7;
        nextIndex = step % 128;
        return buyerPrice;
    }

    static String getAdSourceName(AerServTransactionInformation information) {
        int step = nextIndex + 15;
        lastIndex = step % 128;
        String adSourceName = information.getAdSourceName();
        step = lastIndex + 47;
        nextIndex = step % 128;
        return adSourceName;
    }

    static String getSettingsSiteId() {
        int step = nextIndex + 69;
        lastIndex = step % 128;
        String siteId;
        if (step % 2 == 0) {
            siteId = AerServSettings.getSiteId();
        } else {
            siteId = AerServSettings.getSiteId();
            int ignored = 95 / 0;
        }
        return siteId;
    }

    static String getConfigPlc(AerServConfig config) {
        int step = nextIndex + 51;
        lastIndex = step % 128;
        String plc = config.getPlc();
        step = lastIndex + 75;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            return plc;
        }
        int length = ((Object[]) null).length;
        return plc;
    }

    static VAST getProviderVast(VASTProviderAd ad) {
        int step = nextIndex + 93;
        lastIndex = step % 128;
        boolean odd = step % 2 != 0;
        VAST vast = ad.getVast();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return vast;
    }

    static Map getPlacementTrackingEvents(Placement placement) {
        int step = lastIndex + 123;
        nextIndex = step % 128;
        Map trackingEvents = placement.getTrackingEvents();
        step = nextIndex + 93;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            return trackingEvents;
        }
        ((AerServAdapter) null).baseHashCode();
        return trackingEvents;
    }

    static TreeSet getVastAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet currentAds = vast.getAds();
        int step = lastIndex + 71;
        nextIndex = step % 128;
        return currentAds;
    }

    static List getInLineImpressionUris(InLine line) {
        int step = lastIndex + 39;
        nextIndex = step % 128;
        boolean even = step % 2 == 0;
        List impressionUris = line.getImpressionUris();
        if (even) {
            ((AerServAdapter) null).baseHashCode();
        }
        return impressionUris;
    }

    static List getWrapperImpressionUris(Wrapper wrapper) {
        int step = nextIndex + 71;
        lastIndex = step % 128;
        boolean odd = step % 2 != 0;
        List impressionUris = wrapper.getImpressionUris();
        if (odd) {
            ((AerServAdapter) null).baseHashCode();
        }
        step = lastIndex + 41;
        nextIndex = step % 128;
        return impressionUris;
    }

    static void registerEventListener(String key, AerServEventListenerProxy proxy) {
        int step = nextIndex + 113;
        lastIndex = step % 128;
        AerServEventListenerLocator.register(key, proxy);
        step = nextIndex + 23;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int ignored = 62 / 0;
        }
    }

    static AerServEventListenerProxy createEventListenerProxy(AerServAdapter adapter, AerServEventListener listener, CallContext callContext) {
        AerServEventListenerProxy proxy = adapter.new AerServEventListenerProxy(listener, callContext);
        int step = nextIndex + 29;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return proxy;
        }
        return proxy;
    }

    static VastPlayerListenerProxy createVastPlayerListenerProxy(AerServAdapter adapter, VastPlayerListener listener, CallContext callContext) {
        VastPlayerListenerProxy proxy = adapter.new VastPlayerListenerProxy(listener, callContext);
        int step = nextIndex + 5;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            return proxy;
        }
        ((AerServAdapter) null).baseHashCode();
        return proxy;
    }

    static VpaidPlayerListenerProxy createVpaidPlayerListenerProxy(AerServAdapter adapter, VpaidPlayerListener listener, CallContext callContext) {
        VpaidPlayerListenerProxy proxy = adapter.new VpaidPlayerListenerProxy(listener, callContext);
        int step = nextIndex + 119;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            return proxy;
        }
        int length = ((Object[]) null).length;
        return proxy;
    }

    static CompanionAdListenerProxy createCompanionAdListenerProxy(AerServAdapter adapter, CompanionAdListener listener, CallContext callContext) {
        CompanionAdListenerProxy proxy = adapter.new CompanionAdListenerProxy(listener, callContext);
        int step = nextIndex + 51;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            return proxy;
        }
        int length = ((Object[]) null).length;
        return proxy;
    }

    static PlayPauseListenerProxy createPlayPauseListenerProxy(AerServAdapter adapter, PlayPauseListener listener, CallContext callContext) {
        PlayPauseListenerProxy proxy = adapter.new PlayPauseListenerProxy(listener, callContext);
        int step = nextIndex + 117;
        lastIndex = step % 128;
        return proxy;
    }

    static Enum toAerServEvent(String s) {
        int index = -1;
        int step;
        switch (s.hashCode()) {
            case -1470942470:
                if (s.equals(decodeString(1450, '\uc57d', 31).intern())) {
                    index = 24;
                }
                break;
            case -955110644:
                if (s.equals(decodeString(1481, '\0', 23).intern())) {
                    index = 25;
                }
                break;
            case -845849998:
                if (s.equals(decodeString(1422, '\0', 28).intern())) {
                    index = 23;
                }
                break;
            case -676018323:
                if (s.equals(decodeString(1264, '\0', 12).intern())) {
                    index = 11;
                }
                break;
            case -415285198:
                if (s.equals(decodeString(1365, '\ued96', 10).intern())) {
                    step = nextIndex + 117;
                    lastIndex = step % 128;
                    index = 19;
                }
                break;
            case -393887112:
                if (s.equals(decodeString(1403, '\0', 19).intern())) {
                    step = nextIndex + 117;
                    lastIndex = step % 128;
                    index = 22;
                }
                break;
            case -235886777:
                if (s.equals(decodeString(1172, '\0', 15).intern())) {
                    index = 4;
                }
                break;
            case -135316847:
                if (s.equals(decodeString(1210, '\uc234', 10).intern())) {
                    step = nextIndex + 109;
                    lastIndex = step % 128;
                    index = step % 2 != 0 ? 89 : 6;
                }
                break;
            case -9607259:
                if (s.equals(decodeString(1229, '\u1341', 13).intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (s.equals(decodeString(1342, '\0', 11).intern())) {
                    step = nextIndex + 103;
                    lastIndex = step % 128;
                    index = 17;
                }
                break;
            case 13499547:
                if (s.equals(decodeString(1304, '\ucf1b', 11).intern())) {
                    index = 15;
                }
                break;
            case 64297602:
                if (s.equals(decodeString(1353, '\u7c5b', 12).intern())) {
                    index = 18;
                }
                break;
            case 159734622:
                if (s.equals(decodeString(1137, '\0', 11).intern())) {
                    index = 0;
                }
                break;
            case 274259832:
                if (s.equals(decodeString(1375, '\u2996', 16).intern())) {
                    index = 20;
                }
                break;
            case 419027100:
                if (s.equals(decodeString(1391, '\0', 12).intern())) {
                    step = nextIndex + 23;
                    lastIndex = step % 128;
                    index = step % 2 != 0 ? 83 : 21;
                }
                break;
            case 433067360:
                if (s.equals(decodeString(1293, '\0', 11).intern())) {
                    index = 14;
                }
                break;
            case 873238260:
                if (s.equals(decodeString(1315, '\0', 27).intern())) {
                    step = lastIndex + 95;
                    nextIndex = step % 128;
                    index = 16;
                }
                break;
            case 1078581701:
                if (s.equals(decodeString(1187, '\u69a9', 23).intern())) {
                    step = lastIndex + 125;
                    nextIndex = step % 128;
                    index = step % 2 == 0 ? 3 : 5;
                }
                break;
            case 1400436715:
                if (s.equals(decodeString(1242, '\u9c92', 10).intern())) {
                    index = 9;
                }
                break;
            case 1506385881:
                if (s.equals(decodeString(1276, '\0', 9).intern())) {
                    index = 12;
                }
                break;
            case 1688656241:
                if (s.equals(decodeString(1285, '\0', 8).intern())) {
                    index = 13;
                }
                break;
            case 1690844065:
                if (s.equals(decodeString(1220, '\ud7dd', 9).intern())) {
                    index = 7;
                }
                break;
            case 1934044327:
                if (s.equals(decodeString(1148, '\ucc5f', 8).intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (s.equals(decodeString(1156, '\u1f8c', 8).intern())) {
                    index = 2;
                }
                break;
            case 1934044482:
                if (s.equals(decodeString(1164, '\0', 8).intern())) {
                    step = nextIndex + 61;
                    lastIndex = step % 128;
                    index = step % 2 != 0 ? 4 : 3;
                }
                break;
            case 2056550671:
                if (s.equals(decodeString(1252, '\u990e', 12).intern())) {
                    step = lastIndex + 35;
                    nextIndex = step % 128;
                    index = step % 2 != 0 ? 10 : 66;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    static Enum toAdType(String s) {
        int step = nextIndex + 109;
        lastIndex = step % 128;
        int hashCode = s.hashCode();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int index = -1;
        switch (hashCode) {
            case 1456182921:
                if (s.equals(decodeString(1543, '\0', 19).intern())) {
                    index = 6;
                }
                break;
            case 81665115:
                if (s.equals(decodeString(1538, '\0', 5).intern())) {
                    index = 5;
                }
                break;
            case 73618775:
                if (s.equals(decodeString(1519, '\0', 5).intern())) {
                    step = lastIndex + 55;
                    nextIndex = step % 128;
                    index = 3;
                }
                break;
            case 2627148:
                if (s.equals(decodeString(386, '\0', 4).intern())) {
                    index = 1;
                }
                break;
            case 2228139:
                if (s.equals(decodeString(1504, '\u11c8', 4).intern())) {
                    index = 0;
                }
                break;
            case -786382386:
                if (s.equals(decodeString(1508, '\ua50a', 11).intern())) {
                    index = 2;
                }
                break;
            case -1756551599:
                if (s.equals(decodeString(1524, '\0', 14).intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                step = nextIndex + 69;
                lastIndex = step % 128;
                if (step % 2 == 0) {
                    return null;
                }
                int ignored = 11 / 0;
                return null;
        }
    }

    static String getPlacementAdMarkup(Placement placement) {
        int step = nextIndex + 1;
        lastIndex = step % 128;
        String adMarkup = placement.getAdMarkup();
        step = lastIndex + 57;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            return adMarkup;
        }
        ((AerServAdapter) null).baseHashCode();
        return adMarkup;
    }

    static Object getProviderAdType(ProviderAd ad) {
        int step = lastIndex + 115;
        nextIndex = step % 128;
        boolean even = step % 2 == 0;
        AdType adType = ad.getAdType();
        if (even) {
            int ignored = 50 / 0;
        }
        step = lastIndex + 111;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            return adType;
        }
        ((AerServAdapter) null).baseHashCode();
        return adType;
    }

    // Decodes an entry of the packed string table.
    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            int step = nextIndex + 97;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                chars[i] = (char) (int) ((stringTable[offset >>> i] | i * stringKey) - key);
                i += 35;
            } else {
                chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
                i++;
            }
            step = nextIndex + 93;
            lastIndex = step % 128;
        }
        return new String(chars);
    }

    class PlayPauseListenerProxy implements PlayPauseListener, AdEventSink {
        private static int nextIndex = 1;
        private static int lastIndex;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int stringOffset = -189478846;
        private static int stringShift = 108;
        private static int decodeBase = -1903933865;
        private AerServAdapter adapter = AerServAdapter.this;
        private PlayPauseListener listener;
        private CallContext callContext;

        PlayPauseListenerProxy(PlayPauseListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onPause() {
            int step = lastIndex + 63;
            nextIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString(189478926, (byte) 0, (short) 0, -83, 1903933865).intern(), new Object[0]);
            if (listener != null) {
                step = lastIndex + 71;
                nextIndex = step % 128;
                listener.onPause();
            }
        }

        @Override
        public void onPlay() {
            int step = lastIndex + 99;
            nextIndex = step % 128;
            if (step % 2 != 0) {
                adapter.dispatchToEngine(this, callContext, decodeString(189478926, (byte) 0, (short) 0, -84, 1903933889).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchToEngine(this, callContext, decodeString(189478926, (byte) 1, (short) 0, 34, 1903933889).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onPlay();
            step = nextIndex + 105;
            lastIndex = step % 128;
        }

        @Override
        public void onCleanup() {
            adapter.dispatchToEngine(this, callContext, decodeString(189478926, (byte) 0, (short) 0, -81, 1903933912).intern(), new Object[0]);
            if (listener != null) {
                int step = nextIndex + 45;
                lastIndex = step % 128;
                listener.onCleanup();
                if (step % 2 != 0) {
                    int ignored = 15 / 0;
                }
            }
            int step = lastIndex + 125;
            nextIndex = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int step = nextIndex + 27;
            lastIndex = step % 128;
            PlayPauseListener current = listener;
            if (step % 2 != 0) {
                ((PlayPauseListenerProxy) null).baseHashCode();
            }
            step = nextIndex + 115;
            lastIndex = step % 128;
            return current;
        }

        private static String decodeString(int charBase, byte xorKey, short shift, int lengthBase, int tableIndex) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + stringShift;
            boolean fromTable = false;
            if (length == -1) {
                int step = nextIndex + 107;
                lastIndex = step % 128;
                fromTable = step % 2 == 0;
            }
            if (fromTable) {
                int step = lastIndex + 103;
                nextIndex = step % 128;
                if (step % 2 != 0) {
                    if (byteTable == null) {
                        length = (short) (shortTable[decodeBase + tableIndex] + stringShift);
                    } else {
                        length = (byte) (byteTable[decodeBase + tableIndex] + stringShift);
                    }
                } else {
                    byte[] bytes = byteTable;
                    ((PlayPauseListenerProxy) null).baseHashCode();
                    if (bytes == null) {
                        length = (short) (shortTable[decodeBase + tableIndex] + stringShift);
                    } else {
                        length = (byte) (byteTable[decodeBase + tableIndex] + stringShift);
                    }
                }
            }
            if (length > 0) {
                int step = nextIndex + 51;
                lastIndex = step % 128;
                int index;
                if (step % 2 != 0) {
                    index = (tableIndex << length << 2) / decodeBase;
                } else {
                    index = tableIndex + length - 2 + decodeBase;
                }
                index += fromTable ? 1 : 0;
                char current = (char) (charBase + stringOffset);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    short value;
                    if (byteTable != null) {
                        step = lastIndex + 91;
                        nextIndex = step % 128;
                        value = (byte) (byteTable[index] + shift);
                    } else {
                        value = (short) (shortTable[index] + shift);
                    }
                    index--;
                    current += value ^ xorKey;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class CompanionAdListenerProxy implements CompanionAdListener, AdEventSink {
        private static int nextIndex = 1;
        private static int lastIndex;
        private static long stringKey = -54927173417960693L;
        private AerServAdapter adapter = AerServAdapter.this;
        private CompanionAdListener listener;
        private CallContext callContext;

        CompanionAdListenerProxy(CompanionAdListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onComplete() {
            int step = lastIndex + 33;
            nextIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
            if (listener != null) {
                step = nextIndex + 93;
                lastIndex = step % 128;
                listener.onComplete();
                if (step % 2 != 0) {
                    int ignored = 42 / 0;
                }
            }
        }

        @Override
        public void onTouched() {
            int step = lastIndex + 111;
            nextIndex = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[1]);
                if (listener != null) {
                    listener.onTouched();
                }
            } else {
                adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onTouched();
                }
            }
            step = lastIndex + 87;
            nextIndex = step % 128;
        }

        @Override
        public final Object getListener() {
            int step = nextIndex + 109;
            lastIndex = step % 128;
            CompanionAdListener current = listener;
            if (step % 2 != 0) {
                int ignored = 92 / 0;
            }
            step = lastIndex + 81;
            nextIndex = step % 128;
            if (step % 2 != 0) {
                return current;
            }
            int length = ((Object[]) null).length;
            return current;
        }

        private static String decodeString(String s) {
            char[] chars = null;
            int step = nextIndex + 51;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                ((CompanionAdListenerProxy) null).baseHashCode();
            }
            if (s != null) {
                step = lastIndex + 117;
                nextIndex = step % 128;
                chars = s.toCharArray();
                if (step % 2 == 0) {
                    ((CompanionAdListenerProxy) null).baseHashCode();
                }
                step = nextIndex + 9;
                lastIndex = step % 128;
            }
            char[] decoded = StringCipher.decode(stringKey, chars);
            for (int i = 4; i < decoded.length; i++) {
                step = lastIndex + 65;
                nextIndex = step % 128;
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * stringKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class VpaidPlayerListenerProxy implements VpaidPlayerListener, AdEventSink {
        private static char charKeyD = '\u59b5';
        private static int nextIndex = 1;
        private static int lastIndex;
        private static char charKeyC = '\ueaaf';
        private static char charKeyB = '\u7e19';
        private static char charKeyA = '\uace1';
        private AerServAdapter adapter = AerServAdapter.this;
        private VpaidPlayerListener listener;
        private CallContext callContext;

        VpaidPlayerListenerProxy(VpaidPlayerListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onStop() {
            int step = lastIndex + 15;
            nextIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
            if (listener != null) {
                listener.onStop();
            }
            step = lastIndex + 107;
            nextIndex = step % 128;
            if (step % 2 == 0) {
                int ignored = 82 / 0;
            }
        }

        @Override
        public void onComplete() {
            int step = lastIndex + 79;
            nextIndex = step % 128;
            if (step % 2 != 0) {
                adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onComplete();
            step = lastIndex + 63;
            nextIndex = step % 128;
        }

        @Override
        public void onFailure() {
            int step = nextIndex + 101;
            lastIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
            if (listener != null) {
                step = lastIndex + 47;
                nextIndex = step % 128;
                listener.onFailure();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            int step = nextIndex + 41;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = event;
                adapter.dispatchToEngine(this, callContext, name, args);
                if (listener != null) {
                    listener.onAerServEvent(event);
                }
            } else {
                adapter.dispatchToEngine(this, callContext, decodeString("").intern(), event);
                if (listener != null) {
                    listener.onAerServEvent(event);
                }
            }
            step = lastIndex + 11;
            nextIndex = step % 128;
        }

        @Override
        public void onTime(int current, int total, Integer extra) {
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), Integer.valueOf(current), Integer.valueOf(total), extra);
            if (listener != null) {
                int step = lastIndex + 91;
                nextIndex = step % 128;
                listener.onTime(current, total, extra);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                step = nextIndex + 77;
                lastIndex = step % 128;
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener created) {
            int step = nextIndex + 97;
            lastIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[]{created});
            if (listener != null) {
                step = lastIndex + 39;
                nextIndex = step % 128;
                listener.onPlayPauseListenerCreated(created);
                if (step % 2 == 0) {
                    int ignored = 62 / 0;
                }
            }
            step = nextIndex + 123;
            lastIndex = step % 128;
            if (step % 2 == 0) {
                ((VpaidPlayerListenerProxy) null).baseHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = nextIndex + 111;
            lastIndex = step % 128;
            VpaidPlayerListener current = listener;
            step = nextIndex + 121;
            lastIndex = step % 128;
            return current;
        }

        // Decrypts the text two characters at a time; the first result character holds the length.
        private static String decodeString(String s) {
            char[] chars = null;
            int step = lastIndex + 5;
            nextIndex = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (s != null) {
                step = lastIndex + 23;
                nextIndex = step % 128;
                chars = s.toCharArray();
                if (step % 2 == 0) {
                    ((VpaidPlayerListenerProxy) null).baseHashCode();
                }
            }
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                PairCipher.decrypt(pair, charKeyA, charKeyB, charKeyC, charKeyD);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class VastPlayerListenerProxy implements VastPlayerListener, AdEventSink {
        private static int nextIndex = 1;
        private static long stringKey = -4869494714102598822L;
        private static int lastIndex;
        private AerServAdapter adapter = AerServAdapter.this;
        private VastPlayerListener listener;
        private CallContext callContext;

        VastPlayerListenerProxy(VastPlayerListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onPrepared() {
            int step = lastIndex + 53;
            nextIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
            if (listener != null) {
                listener.onPrepared();
            }
            step = lastIndex + 125;
            nextIndex = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onSuccess(boolean z) {
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), Boolean.valueOf(z));
            if (listener != null) {
                int step = nextIndex + 99;
                lastIndex = step % 128;
                listener.onSuccess(z);
            }
            int step = lastIndex + 9;
            nextIndex = step % 128;
        }

        @Override
        public void onTouch() {
            int step = lastIndex + 45;
            nextIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
            if (listener != null) {
                step = lastIndex + 31;
                nextIndex = step % 128;
                listener.onTouch();
                if (step % 2 == 0) {
                    ((VastPlayerListenerProxy) null).baseHashCode();
                }
            }
        }

        @Override
        public void onFailure(String reason) {
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[]{reason});
            if (listener != null) {
                int step = lastIndex + 105;
                nextIndex = step % 128;
                listener.onFailure(reason);
                if (step % 2 == 0) {
                    ((VastPlayerListenerProxy) null).baseHashCode();
                }
            }
            int step = nextIndex + 31;
            lastIndex = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onTime(int current, int total) {
            int step = lastIndex + 73;
            nextIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), Integer.valueOf(current), Integer.valueOf(total));
            if (listener != null) {
                listener.onTime(current, total);
            }
            step = lastIndex + 37;
            nextIndex = step % 128;
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener created) {
            int step = nextIndex + 77;
            lastIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[]{created});
            if (listener != null) {
                step = nextIndex + 39;
                lastIndex = step % 128;
                listener.onPlayPauseListenerCreated(created);
            }
            step = lastIndex + 111;
            nextIndex = step % 128;
            if (step % 2 != 0) {
                return;
            }
            ((VastPlayerListenerProxy) null).baseHashCode();
        }

        @Override
        public void onMediaFileFound(MediaFile file) {
            int step = nextIndex + 1;
            lastIndex = step % 128;
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[]{file});
            if (listener != null) {
                step = nextIndex + 47;
                lastIndex = step % 128;
                boolean odd = step % 2 != 0;
                listener.onMediaFileFound(file);
                if (odd) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onExpanded() {
            adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
            if (listener != null) {
                int step = lastIndex + 9;
                nextIndex = step % 128;
                if (step % 2 == 0) {
                    listener.onExpanded();
                    ((VastPlayerListenerProxy) null).baseHashCode();
                } else {
                    listener.onExpanded();
                }
                step = nextIndex + 45;
                lastIndex = step % 128;
            }
        }

        @Override
        public void onCollapsed() {
            int step = nextIndex + 47;
            lastIndex = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchToEngine(this, callContext, decodeString("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onCollapsed();
            step = lastIndex + 77;
            nextIndex = step % 128;
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 79;
            nextIndex = step % 128;
            VastPlayerListener current = listener;
            step = nextIndex + 125;
            lastIndex = step % 128;
            return current;
        }

        private static String decodeString(String s) {
            char[] chars = null;
            if (s != null) {
                int step = lastIndex + 121;
                nextIndex = step % 128;
                chars = s.toCharArray();
            }
            char[] decoded = StringCipher.decode(stringKey, chars);
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * stringKey);
            }
            String result = new String(decoded, 4, decoded.length - 4);
            int step = lastIndex + 47;
            nextIndex = step % 128;
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class AerServEventListenerProxy implements AerServEventListener, AdEventSink {
        private static int lastIndex;
        private static int nextIndex = 1;
        private static char charKey = '\u0004';
        private static char[] charTable = {};
        private AerServAdapter adapter = AerServAdapter.this;
        private AerServEventListener listener;
        private CallContext callContext;

        AerServEventListenerProxy(AerServEventListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> list) {
            adapter.dispatchToEngine(this, callContext, decodeString((byte) 49, 35, "").intern(), event, list);
            if (listener != null) {
                int step = lastIndex + 85;
                nextIndex = step % 128;
                listener.onAerServEvent(event, list);
            }
            int step = nextIndex + 79;
            lastIndex = step % 128;
        }

        @Override
        public final Object getListener() {
            int step = nextIndex + 75;
            lastIndex = step % 128;
            AerServEventListener current = listener;
            step = lastIndex + 51;
            nextIndex = step % 128;
            return current;
        }

        // Decodes character pairs through a keyed table: same column, same row or rectangle rule.
        private static String decodeString(byte offset, int length, String s) {
            char[] chars = null;
            if (s != null) {
                int step = lastIndex + 105;
                nextIndex = step % 128;
                chars = s.toCharArray();
            }
            char[] table = charTable;
            char key = charKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                int step = nextIndex + 33;
                lastIndex = step % 128;
                int i = step % 2 != 0 ? 1 : 0;
                for (; i < length; i += 2) {
                    step = lastIndex + 103;
                    nextIndex = step % 128;
                    char first = chars[i];
                    int next = i + 1;
                    char second = chars[next];
                    if (first != second) {
                        int row1 = CharTable.rowOf(first, key);
                        int column1 = CharTable.columnOf(first, key);
                        int row2 = CharTable.rowOf(second, key);
                        int column2 = CharTable.columnOf(second, key);
                        if (column1 == column2) {
                            int shifted1 = CharTable.shift(row1, key);
                            int shifted2 = CharTable.shift(row2, key);
                            int cell1 = CharTable.cellIndex(shifted1, column1, key);
                            int cell2 = CharTable.cellIndex(shifted2, column2, key);
                            result[i] = table[cell1];
                            result[next] = table[cell2];
                        } else if (row1 == row2) {
                            step = lastIndex + 57;
                            nextIndex = step % 128;
                            int shifted1 = CharTable.shift(column1, key);
                            int shifted2 = CharTable.shift(column2, key);
                            int cell1 = CharTable.cellIndex(row1, shifted1, key);
                            int cell2 = CharTable.cellIndex(row2, shifted2, key);
                            result[i] = table[cell1];
                            result[next] = table[cell2];
                            step = nextIndex + 97;
                            lastIndex = step % 128;
                        } else {
                            int cell1 = CharTable.cellIndex(row1, column2, key);
                            int cell2 = CharTable.cellIndex(row2, column1, key);
                            result[i] = table[cell1];
                            result[next] = table[cell2];
                        }
                    } else {
                        step = lastIndex + 27;
                        nextIndex = step % 128;
                        if (step % 2 == 0) {
                            result[i] = (char) (first >>> offset);
                            result[i << 1] = (char) (second % offset);
                        } else {
                            result[i] = (char) (first - offset);
                            result[next] = (char) (second - offset);
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            char[] table = new char[1562];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1562);
            stringTable = table;
            stringKey = 6837723664348983768L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
