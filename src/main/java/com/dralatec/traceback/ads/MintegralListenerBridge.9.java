package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class MintegralListenerBridge extends AdNetwork {

    /**
     * Wraps a Mintegral {@link InterVideoOutListener}: each callback is reported through the
     * owning network and then passed on to the wrapped listener, if there is one.
     */
    class InterVideoListenerAdapter implements InterVideoOutListener, AdEventSink {
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private InterVideoOutListener delegate;
        private CallContext placement;

        InterVideoListenerAdapter(InterVideoOutListener delegate, CallContext placement) {
            this.delegate = delegate;
            this.placement = placement;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int counter = callDepth + 89;
            callSeed = counter % 128;
            int branch = counter % 2 == 0 ? 40 : 38;
            if (branch != 40) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(0, '\u0000', 35).intern(), unitId);
                if (this.delegate == null) return;
            } else {
                String event = decodeString(1, '\u0000', 115).intern();
                Object[] args = new Object[0];
                // index 1 is out of range for an empty array
                args[1] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate == null) return;
            }
            int next = callDepth + 17;
            callSeed = next % 128;
            this.delegate.onLoadSuccess(unitId);
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int counter = callDepth + 109;
            callSeed = counter % 128;
            if (counter % 2 == 0) {
                String event = decodeString(19, '\u0000', 17).intern();
                Object[] args = new Object[5];
                args[0] = placementId;
                args[0] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate == null) return;
            } else {
                this.owner.dispatchToEngine(this, this.placement, decodeString(35, '\u0000', 48).intern(),
                        placementId, unitId);
                if (this.delegate == null) return;
            }
            int next = callDepth + 3;
            callSeed = next % 128;
            this.delegate.onLoadSuccess(placementId, unitId);
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int counter = callSeed + 123;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(83, '\ub735', 40).intern(), unitId);
            if (this.delegate != null) {
                int next = callSeed + 65;
                callDepth = next % 128;
                this.delegate.onVideoLoadSuccess(unitId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int counter = callDepth + 103;
            callSeed = counter % 128;
            if (counter % 2 != 0) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(123, '\ud312', 53).intern(),
                        placementId, unitId);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(placementId, unitId);
                }
            } else {
                String event = decodeString(17, '\ud312', 70).intern();
                Object[] args = new Object[5];
                args[0] = placementId;
                args[0] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadSuccess(placementId, unitId);
                }
            }
            int next = callSeed + 53;
            callDepth = next % 128;
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            int counter = callDepth + 31;
            callSeed = counter % 128;
            if (counter % 2 == 0) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(31285, '\ud240', 24).intern(),
                        errorMessage);
                if (this.delegate == null) return;
            } else {
                this.owner.dispatchToEngine(this, this.placement, decodeString(176, '\ud240', 37).intern(),
                        errorMessage);
                if (this.delegate == null) return;
            }
            this.delegate.onVideoLoadFail(errorMessage);
            int next = callDepth + 93;
            callSeed = next % 128;
        }

        @Override
        public void onAdShow() {
            int counter = callSeed + 125;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(213, '\u7532', 30).intern());
            if (this.delegate != null) {
                int next = callDepth + 83;
                callSeed = next % 128;
                boolean trap = next % 2 == 0;
                this.delegate.onAdShow();
                if (trap) {
                    // throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                int last = callSeed + 121;
                callDepth = last % 128;
            }
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int counter = callDepth + 103;
            callSeed = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(243, '\ua50d', 31).intern(), completed,
                    rewardName, rewardAmount);
            if (this.delegate != null) {
                this.delegate.onAdClose(completed, rewardName, rewardAmount);
                int next = callSeed + 17;
                callDepth = next % 128;
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(274, '\u0000', 32).intern(), errorMessage);
            if (this.delegate != null) {
                int counter = callDepth + 117;
                callSeed = counter % 128;
                this.delegate.onShowFail(errorMessage);
                int next = callSeed + 49;
                callDepth = next % 128;
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int counter = callDepth + 27;
            callSeed = counter % 128;
            if (counter % 2 != 0) {
                this.owner.dispatchToEngine(this, this.placement, decodeString(306, '\u0000', 38).intern(), unitId);
                if (this.delegate != null) {
                    this.delegate.onVideoAdClicked(unitId);
                }
            } else {
                String event = decodeString(1087, '\u0000', 86).intern();
                Object[] args = new Object[0];
                // index 1 is out of range for an empty array
                args[1] = unitId;
                this.owner.dispatchToEngine(this, this.placement, event, args);
                if (this.delegate != null) {
                    this.delegate.onVideoAdClicked(unitId);
                }
            }
            int next = callSeed + 21;
            callDepth = next % 128;
            if (next % 2 != 0) {
                // throws a NullPointerException
                ((InterVideoListenerAdapter) null).superHashCode();
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String unitId) {
            int counter = callSeed + 81;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(344, '\u0000', 46).intern(), flag,
                    unitId);
            if (this.delegate != null) {
                this.delegate.onVideoAdClicked(flag, unitId);
            }
            int next = callDepth + 89;
            callSeed = next % 128;
        }

        @Override
        public void onVideoAdClicked(boolean flag, String placementId, String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(390, '\u1620', 51).intern(), flag,
                    placementId, unitId);
            if (this.delegate != null) {
                int counter = callDepth + 37;
                callSeed = counter % 128;
                this.delegate.onVideoAdClicked(flag, placementId, unitId);
                int next = callSeed + 29;
                callDepth = next % 128;
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(441, '\uec12', 37).intern(), unitId);
            if (this.delegate != null) {
                int counter = callDepth + 67;
                callSeed = counter % 128;
                boolean trap = counter % 2 == 0;
                this.delegate.onVideoComplete(unitId);
                if (trap) {
                    // throws an ArithmeticException
                    int quotient = 2 / 0;
                }
                int next = callSeed + 51;
                callDepth = next % 128;
            }
            int last = callDepth + 45;
            callSeed = last % 128;
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(478, '\u0000', 50).intern(), placementId,
                    unitId);
            if (this.delegate != null) {
                int counter = callSeed + 113;
                callDepth = counter % 128;
                this.delegate.onVideoComplete(placementId, unitId);
            }
            int next = callSeed + 113;
            callDepth = next % 128;
            if (next % 2 != 0) {
                // throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardStatus) {
            int counter = callSeed + 47;
            callDepth = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(528, '\uf5c0', 43).intern(),
                    completed, rewardStatus);
            if (this.delegate != null) {
                int next = callDepth + 119;
                callSeed = next % 128;
                boolean trap = next % 2 == 0;
                this.delegate.onAdCloseWithIVReward(completed, rewardStatus);
                if (trap) {
                    // throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
            int last = callDepth + 73;
            callSeed = last % 128;
            if (last % 2 == 0) {
                // throws a NullPointerException
                ((InterVideoListenerAdapter) null).superHashCode();
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            this.owner.dispatchToEngine(this, this.placement, decodeString(571, '\ucb33', 35).intern(), unitId);
            if (this.delegate != null) {
                int counter = callDepth + 67;
                callSeed = counter % 128;
                if (counter % 2 != 0) {
                    this.delegate.onEndcardShow(unitId);
                } else {
                    this.delegate.onEndcardShow(unitId);
                    // throws a NullPointerException
                    ((InterVideoListenerAdapter) null).superHashCode();
                }
            }
            int next = callSeed + 19;
            callDepth = next % 128;
            if (next % 2 != 0) {
                // throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int counter = callDepth + 77;
            callSeed = counter % 128;
            this.owner.dispatchToEngine(this, this.placement, decodeString(606, '\uf76d', 48).intern(), placementId,
                    unitId);
            if (this.delegate != null) {
                this.delegate.onEndcardShow(placementId, unitId);
                int next = callSeed + 73;
                callDepth = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int counter = callSeed + 89;
            callDepth = counter % 128;
            InterVideoOutListener listener;
            if (counter % 2 == 0) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                // throws a NullPointerException
                ((InterVideoListenerAdapter) null).superHashCode();
            }
            return listener;
        }

        /** Decodes {@code length} chars of the char table starting at {@code offset}. */
        private static String decodeString(int offset, char key, int length) {
            int counter = callSeed + 83;
            callDepth = counter % 128;
            char[] charArray;
            int startValue;
            if (counter % 2 != 0) {
                charArray = new char[length];
                startValue = 1;
            } else {
                charArray = new char[length];
                startValue = 0;
            }
            while (startValue < length) {
                charArray[startValue] = (char) (charTable[offset + startValue] ^
                        startValue * decodeKey5 ^
                        key);
                startValue++;
                int step = callSeed + 7;
                callDepth = step % 128;
            }
            String result = new String(charArray);
            int step = callDepth + 39;
            callSeed = step % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        // Counters advanced on every call; their parity selects the branch taken.
        private static int callSeed = 0x0001;
        private static int callDepth;
        private static char[] charTable;
        private static long decodeKey5;

    }


    private static int callDepth;
    private static int callSeed = 0x0001;
    private static char[] m_charTable;
    private static long decodeKey;

    private int superHashCode() {
        return super.hashCode();
    }

}
