package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSourceBridge extends NativeFunctionBridge {

    // Packed table holding the encoded class and function names
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[1107];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1107);
            stringTable = table;
            stringKey = -4444990316962643161L;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    @Override
    public final Class findClassInternal(String name) {
        // Matched by hash first, then compared with the decoded name
        switch (name.hashCode()) {
            case 1304950957: if (name.equals(decodeName(0, '\u7a08', 15).intern())) return AbstractAdapter.class; break;
            case 316692546: if (name.equals(decodeName(15, '\u51aa', 16).intern())) return IronSourceObject.class; break;
            case -498060603: if (name.equals(decodeName(31, '\0', 9).intern())) return Placement.class; break;
            case 1017732589: if (name.equals(decodeName(40, '\u30ca', 16).intern())) return RewardedVideoApi.class; break;
            case 1287862011: if (name.equals(decodeName(56, '\ub17d', 19).intern())) return RewardedVideoHelper.class; break;
            case 663296747: if (name.equals(decodeName(75, '\u53ed', 18).intern())) return ControllerActivity.class; break;
            case -1678289205: if (name.equals(decodeName(93, '\ud9d4', 48).intern())) return ControllerActivity.class; break;
            case -1704786309: if (name.equals(decodeName(141, '\0', 20).intern())) return InterstitialActivity.class; break;
            case -1406023077: if (name.equals(decodeName(161, '\u1516', 50).intern())) return InterstitialActivity.class; break;
            case -184312970: if (name.equals(decodeName(211, '\0', 17).intern())) return IronSourceWebView.class; break;
            case -1275452944: if (name.equals(decodeName(228, '\0', 13).intern())) return WebController.class; break;
            case 1517126868: if (name.equals(decodeName(241, '\u3f1c', 15).intern())) return OpenUrlActivity.class; break;
            case -643050252: if (name.equals(decodeName(256, '\0', 45).intern())) return OpenUrlActivity.class; break;
            case 779287609: if (name.equals(decodeName(301, '\u6aac', 22).intern())) return IronSourceBannerLayout.class; break;
            case 1180349927: if (name.equals(decodeName(323, '\u1e1b', 50).intern())) return IronSourceBannerLayout.class; break;
            case -1338888511: if (name.equals(decodeName(373, '\0', 13).intern())) return BannerManager.class; break;
            case -250254864: if (name.equals(decodeName(386, '\uc366', 11).intern())) return BannerSmash.class; break;
            case -1323215337: if (name.equals(decodeName(397, '\ub77a', 12).intern())) return ISBannerSize.class; break;
            case -1831359017: if (name.equals(decodeName(409, '\u1598', 23).intern())) return BannerCallbackThrottler.class; break;
            case -2009063700: if (name.equals(decodeName(432, '\0', 9).intern())) return ISNAdView.class; break;
            case -1627944928: if (name.equals(decodeName(441, '\u000f', 14).intern())) return BannerListener.class; break;
            case 1382613175: if (name.equals(decodeName(455, '\ub529', 16).intern())) return BannerAdapterApi.class; break;
            case -976025963: if (name.equals(decodeName(471, '\u94a4', 21).intern())) return BannerManagerListener.class; break;
            case 1910219460: if (name.equals(decodeName(492, '\u5ca8', 19).intern())) return BannerSmashListener.class; break;
            case -1564436952: if (name.equals(decodeName(511, '\ud277', 19).intern())) return VideoEventsListener.class; break;
            case 1297340448: if (name.equals(decodeName(530, '\u234e', 20).intern())) return InterstitialListener.class; break;
            case -755171110: if (name.equals(decodeName(550, '\u5721', 17).intern())) return OfferwallListener.class; break;
            case -1474736959: if (name.equals(decodeName(567, '\0', 21).intern())) return RewardedVideoListener.class; break;
            case 545913556: if (name.equals(decodeName(588, '\0', 28).intern())) return RewardedVideoManagerListener.class; break;
            case -1331404914: if (name.equals(decodeName(616, '\u5eab', 22).intern())) return InterstitialForwarder.class; break;
            case -58630100: if (name.equals(decodeName(638, '\u98ca', 19).intern())) return OfferwallForwarder.class; break;
            case -1361464557: if (name.equals(decodeName(657, '\u6f86', 23).intern())) return RewardedVideoForwarder.class; break;
            case 2091542778: if (name.equals(decodeName(680, '\ud680', 21).intern())) return VideoEventsForwarder.class; break;
            case -848971250: if (name.equals(decodeName(701, '\u51bd', 16).intern())) return BannerForwarder.class; break;
            case -862753561: if (name.equals(decodeName(717, '\ucc83', 23).intern())) return BannerManagerForwarder.class; break;
            case 1271231894: if (name.equals(decodeName(740, '\0', 21).intern())) return BannerSmashForwarder.class; break;
            default: break;
        }
        return null;
    }
    
    public IronSourceBridge(final String className, IAgent agent) {
        super(className, agent);
    }
    
    @Override
    public final String computeName() {
        return IronSourceUtils.getSDKVersion();
    }
    
    @Override
    final Map<String, Handler2> createHandlerMap() {
        Map<String, Handler2> functionMap = new HashMap<String, Handler2>();

        functionMap.put(decodeName(761, '\uba00', 19).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return IronSourceObject.getInstance();
                }
            });

        functionMap.put(decodeName(780, '\uffaf', 8).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return IronSourceObject.getInstance().getIronSourceAppKey();
                }
            });

        functionMap.put(decodeName(788, '\u7c0c', 10).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getExistingAdapter2(((String)args.get(0)));
                }
            });

        functionMap.put(decodeName(798, '\0', 16).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return (((Placement)args.get(0)) == null ? null : ((Placement)args.get(0)).getPlacementName());
                }
            });

        functionMap.put(decodeName(814, '\u9b67', 35).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return (((RewardedVideoHelper)args.get(0)) == null ? null : ((RewardedVideoHelper)args.get(0)).getPlacementName());
                }
            });

        functionMap.put(decodeName(849, '\u0642', 22).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    WebView view = (WebView) args.get(0);
                    VideoEventsListener listener = (VideoEventsListener) args.get(1);
                    // Older SDK versions use IronSourceWebView instead of WebController
                    if (Clock.compareVersions(computeName(), decodeName(1101, '\ue79e', 6).intern()) < 0) {
                        ((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
                    } else {
                        ((WebController) view).setVideoEventsListener(listener);
                    }
                    return null;
                }
            });

        functionMap.put(decodeName(871, '\0', 15).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return IronSourceObject.getInstance().getAdvertiserId(((Context)args.get(0)));
                }
            });

        functionMap.put(decodeName(886, '\0', 28).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return ((IronSourceBannerLayout)args.get(0)).getPlacementName();
                }
            });

        functionMap.put(decodeName(914, '\0', 28).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new InterstitialForwarder(((InterstitialListener)args.get(0)), context);
                }
            });

        functionMap.put(decodeName(942, '\0', 25).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new OfferwallForwarder(((OfferwallListener)args.get(0)), context);
                }
            });

        functionMap.put(decodeName(967, '\0', 29).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new RewardedVideoForwarder(((RewardedVideoListener)args.get(0)), context);
                }
            });

        functionMap.put(decodeName(996, '\u6fc8', 27).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new VideoEventsForwarder(((VideoEventsListener)args.get(0)), context);
                }
            });

        functionMap.put(decodeName(1023, '\0', 22).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new BannerForwarder(((BannerListener)args.get(0)), context);
                }
            });

        functionMap.put(decodeName(1045, '\u9d6d', 29).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new BannerManagerForwarder(((BannerManagerListener)args.get(0)), context);
                }
            });

        functionMap.put(decodeName(1074, '\u6965', 27).intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return new BannerSmashForwarder(((BannerSmashListener)args.get(0)), context);
                }
            });

        return functionMap;
    }

    private static Object getExistingAdapter2(String adapterName) {
        Object result;
        try {
            result = IronSourceObject.getInstance().getExistingAdapter(adapterName);
        } catch (Throwable t) {
            result = null;
        }
        return result;
    }

    class InterstitialForwarder implements InterstitialListener, AdEventSink {
        private InterstitialListener delegate;

        private IronSourceBridge bridge;

        private CallContext context;

        InterstitialForwarder(InterstitialListener delegate, CallContext context) {
            this.bridge = IronSourceBridge.this;

            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onInterstitialAdReady() {
            bridge.dispatchToEngine(
                this,
                this.context,
                InterstitialForwarder.decodeString(null, 127, null, "").intern());

            if (delegate == null) return;

            delegate.onInterstitialAdReady();
        }
        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                InterstitialForwarder.decodeString(null, 127, null, "").intern(),
                error);

            if (delegate == null) return;

            delegate.onInterstitialAdLoadFailed(error);
        }
        @Override
        public void onInterstitialAdOpened() {
            bridge.dispatchToEngine(
                this,
                this.context,
                InterstitialForwarder.decodeString(null, 127, null, "").intern());

            if (delegate == null) return;

            delegate.onInterstitialAdOpened();
        }
        @Override
        public void onInterstitialAdClosed() {
            bridge.dispatchToEngine(
                this,
                this.context,
                InterstitialForwarder.decodeString(null, 127, null, "").intern());

            if (delegate == null) return;

            delegate.onInterstitialAdClosed();
        }
        @Override
        public void onInterstitialAdShowSucceeded() {
            bridge.dispatchToEngine(
                this,
                this.context,
                InterstitialForwarder.decodeString(null, 127, null, "").intern());

            if (delegate == null) return;

            delegate.onInterstitialAdShowSucceeded();
        }
        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                InterstitialForwarder.decodeString(null, 127, null, "").intern(),
                error);

            if (delegate == null) return;

            delegate.onInterstitialAdShowFailed(error);
        }
        @Override
        public void onInterstitialAdClicked() {
            bridge.dispatchToEngine(
                this,
                this.context,
                InterstitialForwarder.decodeString(null, 127, null, "").intern());

            if (delegate == null) return;

            delegate.onInterstitialAdClicked();
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        private static int cipherKeyInt = 130;

        private static char[] charTable = {};

        private static boolean useCharMode = true;
        private static boolean useByteMode = true;

        private static String decodeString(String str, int offset, int[] indices, String bytes) {
            char[] chars = str == null ? null : str.toCharArray();
            byte[] bytes2;
            try {
                bytes2 = bytes == null ? null : bytes.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw rethrowUnchecked(e);
            }
            char[] charTable = InterstitialForwarder.charTable;
            int cipherKeyInt = InterstitialForwarder.cipherKeyInt;

            if (InterstitialForwarder.useByteMode) {
                int len = bytes2.length;
                char[] buf = new char[len];
                int i = 0;
                while (i < len) {
                    int mixed = charTable[bytes2[len - 1 - i] + offset];
                    buf[i] = (char) (mixed - cipherKeyInt);
                    i++;
                }
                return new String(buf);

            } else if (InterstitialForwarder.useCharMode) {
                int len = chars.length;
                char[] buf = new char[len];
                int i = 0;
                while (i < len) {
                    int mixed = charTable[chars[len - 1 - i] - offset];
                    buf[i] = (char) (mixed - cipherKeyInt);
                    i++;
                }
                return new String(buf);

            } else {
                int len = indices.length;
                char[] buf = new char[len];
                int i = 0;
                while (i < len) {
                    int mixed = charTable[indices[len - 1 - i] - offset];
                    buf[i] = (char) (mixed - cipherKeyInt);
                    i++;
                }
                return new String(buf);
            }
        }

    }

    class BannerManagerForwarder implements BannerManagerListener, AdEventSink {
        private BannerManagerListener delegate;

        private IronSourceBridge bridge;

        private CallContext context;

        BannerManagerForwarder(BannerManagerListener delegate, CallContext context) {
            this.bridge = IronSourceBridge.this;

            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(false, 30, 38, 147, "").intern(),
                smash,
                view,
                params);

            if (delegate == null) return;

            delegate.onBannerAdLoaded(smash, view, params);
        }
        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean reload) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(true, 15, 42, 147, "").intern(),
                error,
                smash,
                reload);

            if (delegate == null) return;

            delegate.onBannerAdLoadFailed(error, smash, reload);
        }
        public void onBannerAdReloaded(BannerSmash smash) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(true, 15, 40, 148, "").intern(),
                smash);

            if (delegate == null) return;

            delegate.onBannerAdReloaded(smash);
        }
        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean reload) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(true, 34, 44, 147, "").intern(),
                error,
                smash,
                reload);

            if (delegate == null) return;

            delegate.onBannerAdReloadFailed(error, smash, reload);
        }
        @Override
        public void onBannerAdClicked(BannerSmash smash) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(false, 1, 39, 147, "").intern(),
                smash);

            if (delegate == null) return;

            delegate.onBannerAdClicked(smash);
        }
        @Override
        public void onBannerAdScreenDismissed(BannerSmash smash) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(true, 22, 47, 149, "").intern(),
                smash);

            if (delegate == null) return;

            delegate.onBannerAdScreenDismissed(smash);
        }
        @Override
        public void onBannerAdScreenPresented(BannerSmash smash) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(true, 17, 47, 149, "").intern(),
                smash);

            if (delegate == null) return;

            delegate.onBannerAdScreenPresented(smash);
        }
        @Override
        public void onBannerAdLeftApplication(BannerSmash smash) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerManagerForwarder.decodeString(false, 21, 47, 149, "").intern(),
                smash);

            if (delegate == null) return;

            delegate.onBannerAdLeftApplication(smash);
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        private static int cipherKey = 49;
        private static String decodeString(boolean reverse, int rotation, int length, int delta, String keyStr) {
            char[] chars = keyStr == null ? null : keyStr.toCharArray();

            char[] buffer = new char[length];
            int idx = 0;
            while(idx < length) {
                buffer[idx] = (char)(chars[idx] + delta);
                buffer[idx] -= cipherKey;
                idx++;
            }
            if(rotation > 0) {
                char[] buf = new char[length];
                System.arraycopy(buffer, 0, buf, 0, length);
                System.arraycopy(buf, 0, buffer, length - rotation, rotation);
                System.arraycopy(buf, rotation, buffer, 0, length - rotation);
            }
            if(reverse) {
                char[] buf = new char[length];
                for(idx = 0; idx < length; idx++) {
                    buf[idx] = buffer[length - idx - 1];
                }
                buffer = buf;
            }
            return new String(buffer);
        }

    }

    class VideoEventsForwarder implements VideoEventsListener, AdEventSink {
        private VideoEventsListener delegate;

        private IronSourceBridge bridge;

        private CallContext context;

        VideoEventsForwarder(VideoEventsListener delegate, CallContext context) {
            this.bridge = IronSourceBridge.this;

            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onVideoStarted() {
            bridge.dispatchToEngine(
                this,
                this.context,
                VideoEventsForwarder.decodeString(-899739817, (byte)24, (short)0, -55, 1178379759).intern());

            if (delegate == null) return;

            delegate.onVideoStarted();
        }
        @Override
        public void onVideoPaused() {
            bridge.dispatchToEngine(
                this,
                this.context,
                VideoEventsForwarder.decodeString(-899739817, (byte)-112, (short)0, -55, 1178379793).intern());

            if (delegate == null) return;

            delegate.onVideoPaused();
        }
        @Override
        public void onVideoResumed() {
            bridge.dispatchToEngine(
                this,
                this.context,
                VideoEventsForwarder.decodeString(-899739817, (byte)113, (short)0, -55, 1178379826).intern());

            if (delegate == null) return;

            delegate.onVideoResumed();
        }
        @Override
        public void onVideoEnded() {
            bridge.dispatchToEngine(
                this,
                this.context,
                VideoEventsForwarder.decodeString(-899739817, (byte)92, (short)0, -55, 1178379860).intern());

            if (delegate == null) return;

            delegate.onVideoEnded();
        }
        @Override
        public void onVideoStopped() {
            bridge.dispatchToEngine(
                this,
                this.context,
                VideoEventsForwarder.decodeString(-899739817, (byte)94, (short)0, -55, 1178379892).intern());

            if (delegate == null) return;

            delegate.onVideoStopped();
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Different types of ciphered data
        private static byte[]  byteTable  = new byte[]  { };
        private static short[] shortTable;

        private static int   cipherKeyInt   = 899739903;
        private static int   cipherDelta    = 54;
        private static int   cipherOffset   = -1178379759;

        private static String decodeString(int keyInt, byte keyByte, short keyShort, int delta, int offset) {
            StringBuilder sb = new StringBuilder();
            int repeat = delta + VideoEventsForwarder.cipherDelta;
            boolean wrapped = false;
            // A length of -1 means the real length is stored in the table
            if (repeat == (-1)) {
                if (VideoEventsForwarder.byteTable != null) {
                    repeat = (byte) (VideoEventsForwarder.byteTable[VideoEventsForwarder.cipherOffset + offset] + VideoEventsForwarder.cipherDelta);
                } else {
                    repeat = (short) (VideoEventsForwarder.shortTable[VideoEventsForwarder.cipherOffset + offset] + VideoEventsForwarder.cipherDelta);
                }
                wrapped = true;
            }

            if (repeat > 0) {
                int idx = VideoEventsForwarder.cipherOffset + offset;
                if (wrapped) {
                    idx++;
                }
                idx = idx + repeat - 2;
                char prev = (char)(VideoEventsForwarder.cipherKeyInt + keyInt);
                sb.append(prev);

                int i = 1;
                while (i < repeat) {
                    if (VideoEventsForwarder.byteTable != null) {
                        char ch = (char)(prev + (((byte)(VideoEventsForwarder.byteTable[idx] + keyShort)) ^ keyByte));
                        idx--;
                        prev = ch;
                    } else {
                        char ch = (char)(prev + (((short)(VideoEventsForwarder.shortTable[idx] + keyShort)) ^ keyByte));
                        idx--;
                        prev = ch;
                    }
                    sb.append(prev);
                    i++;
                }
            }

            return sb.toString();
        }

    }

    class OfferwallForwarder implements OfferwallListener, AdEventSink {
        private OfferwallListener delegate;

        private IronSourceBridge bridge;

        private CallContext context;

        OfferwallForwarder(OfferwallListener delegate, CallContext context) {
            this.bridge = IronSourceBridge.this;

            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onOfferwallAvailable(boolean available) {
            bridge.dispatchToEngine(
                this,
                this.context,
                OfferwallForwarder.decodeString(new int[]{}, 38).intern(),
                available);

            if (delegate == null) return;

            delegate.onOfferwallAvailable(available);
        }
        @Override
        public void onOfferwallOpened() {
            bridge.dispatchToEngine(
                this,
                this.context,
                OfferwallForwarder.decodeString(new int[]{}, 35).intern());

            if (delegate == null) return;

            delegate.onOfferwallOpened();
        }
        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                OfferwallForwarder.decodeString(new int[]{}, 39).intern(),
                error);

            if (delegate == null) return;

            delegate.onOfferwallShowFailed(error);
        }
        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            bridge.dispatchToEngine(
                this,
                this.context,
                OfferwallForwarder.decodeString(new int[]{}, 39).intern(),
                new Object[]{credits, totalCredits, totalCreditsFlag});

            if (delegate == null) return false;

            boolean result = delegate.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
            return result;
        }
        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                OfferwallForwarder.decodeString(new int[]{}, 45).intern(),
                error);

            if (delegate == null) return;

            delegate.onGetOfferwallCreditsFailed(error);
        }
        @Override
        public void onOfferwallClosed() {
            bridge.dispatchToEngine(
                this,
                this.context,
                OfferwallForwarder.decodeString(new int[]{}, 35).intern());

            if (delegate == null) return;

            delegate.onOfferwallClosed();
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Key schedule for BlockCipher
        private static int[] keyTable = { };

        private static String decodeString(int[] cipherBytes, int length) {
            char[]   xblock = new char[4];
            char[]   buffer = new char[cipherBytes.length << 1];
            int[]    key    = OfferwallForwarder.keyTable.clone();
            int      idx    = 0;

            while (idx < cipherBytes.length) {
                // Split elements to char
                xblock[0] = (char)(cipherBytes[idx]   >> 16);
                xblock[1] = (char)(cipherBytes[idx]);
                xblock[2] = (char)(cipherBytes[idx+1] >> 16);
                xblock[3] = (char)(cipherBytes[idx+1]);

                BlockCipher.transformBlock(xblock, key, false);

                int i = idx << 1;
                buffer[i]     = xblock[0];
                buffer[i + 1] = xblock[1];
                buffer[i + 2] = xblock[2];
                buffer[i + 3] = xblock[3];

                idx += 2;
            }

            return new String(buffer, 0, length);
        }

    }

    class BannerForwarder implements BannerListener, AdEventSink {
        private BannerListener delegate;

        private IronSourceBridge bridge;

        private CallContext context;

        BannerForwarder(BannerListener delegate, CallContext context) {
            this.bridge = IronSourceBridge.this;

            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onBannerAdLoaded() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerForwarder.decodeString("").intern());

            if (delegate == null) return;

            delegate.onBannerAdLoaded();
        }
        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerForwarder.decodeString("").intern(),
                error);

            if (delegate == null) return;

            delegate.onBannerAdLoadFailed(error);
        }
        @Override
        public void onBannerAdClicked() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerForwarder.decodeString("").intern());

            if (delegate == null) return;

            delegate.onBannerAdClicked();
        }
        @Override
        public void onBannerAdScreenPresented() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerForwarder.decodeString("").intern());

            if (delegate == null) return;

            delegate.onBannerAdScreenPresented();
        }
        @Override
        public void onBannerAdScreenDismissed() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerForwarder.decodeString("").intern());

            if (delegate == null) return;

            delegate.onBannerAdScreenDismissed();
        }
        @Override
        public void onBannerAdLeftApplication() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerForwarder.decodeString("").intern());

            if (delegate == null) return;

            delegate.onBannerAdLeftApplication();
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // A cipher key (it is a 'long' value)
        private static long cipherKey = -6028405165351859412L;

        private static String decodeString(String keyStr) {
            char[] chars = keyStr == null ? null : keyStr.toCharArray();
            char[] buffer = StringCipher.cipher(BannerForwarder.cipherKey, chars);
            int   idx     = 4;
            while (idx < buffer.length) {
                buffer[idx] = (char)(buffer[idx] ^ buffer[idx % 4] ^ ((idx - 4) * BannerForwarder.cipherKey));
                idx++;
            }
            return new String(buffer, 4, buffer.length - 4);
        }

    }

    class RewardedVideoForwarder implements RewardedVideoListener, AdEventSink {
        private RewardedVideoListener delegate;

        private IronSourceBridge bridge;

        private CallContext context;

        RewardedVideoForwarder(RewardedVideoListener delegate, CallContext context) {
            this.bridge = IronSourceBridge.this;

            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)91, 45, "").intern());

            if (delegate == null) return;

            delegate.onRewardedVideoAdOpened();
        }
        @Override
        public void onRewardedVideoAdClosed() {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)80, 45, "").intern());

            if (delegate == null) return;

            delegate.onRewardedVideoAdClosed();
        }
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)98, 56, "").intern(),
                available);

            if (delegate == null) return;

            delegate.onRewardedVideoAvailabilityChanged(available);
        }
        @Override
        public void onRewardedVideoAdStarted() {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)94, 46, "").intern());

            if (delegate == null) return;

            delegate.onRewardedVideoAdStarted();
        }
        @Override
        public void onRewardedVideoAdEnded() {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)104, 44, "").intern());

            if (delegate == null) return;

            delegate.onRewardedVideoAdEnded();
        }
        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)15, 47, "").intern(),
                placement);

            if (delegate == null) return;

            delegate.onRewardedVideoAdRewarded(placement);
        }
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)69, 49, "").intern(),
                error);

            if (delegate == null) return;

            delegate.onRewardedVideoAdShowFailed(error);
        }
        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            bridge.dispatchToEngine(
                this,
                this.context,
                RewardedVideoForwarder.decodeString((byte)120, 46, "").intern(),
                placement);

            if (delegate == null) return;

            delegate.onRewardedVideoAdClicked(placement);
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // A cipher key
        private static char cipherKeyChar = 6;

        // Lookup table for the decoded characters
        private static char[] charTable = new char[] { };

        private static String decodeString(byte cipherKeyByte, int length, String cipherText) {
            char[] body = cipherText == null ? null : cipherText.toCharArray();
            char[] table = RewardedVideoForwarder.charTable;
            char key = RewardedVideoForwarder.cipherKeyChar;

            char[] result = new char[length];
            int idx = length;
            // An odd trailing character is only shifted
            if(idx % 2 != 0) {
                idx--;
                result[idx] = (char) (body[idx] - cipherKeyByte);
            }
            if(idx > 1) {
                for (int i = 0; i < idx; i += 2) {
                    char first = body[i];
                    char second = body[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - cipherKeyByte);
                        result[i + 1] = (char) (second - cipherKeyByte);
                    } else {
                        int theta1 = CharCipher.rowOf(first, key);
                        int theta2 = CharCipher.colOf(first, key);
                        int theta3 = CharCipher.rowOf(second, key);
                        int theta4 = CharCipher.colOf(second, key);

                        if (theta2 == theta4) {
                            int r1 = CharCipher.shiftOf(theta1, key);
                            int r2 = CharCipher.shiftOf(theta3, key);
                            int r3 = CharCipher.indexOf(r1, theta2, key);
                            int r4 = CharCipher.indexOf(r2, theta4, key);
                            result[i] = table[r3];
                            result[i + 1] = table[r4];
                        } else if (theta1 == theta3) {
                            int r1 = CharCipher.shiftOf(theta2, key);
                            int r2 = CharCipher.shiftOf(theta4, key);
                            int r3 = CharCipher.indexOf(theta1, r1, key);
                            int r4 = CharCipher.indexOf(theta3, r2, key);
                            result[i] = table[r3];
                            result[i + 1] = table[r4];
                        } else {
                            int r1 = CharCipher.indexOf(theta1, theta4, key);
                            int r2 = CharCipher.indexOf(theta3, theta2, key);
                            result[i] = table[r1];
                            result[i + 1] = table[r2];
                        }
                    }
                }
            }
            return new String(result);
        }

    }

    class BannerSmashForwarder implements BannerSmashListener, AdEventSink {
        private BannerSmashListener delegate;

        private IronSourceBridge bridge;

        private CallContext context;

        BannerSmashForwarder(BannerSmashListener delegate, CallContext context) {
            this.bridge = IronSourceBridge.this;

            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onBannerInitSuccess() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", 1982925703, '\u0c33', "", "").intern());

            if (delegate == null) return;

            delegate.onBannerInitSuccess();
        }
        @Override
        public void onBannerInitFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", 0, '\0', "", "").intern(),
                error);

            if (delegate == null) return;

            delegate.onBannerInitFailed(error);
        }
        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams params) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", 0, '\0', "", "").intern(),
                view,
                params);

            if (delegate == null) return;

            delegate.onBannerAdLoaded(view, params);
        }
        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", 0, '\u70d8', "", "").intern(),
                error);

            if (delegate == null) return;

            delegate.onBannerAdLoadFailed(error);
        }
        @Override
        public void onBannerAdClicked() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", -1324263877, '\0', "", "").intern());

            if (delegate == null) return;

            delegate.onBannerAdClicked();
        }
        @Override
        public void onBannerAdScreenPresented() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", -1108207480, '\uebba', "", "").intern());

            if (delegate == null) return;

            delegate.onBannerAdScreenPresented();
        }
        @Override
        public void onBannerAdScreenDismissed() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", 2100165179, '\ue90a', "", "").intern());

            if (delegate == null) return;

            delegate.onBannerAdScreenDismissed();
        }
        @Override
        public void onBannerAdLeftApplication() {
            bridge.dispatchToEngine(
                this,
                this.context,
                BannerSmashForwarder.decodeString("", 81985266, '\u36d1', "", "").intern());

            if (delegate == null) return;

            delegate.onBannerAdLeftApplication();
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        private static char cipherKeyChar;
        private static int cipherKeyInt = 1559162045;
        private static long cipherKeyLong;

        private static String decodeString(String seed, int seedShift, char keyMask, String key, String cipherText) {
            char[] body = cipherText == null ? null : cipherText.toCharArray();
            char[] keyChars = key == null ? null : key.toCharArray();
            char[] seedChars = seed == null ? null : seed.toCharArray();
            char[] state = keyChars.clone();
            char[] counter = seedChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            counter[2] += (char) seedShift;
            int length = body.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Advances the key stream for every character
                KeyStreamCipher.advance(state, counter, i);
                result[i] = (char) (body[i] ^ state[(i + 3) % 4] ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
            }
            return new String(result);
        }

    }

    private static String decodeName(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
