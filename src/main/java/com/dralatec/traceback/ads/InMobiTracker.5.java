package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class InMobiTracker extends AdNetwork {
    private static int seedCounter = 1;
    private static int stepCounter;
    private static char[] cipherTable;
    private static long cipherKey;

    // Wraps a VideoEventListener: each callback is reported first, then forwarded to the wrapped listener.
    class VideoEventHandler extends VideoEventListener implements AdEventSink {
        private static int seedCounter = 1;
        private static int charOffset = 182;
        private static int stepCounter;
        private InMobiTracker tracker;
        private VideoEventListener delegate;
        private CallContext callContext;

        VideoEventHandler(VideoEventListener delegate, CallContext callContext) {
            super();
            tracker = InMobiTracker.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onVideoCompleted(InMobiNative ad) {
            int step = stepCounter + 19;
            seedCounter = step % 128;
            int parity = step % 2;
            tracker.reportEvent(this, callContext,
                    decodeString(false, 18, 35, 283,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                int forwardStep = seedCounter + 35;
                stepCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onVideoCompleted(ad);
            }
        }

        @Override
        public void onVideoSkipped(InMobiNative ad) {
            int step = stepCounter + 63;
            seedCounter = step % 128;
            int parity = step % 2;
            tracker.reportEvent(this, callContext,
                    decodeString(true, 12, 33, 283,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                int forwardStep = stepCounter + 17;
                seedCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onVideoSkipped(ad);
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative ad, boolean muted) {
            int step = seedCounter + 103;
            stepCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                InMobiTracker owner = tracker;
                CallContext context = callContext;
                String event = decodeString(false, 101, 56, 3568,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[0] = muted;
                owner.reportEvent(this, context, event, args);
                if (delegate != null) {
                    delegate.onAudioStateChanged(ad, muted);
                }
            } else {
                tracker.reportEvent(this, callContext,
                        decodeString(true, 10, 38, 282,
                        "")
                        .intern(), ad, Boolean.valueOf(muted));
                if (delegate != null) {
                    delegate.onAudioStateChanged(ad, muted);
                }
            }
            int endStep = seedCounter + 59;
            stepCounter = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public final Object getDelegate() {
            int step = seedCounter + 79;
            stepCounter = step % 128;
            VideoEventListener listener;
            if (step % 2 != 0) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int rotation, int length, int shift, String encoded) {
            int step = stepCounter + 81;
            seedCounter = step % 128;
            int parity = step % 2;
            int start = 0;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[length];
            int loopStep = stepCounter + 85;
            seedCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (source[index] + shift);
                decoded[index] -= charOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            if (reverse) {
                int reverseStep = seedCounter + 109;
                stepCounter = reverseStep % 128;
                char[] reversed;
                if (reverseStep % 2 != 0) {
                    reversed = new char[length];
                    start = 1;
                } else {
                    reversed = new char[length];
                }
                for (; start < length; start++) {
                    reversed[start] = decoded[length - start - 1];
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    // Wraps a NativeAdEventListener: each callback is reported first, then forwarded to the wrapped listener.
    class NativeAdForwarder extends NativeAdEventListener implements AdEventSink {
        private static int stepCounter;
        private static int seedCounter = 1;
        private static char[] cipherTable;
        private static long cipherKey;
        private InMobiTracker tracker;
        private NativeAdEventListener delegate;
        private CallContext callContext;

        static {
            char[] table = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 592);
            } catch (UnsupportedEncodingException error) {
                throw new ExceptionInInitializerError(error);
            }
            cipherTable = table;
            cipherKey = 1622485628804325970L;
        }

        @Override
        public void onAdFetchSuccessful(Object source, AdMetaInfo info) {
            int step = stepCounter + 81;
            seedCounter = step % 128;
            int parity = step % 2;
            InMobiNative ad = (InMobiNative) source;
            tracker.reportEvent(this, callContext, decodeString(0, '\u00ac', 41).intern(), ad, info);
            if (delegate != null) {
                int forwardStep = stepCounter + 33;
                seedCounter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                delegate.onAdFetchSuccessful(ad, info);
                int endStep = stepCounter + 25;
                seedCounter = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        @Override
        public void onAdLoadFailed(Object source, InMobiAdRequestStatus status) {
            InMobiNative ad = (InMobiNative) source;
            tracker.reportEvent(this, callContext, decodeString(167, '\0', 36).intern(), ad, status);
            if (delegate != null) {
                int forwardStep = stepCounter + 49;
                seedCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    delegate.onAdLoadFailed(ad, status);
                    try {
                        ((NativeAdForwarder) null).super$hashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onAdLoadFailed(ad, status);
                }
                int endStep = seedCounter + 45;
                stepCounter = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(Object source) {
            int step = seedCounter + 89;
            stepCounter = step % 128;
            int parity = step % 2;
            InMobiNative ad = (InMobiNative) source;
            tracker.reportEvent(this, callContext, decodeString(128, '\0', 39).intern(), ad);
            if (delegate != null) {
                int forwardStep = stepCounter + 63;
                seedCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    delegate.onAdLoadSucceeded(ad);
                    try {
                        int quotient = 16 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onAdLoadSucceeded(ad);
                }
            }
        }

        @Override
        public void onAdLoadSucceeded(Object source, AdMetaInfo info) {
            int step = stepCounter + 37;
            seedCounter = step % 128;
            int parity = step % 2;
            InMobiNative ad = (InMobiNative) source;
            InMobiTracker owner = tracker;
            CallContext context = callContext;
            owner.reportEvent(this, context, decodeString(41, '\0', 53).intern(), ad, info);
            if (delegate != null) {
                int forwardStep = stepCounter + 23;
                seedCounter = forwardStep % 128;
                int trap = forwardStep % 2 == 0 ? 1 : 0;
                delegate.onAdLoadSucceeded(ad, info);
                if (trap != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int endStep = stepCounter + 111;
                seedCounter = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        NativeAdForwarder(NativeAdEventListener delegate, CallContext callContext) {
            super();
            tracker = InMobiTracker.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onAdReceived(InMobiNative ad) {
            int step = seedCounter + 69;
            stepCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                tracker.reportEvent(this, callContext, decodeString(49, '\ua8fe', 109).intern(), ad);
                if (delegate == null) {
                    return;
                }
            } else {
                tracker.reportEvent(this, callContext, decodeString(94, '\ua8fe', 34).intern(), ad);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdReceived(ad);
            int endStep = seedCounter + 9;
            stepCounter = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative ad) {
            int step = seedCounter + 121;
            stepCounter = step % 128;
            int parity = step % 2;
            InMobiTracker owner = tracker;
            CallContext context = callContext;
            String event = decodeString(203, '\ua800', 45).intern();
            Object[] args = new Object[1];
            args[0] = ad;
            owner.reportEvent(this, context, event, args);
            if (delegate != null) {
                int forwardStep = stepCounter + 101;
                seedCounter = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    delegate.onAdFullScreenDismissed(ad);
                    try {
                        int quotient = 70 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onAdFullScreenDismissed(ad);
                }
            }
            int endStep = seedCounter + 1;
            stepCounter = endStep % 128;
            if (endStep % 2 == 0) {
                return;
            }
            try {
                ((NativeAdForwarder) null).super$hashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }
}
