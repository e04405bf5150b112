package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class AdNetworkHooks
    extends NativeFunctionBridge
{

    private static int flowParity;
    private static int flowCounter = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    public AdNetworkHooks(String name, IAgent agent) {
        super(name, agent);
    }

    // Records each interstitial video callback, then forwards it to the wrapped listener
    class InterstitialVideoWrapper implements InterstitialVideoListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowParity;
        private static char[] encodedChars;
        private static long decodeKey;
        private AdNetworkHooks owner = AdNetworkHooks.this;
        private InterstitialVideoListener delegate;
        private CallContext session;

        @Override
        public void onEndcardShow(String unitId) {
            int counter = flowCounter;
            int one = 1;
            int next = counter + 1;
            flowParity = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                owner.dispatchToEngine(this, session, decode(530, '\0', 39).intern(), unitId);
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, session, decode(19809, '\0', 53).intern(), unitId);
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
                AdNetworkHooks hooks = owner;
                CallContext currentSession = session;
                String eventName = decode(20313, '\0', 79).intern();
                Object[] args = new Object[3];
                args[1] = placementId;
                args[1] = unitId;
                hooks.dispatchToEngine(this, currentSession, eventName, args);
                if ((delegate != null ? 16 : 39) != 16) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, session, decode(569, '\0', 52).intern(), placementId, unitId);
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
            owner.dispatchToEngine(this, session, decode(621, '\0', 47).intern(), Boolean.valueOf(isComplete), Integer.valueOf(rewardAlertStatus));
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
        static String decode(int offset, char mask, int length) {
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
                    chars[index] = (char) (int) (encodedChars[offset << index] * (index & decodeKey) % mask);
                    index += 46;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Records each interactive ad callback, then forwards it to the wrapped listener
    class InteractiveAdsWrapper implements InteractiveAdsListener, AdEventSink {
        private static int flowCounter = 1;
        private static long decodeKey = 6494048062059171455L;
        private static int flowParity;
        private AdNetworkHooks owner = AdNetworkHooks.this;
        private InteractiveAdsListener delegate;
        private CallContext session;

        InteractiveAdsWrapper(InteractiveAdsListener listener, CallContext adSession) {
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
                AdNetworkHooks hooks = owner;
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
                AdNetworkHooks hooks = owner;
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
                    ((AdNetworkHooks.InteractiveAdsWrapper) null).superHashCode();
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
            AdNetworkHooks hooks = owner;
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
                    ((AdNetworkHooks.InteractiveAdsWrapper) null).superHashCode();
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
                        ((AdNetworkHooks.InteractiveAdsWrapper) null).superHashCode();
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
}
