package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdsBridge extends NativeFunctionBridge {

    // counters that drive the branch choices below
    private static int flowState;
    private static int flowSeed = 1;
    // table and key used to decode the string constants
    private static char[] encodedTable;
    private static long tableKey;

    static {
        try {
            char[] table = new char[1327];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1327);
            encodedTable = table;
            tableKey = 5290847889248006768L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AdsBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String computeName() {
        int entry = flowSeed + 43;
        flowState = entry % 128;
        int entryParity = entry % 2;
        int zero;
        String firstString;
        try {
            IAgent agent = getAgent();
            Class<BuildConfig> configClass = BuildConfig.class;
            zero = 0;
            firstString = agent.getFirstString(configClass, decode(0, '\u0605', 12).intern());
        } catch (Throwable ignore) {
            return null;
        }
        int exit = flowState + 9;
        flowSeed = exit % 128;
        if ((exit % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((AdsBridge) null).superHashCode();
                return firstString;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return firstString;
    }

    // maps a class name to an index, then the index to the class
    @Override
    final Class findClassInternal(String className) {
        int hashCode = className.hashCode();
        int fourteen = 14;
        int fiftyEight = 58;
        int index = 9;
        int one = 1;
        int zero = 0;
        lookup: {
            switch (hashCode) {
                case -1985702360:
                    if (className.equals(decode(58, '\0', 15).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1886126167:
                    if (className.equals(decode(269, '\u5133', 44).intern())) {
                        break lookup;
                    }
                    break;
                case -1770293112:
                    if ((className.equals(decode(500, '\0', 6).intern()) ? 7 : 18) != 18) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case -1695562663:
                    if (className.equals(decode(632, '\0', 17).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -1577933199:
                    if (className.equals(decode(373, '\0', 13).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1528173622:
                    if (className.equals(decode(811, '\0', 24).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -1444943874:
                    if (className.equals(decode(835, '\0', 18).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    if (className.equals(decode(756, '\0', 24).intern())) {
                        int step = flowState + 105;
                        flowSeed = step % 128;
                        if ((step % 2 == 0 ? 0 : one) != 0) {
                            index = 35;
                            break lookup;
                        }
                        index = 16;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    if (className.equals(decode(685, '\u865b', 13).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case -1247968508:
                    if (className.equals(decode(212, '\udabb', 45).intern())) {
                        int step = flowState + 77;
                        flowSeed = step % 128;
                        if (step % 2 == 0) {
                            index = 26;
                            break lookup;
                        }
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1093658057:
                    if (className.equals(decode(12, '\u4b69', 11).intern())) {
                        int step = flowState + 117;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break lookup;
                    }
                    break;
                case -1041559633:
                    if (className.equals(decode(728, '\0', 15).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -934975289:
                    if (className.equals(decode(522, '\ub372', 23).intern())) {
                        int step = flowState + 13;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 20;
                        break lookup;
                    }
                    break;
                case -832601017:
                    if ((!className.equals(decode(73, '\u0740', 54).intern()) ? 93 : fourteen) != 93) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -744650788:
                    if (className.equals(decode(663, '\ub87f', 22).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -716864842:
                    if (className.equals(decode(560, '\ucd41', 9).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -679258090:
                    if ((className.equals(decode(386, '\uab13', 37).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 13;
                    break lookup;
                case -550936197:
                    if (className.equals(decode(127, '\ufb27', 12).intern())) {
                        int step = flowSeed + 47;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            index = 3;
                            break lookup;
                        }
                        index = 4;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (className.equals(decode(449, '\0', 22).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -127691628:
                    if (className.equals(decode(471, '\0', 29).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 19250561:
                    if (className.equals(decode(257, '\0', 12).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 21596390:
                    if (className.equals(decode(780, '\0', 31).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 60535239:
                    if (className.equals(decode(587, '\0', 22).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 316592339:
                    if (className.equals(decode(569, '\0', 9).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 320151695:
                    if (className.equals(decode(435, '\0', 14).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 545620633:
                    if (className.equals(decode(853, '\uc1d7', 25).intern())) {
                        int step = flowSeed + 57;
                        flowState = step % 128;
                        int parity = step % 2;
                        index = 39;
                        break lookup;
                    }
                    break;
                case 658170611:
                    if ((className.equals(decode(545, '\ub4da', 15).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 21;
                    break lookup;
                case 791823967:
                    if (className.equals(decode(191, '\0', 21).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 904737560:
                    if (className.equals(decode(139, '\0', 52).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 1082677956:
                    if ((!className.equals(decode(698, '\0', 21).intern()) ? 0 : one) != 0) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 1195950358:
                    if (className.equals(decode(878, '\0', 23).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    if (className.equals(decode(743, '\u527b', 13).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 1327838359:
                    if (className.equals(decode(609, '\u1a63', 23).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case 1379339461:
                    if (className.equals(decode(331, '\udb33', 42).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    if ((className.equals(decode(506, '\uc48e', 16).intern()) ? 50 : fiftyEight) != 50) {
                        break;
                    }
                    index = 19;
                    break lookup;
                case 1629516599:
                    if ((className.equals(decode(578, '\0', 9).intern()) ? 79 : 58) != 58) {
                        int step = flowState + 19;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    if ((!className.equals(decode(649, '\0', 14).intern()) ? 1 : zero) != 1) {
                        int step = flowSeed + 103;
                        flowState = step % 128;
                        int parity = step % 2;
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1785823050:
                    if (className.equals(decode(313, '\0', 18).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1790335218:
                    if (className.equals(decode(719, '\u8ac6', 9).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    if (className.equals(decode(423, '\0', 12).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case 2112693234:
                    if ((!className.equals(decode(23, '\0', 35).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    index = 1;
                    break lookup;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            case 35:
                return AdsBridge.InterstitialListenerProxy.class;
            case 36:
                return AdsBridge.InterstitialAdapterListenerProxy.class;
            case 37:
                return AdsBridge.VastListenerProxy.class;
            case 38:
                return AdsBridge.InlineListenerProxy.class;
            case 39:
                return AdsBridge.InlineAdapterListenerProxy.class;
            case 40:
                return AdsBridge.WebListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlerMap() {

        Map<String, Handler2> handlers = new HashMap<>();

        // get the outer AdsBridge instance to allow proxies to
        // reference the enclosing instance

        AdsBridge that = this;

        handlers.put(decode(901, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.siteId();
            }
        });

        // InterstitialAd

        handlers.put(decode(910, '\u4b40', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.interstitialPlacementId((InterstitialAd) parms.get(0));
            }
        });

        handlers.put(decode(936, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.interstitialAdSession((InterstitialAd) parms.get(0));
            }
        });

        // InlineAdView

        handlers.put(decode(960, '\u1551', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.inlinePlacementId((InlineAdView) parms.get(0));
            }
        });

        handlers.put(decode(980, '\0', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.inlineAdSession((InlineAdView) parms.get(0));
            }
        });

        // CreativeInfo

        handlers.put(decode(998, '\ua2f1', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.placementCreativeInfo((VASPlacement) parms.get(0));
            }
        });

        handlers.put(decode(1013, '\0', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.creativeId((CreativeInfo) parms.get(0));
            }
        });

        handlers.put(decode(1026, '\ueae2', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.demandSource((CreativeInfo) parms.get(0));
            }
        });

        // InterstitialWebAdapter

        handlers.put(decode(1041, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.webAdapterContent((InterstitialWebAdapter) parms.get(0));
            }
        });

        // InterstitialVASTAdapter

        handlers.put(decode(1072, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.vastAdapterContent((InterstitialVASTAdapter) parms.get(0));
            }
        });

        // AdContent

        handlers.put(decode(1100, '\ue422', 10).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.adContent((AdContent) parms.get(0));
            }
        });

        handlers.put(decode(1110, '\0', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.adMetadata((AdContent) parms.get(0));
            }
        });

        // VASTController

        handlers.put(decode(1121, '\uab1a', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                AdsBridge.setVastListener((VASTController) parms.get(0), (VASTController.VASTControllerListener) parms.get(1));
                return null;
            }
        });

        // proxies

        handlers.put(decode(1146, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.newInterstitialListenerProxy(that, (InterstitialAd.InterstitialAdListener) parms.get(0), ctx);
            }
        });

        handlers.put(decode(1176, '\0', 37).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.newInterstitialAdapterListenerProxy(that, (InterstitialAdAdapter.InterstitialAdAdapterListener) parms.get(0), ctx);
            }
        });

        handlers.put(decode(1213, '\u087b', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.newInlineAdapterListenerProxy(that, (InlineAdAdapter.InlineAdAdapterListener) parms.get(0), ctx);
            }
        });

        handlers.put(decode(1244, '\uda53', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.newWebListenerProxy(that, (WebController.WebControllerListener) parms.get(0), ctx);
            }
        });

        handlers.put(decode(1273, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.newVastListenerProxy(that, (VASTController.VASTControllerListener) parms.get(0), ctx);
            }
        });

        handlers.put(decode(1303, '\u68e7', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parms, final CallContext ctx) {
                return AdsBridge.newInlineListenerProxy(that, (InlineAdView.InlineAdListener) parms.get(0), ctx);
            }
        });

        int exit = flowState + 9;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
        return handlers;
    }

    static String siteId() {
        int entry = flowSeed + 93;
        flowState = entry % 128;
        int entryParity = entry % 2;
        String siteId = VASAds.getSiteId();
        int exit = flowState + 29;
        flowSeed = exit % 128;
        if ((exit % 2 == 0 ? 33 : 92) != 92) {
            try {
                int trap = 21 / 0;
                return siteId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return siteId;
    }

    static String interstitialPlacementId(InterstitialAd ad) {
        int entry = flowState + 91;
        flowSeed = entry % 128;
        int trapFlag = entry % 2 == 0 ? 19 : 49;
        String placementId = ad.getPlacementId();
        if (trapFlag != 49) {
            try {
                int trap = 29 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int exit = flowSeed + 83;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return placementId;
    }

    static AdSession interstitialAdSession(InterstitialAd ad) {
        int entry = flowState + 81;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        AdSession adSession = ad.getAdSession();
        int exit = flowState + 53;
        flowSeed = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            return adSession;
        }
        try {
            int trap = ((Object[]) null).length;
            return adSession;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String inlinePlacementId(InlineAdView view) {
        int entry = flowSeed + 91;
        flowState = entry % 128;
        int entryParity = entry % 2;
        String placementId = view.getPlacementId();
        int exit = flowState + 41;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
        return placementId;
    }

    static AdSession inlineAdSession(InlineAdView view) {
        int entry = flowSeed + 23;
        flowState = entry % 128;
        int entryParity = entry % 2;
        AdSession adSession = view.getAdSession();
        int exit = flowSeed + 121;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 29 : 79) != 79) {
            try {
                int trap = ((Object[]) null).length;
                return adSession;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adSession;
    }

    static CreativeInfo placementCreativeInfo(VASPlacement placement) {
        int entry = flowSeed + 31;
        flowState = entry % 128;
        int entryParity = entry % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int exit = flowSeed + 27;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdsBridge) null).superHashCode();
                return creativeInfo;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return creativeInfo;
    }

    static String creativeId(CreativeInfo info) {
        int entry = flowSeed + 51;
        flowState = entry % 128;
        int entryParity = entry % 2;
        String creativeId = info.getCreativeId();
        int exit = flowSeed + 125;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return creativeId;
    }

    static String demandSource(CreativeInfo info) {
        int entry = flowState + 21;
        flowSeed = entry % 128;
        int trapFlag = entry % 2 == 0 ? 1 : 0;
        String demandSource = info.getDemandSource();
        if (trapFlag != 0) {
            try {
                ((AdsBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return demandSource;
    }

    static AdContent webAdapterContent(InterstitialWebAdapter adapter) {
        int entry = flowSeed + 41;
        flowState = entry % 128;
        int trapFlag = entry % 2 != 0 ? 1 : 0;
        AdContent adContent = adapter.getAdContent();
        if (trapFlag != 0) {
            try {
                int trap = 40 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adContent;
    }

    static AdContent vastAdapterContent(InterstitialVASTAdapter adapter) {
        int entry = flowState + 71;
        flowSeed = entry % 128;
        int trapFlag = entry % 2 == 0 ? 1 : 0;
        AdContent adContent = adapter.getAdContent();
        if (trapFlag != 0) {
            try {
                ((AdsBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int exit = flowState + 57;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
        return adContent;
    }

    static String adContent(AdContent content) {
        int entry = flowState + 11;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        String text = content.getContent();
        int exit = flowState + 99;
        flowSeed = exit % 128;
        if ((exit % 2 == 0 ? 22 : 88) != 22) {
            return text;
        }
        try {
            int trap = ((Object[]) null).length;
            return text;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static Map adMetadata(AdContent content) {
        int entry = flowState + 43;
        flowSeed = entry % 128;
        int trapFlag = entry % 2 == 0 ? 0 : 1;
        Map metadata = content.getMetadata();
        if (trapFlag != 1) {
            try {
                int trap = 79 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int exit = flowState + 91;
        flowSeed = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 85 / 0;
                return metadata;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return metadata;
    }

    static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int entry = flowState + 57;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        controller.setListener(listener);
        int exit = flowSeed + 39;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 80 / 0;
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static InterstitialListenerProxy newInterstitialListenerProxy(AdsBridge bridge, InterstitialAd.InterstitialAdListener listener, CallContext ctx) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, ctx);
        int exit = flowState + 45;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
        return proxy;
    }

    static InterstitialAdapterListenerProxy newInterstitialAdapterListenerProxy(AdsBridge bridge, InterstitialAdAdapter.InterstitialAdAdapterListener listener, CallContext ctx) {
        InterstitialAdapterListenerProxy proxy = bridge.new InterstitialAdapterListenerProxy(listener, ctx);
        int exit = flowSeed + 119;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = ((Object[]) null).length;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    static InlineAdapterListenerProxy newInlineAdapterListenerProxy(AdsBridge bridge, InlineAdAdapter.InlineAdAdapterListener listener, CallContext ctx) {
        InlineAdapterListenerProxy proxy = bridge.new InlineAdapterListenerProxy(listener, ctx);
        int exit = flowState + 7;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
        return proxy;
    }

    static WebListenerProxy newWebListenerProxy(AdsBridge bridge, WebController.WebControllerListener listener, CallContext ctx) {
        WebListenerProxy proxy = bridge.new WebListenerProxy(listener, ctx);
        int exit = flowState + 1;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
        return proxy;
    }

    static VastListenerProxy newVastListenerProxy(AdsBridge bridge, VASTController.VASTControllerListener listener, CallContext ctx) {
        VastListenerProxy proxy = bridge.new VastListenerProxy(listener, ctx);
        int exit = flowSeed + 15;
        flowState = exit % 128;
        int exitParity = exit % 2;
        return proxy;
    }

    static InlineListenerProxy newInlineListenerProxy(AdsBridge bridge, InlineAdView.InlineAdListener listener, CallContext ctx) {
        InlineListenerProxy proxy = bridge.new InlineListenerProxy(listener, ctx);
        int exit = flowSeed + 29;
        flowState = exit % 128;
        if ((exit % 2 != 0 ? 49 : 18) != 18) {
            try {
                int trap = 89 / 0;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    // decodes one string constant from the encoded table
    private static String decode(int offset, char key, int length) {
        int entry = flowState + 29;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        char[] out = new char[length];
        int loopEntry = flowState + 71;
        flowSeed = loopEntry % 128;
        int loopParity = loopEntry % 2;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int step = flowSeed + 65;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                out[index] = (char) (int) ((encodedTable[offset - index] - (index + tableKey)) / key);
                index += 100;
                continue;
            }
            out[index] = (char) (int) (encodedTable[offset + index] ^ index * tableKey ^ key);
            index++;
        }
        return new String(out);
    }

    // rethrows any throwable without declaring it
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /// ///
    /// Proxy Classes
    /// ///

    class WebListenerProxy implements AdEventSink, WebController.WebControllerListener {

        private static int seed = 1;
        private static int state;
        private static char[] chars = {};
        private AdsBridge outer = AdsBridge.this;
        private WebController.WebControllerListener listener;
        private CallContext context;

        WebListenerProxy(WebController.WebControllerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onClicked() {
            int entry = seed + 43;
            state = entry % 128;
            if ((entry % 2 != 0 ? 79 : 10) != 10) {
                outer.dispatchToEngine(this, context,
                        decodeName(false,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if ((listener != null ? 19 : 44) != 44) {
                    listener.onClicked();
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decodeName(false,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if ((listener != null ? 90 : 55) == 90) {
                    listener.onClicked();
                }
            }
            int exit = seed + 43;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatchToEngine(this, context,
                    decodeName(false,
                    "",
                    new int[]{}).intern(), new Object[0]);
            if ((listener != null ? 1 : 0) != 0) {
                int step = state + 95;
                seed = step % 128;
                if ((step % 2 == 0 ? 0 : 2) != 2) {
                    listener.onAdLeftApplication();
                    try {
                        int trap = 90 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onAdLeftApplication();
                }
                int exit = seed + 49;
                state = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void close() {
            outer.dispatchToEngine(this, context,
                    decodeName(true,
                    "",
                    new int[]{}).intern(), new Object[0]);
            if ((listener != null ? 1 : 0) == 1) {
                listener.close();
                int step = state + 85;
                seed = step % 128;
                int parity = step % 2;
            }
            int exit = seed + 25;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onError(ErrorInfo info) {
            int entry = state + 55;
            seed = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(false,
                    "",
                    new int[]{}).intern(), info);
            if ((listener == null ? 1 : 0) == 0) {
                int step = seed + 77;
                state = step % 128;
                int parity = step % 2;
                listener.onError(info);
            }
        }

        @Override
        public void expand() {
            int entry = seed + 89;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(true,
                    "",
                    new int[]{}).intern(), new Object[0]);
            if ((listener != null ? 85 : 38) == 85) {
                listener.expand();
                int step = seed + 27;
                state = step % 128;
                int parity = step % 2;
            }
        }

        @Override
        public void resize() {
            int entry = state + 19;
            seed = entry % 128;
            int branch = entry % 2 == 0 ? 92 : 22;
            int zero = 0;
            if (branch != 22) {
                outer.dispatchToEngine(this, context,
                        decodeName(false,
                        "",
                        new int[]{}).intern(), new Object[1]);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decodeName(true,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.resize();
            int exit = seed + 55;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void unload() {
            int entry = seed + 93;
            state = entry % 128;
            int branch = entry % 2 != 0 ? 23 : 18;
            int zero = 0;
            if (branch != 18) {
                outer.dispatchToEngine(this, context,
                        decodeName(false,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if ((listener != null ? 87 : 50) == 50) {
                    return;
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decodeName(true,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int exit = seed + 111;
            state = exit % 128;
            int exitParity = exit % 2;
            listener.unload();
        }

        @Override
        public final Object getListener() {
            int entry = seed + 105;
            state = entry % 128;
            WebController.WebControllerListener current;
            if ((entry % 2 != 0 ? 0 : 1) != 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    ((WebListenerProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int exit = seed + 1;
            state = exit % 128;
            if ((exit % 2 != 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int trap = 11 / 0;
                return current;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private static String decodeName(boolean reverse, String mask, int[] params) {
            byte[] bits;
            try {
                bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            int pos = 0;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = chars;
            char[] out = new char[length];
            System.arraycopy(table, start, out, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    if (bits[k] == 1) {
                        decoded[k] = (char) ((out[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((out[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
                out = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            if ((reverse ? 89 : 50) != 50) {
                char[] reversed = new char[length];
                int k = 0;
                while (k < length) {
                    int step = seed + 45;
                    state = step % 128;
                    if (step % 2 != 0) {
                        reversed[k] = out[length >>> k >>> 1];
                        k += 93;
                        continue;
                    }
                    reversed[k] = out[length - k - 1];
                    k++;
                }
                out = reversed;
            }
            if (shift > 0) {
                int step = state + 85;
                seed = step % 128;
                int parity = step % 2;
                while (pos < length) {
                    int loopStep = state + 51;
                    seed = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        out[pos] <<= params[3];
                        pos += 59;
                        continue;
                    }
                    out[pos] -= params[2];
                    pos++;
                }
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }



    class InlineAdapterListenerProxy implements AdEventSink, InlineAdAdapter.InlineAdAdapterListener {

        private static int seed = 1;
        private static int state;
        private static char[] chars = {};
        private AdsBridge outer = AdsBridge.this;
        private InlineAdAdapter.InlineAdAdapterListener listener;
        private CallContext context;

        InlineAdapterListenerProxy(InlineAdAdapter.InlineAdAdapterListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onCollapsed() {
            int entry = seed + 55;
            state = entry % 128;
            if ((entry % 2 != 0 ? 1 : 0) != 0) {
                outer.dispatchToEngine(this, context,
                        decodeName(false,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if ((listener != null ? 43 : 3) != 3) {
                    listener.onCollapsed();
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decodeName(false,
                        "",
                        new int[]{}).intern(), new Object[0]);
                if (listener != null) {
                    listener.onCollapsed();
                }
            }
            int exit = seed + 41;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onExpanded() {
            outer.dispatchToEngine(this, context,
                    decodeName(true,
                    "",
                    new int[]{}).intern(), new Object[0]);
            if ((listener != null ? 0 : 1) == 0) {
                int step = state + 101;
                seed = step % 128;
                if ((step % 2 == 0 ? 80 : 47) != 47) {
                    listener.onExpanded();
                    try {
                        int trap = 41 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onExpanded();
                }
            }
            int exit = seed + 93;
            state = exit % 128;
            if (exit % 2 != 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onResized() {
            outer.dispatchToEngine(this, context,
                    decodeName(false,
                    "",
                    new int[]{}).intern(), new Object[0]);
            if ((listener != null ? 10 : 74) == 10) {
                int step = seed + 93;
                state = step % 128;
                int parity = step % 2;
                listener.onResized();
            }
            int exit = seed + 47;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onClicked() {
            int entry = seed + 57;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(false,
                    "",
                    new int[]{}).intern(), new Object[0]);
            if ((listener != null ? 44 : 25) != 25) {
                listener.onClicked();
            }
            int exit = state + 19;
            seed = exit % 128;
            if ((exit % 2 == 0 ? 77 : 92) != 92) {
                try {
                    ((InlineAdapterListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatchToEngine(this, context,
                    decodeName(false,
                    "",
                    new int[]{}).intern(), new Object[0]);
            InlineAdAdapter.InlineAdAdapterListener current = this.listener;
            int one = 1;
            if ((current != null ? 0 : 1) == 0) {
                int step = state + 89;
                seed = step % 128;
                int trapFlag = step % 2 == 0 ? 0 : one;
                this.listener.onAdLeftApplication();
                if (trapFlag == 0) {
                    try {
                        int trap = 17 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int exit = state + 111;
            seed = exit % 128;
            if (exit % 2 == 0) {
                try {
                    ((InlineAdapterListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onError(ErrorInfo info) {
            int entry = state + 125;
            seed = entry % 128;
            int parity = entry % 2;
            int one = 1;
            if (parity == 0) {
                AdsBridge bridge = outer;
                CallContext ctx = context;
                String event = decodeName(false,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[0];
                args[1] = info;
                bridge.dispatchToEngine(this, ctx, event, args);
                if ((listener != null ? 0 : one) == 0) {
                    listener.onError(info);
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decodeName(false,
                        "",
                        new int[]{}).intern(), info);
                if ((listener != null ? 70 : 23) == 70) {
                    listener.onError(info);
                }
            }
            int exit = seed + 53;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public final Object getListener() {
            int entry = state + 53;
            seed = entry % 128;
            InlineAdAdapter.InlineAdAdapterListener current;
            if ((entry % 2 == 0 ? 37 : 1) != 1) {
                current = this.listener;
                try {
                    int trap = 69 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                current = this.listener;
            }
            return current;
        }

        private static String decodeName(boolean reverse, String mask, int[] params) {
            Object source = mask;
            int entry = state + 105;
            seed = entry % 128;
            int parity = entry % 2;
            int pos = 0;
            toBytes: {
                if ((parity == 0 ? 1 : 0) != 0) {
                    int present;
                    try {
                        int trap = ((Object[]) null).length;
                        present = mask != null ? 5 : 10;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (present == 10) {
                        break toBytes;
                    }
                } else if (mask == null) {
                    break toBytes;
                }
                try {
                    source = mask.getBytes("");
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                int step = state + 1;
                seed = step % 128;
                int stepParity = step % 2;
            }
            byte[] bits = (byte[]) source;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = chars;
            char[] out = new char[length];
            System.arraycopy(table, start, out, 0, length);
            if (bits != null) {
                int step = state + 85;
                seed = step % 128;
                char[] decoded;
                char previous;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    decoded = new char[length];
                    previous = '\u0001';
                } else {
                    decoded = new char[length];
                    previous = '\0';
                }
                int loopStep = state + 41;
                seed = loopStep % 128;
                int loopParity = loopStep % 2;
                for (int k = 0; k < length; k++) {
                    if (bits[k] == 1) {
                        decoded[k] = (char) ((out[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((out[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
                out = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            if (reverse) {
                int step = state + 29;
                seed = step % 128;
                char[] reversed;
                int k;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    k = 1;
                } else {
                    reversed = new char[length];
                    k = 0;
                }
                for (; k < length; k++) {
                    reversed[k] = out[length - k - 1];
                }
                out = reversed;
            }
            if (shift > 0) {
                while (pos < length) {
                    out[pos] -= params[2];
                    pos++;
                    int step = state + 35;
                    seed = step % 128;
                    int stepParity = step % 2;
                }
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }



    class InlineListenerProxy implements AdEventSink, InlineAdView.InlineAdListener {

        private static int seed = 1;
        private static int bias = 58;
        private static int state;
        private AdsBridge outer = AdsBridge.this;
        private InlineAdView.InlineAdListener listener;
        private CallContext context;

        InlineListenerProxy(InlineAdView.InlineAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(InlineAdView view, ErrorInfo info) {
            int entry = seed + 117;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(false, 8, 24, 157,
                    "")
                    .intern(), view, info);
            if ((listener != null ? 1 : 0) == 1) {
                int step = state + 61;
                seed = step % 128;
                int parity = step % 2;
                listener.onError(view, info);
            }
        }

        @Override
        public void onResized(InlineAdView view) {
            int entry = seed + 9;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(true, 24, 26, 158,
                    "")
                    .intern(), view);
            if ((listener != null ? 95 : 12) == 95) {
                int step = seed + 73;
                state = step % 128;
                int parity = step % 2;
                listener.onResized(view);
            }
            int exit = seed + 65;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onExpanded(InlineAdView view) {
            int entry = state + 35;
            seed = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(true, 23, 27, 157,
                    "")
                    .intern(), view);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onExpanded(view);
                int step = seed + 125;
                state = step % 128;
                int parity = step % 2;
            }
        }

        @Override
        public void onCollapsed(InlineAdView view) {
            int entry = state + 59;
            seed = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(false, 3, 28, 157,
                    "")
                    .intern(), view);
            if ((listener == null ? 1 : 0) == 0) {
                int step = seed + 83;
                state = step % 128;
                int parity = step % 2;
                listener.onCollapsed(view);
            }
        }

        @Override
        public void onClicked(InlineAdView view) {
            int entry = seed + 1;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(true, 18, 26, 156,
                    "")
                    .intern(), view);
            if ((listener != null ? 96 : 36) == 96) {
                int step = state + 111;
                seed = step % 128;
                int parity = step % 2;
                listener.onClicked(view);
            }
        }

        @Override
        public void onAdLeftApplication(InlineAdView view) {
            int entry = seed + 123;
            state = entry % 128;
            if ((entry % 2 != 0 ? 0 : 1) != 1) {
                AdsBridge bridge = this.outer;
                CallContext ctx = context;
                String event = decodeName(false, 30, 13, 3494,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = view;
                bridge.dispatchToEngine(this, ctx, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                this.outer.dispatchToEngine(this, context,
                        decodeName(true, 14, 36, 157,
                        "")
                        .intern(), view);
                if ((listener != null ? 93 : 57) == 57) {
                    return;
                }
            }
            listener.onAdLeftApplication(view);
            int exit = state + 11;
            seed = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdRefreshed(InlineAdView view) {
            int entry = seed + 53;
            state = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdsBridge bridge = this.outer;
                CallContext ctx = context;
                String event = decodeName(true, 5, 37, 2069,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = view;
                bridge.dispatchToEngine(this, ctx, event, args);
                if (listener == null) {
                    int step = state + 87;
                    seed = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            } else {
                this.outer.dispatchToEngine(this, context,
                        decodeName(true, 4, 30, 156,
                        "")
                        .intern(), view);
                if ((listener != null ? 1 : zero) != 1) {
                    int step = state + 87;
                    seed = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            }
            listener.onAdRefreshed(view);
            int after = state + 41;
            seed = after % 128;
            int afterParity = after % 2;
            int exit = state + 87;
            seed = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onEvent(InlineAdView view, String source, String eventId, Map<String, Object> arguments) {
            int entry = state + 9;
            seed = entry % 128;
            int entryParity = entry % 2;
            AdsBridge bridge = this.outer;
            CallContext ctx = context;
            int one = 1;
            bridge.dispatchToEngine(this, ctx,
                    decodeName(true, 17, 24, 157,
                    "")
                    .intern(), view, source, eventId, arguments);
            if ((listener != null ? 62 : 24) != 24) {
                int step = seed + 67;
                state = step % 128;
                int trapFlag = step % 2 != 0 ? 0 : one;
                listener.onEvent(view, source, eventId, arguments);
                if (trapFlag == 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int entry = seed + 65;
            state = entry % 128;
            InlineAdView.InlineAdListener current;
            if ((entry % 2 != 0 ? 89 : 23) != 23) {
                current = listener;
                try {
                    int trap = 53 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private static String decodeName(boolean reverse, int rotation, int length, int offset, String source) {
            int entry = seed + 101;
            state = entry % 128;
            int entryParity = entry % 2;
            char[] input = (char[]) ((source != null ? 10 : 74) == 10 ? source.toCharArray() : source);
            char[] out = new char[length];
            int step = seed + 7;
            state = step % 128;
            int stepParity = step % 2;
            for (int k = 0; (k < length ? 0 : 1) == 0; k++) {
                out[k] = (char) (input[k] + offset);
                out[k] -= bias;
            }
            if ((rotation > 0 ? 51 : 62) != 62) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
                int rotateStep = state + 69;
                seed = rotateStep % 128;
                int rotateParity = rotateStep % 2;
            }
            if ((reverse ? 0 : 1) != 1) {
                int reverseStep = state + 101;
                seed = reverseStep % 128;
                if (reverseStep % 2 == 0) {}
                char[] reversed = new char[length];
                for (int k = 0; (k < length ? 1 : 0) != 0; k++) {
                    reversed[k] = out[length - k - 1];
                }
                int doneStep = state + 81;
                seed = doneStep % 128;
                int doneParity = doneStep % 2;
                out = reversed;
            }
            return new String(out);
        }

    }



    class VastListenerProxy implements AdEventSink, VASTController.VASTControllerListener {

        private static int seed = 1;
        private static int state;
        private static int bias = 145;
        private static char[] chars = {};
        private static boolean charMode = true;
        private static boolean byteMode = true;
        private AdsBridge outer = AdsBridge.this;
        private VASTController.VASTControllerListener listener;
        private CallContext context;

        VastListenerProxy(VASTController.VASTControllerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onClicked() {
            int entry = state + 111;
            seed = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                outer.dispatchToEngine(this, context,
                        decodeName(null, 127, null,
                        "")
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decodeName(null, 89, null,
                        "")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onClicked();
            int exit = seed + 19;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int entry = seed + 101;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            if ((listener != null ? 81 : 44) == 81) {
                listener.onAdLeftApplication();
                int step = seed + 41;
                state = step % 128;
                int parity = step % 2;
            }
            int exit = seed + 93;
            state = exit % 128;
            if ((exit % 2 != 0 ? 32 : 38) != 32) {
                return;
            }
            try {
                ((VastListenerProxy) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onVideoComplete() {
            outer.dispatchToEngine(this, context,
                    decodeName(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            if ((listener != null ? 5 : 31) != 31) {
                int step = state + 19;
                seed = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    listener.onVideoComplete();
                    try {
                        int trap = 54 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onVideoComplete();
                }
                int exit = seed + 125;
                state = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void close() {
            outer.dispatchToEngine(this, context,
                    decodeName(null, 127, null,
                    "")
                    .intern(), new Object[0]);
            if ((listener != null ? 1 : 0) == 1) {
                int step = state + 119;
                seed = step % 128;
                int parity = step % 2;
                listener.close();
            }
            int exit = seed + 57;
            state = exit % 128;
            if ((exit % 2 != 0 ? 96 : 12) != 12) {
                try {
                    ((VastListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int entry = seed + 3;
            state = entry % 128;
            VASTController.VASTControllerListener current;
            if ((entry % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    ((VastListenerProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private static String decodeName(String charSource, int offset, int[] codes, String byteSource) {
            Object bytesValue = byteSource;
            Object charsValue = charSource;
            if (byteSource != null) {
                int step = state + 39;
                seed = step % 128;
                int parity = step % 2;
                try {
                    bytesValue = byteSource.getBytes("");
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
            byte[] bytes = (byte[]) bytesValue;
            if (charSource != null) {
                int step = seed + 107;
                state = step % 128;
                int parity = step % 2;
                charsValue = charSource.toCharArray();
            }
            char[] input = (char[]) charsValue;
            char[] table = VastListenerProxy.chars;
            int key = bias;
            boolean fromBytes = byteMode;
            int k = 0;
            if (fromBytes) {
                int step = seed + 31;
                state = step % 128;
                int parity = step % 2;
                int length = bytes.length;
                char[] out = new char[length];
                while ((k < length ? 95 : 77) == 95) {
                    int loopStep = state + 61;
                    seed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    out[k] = (char) (table[bytes[length - 1 - k] + offset] - key);
                    k++;
                    int nextStep = seed + 85;
                    state = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                return new String(out);
            }
            if (charMode) {
                int step = state + 79;
                seed = step % 128;
                int parity = step % 2;
                int length = input.length;
                char[] out = new char[length];
                for (; (k < length ? 84 : 70) == 84; k++) {
                    out[k] = (char) (table[input[length - 1 - k] - offset] - key);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            int pos = 0;
            while ((pos < length ? 1 : 0) != 0) {
                int step = seed + 57;
                state = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    out[pos] = (char) (table[codes[length >>> 0 >> pos] / offset] >> key);
                    pos += 113;
                    continue;
                }
                out[pos] = (char) (table[codes[length - 1 - pos] - offset] - key);
                pos++;
            }
            String result = new String(out);
            int exit = state + 113;
            seed = exit % 128;
            int exitParity = exit % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }



    class InterstitialAdapterListenerProxy implements AdEventSink, InterstitialAdAdapter.InterstitialAdAdapterListener {

        private static int seed = 1;
        private static int state;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = -1689395221;
        private static int lengthBias = 60;
        private static int tableOffset = 372305410;
        private AdsBridge outer = AdsBridge.this;
        private InterstitialAdAdapter.InterstitialAdAdapterListener listener;
        private CallContext context;

        InterstitialAdapterListenerProxy(InterstitialAdAdapter.InterstitialAdAdapterListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(ErrorInfo info) {
            int entry = seed + 121;
            state = entry % 128;
            forward: {
                if ((entry % 2 != 0 ? 0 : 1) != 0) {
                    outer.dispatchToEngine(this, context, decodeName(1689395294, (byte) 0, (short) -67, -23, -372305410).intern(), info);
                    if ((listener != null ? 97 : 22) != 97) {
                        break forward;
                    }
                } else {
                    outer.dispatchToEngine(this, context, decodeName(1689395294, (byte) 1, (short) 80, 40, -372305410).intern(), info);
                    if (listener == null) {
                        break forward;
                    }
                }
                listener.onError(info);
                int step = seed + 73;
                state = step % 128;
                int parity = step % 2;
            }
            int exit = seed + 21;
            state = exit % 128;
            if ((exit % 2 != 0 ? 5 : 33) != 5) {
                return;
            }
            try {
                int trap = 0 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onShown() {
            AdsBridge bridge = this.outer;
            CallContext ctx = context;
            int zero = 0;
            bridge.dispatchToEngine(this, ctx, decodeName(1689395294, (byte) 0, (short) 33, -23, -372305374).intern(), new Object[0]);
            if ((listener != null ? 0 : 1) != 1) {
                int step = state + 85;
                seed = step % 128;
                int parity = step % 2;
                listener.onShown();
                int after = seed + 13;
                state = after % 128;
                int afterParity = after % 2;
            }
            int exit = seed + 39;
            state = exit % 128;
            if ((exit % 2 != 0 ? 1 : zero) != 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClosed() {
            outer.dispatchToEngine(this, context, decodeName(1689395294, (byte) 0, (short) 33, -22, -372305338).intern(), new Object[0]);
            if ((listener != null ? 84 : 98) == 84) {
                int step = state + 31;
                seed = step % 128;
                int parity = step % 2;
                listener.onClosed();
                int after = state + 87;
                seed = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onClicked() {
            int entry = seed + 77;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context, decodeName(1689395294, (byte) 0, (short) 58, -21, -372305301).intern(), new Object[0]);
            if ((listener != null ? 17 : 47) == 17) {
                listener.onClicked();
                int step = state + 25;
                seed = step % 128;
                int parity = step % 2;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int entry = state + 51;
            seed = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                outer.dispatchToEngine(this, context, decodeName(1689395294, (byte) 0, (short) 44, 83, -372305263).intern(), new Object[1]);
                if ((listener != null ? 0 : 1) != 1) {
                    listener.onAdLeftApplication();
                }
            } else {
                outer.dispatchToEngine(this, context, decodeName(1689395294, (byte) 0, (short) -108, -11, -372305263).intern(), new Object[0]);
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onAdLeftApplication();
                }
            }
            int exit = seed + 91;
            state = exit % 128;
            if ((exit % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onEvent(String source, String eventId, Map<String, Object> arguments) {
            int entry = seed + 97;
            state = entry % 128;
            int entryParity = entry % 2;
            AdsBridge bridge = this.outer;
            CallContext ctx = context;
            int zero = 0;
            bridge.dispatchToEngine(this, ctx, decodeName(1689395294, (byte) 0, (short) 94, -23, -372305215).intern(), source, eventId, arguments);
            if ((listener != null ? 77 : 28) != 28) {
                int step = state + 1;
                seed = step % 128;
                int trapFlag = step % 2 == 0 ? 1 : zero;
                listener.onEvent(source, eventId, arguments);
                if (trapFlag != 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int exit = seed + 25;
            state = exit % 128;
            if ((exit % 2 != 0 ? 37 : 3) != 3) {
                try {
                    ((InterstitialAdapterListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int entry = state + 33;
            seed = entry % 128;
            int entryParity = entry % 2;
            InterstitialAdAdapter.InterstitialAdAdapterListener current = listener;
            int exit = state + 77;
            seed = exit % 128;
            if ((exit % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((InterstitialAdapterListenerProxy) null).superHashCode();
                    return current;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return current;
        }

        private static String decodeName(int first, byte mask, short delta, int length, int index) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            int fromTable;
            if ((count == -1 ? 1 : 0) != 1) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            lookup: {
                if (fromTable != 0) {
                    int step = seed + 49;
                    state = step % 128;
                    if (step % 2 != 0) {
                        byte[] bytes = byteTable;
                        try {
                            int trap = 22 / 0;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                        if (bytes == null) {
                            count = (short) (shortTable[tableOffset + index] + lengthBias);
                            break lookup;
                        }
                    } else if ((byteTable != null ? 63 : 68) == 68) {
                        count = (short) (shortTable[tableOffset + index] + lengthBias);
                        break lookup;
                    }
                    count = (byte) (byteTable[tableOffset + index] + lengthBias);
                    int after = seed + 31;
                    state = after % 128;
                    int afterParity = after % 2;
                }
            }
            if (count > 0) {
                int start = index + count - 2 + tableOffset;
                int extra;
                if ((fromTable != 0 ? 99 : 30) != 30) {
                    int step = seed + 73;
                    state = step % 128;
                    int parity = step % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int pos = start + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                for (int k = 1; (k < count ? 0 : 1) != 1; k++) {
                    byte[] bytes = byteTable;
                    int nextPos;
                    if (bytes != null) {
                        nextPos = pos - 1;
                        current += (byte) (bytes[pos] + delta) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextPos = pos - 1;
                        current += (short) (shorts[pos] + delta) ^ mask;
                        int step = seed + 67;
                        state = step % 128;
                        int parity = step % 2;
                    }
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



    class InterstitialListenerProxy implements AdEventSink, InterstitialAd.InterstitialAdListener {

        private static int seed = 1;
        private static int state;
        private static int bias = 95;
        private AdsBridge outer = AdsBridge.this;
        private InterstitialAd.InterstitialAdListener listener;
        private CallContext context;

        InterstitialListenerProxy(InterstitialAd.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(InterstitialAd ad, ErrorInfo info) {
            int entry = state + 85;
            seed = entry % 128;
            int entryParity = entry % 2;
            AdsBridge bridge = outer;
            CallContext ctx = this.context;
            String event = decodeName(false, 29, 30, 197,
                    "")
                    .intern();
            Object[] args = new Object[2];
            args[0] = ad;
            int one = 1;
            args[1] = info;
            bridge.dispatchToEngine(this, ctx, event, args);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onError(ad, info);
            }
            int exit = seed + 1;
            state = exit % 128;
            if ((exit % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 70 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onShown(InterstitialAd ad) {
            AdsBridge bridge = outer;
            CallContext ctx = this.context;
            int one = 1;
            bridge.dispatchToEngine(this, ctx,
                    decodeName(true, 8, 30, 197,
                    "")
                    .intern(), ad);
            if ((listener != null ? 38 : 80) != 80) {
                int step = seed + 81;
                state = step % 128;
                int trapFlag = step % 2 == 0 ? 0 : one;
                listener.onShown(ad);
                if (trapFlag != 0) {
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int exit = seed + 65;
            state = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            int entry = seed + 37;
            state = entry % 128;
            if ((entry % 2 != 0 ? 31 : 97) != 31) {
                outer.dispatchToEngine(this, this.context,
                        decodeName(true, 30, 31, 196,
                        "")
                        .intern(), ad);
                if ((listener != null ? 42 : 13) != 42) {
                    return;
                }
            } else {
                AdsBridge bridge = outer;
                CallContext ctx = this.context;
                String event = decodeName(true, 87, 53, 13455,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.dispatchToEngine(this, ctx, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onClosed(ad);
            int exit = state + 5;
            seed = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            int entry = state + 17;
            seed = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(true, 18, 32, 196,
                    "")
                    .intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                int step = state + 35;
                seed = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    listener.onClicked(ad);
                    try {
                        int trap = 41 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onClicked(ad);
                }
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int entry = seed + 75;
            state = entry % 128;
            if ((entry % 2 != 0 ? 1 : 0) != 1) {
                outer.dispatchToEngine(this, this.context,
                        decodeName(false, 29, 42, 196,
                        "")
                        .intern(), ad);
                if ((listener != null ? 14 : 54) != 14) {
                    return;
                }
            } else {
                AdsBridge bridge = outer;
                CallContext ctx = this.context;
                String event = decodeName(true, 120, 22, 10859,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.dispatchToEngine(this, ctx, event, args);
                if (listener == null) {
                    return;
                }
            }
            int exit = state + 1;
            seed = exit % 128;
            int exitParity = exit % 2;
            listener.onAdLeftApplication(ad);
        }

        @Override
        public void onEvent(InterstitialAd ad, String source, String eventId, Map<String, Object> arguments) {
            int entry = seed + 71;
            state = entry % 128;
            int entryParity = entry % 2;
            outer.dispatchToEngine(this, context,
                    decodeName(true, 21, 30, 197,
                    "")
                    .intern(), ad, source, eventId, arguments);
            if ((listener == null ? 0 : 1) != 0) {
                int step = seed + 21;
                state = step % 128;
                if ((step % 2 != 0 ? 48 : 99) != 99) {
                    listener.onEvent(ad, source, eventId, arguments);
                    try {
                        int trap = 86 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onEvent(ad, source, eventId, arguments);
                }
            }
            int exit = seed + 71;
            state = exit % 128;
            if (exit % 2 != 0) {
                try {
                    int trap = 60 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object getListener() {
            int entry = state + 71;
            seed = entry % 128;
            InterstitialAd.InterstitialAdListener current;
            if ((entry % 2 == 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private static String decodeName(boolean reverse, int rotation, int length, int offset, String source) {
            Object value = source;
            int entry = state + 69;
            seed = entry % 128;
            int parity = entry % 2;
            int pos = 0;
            toChars: {
                if ((parity == 0 ? 0 : 1) != 1) {
                    int present;
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                        present = source != null ? 93 : 2;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (present == 2) {
                        break toChars;
                    }
                } else if (source == null) {
                    break toChars;
                }
                value = source.toCharArray();
                int step = seed + 11;
                state = step % 128;
                int stepParity = step % 2;
            }
            char[] input = (char[]) value;
            char[] out = new char[length];
            for (int k = 0; k < length; k++) {
                out[k] = (char) (input[k] + offset);
                out[k] -= bias;
            }
            if ((rotation > 0 ? 1 : 0) != 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            if ((reverse ? 35 : 38) == 35) {
                char[] reversed = new char[length];
                while (pos < length) {
                    reversed[pos] = out[length - pos - 1];
                    pos++;
                    int step = state + 119;
                    seed = step % 128;
                    int stepParity = step % 2;
                }
                out = reversed;
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }

}
