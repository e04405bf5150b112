/*
 * Connects the openadsdk ad SDK to the NativeFunctionBridge base class. findClassInternal maps
 * callee keys to SDK classes or to this file's wrappers. createHandlerMap maps handler keys to
 * Handler2 objects that read a TTAdConfig value, return a resource id or wrap an SDK listener.
 * Each wrapper implements one SDK listener interface plus AdEventSink. For every callback it hands
 * an event key, its CallContext and the callback's arguments to dispatchToEngine, then forwards to
 * the wrapped listener when that is non-null. Every class and handler key is a slice of charArray,
 * which the static initializer must load before any lookup.
 */
package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both lookups this bridge supplies are keyed by strings built from charArray. findClassInternal
 * turns a callee key into a class and createHandlerMap turns a handler key into a Handler2. Each
 * key comes from decodeString over its own fixed slice of that array, so two keys share characters
 * only if their slices overlap.
 */
public final class AdSdkBridge extends NativeFunctionBridge {

    /**
     * Holds no state of its own; platform and proxy go straight to NativeFunctionBridge. The other
     * members are static, or are inner classes that reach this instance only as the enclosing
     * object of a proxy.
     */
    public AdSdkBridge(
            final String platform, final IAgent proxy) {
        super(platform, proxy);
    }

