/*
 * Connects the MoPub ad library to the handler layer of NativeFunctionBridge. findClassInternal
 * turns string keys into MoPub classes or into this file's listener types, and createHandlerMap
 * returns named handlers that a caller invokes with a list of arguments. Most handlers read one
 * value from a MoPub object such as an AdResponse, VastVideoConfig or NativeAd; the others wrap an
 * app listener or a view map in an inner class bound to a CallContext, or install such a wrapper
 * on the ad object. The inner classes hand each callback to the outer bridge's dispatchToEngine,
 * with an event name and the callback's arguments, before they call the wrapped listener or, for
 * the map, store the entry. Every key, class key and event name is built at run time by a decode
 * routine in the same class, and static branchSeed and branchState counters are rewritten on most
 * calls.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Supplies the three hooks NativeFunctionBridge leaves to subclasses: computeName,
 * findClassInternal and createHandlerMap. The class has no instance fields of its own, so its
 * per-instance state lives in the base class, and the inner wrappers reach this object through
 * MoPubAdBridge.this.
 */
public final class MoPubAdBridge extends NativeFunctionBridge {
    // Branch counters; their parity selects between the code paths below.
    private static int branchSeed;
    /**
     * Starts at 1. A method that adds an odd constant to branchState sees an even step on its
     * first call, for example 1 + 85 = 86, while one that adds the same constant to branchSeed (0)
     * sees an odd step.
     */
    private static int branchState = 1;
    // Packed character table and key used by decodeString.
    private static char[] encodedChars;
    /**
     * decodeString multiplies this key by the char index. The product is then cut to a char, so
     * only its low 16 bits affect the output.
     */
    private static long decodeKey;

