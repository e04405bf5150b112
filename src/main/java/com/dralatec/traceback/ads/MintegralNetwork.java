package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public final class MintegralNetwork extends NativeFunctionBridge {
    private static char[] charTable;
    private static int callDepth = 0;
    private static int callSeed = 1;

    public MintegralNetwork(String name, IAgent agent) {
        super(name, agent);
    }

    class RewardVideoBridge implements RewardVideoListener, AdEventSink {
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] cipherTable;
        private static long cipherSeed;
        private MintegralNetwork owner = MintegralNetwork.this;
        private RewardVideoListener listener;
        private CallContext adUnit;

        @Override
        public final Object getListener() {
            return listener;
        }
    }

    class NativeListenerWrapper implements NativeListener.NativeTrackingListener, AdEventSink {
        private static int flowCounter;
        private static int flowState = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private MintegralNetwork owner;
        private NativeListener.NativeTrackingListener listener;
        private CallContext context;

        NativeListenerWrapper(NativeListener.NativeTrackingListener listener, CallContext context) {
            this.owner = MintegralNetwork.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            owner.dispatchToEngine(this, context, decode((byte) 1,
                    54, "").intern());
            if (listener != null) {
                int step = flowCounter + 3;
                flowState = step % 128;
                boolean trap = step % 2 == 0;
                boolean intercept = listener.onInterceptDefaultLoadingDialog();
                if (trap) {
                    // deliberately throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                int next = flowCounter + 97;
                flowState = next % 128;
                if (next % 2 == 0) {
                    ((NativeListenerWrapper) null).baseHashCode();
                }
                return intercept;
            }
            return false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int step = flowState + 13;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                String event = decode((byte) 100,
                        113, "").intern();
                Object[] args = new Object[1];
                args[1] = campaign;
                owner.dispatchToEngine(this, context, event, args);
            } else {
                owner.dispatchToEngine(this, context, decode((byte) 91,
                        36, "").intern(), campaign);
            }
            if (listener == null) {
                return;
            }
            int next = flowCounter + 79;
            flowState = next % 128;
            listener.onShowLoading(campaign);
            if (next % 2 == 0) {
                ((NativeListenerWrapper) null).baseHashCode();
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = flowState + 71;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                owner.dispatchToEngine(this, context, decode((byte) 72,
                        38, "").intern(), campaign);
            } else {
                owner.dispatchToEngine(this, context, decode((byte) 77,
                        39, "").intern(), campaign);
            }
            if (listener != null) { listener.onDismissLoading(campaign); }
            int next = flowCounter + 85;
            flowState = next % 128;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = flowState + 105;
            flowCounter = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 57,
                    41, "").intern(), campaign, url);
            if (listener != null) { listener.onStartRedirection(campaign, url); }
            int next = flowState + 17;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                // deliberately throws an ArithmeticException
                int trap = 93 / 0;
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = flowCounter + 25;
            flowState = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 74,
                    42, "").intern(), campaign, url);
            if (listener != null) {
                int next = flowState + 63;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                listener.onFinishRedirection(campaign, url);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
                int last = flowCounter + 81;
                flowState = last % 128;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            owner.dispatchToEngine(this, context, decode((byte) 15,
                    42, "").intern(), campaign, url);
            if (listener != null) {
                int step = flowCounter + 93;
                flowState = step % 128;
                listener.onRedirectionFailed(campaign, url);
                int next = flowCounter + 15;
                flowState = next % 128;
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = flowState + 103;
            flowCounter = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 83,
                    38, "").intern(), campaign);
            if (listener != null) {
                int next = flowCounter + 67;
                flowState = next % 128;
                listener.onDownloadStart(campaign);
                int last = flowState + 9;
                flowCounter = last % 128;
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = flowCounter + 121;
            flowState = step % 128;
            owner.dispatchToEngine(this, context, decode((byte) 81,
                    39, "").intern(), campaign);
            if (listener != null) {
                int next = flowState + 61;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                listener.onDownloadFinish(campaign);
                if (trap) {
                    ((NativeListenerWrapper) null).baseHashCode();
                }
            }
            int last = flowCounter + 85;
            flowState = last % 128;
        }

        @Override
        public void onDownloadProgress(int progress) {
            owner.dispatchToEngine(this, context, decode((byte) 0,
                    41, "").intern(), Integer.valueOf(progress));
            if (listener != null) {
                int step = flowCounter + 125;
                flowState = step % 128;
                listener.onDownloadProgress(progress);
                if (step % 2 == 0) {
                    int trap = 36 / 0;
                }
            }
            int next = flowState + 89;
            flowCounter = next % 128;
        }

        @Override
        public final Object getListener() {
            int step = flowState + 89;
            flowCounter = step % 128;
            NativeListener.NativeTrackingListener current = listener;
            int next = flowState + 101;
            flowCounter = next % 128;
            return current;
        }

        // Decodes a pair-wise enciphered string through the cipher table.
        private static String decode(byte offset, int length, String encoded) {
            int step = flowState + 107;
            flowCounter = step % 128;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                int next = flowState + 63;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    length += 31;
                    output[length] = (char) (input[length] >> offset);
                } else {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if (first == second) {
                        output[pos] = (char) (first - offset);
                        output[nextPos] = (char) (second - offset);
                    } else {
                        int firstRow = CipherGrid.rowOf(first, key);
                        int firstColumn = CipherGrid.columnOf(first, key);
                        int secondRow = CipherGrid.rowOf(second, key);
                        int secondColumn = CipherGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int counter = flowState + 111;
                            flowCounter = counter % 128;
                            int firstShifted = CipherGrid.shift(firstRow, key);
                            int secondShifted = CipherGrid.shift(secondRow, key);
                            int firstCell = CipherGrid.cellIndex(firstShifted, firstColumn, key);
                            int secondCell = CipherGrid.cellIndex(secondShifted, secondColumn, key);
                            output[pos] = table[firstCell];
                            output[nextPos] = table[secondCell];
                        } else if (firstRow == secondRow) {
                            int firstShifted = CipherGrid.shift(firstColumn, key);
                            int secondShifted = CipherGrid.shift(secondColumn, key);
                            int firstCell = CipherGrid.cellIndex(firstRow, firstShifted, key);
                            int secondCell = CipherGrid.cellIndex(secondRow, secondShifted, key);
                            output[pos] = table[firstCell];
                            output[nextPos] = table[secondCell];
                            int counter = flowState + 45;
                            flowCounter = counter % 128;
                        } else {
                            int firstCell = CipherGrid.cellIndex(firstRow, secondColumn, key);
                            int secondCell = CipherGrid.cellIndex(secondRow, firstColumn, key);
                            output[pos] = table[firstCell];
                            output[nextPos] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