    @Override
    public final String computeName() {
        // Asks the SDK's ad manager for its version on every call instead of caching it, so the
        // reported name follows the SDK build that is linked in. TTAdSdk.getAdManager() must
        // return a manager when this runs.
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    // Matches the callee by hash first, then against its decoded class key.
    @Override
    final Class<?> findClassInternal(String callee) {
        // A null callee throws NullPointerException here. The hash only picks a case, and two
        // different strings can share a hash. So each case still compares the full text with
        // equals, and a hash hit with unequal text leaves through break to the null at the end.
        switch (callee.hashCode()) {
            case -2080197861:
                // decodeString(180, ..., 21) reads charArray indices 180 through 200. The class
                // keys sit end to end in that array: the key at 0 has 7 chars and the next starts
                // at 7, 7 + 11 gives 18, 18 + 25 gives 43, and so on up to 1564 + 26 = 1590, where
                // the handler keys of createHandlerMap begin.
                if (callee.equals(decodeString(180, '\u8753', 21).intern())) {
                    // Several callee keys resolve to one class. This key and the one at 201 both
                    // give TTRewardVideoActivity, and the same holds in pairs for
                    // TTLandingPageActivity, TTFullScreenVideoActivity, NativeVideoTsView,
                    // SSSurfaceView, SurfaceView, SSRenderTextureView, TTDelegateActivity,
                    // TTVideoLandingPageActivity, SSWebView and TTBaseVideoActivity.
                    return TTRewardVideoActivity.class;
                }
                break;
            case -2015024559:
                if (callee.equals(decodeString(1272, '\u1507', 19).intern())) {
                    return ExitInstallListener.class;
                }
                break;
            case -1935156672:
                if (callee.equals(decodeString(1214, '\ud9d3', 18).intern())) {
                    return TTAdManagerFactory.class;
                }
                break;
            case -1912632363:
                if (callee.equals(decodeString(507, '\0', 21).intern())) {
                    return TTLandingPageActivity.class;
                }
                break;
            case -1638431156:
                if (callee.equals(decodeString(1478, '\0', 18).intern())) {
                    // Besides SDK types, some keys resolve to this bridge's own wrapper classes,
                    // such as SplashAdProxy here. This lets the caller name the classes of the
                    // objects that createHandlerMap's handlers return.
                    return SplashAdProxy.class;
                }
                break;
            case -1519949615:
                if (callee.equals(decodeString(1496, '\u99a8', 18).intern())) {
                    return BannerAdProxy.class;
                }
                break;
            case -1463580076:
                if (callee.equals(decodeString(1130, '\u6e3f', 69).intern())) {
                    return SSRenderTextureView.class;
                }
                break;
            case -1418744020:
                if (callee.equals(decodeString(1514, '\0', 29).intern())) {
                    // GlobalDownloadProxy, ExitInstallProxy and DownloadStatusProxy are reachable
                    // by key as well, so the download-side wrappers can be looked up the same way
                    // as the ad listener wrappers.
                    return GlobalDownloadProxy.class;
                }
                break;
            case -1360683101:
                if (callee.equals(decodeString(408, '\uff82', 21).intern())) {
                    return TTInteractionAd.AdInteractionListener.class;
                }
                break;
            case -1258012061:
                if (callee.equals(decodeString(278, '\u4daa', 36).intern())) {
                    return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
                }
                break;
            case -1251725871:
                if (callee.equals(decodeString(1315, '\u51cf', 38).intern())) {
                    return FullScreenInteractionProxy.class;
                }
                break;
            case -1247410699:
                if (callee.equals(decodeString(1405, '\0', 23).intern())) {
                    return InteractionAdProxy.class;
                }
                break;
            case -1198366225:
                if (callee.equals(decodeString(18, '\0', 25).intern())) {
                    return TTFullScreenVideoActivity.class;
                }
                break;
            case -1156421119:
                if (callee.equals(decodeString(895, '\0', 68).intern())) {
                    return NativeVideoTsView.class;
                }
                break;
            case -1031004297:
                if (callee.equals(decodeString(748, '\u1790', 17).intern())) {
                    return TTAppDownloadInfo.class;
                }
                break;
            case -1011913335:
                if (callee.equals(decodeString(387, '\0', 21).intern())) {
                    return TTAdNative.InteractionAdListener.class;
                }
                break;
            case -976477695:
                if (callee.equals(decodeString(201, '\u8c7d', 58).intern())) {
                    return TTRewardVideoActivity.class;
                }
                break;
            case -937176233:
                if (callee.equals(decodeString(429, '\u6785', 25).intern())) {
                    return TTAdNative.FullScreenVideoAdListener.class;
                }
                break;
            case -898640933:
                if (callee.equals(decodeString(1382, '\u9263', 23).intern())) {
                    return InteractionAdListenerProxy.class;
                }
                break;
            case -808912197:
                if (callee.equals(decodeString(528, '\u0e5c', 58).intern())) {
                    return TTLandingPageActivity.class;
                }
                break;
            case -780459158:
                if (callee.equals(decodeString(7, '\u3016', 11).intern())) {
                    return TTAdManager.class;
                }
                break;
            case -611240996:
                if (callee.equals(decodeString(976, '\0', 63).intern())) {
                    return SSSurfaceView.class;
                }
                break;
            case -488645006:
                if (callee.equals(decodeString(963, '\u4b72', 13).intern())) {
                    return SSSurfaceView.class;
                }
                break;
            case -426064593:
                if (callee.equals(decodeString(314, '\ubeb0', 15).intern())) {
                    return TTRewardVideoAd.class;
                }
                break;
            case -291162505:
                if (callee.equals(decodeString(0, '\0', 7).intern())) {
                    return TTAdSdk.class;
                }
                break;
            case -283919226:
                if (callee.equals(decodeString(1353, '\0', 29).intern())) {
                    return RewardAdInteractionProxy.class;
                }
                break;
            case -251976957:
                if (callee.equals(decodeString(259, '\uf05c', 19).intern())) {
                    return TTFullScreenVideoAd.class;
                }
                break;
            case -181326934:
                if (callee.equals(decodeString(1199, '\0', 15).intern())) {
                    return TTMultiProvider.class;
                }
                break;
            case 68374888:
                if (callee.equals(decodeString(878, '\0', 17).intern())) {
                    return NativeVideoTsView.class;
                }
                break;
            case 122998362:
                if (callee.equals(decodeString(765, '\u338d', 27).intern())) {
                    return TTGlobalAppDownloadListener.class;
                }
                break;
            case 144567765:
                if (callee.equals(decodeString(43, '\ubb49', 62).intern())) {
                    return TTFullScreenVideoActivity.class;
                }
                break;
            case 187130137:
                if (callee.equals(decodeString(831, '\0', 47).intern())) {
                    return SSWebView.class;
                }
                break;
            case 230436436:
                if (callee.equals(decodeString(675, '\ub56a', 18).intern())) {
                    return TTDelegateActivity.class;
                }
                break;
            case 265037010:
                if (callee.equals(decodeString(1039, '\ubd0f', 11).intern())) {
                    return SurfaceView.class;
                }
                break;
            case 281329833:
                if (callee.equals(decodeString(1428, '\uee85', 27).intern())) {
                    return FullScreenVideoAdProxy.class;
                }
                break;
            case 568504692:
                if (callee.equals(decodeString(612, '\u52e3', 63).intern())) {
                    return TTVideoLandingPageActivity.class;
                }
                break;
            case 641108580:
                if (callee.equals(decodeString(1564, '\0', 26).intern())) {
                    return DownloadStatusProxy.class;
                }
                break;
            case 884492167:
                if (callee.equals(decodeString(1260, '\u8cd7', 12).intern())) {
                    return TTAdConstant.class;
                }
                break;
            case 1257823156:
                if (callee.equals(decodeString(329, '\0', 27).intern())) {
                    return TTRewardVideoAd.RewardAdInteractionListener.class;
                }
                break;
            case 1364034533:
                if (callee.equals(decodeString(812, '\u88ae', 10).intern())) {
                    return TTAdConfig.class;
                }
                break;
            case 1387141086:
                if (callee.equals(decodeString(475, '\u00f4', 16).intern())) {
                    return TTAdNative.SplashAdListener.class;
                }
                break;
            case 1489489084:
                if (callee.equals(decodeString(1050, '\u1a71', 61).intern())) {
                    return SurfaceView.class;
                }
                break;
            case 1505622627:
                if (callee.equals(decodeString(491, '\u07d0', 16).intern())) {
                    return TTAdNative.BannerAdListener.class;
                }
                break;
            case 1596007306:
                if (callee.equals(decodeString(792, '\0', 10).intern())) {
                    return TTSplashAd.class;
                }
                break;
            case 1607560298:
                if (callee.equals(decodeString(1111, '\u9366', 19).intern())) {
                    return SSRenderTextureView.class;
                }
                break;
            case 1608882478:
                if (callee.equals(decodeString(693, '\uf012', 55).intern())) {
                    return TTDelegateActivity.class;
                }
                break;
            case 1640955171:
                if (callee.equals(decodeString(1543, '\0', 21).intern())) {
                    return ExitInstallProxy.class;
                }
                break;
            case 1666207930:
                if (callee.equals(decodeString(362, '\udc42', 10).intern())) {
                    return TTAdNative.class;
                }
                break;
            case 1674205967:
                if (callee.equals(decodeString(802, '\0', 10).intern())) {
                    return TTBannerAd.class;
                }
                break;
            case 1720043907:
                if (callee.equals(decodeString(454, '\u1b3e', 21).intern())) {
                    return TTAdNative.RewardVideoAdListener.class;
                }
                break;
            case 1725157173:
                if (callee.equals(decodeString(372, '\0', 15).intern())) {
                    return TTInteractionAd.class;
                }
                break;
            case 1777253151:
                if (callee.equals(decodeString(124, '\uba62', 56).intern())) {
                    return TTBaseVideoActivity.class;
                }
                break;
            case 1817629081:
                if (callee.equals(decodeString(822, '\u6364', 9).intern())) {
                    return SSWebView.class;
                }
                break;
            case 1833316309:
                if (callee.equals(decodeString(1455, '\0', 23).intern())) {
                    return RewardVideoAdProxy.class;
                }
                break;
            case 1845366671:
                if (callee.equals(decodeString(1232, '\uf348', 28).intern())) {
                    return AdWebViewDownloadManagerImpl.class;
                }
                break;
            case 1887223962:
                if (callee.equals(decodeString(586, '\u2013', 26).intern())) {
                    return TTVideoLandingPageActivity.class;
                }
                break;
            case 1955826913:
                if (callee.equals(decodeString(356, '\u3630', 6).intern())) {
                    return AdSlot.class;
                }
                break;
            case 1987275254:
                if (callee.equals(decodeString(1291, '\0', 24).intern())) {
                    return DownloadStatusController.class;
                }
                break;
            case 1995098809:
                if (callee.equals(decodeString(105, '\0', 19).intern())) {
                    return TTBaseVideoActivity.class;
                }
                break;
            // Any hash not listed here ends at the null below, as does a listed hash whose text
            // differs.
            default:
                break;
        }
        // null is the only answer for an unknown callee; a matched key always returns a non-null
        // Class literal.
        return null;
    }

    /**
     * Builds a fresh HashMap on each call, so two calls give two maps with separate Handler2
     * instances. The fourteen keys are slices of charArray laid end to end from 1590 (1590 + 16 =
     * 1606, 1606 + 15 = 1621, ... 1952 + 32 = 1984). That end is exactly the length the static
     * initializer loads.
     */
    @Override
    final Map<String, Handler2> createHandlerMap() {
        final Map<String, Handler2> handlerMap = new HashMap<>();
        // Inside each anonymous Handler2, this means the handler, not the bridge. owner keeps the
        // bridge so that owner.new can build the inner proxy classes, which need an enclosing
        // AdSdkBridge.
        final AdSdkBridge owner = this;

        // getter
        handlerMap.put(
                decodeString(1590, '\0', 16).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Expects a TTAdConfig as the first argument. An empty list throws
                        // IndexOutOfBoundsException, another type throws ClassCastException, and a
                        // null element throws NullPointerException at the call.
                        return ((TTAdConfig) args.get(0)).getAppId();
                    }
                });

