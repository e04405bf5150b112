package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdRequest;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;

public abstract class LegacyAdapters extends AdNetwork {

    public static final class SlotControllerAdapter extends LegacyAdapters {
        private static char[] cipherTable;
        private static long cipherKey;
        private static int flowCounter = 0;
        private static int flowToggle = 1;

        static String bridgeStringOf(InneractiveInterstitialView view) {
            flowCounter = (flowToggle + 55) % 128;
            boolean trap = flowCounter % 2 != 0;
            String value = DralatecBridge.ﻐ(view);
            if (trap) {
                ((SlotControllerAdapter) null).superHashCode();
            }
            flowToggle = (flowCounter + 1) % 128;
            if (flowToggle % 2 == 0) {
                int trapped = 58 / 0;
            }
            return value;
        }

        static String appIdOf(InneractiveGlobalConfig config) {
            flowCounter = (flowToggle + 69) % 128;
            String appId = config.getAppId();
            flowCounter = (flowToggle + 109) % 128;
            return appId;
        }

        static String requestAppIdOf(InneractiveAdRequest request) {
            flowCounter = (flowToggle + 23) % 128;
            boolean trap = flowCounter % 2 != 0;
            String appId = request.getAppId();
            if (trap) {
                int trapped = 40 / 0;
            }
            return appId;
        }

