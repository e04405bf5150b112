package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

import java.nio.ByteBuffer;

public final class MintegralHook extends NativeFunctionBridge {
    private static int callCounter;
    private static int callSeed = 1;
    private static char[] charTable;
    private static long decodeKey;

    public MintegralHook(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Wraps an interstitial video listener, reports each callback and then forwards it.
     */
    class InterstitialVideoBridge implements InterstitialVideoListener, AdEventSink {
        // Counters advanced on every callback; their parity picks the branch taken.
        private static int guardSeed = 1;
        private static int eventCounter;
        private static char[] cipherTable;
        private static long decodeKey;
        private MintegralHook bridge = MintegralHook.this;
        private InterstitialVideoListener delegate;
        private CallContext adSession;

        static {
            char[] buffer = new char[668];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 668);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            cipherTable = buffer;
            decodeKey = 5291543353891274053L;
        }

        InterstitialVideoBridge(InterstitialVideoListener listener, CallContext session) {
            delegate = listener;
            adSession = session;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int next = eventCounter + 67;
            guardSeed = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0) {
                bridge.dispatchToEngine(this, adSession, decodeString(1, '\uf7ca', 56).intern(), unitId);
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.onLoadSuccess(unitId);
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(0, '\uf7ca', 39).intern(), unitId);
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.onLoadSuccess(unitId);
                }
            }
            int after = guardSeed + 101;
            eventCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = eventCounter + 45;
            guardSeed = next % 128;
            if ((next % 2 == 0 ? 8 : 95) != 8) {
                bridge.dispatchToEngine(this, adSession, decodeString(39, '\ud7a6', 52).intern(), placementId, unitId);
                if ((delegate != null ? 5 : 70) != 5) {
                    return;
                }
            } else {
                MintegralHook outer = bridge;
                CallContext session = adSession;
                String event = decodeString(0, '\ud7a6', 53).intern();
                Object[] args = new Object[3];
                args[1] = placementId;
                args[0] = unitId;
                outer.dispatchToEngine(this, session, event, args);
                if (delegate == null) {
                    return;
                }
            }
            int before = eventCounter + 81;
            guardSeed = before % 128;
            int beforeParity = before % 2;
            delegate.onLoadSuccess(placementId, unitId);
            int after = eventCounter + 17;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = guardSeed + 99;
            eventCounter = next % 128;
            int branch = next % 2 != 0 ? 87 : 69;
            int one = 1;
            int zero = 0;
            if (branch != 87) {
                bridge.dispatchToEngine(this, adSession, decodeString(91, '\0', 44).intern(), unitId);
                if ((delegate == null ? 1 : zero) == 1) {
                    int exit = eventCounter + 99;
                    guardSeed = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                MintegralHook outer = bridge;
                CallContext session = adSession;
                String event = decodeString(104, '\0', 93).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                outer.dispatchToEngine(this, session, event, args);
                if ((delegate != null ? 0 : one) != 0) {
                    int exit = eventCounter + 99;
                    guardSeed = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            int before = guardSeed + 51;
            eventCounter = before % 128;
            int beforeParity = before % 2;
            delegate.onVideoLoadSuccess(unitId);
            int after = eventCounter + 99;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            MintegralHook outer = bridge;
            CallContext session = adSession;
            String event = decodeString(135, '\u64ae', 57).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = placementId;
            args[1] = unitId;
            outer.dispatchToEngine(this, session, event, args);
            if ((delegate != null ? 82 : 24) == 82) {
                int next = eventCounter + 67;
                guardSeed = next % 128;
                int trap = next % 2 == 0 ? 1 : zero;
                delegate.onVideoLoadSuccess(placementId, unitId);
                if (trap != 0) {
                    try {
                        ((MintegralHook) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = eventCounter + 75;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String message) {
            int next = guardSeed + 83;
            eventCounter = next % 128;
            int parity = next % 2;
            MintegralHook outer = bridge;
            CallContext session = adSession;
            String event = decodeString(192, '\u14b2', 41).intern();
            int one = 1;
            outer.dispatchToEngine(this, session, event, message);
            if ((delegate != null ? 99 : 64) == 99) {
                delegate.onVideoLoadFail(message);
            }
            int after = eventCounter + 17;
            guardSeed = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdShow() {
            bridge.dispatchToEngine(this, adSession, decodeString(233, '\uac19', 34).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int next = guardSeed + 53;
                eventCounter = next % 128;
                int parity = next % 2;
                delegate.onAdShow();
                int after = guardSeed + 97;
                eventCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdClose(boolean flag) {
            int next = eventCounter + 79;
            guardSeed = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                bridge.dispatchToEngine(this, adSession, decodeString(267, '\u3673', 35).intern(), Boolean.valueOf(flag));
                if (delegate == null) {
                    return;
                }
            } else {
                MintegralHook outer = bridge;
                CallContext session = adSession;
                String event = decodeString(27640, '\u3673', 66).intern();
                Object[] args = new Object[1];
                args[1] = flag;
                outer.dispatchToEngine(this, session, event, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onAdClose(flag);
            int after = eventCounter + 3;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onShowFail(String message) {
            bridge.dispatchToEngine(this, adSession, decodeString(302, '\ubd1c', 36).intern(), message);
            if ((delegate == null ? 1 : 0) != 1) {
                int next = guardSeed + 103;
                eventCounter = next % 128;
                int parity = next % 2;
                delegate.onShowFail(message);
            }
            int after = eventCounter + 71;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int next = guardSeed + 113;
            eventCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                bridge.dispatchToEngine(this, adSession, decodeString(25870, '\uefc2', 3).intern(), unitId);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onVideoAdClicked(unitId);
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(338, '\uefc2', 42).intern(), unitId);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onVideoAdClicked(unitId);
                }
            }
            int after = eventCounter + 19;
            guardSeed = after % 128;
            if ((after % 2 == 0 ? 45 : 4) != 45) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            bridge.dispatchToEngine(this, adSession, decodeString(380, '\0', 55).intern(), placementId, unitId);
            if ((delegate != null ? 18 : 66) != 66) {
                int next = eventCounter + 109;
                guardSeed = next % 128;
                if ((next % 2 == 0 ? 39 : 70) != 39) {
                    delegate.onVideoAdClicked(placementId, unitId);
                } else {
                    delegate.onVideoAdClicked(placementId, unitId);
                    try {
                        int trap = 26 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = eventCounter + 103;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoComplete(String unitId) {
            int next = guardSeed + 11;
            eventCounter = next % 128;
            int branch = next % 2 != 0 ? 51 : 54;
            int one = 1;
            if (branch != 54) {
                MintegralHook outer = bridge;
                CallContext session = adSession;
                String event = decodeString(8530, '\ud6aa', 57).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                outer.dispatchToEngine(this, session, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchToEngine(this, adSession, decodeString(435, '\ud6aa', 41).intern(), unitId);
                if (delegate == null) {
                    return;
                }
            }
            int after = eventCounter + 29;
            guardSeed = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                delegate.onVideoComplete(unitId);
            } else {
                delegate.onVideoComplete(unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            bridge.dispatchToEngine(this, adSession, decodeString(476, '\uaa89', 54).intern(), placementId, unitId);
            if ((delegate != null ? 30 : 48) != 48) {
                int next = eventCounter + 125;
                guardSeed = next % 128;
                int parity = next % 2;
                delegate.onVideoComplete(placementId, unitId);
            }
            int after = guardSeed + 29;
            eventCounter = after % 128;
            if ((after % 2 != 0 ? 16 : 80) != 80) {
                try {
                    int trap = 47 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // The decoder of this listener's wrapper stands in its other part, AdNetworkHooks.InterstitialVideoWrapper
        // (one 668-char table: the offsets here end at 530, where that part's begin).
        private static String decodeString(int offset, char mask, int length) {
            return AdNetworkHooks.InterstitialVideoWrapper.decode(offset, mask, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