        handlerMap.put(
                decodeString(1606, '\u3d9a', 15).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Same argument rules as the handler above; the result of getData is
                        // returned as the SDK hands it over, with no change in this handler.
                        return ((TTAdConfig) args.get(0)).getData();
                    }
                });

        handlerMap.put(
                decodeString(1621, '\0', 22).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Ignores both args and context and returns the id of the SDK's insert-ad
                        // image view, read from the SDK's R.id class.
                        return R.id.tt_insert_ad_img;
                    }
                });

        handlerMap.put(
                decodeString(1643, '\ue02e', 44).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Wraps the caller's listener so that its callbacks go through
                        // dispatchToEngine with this call's context first. A null first argument
                        // passes the cast, and the proxy then only reports, because each callback
                        // checks delegate for null. An empty list still throws.
                        return owner.new FullScreenInteractionProxy(
                                (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener)args.get(0), context);
                    }
                });
        handlerMap.put(
                decodeString(1687, '\ubb72', 35).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // The engine sees reward interaction events only if the returned proxy,
                        // rather than the original listener, is the one registered with the SDK.
                        return owner.new RewardAdInteractionProxy(
                                (TTRewardVideoAd.RewardAdInteractionListener)args.get(0), context);
                    }
                });

        handlerMap.put(
                decodeString(1722, '\0', 29).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // The context captured here is the one every later load or error callback
                        // of this listener is dispatched with.
                        return owner.new InteractionAdListenerProxy(
                                (TTAdNative.InteractionAdListener)args.get(0), context);
                    }
                });

        handlerMap.put(
                decodeString(1751, '\0', 29).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Same pattern for click, show and dismiss events of an interaction ad.
                        return owner.new InteractionAdProxy(
                                (TTInteractionAd.AdInteractionListener)args.get(0), context);
                    }
                });

        handlerMap.put(
                decodeString(1780, '\0', 33).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Wraps the load listener for full screen video ads; the interaction
                        // listener of the loaded ad is wrapped separately by the handler at 1643.
                        return owner.new FullScreenVideoAdProxy(
                                (TTAdNative.FullScreenVideoAdListener)args.get(0), context);
                    }
                });
        handlerMap.put(
                decodeString(1813, '\0', 29).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Wraps the load listener for reward video ads; the interaction events of
                        // the loaded ad go through the handler at 1687.
                        return owner.new RewardVideoAdProxy(
                                (TTAdNative.RewardVideoAdListener)args.get(0), context);
                    }
                });


        handlerMap.put(
                decodeString(1842, '\0', 24).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // The splash wrapper reports errors, timeouts and loads, in the order the
                        // SDK calls them.
                        return owner.new SplashAdProxy(
                                (TTAdNative.SplashAdListener)args.get(0), context);
                    }
                });

        handlerMap.put(
                decodeString(1866, '\0', 24).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // The banner wrapper reports only errors and loads.
                        return owner.new BannerAdProxy(
                                (TTAdNative.BannerAdListener)args.get(0), context);
                    }
                });


        handlerMap.put(
                decodeString(1890, '\u8bdd', 35).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Each call builds a new GlobalDownloadProxy, so wrapping the same
                        // listener twice gives two proxies, and registering both would dispatch
                        // every download event twice.
                        return owner.new GlobalDownloadProxy(
                                (TTGlobalAppDownloadListener)args.get(0), context);
                    }
                });

        handlerMap.put(
                decodeString(1925, '\0', 27).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, CallContext context) {
                            // Wraps the listener for the exit-install prompt; its single callback
                            // is reported and then forwarded.
                            return owner.new ExitInstallProxy(
                                    (ExitInstallListener)args.get(0), context);
                        }
                    });

        handlerMap.put(
                decodeString(1952, '\0', 32).intern(),
                new Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // DownloadStatusController is wrapped like the listeners, although its
                        // methods are commands to change or cancel a download. Calls made on the
                        // proxy are reported first and then passed to the real controller.
                        return owner.new DownloadStatusProxy(
                                (DownloadStatusController)args.get(0), context);
                    }
                });
        // The handlers keep no state beyond owner. Each new proxy keeps the CallContext passed to
        // handle.
        return handlerMap;
    }

    // interface holder
    class RewardAdInteractionProxy implements TTRewardVideoAd.RewardAdInteractionListener,
            AdEventSink {

        /**
         * Only the low 16 bits of SEED affect decode, because each result is cast to char after
         * the XOR.
         */
        private static final long SEED = -410432547807848298L;

        /**
         * Keeps the listener together with the CallContext of the handler call that made this
         * proxy; every later callback is dispatched with that same context.
         */
        RewardAdInteractionProxy(
                TTRewardVideoAd.RewardAdInteractionListener delegate,
                final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdShow() {
            // Reports before forwarding, so the engine sees each event before the wrapped listener
            // does. If dispatchToEngine throws, the wrapped listener is not called for that event.
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            // Every interaction callback here has the same shape: one dispatch with an interned
            // event key, then a guarded forward.
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdVideoBarClick();
            }
        }

        @Override
        public void onAdClose() {
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onVideoComplete();
            }
        }

        @Override
        public void onVideoError() {
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onVideoError();
            }
        }

        @Override
        public void onRewardVerify(final boolean rewardVerify, final int rewardAmount,
                                   final String rewardName) {
            // The reward values follow the event key in the same order the SDK passed them, and
            // the wrapped listener gets them unchanged afterwards.
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern(),
                    rewardVerify,
                    rewardAmount,
                    rewardName);
            if (delegate != null) {
                delegate.onRewardVerify(rewardVerify, rewardAmount, rewardName);
            }
        }

        @Override
        public void onSkippedVideo() {
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onSkippedVideo();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which is null when the handler was given null;
            // AdEventSink users can reach the original listener through it.
            return delegate;
        }

        // The first character is the key for the rest of the text.
        private static String decode(String text) {
            // A null text leaves chars null and fails at chars[0]. Output char i-1 is chars[i] XOR
            // i*key XOR SEED. Here i*key is computed as an int, widened to long for SEED, then cut
            // to 16 bits. So i = 1 masks with key^SEED and i = 2 with (2*key)^SEED, and the result
            // is one char shorter than the input.
            char[] chars = text != null ? text.toCharArray() : null;
            char key = chars[0];
            char[] out = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                out[i - 1] = (char) (chars[i] ^ i * key ^ SEED);
            }
            return new String(out);
        }

        private final CallContext context;
        /**
         * Assigned only in the constructor; it is not final, but nothing in this class changes it.
         */
        private TTRewardVideoAd.RewardAdInteractionListener delegate;

    }

    class FullScreenInteractionProxy
            implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener,
            AdEventSink {

        /**
         * Source chars for decode. Each call copies params[1] chars starting at params[0], so that
         * range must lie inside this array or System.arraycopy throws.
         */
        private static char[] table = {};

        FullScreenInteractionProxy(

                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate
                , final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdShow() {
            // This call passes a null bits string, so decode skips the bit-unpacking step. The
            // other callbacks pass a non-null one and take that step.
            dispatchToEngine(
                    this,
                    context,
                    decode(true, null, new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            dispatchToEngine(
                    this,
                    context,
                    decode(false,
                    "",
                    new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdVideoBarClick();
            }
        }

        @Override
        public void onAdClose() {
            dispatchToEngine(
                    this,
                    context,
                    decode(false,
                    "",
                    new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            dispatchToEngine(
                    this,
                    context,
                    decode(true,
                    "",
                    new int[]{}).intern());
            if (delegate != null) {
                delegate.onVideoComplete();
            }
        }

        @Override
        public void onSkippedVideo() {
            dispatchToEngine(
                    this,
                    context,
                    decode(false,
                    "",
                    new int[]{}).intern());
            if (delegate != null) {
                delegate.onSkippedVideo();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // params: start in the table, length, subtracted offset, rotation.
        private static String decode(boolean reverse, String bits, int[] params) {
            byte[] bitBytes = null;
            if (bits != null) {
                try {
                    // The charset is named explicitly. UnsupportedEncodingException is checked, so
                    // it is rethrown unchecked through rethrow. bits must yield at least length
                    // bytes for the unpacking loop below.
                    bitBytes = bits.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            // params must hold at least four ints, in this order: start, length, shift, rotation.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bitBytes != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                // Each char is doubled, has its bit added and has the previous output subtracted.
                // With chars {3, 5} and bit bytes {1, 0}, the first is 3*2+1-0 = 7 and the second
                // is 5*2+0-7 = 3. Only a byte equal to 1 counts as a set bit, so the byte of the
                // character '1' (49) counts as 0.
                for (int i = 0; i < length; i++) {
                    if (bitBytes[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            // Rotates left by rotation: with "abcde" and rotation 2, tail is 3, the first two
            // chars go to the end and the result is "cdeab". A rotation greater than length makes
            // tail negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            // Reversal runs after rotation. The fixed order unpack, rotate, reverse, shift
            // matters, since another order gives other text from the same slice.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // The test reads shift and the loop subtracts params[2]; they hold the same value. The
            // compound -= keeps 16 bits, so chars below the shift wrap around to high values.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }

        private final CallContext context;
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate;


    }

    class InteractionAdListenerProxy implements TTAdNative.InteractionAdListener,
            AdEventSink {

        /**
         * charMask, seed and INT_MASK together form the constant part of the XOR mask in decode.
         * Being static, they are shared by every instance.
         */
        private static char charMask;
        private static long seed;
        private static final int INT_MASK = -698914034;

        InteractionAdListenerProxy(

                TTAdNative.InteractionAdListener delegate
                , final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onError(final int code, final String message) {
            // The load error reaches the engine with the SDK's code and message before the wrapped
            // listener sees it.
            dispatchToEngine(
                    this,
                    context,
                    decode("", -1409099176, '\u81b4', "",
                    "")
                    .intern(),
                    code,
                    message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }

        @Override
        public void onInteractionAdLoad(final TTInteractionAd ad) {
            // The loaded ad object itself is passed to the engine, so the engine can hold the same
            // TTInteractionAd the wrapped listener gets.
            dispatchToEngine(
                    this,
                    context,
                    decode("", -77021175, '\u8f02', "",
                    "")
                    .intern(),
                    ad);
            if (delegate != null) {
                delegate.onInteractionAdLoad(ad);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        /**
         * Works on clones, so CharMixer.mix can rewrite key and state at every step without
         * touching the arrays built from the arguments. keyMask is folded into key[0] and
         * stateOffset (cut to 16 bits) is added to state[2] before the loop. So key needs at least
         * four chars and state at least three.
         */
        private static String decode(String stateText, int stateOffset, char keyMask, String keyText,
                                     String data) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] stateChars = stateText != null ? stateText.toCharArray() : null;
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            key[0] = (char) (keyMask ^ key[0]);
            state[2] += (char) stateOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // mix runs before each char with the step index, so the key used for char i
                // depends on every earlier step. For i = 0, 1, 2, 3, 4 the lookup below picks
                // key[3], key[0], key[1], key[2], key[3].
                CharMixer.mix(key, state, i);
                // The XOR mixes char, int and long terms, and the whole value is cut back to 16
                // bits, so only the low halves of seed and INT_MASK matter.
                out[i] = (char) (dataChars[i] ^ key[(i + 3) % 4] ^ seed ^ INT_MASK ^ charMask);
            }
            return new String(out);
        }

        private final CallContext context;
        private TTAdNative.InteractionAdListener delegate;


    }

    class InteractionAdProxy implements TTInteractionAd.AdInteractionListener,
            AdEventSink {

        /**
         * decode adds each call's offset and then subtracts this constant, so the net shift is
         * offset minus 147: 246 gives +99 and 247 gives +100.
         */
        private static final int CHAR_OFFSET = 147;

        InteractionAdProxy(

                TTInteractionAd.AdInteractionListener delegate
                , final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdClicked() {
            // The arguments read as reverse = true, rotation 15, length 33, offset 246. In
            // decode's parameter list, rotation comes before length.
            dispatchToEngine(
                    this,
                    context,
                    decode(true, 15, 33, 246,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }

        @Override
        public void onAdShow() {
            // The show event uses no reversal and rotation 30 of 30 chars, which gives tail 0; the
            // arraycopy into out at 30 then has zero length, so the rotation leaves the text as it
            // was.
            dispatchToEngine(
                    this,
                    context,
                    decode(false, 30, 30, 247,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onAdShow();
            }
        }

        @Override
        public void onAdDismiss() {
            dispatchToEngine(
                    this,
                    context,
                    decode(true, 25, 33, 247,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onAdDismiss();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        /**
         * text must hold at least length chars, and only the first length are used. A null text
         * fails at chars[i] once length is positive.
         */
        private static String decode(boolean reverse, int rotation, int length, int offset, String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // The (char) cast keeps 16 bits after offset is added, and the compound -= cuts
                // again. So a char whose sum falls below 147 wraps to a high value.
                out[i] = (char) (chars[i] + offset);
                out[i] -= CHAR_OFFSET;
            }
            // Rotates left. With length 33 and rotation 15, tail is 18, so the last 18 source
            // chars come first and the first 15 follow them.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, out, tail, rotation);
                System.arraycopy(copy, rotation, out, 0, tail);
            }
            // For the onAdClicked call, the text is rotated by 15 first and only then read back to
            // front.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = out[length - i - 1];
                }
                out = reversed;
            }
            return new String(out);
        }

        private final CallContext context;
        private TTInteractionAd.AdInteractionListener delegate;


    }


    class FullScreenVideoAdProxy implements TTAdNative.FullScreenVideoAdListener,
            AdEventSink {

        /**
         * Holds the slices decode reads. The three callbacks use starts 0, 33 and 82 with lengths
         * 33, 49 and 49, which lie end to end (0 + 33 = 33, 33 + 49 = 82) and need 131 chars in
         * all.
         */
        private static char[] table = {};
        /**
         * As in the other wrappers, only the low 16 bits of SEED reach a decoded char.
         */
        private static final long SEED = -204150794912316970L;

        FullScreenVideoAdProxy(
                TTAdNative.FullScreenVideoAdListener delegate
                , final CallContext context) { this.delegate = delegate;
            this.context = context;
        }


        @Override
        public void onError(final int code, final String message) {
            dispatchToEngine(
                    this,
                    context,
                    decode(0, '\0', 33).intern(),
                    code,
                    message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
            // The loaded ad goes to the engine before the wrapped listener; an interaction
            // listener for it can be wrapped through the handler for FullScreenInteractionProxy.
            dispatchToEngine(
                    this,
                    context,
                    decode(33, '\0', 49).intern(),
                    ad);
            if (delegate != null) {
                delegate.onFullScreenVideoAdLoad(ad);
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            dispatchToEngine(
                    this,
                    context,
                    decode(82, '\0', 49).intern());
            if (delegate != null) {
                delegate.onFullScreenVideoCached();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        /**
         * Char i is table[start+i] XOR i*SEED XOR mask, cut to 16 bits. i*SEED is a long product
         * that may overflow, but overflow leaves the low 16 bits exact, and those are all the cast
         * keeps.
         */
        private static String decode(int start, char mask, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (table[start + i] ^ i * SEED ^ mask);
            }
            return new String(chars);
        }

        private final CallContext context;
        private TTAdNative.FullScreenVideoAdListener delegate;


    }

    class RewardVideoAdProxy implements TTAdNative.RewardVideoAdListener,
            AdEventSink {

        /**
         * Which table decode reads is chosen by whether byteTable is null: a non-null byteTable is
         * read, otherwise shortTable.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static final int CHAR_BASE = 559191699;
        /**
         * Added to lengthOffset to give the output length: 9 gives 29 and 21 gives 41 for the
         * calls below.
         */
        private static final int LENGTH_BIAS = 20;
        /**
         * Cancels the large index arguments: 316073977, 316074005 and 316074045 become table
         * positions 0, 28 and 68.
         */
        private static final int INDEX_BASE = -316073977;

        RewardVideoAdProxy(
                TTAdNative.RewardVideoAdListener delegate
                , final CallContext context) { this.delegate = delegate;
            this.context = context;
        }


        @Override
        public void onError(final int code, final String message) {
            // Gives a 29-char result whose deltas are read from byteTable positions 27 down to 0.
            dispatchToEngine(
                    this,
                    context,
                    decode(-559191617, (byte) 0, (short) 0, 9, 316073977).intern(),
                    code,
                    message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }

        @Override
        public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
            // Gives 41 chars, with deltas read from positions 67 down to 28.
            dispatchToEngine(
                    this,
                    context,
                    decode(-559191617, (byte) 0, (short) 0, 21, 316074005).intern(),
                    ad);
            if (delegate != null) {
                delegate.onRewardVideoAdLoad(ad);
            }
        }

        @Override
        public void onRewardVideoCached() {
            // Gives 41 chars from positions 107 down to 68. The three ranges 0–27, 28–67 and
            // 68–107 are contiguous, so byteTable needs at least 108 entries.
            dispatchToEngine(
                    this,
                    context,
                    decode(-559191617, (byte) 0, (short) 0, 21, 316074045).intern());
            if (delegate != null) {
                delegate.onRewardVideoCached();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Each further character is the previous one plus a table delta, read backwards.
        private static String decode(int firstChar, byte mask, short delta, int lengthOffset, int index) {
            StringBuilder builder = new StringBuilder();
            int length = lengthOffset + LENGTH_BIAS;
            // The length comes from the table only when lengthOffset + 20 equals -1, that is
            // lengthOffset = -21; no call in this class passes that.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteTable == null) {
                    // A table length sits at position INDEX_BASE + index. The +1 applied to
                    // position below then makes the delta reads stop one place after it, so the
                    // length entry is never used as a delta.
                    length = (short) (shortTable[INDEX_BASE + index] + LENGTH_BIAS);
                } else {
                    length = (byte) (byteTable[INDEX_BASE + index] + LENGTH_BIAS);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // position starts at the last delta and counts down. length-1 deltas are read for
                // the length-1 chars after the first, so with length 29 at base 0 the reads are
                // 27, 26, ..., 0.
                int position = index + length - 2 + INDEX_BASE;
                position += lengthFromTable ? 1 : 0;
                // firstChar is stored minus CHAR_BASE; adding it back and cutting to 16 bits gives
                // the first char.
                char current = (char) (firstChar + CHAR_BASE);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    short step;
                    if (byteTable != null) {
                        // delta is added inside the cast, so the byte entry plus delta wraps into
                        // -128..127 and keeps its sign when widened to short.
                        step = (byte) (byteTable[position] + delta);
                    } else {
                        step = (short) (shortTable[position] + delta);
                    }
                    position--;
                    // step ^ mask is added, and the compound += cuts current back to char. Each
                    // char is the previous one plus the masked delta, wrapping at 65536.
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private final CallContext context;
        private TTAdNative.RewardVideoAdListener delegate;


    }

    class SplashAdProxy implements TTAdNative.SplashAdListener,
            AdEventSink {

        /**
         * Separate from FullScreenInteractionProxy's table; the two decoders run the same steps on
         * different data.
         */
        private static char[] table = {};

        SplashAdProxy(

                TTAdNative.SplashAdListener delegate
                , final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onError(final int code, final String message) {
            // onError passes reverse = true, while onTimeout and onSplashAdLoad pass false.
            dispatchToEngine(
                    this,
                    context,
                    decode(true,
                    "",
                    new int[]{}).intern(),
                    code,
                    message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }

        @Override
        public void onTimeout() {
            dispatchToEngine(
                    this,
                    context,
                    decode(false,
                    "",
                    new int[]{}).intern());
            if (delegate != null) {
                delegate.onTimeout();
            }
        }

        @Override
        public void onSplashAdLoad(final TTSplashAd ad) {
            dispatchToEngine(
                    this,
                    context,
                    decode(false,
                    "",
                    new int[]{}).intern(),
                    ad);
            if (delegate != null) {
                delegate.onSplashAdLoad(ad);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // params: start in the table, length, subtracted offset, rotation.
        private static String decode(boolean reverse, String bits, int[] params) {
            // The same four steps, in the same order, as FullScreenInteractionProxy.decode. The
            // two copies are independent, so a change to one does not reach the other.
            byte[] bitBytes = null;
            if (bits != null) {
                try {
                    bitBytes = bits.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bitBytes != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Only a byte equal to 1 adds one. With chars[i] 4, a bit byte of 1 and a
                    // previous output of 2, the result is 4*2+1-2 = 7.
                    if (bitBytes[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            // A rotation greater than length makes tail negative, and arraycopy then throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Runs last, after any reversal; the compound -= wraps chars below the shift to high
            // values.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }

        private final CallContext context;
        private TTAdNative.SplashAdListener delegate;


    }


    class BannerAdProxy implements TTAdNative.BannerAdListener,
            AdEventSink {

        /**
         * Only the low 16 bits of SEED reach a decoded char, as in RewardAdInteractionProxy, but
         * this value differs from that one.
         */
        private static final long SEED = -2234171864994527429L;

        BannerAdProxy(

                TTAdNative.BannerAdListener delegate
                , final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onError(final int code, final String message) {
            // The banner load error is reported with code and message before the wrapped listener
            // gets it.
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern(),
                    code,
                    message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }

        @Override
        public void onBannerAdLoad(final TTBannerAd ad) {
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern(),
                    ad);
            if (delegate != null) {
                delegate.onBannerAdLoad(ad);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // The first character is the key for the rest of the text.
        private static String decode(String text) {
            // The same scheme as RewardAdInteractionProxy.decode: the first char keys the rest,
            // and char i-1 is chars[i] XOR i*key XOR SEED cut to 16 bits.
            char[] chars = text != null ? text.toCharArray() : null;
            char key = chars[0];
            char[] out = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                out[i - 1] = (char) (chars[i] ^ i * key ^ SEED);
            }
            return new String(out);
        }

        private final CallContext context;
        private TTAdNative.BannerAdListener delegate;


    }

    class GlobalDownloadProxy implements TTGlobalAppDownloadListener,
            AdEventSink {

        /**
         * charMask and intMask are non-final statics shared by all instances, and decode XORs both
         * into every char together with SEED.
         */
        private static char charMask;
        private static int intMask;
        private static final long SEED = 4359654486261986334L;

        GlobalDownloadProxy(

                TTGlobalAppDownloadListener delegate
                , final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onDownloadActive(final TTAppDownloadInfo info) {
            // The first four download callbacks all pass stateOffset 0 and differ only in keyMask,
            // which decode folds into key[0] before mixing.
            dispatchToEngine(
                    this,
                    context,
                    decode("", 0, '\u50fc', "",
                    "")
                    .intern(),
                    info);
            if (delegate != null) {
                delegate.onDownloadActive(info);
            }
        }

        @Override
        public void onDownloadPaused(final TTAppDownloadInfo info) {
            dispatchToEngine(
                    this,
                    context,
                    decode("", 0, '\u9c25', "",
                    "")
                    .intern(),
                    info);
            if (delegate != null) {
                delegate.onDownloadPaused(info);
            }
        }

        @Override
        public void onDownloadFailed(final TTAppDownloadInfo info) {
            dispatchToEngine(
                    this,
                    context,
                    decode("", 0, '\uf6de', "",
                    "")
                    .intern(),
                    info);
            if (delegate != null) {
                delegate.onDownloadFailed(info);
            }
        }

        @Override
        public void onDownloadFinished(final TTAppDownloadInfo info) {
            dispatchToEngine(
                    this,
                    context,
                    decode("", 0, '\0', "",
                    "")
                    .intern(),
                    info);
            if (delegate != null) {
                delegate.onDownloadFinished(info);
            }
        }

        @Override
        public void onInstalled(final  String fileName,  final String appName,     final  long totalBytes,    final int downloadStatus) {
            // onInstalled is the only callback here with a non-zero stateOffset, and only its low
            // 16 bits reach state[2] because of the (char) cast. All four install values, with
            // totalBytes as a long, follow the event key.
            dispatchToEngine(
                    this,
                    context,
                    decode("", 982989267, '\u0df8', "",
                    "")
                    .intern(),
                    fileName,
                    appName,
                    totalBytes,
                    downloadStatus);
            if (delegate != null) {
                delegate.onInstalled(fileName,appName,totalBytes,downloadStatus);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        /**
         * The same steps as InteractionAdListenerProxy.decode, with SEED and intMask in place of
         * seed and INT_MASK. key needs at least four chars and state at least three.
         */
        private static String decode(String stateText, int stateOffset, char keyMask, String keyText,
                                     String data) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] stateChars = stateText != null ? stateText.toCharArray() : null;
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            key[0] = (char) (keyMask ^ key[0]);
            state[2] += (char) stateOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                CharMixer.mix(key, state, i);
                out[i] = (char) (dataChars[i] ^ key[(i + 3) % 4] ^ SEED ^ intMask ^ charMask);
            }
            return new String(out);
        }

        private final CallContext context;
        private TTGlobalAppDownloadListener delegate;


    }

    class ExitInstallProxy implements ExitInstallListener,
            AdEventSink {

        /**
         * These four chars form the key passed to PairCipher.decrypt for every pair.
         */
        private static final char KEY_FIRST = '\u0c49';
        private static final char KEY_SECOND = '\u3acb';
        private static final char KEY_THIRD = '\u4eb8';
        private static final char KEY_FOURTH = '\u51d0';

        ExitInstallProxy(

                ExitInstallListener delegate
                , final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onExitInstall() {
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.onExitInstall();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decrypts two characters at a time; the first plain character holds the length.
        private static String decode(String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            // Steps by two and reads chars[i + 1], so an odd-length text throws
            // ArrayIndexOutOfBoundsException on its last pair.
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                // decrypt works in place on pair, which is reused at every step. Its results are
                // copied into out before the next pair overwrites them.
                PairCipher.decrypt(pair, KEY_FIRST, KEY_SECOND, KEY_THIRD, KEY_FOURTH);
                out[i] = pair[0];
                out[i + 1] = pair[1];
            }
            // new String(out, 1, length) throws if this count exceeds chars.length - 1. With 6
            // input chars and a count of 4, the result is out[1] through out[4], and out[5] is
            // left out.
            char length = out[0];
            return new String(out, 1, length);
        }

        private final CallContext context;
        private ExitInstallListener delegate;


    }

    class DownloadStatusProxy implements com.bytedance.sdk.openadsdk.DownloadStatusController,
            AdEventSink {

        private static final long SEED = -8482931973006851364L;

        DownloadStatusProxy(
                com.bytedance.sdk.openadsdk.DownloadStatusController delegate
                , final CallContext context) {this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void changeDownloadStatus() {
            // The status change is reported to the engine before the real controller acts. With a
            // null controller, the proxy only reports.
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.changeDownloadStatus();
            }
        }

        @Override
        public void cancelDownload() {
            dispatchToEngine(
                    this,
                    context,
                    decode("").intern());
            if (delegate != null) {
                delegate.cancelDownload();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // The first four decrypted characters are the key for the rest.
        private static String decode(String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            // LongKeyCipher.decrypt turns the input into a char array using SEED. The loop below
            // then needs at least four chars of it.
            char[] out = LongKeyCipher.decrypt(SEED, chars);
            // Starts at 4, so the first four chars, which act as the repeating key, are never
            // changed by the loop. Char 4 uses out[0] with a zero SEED term, char 5 uses out[1]
            // with 1*SEED, and char 8 uses out[0] again with 4*SEED.
            for (int i = 4; i < out.length; i++) {
                out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * SEED);
            }
            // The four key chars are dropped, so the result is four chars shorter than the array
            // decrypt returned.
            return new String(out, 4, out.length - 4);
        }

        private final CallContext context;
        private com.bytedance.sdk.openadsdk.DownloadStatusController delegate;


    }


    /**
     * Shared decoder for every class and handler key. start and len pick a slice of charArray, and
     * start + len may not pass 1984. Char i is the slice char XOR i*seedNonce XOR defIndex, cut to
     * 16 bits.
     */
    private static String decodeString(int start, final char defIndex, final int len) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // i * seedNonce is a long product. Overflow leaves its low 16 bits intact, and those
            // are the only bits the cast keeps. For i = 0 the product is 0, so the first char is
            // masked by defIndex alone.
            chars[i] = (char) (charArray[start + i] ^ i * seedNonce ^ defIndex);
        }
        return new String(chars);
    }

    /**
     * Filled once by the static block below. decodeString reads it with no checks, and class
     * initialization ensures it is loaded before any lookup runs.
     */
    private static char[] charArray;
    /**
     * Not final and not written anywhere else in this file; a different value would change every
     * class and handler key.
     */
    private static long seedNonce = -2979487535880877972L;

    static {
        try {
            // 1984 matches the end of the last handler key slice (1952 + 32), so every slice read
            // by decodeString fits.
            final char[] dst = new char[1984];

            // The bytes are read as big-endian UTF-16 pairs, ByteBuffer's default order, so 1984
            // chars need at least 3968 bytes. Fewer make get throw BufferUnderflowException.
            ByteBuffer
                    .wrap("".getBytes(""))
                    .asCharBuffer()
                    .get(dst, 0, 1984);
            charArray = dst;
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * T is inferred at each call site, as RuntimeException when nothing else applies, so checked
     * exceptions pass without being declared. The cast is erased at run time, so the original
     * throwable propagates unwrapped. The method never returns normally; the RuntimeException
     * return type only lets callers write throw rethrow(e) where the compiler needs a throw.
     */
    static <T extends Throwable> RuntimeException rethrow(
            final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