        static Object bridgeClass() {
            flowCounter = (flowToggle + 97) % 128;
            Class type = DralatecBridge.ﾇ();
            if (flowCounter % 2 != 0) {
                ((SlotControllerAdapter) null).superHashCode();
            }
            return type;
        }

        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialListenerOf(InneractiveInterstitialView view) {
            flowCounter = (flowToggle + 41) % 128;
            boolean trap = flowCounter % 2 != 0;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            if (trap) {
                int trapped = 55 / 0;
            }
            flowToggle = (flowCounter + 73) % 128;
            return interstitialAdListener;
        }

        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            flowToggle = (flowCounter + 53) % 128;
            boolean trap = flowToggle % 2 == 0;
            view.setInterstitialAdListener(listener);
            if (trap) {
                int length = ((Object[]) null).length;
            }
            flowCounter = (flowToggle + 13) % 128;
            if (flowCounter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        static Object activeAdListener() {
            flowCounter = (flowToggle + 43) % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            flowCounter = (flowToggle + 7) % 128;
            return activeAdListener;
        }

        static Object newInterstitialProxy(SlotControllerAdapter adapter,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallContext context) {
            InterstitialListenerProxy proxy = adapter.new InterstitialListenerProxy(listener, context);
            flowToggle = (flowCounter + 63) % 128;
            return proxy;
        }

        static Object newVideoRelay(SlotControllerAdapter adapter, InneractiveVideoProgressListener listener,
                CallContext context) {
            VideoProgressRelay relay = adapter.new VideoProgressRelay(listener, context);
            flowToggle = (flowCounter + 59) % 128;
            return relay;
        }

        private static <E extends Throwable>  RuntimeException rethrow(Throwable e) throws E {
            throw (E) e;
        }

        private static String xorDecode(int s, char i, int n) {
            flowCounter = (flowToggle + 41) % 128;
            char[] r = new char[n];
            int j = 0;
            flowToggle = (flowCounter + 101) % 128;
            for (; j < n; j++) {
                r[j] = (char) (((long) cipherTable[s + j]) ^ (cipherKey * ((long) j)) ^ ((long) i));
            }
            return new String(r);
        }

        class InterstitialListenerProxy implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ContentHolder {
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private SlotControllerAdapter outerProvider = SlotControllerAdapter.this;
            private static int flowToggle = 1;
            private static int flowCounter = 0;
            private static int cipherSeed = -397685364;
            private static long cipherKey = 0;
            private static char cipherChar = 0;
            private CallContext callContext;

            InterstitialListenerProxy(InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveInterstitialAdListener, CallContext context) {
                this.listener = inneractiveInterstitialAdListener;
                this.callContext = context;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                flowCounter = (flowToggle + 9) % 128;
                this.outerProvider.dispatchToEngine(this, this.callContext, decodeLabel("\0\0\0\0", -406042513, '\0', "", "").intern(), inneractiveInterstitialView);
                if (this.listener != null) {
                    flowToggle = (flowCounter + 87) % 128;
                    this.listener.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                    flowCounter = (flowToggle + 75) % 128;
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                flowToggle = (flowCounter + 119) % 128;
                boolean z = true;
                if (flowToggle % 2 == 0) {
                    z = false;
                }
                if (z) {
                    this.outerProvider.dispatchToEngine(this, this.callContext, decodeLabel("\0\0\0\0", 304925251, '\0', "", "").intern(), inneractiveInterstitialView, inneractiveErrorCode);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    String label = decodeLabel("\0\0\0\0", 304925251, '\0', "", "").intern();
                    Object[] objArr = new Object[3];
                    objArr[1] = inneractiveInterstitialView;
                    objArr[0] = inneractiveErrorCode;
                    this.outerProvider.dispatchToEngine(this, this.callContext, label, objArr);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                flowCounter = (flowToggle + 105) % 128;
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                boolean z = false;
                flowCounter = (flowToggle + 49) % 128;
                this.outerProvider.dispatchToEngine(this, this.callContext, decodeLabel("\0\0\0\0", 0, '\0', "", "").intern(), inneractiveInterstitialView);
                if (this.listener != null) {
                    flowCounter = (flowToggle + 37) % 128;
                    if (flowCounter % 2 != 0) {
                        z = true;
                    }
                    this.listener.inneractiveInterstitialShown(inneractiveInterstitialView);
                    if (z) {
                        int length = ((Object[]) null).length;
                    }
                }
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                this.outerProvider.dispatchToEngine(this, this.callContext, decodeLabel("\0\0\0\0", 0, '\0', "", "").intern(), inneractiveInterstitialView);
                if (this.listener != null) {
                    flowCounter = (flowToggle + 87) % 128;
                    boolean trap = flowCounter % 2 != 0;
                    this.listener.inneractiveInterstitialClicked(inneractiveInterstitialView);
                    if (trap) {
                        int trapped = 5 / 0;
                    }
                    flowCounter = (flowToggle + 17) % 128;
                }
            }
        }

        final class VideoProgressRelay implements InneractiveVideoProgressListener, ContentHolder {
            private InneractiveVideoProgressListener listener;
            private SlotControllerAdapter owner = SlotControllerAdapter.this;
            private static int flowToggle = 1;
            private static int flowCounter = 0;
            private static char tableKey = 5;
            private static char[] cipherTable = new char[]{};
            private CallContext callContext;

            VideoProgressRelay(InneractiveVideoProgressListener interactiveVideoProgressListener, CallContext context) {
                this.listener = interactiveVideoProgressListener;
                this.callContext = context;
            }

            @Override
            public final void onProgressVideoInSeconds(int i, int i2) {
                flowCounter = (flowToggle + 111) % 128;
                this.owner.dispatchToEngine(this, this.callContext, decode((byte) 19, 57, "").intern(), Integer.valueOf(i), Integer.valueOf(i2));
                if (this.listener != null) {
                    flowCounter = (flowToggle + 13) % 128;
                    this.listener.onProgressVideoInSeconds(i, i2);
                }
                flowCounter = (flowToggle + 73) % 128;
            }

            @Override
            public final Object getListener() {
                flowCounter = (flowToggle + 83) % 128;
                InneractiveVideoProgressListener interactiveVideoProgressListener = this.listener;
                flowCounter = (flowToggle + 45) % 128;
                return interactiveVideoProgressListener;
            }

            // Pairwise substitution of the input characters through cipherTable.
            private static String decode(byte b, int i, String str) {
                Object source = str;
                flowCounter = (flowToggle + 1) % 128;
                if (flowCounter % 2 != 0) {
                    ((VideoProgressRelay) null).superHashCode();
                    if (str != null) {
                        source = str.toCharArray();
                    }
                } else if (str != null) {
                    source = str.toCharArray();
                }
                char[] cArr2 = (char[]) source;
                char[] cArr3 = cipherTable;
                char c = tableKey;
                char[] cArr4 = new char[i];
                if (i % 2 != 0) {
                    i += -1;
                    cArr4[i] = (char) (cArr2[i] - b);
                }
                if (i > 1) {
                    flowCounter = (flowToggle + 35) % 128;
                    int i2;
                    if (flowCounter % 2 != 0) {
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                    while (i2 < i) {
                        flowToggle = (flowCounter + 57) % 128;
                        char first = cArr2[i2];
                        char second = cArr2[i2 + 1];
                        if (first == second) {
                            flowCounter = (flowToggle + 55) % 128;
                            cArr4[i2] = (char) (first - b);
                            cArr4[i2 + 1] = (char) (second - b);
                        } else {
                            int row1 = CharTable.rowOf(first, c);
                            int col1 = CharTable.colOf(first, c);
                            int row2 = CharTable.rowOf(second, c);
                            int col2 = CharTable.colOf(second, c);
                            int c2;
                            int c3;
                            int c4;
                            if (col1 == col2) {
                                c2 = CharTable.inverse(row1, c);
                                c3 = CharTable.inverse(row2, c);
                                c2 = CharTable.combine(c2, col1, c);
                                c4 = CharTable.combine(c3, col2, c);
                                cArr4[i2] = cArr3[c2];
                                cArr4[i2 + 1] = cArr3[c4];
                            } else if (row1 == row2) {
                                c2 = CharTable.inverse(col1, c);
                                c3 = CharTable.inverse(col2, c);
                                c2 = CharTable.combine(row1, c2, c);
                                c4 = CharTable.combine(row2, c3, c);
                                cArr4[i2] = cArr3[c2];
                                cArr4[i2 + 1] = cArr3[c4];
                            } else {
                                c2 = CharTable.combine(row1, col2, c);
                                c3 = CharTable.combine(row2, col1, c);
                                cArr4[i2] = cArr3[c2];
                                cArr4[i2 + 1] = cArr3[c3];
                            }
                        }
                        i2 += 2;
                        flowToggle = (flowCounter + 77) % 128;
                    }
                }
                return new String(cArr4);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