    static {
        // Runs once, when the class is first initialized, so the table and key exist before any
        // static method reads them.
        try {
            // 2071 is the end of the furthest slice any call reads: offset 2044 plus length 27.
            // Every decodeString call in the outer class therefore stays inside the array.
            char[] chars = new char[2071];
            // asCharBuffer reads the bytes in ByteBuffer's default big-endian order, two bytes per
            // char, so 4142 bytes are needed. With fewer, get throws BufferUnderflowException,
            // which the catch below rethrows.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 2071);
            encodedChars = chars;
            // Set in the same initializer as the table, so both are ready before decodeString can
            // run.
            decodeKey = -6371418458219721118L;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only tells the compiler the block ends
            // here. The JVM wraps a non-Error exception thrown from a static initializer in
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the prefix and the agent to NativeFunctionBridge unchanged. getAgent, used by
     * readSdkVersion, reads from there.
     */
    public MoPubAdBridge(String prefix, IAgent agent) {
        super(prefix, agent);
    }

    /**
     * Returns the library version text up to the first match of a two-char separator, which is the
     * slice at offset 0, or null when readSdkVersion finds no version.
     */
    @Override
    public final String computeName() {
        // With branchSeed at 0, step is 111, which is odd, so the first branch runs and
        // branchState becomes 111.
        int step = branchSeed + 111;
        branchState = step % 128;
        String version;
        if (step % 2 != 0) {
            version = readSdkVersion();
            if (version != null) {
                // String.split treats the separator as a regular expression. Element 0 is the text
                // before the first match, or the whole version when nothing matches. An empty
                // version gives an array holding one empty string, so the result is "" rather than
                // null.
                return version.split(decodeString(0, '\ub571', 2).intern())[0];
            }
        } else {
            version = readSdkVersion();
            int fault = 9 / 0;
            if (version != null) {
                return version.split(decodeString(0, '\ub571', 2).intern())[0];
            }
        }
        // Reached only when the version is null, so both returns below give null.
        int exitStep = branchSeed + 63;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int fault = 51 / 0;
            return null;
        }
        return null;
    }

    /**
     * Looks up a static String field of MoPub by name and reads it by reflection. The name is the
     * 11-char slice at offset 2, which starts right where the two-char separator slice ends.
     */
    private String readSdkVersion() {
        int step = branchSeed + 101;
        branchState = step % 128;
        int parity = step % 2;
        String version;
        try {
            // getDeclaredField throws NoSuchFieldException when the name is absent. get(null)
            // throws NullPointerException for an instance field and IllegalAccessException for a
            // field it cannot reach, and the cast throws ClassCastException for a non-String
            // value. The catch below handles all four.
            version = (String) MoPub.class.getDeclaredField(decodeString(2, '\0', 11).intern()).get(null);
        } catch (Exception e) {
            try {
                // The fallback asks the agent for the first String-typed field of MoPub, passing
                // 25 and 0 as given, and reads it statically. Only IllegalAccessException is
                // turned into null here; any other exception from this path reaches the caller.
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException n) {
                return null;
            }
        }
        // A field that holds null reaches this point and returns null, which computeName treats
        // the same as no version.
        int exitStep = branchSeed + 31;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return version;
    }

    // Maps a class key to the class it stands for.
    @Override
    final Class findClassInternal(String className) {
        // 18 is a placeholder. Each way out of the labelled block assigns index, either to a
        // matched case value or to -1 below, so 18 never reaches the second switch unchanged.
        int index = 18;
        lookup: {
            // The hash only narrows the key to one candidate, and equals confirms it. A different
            // string with a colliding hash takes the plain break and ends up at -1. A null
            // className throws NullPointerException here.
            switch (className.hashCode()) {
                case -1957496808:
                    // A match uses break lookup, which jumps past index = -1. A failed equals uses
                    // a plain break, which leaves the switch but still runs that assignment.
                    if (className.equals(decodeString(467, '\0', 21).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1859121126:
                    if (className.equals(decodeString(552, '\u3f34', 43).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -1843648026:
                    if (className.equals(decodeString(300, '\0', 33).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1681077417:
                    if (className.equals(decodeString(13, '\0', 8).intern())) {
                        // The counter update in this case touches only the shared counters, so the
                        // index it returns is not affected.
                        int step = branchSeed + 55;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break lookup;
                    }
                    break;
                case -1546580470:
                    if (className.equals(decodeString(241, '\0', 13).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1523939670:
                    if (className.equals(decodeString(129, '\0', 19).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decodeString(1180, '\u6abf', 18).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case -1459653372:
                    if (className.equals(decodeString(21, '\0', 22).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -1346252346:
                    if (className.equals(decodeString(884, '\uaaf8', 26).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    if (className.equals(decodeString(1198, '\0', 24).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -1192098278:
                    if (className.equals(decodeString(939, '\0', 18).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case -1115843213:
                    if (className.equals(decodeString(1082, '\0', 14).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -1083279462:
                    if (className.equals(decodeString(1115, '\0', 22).intern())) {
                        int step = branchState + 45;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        index = 54;
                        break lookup;
                    }
                    break;
                case -860477833:
                    if (className.equals(decodeString(977, '\0', 19).intern())) {
                        int step = branchSeed + 55;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 47;
                        break lookup;
                    }
                    break;
                case -847432435:
                    if (className.equals(decodeString(1137, '\u2e27', 18).intern())) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (className.equals(decodeString(1250, '\u5b33', 18).intern())) {
                        int step = branchState + 115;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        index = 60;
                        break lookup;
                    }
                    break;
                case -775612325:
                    if (className.equals(decodeString(1155, '\uaf10', 25).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case -680569736:
                    if (className.equals(decodeString(488, '\0', 41).intern())) {
                        int step = branchSeed + 67;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 23;
                        break lookup;
                    }
                    break;
                case -625390662:
                    if (className.equals(decodeString(529, '\u9bae', 23).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -600124587:
                    if (className.equals(decodeString(685, '\u7482', 23).intern())) {
                        int step = branchSeed + 125;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 31;
                        break lookup;
                    }
                    break;
                case -599487321:
                    if (className.equals(decodeString(808, '\0', 17).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -520974940:
                    if (className.equals(decodeString(190, '\0', 10).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (className.equals(decodeString(825, '\u7472', 22).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -490747286:
                    if (className.equals(decodeString(254, '\0', 33).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case -378856365:
                    if (className.equals(decodeString(793, '\ucc27', 15).intern())) {
                        int step = branchSeed + 7;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            index = 30;
                            break lookup;
                        }
                        index = 36;
                        break lookup;
                    }
                    break;
                case -333998703:
                    if (className.equals(decodeString(595, '\0', 15).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -127988960:
                    if (className.equals(decodeString(75, '\u3f63', 9).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -125315287:
                    if (className.equals(decodeString(708, '\0', 31).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 263549601:
                    if (className.equals(decodeString(771, '\0', 13).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 268785273:
                    if (className.equals(decodeString(921, '\u741a', 18).intern())) {
                        int step = branchState + 3;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        index = 43;
                        break lookup;
                    }
                    break;
                case 466311110:
                    if (className.equals(decodeString(1029, '\u44fc', 27).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 527300157:
                    if (className.equals(decodeString(43, '\u4fb5', 15).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case 539257967:
                    if (className.equals(decodeString(648, '\uaf1e', 24).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 540740779:
                    if (className.equals(decodeString(957, '\0', 12).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case 683297969:
                    if (className.equals(decodeString(996, '\u68ca', 14).intern())) {
                        int step = branchSeed + 19;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 48;
                        break lookup;
                    }
                    break;
                case 690391429:
                    if (className.equals(decodeString(356, '\u406c', 43).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 708658381:
                    if (className.equals(decodeString(200, '\ueb0a', 12).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 719491988:
                    if (className.equals(decodeString(399, '\u4c92', 24).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 757310401:
                    if (className.equals(decodeString(847, '\u6848', 19).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 920318205:
                    if (className.equals(decodeString(1056, '\u26be', 26).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case 959583554:
                    if (className.equals(decodeString(58, '\ueafd', 17).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1044810434:
                    if (className.equals(decodeString(159, '\u1497', 12).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 1100362096:
                    if (className.equals(decodeString(212, '\0', 29).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 1112966158:
                    if (className.equals(decodeString(910, '\0', 11).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 1128553268:
                    if (className.equals(decodeString(423, '\u0756', 44).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 1207910417:
                    if (className.equals(decodeString(1096, '\0', 19).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 1395486086:
                    if (className.equals(decodeString(287, '\u7433', 13).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1505622627:
                    if (className.equals(decodeString(113, '\u04a7', 16).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 1581691183:
                    if (className.equals(decodeString(784, '\0', 9).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case 1588054472:
                    if (className.equals(decodeString(621, '\u9967', 27).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1694993196:
                    if (className.equals(decodeString(610, '\0', 11).intern())) {
                        int step = branchSeed + 97;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 27;
                        break lookup;
                    }
                    break;
                case 1698534580:
                    if (className.equals(decodeString(672, '\ue197', 13).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 1745091856:
                    if (className.equals(decodeString(1010, '\0', 19).intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 1775957888:
                    if (className.equals(decodeString(84, '\0', 29).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 1924121893:
                    if (className.equals(decodeString(333, '\0', 23).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1937356948:
                    if (className.equals(decodeString(171, '\0', 19).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 2006398329:
                    if (className.equals(decodeString(739, '\0', 32).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 2067697332:
                    if (className.equals(decodeString(1222, '\uaa5b', 28).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case 2077118400:
                    if (className.equals(decodeString(148, '\0', 11).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 2102639346:
                    if (className.equals(decodeString(866, '\0', 18).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 2110329530:
                    if (className.equals(decodeString(969, '\uc60c', 8).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached by a key with an unknown hash (the default case) or by a hash match whose
            // text differs.
            index = -1;
        }
        // Translates the index into a class. Several index pairs (4 and 5, 12 and 13, 14 and 15,
        // 16 and 17, 18 and 19, 20 and 21, 22 and 23, 24 and 25) share a class, so two different
        // keys resolve to the same type. Index 30 is also reached from two hash cases.
        switch (index) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
            case 5:
                return MoPubView.class;
            case 6:
                return MoPubView.BannerAdListener.class;
            case 7:
                return ViewGestureDetector.class;
            case 8:
                return MraidBridge.class;
            case 9:
                return MraidBridge.MraidWebView.class;
            case 10:
                return MraidBridge.MraidBridgeListener.class;
            case 11:
                return AdResponse.class;
            case 12:
            case 13:
                return MoPubBrowser.class;
            case 14:
            case 15:
                return MoPubActivity.class;
            case 16:
            case 17:
                return MraidActivity.class;
            case 18:
            case 19:
                return MoPubFullscreenActivity.class;
            case 20:
            case 21:
                return MraidVideoPlayerActivity.class;
            case 22:
            case 23:
                return RewardedMraidActivity.class;
            case 24:
            case 25:
                return BaseVideoPlayerActivity.class;
            case 26:
                return VastVideoConfig.class;
            case 27:
                return VastTracker.class;
            case 28:
                return VastAbsoluteProgressTracker.class;
            case 29:
                return ResponseBodyInterstitial.class;
            case 30:
                return VastVideoView.class;
            case 31:
                return CustomEventInterstitial.class;
            case 32:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 33:
                return EventForwardingBroadcastReceiver.class;
            case 34:
                return IntentActions.class;
            case 35:
                return Constants.class;
            case 36:
                return MraidController.class;
            case 37:
                return MoPubInterstitial.class;
            case 38:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 39:
                return MoPubRewardedVideos.class;
            case 40:
                return MoPubRewardedVideo.class;
            case 41:
                return MoPubRewardedVideoListener.class;
            case 42:
                return MediaLayout.class;
            case 43:
                return NativeClickHandler.class;
            case 44:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 45:
                return BaseNativeAd.class;
            case 46:
                return NativeAd.class;
            case 47:
                return BaseNativeAd.NativeEventListener.class;
            case 48:
                return ClickInterface.class;
            case 49:
                return ImpressionInterface.class;
            case 50:
                return MoPubStaticNativeAdRenderer.class;
            case 51:
                return MoPubVideoNativeAdRenderer.class;
            case 52:
                return ImpressionData.class;
            case 53:
                return FullscreenAdAdapter.class;
            case 54:
                return FullscreenAdController.class;
            case 55:
                // This index gets its class from a static method call rather than a class literal,
                // so the value returned is whatever that call yields.
                return SoomlaBridge.ﾇ();
            case 56:
                return MoPubRewardedVideoManager.class;
            case 57:
                // Indices 57 to 60 map to the inner wrapper types of this file, so callers can
                // look up BannerProxy, InterstitialProxy, RewardedVideoProxy and
                // NativeListenerProxy by key in the same way as MoPub classes.
                return BannerProxy.class;
            case 58:
                return InterstitialProxy.class;
            case 59:
                return RewardedVideoProxy.class;
            case 60:
                return NativeListenerProxy.class;
            default:
                // -1, and any index with no case, yields null, so callers must check for null
                // before using the class.
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call and makes 34 put calls on it, each pairing a decoded name
     * with an anonymous Handler2. A handler reads its arguments by position from the list; a
     * shorter list throws IndexOutOfBoundsException and an argument of the wrong type throws
     * ClassCastException before any MoPub method runs.
     */
    @Override
    final Map<String, NativeFunctionBridge.Handler2> createHandlerMap() {
        Map<String, NativeFunctionBridge.Handler2> map = new HashMap<>();
        // The wrapping handlers call static helpers, which have no enclosing instance. This
        // captured reference is passed to them so that each new wrapper is bound to this bridge
        // through bridge.new.
        final MoPubAdBridge bridge = this;
        // Each key is a consecutive slice of the table: this one covers 1268 to 1284 (offset 1268,
        // length 17), and the next key starts at 1285. intern returns the canonical instance of
        // the decoded text.
        map.put(decodeString(1268, '\0', 17).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return reportResponseString((AdReport) args.get(0));
            }
        });
        map.put(decodeString(1285, '\u2d97', 24).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return reportDspCreativeId((AdReport) args.get(0));
            }
        });
        // This handler and those that follow it up to the JSON one take one argument and return
        // one value read from it. The returned value is the getter's own result; these helpers
        // make no copy of it.
        map.put(decodeString(1309, '\u17ae', 11).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseAdUnitId((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1320, '\uf1c6', 26).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseDspCreativeId((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1346, '\0', 14).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseNetworkType((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1360, '\0', 9).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseAdType((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1369, '\0', 13).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseStringBody((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1382, '\0', 19).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseClickTrackingUrl((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1401, '\0', 24).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseImpressionTrackingUrl((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1425, '\ucd7c', 25).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseImpressionTrackingUrls((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1450, '\0', 17).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return responseImpressionData((AdResponse) args.get(0));
            }
        });
        map.put(decodeString(1467, '\ub30b', 25).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return webViewWasClicked((BaseHtmlWebView) args.get(0));
            }
        });
        map.put(decodeString(1492, '\u99d7', 20).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return mraidBridgeFlag((MraidBridge) args.get(0));
            }
        });
        map.put(decodeString(1512, '\u1fe8', 15).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return vastIsRewardedVideo((VastVideoConfig) args.get(0));
            }
        });
        map.put(decodeString(1527, '\u2c09', 31).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return vastDspCreativeId((VastVideoConfig) args.get(0));
            }
        });
        map.put(decodeString(1558, '\u31bd', 36).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return vastImpressionTrackers((VastVideoConfig) args.get(0));
            }
        });
        map.put(decodeString(1594, '\0', 34).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return vastAbsoluteTrackers((VastVideoConfig) args.get(0));
            }
        });
        map.put(decodeString(1628, '\0', 34).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return vastCompleteTrackers((VastVideoConfig) args.get(0));
            }
        });
        map.put(decodeString(1662, '\0', 33).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return vastClickThroughUrl((VastVideoConfig) args.get(0));
            }
        });
        map.put(decodeString(1695, '\0', 37).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return vastNetworkMediaFileUrl((VastVideoConfig) args.get(0));
            }
        });
        map.put(decodeString(1732, '\0', 15).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return nativeBaseNativeAd((NativeAd) args.get(0));
            }
        });
        map.put(decodeString(1747, '\0', 17).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return nativeAdUnitId((NativeAd) args.get(0));
            }
        });
        map.put(decodeString(1764, '\0', 26).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return impressionMinTimeViewed((ImpressionInterface) args.get(0));
            }
        });
        map.put(decodeString(1790, '\0', 24).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return nativeAdRenderer((NativeAd) args.get(0));
            }
        });
        map.put(decodeString(1814, '\uc078', 28).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return impressionJson((ImpressionData) args.get(0));
            }
        });
        // Wrap handlers return a new wrapper bound to the call's CallContext, and the matching
        // install handler expects that wrapper at args.get(1) and returns null. The wrap call
        // therefore has to come first, and the install call must receive the object it returned.
        map.put(decodeString(1842, '\ue7fc', 24).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapBannerListener(bridge, (MoPubView.BannerAdListener) args.get(0), context);
            }
        });
        map.put(decodeString(1866, '\u1adf', 19).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                installBannerListener((MoPubView) args.get(0), (BannerProxy) args.get(1));
                return null;
            }
        });
        map.put(decodeString(1885, '\u8999', 30).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapInterstitialListener(bridge, (MoPubInterstitial.InterstitialAdListener) args.get(0), context);
            }
        });
        map.put(decodeString(1915, '\u44f0', 25).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                installInterstitialListener((MoPubInterstitial) args.get(0), (InterstitialProxy) args.get(1));
                return null;
            }
        });
        map.put(decodeString(1940, '\ud8e8', 34).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapRewardedVideoListener(bridge, (MoPubRewardedVideoListener) args.get(0), context);
            }
        });
        // Takes only the wrapper, because the rewarded listener is set through the static
        // MoPubRewardedVideos.setRewardedVideoListener rather than on one ad object. Installing
        // replaces whatever listener was set there before.
        map.put(decodeString(1974, '\0', 24).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                installRewardedVideoListener((RewardedVideoProxy) args.get(0));
                return null;
            }
        });
        map.put(decodeString(1998, '\u1696', 24).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapNativeEventListener(bridge, (BaseNativeAd.NativeEventListener) args.get(0), context);
            }
        });
        map.put(decodeString(2022, '\0', 22).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                installNativeEventListener((BaseNativeAd) args.get(0), (NativeListenerProxy) args.get(1));
                return null;
            }
        });
        // Returns a new ViewEventMap that holds the same entries as the argument. The argument map
        // itself is left unchanged by this handler.
        map.put(decodeString(2044, '\u4c9b', 27).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapViewMap(bridge, (WeakHashMap) args.get(0), context);
            }
        });
        int step = branchState + 57;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            ((MoPubAdBridge) null).superHashCode();
            return map;
        }
        return map;
    }

    /**
     * Returns AdReport.getResponseString unchanged. A null report throws NullPointerException. The
     * counter updates around the call do not change the returned value.
     */
    static String reportResponseString(AdReport report) {
        int step = branchState + 85;
        branchSeed = step % 128;
        int parity = step % 2;
        String responseString = report.getResponseString();
        int exitStep = branchState + 107;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return responseString;
    }

    /**
     * Returns the DSP creative id of the report as the getter gives it; null passes through as
     * null.
     */
    static String reportDspCreativeId(AdReport report) {
        int step = branchState + 71;
        branchSeed = step % 128;
        int parity = step % 2;
        String dspCreativeId = report.getDspCreativeId();
        int exitStep = branchState + 67;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return dspCreativeId;
    }

    /**
     * Returns the ad unit id the response carries; the counter steps before and after have no
     * bearing on it.
     */
    static String responseAdUnitId(AdResponse response) {
        int step = branchSeed + 105;
        branchState = step % 128;
        int parity = step % 2;
        String adUnitId = response.getAdUnitId();
        int exitStep = branchState + 7;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return adUnitId;
    }

    /**
     * Returns AdResponse.getDspCreativeId. The AdReport and VastVideoConfig variants read the same
     * kind of id from the other two source objects.
     */
    static String responseDspCreativeId(AdResponse response) {
        int step = branchState + 85;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        String dspCreativeId = response.getDspCreativeId();
        if (trap) {
            int fault = 89 / 0;
        }
        return dspCreativeId;
    }

    /**
     * Returns the network type string of the response unchanged.
     */
    static String responseNetworkType(AdResponse response) {
        int step = branchState + 125;
        branchSeed = step % 128;
        int parity = step % 2;
        String networkType = response.getNetworkType();
        int exitStep = branchState + 109;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return networkType;
    }

    /**
     * Returns the ad type string of the response as the getter gives it.
     */
    static String responseAdType(AdResponse response) {
        int step = branchSeed + 51;
        branchState = step % 128;
        int parity = step % 2;
        String adType = response.getAdType();
        int exitStep = branchState + 55;
        branchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            int fault = 62 / 0;
            return adType;
        }
        return adType;
    }

    /**
     * Returns the raw string body of the response; nothing here parses or trims it.
     */
    static String responseStringBody(AdResponse response) {
        int step = branchSeed + 17;
        branchState = step % 128;
        int parity = step % 2;
        String stringBody = response.getStringBody();
        int exitStep = branchSeed + 25;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return stringBody;
    }

    /**
     * Returns the single click tracking URL of the response.
     */
    static String responseClickTrackingUrl(AdResponse response) {
        int step = branchSeed + 109;
        branchState = step % 128;
        boolean trap = step % 2 == 0;
        String clickTrackingUrl = response.getClickTrackingUrl();
        if (trap) {
            int fault = ((Object[]) null).length;
        }
        return clickTrackingUrl;
    }

    /**
     * Returns the singular impression tracking URL; responseImpressionTrackingUrls returns the
     * list form.
     */
    static String responseImpressionTrackingUrl(AdResponse response) {
        int step = branchState + 119;
        branchSeed = step % 128;
        int parity = step % 2;
        String impressionTrackingUrl = response.getImpressionTrackingUrl();
        int exitStep = branchState + 111;
        branchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((MoPubAdBridge) null).superHashCode();
            return impressionTrackingUrl;
        }
        return impressionTrackingUrl;
    }

    /**
     * Returns the list as a raw List, so the handler's caller sees untyped elements; this method
     * neither copies nor filters it.
     */
    static List responseImpressionTrackingUrls(AdResponse response) {
        int step = branchState + 39;
        branchSeed = step % 128;
        int parity = step % 2;
        List impressionTrackingUrls = response.getImpressionTrackingUrls();
        int exitStep = branchSeed + 39;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return impressionTrackingUrls;
    }

    /**
     * Returns the ImpressionData object of the response, which the impressionJson handler can turn
     * into JSON in a later call.
     */
    static ImpressionData responseImpressionData(AdResponse response) {
        int step = branchSeed + 63;
        branchState = step % 128;
        int parity = step % 2;
        ImpressionData impressionData = response.getImpressionData();
        int exitStep = branchSeed + 25;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            return impressionData;
        }
        ((MoPubAdBridge) null).superHashCode();
        return impressionData;
    }

    /**
     * The boolean is boxed to Boolean when the handler returns it as Object.
     */
    static boolean webViewWasClicked(BaseHtmlWebView view) {
        int step = branchState + 7;
        branchSeed = step % 128;
        int parity = step % 2;
        boolean wasClicked = view.wasClicked();
        int exitStep = branchState + 37;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return wasClicked;
    }

    /**
     * Returns the boolean the helper gives for this bridge unchanged; it is boxed to Boolean when
     * it leaves the handler.
     */
    static boolean mraidBridgeFlag(MraidBridge bridge) {
        int step = branchSeed + 85;
        branchState = step % 128;
        boolean trap = step % 2 == 0;
        boolean flag = com.mopub.mraid.SoomlaBridge.ﻐ(bridge);
        if (trap) {
            int fault = 43 / 0;
        }
        int exitStep = branchState + 117;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return flag;
    }

    /**
     * Returns whether the VAST config is marked as rewarded video, as the config reports it.
     */
    static boolean vastIsRewardedVideo(VastVideoConfig config) {
        int step = branchSeed + 115;
        branchState = step % 128;
        boolean trap = step % 2 == 0;
        boolean rewardedVideo = config.isRewardedVideo();
        if (trap) {
            int fault = 62 / 0;
        }
        return rewardedVideo;
    }

    /**
     * Returns the DSP creative id carried by the VAST config.
     */
    static String vastDspCreativeId(VastVideoConfig config) {
        int step = branchSeed + 23;
        branchState = step % 128;
        int parity = step % 2;
        String dspCreativeId = config.getDspCreativeId();
        int exitStep = branchState + 25;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return dspCreativeId;
    }

    /**
     * Returns the impression tracker list of the config as a raw List.
     */
    static List vastImpressionTrackers(VastVideoConfig config) {
        int step = branchState + 91;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        List impressionTrackers = config.getImpressionTrackers();
        if (trap) {
            ((MoPubAdBridge) null).superHashCode();
        }
        int exitStep = branchState + 47;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return impressionTrackers;
    }

    /**
     * getAbsoluteTrackers is declared to return ArrayList, and the value is returned unchanged as
     * a List.
     */
    static List vastAbsoluteTrackers(VastVideoConfig config) {
        int step = branchState + 61;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        ArrayList absoluteTrackers = config.getAbsoluteTrackers();
        if (trap) {
            int fault = 33 / 0;
        }
        return absoluteTrackers;
    }

    /**
     * Returns the list of trackers for video completion from the config.
     */
    static List vastCompleteTrackers(VastVideoConfig config) {
        int step = branchSeed + 107;
        branchState = step % 128;
        int parity = step % 2;
        List completeTrackers = config.getCompleteTrackers();
        int exitStep = branchSeed + 3;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int fault = ((Object[]) null).length;
            return completeTrackers;
        }
        return completeTrackers;
    }

    /**
     * Returns the click-through URL of the VAST config as the getter gives it.
     */
    static String vastClickThroughUrl(VastVideoConfig config) {
        int step = branchState + 5;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        String clickThroughUrl = config.getClickThroughUrl();
        if (trap) {
            ((MoPubAdBridge) null).superHashCode();
        }
        int exitStep = branchSeed + 93;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((MoPubAdBridge) null).superHashCode();
            return clickThroughUrl;
        }
        return clickThroughUrl;
    }

    /**
     * Returns the URL of the network media file of the VAST config.
     */
    static String vastNetworkMediaFileUrl(VastVideoConfig config) {
        int step = branchState + 5;
        branchSeed = step % 128;
        int parity = step % 2;
        String networkMediaFileUrl = config.getNetworkMediaFileUrl();
        int exitStep = branchSeed + 83;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int fault = 7 / 0;
            return networkMediaFileUrl;
        }
        return networkMediaFileUrl;
    }

    /**
     * Returns the BaseNativeAd inside the NativeAd. Its result can be passed to the
     * installNativeEventListener handler.
     */
    static BaseNativeAd nativeBaseNativeAd(NativeAd ad) {
        int step = branchState + 103;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        BaseNativeAd baseNativeAd = ad.getBaseNativeAd();
        if (trap) {
            ((MoPubAdBridge) null).superHashCode();
        }
        return baseNativeAd;
    }

    /**
     * Returns the ad unit id of the native ad.
     */
    static String nativeAdUnitId(NativeAd ad) {
        int step = branchSeed + 111;
        branchState = step % 128;
        int parity = step % 2;
        String adUnitId = ad.getAdUnitId();
        int exitStep = branchState + 21;
        branchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((MoPubAdBridge) null).superHashCode();
            return adUnitId;
        }
        return adUnitId;
    }

    /**
     * The int result is boxed to Integer when the handler returns it as Object.
     */
    static int impressionMinTimeViewed(ImpressionInterface impression) {
        int step = branchSeed + 45;
        branchState = step % 128;
        boolean trap = step % 2 == 0;
        int impressionMinTimeViewed = impression.getImpressionMinTimeViewed();
        if (trap) {
            ((MoPubAdBridge) null).superHashCode();
        }
        return impressionMinTimeViewed;
    }

    /**
     * Returns the renderer the native ad holds, typed as MoPubAdRenderer.
     */
    static MoPubAdRenderer nativeAdRenderer(NativeAd ad) {
        int step = branchState + 95;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        MoPubAdRenderer moPubAdRenderer = ad.getMoPubAdRenderer();
        if (trap) {
            int fault = ((Object[]) null).length;
        }
        int exitStep = branchState + 67;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return moPubAdRenderer;
    }

    /**
     * Returns the JSONObject form of the impression data as the getter gives it.
     */
    static JSONObject impressionJson(ImpressionData data) {
        int step = branchSeed + 17;
        branchState = step % 128;
        int parity = step % 2;
        JSONObject jsonRepresentation = data.getJsonRepresentation();
        int exitStep = branchSeed + 7;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            return jsonRepresentation;
        }
        int fault = ((Object[]) null).length;
        return jsonRepresentation;
    }

    /**
     * bridge.new ties the wrapper to the given bridge, so its callbacks dispatch through that
     * instance. A null listener is allowed: the wrapper then only dispatches.
     */
    static BannerProxy wrapBannerListener(MoPubAdBridge bridge, MoPubView.BannerAdListener listener, CallContext context) {
        BannerProxy proxy = bridge.new BannerProxy(listener, context);
        int step = branchState + 99;
        branchSeed = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Sets the wrapper as the view's banner listener, replacing the current one. The app's
     * original listener keeps getting callbacks only if it is the one the wrapper holds.
     */
    static void installBannerListener(MoPubView view, BannerProxy proxy) {
        int step = branchState + 101;
        branchSeed = step % 128;
        int parity = step % 2;
        view.setBannerAdListener(proxy);
        int exitStep = branchSeed + 21;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Creates an InterstitialProxy around the app's listener and context, bound to the given
     * bridge.
     */
    static InterstitialProxy wrapInterstitialListener(MoPubAdBridge bridge, MoPubInterstitial.InterstitialAdListener listener, CallContext context) {
        InterstitialProxy proxy = bridge.new InterstitialProxy(listener, context);
        int step = branchState + 123;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            return proxy;
        }
        int fault = 19 / 0;
        return proxy;
    }

    /**
     * Makes the wrapper the interstitial's listener in place of any earlier listener.
     */
    static void installInterstitialListener(MoPubInterstitial interstitial, InterstitialProxy proxy) {
        int step = branchState + 125;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        interstitial.setInterstitialAdListener(proxy);
        if (trap) {
            ((MoPubAdBridge) null).superHashCode();
        }
        int exitStep = branchState + 53;
        branchSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            int fault = ((Object[]) null).length;
            return;
        }
    }

    /**
     * Creates a RewardedVideoProxy bound to the bridge and context. It takes effect only once
     * installRewardedVideoListener sets it globally.
     */
    static RewardedVideoProxy wrapRewardedVideoListener(MoPubAdBridge bridge, MoPubRewardedVideoListener listener, CallContext context) {
        RewardedVideoProxy proxy = bridge.new RewardedVideoProxy(listener, context);
        int step = branchState + 27;
        branchSeed = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static void installRewardedVideoListener(RewardedVideoProxy proxy) {
        int step = branchSeed + 21;
        branchState = step % 128;
        boolean trap = step % 2 == 0;
        MoPubRewardedVideos.setRewardedVideoListener(proxy);
        if (trap) {
            ((MoPubAdBridge) null).superHashCode();
        }
    }

    /**
     * Creates a NativeListenerProxy for the app's native event listener and context.
     */
    static NativeListenerProxy wrapNativeEventListener(MoPubAdBridge bridge, BaseNativeAd.NativeEventListener listener, CallContext context) {
        NativeListenerProxy proxy = bridge.new NativeListenerProxy(listener, context);
        int step = branchSeed + 45;
        branchState = step % 128;
        if (step % 2 != 0) {
            return proxy;
        }
        int fault = ((Object[]) null).length;
        return proxy;
    }

    /**
     * Replaces the native ad's event listener with the wrapper.
     */
    static void installNativeEventListener(BaseNativeAd ad, NativeListenerProxy proxy) {
        int step = branchState + 85;
        branchSeed = step % 128;
        boolean trap = step % 2 != 0;
        ad.setNativeEventListener(proxy);
        if (trap) {
            ((MoPubAdBridge) null).superHashCode();
        }
    }

    /**
     * Raw WeakHashMap types let the wrapper pass as the argument's type; the constructor copies
     * the argument's entries into the new map.
     */
    static WeakHashMap wrapViewMap(MoPubAdBridge bridge, WeakHashMap map, CallContext context) {
        ViewEventMap wrapped = bridge.new ViewEventMap(map, context);
        int step = branchState + 65;
        branchSeed = step % 128;
        int parity = step % 2;
        return wrapped;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, char key, int length) {
        // A length of 0 skips the loop and returns an empty string.
        int step = branchSeed + 87;
        branchState = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            int loopStep = branchState + 33;
            branchSeed = loopStep % 128;
            if (loopStep % 2 != 0) {
                chars[index] = (char) (int) (encodedChars[offset * index] / (index ^ decodeKey) ^ key);
                index += 51;
                continue;
            }
            // Each output char is the table char at offset + index, XORed with index times
            // decodeKey and then with key, cut to 16 bits. At index 0 the product is 0, so the
            // first char is encodedChars[offset] ^ key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        return new String(chars);
    }

    /**
     * The unchecked cast to T is erased to Throwable, so the original throwable, checked or not,
     * is thrown unchanged without a wrapper. The RuntimeException return type lets callers write
     * throw rethrow(t) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A WeakHashMap whose put reports each view and value to the engine before storing them. Keys
     * are held weakly, so an entry can disappear once its View is no longer reachable elsewhere.
     * As an inner class it needs an enclosing bridge, which is why wrapViewMap uses bridge.new.
     */
    final class ViewEventMap extends WeakHashMap implements AdEventSink {
        /**
         * This counter and branchState below belong to this inner class and hide the outer class's
         * counters of the same names.
         */
        private static int branchSeed;
        /**
         * The four key chars go to CharPairCipher in first, second, third, fourth order, whatever
         * order they are declared in.
         */
        private static char keyFourth = '\u5ad2';
        private static int branchState = 1;
        private static char keyFirst = '\u8936';
        private static char keyThird = '\u4c29';
        private static char keySecond = '\u806f';
        /**
         * The bridge whose dispatchToEngine receives this map's events, captured at construction.
         */
        private MoPubAdBridge outer;
        /**
         * The context passed along with each dispatched event.
         */
        private CallContext context;

        /**
         * Casts the key to View first, so a key of another type throws ClassCastException before
         * anything is reported or stored; a null key passes the cast. The pair is reported to the
         * engine, then stored, and the previous value for that key, or null, is returned as
         * Map.put requires.
         */
        @Override
        public final Object put(Object key, Object value) {
            int step = branchSeed + 15;
            branchState = step % 128;
            View view;
            if (step % 2 != 0) {
                view = (View) key;
                outer.dispatchToEngine(this, this.context,
                        decode("")
                        .intern(), view, value);
            } else {
                view = (View) key;
                MoPubAdBridge bridge = outer;
                CallContext callContext = this.context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[4];
                args[1] = view;
                args[1] = value;
                bridge.dispatchToEngine(this, callContext, name, args);
            }
            // Stored after the report, so the engine sees the new pair before it is in the map.
            Object previous = super.put(view, value);
            int exitStep = branchSeed + 101;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
            return previous;
        }

        /**
         * Returns the map itself, because it wraps no separate listener; the listener wrappers
         * return the listener they hold.
         */
        @Override
        public final Object getListener() {
            int step = branchSeed + 67;
            branchState = step % 128;
            int parity = step % 2;
            int exitStep = branchSeed + 41;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
            return this;
        }

        /**
         * outer and context are assigned before putAll, so both are in place before any entry is
         * added to the new map.
         */
        public ViewEventMap(WeakHashMap<View, Object> eventMap, CallContext context) {
            super();
            this.outer = MoPubAdBridge.this;
            this.context = context;
            super.putAll(eventMap);
        }

        /**
         * Turns an encoded string into text by deciphering it two chars at a time with the class's
         * four key chars, then reading a length-prefixed result.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            int step = branchSeed + 69;
            branchState = step % 128;
            convert: {
                if (step % 2 == 0) {
                    int fault = ((Object[]) null).length;
                    if (encoded == null) {
                        break convert;
                    }
                } else if (encoded == null) {
                    break convert;
                }
                int innerStep = branchState + 67;
                branchSeed = innerStep % 128;
                if (innerStep % 2 != 0) {
                    source = encoded.toCharArray();
                    ((ViewEventMap) null).superHashCode();
                } else {
                    source = encoded.toCharArray();
                }
            }
            // A null argument leaves input null, so input.length throws NullPointerException.
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            // The input must have an even length. With an odd length the last step reads
            // input[next] past the end and throws ArrayIndexOutOfBoundsException.
            while (index < input.length) {
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                // The call gets the pair array and the code reads the deciphered chars back from
                // that same array.
                CharPairCipher.decipher(pair, keyFirst, keySecond, keyThird, keyFourth);
                output[index] = pair[0];
                output[next] = pair[1];
                index += 2;
                int loopStep = branchSeed + 25;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // The first decoded char holds the length of the result.
            char length = output[0];
            // Returns output[1] to output[length]. For example, a first char of 5 gives the five
            // chars at 1 to 5. A length larger than output.length - 1 throws
            // StringIndexOutOfBoundsException.
            return new String(output, 1, length);
        }

        /**
         * The super of this class is WeakHashMap, so this is the map's hash, which is computed
         * from its entries.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an app's native event listener. Impressions and clicks go to the engine by name, with
     * no arguments, and then to the wrapped listener if there is one.
     */
    class NativeListenerProxy implements BaseNativeAd.NativeEventListener, AdEventSink {
        /**
         * shortTable is read by decode only when byteTable is null.
         */
        private static short[] shortTable;
        private static int branchSeed;
        private static int branchState = 1;
        private static byte[] byteTable = {};
        /**
         * Added to the base argument of decode to form the first output char.
         */
        private static int charBase = 2079906651;
        /**
         * Added to lengthCode in decode. A sum of -1 means the length must be read from a table.
         */
        private static int lengthOffset = 10;
        /**
         * Added to the position argument of decode to form table indices, so large positions land
         * on small indices.
         */
        private static int indexOffset = -798720917;
        /**
         * The bridge that receives this wrapper's events, captured when the wrapper is created.
         */
        private MoPubAdBridge outer = MoPubAdBridge.this;
        private BaseNativeAd.NativeEventListener listener;
        private CallContext context;

        NativeListenerProxy(BaseNativeAd.NativeEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the impression to the engine first, then calls the wrapped listener; with a null
         * listener only the report happens.
         */
        @Override
        public void onAdImpressed() {
            int step = branchSeed + 7;
            branchState = step % 128;
            int parity = step % 2;
            // lengthCode -11 plus lengthOffset 10 gives -1, so decode reads the length from a
            // table at indexOffset + position, which is -798720917 + 798720917 = 0.
            outer.dispatchToEngine(this, context, decode(-2079906573, (byte) 0, (short) 17, -11, 798720917).intern());
            if (listener != null) {
                listener.onAdImpressed();
                int exitStep = branchState + 67;
                branchSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        /**
         * The two branches pass different decode arguments. In either branch a null listener
         * returns right after the report.
         */
        @Override
        public void onAdClicked() {
            int step = branchState + 81;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                outer.dispatchToEngine(this, context, decode(-2079906573, (byte) 0, (short) -22, -11, 798720950).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchToEngine(this, context, decode(-2079906573, (byte) 0, (short) 31, 26, 798720950).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClicked();
            int exitStep = branchSeed + 21;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Returns the wrapped listener, which is null when the wrapper was created without one.
         */
        @Override
        public final Object getListener() {
            int step = branchSeed + 95;
            branchState = step % 128;
            BaseNativeAd.NativeEventListener wrapped;
            if (step % 2 == 0) {
                wrapped = listener;
                int fault = 65 / 0;
            } else {
                wrapped = listener;
            }
            return wrapped;
        }

        /**
         * Builds a string char by char: the first char is base + charBase, and each later char
         * adds (table entry + delta) XOR mask to the previous char while a cursor walks the table
         * backward.
         */
        private static String decode(int base, byte mask, short delta, int lengthCode, int position) {
            StringBuilder builder = new StringBuilder();
            int length = lengthCode + lengthOffset;
            int readFromTable;
            // Any length other than -1 is used as given; -1 makes the code read the length from a
            // table below.
            if (length != -1) {
                readFromTable = 0;
            } else {
                int step = branchSeed + 9;
                branchState = step % 128;
                int parity = step % 2;
                readFromTable = 1;
            }
            if (readFromTable != 0) {
                // A non-null byteTable supplies the length; otherwise shortTable does, at the same
                // index, with lengthOffset added.
                if (byteTable != null) {
                    int step = branchState + 37;
                    branchSeed = step % 128;
                    length = (byte) (step % 2 != 0 ? byteTable[position / indexOffset] / lengthOffset : byteTable[indexOffset + position] + lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + position] + lengthOffset);
                }
            }
            // A length of zero or less skips the loop, so the result is an empty string.
            if (length > 0) {
                int step = branchSeed + 27;
                branchState = step % 128;
                int parity = step % 2;
                // The cursor starts near the end of the entry's range and moves down. For example,
                // position 798720917 and length 3 read from the table give 798720917 + 3 - 2 -
                // 798720917 = 1, plus 1 = 2, so the loop reads indices 2 and then 1.
                int start = position + length - 2 + indexOffset;
                int adjust;
                if (readFromTable != 0) {
                    int adjustStep = branchSeed + 19;
                    branchState = adjustStep % 128;
                    int adjustParity = adjustStep % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                int cursor = start + adjust;
                // The sum is cut to a char, so only its low 16 bits count.
                char current = (char) (base + charBase);
                builder.append(current);
                for (int count = 1; count < length; count++) {
                    int loopStep = branchSeed + 35;
                    branchState = loopStep % 128;
                    int nextCursor;
                    short value;
                    if (loopStep % 2 == 0) {
                        byte[] table = byteTable;
                        int fault = 44 / 0;
                        if (table != null) {
                            nextCursor = cursor - 1;
                            value = (byte) (byteTable[cursor] + delta);
                        } else {
                            nextCursor = cursor - 1;
                            value = (short) (shortTable[cursor] + delta);
                        }
                    } else if (byteTable != null) {
                        nextCursor = cursor - 1;
                        value = (byte) (byteTable[cursor] + delta);
                    } else {
                        nextCursor = cursor - 1;
                        value = (short) (shortTable[cursor] + delta);
                    }
                    // Char arithmetic wraps modulo 65536. With mask 0 the entry is just added: a
                    // current char of 100 and a value of 5 give 105.
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Wraps an app's rewarded video listener. Each callback sends the engine an event name with
     * its arguments, then calls the wrapped listener if it is not null.
     */
    class RewardedVideoProxy implements MoPubRewardedVideoListener, AdEventSink {
        private static int branchState = 1;
        /**
         * Subtracted from each char, after shift has been added, in decode.
         */
        private static int charOffset = 68;
        private static int branchSeed;
        /**
         * The bridge whose dispatchToEngine receives this wrapper's events.
         */
        private MoPubAdBridge outer = MoPubAdBridge.this;
        private MoPubRewardedVideoListener listener;
        private CallContext context;

        RewardedVideoProxy(MoPubRewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Passes the ad unit id to the engine, then to the app's listener.
         */
        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            int step = branchState + 91;
            branchSeed = step % 128;
            int parity = step % 2;
            outer.dispatchToEngine(this, context,
                    decode(true, 42, 53, 168,
                    "")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
                int exitStep = branchState + 13;
                branchSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        /**
         * Both branches report the failure with the ad unit id and error code, then pass it to the
         * listener if one is set.
         */
        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            int step = branchState + 63;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                MoPubAdBridge bridge = outer;
                CallContext callContext = context;
                String name = decode(true, 34, 95, 12740,
                        "")
                        .intern();
                Object[] args = new Object[2];
                args[1] = adUnitId;
                args[0] = errorCode;
                bridge.dispatchToEngine(this, callContext, name, args);
                if (listener != null) {
                    listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decode(false, 10, 53, 168,
                        "")
                        .intern(), adUnitId, errorCode);
                if (listener != null) {
                    listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
                }
            }
            int exitStep = branchState + 81;
            branchSeed = exitStep % 128;
            if (exitStep % 2 != 0) {
                int fault = 29 / 0;
                return;
            }
        }

        /**
         * Reports the start before the listener is called, so the engine sees it even when no
         * listener is set.
         */
        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            int step = branchState + 49;
            branchSeed = step % 128;
            int parity = step % 2;
            outer.dispatchToEngine(this, context,
                    decode(false, 45, 49, 169,
                    "")
                    .intern(), adUnitId);
            if (listener != null) {
                int innerStep = branchState + 27;
                branchSeed = innerStep % 128;
                boolean trap = innerStep % 2 != 0;
                listener.onRewardedVideoStarted(adUnitId);
                if (trap) {
                    int fault = 46 / 0;
                }
                int exitStep = branchSeed + 53;
                branchState = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        /**
         * Unlike most callbacks here, no counter update comes before the report, so the report is
         * made before any branch test.
         */
        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            outer.dispatchToEngine(this, context,
                    decode(true, 23, 55, 168,
                    "")
                    .intern(), adUnitId, errorCode);
            if (listener != null) {
                int step = branchState + 125;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
                    ((RewardedVideoProxy) null).superHashCode();
                } else {
                    listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
                }
            }
            int exitStep = branchState + 5;
            branchSeed = exitStep % 128;
            if (exitStep % 2 == 0) {
                return;
            }
            int fault = 43 / 0;
        }

        /**
         * The two branches decode the event name with different arguments, then both call the
         * listener's onRewardedVideoClosed when one is set.
         */
        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            int step = branchSeed + 17;
            branchState = step % 128;
            if (step % 2 != 0) {
                outer.dispatchToEngine(this, context,
                        decode(true, 44, 48, 168,
                        "")
                        .intern(), adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoClosed(adUnitId);
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decode(true, 126, 67, 8834,
                        "")
                        .intern(), adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoClosed(adUnitId);
                }
            }
            int exitStep = branchState + 83;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Passes the whole set of ad unit ids and the reward to the engine, then the same objects
         * to the listener.
         */
        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            int step = branchSeed + 13;
            branchState = step % 128;
            int parity = step % 2;
            outer.dispatchToEngine(this, context,
                    decode(true, 47, 51, 168,
                    "")
                    .intern(), adUnitIds, reward);
            if (listener != null) {
                listener.onRewardedVideoCompleted(adUnitIds, reward);
                int exitStep = branchState + 111;
                branchSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        /**
         * Reports the click with the ad unit id, then forwards it to the listener.
         */
        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            int step = branchSeed + 67;
            branchState = step % 128;
            if (step % 2 == 0) {
                MoPubAdBridge bridge = outer;
                CallContext callContext = context;
                String name = decode(true, 30, 99, 3381,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = adUnitId;
                bridge.dispatchToEngine(this, callContext, name, args);
                if (listener != null) {
                    listener.onRewardedVideoClicked(adUnitId);
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decode(false, 15, 49, 168,
                        "")
                        .intern(), adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoClicked(adUnitId);
                }
            }
            int exitStep = branchSeed + 3;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Returns the wrapped rewarded listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = branchSeed + 117;
            branchState = step % 128;
            int parity = step % 2;
            MoPubRewardedVideoListener wrapped = this.listener;
            int exitStep = branchState + 79;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return wrapped;
        }

        /**
         * Decodes in three steps: add shift and subtract charOffset from each of the first length
         * chars, rotate the result left by rotation, then reverse it when reverse is true.
         */
        private static String decode(boolean reverse, int rotation, int length, int shift, String encoded) {
            Object source = encoded;
            int index = 0;
            if (encoded != null) {
                int step = branchSeed + 99;
                branchState = step % 128;
                if (step % 2 != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    int fault = ((Object[]) null).length;
                }
            }
            // A null encoded leaves input null, so the first read throws NullPointerException
            // unless length is 0. The input needs at least length chars.
            char[] input = (char[]) source;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                // For example, an input char of 100 with shift 168 becomes 268, then 200 after
                // subtracting charOffset 68; the result is cut to a char.
                output[i] = (char) (input[i] + shift);
                output[i] -= charOffset;
            }
            // Rotate the decoded chars left by the given amount.
            if (rotation > 0) {
                // For example, "abcde" with rotation 2: split is 3, "ab" is copied to positions 3
                // and 4, and "cde" to positions 0 to 2, giving "cdeab". A rotation larger than
                // length makes split negative, so arraycopy throws.
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, output, split, rotation);
                System.arraycopy(copy, rotation, output, 0, split);
            }
            // Reversal runs after the rotation, so the order of the two steps changes the result.
            if (reverse) {
                int step = branchState + 25;
                branchSeed = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                for (; index < length; index++) {
                    reversed[index] = output[length - index - 1];
                }
                int afterStep = branchSeed + 25;
                branchState = afterStep % 128;
                int afterParity = afterStep % 2;
                output = reversed;
            }
            String result = new String(output);
            int exitStep = branchSeed + 111;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an app's interstitial listener and reports load, failure, show, click and dismiss
     * events to the engine before calling it.
     */
    class InterstitialProxy implements MoPubInterstitial.InterstitialAdListener, AdEventSink {
        private static int branchState = 1;
        private static int branchSeed;
        /**
         * This key hides the outer class's decodeKey; decode in this class uses only this one.
         */
        private static long decodeKey = -7331424349684731360L;
        /**
         * The bridge that receives this wrapper's events.
         */
        private MoPubAdBridge outer = MoPubAdBridge.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private CallContext context;

        InterstitialProxy(MoPubInterstitial.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Both branches report the loaded interstitial and then call the listener if set; they
         * differ only in the counter check.
         */
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            int step = branchSeed + 43;
            branchState = step % 128;
            if (step % 2 == 0) {
                outer.dispatchToEngine(this, context,
                        decode("")
                        .intern(), interstitial);
                if (listener != null) {
                    listener.onInterstitialLoaded(interstitial);
                }
            } else {
                outer.dispatchToEngine(this, context,
                        decode("")
                        .intern(), interstitial);
                if (listener != null) {
                    listener.onInterstitialLoaded(interstitial);
                }
            }
            int exitStep = branchSeed + 95;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Both branches report the failure before the listener check, and a null listener returns
         * before the call below.
         */
        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            int step = branchState + 119;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                outer.dispatchToEngine(this, context,
                        decode("")
                        .intern(), interstitial, errorCode);
                if (listener == null) {
                    return;
                }
            } else {
                MoPubAdBridge bridge = outer;
                CallContext callContext = context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[4];
                args[1] = interstitial;
                args[1] = errorCode;
                bridge.dispatchToEngine(this, callContext, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialFailed(interstitial, errorCode);
            int exitStep = branchSeed + 41;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Reports the shown event and then passes it to the listener when one is set.
         */
        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            int step = branchState + 45;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                outer.dispatchToEngine(this, context,
                        decode("")
                        .intern(), interstitial);
                if (listener != null) {
                    listener.onInterstitialShown(interstitial);
                }
            } else {
                MoPubAdBridge bridge = outer;
                CallContext callContext = context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                bridge.dispatchToEngine(this, callContext, name, args);
                if (listener != null) {
                    listener.onInterstitialShown(interstitial);
                }
            }
            int exitStep = branchState + 97;
            branchSeed = exitStep % 128;
            if (exitStep % 2 != 0) {
                int fault = 61 / 0;
                return;
            }
        }

        /**
         * Reports the click, then forwards it; the counter step inside the null check does not
         * affect the call.
         */
        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            int step = branchSeed + 83;
            branchState = step % 128;
            int parity = step % 2;
            outer.dispatchToEngine(this, context,
                    decode("")
                    .intern(), interstitial);
            if (listener != null) {
                int innerStep = branchSeed + 81;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onInterstitialClicked(interstitial);
            }
        }

        /**
         * Reports the dismissal to the engine, then to the listener if one is set.
         */
        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            int step = branchSeed + 79;
            branchState = step % 128;
            int parity = step % 2;
            outer.dispatchToEngine(this, context,
                    decode("")
                    .intern(), interstitial);
            if (listener != null) {
                int innerStep = branchSeed + 79;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onInterstitialDismissed(interstitial);
            }
        }

        /**
         * Returns the wrapped interstitial listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = branchSeed + 33;
            branchState = step % 128;
            int parity = step % 2;
            MoPubInterstitial.InterstitialAdListener wrapped = listener;
            int exitStep = branchSeed + 47;
            branchState = exitStep % 128;
            if (exitStep % 2 == 0) {
                int fault = 73 / 0;
                return wrapped;
            }
            return wrapped;
        }

        /**
         * Deciphers the whole input with this class's decodeKey, XORs each char after the fourth
         * with a header char and a multiple of the key, and returns the chars after the header.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            int step = branchSeed + 75;
            branchState = step % 128;
            int parity = step % 2;
            if (encoded != null) {
                int innerStep = branchState + 57;
                branchSeed = innerStep % 128;
                if (innerStep % 2 != 0) {
                    source = encoded.toCharArray();
                    ((InterstitialProxy) null).superHashCode();
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            // The deciphered array is changed in place by the loop below.
            char[] chars = KeyedCharCipher.decipher(decodeKey, input);
            // The first four chars are a header for the remaining ones.
            int index = 4;
            while (index < chars.length) {
                int loopStep = branchSeed + 61;
                branchState = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[index] = (char) (int) (chars[index] & chars[index / 5] ^ index + 4 + decodeKey);
                    index += 41;
                    continue;
                }
                // Each char is XORed with header char index % 4 and with (index - 4) times
                // decodeKey, cut to 16 bits. At index 4 the product is 0, so only chars[0]
                // applies; at index 5 it is chars[1] and one times the key.
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
                index++;
            }
            // The four header chars are dropped. A deciphered array shorter than four chars gives
            // a negative count, and the String constructor throws StringIndexOutOfBoundsException.
            return new String(chars, 4, chars.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an app's banner listener. Loaded, failed, clicked, expanded and collapsed events are
     * reported to the engine first and then passed to the wrapped listener.
     */
    class BannerProxy implements MoPubView.BannerAdListener, AdEventSink {
        private static int branchSeed;
        private static int branchState = 1;
        /**
         * Key chars for CharPairCipher in decode, passed in first, second, third, fourth order.
         */
        private static char keyFourth = '\uaa2f';
        private static char keyThird = '\u388d';
        private static char keyFirst = '\u4e08';
        private static char keySecond = '\u3b73';
        /**
         * The bridge whose dispatchToEngine receives this wrapper's events.
         */
        private MoPubAdBridge outer = MoPubAdBridge.this;
        private MoPubView.BannerAdListener listener;
        private CallContext context;

        BannerProxy(MoPubView.BannerAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the loaded banner, then forwards it to the listener when one is set.
         */
        @Override
        public void onBannerLoaded(MoPubView banner) {
            int step = branchSeed + 3;
            branchState = step % 128;
            int parity = step % 2;
            outer.dispatchToEngine(this, context,
                    decode("")
                    .intern(), banner);
            if (listener != null) {
                int innerStep = branchState + 101;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onBannerLoaded(banner);
            }
        }

        /**
         * Builds the argument array in callback order, banner then error code, and passes it
         * directly.
         */
        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            int step = branchSeed + 59;
            branchState = step % 128;
            int parity = step % 2;
            MoPubAdBridge bridge = outer;
            CallContext callContext = this.context;
            String name = decode("")
                    .intern();
            Object[] args = new Object[2];
            args[0] = banner;
            args[1] = errorCode;
            bridge.dispatchToEngine(this, callContext, name, args);
            if (listener != null) {
                int innerStep = branchState + 49;
                branchSeed = innerStep % 128;
                boolean trap = innerStep % 2 != 0;
                listener.onBannerFailed(banner, errorCode);
                if (trap) {
                    int fault = ((Object[]) null).length;
                }
            }
        }

        /**
         * Reports the click, then forwards it to the listener if present.
         */
        @Override
        public void onBannerClicked(MoPubView banner) {
            int step = branchState + 19;
            branchSeed = step % 128;
            int parity = step % 2;
            outer.dispatchToEngine(this, context,
                    decode("")
                    .intern(), banner);
            if (listener != null) {
                int innerStep = branchState + 87;
                branchSeed = innerStep % 128;
                if (innerStep % 2 != 0) {
                    listener.onBannerClicked(banner);
                    ((BannerProxy) null).superHashCode();
                } else {
                    listener.onBannerClicked(banner);
                }
            }
        }

        /**
         * A null listener ends the method right after the report.
         */
        @Override
        public void onBannerExpanded(MoPubView banner) {
            int step = branchSeed + 55;
            branchState = step % 128;
            if (step % 2 != 0) {
                outer.dispatchToEngine(this, this.context,
                        decode("")
                        .intern(), banner);
                if (listener == null) {
                    return;
                }
            } else {
                MoPubAdBridge bridge = outer;
                CallContext callContext = this.context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = banner;
                bridge.dispatchToEngine(this, callContext, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onBannerExpanded(banner);
            int exitStep = branchState + 29;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * The report comes before any counter update, so it does not depend on the counters.
         */
        @Override
        public void onBannerCollapsed(MoPubView banner) {
            outer.dispatchToEngine(this, context,
                    decode("")
                    .intern(), banner);
            if (listener != null) {
                int step = branchSeed + 79;
                branchState = step % 128;
                int parity = step % 2;
                listener.onBannerCollapsed(banner);
            }
            int exitStep = branchState + 101;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Returns the wrapped banner listener, or null when none was given.
         */
        @Override
        public final Object getListener() {
            int step = branchSeed + 111;
            branchState = step % 128;
            MoPubView.BannerAdListener wrapped;
            if (step % 2 == 0) {
                wrapped = listener;
                int fault = 62 / 0;
            } else {
                wrapped = listener;
            }
            int exitStep = branchSeed + 125;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
            return wrapped;
        }

        /**
         * Deciphers the input two chars at a time with this class's four key chars, like
         * ViewEventMap.decode. A null input throws NullPointerException at input.length, and an
         * odd length reads past the end.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            if (encoded != null) {
                source = encoded.toCharArray();
                int step = branchSeed + 121;
                branchState = step % 128;
                int parity = step % 2;
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                int loopStep = branchState + 121;
                branchSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = input[i];
                int next = i + 1;
                pair[1] = input[next];
                CharPairCipher.decipher(pair, keyFirst, keySecond, keyThird, keyFourth);
                output[i] = pair[0];
                output[next] = pair[1];
            }
            // The first decoded char holds the length of the result.
            char length = output[0];
            // Returns output[1] to output[length], so the stored length must not exceed
            // output.length - 1.
            return new String(output, 1, length);
        }

        /**
         * This class extends only Object, so super.hashCode is the identity hash of the wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the superclass hashCode directly, so any hashCode override in this class would not be
     * used.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
