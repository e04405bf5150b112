package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R$id;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public abstract class LegacyAdapters extends AdNetwork {
    public static class AdEventForwarder extends LegacyAdapters {
        // Counters that drive the opaque branches below.
        private static int flowCounter;
        private static int flowToggle = 1;
        // Encoded characters and key used by decode(int, char, int).
        private static char[] encodedChars;
        private static long xorKey;

        static Object layoutOf(InneractiveFullscreenAdActivity activity) {
            int step = flowCounter + 113;
            flowToggle = step % 128;
            int trap = step % 2 == 0 ? 1 : 0;
            ViewGroup layout = activity.getLayout();
            if (trap == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return layout;
        }

        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            int step = flowCounter + 71;
            flowToggle = step % 128;
            int parity = step % 2;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int nextStep = flowToggle + 35;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return selectedUnitController;
            }
            try {
                int trap = 49 / 0;
                return selectedUnitController;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static Object selectedContentControllerOf(InneractiveUnitController controller) {
            int step = flowCounter + 77;
            flowToggle = step % 128;
            int marker = step % 2 == 0 ? 84 : 91;
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            if (marker != 91) {
                try {
                    int trap = 1 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextStep = flowCounter + 15;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 98 : 0) != 98) {
                return selectedContentController;
            }
            try {
                int trap = 51 / 0;
                return selectedContentController;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            int step = flowCounter + 57;
            flowToggle = step % 128;
            int marker = step % 2 == 0 ? 60 : 92;
            int zero = 0;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            if (marker == 60) {
                try {
                    int trap = 41 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextStep = flowToggle + 55;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                return eventsListener;
            }
            try {
                ((LegacyAdapters.AdEventForwarder) null).superHashCode();
                return eventsListener;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = flowToggle + 83;
            flowCounter = step % 128;
            int marker = step % 2 != 0 ? 0 : 1;
            controller.setEventsListener(listener);
            if (marker != 1) {
                try {
                    int trap = 14 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextStep = flowToggle + 27;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController controller) {
            int step = flowCounter + 93;
            flowToggle = step % 128;
            int parity = step % 2;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            int nextStep = flowCounter + 59;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return adSpot;
        }

        static Enum displayTypeOf(String s) {
            int index = -1;
            int hashCode = s.hashCode();
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -2032180703:
                    if ((!s.equals(decode(1465, '\0', 7).intern()) ? 1 : zero) != 1) {
                        int step = flowCounter + 67;
                        flowToggle = step % 128;
                        index = step % 2 == 0 ? 70 : 7;
                    }
                    break;
                case -1841345251:
                    if ((s.equals(decode(1451, '\0', 6).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 5;
                    break;
                case -1372958932:
                    if (s.equals(decode(1411, '\0', 12).intern())) {
                        int step = flowToggle + 33;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if ((s.equals(decode(1457, '\0', 8).intern()) ? 84 : 48) != 48) {
                        index = 6;
                    }
                    break;
                case -77725029:
                    if ((s.equals(decode(1423, '\0', 9).intern()) ? 1 : zero) != 0) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if ((s.equals(decode(1432, '\0', 5).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 2;
                    break;
                case 543046670:
                    if ((s.equals(decode(1443, '\ubcf2', 8).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 4;
                    break;
                case 1951953708:
                    if (s.equals(decode(1437, '\0', 6).intern())) {
                        int step = flowToggle + 99;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int mraidWebViewId() {
            int step = flowCounter + 21;
            flowToggle = step % 128;
            int inneractive_webview_mraid;
            if ((step % 2 == 0 ? 91 : 7) != 91) {
                inneractive_webview_mraid = R$id.inneractive_webview_mraid;
            } else {
                inneractive_webview_mraid = R$id.inneractive_webview_mraid;
                try {
                    ((LegacyAdapters.AdEventForwarder) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return inneractive_webview_mraid;
        }

        static FullscreenListener newFullscreenListener(LegacyAdapters.AdEventForwarder forwarder,
                InneractiveFullscreenAdEventsListener listener, CallContext callContext) {
            FullscreenListener fullscreenListener = forwarder.new FullscreenListener(listener, callContext);
            int step = flowCounter + 63;
            flowToggle = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 20 / 0;
                    return fullscreenListener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return fullscreenListener;
        }

        static LegacyAdapters.AdEventForwarder.VideoListener newVideoListener(LegacyAdapters.AdEventForwarder forwarder,
                VideoContentListener listener, CallContext callContext) {
            LegacyAdapters.AdEventForwarder.VideoListener videoListener = forwarder.new VideoListener(listener, callContext);
            int step = flowCounter + 107;
            flowToggle = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return videoListener;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            return videoListener;
        }

        static Object newBrowserListener(LegacyAdapters.AdEventForwarder forwarder,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext callContext) {
            LegacyAdapters.AdEventForwarder.BrowserListener browserListener = forwarder.new BrowserListener(listener, callContext);
            int step = flowToggle + 5;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 40) != 40) {
                try {
                    int length = ((Object[]) null).length;
                    return browserListener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return browserListener;
        }

        // Decodes `count` characters of encodedChars starting at `offset`, xoring each with the key.
        private static String decode(int offset, char key, int count) {
            char[] chars = new char[count];
            int index = 0;
            while ((index < count ? 1 : 0) == 1) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                int step = flowToggle + 111;
                flowCounter = step % 128;
                int parity = step % 2;
            }
            String s = new String(chars);
            int step = flowCounter + 41;
            flowToggle = step % 128;
            int parity = step % 2;
            return s;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class BrowserListener implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
            private static char cipherKey3 = '\u53cf';
            private static char cipherKey2 = '\u7f7f';
            private static int flowToggle = 1;
            private static int flowCounter;
            private static char cipherKey0 = '\u6573';
            private static char cipherKey1 = '\uf054';
            private LegacyAdapters.AdEventForwarder owner = LegacyAdapters.AdEventForwarder.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext adRequest;

            BrowserListener(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext adRequest) {
                this.listener = listener;
                this.adRequest = adRequest;
            }

            @Override
            public void onApplicationInBackground() {
                int step = flowToggle + 43;
                flowCounter = step % 128;
                int parity = step % 2;
                owner.dispatchToEngine(this, adRequest,
                        decodeText("")
                        .intern());
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onApplicationInBackground();
                    int nextStep = flowCounter + 45;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                owner.dispatchToEngine(this, adRequest,
                        decodeText("")
                        .intern());
                if ((listener == null ? 1 : 0) == 0) {
                    int step = flowToggle + 23;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    listener.onInternalBrowserDismissed();
                    int nextStep = flowCounter + 109;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public final Object getListener() {
                int step = flowCounter + 33;
                flowToggle = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener current;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    current = listener;
                } else {
                    current = listener;
                    try {
                        int trap = 9 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return current;
            }

            // Decodes the text two characters at a time; the first decoded character holds the length.
            private static String decodeText(String s) {
                int step = flowCounter + 87;
                flowToggle = step % 128;
                int parity = step % 2;
                char[] source = (char[]) ((s != null ? 27 : 51) == 27 ? s.toCharArray() : s);
                char[] decoded = new char[source.length];
                char[] pair = new char[2];
                int nextStep = flowCounter + 67;
                flowToggle = nextStep % 128;
                int nextParity = nextStep % 2;
                for (int index = 0; (index < source.length ? 1 : 0) == 1; index += 2) {
                    pair[0] = source[index];
                    int following = index + 1;
                    pair[1] = source[following];
                    PairCipher.transform(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                    decoded[index] = pair[0];
                    decoded[following] = pair[1];
                }
                char length = decoded[0];
                String text = new String(decoded, 1, length);
                int lastStep = flowToggle + 9;
                flowCounter = lastStep % 128;
                int lastParity = lastStep % 2;
                return text;
            }
        }
    }
}
