package com.dralatec.traceback.ads;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes Mintegral SDK accessors and listener wrappers through a keyed handler map.
 */
public final class MintegralListenerBridge extends AdNetwork {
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
    final Map<String, Handler> createHandlerMap() {
        // Handlers receive the call's argument list and CallContext. Each key is interned, so
        // equal names share one canonical String instance.
        Map<String, Handler> handlers = new HashMap<>();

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
        handlers.put(decode(2729, '\0', 23).intern(), new Handler() {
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

    static InterVideoOutAdapter newInterVideoOutAdapter(MintegralListenerBridge bridge, InterVideoOutListener listener, CallContext context) {
        // The qualified creation ties the adapter to the given bridge instance rather than to the
        // one running the handler.
        InterVideoOutAdapter adapter = bridge.new InterVideoOutAdapter(listener, context);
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
}
