package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.mintegral.msdk.out.Frame;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Maps a fixed set of names onto the classes this bridge can hand back, covering both SDK classes
 * and the listener types declared beside it. The lookup keeps static counter state, so some
 * results depend on earlier calls.
 */
/**
 * Exposes Mintegral SDK accessors and listener wrappers through a keyed handler map.
 */
/**
 * Wraps Mintegral SDK listeners so that each callback is reported to the bridge and then
 * forwarded to the host app's original listener.
 */
/**
 * Wraps Mintegral ad listeners so that each callback is reported before it is
 * forwarded to the original listener.
 */
public final class MintegralListenerBridge extends NativeFunctionBridge {
    private static int callDepth;
    private static int callSeed = 1;
    private static char[] charTable;
    private static long decodeKey5;

    // Loads the encoded character table read by decode
    static {
        try {
            char[] chars = new char[3044];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3044);
            encodedChars = chars;
            decodeKey = -5280794798293487745L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MintegralListenerBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String computeName() {
        int depth = callSeed + 13;
        callDepth = depth % 128;

        String name;
        if (depth % 2 != 0) {
            name = this.getName();
            int isNull;
            try {
                int unused = 15 / 0;
                isNull = name != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) return null;
        } else {
            name = this.getName();
            if ((name != null ? 0 : 1) == 1) return null;
        }

        int depth2 = callDepth + 19;
        callSeed = depth2 % 128;
        int mode = depth2 % 2;

        return name.split(decode(0, '\0', 1).intern())[1];
    }

    @Override
    public final String getName() {
        int depth = callDepth + 123;
        callSeed = depth % 128;

        IAgent agent;
        Class<MTGConfiguration> configClass;
        int length;
        if (depth % 2 != 0) {
            agent = this.getAgent();
            configClass = MTGConfiguration.class;
            length = 18;
        } else {
            agent = this.getAgent();
            configClass = MTGConfiguration.class;
            length = 103;
        }
        String value = agent.getFirstString(configClass, decode(1, '\uf6a5', length).intern());

        int nextSeed = callSeed + 91;
        callDepth = nextSeed % 128;
        if (nextSeed % 2 != 0) {
            try {
                int unused = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }


    /**
     * Running counter that the matching cases update. Every update is a non-negative sum taken
     * modulo 128, so the value stays in 0..127. It starts at 0.
     */
    private static int flowSeed;
    /**
     * Second running counter, starting at 1. The matching cases alternate: each one sets one
     * counter from the other plus a constant. For example, name 522506349 gives 1 + 85 = 86, so
     * flowSeed becomes 86.
     */
    private static int flowCounter = 1;

    // Resolves an encoded class name to the matching SDK or listener class; null when unknown.
    @Override
    final Class findClassInternal(String name) {
        // A null name throws here, before any comparison. The hash only narrows the search; a name
        // is accepted only after the full equals check inside its case.
        int hashCode = name.hashCode();
        // Default result when a case matches but sets no slot of its own. Only the 824636291 case
        // does this, and slot 12 returns InterVideoOutListener.
        int slot = 12;
        // Stays 0 throughout. A few conditions use it as the "not equal" value of a ternary.
        int noMatch = 0;
        // A confirmed match leaves through "break lookup" and skips the reset below. A plain
        // break, for a known hash with the wrong text or an unknown hash, falls through to slot =
        // -1. Removing that reset would make every unmatched name return slot 12 instead of null.
        lookup: {
            // Case labels are String.hashCode values in ascending order. If a new name collides
            // with an existing hash, both equals checks must go into the same case, because a
            // switch allows each label only once.
            switch (hashCode) {
                case -2128525576:
                    // equals compares content, so calling intern on the decoded string does not
                    // change whether the names match.
                    if (name.equals(decode(915, '\u7425', 11).intern())) {
                        slot = 43;
                        break lookup;
                    }
                    break;
                case -2127096804:
                    if (name.equals(decode(621, '\0', 39).intern())) {
                        slot = 29;
                        break lookup;
                    }
                    break;
                case -2107186802:
                    if (name.equals(decode(696, '\0', 16).intern())) {
                        slot = 32;
                        break lookup;
                    }
                    break;
                case -2088438133:
                    if (name.equals(decode(2012, '\u5f04', 58).intern())) {
                        slot = 87;
                        break lookup;
                    }
                    break;
                case -2083223016:
                    if (name.equals(decode(533, '\0', 30).intern())) {
                        slot = 25;
                        break lookup;
                    }
                    break;
                case -2081941168:
                    if (name.equals(decode(2459, '\u08a1', 24).intern())) {
                        slot = 100;
                        break lookup;
                    }
                    break;
                case -2030516682:
                    if (name.equals(decode(1867, '\0', 53).intern())) {
                        slot = 83;
                        break lookup;
                    }
                    break;
                case -1980005015:
                    if (name.equals(decode(1074, '\ue5d6', 15).intern())) {
                        slot = 51;
                        break lookup;
                    }
                    break;
                case -1978654101:
                    if (name.equals(decode(1128, '\0', 38).intern())) {
                        slot = 55;
                        break lookup;
                    }
                    break;
                case -1969670564:
                    if (name.equals(decode(2323, '\uf86b', 53).intern())) {
                        slot = 95;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    if (name.equals(decode(112, '\u9063', 18).intern())) {
                        slot = 5;
                        break lookup;
                    }
                    break;
                case -1919192581:
                    // Inverted form of the usual test: the branch leaves on a mismatch and sets
                    // slot 15 only when the names are equal.
                    if ((name.equals(decode(284, '\u9363', 23).intern()) ? 1 : noMatch) != 1) {
                        break;
                    }
                    slot = 15;
                    break lookup;
                case -1876403509:
                    // 57 is chosen only on equality, so "!= 57" means a mismatch and leaves the
                    // case. A match falls through to slot 38.
                    if ((name.equals(decode(805, '\uf0e6', 16).intern()) ? 57 : 89) != 57) {
                        break;
                    }
                    slot = 38;
                    break lookup;
                case -1874906197:
                    // The negated equals gives 1 on a mismatch, which breaks out. Only an exact
                    // match reaches slot 78.
                    if ((!name.equals(decode(1682, '\0', 24).intern()) ? 1 : noMatch) != 0) {
                        break;
                    }
                    slot = 78;
                    break lookup;
                case -1812546352:
                    if (name.equals(decode(1788, '\0', 58).intern())) {
                        slot = 81;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    if (name.equals(decode(674, '\0', 22).intern())) {
                        slot = 31;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    if (name.equals(decode(1614, '\0', 18).intern())) {
                        slot = 76;
                        break lookup;
                    }
                    break;
                case -1674303146:
                    if (name.equals(decode(19, '\0', 16).intern())) {
                        slot = 0;
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (name.equals(decode(1478, '\uc833', 15).intern())) {
                        slot = 72;
                        break lookup;
                    }
                    break;
                case -1519949615:
                    if (name.equals(decode(2619, '\0', 18).intern())) {
                        slot = 107;
                        break lookup;
                    }
                    break;
                case -1507367077:
                    if (name.equals(decode(563, '\u0687', 24).intern())) {
                        // A match here also moves flowCounter to (flowSeed + 119) % 128. For
                        // example, flowSeed 86 gives 205 % 128 = 77. The slot is 26 either way.
                        int next = flowSeed + 119;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        slot = 26;
                        break lookup;
                    }
                    break;
                case -1458291270:
                    if (name.equals(decode(164, '\u586e', 17).intern())) {
                        slot = 8;
                        break lookup;
                    }
                    break;
                case -1386216024:
                    if (name.equals(decode(464, '\0', 21).intern())) {
                        slot = 22;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decode(2437, '\0', 22).intern())) {
                        slot = 99;
                        break lookup;
                    }
                    break;
                case -1325137233:
                    if (name.equals(decode(153, '\ue2c1', 11).intern())) {
                        slot = 7;
                        break lookup;
                    }
                    break;
                case -1298418334:
                    // Equal names give 1, which passes "!= 0", so this is a plain equality test
                    // for slot 27.
                    if ((name.equals(decode(587, '\u223d', 22).intern()) ? 1 : noMatch) != 0) {
                        slot = 27;
                        break lookup;
                    }
                    break;
                case -1077685820:
                    if (name.equals(decode(1226, '\ua692', 19).intern())) {
                        slot = 60;
                        break lookup;
                    }
                    break;
                case -1061727315:
                    if (name.equals(decode(376, '\0', 16).intern())) {
                        int next = flowSeed + 43;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        slot = 19;
                        break lookup;
                    }
                    break;
                case -931831919:
                    if (name.equals(decode(327, '\0', 13).intern())) {
                        slot = 17;
                        break lookup;
                    }
                    break;
                case -920590771:
                    if (name.equals(decode(2070, '\uf542', 22).intern())) {
                        slot = 88;
                        break lookup;
                    }
                    break;
                case -894298414:
                    if (name.equals(decode(2222, '\0', 24).intern())) {
                        slot = 92;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (name.equals(decode(2555, '\u4bb5', 18).intern())) {
                        slot = 104;
                        break lookup;
                    }
                    break;
                case -811615267:
                    if (name.equals(decode(2092, '\u5190', 54).intern())) {
                        slot = 89;
                        break lookup;
                    }
                    break;
                case -782993726:
                    if (name.equals(decode(1296, '\0', 11).intern())) {
                        slot = 64;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (name.equals(decode(2146, '\0', 22).intern())) {
                        slot = 90;
                        break lookup;
                    }
                    break;
                case -558926374:
                    // A mismatch gives 1 and breaks out. Equal names continue to slot 91.
                    if ((!name.equals(decode(2168, '\0', 54).intern()) ? 1 : noMatch) != 0) {
                        break;
                    }
                    slot = 91;
                    break lookup;
                case -464794090:
                    if (name.equals(decode(712, '\0', 23).intern())) {
                        slot = 33;
                        break lookup;
                    }
                    break;
                case -461263347:
                    if (name.equals(decode(834, '\0', 45).intern())) {
                        slot = 40;
                        break lookup;
                    }
                    break;
                case -309169646:
                    if (name.equals(decode(2510, '\0', 21).intern())) {
                        slot = 102;
                        break lookup;
                    }
                    break;
                case -249445036:
                    // 74 comes only from equality, so "!= 35" is true exactly on a match.
                    if ((name.equals(decode(821, '\uf184', 13).intern()) ? 74 : 35) != 35) {
                        slot = 39;
                        break lookup;
                    }
                    break;
                case -228661957:
                    if (name.equals(decode(1706, '\u0483', 56).intern())) {
                        slot = 79;
                        break lookup;
                    }
                    break;
                case -201859056:
                    if (name.equals(decode(1398, '\u7e78', 10).intern())) {
                        slot = 68;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (name.equals(decode(1920, '\u3da2', 17).intern())) {
                        slot = 84;
                        break lookup;
                    }
                    break;
                case -140242185:
                    if (name.equals(decode(1307, '\0', 18).intern())) {
                        int next = flowSeed + 113;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        slot = 65;
                        break lookup;
                    }
                    break;
                case -126256187:
                    if (name.equals(decode(1279, '\u50fc', 17).intern())) {
                        slot = 63;
                        break lookup;
                    }
                    break;
                case -121577375:
                    if (name.equals(decode(1166, '\udb39', 12).intern())) {
                        slot = 56;
                        break lookup;
                    }
                    break;
                case -75274960:
                    if (name.equals(decode(201, '\0', 8).intern())) {
                        slot = 10;
                        break lookup;
                    }
                    break;
                case -33766813:
                    if (name.equals(decode(240, '\0', 25).intern())) {
                        slot = 13;
                        break lookup;
                    }
                    break;
                case 106461468:
                    if (name.equals(decode(983, '\0', 25).intern())) {
                        // For this name the slot depends on the parity of flowSeed + 21. From
                        // flowSeed 0 the sum is 21, which is odd, so the slot is 47 and the result
                        // is InteractiveAdsCamPaignTag. An even sum gives slot 108, which the
                        // second switch does not list, so the call returns null. Repeated lookups
                        // of this name can therefore differ.
                        int next = flowSeed + 21;
                        flowCounter = next % 128;
                        slot = next % 2 == 0 ? 108 : 47;
                        break lookup;
                    }
                    break;
                case 148631506:
                    if (name.equals(decode(181, '\ubc9d', 20).intern())) {
                        slot = 9;
                        break lookup;
                    }
                    break;
                case 154057692:
                    if (name.equals(decode(1178, '\0', 17).intern())) {
                        slot = 57;
                        break lookup;
                    }
                    break;
                case 200121614:
                    if (name.equals(decode(130, '\0', 23).intern())) {
                        int next = flowSeed + 87;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        slot = 6;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (name.equals(decode(265, '\u61f1', 19).intern())) {
                        slot = 14;
                        break lookup;
                    }
                    break;
                case 336960212:
                    if (name.equals(decode(971, '\0', 12).intern())) {
                        slot = 46;
                        break lookup;
                    }
                    break;
                case 388542383:
                    if (name.equals(decode(926, '\ud26f', 8).intern())) {
                        slot = 44;
                        break lookup;
                    }
                    break;
                case 522506349:
                    if (name.equals(decode(76, '\0', 20).intern())) {
                        // This case writes flowSeed from flowCounter, the opposite direction from
                        // the cases above. Moving a case from one group to the other changes which
                        // counter later lookups read.
                        int next = flowCounter + 85;
                        flowSeed = next % 128;
                        int parity = next % 2;
                        slot = 3;
                        break lookup;
                    }
                    break;
                case 604727084:
                    if (name.equals(decode(1386, '\0', 12).intern())) {
                        slot = 67;
                        break lookup;
                    }
                    break;
                case 675209731:
                    if (name.equals(decode(209, '\0', 10).intern())) {
                        slot = 11;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (name.equals(decode(1986, '\u9757', 26).intern())) {
                        slot = 86;
                        break lookup;
                    }
                    break;
                case 745946635:
                    if (name.equals(decode(660, '\0', 14).intern())) {
                        slot = 30;
                        break lookup;
                    }
                    break;
                case 751945826:
                    if (name.equals(decode(2246, '\0', 56).intern())) {
                        // The result depends on parity. An odd flowCounter + 115 gives slot 45
                        // (WallView); an even sum gives 93 (MintegralLandingPageView). From
                        // flowCounter 1 the sum is 116, which gives 93.
                        int next = flowCounter + 115;
                        flowSeed = next % 128;
                        if (next % 2 != 0) {
                            slot = 45;
                            break lookup;
                        }
                        slot = 93;
                        break lookup;
                    }
                    break;
                case 787683072:
                    // Equal names give 1, which passes "!= 0", so this is an equality test for
                    // slot 54.
                    if ((name.equals(decode(1116, '\u6d42', 12).intern()) ? 1 : noMatch) != 0) {
                        slot = 54;
                        break lookup;
                    }
                    break;
                case 824636291:
                    // A match leaves slot at its initial 12. Changing the starting value of slot
                    // above would silently change what this name returns.
                    if (name.equals(decode(219, '\0', 21).intern())) {
                        break lookup;
                    }
                    break;
                case 830238336:
                    if (name.equals(decode(1212, '\0', 14).intern())) {
                        slot = 59;
                        break lookup;
                    }
                    break;
                case 849576491:
                    if (name.equals(decode(765, '\0', 19).intern())) {
                        slot = 36;
                        break lookup;
                    }
                    break;
                case 879499863:
                    // A negated test compared against 1, so "!= 1" holds only when the names are
                    // equal. Slot 77 is taken on a match.
                    if ((!name.equals(decode(1632, '\u4449', 50).intern()) ? 1 : noMatch) != 1) {
                        slot = 77;
                        break lookup;
                    }
                    break;
                case 888727913:
                    if (name.equals(decode(35, '\0', 19).intern())) {
                        slot = 1;
                        break lookup;
                    }
                    break;
                case 892841421:
                    if (name.equals(decode(1020, '\u047c', 11).intern())) {
                        slot = 49;
                        break lookup;
                    }
                    break;
                case 897829864:
                    // Same negated pattern as 506: slot 70 is set only when the names are equal.
                    if ((!name.equals(decode(1420, '\0', 11).intern()) ? 1 : noMatch) != 1) {
                        slot = 70;
                        break lookup;
                    }
                    break;
                case 923005467:
                    if (name.equals(decode(54, '\uc740', 22).intern())) {
                        slot = 2;
                        break lookup;
                    }
                    break;
                case 937908693:
                    if (name.equals(decode(2414, '\0', 23).intern())) {
                        slot = 98;
                        break lookup;
                    }
                    break;
                case 959888309:
                    if (name.equals(decode(1325, '\0', 61).intern())) {
                        slot = 66;
                        break lookup;
                    }
                    break;
                case 963675317:
                    if (name.equals(decode(392, '\ufde5', 50).intern())) {
                        slot = 20;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (name.equals(decode(1762, '\0', 26).intern())) {
                        slot = 80;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    if (name.equals(decode(1846, '\0', 21).intern())) {
                        slot = 82;
                        break lookup;
                    }
                    break;
                case 1015801832:
                    if (name.equals(decode(2573, '\u500d', 25).intern())) {
                        slot = 105;
                        break lookup;
                    }
                    break;
                case 1027072306:
                    if (name.equals(decode(340, '\0', 36).intern())) {
                        slot = 18;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    if (name.equals(decode(2302, '\0', 21).intern())) {
                        slot = 94;
                        break lookup;
                    }
                    break;
                case 1079743836:
                    if (name.equals(decode(2376, '\ucdd6', 22).intern())) {
                        slot = 96;
                        break lookup;
                    }
                    break;
                case 1090486275:
                    if (name.equals(decode(1562, '\u12ab', 52).intern())) {
                        // Odd flowCounter + 35 gives slot 58 (RoverCampaignUnit); even gives 75
                        // (MTGAlertDialog). From flowCounter 1 the sum is 36, which gives 75.
                        int next = flowCounter + 35;
                        flowSeed = next % 128;
                        if (next % 2 != 0) {
                            slot = 58;
                            break lookup;
                        }
                        slot = 75;
                        break lookup;
                    }
                    break;
                case 1138147458:
                    if (name.equals(decode(1245, '\0', 19).intern())) {
                        slot = 61;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (name.equals(decode(1008, '\u0bc6', 12).intern())) {
                        slot = 48;
                        break lookup;
                    }
                    break;
                case 1163838042:
                    if (name.equals(decode(609, '\0', 12).intern())) {
                        slot = 28;
                        break lookup;
                    }
                    break;
                case 1184739253:
                    // 36 comes only from equality, so "!= 98" is true exactly on a match.
                    if ((name.equals(decode(2483, '\0', 27).intern()) ? 36 : 98) != 98) {
                        slot = 101;
                        break lookup;
                    }
                    break;
                case 1194888483:
                    if (name.equals(decode(735, '\0', 15).intern())) {
                        slot = 34;
                        break lookup;
                    }
                    break;
                case 1253985693:
                    if (name.equals(decode(890, '\0', 25).intern())) {
                        slot = 42;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decode(307, '\0', 20).intern())) {
                        slot = 16;
                        break lookup;
                    }
                    break;
                case 1306792763:
                    if (name.equals(decode(485, '\u7ee9', 27).intern())) {
                        slot = 23;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (name.equals(decode(1264, '\u3f1b', 15).intern())) {
                        slot = 62;
                        break lookup;
                    }
                    break;
                case 1355875652:
                    if (name.equals(decode(1493, '\0', 55).intern())) {
                        slot = 73;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (name.equals(decode(1100, '\0', 16).intern())) {
                        slot = 53;
                        break lookup;
                    }
                    break;
                case 1448823153:
                    if (name.equals(decode(96, '\0', 16).intern())) {
                        slot = 4;
                        break lookup;
                    }
                    break;
                case 1491724830:
                    if (name.equals(decode(934, '\0', 37).intern())) {
                        slot = 45;
                        break lookup;
                    }
                    break;
                case 1505622627:
                    if (name.equals(decode(2398, '\u318c', 16).intern())) {
                        slot = 97;
                        break lookup;
                    }
                    break;
                case 1541095059:
                    if (name.equals(decode(784, '\u3d58', 21).intern())) {
                        slot = 37;
                        break lookup;
                    }
                    break;
                case 1607057168:
                    if (name.equals(decode(1089, '\u528d', 11).intern())) {
                        // Here the even result comes first. Even flowSeed + 83 gives slot 59
                        // (MtgWallHandler); odd gives 52 (AppReceiver). From flowSeed 0 the sum is
                        // 83, which gives 52.
                        int next = flowSeed + 83;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            slot = 59;
                            break lookup;
                        }
                        slot = 52;
                        break lookup;
                    }
                    break;
                case 1659288939:
                    if (name.equals(decode(879, '\0', 11).intern())) {
                        slot = 41;
                        break lookup;
                    }
                    break;
                case 1704806948:
                    if (name.equals(decode(1548, '\0', 14).intern())) {
                        slot = 74;
                        break lookup;
                    }
                    break;
                case 1744647888:
                    if (name.equals(decode(2531, '\0', 24).intern())) {
                        slot = 103;
                        break lookup;
                    }
                    break;
                case 1746536452:
                    if (name.equals(decode(1431, '\0', 47).intern())) {
                        slot = 71;
                        break lookup;
                    }
                    break;
                case 1792690910:
                    if (name.equals(decode(442, '\u4a15', 22).intern())) {
                        slot = 21;
                        break lookup;
                    }
                    break;
                case 1870619408:
                    if (name.equals(decode(2598, '\0', 21).intern())) {
                        slot = 106;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    if (name.equals(decode(512, '\uf860', 21).intern())) {
                        slot = 24;
                        break lookup;
                    }
                    break;
                case 1991923194:
                    if (name.equals(decode(1195, '\0', 17).intern())) {
                        slot = 58;
                        break lookup;
                    }
                    break;
                case 2004707743:
                    if (name.equals(decode(1937, '\u56b8', 49).intern())) {
                        slot = 85;
                        break lookup;
                    }
                    break;
                case 2038381641:
                    if (name.equals(decode(750, '\0', 15).intern())) {
                        // Odd flowCounter + 45 gives slot 61 (MtgBidCommonHandler); even gives 35
                        // (ShuffleFragment). From flowCounter 1 the sum is 46, which gives 35.
                        int next = flowCounter + 45;
                        flowSeed = next % 128;
                        if (next % 2 != 0) {
                            slot = 61;
                            break lookup;
                        }
                        slot = 35;
                        break lookup;
                    }
                    break;
                case 2095560678:
                    if (name.equals(decode(1408, '\0', 12).intern())) {
                        slot = 69;
                        break lookup;
                    }
                    break;
                case 2118015322:
                    if (name.equals(decode(1031, '\u2093', 43).intern())) {
                        slot = 50;
                        break lookup;
                    }
                    break;
                // Unknown hashes leave the switch and reach the reset to -1 below.
                default:
                    break;
            }
            // Reached only through a plain break. It turns every unmatched name into slot -1,
            // which the second switch sends to its null default.
            slot = -1;
        }
        // Slot numbers are shared by both switches, so renumbering one requires the same change in
        // the other. Some slots can be set by more than one name: 45, 58, 59 and 61 are each
        // reachable from two cases above.
        switch (slot) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MIntegralSDKFactory.class;
            case 2:
                return MTGRewardVideoActivity.class;
            case 3:
                return VideoWebViewActivity.class;
            case 4:
                return AbstractActivity.class;
            case 5:
                return AbstractJSActivity.class;
            case 6:
                return InteractiveShowActivity.class;
            case 7:
                return MTGActivity.class;
            case 8:
                return MTGCommonActivity.class;
            case 9:
                return MTGAuthorityActivity.class;
            case 10:
                return Campaign.class;
            case 11:
                return CampaignEx.class;
            case 12:
                return InterVideoOutListener.class;
            case 13:
                return InterstitialVideoListener.class;
            case 14:
                return RewardVideoListener.class;
            case 15:
                return MTGInterstitialActivity.class;
            case 16:
                return InterstitialListener.class;
            // Several pairs of slots share one class, so two different names resolve to the same
            // type. Keep both labels when editing a pair.
            case 17:
            case 18:
                return MTGBannerView.class;
            case 19:
            case 20:
                return MTGBannerWebView.class;
            case 21:
                return MTGInterstitialHandler.class;
            case 22:
                return MTGInteractiveHandler.class;
            case 23:
                return MTGInterstitialVideoHandler.class;
            case 24:
                return MTGRewardVideoHandler.class;
            case 25:
                return MTGBidInterstitialVideoHandler.class;
            case 26:
                return MTGBidRewardVideoHandler.class;
            case 27:
                return InteractiveAdsListener.class;
            case 28:
            case 29:
                return WallFragment.class;
            case 30:
                return NativeListener.class;
            case 31:
                return NativeListener.NativeTrackingListener.class;
            case 32:
                return NativeListener.NativeAdListener.class;
            case 33:
                return AppWallTrackingListener.class;
            case 34:
                return TabListFragment.class;
            case 35:
                return ShuffleFragment.class;
            case 36:
                return MintegralAdActivity.class;
            case 37:
                return BottomRefreshListView.class;
            case 38:
                return TabPageIndicator.class;
            case 39:
            case 40:
                return WallViewPager.class;
            case 41:
                return WallService.class;
            case 42:
                return ImpressionCampaignExModel.class;
            case 43:
                return TabListView.class;
            case 44:
            case 45:
                return WallView.class;
            case 46:
                return CampaignUnit.class;
            case 47:
                return InteractiveAdsCamPaignTag.class;
            case 48:
                return BaseFragment.class;
            case 49:
            case 50:
                return BrowserView.class;
            case 51:
                return WebViewFragment.class;
            case 52:
                return AppReceiver.class;
            case 53:
                return CommonJumpLoader.class;
            case 54:
            case 55:
                return MTGImageView.class;
            case 56:
                return MIntegralSDK.class;
            case 57:
                return MIntegralConstans.class;
            case 58:
                return RoverCampaignUnit.class;
            case 59:
                return MtgWallHandler.class;
            case 60:
                return MTGOfferWallHandler.class;
            case 61:
                return MtgBidCommonHandler.class;
            case 62:
                return LoadingActivity.class;
            case 63:
                return IDownloadListener.class;
            case 64:
                return Interactive.class;
            case 65:
            case 66:
                return InteractiveWebView.class;
            case 67:
                return interstitial.class;
            case 68:
                return BidManager.class;
            case 69:
                return BidResponsed.class;
            case 70:
            case 71:
                return BaseWebView.class;
            case 72:
            case 73:
                return WindVaneWebView.class;
            case 74:
            case 75:
                return MTGAlertDialog.class;
            case 76:
            case 77:
                return MintegralVideoView.class;
            case 78:
            case 79:
                return MintegralVastEndCardView.class;
            case 80:
            case 81:
                return MintegralNativeEndCardView.class;
            case 82:
            case 83:
                return MintegralClickCTAView.class;
            case 84:
            case 85:
                return MintegralBaseView.class;
            case 86:
            case 87:
                return MintegralClickMiniCardView.class;
            case 88:
            case 89:
                return MintegralContainerView.class;
            case 90:
            case 91:
                return MintegralH5EndCardView.class;
            case 92:
            case 93:
                return MintegralLandingPageView.class;
            case 94:
            case 95:
                return MintegralPlayableView.class;
            case 96:
                return OnMTGMediaViewListener.class;
            case 97:
                return BannerAdListener.class;
            // From here on the results are listener types in this package rather than SDK classes.
            case 98:
                return InterVideoListenerAdapter.class;
            case 99:
                return InterstitialListener2.class;
            case 100:
                return MintegralListenerBridge.InteractiveAdsForwarder.class;
            case 101:
                return InterstitialVideoBridge.class;
            case 102:
                return RewardVideoBridge.class;
            case 103:
                return NativeListenerWrapper.class;
            case 104:
                return NativeAdForwarder.class;
            case 105:
                return AppWallListener.class;
            case 106:
                return MediaViewListener.class;
            case 107:
                return BannerListener2.class;
            // Covers -1 from an unmatched name and any slot with no entry here, such as 108.
            // Callers must handle null.
            default:
                return null;
        }
    }

    // Rolling counters updated on every call; they guard the branches that deliberately fail.
    private static int parityEven;
    /**
     * The two counters start at different values, 0 and 1. Every update takes a sum modulo 128, so
     * both always stay in the range 0 to 127.
     */
    private static int parityOdd = 1;
    // Encoded character table and key used by decode().
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * The handler mapping contains:
     * - Accessors for SDK objects that appear in parameters
     * - Constructors of our own inner class forwarders
     */
    @Override
    final Map<String, Handler2> createHandlerMap() {
        // Handlers receive the call's argument list and CallContext. Each key is interned, so
        // equal names share one canonical String instance.
        Map<String, Handler2> handlers = new HashMap<>();

        // Each key comes from the slice of encodedChars that follows the previous one, because
        // every offset equals the previous offset plus its length: 2637 + 15 = 2652, then 2652 +
        // 13 = 2665. Adding or resizing one entry shifts every later offset.
        handlers.put(decode(2637, '\0', 15).intern(), ($, context) -> getSdkInstance());

        // Accessors read argument 0 and cast it before the SDK is reached. An empty list throws
        // IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
        handlers.put(decode(2652, '\0', 13).intern(), ($, context) -> getCampaignEx((MTGRewardVideoActivity) $.get(0)));
        handlers.put(decode(2665, '\0', 14).intern(), ($, context) -> getPackageName((CampaignEx) $.get(0)));
        handlers.put(decode(2679, '\0', 11).intern(), ($, context) -> getClickUrl((CampaignEx) $.get(0)));
        handlers.put(decode(2690, '\0', 11).intern(), ($, context) -> getLinkType((CampaignEx) $.get(0)));
        handlers.put(decode(2701, '\0', 11).intern(), ($, context) -> getImageUrl((CampaignEx) $.get(0)));
        handlers.put(decode(2712, '\uf270', 10).intern(), ($, context) -> getIconUrl((CampaignEx) $.get(0)));
        handlers.put(decode(2722, '\0', 7).intern(), ($, context) -> getCampaignId((CampaignEx) $.get(0)));
        // The setter has no result, so this handler returns null. It expects the view at index 0
        // and the listener at index 1.
        handlers.put(decode(2729, '\0', 23).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> $, CallContext context) {
                setBannerAdListener((MTGBannerView) $.get(0), (BannerAdListener) $.get(1));
                return null;
            }
        });

        handlers.put(decode(2752, '\0', 9).intern(), ($, context) -> getAdType((CampaignEx) $.get(0)));

        // Each forwarder is built through a factory that receives this bridge, so the inner
        // instance is bound to it. The caller's context is passed along unchanged.
        handlers.put(decode(2761, '\ufa9c', 29).intern(), ($, context) -> newInterVideoOutAdapter(this, (InterVideoOutListener) $.get(0), context));
        handlers.put(decode(2790, '\0', 28).intern(), ($, context) -> newInterstitialListener(this, (InterstitialListener) $.get(0), context));
        handlers.put(decode(2818, '\u3e0d', 30).intern(), ($, context) -> newInteractiveAdsForwarder(this, (InteractiveAdsListener) $.get(0), context));
        handlers.put(decode(2848, '\0', 33).intern(), ($, context) -> newInterstitialVideoBridge(this, (InterstitialVideoListener) $.get(0), context));
        handlers.put(decode(2881, '\ue9c1', 27).intern(), ($, context) -> newRewardVideoBridge(this, (RewardVideoListener) $.get(0), context));
        handlers.put(decode(2908, '\0', 30).intern(), ($, context) -> newNativeListenerWrapper(this, (NativeListener.NativeTrackingListener) $.get(0), context));
        handlers.put(decode(2938, '\0', 24).intern(), ($, context) -> newNativeAdForwarder(this, (NativeListener.NativeAdListener) $.get(0), context));
        handlers.put(decode(2962, '\uc004', 31).intern(), ($, context) -> newAppWallListener(this, (AppWallTrackingListener) $.get(0), context));
        handlers.put(decode(2993, '\uf24a', 27).intern(), ($, context) -> newMediaViewListener(this, (OnMTGMediaViewListener) $.get(0), context));
        handlers.put(decode(3020, '\u6f99', 24).intern(), ($, context) -> newBannerListener(this, (BannerAdListener) $.get(0), context));

        // For example, with parityEven at 0 this stores 65 in parityOdd.
        int next = parityEven + 65;
        parityOdd = next % 128;
        return handlers;
    }

    static Object getSdkInstance() {
        int next = parityEven + 21;
        parityOdd = next % 128;
        Object sdk = MIntegralSDKFactory.getMIntegralSDK();
        int check = parityEven + 63;
        parityOdd = check % 128;
        // The branch is taken only when check is even. For example, with parityEven at 0, check is
        // 63, which is odd, so the SDK object is returned directly.
        if ((check % 2 == 0 ? 0 : 1) != 1) {
            ((MintegralListenerBridge) null).superHashCode();
            return sdk;
        }
        return sdk;
    }

    static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
        int next = parityOdd + 91;
        parityEven = next % 128;
        int flag = next % 2 != 0 ? 52 : 30;
        // The SDK value is read before the flag is tested. The accessor call therefore happens
        // whichever way the flag goes.
        CampaignEx campaignEx = activity.getCampaignEx();
        if (flag == 52) {
            int length = ((Object[]) null).length;
        }
        int check = parityEven + 53;
        parityOdd = check % 128;
        // With parityEven at 0, check is 53, which is odd. The condition is then true and the
        // method returns early.
        if ((check % 2 == 0 ? 1 : 0) != 1) {
            return campaignEx;
        }
        int length = ((Object[]) null).length;
        return campaignEx;
    }

    static String getPackageName(CampaignEx ex) {
        int next = parityEven + 17;
        parityOdd = next % 128;
        String packageName = ex.getPackageName();
        int check = parityOdd + 83;
        parityEven = check % 128;
        if ((check % 2 != 0 ? 76 : 93) != 93) {
            ((MintegralListenerBridge) null).superHashCode();
            return packageName;
        }
        return packageName;
    }

    static String getClickUrl(CampaignEx ex) {
        int next = parityOdd + 61;
        parityEven = next % 128;
        int flag = next % 2 != 0 ? 26 : 68;
        String clickURL = ex.getClickURL();
        if (flag != 68) {
            ((MintegralListenerBridge) null).superHashCode();
        }
        int check = parityEven + 107;
        parityOdd = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 0) {
            return clickURL;
        }
        int length = ((Object[]) null).length;
        return clickURL;
    }

    static int getLinkType(CampaignEx ex) {
        int next = parityOdd + 63;
        parityEven = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        int linkType = ex.getLinkType();
        if (flag == 0) {
            int length = ((Object[]) null).length;
        }
        return linkType;
    }

    static String getImageUrl(CampaignEx ex) {
        int next = parityEven + 111;
        parityOdd = next % 128;
        int flag = next % 2 == 0 ? 1 : 0;
        String imageUrl = ex.getImageUrl();
        if (flag == 1) {
            ((MintegralListenerBridge) null).superHashCode();
        }
        int check = parityOdd + 109;
        parityEven = check % 128;
        if ((check % 2 != 0 ? 1 : 0) != 1) {
            return imageUrl;
        }
        // Integer division by zero throws ArithmeticException, so this line never completes
        // normally.
        int failure = 91 / 0;
        return imageUrl;
    }

    static String getIconUrl(CampaignEx ex) {
        int next = parityOdd + 47;
        parityEven = next % 128;
        String iconUrl = ex.getIconUrl();
        int check = parityOdd + 31;
        parityEven = check % 128;
        if ((check % 2 != 0 ? 69 : 80) != 69) {
            return iconUrl;
        }
        ((MintegralListenerBridge) null).superHashCode();
        return iconUrl;
    }

    static String getCampaignId(CampaignEx ex) {
        int next = parityOdd + 91;
        parityEven = next % 128;
        int flag = next % 2 != 0 ? 13 : 58;
        String id = ex.getId();
        if (flag == 13) {
            int failure = 44 / 0;
        }
        int check = parityEven + 85;
        parityOdd = check % 128;
        if ((check % 2 != 0 ? 1 : 0) != 0) {
            return id;
        }
        ((MintegralListenerBridge) null).superHashCode();
        return id;
    }

    static void setBannerAdListener(MTGBannerView view, BannerAdListener listener) {
        int next = parityOdd + 1;
        parityEven = next % 128;
        int flag = next % 2 != 0 ? 62 : 33;
        view.setBannerAdListener(listener);
        if (flag == 62) {
            int length = ((Object[]) null).length;
        }
        int check = parityOdd + 15;
        parityEven = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int failure = 7 / 0;
    }

    static int getAdType(CampaignEx ex) {
        int next = parityEven + 59;
        parityOdd = next % 128;
        int adType = ex.getAdType();
        int check = parityEven + 57;
        parityOdd = check % 128;
        if ((check % 2 == 0 ? 39 : 80) != 39) {
            return adType;
        }
        int failure = 49 / 0;
        return adType;
    }

    static InterVideoListenerAdapter newInterVideoOutAdapter(MintegralListenerBridge bridge, InterVideoOutListener listener, CallContext context) {
        // The qualified creation ties the adapter to the given bridge instance rather than to the
        // one running the handler.
        InterVideoListenerAdapter adapter = bridge.new InterVideoListenerAdapter(listener, context);
        int next = parityOdd + 93;
        parityEven = next % 128;
        return adapter;
    }

    static InterstitialListener2 newInterstitialListener(MintegralListenerBridge bridge, InterstitialListener listener, CallContext context) {
        InterstitialListener2 wrapper = bridge.new InterstitialListener2(listener, context);
        int next = parityEven + 77;
        parityOdd = next % 128;
        return wrapper;
    }

    static InteractiveAdsForwarder newInteractiveAdsForwarder(MintegralListenerBridge bridge, InteractiveAdsListener listener, CallContext context) {
        InteractiveAdsForwarder forwarder = bridge.new InteractiveAdsForwarder(listener, context);
        int next = parityOdd + 25;
        parityEven = next % 128;
        return forwarder;
    }

    static InterstitialVideoBridge newInterstitialVideoBridge(MintegralListenerBridge bridge, InterstitialVideoListener listener, CallContext context) {
        InterstitialVideoBridge videoBridge = bridge.new InterstitialVideoBridge(listener, context);
        int next = parityEven + 63;
        parityOdd = next % 128;
        return videoBridge;
    }

    static RewardVideoBridge newRewardVideoBridge(MintegralListenerBridge bridge, RewardVideoListener listener, CallContext context) {
        RewardVideoBridge videoBridge = bridge.new RewardVideoBridge(listener, context);
        int next = parityOdd + 11;
        parityEven = next % 128;
        return videoBridge;
    }

    /**
     * Only the tracking variant of NativeListener is accepted here. The ad variant goes through
     * newNativeAdForwarder.
     */
    static NativeListenerWrapper newNativeListenerWrapper(MintegralListenerBridge bridge, NativeListener.NativeTrackingListener listener, CallContext context) {
        NativeListenerWrapper wrapper = bridge.new NativeListenerWrapper(listener, context);
        int next = parityEven + 3;
        parityOdd = next % 128;
        if ((next % 2 == 0 ? 38 : 1) != 1) {
            ((MintegralListenerBridge) null).superHashCode();
            return wrapper;
        }
        return wrapper;
    }

    static NativeAdForwarder newNativeAdForwarder(MintegralListenerBridge bridge, NativeListener.NativeAdListener listener, CallContext context) {
        NativeAdForwarder forwarder = bridge.new NativeAdForwarder(listener, context);
        int next = parityOdd + 91;
        parityEven = next % 128;
        if ((next % 2 != 0 ? 81 : 51) != 81) {
            return forwarder;
        }
        int length = ((Object[]) null).length;
        return forwarder;
    }

    static AppWallListener newAppWallListener(MintegralListenerBridge bridge, AppWallTrackingListener listener, CallContext context) {
        AppWallListener wrapper = bridge.new AppWallListener(listener, context);
        int next = parityEven + 11;
        parityOdd = next % 128;
        return wrapper;
    }

    static MediaViewListener newMediaViewListener(MintegralListenerBridge bridge, OnMTGMediaViewListener listener, CallContext context) {
        MediaViewListener wrapper = bridge.new MediaViewListener(listener, context);
        int next = parityOdd + 25;
        parityEven = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        ((MintegralListenerBridge) null).superHashCode();
        return wrapper;
    }

    static BannerListener2 newBannerListener(MintegralListenerBridge bridge, BannerAdListener listener, CallContext context) {
        BannerListener2 wrapper = bridge.new BannerListener2(listener, context);
        int next = parityEven + 23;
        parityOdd = next % 128;
        if ((next % 2 == 0 ? 81 : 45) != 45) {
            ((MintegralListenerBridge) null).superHashCode();
            return wrapper;
        }
        return wrapper;
    }

    // Decodes a string from the encoded character table.
    private static String decode(int offset, char mask, int length) {
        int next = parityEven + 117;
        parityOdd = next % 128;
        // The precondition is that offset + length does not exceed encodedChars.length. Otherwise
        // the table read throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 92 : 58) != 58) {
            int check = parityOdd + 39;
            parityEven = check % 128;
            if ((check % 2 != 0 ? 0 : 1) != 1) {
                chars[index] = (char) (int) ((encodedChars[offset >>> index] ^ index / decodeKey) + mask);
                index += 90;
                continue;
            }
            // Each output char is the table char XORed with index * decodeKey and with mask. The
            // cast to char keeps only the low 16 bits of the long result.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            index++;
        }
        // A length of 0 yields an empty string without reading the table.
        return new String(chars);
    }

    /**
     * This rethrows any Throwable without declaring it. The type parameter T is inferred as an
     * unchecked type at the call site, so checked exceptions pass through. The declared
     * RuntimeException is never actually returned; the return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	private static char[] stringTable;
	private static long stringSeed;

	class BannerListener2 implements BannerAdListener, AdEventSink {
		private static int counter = 0;
		private static int index = 1;
		private MintegralListenerBridge owner = MintegralListenerBridge.this;
		private static int shift = 299;
		private static char[] table = {};
		private CallContext request;
		private BannerAdListener listener;
		private static boolean useCharInput = true;
		private static boolean useByteInput = true;
		BannerListener2(BannerAdListener bannerAdListener, CallContext context) {
			this.listener = bannerAdListener;
			this.request = context;
		}

		@Override
		public void onLoadFailed(String string) {
			int i = counter + 107;
			index = i % 128;
			int i2 = i % 2;
			if (i2 == 0) {
				String name = decodeString(null, 110, null, "").intern();
				Object[] args = new Object[0];
				args[1] = string;
				owner.dispatchToEngine(this, request, name, args);
				if (listener == null) {
					return;
				}
			} else {
				owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern(), string);
				if (listener == null) {
					return;
				}
			}
			int i3 = index + 29;
			counter = i3 % 128;
			int i4 = i3 % 2;
			listener.onLoadFailed(string);
			int i5 = index + 73;
			counter = i5 % 128;
			int i6 = i5 % 2;
		}

		@Override
		public void onLoadSuccessed() {
			int i = counter + 39;
			index = i % 128;
			int i2 = i % 2;
			if ((i2 == 0 ? '%' : '0') != '%') {
				owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
				if (listener != null) {
					listener.onLoadSuccessed();
				}
			} else {
				owner.dispatchToEngine(this, request, decodeString(null, 5, null, "").intern(), new Object[1]);
				if ((listener == null ? 'W' : '}') != 'W') {
					listener.onLoadSuccessed();
				}
			}
			int i3 = index + 83;
			counter = i3 % 128;
			int i4 = i3 % 2;
		}

		@Override
		public void onLogImpression() {
			int i = counter + 75;
			index = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (listener != null) {
				int i3 = index + 117;
				counter = i3 % 128;
				if (!(i3 % 2 != 0)) {
					listener.onLogImpression();
				} else {
					listener.onLogImpression();
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onClick() {
			int i = counter + 51;
			index = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if ((listener != null ? '8' : '\'') != '\'') {
				int i3 = index + 117;
				counter = i3 % 128;
				if ((i3 % 2 == 0 ? 'E' : '\f') != '\f') {
					listener.onClick();
				} else {
					listener.onClick();
					int i4 = 19 / 0;
				}
				int i5 = index + 65;
				counter = i5 % 128;
				int i6 = i5 % 2;
			}
		}

		@Override
		public void onLeaveApp() {
			int i = counter + 83;
			index = i % 128;
			if ((i % 2 == 0 ? '`' : '4') != '4') {
				owner.dispatchToEngine(this, request, decodeString(null, 116, null, "").intern());
				if (listener == null) {
					int i2 = index + 89;
					counter = i2 % 128;
					int i3 = i2 % 2;
					return;
				}
			} else {
				owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
				if (listener == null) {
					int i2 = index + 89;
					counter = i2 % 128;
					int i3 = i2 % 2;
					return;
				}
			}
			listener.onLeaveApp();
			int i5 = counter + 45;
			index = i5 % 128;
			int i6 = i5 % 2;
			int i7 = index + 89;
			counter = i7 % 128;
			int i8 = i7 % 2;
		}

		@Override
		public void showFullScreen() {
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (listener != null) {
				int i = index + 31;
				counter = i % 128;
				if ((i % 2 != 0 ? '\34' : 'F') == '\34') {
					listener.showFullScreen();
					((BannerListener2) null).superHashCode();
				} else {
					listener.showFullScreen();
				}
			}
			int i3 = counter + 79;
			index = i3 % 128;
			int i4 = i3 % 2;
		}

		@Override
		public void closeFullScreen() {
			int i = index + 117;
			counter = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (!(listener == null)) {
				int i3 = counter + 83;
				index = i3 % 128;
				if ((i3 % 2 != 0 ? '4' : '-') != '4') {
					listener.closeFullScreen();
					((BannerListener2) null).superHashCode();
				} else {
					listener.closeFullScreen();
				}
			}
		}

		@Override
		public void onCloseBanner() {
			int i = index + 95;
			counter = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (listener != null) {
				int i3 = index + 63;
				counter = i3 % 128;
				if ((i3 % 2 != 0 ? '=' : 'T') != '=') {
					listener.onCloseBanner();
				} else {
					listener.onCloseBanner();
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public final Object getListener() {
			int i = counter + 39;
			index = i % 128;
			BannerAdListener bannerAdListener;
			if ((i % 2 == 0 ? 'a' : 'c') == 'a') {
				bannerAdListener = listener;
				int length = ((Object[]) null).length;
			} else {
				bannerAdListener = listener;
			}
			int i3 = index + 83;
			counter = i3 % 128;
			int i4 = i3 % 2;
			return bannerAdListener;
		}

		// Decodes an obfuscated string by reverse lookup in the character table.
		private static String decodeString(String string, int startIndex, int[] intArray, String string2) {
			byte[] keySource;
			int length;
			char[] charResult;
			int seedValue;
			try {
				keySource = (byte[]) (((string2 != null ? 0 : 1) != 0) ? string2 : string2.getBytes(""));
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
			char[] inputChars = (char[]) (string != null ? string.toCharArray() : string);
			char[] tableRef = table;
			seedValue = shift;
			if ((!useByteInput ? 0 : 1) != 0) {
				int i = counter + 67;
				index = i % 128;
				int i2 = i % 2;
				length = keySource.length;
				charResult = new char[length];
				for (int i3 = 0; i3 < length; i3 += 1) {
					charResult[i3] = (char) (tableRef[keySource[length + ~i3] + startIndex] - seedValue);
					length = keySource.length;
				}
				return new String(charResult);
			}
			if (useCharInput) {
				int i4 = counter + 81;
				index = i4 % 128;
				int i5 = i4 % 2;
				length = inputChars.length;
				charResult = new char[length];
				for (int i6 = 0; i6 < length; i6 += 1) {
					charResult[i6] = (char) (tableRef[inputChars[length + ~i6] - startIndex] - seedValue);
					length = inputChars.length;
				}
				return new String(charResult);
			} else {
				length = intArray.length;
				charResult = new char[length];
				for (int i7 = 0; i7 < length; i7 += 1) {
					charResult[i7] = (char) (tableRef[intArray[length + ~i7] - startIndex] - seedValue);
					length = intArray.length;
				}
				return new String(charResult);
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

    class MediaViewListener implements OnMTGMediaViewListener, AdEventSink {
        private MintegralListenerBridge outer = MintegralListenerBridge.this;
        private OnMTGMediaViewListener listener;
        private CallContext tracker;

        MediaViewListener(
                OnMTGMediaViewListener l,
                CallContext t) {
            listener = l;
            tracker = t;
        }

        @Override
        public
        void onVideoStart() {
            outer.dispatchToEngine(this, tracker, decodeText(false, 19, 35, 222, "").intern());
            if (listener != null) listener.onVideoStart();
        }

        @Override
        public
        void onVideoAdClicked(Campaign campaign) {
            outer.dispatchToEngine(this, tracker, decodeText(false, 7, 39, 220, "").intern(), campaign);
            if (listener != null) listener.onVideoAdClicked(campaign);
        }

        @Override
        public
        void onStartRedirection(Campaign campaign, String s) {
            outer.dispatchToEngine(this, tracker, decodeText(true, 29, 41, 223, "").intern(), campaign, s);
            if (listener != null) listener.onStartRedirection(campaign, s);
        }

        @Override
        public
        void onFinishRedirection(Campaign campaign, String s) {
            outer.dispatchToEngine(this, tracker, decodeText(false, 15, 42, 223, "").intern(), campaign, s);
            if (listener != null) listener.onFinishRedirection(campaign, s);
        }

        @Override
        public
        void onRedirectionFailed(Campaign campaign, String s) {
            outer.dispatchToEngine(this, tracker, decodeText(false, 31, 42, 222, "").intern(), campaign, s);
            if (listener != null) listener.onRedirectionFailed(campaign, s);
        }

        @Override
        public
        void onEnterFullscreen() {
            outer.dispatchToEngine(this, tracker, decodeText(false, 34, 40, 223, "").intern());
            if (listener != null) listener.onEnterFullscreen();
        }

        @Override
        public
        void onExitFullscreen() {
            outer.dispatchToEngine(this, tracker, decodeText(false, 3, 39, 223, "").intern());
            if (listener != null) listener.onExitFullscreen();
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string: shifts each char, rotates left by r, optionally reverses.
        private static String decodeText(boolean d, int r, int e, int a, String s) {
            char[] c = (s != null ? s.toCharArray() : null);
            char[] p = new char[e];
            int j = 0;
            for (; j < e; j++) {
                p[j] = (char) (c[j] + a);
                p[j] -= 124;
            }
            if (r > 0) {
                c = new char[e];
                System.arraycopy(p, 0, c, 0, e);
                System.arraycopy(c, 0, p, e - r, r);
                System.arraycopy(c, r, p, 0, e - r);
            }
            if (d) {
                c = new char[e];
                for (j = 0; j < e; j++) c[j] = p[e - j - 1];
                p = c;
            }
            return (new String(p));
        }
    }

    class AppWallListener implements AppWallTrackingListener, AdEventSink {
        private static char charMask;
        private static long longMask = -1197889545973009086L;
        private static int intMask;
        private MintegralListenerBridge outer = MintegralListenerBridge.this;
        private AppWallTrackingListener listener;
        private CallContext tracker;

        AppWallListener(AppWallTrackingListener l, CallContext t) {
            listener = l;
            tracker = t;
        }

        @Override
        public void gotoGooglePlay() {
            outer.dispatchToEngine(this, tracker, decodeText("", 0, '\0', "", "").intern());
            if (listener != null) listener.gotoGooglePlay();
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes e with a key stream built from the key ik and the seed t.
        private static String decodeText(String t, int s, char k, String ik, String e) {
            char[] data = (e != null ? e.toCharArray() : null);
            char[] kk = (ik != null ? ik.toCharArray() : null);
            char[] d = (t != null ? t.toCharArray() : null);
            char[] q = kk.clone();
            char[] w = d.clone();
            q[0] ^= k;
            w[2] = (char) (w[2] + s);
            char[] r = new char[data.length];
            for (int w2 = 0; w2 < data.length; w2++) {
                com.dralatec.traceback.ads.CharMixer.mix(q, w, w2);
                r[w2] = (char) (int) (data[w2] ^ q[(w2 + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(r);
        }
    }

    private static char[] decodeChars;

    /**
     * Forwarder for {@code NativeListener.NativeAdListener}: reports each callback to the
     * owning bridge, then passes it on to the host app's listener when one is set.
     */
    class NativeAdForwarder implements NativeListener.NativeAdListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowIndex;
        // Key used by decode().
        private static int[] cipherKey = new int[18];
        /**
         * Each forwarder reports to the bridge instance that created it.
         */
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private NativeListener.NativeAdListener listener;
        private CallContext context;

        /**
         * listener may be null; every callback then stops after reporting.
         */
        NativeAdForwarder(NativeListener.NativeAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int adType) {
            // The event is reported to the bridge before the host listener runs, so it is recorded
            // even if the host callback throws.
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 1618659865, -755796422, 177368305, -10400460}, 27).intern(),
                    campaigns, Integer.valueOf(adType));
            // With no host listener the callback is only reported.
            if (listener != null) {
                int step = flowIndex + 7;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    listener.onAdLoaded(campaigns, adType);
                    // Obfuscation trap: deliberately dereferences null.
                    ((NativeAdForwarder) null).super$hashCode();
                } else {
                    listener.onAdLoaded(campaigns, adType);
                }
            }
            int step = flowCounter + 77;
            flowIndex = step % 128;
        }

        @Override
        public void onAdLoadError(String message) {
            int step = flowCounter + 13;
            flowIndex = step % 128;
            // The message is passed on unchanged, including null.
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 1618659865, -755796422, -1298967178, -1496155532, 468288598,
                    -850163821}, 30).intern(), message);
            if (listener != null) {
                int next = flowCounter + 89;
                flowIndex = next % 128;
                boolean trap = next % 2 != 0;
                listener.onAdLoadError(message);
                if (trap) {
                    // Obfuscation trap: deliberately dereferences null.
                    ((NativeAdForwarder) null).super$hashCode();
                }
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = flowCounter + 11;
            flowIndex = step % 128;
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 815058416, -1120737829, 928593234, 566008246}, 26).intern(),
                    campaign);
            if (listener != null) {
                int next = flowCounter + 27;
                flowIndex = next % 128;
                listener.onAdClick(campaign);
            }
            int last = flowIndex + 23;
            flowCounter = last % 128;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> iterable) {
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 184268707, -1019925824, -1379112918, -395823100, 446486243,
                    -519182431, 771441775, 1446178712}, 33).intern(), iterable);
            if (listener != null) {
                int next = flowCounter + 71;
                flowIndex = next % 128;
                boolean trap = next % 2 != 0;
                listener.onAdFramesLoaded(iterable);
                if (trap) {
                    // Obfuscation trap: deliberately dereferences null.
                    ((NativeAdForwarder) null).super$hashCode();
                }
            }
            int last = flowIndex + 107;
            flowCounter = last % 128;
        }

        @Override
        public void onLoggingImpression(int adType) {
            // adType is boxed because dispatchToEngine takes its event arguments as objects.
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1449988778, 1019892735, 1790539385, -15441481, -151558403, 1689528966, 1895641481,
                    412785342, -357153654, -1005152446}, 36).intern(), Integer.valueOf(adType));
            if (listener != null) {
                int next = flowCounter + 5;
                flowIndex = next % 128;
                listener.onLoggingImpression(adType);
                int last = flowIndex + 85;
                flowCounter = last % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 45;
            flowIndex = step % 128;
            NativeListener.NativeAdListener current = listener;
            int next = flowCounter + 1;
            flowIndex = next % 128;
            return current;
        }

        /** Decodes a string packed two chars per int, deciphering four chars at a time. */
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            // Two chars come out of every int, so 14 ints give 28 chars; the length argument then
            // trims the tail, for example to 27.
            char[] out = new char[data.length << 1];
            // Deciphering works on a copy, so the static cipherKey stays the same for every call
            // whatever decrypt does to its argument.
            int[] key = (int[]) cipherKey.clone();
            int index = 0;
            // Each pass reads data[index] and data[index + 1], so data must have an even length,
            // or the last pass throws ArrayIndexOutOfBoundsException.
            while (index < data.length) {
                int step = flowIndex + 125;
                flowCounter = step % 128;
                // The high 16 bits of each int come first, then the low 16 bits; the char cast
                // keeps only the low 16 bits of the shifted value.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                StringCipher.decrypt(block, key, false);
                // Four chars land at twice the int index; index 2 fills out[4] through out[7].
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int next = flowIndex + 63;
                flowCounter = next % 128;
            }
            // length must not exceed data.length * 2, or the String constructor throws.
            return new String(out, 0, length);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private static int flowIndex;
    private static int flowToggle = 1;
    private static long charKey;

    /**
     * Wraps an interstitial video listener, reports each callback and then forwards it.
     */
    class InterstitialVideoBridge implements InterstitialVideoListener, AdEventSink {
        // Counters advanced on every callback; their parity picks the branch taken.
        private static int guardSeed = 1;
        private static int eventCounter;
        private static char[] cipherTable;
        private static int flowCounter = 1;
        private static int flowParity;
        private static long decodeKey;
        private MintegralListenerBridge bridge = MintegralListenerBridge.this;
        private InterstitialVideoListener delegate;
        private CallContext adSession;

        static {
            char[] buffer = new char[668];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 668);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            cipherTable = buffer;
            decodeKey = 5291543353891274053L;
        }

        InterstitialVideoBridge(InterstitialVideoListener listener, CallContext session) {
            delegate = listener;
            adSession = session;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int next = eventCounter + 67;
            guardSeed = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0) {
                bridge.dispatchToEngine(this, adSession, decodeString(1, '\uf7ca', 56).intern(), unitId);
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.onLoadSuccess(unitId);
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(0, '\uf7ca', 39).intern(), unitId);
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.onLoadSuccess(unitId);
                }
            }
            int after = guardSeed + 101;
            eventCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = eventCounter + 45;
            guardSeed = next % 128;
            if ((next % 2 == 0 ? 8 : 95) != 8) {
                bridge.dispatchToEngine(this, adSession, decodeString(39, '\ud7a6', 52).intern(), placementId, unitId);
                if ((delegate != null ? 5 : 70) != 5) {
                    return;
                }
            } else {
                MintegralListenerBridge outer = bridge;
                CallContext session = adSession;
                String event = decodeString(0, '\ud7a6', 53).intern();
                Object[] args = new Object[3];
                args[1] = placementId;
                args[0] = unitId;
                outer.dispatchToEngine(this, session, event, args);
                if (delegate == null) {
                    return;
                }
            }
            int before = eventCounter + 81;
            guardSeed = before % 128;
            int beforeParity = before % 2;
            delegate.onLoadSuccess(placementId, unitId);
            int after = eventCounter + 17;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = guardSeed + 99;
            eventCounter = next % 128;
            int branch = next % 2 != 0 ? 87 : 69;
            int one = 1;
            int zero = 0;
            if (branch != 87) {
                bridge.dispatchToEngine(this, adSession, decodeString(91, '\0', 44).intern(), unitId);
                if ((delegate == null ? 1 : zero) == 1) {
                    int exit = eventCounter + 99;
                    guardSeed = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                MintegralListenerBridge outer = bridge;
                CallContext session = adSession;
                String event = decodeString(104, '\0', 93).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                outer.dispatchToEngine(this, session, event, args);
                if ((delegate != null ? 0 : one) != 0) {
                    int exit = eventCounter + 99;
                    guardSeed = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            int before = guardSeed + 51;
            eventCounter = before % 128;
            int beforeParity = before % 2;
            delegate.onVideoLoadSuccess(unitId);
            int after = eventCounter + 99;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            MintegralListenerBridge outer = bridge;
            CallContext session = adSession;
            String event = decodeString(135, '\u64ae', 57).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = placementId;
            args[1] = unitId;
            outer.dispatchToEngine(this, session, event, args);
            if ((delegate != null ? 82 : 24) == 82) {
                int next = eventCounter + 67;
                guardSeed = next % 128;
                int trap = next % 2 == 0 ? 1 : zero;
                delegate.onVideoLoadSuccess(placementId, unitId);
                if (trap != 0) {
                    try {
                        ((InterstitialVideoBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = eventCounter + 75;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String message) {
            int next = guardSeed + 83;
            eventCounter = next % 128;
            int parity = next % 2;
            MintegralListenerBridge outer = bridge;
            CallContext session = adSession;
            String event = decodeString(192, '\u14b2', 41).intern();
            int one = 1;
            outer.dispatchToEngine(this, session, event, message);
            if ((delegate != null ? 99 : 64) == 99) {
                delegate.onVideoLoadFail(message);
            }
            int after = eventCounter + 17;
            guardSeed = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdShow() {
            bridge.dispatchToEngine(this, adSession, decodeString(233, '\uac19', 34).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int next = guardSeed + 53;
                eventCounter = next % 128;
                int parity = next % 2;
                delegate.onAdShow();
                int after = guardSeed + 97;
                eventCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdClose(boolean flag) {
            int next = eventCounter + 79;
            guardSeed = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                bridge.dispatchToEngine(this, adSession, decodeString(267, '\u3673', 35).intern(), Boolean.valueOf(flag));
                if (delegate == null) {
                    return;
                }
            } else {
                MintegralListenerBridge outer = bridge;
                CallContext session = adSession;
                String event = decodeString(27640, '\u3673', 66).intern();
                Object[] args = new Object[1];
                args[1] = flag;
                outer.dispatchToEngine(this, session, event, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onAdClose(flag);
            int after = eventCounter + 3;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onShowFail(String message) {
            bridge.dispatchToEngine(this, adSession, decodeString(302, '\ubd1c', 36).intern(), message);
            if ((delegate == null ? 1 : 0) != 1) {
                int next = guardSeed + 103;
                eventCounter = next % 128;
                int parity = next % 2;
                delegate.onShowFail(message);
            }
            int after = eventCounter + 71;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int next = guardSeed + 113;
            eventCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                bridge.dispatchToEngine(this, adSession, decodeString(25870, '\uefc2', 3).intern(), unitId);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onVideoAdClicked(unitId);
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(338, '\uefc2', 42).intern(), unitId);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onVideoAdClicked(unitId);
                }
            }
            int after = eventCounter + 19;
            guardSeed = after % 128;
            if ((after % 2 == 0 ? 45 : 4) != 45) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            bridge.dispatchToEngine(this, adSession, decodeString(380, '\0', 55).intern(), placementId, unitId);
            if ((delegate != null ? 18 : 66) != 66) {
                int next = eventCounter + 109;
                guardSeed = next % 128;
                if ((next % 2 == 0 ? 39 : 70) != 39) {
                    delegate.onVideoAdClicked(placementId, unitId);
                } else {
                    delegate.onVideoAdClicked(placementId, unitId);
                    try {
                        int trap = 26 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = eventCounter + 103;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoComplete(String unitId) {
            int next = guardSeed + 11;
            eventCounter = next % 128;
            int branch = next % 2 != 0 ? 51 : 54;
            int one = 1;
            if (branch != 54) {
                MintegralListenerBridge outer = bridge;
                CallContext session = adSession;
                String event = decodeString(8530, '\ud6aa', 57).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                outer.dispatchToEngine(this, session, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(435, '\ud6aa', 41).intern(), unitId);
                if (delegate == null) {
                    return;
                }
            }
            int after = eventCounter + 29;
            guardSeed = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                delegate.onVideoComplete(unitId);
            } else {
                delegate.onVideoComplete(unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            bridge.dispatchToEngine(this, adSession, decodeString(476, '\uaa89', 54).intern(), placementId, unitId);
            if ((delegate != null ? 30 : 48) != 48) {
                int next = eventCounter + 125;
                guardSeed = next % 128;
                int parity = next % 2;
                delegate.onVideoComplete(placementId, unitId);
            }
            int after = guardSeed + 29;
            eventCounter = after % 128;
            if ((after % 2 != 0 ? 16 : 80) != 80) {
                try {
                    int trap = 47 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            int counter = flowCounter;
            int one = 1;
            int next = counter + 1;
            flowParity = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                bridge.dispatchToEngine(this, adSession, decodeString(530, '\0', 39).intern(), unitId);
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(19809, '\0', 53).intern(), unitId);
                if ((delegate != null ? 13 : 46) == 46) {
                    return;
                }
            }
            delegate.onEndcardShow(unitId);
            int after = flowCounter + 7;
            flowParity = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int counter = flowCounter + 19;
            flowParity = counter % 128;
            if ((counter % 2 != 0 ? 6 : 86) != 86) {
                MintegralListenerBridge hooks = bridge;
                CallContext currentSession = adSession;
                String eventName = decodeString(20313, '\0', 79).intern();
                Object[] args = new Object[3];
                args[1] = placementId;
                args[1] = unitId;
                hooks.dispatchToEngine(this, currentSession, eventName, args);
                if ((delegate != null ? 16 : 39) != 16) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(569, '\0', 52).intern(), placementId, unitId);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onEndcardShow(placementId, unitId);
            int after = flowParity + 77;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean isComplete, int rewardAlertStatus) {
            bridge.dispatchToEngine(this, adSession, decodeString(621, '\0', 47).intern(), Boolean.valueOf(isComplete), Integer.valueOf(rewardAlertStatus));
            if ((delegate == null ? 1 : 0) == 0) {
                int counter = flowCounter + 21;
                flowParity = counter % 128;
                int parity = counter % 2;
                delegate.onAdCloseWithIVReward(isComplete, rewardAlertStatus);
                int after = flowParity + 11;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final Object getListener() {
            int counter = flowCounter + 85;
            flowParity = counter % 128;
            InterstitialVideoListener listener;
            if ((counter % 2 != 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Decodes a string from the character table at the given offset and length
        private static String decodeString(int offset, char mask, int length) {
            int counter = flowCounter + 79;
            flowParity = counter % 128;
            if (counter % 2 != 0) {}
            char[] chars = new char[length];
            int next = flowCounter + 47;
            flowParity = next % 128;
            int parity = next % 2;
            int index = 0;
            while ((index < length ? 1 : 0) != 0) {
                int step = flowParity + 81;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (int) (cipherTable[offset << index] * (index & decodeKey) % mask);
                    index += 46;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Records each interactive ad callback, then forwards it to the wrapped listener
    class InteractiveAdsForwarder implements InteractiveAdsListener, AdEventSink {
        private static int flowCounter = 1;
        private static long decodeKey = 6494048062059171455L;
        private static int flowParity;
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private InteractiveAdsListener delegate;
        private CallContext session;

        InteractiveAdsForwarder(InteractiveAdsListener listener, CallContext adSession) {
            delegate = listener;
            session = adSession;
        }

        @Override
        public void onInteractivelLoadSuccess(int restype) {
            int counter = flowParity + 67;
            flowCounter = counter % 128;
            int parity = counter % 2;
            owner.dispatchToEngine(this, session,
                    decode("")
                    .intern(), Integer.valueOf(restype));
            if ((delegate != null ? 17 : 6) == 17) {
                delegate.onInteractivelLoadSuccess(restype);
                int after = flowParity + 119;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            int counter = flowCounter + 79;
            flowParity = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 1) {
                owner.dispatchToEngine(this, session,
                        decode("")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, session,
                        decode("")
                        .intern());
                if ((delegate != null ? 84 : 56) == 56) {
                    return;
                }
            }
            delegate.onInterActiveMaterialLoadSuccess();
            int after = flowParity + 107;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInteractiveLoadFail(String errorMessage) {
            int counter = flowParity + 103;
            flowCounter = counter % 128;
            int parity = counter % 2;
            int zero = 0;
            if (parity == 0) {
                MintegralListenerBridge hooks = owner;
                CallContext currentSession = session;
                String eventName = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = errorMessage;
                hooks.dispatchToEngine(this, currentSession, eventName, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, session,
                        decode("")
                        .intern(), errorMessage);
                if ((delegate != null ? 90 : 40) == 40) {
                    return;
                }
            }
            int after = flowParity + 95;
            flowCounter = after % 128;
            int afterParity = after % 2;
            delegate.onInteractiveLoadFail(errorMessage);
        }

        @Override
        public void onInteractiveShowSuccess() {
            owner.dispatchToEngine(this, session,
                    decode("")
                    .intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int counter = flowParity + 83;
                flowCounter = counter % 128;
                int parity = counter % 2;
                delegate.onInteractiveShowSuccess();
            }
            int counter = flowCounter + 75;
            flowParity = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onInteractiveShowFail(String errorMessage) {
            int counter = flowCounter + 29;
            flowParity = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 0) {
                owner.dispatchToEngine(this, session,
                        decode("")
                        .intern(), errorMessage);
                if ((delegate != null ? 75 : 70) != 70) {
                    delegate.onInteractiveShowFail(errorMessage);
                }
            } else {
                MintegralListenerBridge hooks = owner;
                CallContext currentSession = session;
                String eventName = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = errorMessage;
                hooks.dispatchToEngine(this, currentSession, eventName, args);
                if (delegate != null) {
                    delegate.onInteractiveShowFail(errorMessage);
                }
            }
            int after = flowParity + 27;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                try {
                    int quotient = 27 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onInteractiveClosed() {
            int counter = flowCounter + 115;
            flowParity = counter % 128;
            if (counter % 2 != 0) {
                owner.dispatchToEngine(this, session,
                        decode("")
                        .intern());
                if ((delegate != null ? 85 : 27) != 85) {
                    int step = flowParity + 17;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            } else {
                owner.dispatchToEngine(this, session,
                        decode("")
                        .intern());
                if ((delegate != null ? 3 : 58) != 3) {
                    int step = flowParity + 17;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            }
            int step = flowCounter + 57;
            flowParity = step % 128;
            if ((step % 2 != 0 ? 43 : 62) != 62) {
                delegate.onInteractiveClosed();
                try {
                    ((InteractiveAdsForwarder) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onInteractiveClosed();
            }
            int after = flowParity + 17;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInteractiveAdClick() {
            int counter = flowParity + 69;
            flowCounter = counter % 128;
            int parity = counter % 2;
            owner.dispatchToEngine(this, session,
                    decode("")
                    .intern());
            if ((delegate != null ? 70 : 30) == 70) {
                delegate.onInteractiveAdClick();
            }
            int after = flowCounter + 69;
            flowParity = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInteractivePlayingComplete(boolean isComplete) {
            MintegralListenerBridge hooks = owner;
            CallContext currentSession = session;
            String eventName = decode("")
                    .intern();
            int one = 1;
            hooks.dispatchToEngine(this, currentSession, eventName, Boolean.valueOf(isComplete));
            if ((delegate != null ? 0 : 1) != 1) {
                int counter = flowParity + 37;
                flowCounter = counter % 128;
                int parity = counter % 2 == 0 ? 0 : one;
                delegate.onInteractivePlayingComplete(isComplete);
                if (parity == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int after = flowCounter + 93;
                flowParity = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final Object getListener() {
            int counter = flowParity + 77;
            flowCounter = counter % 128;
            InteractiveAdsListener listener;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((InteractiveAdsForwarder) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        // Decodes an encoded string whose first character is the key
        private static String decode(String encoded) {
            Object source = encoded;
            int counter = flowParity + 35;
            flowCounter = counter % 128;
            int parity = counter % 2;
            int index = 1;
            convert: {
                if (parity == 0) {
                    int marker;
                    try {
                        ((InteractiveAdsForwarder) null).superHashCode();
                        marker = encoded != null ? 20 : 19;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (marker != 20) {
                        break convert;
                    }
                } else if ((encoded != null ? 0 : 1) == 1) {
                    break convert;
                }
                source = encoded.toCharArray();
                int step = flowCounter + 39;
                flowParity = step % 128;
                int stepParity = step % 2;
            }
            char[] chars = (char[]) source;
            char key = chars[0];
            char[] decoded = new char[chars.length - 1];
            int step = flowParity + 117;
            flowCounter = step % 128;
            int stepParity = step % 2;
            for (; (index < chars.length ? 9 : 67) == 9; index++) {
                decoded[index - 1] = (char) (int) (chars[index] ^ index * key ^ decodeKey);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class NativeListenerWrapper implements NativeListener.NativeTrackingListener, AdEventSink {
        private static int flowCounter;
        private static int flowState = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private MintegralListenerBridge owner;
        private NativeListener.NativeTrackingListener listener;
        private CallContext context;

        NativeListenerWrapper(NativeListener.NativeTrackingListener listener, CallContext context) {
            this.owner = MintegralListenerBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            owner.dispatchToEngine(this, context, decode((byte) 1,
                    54, "").intern());
            if (listener != null) {
                int step = flowCounter + 3;
                flowState = step % 128;
                boolean trap = step % 2 == 0;
                boolean intercept = listener.onInterceptDefaultLoadingDialog();
                if (trap) {
                    // deliberately throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                int next = flowCounter + 97;
                flowState = next % 128;
                if (next % 2 == 0) {
                    ((NativeListenerWrapper) null).baseHashCode();
                }
                return intercept;
            }
            return false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int step = flowState + 13;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                String event = decode((byte) 100,
                        113, "").intern();
                Object[] args = new Object[1];
                args[1] = campaign;
                owner.dispatchToEngine(this, context, event, args);
            } else {
                owner.dispatchToEngine(this, context, decode((byte) 91,
                        36, "").intern(), campaign);
            }
            if (listener == null) {
                return;
            }
            int next = flowCounter + 79;
            flowState = next % 128;
            listener.onShowLoading(campaign);
            if (next % 2 == 0) {
                ((NativeListenerWrapper) null).baseHashCode();
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = flowState + 71;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                owner.dispatchToEngine(this, context, decode((byte) 72,
                        38, "").intern(), campaign);
            } else {
                owner.dispatchToEngine(this, context, decode((byte) 77,
                        39, "").intern(), campaign);
            }
            if (listener != null) { listener.onDismissLoading(campaign); }
            int next = flowCounter + 85;
            flowState = next % 128;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = flowState + 105;
            flowCounter = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 57,
                    41, "").intern(), campaign, url);
            if (listener != null) { listener.onStartRedirection(campaign, url); }
            int next = flowState + 17;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                // deliberately throws an ArithmeticException
                int trap = 93 / 0;
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = flowCounter + 25;
            flowState = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 74,
                    42, "").intern(), campaign, url);
            if (listener != null) {
                int next = flowState + 63;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                listener.onFinishRedirection(campaign, url);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
                int last = flowCounter + 81;
                flowState = last % 128;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            owner.dispatchToEngine(this, context, decode((byte) 15,
                    42, "").intern(), campaign, url);
            if (listener != null) {
                int step = flowCounter + 93;
                flowState = step % 128;
                listener.onRedirectionFailed(campaign, url);
                int next = flowCounter + 15;
                flowState = next % 128;
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = flowState + 103;
            flowCounter = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 83,
                    38, "").intern(), campaign);
            if (listener != null) {
                int next = flowCounter + 67;
                flowState = next % 128;
                listener.onDownloadStart(campaign);
                int last = flowState + 9;
                flowCounter = last % 128;
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = flowCounter + 121;
            flowState = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 81,
                    39, "").intern(), campaign);
            if (listener != null) {
                int next = flowState + 61;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                listener.onDownloadFinish(campaign);
                if (trap) {
                    ((NativeListenerWrapper) null).baseHashCode();
                }
            }
            int last = flowCounter + 85;
            flowState = last % 128;
        }

        @Override
        public void onDownloadProgress(int progress) {
            owner.dispatchToEngine(this, context, decode((byte) 0,
                    41, "").intern(), Integer.valueOf(progress));
            if (listener != null) {
                int step = flowCounter + 125;
                flowState = step % 128;
                listener.onDownloadProgress(progress);
                if (step % 2 == 0) {
                    int trap = 36 / 0;
                }
            }
            int next = flowState + 89;
            flowCounter = next % 128;
        }

        @Override
        public final Object getListener() {
            int step = flowState + 89;
            flowCounter = step % 128;
            NativeListener.NativeTrackingListener current = listener;
            int next = flowState + 101;
            flowCounter = next % 128;
            return current;
        }

        // Decodes a pair-wise enciphered string through the cipher table.
        private static String decode(byte offset, int length, String encoded) {
            int step = flowState + 107;
            flowCounter = step % 128;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                int next = flowState + 63;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    length += 31;
                    output[length] = (char) (input[length] >> offset);
                } else {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if (first == second) {
                        output[pos] = (char) (first - offset);
                        output[nextPos] = (char) (second - offset);
                    } else {
                        int firstRow = CipherGrid.rowOf(first, key);
                        int firstColumn = CipherGrid.columnOf(first, key);
                        int secondRow = CipherGrid.rowOf(second, key);
                        int secondColumn = CipherGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int counter = flowState + 111;
                            flowCounter = counter % 128;
                            int firstShifted = CipherGrid.shift(firstRow, key);
                            int secondShifted = CipherGrid.shift(secondRow, key);
                            int firstCell = CipherGrid.cellIndex(firstShifted, firstColumn, key);
                            int secondCell = CipherGrid.cellIndex(secondShifted, secondColumn, key);
                            output[pos] = table[firstCell];
                            output[nextPos] = table[secondCell];
                        } else if (firstRow == secondRow) {
                            int firstShifted = CipherGrid.shift(firstColumn, key);
                            int secondShifted = CipherGrid.shift(secondColumn, key);
                            int firstCell = CipherGrid.cellIndex(firstRow, firstShifted, key);
                            int secondCell = CipherGrid.cellIndex(secondRow, secondShifted, key);
                            output[pos] = table[firstCell];
                            output[nextPos] = table[secondCell];
                            int counter = flowState + 45;
                            flowCounter = counter % 128;
                        } else {
                            int firstCell = CipherGrid.cellIndex(firstRow, secondColumn, key);
                            int secondCell = CipherGrid.cellIndex(secondRow, firstColumn, key);
                            output[pos] = table[firstCell];
                            output[nextPos] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoBridge implements RewardVideoListener, AdEventSink {
        private static int rewardFlowIndex;
        private static int rewardFlowToggle = 1;
        private static char[] rewardCharTable;
        private static long rewardCharKey;
        private MintegralListenerBridge owner = MintegralListenerBridge.this;

        /** The listener that callbacks are forwarded to; may be null. */
        private RewardVideoListener listener;

        private CallContext context;

        static {
            char[] chars = new char[547];
            ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
            rewardCharTable = chars;
            rewardCharKey = -7474846577384417791L;
        }

        RewardVideoBridge(RewardVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            int step = rewardFlowIndex + 71;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            RewardVideoListener wrapped = listener;
            int next = rewardFlowToggle + 123;
            rewardFlowIndex = next % 128;
            if ((next % 2 != 0 ? 83 : 71) != 83) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
            owner.dispatchToEngine(this, context, decode(235, '\ubd8e', 29).intern(), Boolean.valueOf(isCompleteView), rewardName, Float.valueOf(rewardAmount));
            if ((listener == null ? 1 : 0) == 0) {
                int step = rewardFlowIndex + 107;
                rewardFlowToggle = step % 128;
                int parity = step % 2;
                listener.onAdClose(isCompleteView, rewardName, rewardAmount);
                int next = rewardFlowToggle + 119;
                rewardFlowIndex = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onAdShow() {
            int step = rewardFlowToggle + 37;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
            owner.dispatchToEngine(this, context, decode(207, '\0', 28).intern());
            if ((listener != null ? 16 : 94) == 16) {
                listener.onAdShow();
                int next = rewardFlowToggle + 65;
                rewardFlowIndex = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            int step = rewardFlowToggle + 49;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
            int absent = 0;
            if (parity != 0) {
                MintegralListenerBridge bridge = owner;
                CallContext callContext = context;
                String event = decode(24603, '\0', 111).intern();
                Object[] args = new Object[1];
                args[1] = unitId;
                bridge.dispatchToEngine(this, callContext, event, args);
                if ((listener != null ? 1 : absent) != 1) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, context, decode(466, '\0', 33).intern(), unitId);
                if ((listener != null ? 75 : 20) == 20) {
                    return;
                }
            }
            listener.onEndcardShow(unitId);
            int next = rewardFlowIndex + 23;
            rewardFlowToggle = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = rewardFlowToggle + 109;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
            int absent = 0;
            if (parity != 0) {
                MintegralListenerBridge bridge = owner;
                CallContext callContext = context;
                String event = decode(3244, '\ubbad', 14).intern();
                Object[] args = new Object[5];
                args[0] = placementId;
                args[1] = unitId;
                bridge.dispatchToEngine(this, callContext, event, args);
                if ((listener != null ? 55 : 78) != 55) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, context, decode(499, '\ubbad', 48).intern(), placementId, unitId);
                if ((listener != null ? 42 : 32) == 32) {
                    return;
                }
            }
            int next = rewardFlowToggle + 15;
            rewardFlowIndex = next % 128;
            if ((next % 2 != 0 ? 1 : absent) != 1) {
                listener.onEndcardShow(placementId, unitId);
            } else {
                listener.onEndcardShow(placementId, unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onLoadSuccess(String unitId) {
            owner.dispatchToEngine(this, context, decode(91, '\0', 33).intern(), unitId);
            if ((listener == null ? 0 : 1) != 0) {
                int step = rewardFlowIndex + 19;
                rewardFlowToggle = step % 128;
                if ((step % 2 == 0 ? 76 : 82) != 82) {
                    listener.onLoadSuccess(unitId);
                    try {
                        int trap = 51 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoadSuccess(unitId);
                }
            }
            int step = rewardFlowIndex + 23;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            owner.dispatchToEngine(this, context, decode(124, '\0', 48).intern(), placementId, unitId);
            if ((listener != null ? 70 : 34) == 70) {
                int step = rewardFlowToggle + 53;
                rewardFlowIndex = step % 128;
                int parity = step % 2;
                listener.onLoadSuccess(placementId, unitId);
                int next = rewardFlowIndex + 51;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            int step = rewardFlowIndex + 5;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            owner.dispatchToEngine(this, context, decode(264, '\0', 30).intern(), errorMessage);
            if ((listener != null ? 84 : 95) == 84) {
                int next = rewardFlowIndex + 3;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
                listener.onShowFail(errorMessage);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int step = rewardFlowIndex + 3;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            int absent = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                owner.dispatchToEngine(this, context, decode(7711, '\u50c0', 49).intern(), unitId);
                if ((listener != null ? 1 : absent) == 1) {
                    listener.onVideoAdClicked(unitId);
                }
            } else {
                owner.dispatchToEngine(this, context, decode(294, '\u50c0', 36).intern(), unitId);
                if (listener != null) {
                    listener.onVideoAdClicked(unitId);
                }
            }
            int next = rewardFlowToggle + 95;
            rewardFlowIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            MintegralListenerBridge bridge = owner;
            CallContext callContext = context;
            int absent = 0;
            bridge.dispatchToEngine(this, callContext, decode(330, '\0', 51).intern(), placementId, unitId);
            if ((listener != null ? 12 : 45) == 12) {
                int step = rewardFlowIndex + 93;
                rewardFlowToggle = step % 128;
                int trapFlag = step % 2 == 0 ? 1 : absent;
                listener.onVideoAdClicked(placementId, unitId);
                if (trapFlag == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = rewardFlowIndex + 35;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
            }
            int step = rewardFlowToggle + 123;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onVideoComplete(String unitId) {
            owner.dispatchToEngine(this, context, decode(381, '\0', 35).intern(), unitId);
            if ((listener != null ? 1 : 0) == 1) {
                int step = rewardFlowIndex + 109;
                rewardFlowToggle = step % 128;
                int parity = step % 2;
                listener.onVideoComplete(unitId);
            }
            int step = rewardFlowIndex + 9;
            rewardFlowToggle = step % 128;
            if ((step % 2 == 0 ? 21 : 11) != 21) {
                return;
            }
            try {
                ((RewardVideoBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            int step = rewardFlowIndex + 71;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            owner.dispatchToEngine(this, context, decode(416, '\u922f', 50).intern(), placementId, unitId);
            if ((listener != null ? 26 : 66) == 26) {
                int next = rewardFlowToggle + 99;
                rewardFlowIndex = next % 128;
                int nextParity = next % 2;
                listener.onVideoComplete(placementId, unitId);
            }
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            MintegralListenerBridge bridge = owner;
            CallContext callContext = context;
            String event = decode(172, '\u6994', 35).intern();
            int one = 1;
            bridge.dispatchToEngine(this, callContext, event, errorMessage);
            if ((listener != null ? 1 : 0) != 0) {
                int step = rewardFlowIndex + 45;
                rewardFlowToggle = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    listener.onVideoLoadFail(errorMessage);
                } else {
                    listener.onVideoLoadFail(errorMessage);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = rewardFlowToggle + 25;
            rewardFlowIndex = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int step = rewardFlowIndex + 89;
            rewardFlowToggle = step % 128;
            forward: {
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    MintegralListenerBridge bridge = owner;
                    CallContext callContext = context;
                    String event = decode(0, '\0', 4).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    bridge.dispatchToEngine(this, callContext, event, args);
                    if ((listener != null ? 0 : 10) != 0) {
                        break forward;
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(0, '\0', 38).intern(), unitId);
                    if (listener == null) {
                        break forward;
                    }
                }
                int next = rewardFlowIndex + 5;
                rewardFlowToggle = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    listener.onVideoLoadSuccess(unitId);
                    try {
                        int trap = 87 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoLoadSuccess(unitId);
                }
            }
            int next = rewardFlowToggle + 115;
            rewardFlowIndex = next % 128;
            if (next % 2 != 0) {
                try {
                    int trap = 10 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            owner.dispatchToEngine(this, context, decode(38, '\ud770', 53).intern(), placementId, unitId);
            if ((listener != null ? 78 : 12) != 12) {
                int step = rewardFlowToggle + 57;
                rewardFlowIndex = step % 128;
                int parity = step % 2;
                listener.onVideoLoadSuccess(placementId, unitId);
            }
            int step = rewardFlowIndex + 73;
            rewardFlowToggle = step % 128;
            if ((step % 2 == 0 ? 56 : 52) != 52) {
                try {
                    ((RewardVideoBridge) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /** Decodes {@code count} characters from the encoded table, starting at {@code start}. */
        private static String decode(int start, char mask, int count) {
            char[] chars = new char[count];
            int index = 0;
            while ((index < count ? 0 : 1) == 0) {
                int step = rewardFlowIndex + 19;
                rewardFlowToggle = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (rewardCharTable[start + index] ^ index * rewardCharKey ^ mask);
                index++;
                int next = rewardFlowIndex + 97;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int branchCounter;
    private static int branchToggle = 1;

    class InterstitialListener2 implements InterstitialListener, AdEventSink {
        private static char key2 = '\u039d';
        private static char key3 = '\uf19c';
        private static char key1 = '\u1e7c';
        private static char key0 = '\uf18d';
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private InterstitialListener delegate;
        private CallContext placement;

        InterstitialListener2(InterstitialListener delegate, CallContext placement) {
            this.delegate = delegate;
            this.placement = placement;
        }

        @Override
        public void onInterstitialLoadSuccess() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialLoadSuccess(); }
        }

        @Override
        public void onInterstitialLoadFail(String s) {
			owner.dispatchToEngine(this, placement, decode("").intern(), s);
			if (delegate != null) { delegate.onInterstitialLoadFail(s); }
        }

        @Override
        public void onInterstitialShowSuccess() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialShowSuccess(); }
        }

        @Override
        public void onInterstitialShowFail(String s) {
			owner.dispatchToEngine(this, placement, decode("").intern(), s);
			if (delegate != null) { delegate.onInterstitialShowFail(s); }
        }

        @Override
        public void onInterstitialClosed() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialClosed(); }
        }

        @Override
        public void onInterstitialAdClick() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialAdClick(); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes an encoded literal two chars at a time; the first decoded char holds the length.
        private static String decode(String s) {
            char[] encoded = s.toCharArray();
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            for (int i = 0; i < encoded.length; i += 2) {
                pair[0] = encoded[i];
                pair[1] = encoded[i + 1];
                CharPairCipher.decrypt(pair, key0, key1, key2, key3);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    /**
     * Wraps a Mintegral {@link InterVideoOutListener}: each callback is reported through the
     * owning network and then passed on to the wrapped listener, if there is one.
     */
    class InterVideoListenerAdapter implements com.mintegral.msdk.videocommon.listener.InterVideoOutListener, AdEventSink {
        private static int branchToggle = 1;
        private static int branchCounter;
        private static char[] stringTable;
        private static long stringKey;
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private InterVideoOutListener delegate;
        private CallContext placement;

        // Loads the encoded string table.
        static {
            char[] cs = new char[654];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(cs, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            charTable = cs;
            decodeKey5 = 1969175515183567715L;
        }

        InterVideoListenerAdapter(InterVideoOutListener delegate, CallContext placement) {
            this.delegate = delegate;
            this.placement = placement;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int counter = callDepth + 89;
            callSeed = counter % 128;
            int branch = counter % 2 == 0 ? 40 : 38;
            if (branch != 40) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(0, '\u0000', 35).intern(), unitId);
                if (this.delegate == null) return;
            } else {
                String event = decodeString(1, '\u0000', 115).intern();
                Object[] args = new Object[0];
                // index 1 is out of range for an empty array
                args[1] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate == null) return;
            }
            int next = callDepth + 17;
            callSeed = next % 128;
            this.delegate.onLoadSuccess(unitId);
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int counter = callDepth + 109;
            callSeed = counter % 128;
            if (counter % 2 == 0) {
                String event = decodeString(19, '\u0000', 17).intern();
                Object[] args = new Object[5];
                args[0] = placementId;
                args[0] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate == null) return;
            } else {
                this.owner.dispatchToEngine(this, this.placement, decodeString(35, '\u0000', 48).intern(),
                        placementId, unitId);
                if (this.delegate == null) return;
            }
            int next = callDepth + 3;
            callSeed = next % 128;
            this.delegate.onLoadSuccess(placementId, unitId);
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int counter = callSeed + 123;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(83, '\ub735', 40).intern(), unitId);
            if (this.delegate != null) {
                int next = callSeed + 65;
                callDepth = next % 128;
                this.delegate.onVideoLoadSuccess(unitId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int counter = callDepth + 103;
            callSeed = counter % 128;
            if (counter % 2 != 0) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(123, '\ud312', 53).intern(),
                        placementId, unitId);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(placementId, unitId);
                }
            } else {
                String event = decodeString(17, '\ud312', 70).intern();
                Object[] args = new Object[5];
                args[0] = placementId;
                args[0] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(placementId, unitId);
                }
            }
            int next = callSeed + 53;
            callDepth = next % 128;
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            int counter = callDepth + 31;
            callSeed = counter % 128;
            if (counter % 2 == 0) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(31285, '\ud240', 24).intern(),
                        errorMessage);
                if (this.delegate == null) return;
            } else {
                this.owner.dispatchToEngine(this, this.placement, decodeString(176, '\ud240', 37).intern(),
                        errorMessage);
                if (this.delegate == null) return;
            }
            this.delegate.onVideoLoadFail(errorMessage);
            int next = callDepth + 93;
            callSeed = next % 128;
        }

        @Override
        public void onAdShow() {
            int counter = callSeed + 125;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(213, '\u7532', 30).intern());
            if (this.delegate != null) {
                int next = callDepth + 83;
                callSeed = next % 128;
                boolean trap = next % 2 == 0;
                this.delegate.onAdShow();
                if (trap) {
                    // throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                int last = callSeed + 121;
                callDepth = last % 128;
            }
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int counter = callDepth + 103;
            callSeed = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(243, '\ua50d', 31).intern(), completed,
                    rewardName, rewardAmount);
            if (this.delegate != null) {
                this.delegate.onAdClose(completed, rewardName, rewardAmount);
                int next = callSeed + 17;
                callDepth = next % 128;
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(274, '\u0000', 32).intern(), errorMessage);
            if (this.delegate != null) {
                int counter = callDepth + 117;
                callSeed = counter % 128;
                this.delegate.onShowFail(errorMessage);
                int next = callSeed + 49;
                callDepth = next % 128;
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int counter = callDepth + 27;
            callSeed = counter % 128;
            if (counter % 2 != 0) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(306, '\u0000', 38).intern(), unitId);
                if (this.delegate != null) {
                    this.delegate.onVideoAdClicked(unitId);
                }
            } else {
                String event = decodeString(1087, '\u0000', 86).intern();
                Object[] args = new Object[0];
                // index 1 is out of range for an empty array
                args[1] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate != null) {
                    this.delegate.onVideoAdClicked(unitId);
                }
            }
            int next = callSeed + 21;
            callDepth = next % 128;
            if (next % 2 != 0) {
                // throws a NullPointerException
                ((InterVideoListenerAdapter) null).superHashCode();
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String unitId) {
            int counter = callSeed + 81;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(344, '\u0000', 46).intern(), flag,
                    unitId);
            if (this.delegate != null) {
                this.delegate.onVideoAdClicked(flag, unitId);
            }
            int next = callDepth + 89;
            callSeed = next % 128;
        }

        @Override
        public void onVideoAdClicked(boolean flag, String placementId, String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(390, '\u1620', 51).intern(), flag,
                    placementId, unitId);
            if (this.delegate != null) {
                int counter = callDepth + 37;
                callSeed = counter % 128;
                this.delegate.onVideoAdClicked(flag, placementId, unitId);
                int next = callSeed + 29;
                callDepth = next % 128;
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(441, '\uec12', 37).intern(), unitId);
            if (this.delegate != null) {
                int counter = callDepth + 67;
                callSeed = counter % 128;
                boolean trap = counter % 2 == 0;
                this.delegate.onVideoComplete(unitId);
                if (trap) {
                    // throws an ArithmeticException
                    int quotient = 2 / 0;
                }
                int next = callSeed + 51;
                callDepth = next % 128;
            }
            int last = callDepth + 45;
            callSeed = last % 128;
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(478, '\u0000', 50).intern(), placementId,
                    unitId);
            if (this.delegate != null) {
                int counter = callSeed + 113;
                callDepth = counter % 128;
                this.delegate.onVideoComplete(placementId, unitId);
            }
            int next = callSeed + 113;
            callDepth = next % 128;
            if (next % 2 != 0) {
                // throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardStatus) {
            int counter = callSeed + 47;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(528, '\uf5c0', 43).intern(),
                    completed, rewardStatus);
            if (this.delegate != null) {
                int next = callDepth + 119;
                callSeed = next % 128;
                boolean trap = next % 2 == 0;
                this.delegate.onAdCloseWithIVReward(completed, rewardStatus);
                if (trap) {
                    // throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
            int last = callDepth + 73;
            callSeed = last % 128;
            if (last % 2 == 0) {
                // throws a NullPointerException
                ((InterVideoListenerAdapter) null).superHashCode();
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(571, '\ucb33', 35).intern(), unitId);
            if (this.delegate != null) {
                int counter = callDepth + 67;
                callSeed = counter % 128;
                if (counter % 2 != 0) {
                    this.delegate.onEndcardShow(unitId);
                } else {
                    this.delegate.onEndcardShow(unitId);
                    // throws a NullPointerException
                    ((InterVideoListenerAdapter) null).superHashCode();
                }
            }
            int next = callSeed + 19;
            callDepth = next % 128;
            if (next % 2 != 0) {
                // throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int counter = callDepth + 77;
            callSeed = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(606, '\uf76d', 48).intern(), placementId,
                    unitId);
            if (this.delegate != null) {
                this.delegate.onEndcardShow(placementId, unitId);
                int next = callSeed + 73;
                callDepth = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int counter = callSeed + 89;
            callDepth = counter % 128;
            InterVideoOutListener listener;
            if (counter % 2 == 0) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                // throws a NullPointerException
                ((InterVideoListenerAdapter) null).superHashCode();
            }
            return listener;
        }

        /** Decodes {@code length} chars of the char table starting at {@code offset}. */
        private static String decodeString(int offset, char key, int length) {
            int counter = callSeed + 83;
            callDepth = counter % 128;
            char[] charArray;
            int startValue;
            if (counter % 2 != 0) {
                charArray = new char[length];
                startValue = 1;
            } else {
                charArray = new char[length];
                startValue = 0;
            }
            while (startValue < length) {
                charArray[startValue] = (char) (charTable[offset + startValue] ^
                        startValue * decodeKey5 ^
                        key);
                startValue++;
                int step = callSeed + 7;
                callDepth = step % 128;
            }
            String result = new String(charArray);
            int step = callDepth + 39;
            callSeed = step % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        // Counters advanced on every call; their parity selects the branch taken.
        private static int callSeed = 0x0001;
        private static int callDepth;
        private static char[] charTable;
        private static long decodeKey5;

    }


    private static char[] m_charTable;

    private int superHashCode() {
        return super.hashCode();
    }

}
