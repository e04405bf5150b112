package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Wraps Mintegral ad listeners so that each callback is reported before it is
 * forwarded to the original listener.
 */
public final class MintegralListenerBridge extends NativeFunctionBridge {
    private static int flowIndex;
    private static int flowToggle = 1;
    private static char[] charTable;
    private static long charKey;

    class InterstitialVideoBridge implements InterstitialVideoListener, AdEventSink {
        private static int interstitialFlowToggle = 1;
        private static int interstitialFlowIndex;
        private static char[] interstitialCharTable;
        private static long interstitialCharKey;
        private MintegralListenerBridge owner = MintegralListenerBridge.this;

        private InterstitialVideoListener listener;

        private CallContext context;
    }

    class RewardVideoBridge implements RewardVideoListener, AdEventSink {
        private static int rewardFlowIndex;
        private static int rewardFlowToggle = 1;
        private static char[] rewardCharTable;
        private static long rewardCharKey;
        private MintegralListenerBridge owner = MintegralListenerBridge.this;

        /** The listener that callbacks are forwarded to; may be null. */
        private RewardVideoListener listener;

        private CallContext context;

        static {
            char[] chars = new char[547];
            ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
            rewardCharTable = chars;
            rewardCharKey = -7474846577384417791L;
        }

        RewardVideoBridge(RewardVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            int step = rewardFlowIndex + 71;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            RewardVideoListener wrapped = listener;
            int next = rewardFlowToggle + 123;
            rewardFlowIndex = next % 128;
            if ((next % 2 != 0 ? 83 : 71) != 83) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
            owner.dispatchToEngine(this, context, decode(235, '\ubd8e', 29).intern(), Boolean.valueOf(isCompleteView), rewardName, Float.valueOf(rewardAmount));
            if ((listener == null ? 1 : 0) == 0) {
                int step = rewardFlowIndex + 107;
                rewardFlowToggle = step % 128;
                int parity = step % 2;
                listener.onAdClose(isCompleteView, rewardName, rewardAmount);
                int next = rewardFlowToggle + 119;
                rewardFlowIndex = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onAdShow() {
            int step = rewardFlowToggle + 37;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
            owner.dispatchToEngine(this, context, decode(207, '\0', 28).intern());
            if ((listener != null ? 16 : 94) == 16) {
                listener.onAdShow();
                int next = rewardFlowToggle + 65;
                rewardFlowIndex = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            int step = rewardFlowToggle + 49;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
            int absent = 0;
            if (parity != 0) {
                MintegralListenerBridge bridge = owner;
                CallContext callContext = context;
                String event = decode(24603, '\0', 111).intern();
                Object[] args = new Object[1];
                args[1] = unitId;
                bridge.dispatchToEngine(this, callContext, event, args);
                if ((listener != null ? 1 : absent) != 1) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, context, decode(466, '\0', 33).intern(), unitId);
                if ((listener != null ? 75 : 20) == 20) {
                    return;
                }
            }
            listener.onEndcardShow(unitId);
            int next = rewardFlowIndex + 23;
            rewardFlowToggle = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = rewardFlowToggle + 109;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
            int absent = 0;
            if (parity != 0) {
                MintegralListenerBridge bridge = owner;
                CallContext callContext = context;
                String event = decode(3244, '\ubbad', 14).intern();
                Object[] args = new Object[5];
                args[0] = placementId;
                args[1] = unitId;
                bridge.dispatchToEngine(this, callContext, event, args);
                if ((listener != null ? 55 : 78) != 55) {
                    return;
                }
            } else {
                owner.dispatchToEngine(this, context, decode(499, '\ubbad', 48).intern(), placementId, unitId);
                if ((listener != null ? 42 : 32) == 32) {
                    return;
                }
            }
            int next = rewardFlowToggle + 15;
            rewardFlowIndex = next % 128;
            if ((next % 2 != 0 ? 1 : absent) != 1) {
                listener.onEndcardShow(placementId, unitId);
            } else {
                listener.onEndcardShow(placementId, unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onLoadSuccess(String unitId) {
            owner.dispatchToEngine(this, context, decode(91, '\0', 33).intern(), unitId);
            if ((listener == null ? 0 : 1) != 0) {
                int step = rewardFlowIndex + 19;
                rewardFlowToggle = step % 128;
                if ((step % 2 == 0 ? 76 : 82) != 82) {
                    listener.onLoadSuccess(unitId);
                    try {
                        int trap = 51 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoadSuccess(unitId);
                }
            }
            int step = rewardFlowIndex + 23;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            owner.dispatchToEngine(this, context, decode(124, '\0', 48).intern(), placementId, unitId);
            if ((listener != null ? 70 : 34) == 70) {
                int step = rewardFlowToggle + 53;
                rewardFlowIndex = step % 128;
                int parity = step % 2;
                listener.onLoadSuccess(placementId, unitId);
                int next = rewardFlowIndex + 51;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            int step = rewardFlowIndex + 5;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            owner.dispatchToEngine(this, context, decode(264, '\0', 30).intern(), errorMessage);
            if ((listener != null ? 84 : 95) == 84) {
                int next = rewardFlowIndex + 3;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
                listener.onShowFail(errorMessage);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int step = rewardFlowIndex + 3;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            int absent = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                owner.dispatchToEngine(this, context, decode(7711, '\u50c0', 49).intern(), unitId);
                if ((listener != null ? 1 : absent) == 1) {
                    listener.onVideoAdClicked(unitId);
                }
            } else {
                owner.dispatchToEngine(this, context, decode(294, '\u50c0', 36).intern(), unitId);
                if (listener != null) {
                    listener.onVideoAdClicked(unitId);
                }
            }
            int next = rewardFlowToggle + 95;
            rewardFlowIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            MintegralListenerBridge bridge = owner;
            CallContext callContext = context;
            int absent = 0;
            bridge.dispatchToEngine(this, callContext, decode(330, '\0', 51).intern(), placementId, unitId);
            if ((listener != null ? 12 : 45) == 12) {
                int step = rewardFlowIndex + 93;
                rewardFlowToggle = step % 128;
                int trapFlag = step % 2 == 0 ? 1 : absent;
                listener.onVideoAdClicked(placementId, unitId);
                if (trapFlag == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = rewardFlowIndex + 35;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
            }
            int step = rewardFlowToggle + 123;
            rewardFlowIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onVideoComplete(String unitId) {
            owner.dispatchToEngine(this, context, decode(381, '\0', 35).intern(), unitId);
            if ((listener != null ? 1 : 0) == 1) {
                int step = rewardFlowIndex + 109;
                rewardFlowToggle = step % 128;
                int parity = step % 2;
                listener.onVideoComplete(unitId);
            }
            int step = rewardFlowIndex + 9;
            rewardFlowToggle = step % 128;
            if ((step % 2 == 0 ? 21 : 11) != 21) {
                return;
            }
            try {
                ((RewardVideoBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            int step = rewardFlowIndex + 71;
            rewardFlowToggle = step % 128;
            int parity = step % 2;
            owner.dispatchToEngine(this, context, decode(416, '\u922f', 50).intern(), placementId, unitId);
            if ((listener != null ? 26 : 66) == 26) {
                int next = rewardFlowToggle + 99;
                rewardFlowIndex = next % 128;
                int nextParity = next % 2;
                listener.onVideoComplete(placementId, unitId);
            }
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            MintegralListenerBridge bridge = owner;
            CallContext callContext = context;
            String event = decode(172, '\u6994', 35).intern();
            int one = 1;
            bridge.dispatchToEngine(this, callContext, event, errorMessage);
            if ((listener != null ? 1 : 0) != 0) {
                int step = rewardFlowIndex + 45;
                rewardFlowToggle = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    listener.onVideoLoadFail(errorMessage);
                } else {
                    listener.onVideoLoadFail(errorMessage);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = rewardFlowToggle + 25;
            rewardFlowIndex = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int step = rewardFlowIndex + 89;
            rewardFlowToggle = step % 128;
            forward: {
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    MintegralListenerBridge bridge = owner;
                    CallContext callContext = context;
                    String event = decode(0, '\0', 4).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    bridge.dispatchToEngine(this, callContext, event, args);
                    if ((listener != null ? 0 : 10) != 0) {
                        break forward;
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(0, '\0', 38).intern(), unitId);
                    if (listener == null) {
                        break forward;
                    }
                }
                int next = rewardFlowIndex + 5;
                rewardFlowToggle = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    listener.onVideoLoadSuccess(unitId);
                    try {
                        int trap = 87 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoLoadSuccess(unitId);
                }
            }
            int next = rewardFlowToggle + 115;
            rewardFlowIndex = next % 128;
            if (next % 2 != 0) {
                try {
                    int trap = 10 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            owner.dispatchToEngine(this, context, decode(38, '\ud770', 53).intern(), placementId, unitId);
            if ((listener != null ? 78 : 12) != 12) {
                int step = rewardFlowToggle + 57;
                rewardFlowIndex = step % 128;
                int parity = step % 2;
                listener.onVideoLoadSuccess(placementId, unitId);
            }
            int step = rewardFlowIndex + 73;
            rewardFlowToggle = step % 128;
            if ((step % 2 == 0 ? 56 : 52) != 52) {
                try {
                    ((RewardVideoBridge) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /** Decodes {@code count} characters from the encoded table, starting at {@code start}. */
        private static String decode(int start, char mask, int count) {
            char[] chars = new char[count];
            int index = 0;
            while ((index < count ? 0 : 1) == 0) {
                int step = rewardFlowIndex + 19;
                rewardFlowToggle = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (rewardCharTable[start + index] ^ index * rewardCharKey ^ mask);
                index++;
                int next = rewardFlowIndex + 97;
                rewardFlowToggle = next % 128;
                int nextParity = next % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
