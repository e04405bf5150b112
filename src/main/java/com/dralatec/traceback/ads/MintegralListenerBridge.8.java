package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class MintegralListenerBridge extends NativeFunctionBridge {
    private static int branchCounter;
    private static int branchToggle = 1;

    class InterstitialListener2 implements InterstitialListener, AdEventSink {
        private static char key2 = '\u039d';
        private static char key3 = '\uf19c';
        private static char key1 = '\u1e7c';
        private static char key0 = '\uf18d';
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private InterstitialListener delegate;
        private CallContext placement;

        InterstitialListener2(InterstitialListener delegate, CallContext placement) {
            this.delegate = delegate;
            this.placement = placement;
        }

        @Override
        public void onInterstitialLoadSuccess() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialLoadSuccess(); }
        }

        @Override
        public void onInterstitialLoadFail(String s) {
			owner.dispatchToEngine(this, placement, decode("").intern(), s);
			if (delegate != null) { delegate.onInterstitialLoadFail(s); }
        }

        @Override
        public void onInterstitialShowSuccess() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialShowSuccess(); }
        }

        @Override
        public void onInterstitialShowFail(String s) {
			owner.dispatchToEngine(this, placement, decode("").intern(), s);
			if (delegate != null) { delegate.onInterstitialShowFail(s); }
        }

        @Override
        public void onInterstitialClosed() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialClosed(); }
        }

        @Override
        public void onInterstitialAdClick() {
			owner.dispatchToEngine(this, placement, decode("").intern());
			if (delegate != null) { delegate.onInterstitialAdClick(); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes an encoded literal two chars at a time; the first decoded char holds the length.
        private static String decode(String s) {
            char[] encoded = s.toCharArray();
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            for (int i = 0; i < encoded.length; i += 2) {
                pair[0] = encoded[i];
                pair[1] = encoded[i + 1];
                CharPairCipher.decrypt(pair, key0, key1, key2, key3);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    class InterVideoListenerAdapter implements com.mintegral.msdk.videocommon.listener.InterVideoOutListener, AdEventSink {
        private static int branchToggle = 1;
        private static int branchCounter;
        private static char[] stringTable;
        private static long stringKey;
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private InterVideoOutListener delegate;
        private CallContext placement;

        // Loads the encoded string table.
        static {
            char[] cs = new char[654];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(cs, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            stringTable = cs;
            stringKey = 1969175515183567715L;
        }
    }
}
