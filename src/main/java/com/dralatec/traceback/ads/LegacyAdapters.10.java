package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;

public abstract class LegacyAdapters
        extends NativeFunctionBridge {

    public static final class SlotControllerAdapter extends LegacyAdapters {
        private static int adapterBranchState;
        private static int adapterBranchStateAlt = 1;
        private static char[] adapterKeyChars;
        private static long adapterKeySeed;

        // Forwards interstitial callbacks to the engine, then to the wrapped listener.
        class InterstitialListenerProxy implements
                InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
            private static int branchState;
            private static int branchStateAlt = 1;
            private static char BRIDGE_SEED_E;
            private static int BRIDGE_SEED_C = -397685364;
            private static long BRIDGE_SEED_D;
            private SlotControllerAdapter outerProvider = SlotControllerAdapter.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private CallContext adSession;

            @Override
            public void inneractiveInterstitialDismissed(
                    InneractiveInterstitialView adsInterstitialView) {
                int next = branchStateAlt + 17;
                branchState = next % 128;
                if (next % 2 != 0) {
                    SlotControllerAdapter provider = outerProvider;
                    CallContext session = adSession;
                    String event = decryptString("\0\0\0\0", 0, '\u9f3a', "", "").intern();
                    Object[] args = new Object[0];
                    args[1] = adsInterstitialView;
                    provider.dispatchToEngine(this, session, event, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outerProvider.dispatchToEngine(this, adSession,
                            decryptString("\0\0\0\0", 0, '\u9f3a', "", "").intern(),
                            adsInterstitialView);
                    if (listener == null) {
                        return;
                    }
                }
                listener.inneractiveInterstitialDismissed(adsInterstitialView);
                int after = branchStateAlt + 67;
                branchState = after % 128;
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView adsInterstitialView) {
                int next = branchState + 31;
                branchStateAlt = next % 128;
                outerProvider.dispatchToEngine(this, adSession,
                        decryptString("\0\0\0\0", 0, '\u9e7c', "", "").intern(),
                        adsInterstitialView);
                if (listener != null) {
                    int check = branchStateAlt + 101;
                    branchState = check % 128;
                    listener.inneractiveAdWillOpenExternalApp(adsInterstitialView);
                    if (check % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView adView) {
                int next = branchStateAlt + 59;
                branchState = next % 128;
                outerProvider.dispatchToEngine(this, adSession,
                        decryptString("\0\0\0\0", 1184731050, '\ucc38', "", "").intern(),
                        adView);
                if (listener == null) {
                    int skipped = branchStateAlt + 77;
                    branchState = skipped % 128;
                    return;
                }
                listener.inneractiveInternalBrowserDismissed(adView);
                int after = branchState + 63;
                branchStateAlt = after % 128;
                int last = branchStateAlt + 77;
                branchState = last % 128;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(
                    InneractiveInterstitialView adsInterstitialView) {
                int next = branchState + 87;
                branchStateAlt = next % 128;
                outerProvider.dispatchToEngine(this, adSession,
                        decryptString("\0\0\0\0", 1899258686, '\u3b08', "", "").intern(),
                        adsInterstitialView);
                if (listener != null) {
                    int check = branchStateAlt + 107;
                    branchState = check % 128;
                    listener.inneractiveInterstitialVideoCompleted(adsInterstitialView);
                    if (check % 2 != 0) {
                        int trap = 77 / 0;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int next = branchState + 117;
                branchStateAlt = next % 128;
                InneractiveInterstitialView.InneractiveInterstitialAdListener current = listener;
                if (next % 2 == 0) {
                    int trap = 55 / 0;
                }
                int after = branchStateAlt + 107;
                branchState = after % 128;
                return current;
            }

            // Decodes an obfuscated string from cipher, key and seed characters.
            private static String decryptString(String seedText, int offset, char mask,
                    String keyText, String cipherText) {
                int next = branchStateAlt + 81;
                branchState = next % 128;
                char[] cipher = null;
                if (cipherText != null) {
                    int check = branchStateAlt + 75;
                    branchState = check % 128;
                    cipher = cipherText.toCharArray();
                    if (check % 2 != 0) {
                        ((InterstitialListenerProxy) null).superHashCode();
                    }
                }
                char[] key = null;
                if (keyText != null) {
                    int check = branchState + 75;
                    branchStateAlt = check % 128;
                    key = keyText.toCharArray();
                    if (check % 2 == 0) {
                        ((InterstitialListenerProxy) null).superHashCode();
                    }
                }
                char[] seed = null;
                if (seedText != null) {
                    int check = branchState + 77;
                    branchStateAlt = check % 128;
                    seed = seedText.toCharArray();
                    if (check % 2 == 0) {
                        ((InterstitialListenerProxy) null).superHashCode();
                    }
                }
                char[] keyState = key.clone();
                char[] seedState = seed.clone();
                keyState[0] = (char) (mask ^ keyState[0]);
                seedState[2] += (char) offset;
                int length = cipher.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    BridgeUtils.mix(keyState, seedState, index);
                    result[index] = (char) (int) (cipher[index] ^ keyState[(index + 3) % 4]
                            ^ BRIDGE_SEED_D ^ BRIDGE_SEED_C ^ BRIDGE_SEED_E);
                    int step = branchState + 11;
                    branchStateAlt = step % 128;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
