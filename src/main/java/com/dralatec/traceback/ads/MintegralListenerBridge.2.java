package com.dralatec.traceback.ads;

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
import com.mintegral.msdk.out.MTGConfiguration;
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

/**
 * Maps a fixed set of names onto the classes this bridge can hand back, covering both SDK classes
 * and the listener types declared beside it. The lookup keeps static counter state, so some
 * results depend on earlier calls.
 */
public final class MintegralListenerBridge extends NativeFunctionBridge {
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
    private static char[] encodedChars;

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
}
