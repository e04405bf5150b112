package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMobiTracker extends AdNetwork {

    // Flow counters, updated on almost every call; some of their states make a call fail on purpose.
    private static int obfuscationCounter = 1;
    private static int obfuscationState;
    // Encoded character table and key read by decryptString.
    private static char[] encodedChars;
    private static long decodeKey;

    @Override
    public final String computeName() {
        int step = obfuscationCounter + 33;
        obfuscationState = step % 128;
        String version = InMobiSdk.getVersion();
        int next = obfuscationState + 91;
        obfuscationCounter = next % 128;
        if (next % 2 != 0) {
            return version;
        }
        int trap = 15 / 0;
        return version;
    }

    @Override
    Map<String, Handler2> createHandlerMap() {
        final Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        final InMobiTracker tracker = this;

        handlers.put(decryptString(468, '\u9980', 12).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getInternalSdkValue();
            }
        });

        handlers.put(decryptString(480, '\uf0ff', 35).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newInterstitialAdForwarder(tracker, (InterstitialAdEventListener) args.get(0), context);
            }
        });

        handlers.put(decryptString(515, '\u35d7', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newBannerListener(tracker, (BannerAdEventListener) args.get(0), context);
            }
        });

        handlers.put(decryptString(544, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newNativeAdForwarder(tracker, (NativeAdEventListener) args.get(0), context);
            }
        });

        handlers.put(decryptString(573, '\0', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newVideoEventHandler(tracker, (VideoEventListener) args.get(0), context);
            }
        });

        handlers.put(decryptString(599, '\u7887', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return toPlacementType((String) args.get(0));
            }
        });

        handlers.put(decryptString(619, '\ucffa', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return toAdMarkupType((String) args.get(0));
            }
        });

        handlers.put(decryptString(638, '\u2c2b', 12).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getDataModel((AdContainer) args.get(0));
            }
        });

        handlers.put(decryptString(650, '\u867f', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return toAdCreativeType((String) args.get(0));
            }
        });

        int step = obfuscationState + 111;
        obfuscationCounter = step % 128;
        return handlers;
    }

    // Reads a value from the SDK's internals, falling back to other internal calls when one is missing or fails.
    private static String readInternalSdkValue() {
        try {
            try {
                String value = com.inmobi.commons.a.a.d();
                if (value instanceof String) {
                    int step = obfuscationCounter + 123;
                    obfuscationState = step % 128;
                    String result;
                    if (step % 2 != 0) {
                        result = value.toString();
                        int trap = 12 / 0;
                    } else {
                        result = value.toString();
                    }
                    return result;
                }
            } catch (NoSuchMethodError e) {
                // Fall through to the alternative call below.
            }
            String fallback = com.inmobi.commons.a.a.e();
            int step = obfuscationCounter + 13;
            obfuscationState = step % 128;
            return fallback;
        } catch (Throwable t) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                return com.inmobi.hx.f();
            }
        }
    }

    static InterstitialAdForwarder newInterstitialAdForwarder(InMobiTracker tracker, InterstitialAdEventListener listener, CallContext context) {
        InterstitialAdForwarder forwarder = tracker.new InterstitialAdForwarder(listener, context);
        int step = obfuscationCounter + 5;
        obfuscationState = step % 128;
        return forwarder;
    }

    static BannerListener newBannerListener(InMobiTracker tracker, BannerAdEventListener listener, CallContext context) {
        BannerListener bannerListener = tracker.new BannerListener(listener, context);
        int step = obfuscationCounter + 111;
        obfuscationState = step % 128;
        return bannerListener;
    }

    static NativeAdForwarder newNativeAdForwarder(InMobiTracker tracker, NativeAdEventListener listener, CallContext context) {
        NativeAdForwarder forwarder = tracker.new NativeAdForwarder(listener, context);
        int step = obfuscationCounter + 53;
        obfuscationState = step % 128;
        if (step % 2 != 0) {
            int trap = 2 / 0;
            return forwarder;
        }
        return forwarder;
    }

    static VideoEventHandler newVideoEventHandler(InMobiTracker tracker, VideoEventListener listener, CallContext context) {
        VideoEventHandler handler = tracker.new VideoEventHandler(listener, context);
        int step = obfuscationCounter + 29;
        obfuscationState = step % 128;
        if (step % 2 == 0) {
            return handler;
        }
        int length = ((Object[]) null).length;
        return handler;
    }

    static Enum toPlacementType(String placementType) {
        int index = -1;
        int hashCode = placementType.hashCode();
        if (hashCode != -1097819034) {
            if (hashCode == 1554700484 && placementType.equals(decryptString(667, '\u4d5d', 21).intern())) {
                index = 0;
            }
        } else if (placementType.equals(decryptString(688, '\0', 25).intern())) {
            int step = obfuscationState + 65;
            obfuscationCounter = step % 128;
            index = 1;
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        int step = obfuscationCounter + 33;
        obfuscationState = step % 128;
        return type;
    }

    static Enum toAdMarkupType(String markupType) {
        int step = obfuscationState + 33;
        obfuscationCounter = step % 128;
        int hashCode = markupType.hashCode();
        if (step % 2 == 0) {
            int trap = 0 / 0;
        }
        int index;
        if (hashCode == 556003820) {
            if (markupType.equals(decryptString(713, '\u74f1', 23).intern())) {
                int next = obfuscationCounter + 111;
                obfuscationState = next % 128;
                index = 0;
            } else {
                index = -1;
            }
        } else if (hashCode == 556062505) {
            if (markupType.equals(decryptString(736, '\u681d', 23).intern())) {
                int next = obfuscationState + 119;
                obfuscationCounter = next % 128;
                index = 1;
            } else {
                index = -1;
            }
        } else if (hashCode == 1382961856) {
            index = markupType.equals(decryptString(759, '\u45f2', 22).intern()) ? 2 : -1;
        } else {
            index = -1;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                int next = obfuscationState + 31;
                obfuscationCounter = next % 128;
                if (next % 2 == 0) {
                    ((InMobiTracker) null).superHashCode();
                    return type;
                }
                return type;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    static Object getDataModel(AdContainer container) {
        int step = obfuscationState + 109;
        obfuscationCounter = step % 128;
        Object dataModel = container.getDataModel();
        int next = obfuscationState + 101;
        obfuscationCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 37 / 0;
            return dataModel;
        }
        return dataModel;
    }

    static Enum toAdCreativeType(String creativeType) {
        int step = obfuscationState + 47;
        obfuscationCounter = step % 128;
        int hashCode = creativeType.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int index;
        if (hashCode == -2102692847) {
            index = creativeType.equals(decryptString(827, '\0', 24).intern()) ? 2 : -1;
        } else if (hashCode == -1357644918) {
            if (creativeType.equals(decryptString(805, '\u3e80', 22).intern())) {
                int next = obfuscationState + 89;
                obfuscationCounter = next % 128;
                index = 1;
            } else {
                index = -1;
            }
        } else if (hashCode == 235669401) {
            if (creativeType.equals(decryptString(781, '\u7c8e', 24).intern())) {
                int next = obfuscationState + 33;
                obfuscationCounter = next % 128;
                int after = obfuscationState + 67;
                obfuscationCounter = after % 128;
                index = 0;
            } else {
                index = -1;
            }
        } else {
            index = -1;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                int next = obfuscationCounter + 71;
                obfuscationState = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return type;
                }
                return type;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    // Decodes a string from the encoded character table.
    private static String decryptString(int offset, char xor, int width) {
        int step = obfuscationCounter + 15;
        obfuscationState = step % 128;
        char[] str = new char[width];
        int strp = 0;
        while (strp < width) {
            int next = obfuscationCounter + 41;
            obfuscationState = next % 128;
            if (next % 2 != 0) {
                str[strp] = (char) (int) (encodedChars[offset - strp] * (strp % decodeKey) + xor);
                strp += 39;
            } else {
                str[strp] = (char) (int) (encodedChars[offset + strp] ^ strp * decodeKey ^ xor);
                strp++;
            }
            int after = obfuscationState + 99;
            obfuscationCounter = after % 128;
        }
        return new String(str);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final static class ExtendedInMobiAdapter extends InMobiTracker {
        private static int adapterCounter = 1;
        private static int adapterState;
        private static char cipherChar;
        private static long cipherKey;
        private static int cipherMask = 213458011;

        public ExtendedInMobiAdapter(String gameKey, IAgent agent) {
            super(gameKey, agent);
        }

        @Override
        final Class findClassInternal(String version) {
            int index = -1;
            int hashCode = version.hashCode();
            if (hashCode != 1505622627) {
                if (hashCode == 1719861807 && version.equals(decodeString("\0\0\0\0", -581549457, '\0', "",
                        "")
                        .intern())) {
                    int step = adapterState + 11;
                    adapterCounter = step % 128;
                    int next = adapterCounter + 111;
                    adapterState = next % 128;
                    index = 0;
                }
            } else if (version.equals(decodeString("\0\0\0\0", 0, '\u5ce9', "",
                    "")
                    .intern())) {
                int step = adapterCounter + 35;
                adapterState = step % 128;
                int next = adapterState + 125;
                adapterCounter = next % 128;
                index = 1;
            }
            if (index != 0) {
                if (index != 1) {
                    return super.findClassInternal(version);
                }
                return InMobiBanner.BannerAdListener.class;
            }
            return InMobiInterstitial.InterstitialAdListener2.class;
        }

        @Override
        final Map<String, Handler2> createHandlerMap() {
            Map<String, Handler2> handlers = super.createHandlerMap();

            final ExtendedInMobiAdapter adapter = this;

            handlers.put(decodeString("\0\0\0\0", 0, '\uc8de', "",
                    "")
                    .intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return newInterstitialListenerHandler(adapter, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
                }
            });

            handlers.put(decodeString("\0\0\0\0", 0, '\0', "",
                    "")
                    .intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return newBannerListenerHandler(adapter, (InMobiBanner.BannerAdListener) args.get(0), context);
                }
            });

            int step = adapterCounter + 67;
            adapterState = step % 128;
            return handlers;
        }

        static InterstitialListener2Handler newInterstitialListenerHandler(ExtendedInMobiAdapter adapter, InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
            InterstitialListener2Handler handler = adapter.new InterstitialListener2Handler(listener, context);
            int step = adapterCounter + 117;
            adapterState = step % 128;
            if (step % 2 != 0) {
                int trap = 51 / 0;
                return handler;
            }
            return handler;
        }

        static BannerListenerHandler newBannerListenerHandler(ExtendedInMobiAdapter adapter, InMobiBanner.BannerAdListener listener, CallContext context) {
            BannerListenerHandler handler = adapter.new BannerListenerHandler(listener, context);
            int step = adapterState + 121;
            adapterCounter = step % 128;
            if (step % 2 == 0) {
                int trap = 35 / 0;
                return handler;
            }
            return handler;
        }

        // Decodes a string with a four-character key stream.
        private static String decodeString(String seed, int shift, char keyMask, String key, String data) {
            char[] dataChars = null;
            if (data != null) {
                int step = adapterState + 9;
                adapterCounter = step % 128;
                dataChars = data.toCharArray();
            }
            char[] keyChars = null;
            if (key != null) {
                int step = adapterState + 65;
                adapterCounter = step % 128;
                if (step % 2 == 0) {
                    keyChars = key.toCharArray();
                    int trap = 53 / 0;
                } else {
                    keyChars = key.toCharArray();
                }
            }
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            seedState[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(keyState, seedState, i);
                result[i] = (char) (int) (dataChars[i] ^ keyState[(i + 3) % 4] ^ cipherKey ^ cipherMask ^ cipherChar);
            }
            return new String(result);
        }
    }
}
