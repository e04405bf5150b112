package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public final class MintegralListenerBridge extends AdNetwork {
    private static char[] charTable;

    class MediaViewListener implements OnMTGMediaViewListener, AdEventSink {
        private MintegralListenerBridge outer = MintegralListenerBridge.this;
        private OnMTGMediaViewListener listener;
        private CallContext tracker;

        MediaViewListener(
                OnMTGMediaViewListener l,
                CallContext t) {
            listener = l;
            tracker = t;
        }

        @Override
        public
        void onVideoStart() {
            outer.dispatchToEngine(this, tracker, decodeText(false, 19, 35, 222, "").intern());
            if (listener != null) listener.onVideoStart();
        }

        @Override
        public
        void onVideoAdClicked(Campaign campaign) {
            outer.dispatchToEngine(this, tracker, decodeText(false, 7, 39, 220, "").intern(), campaign);
            if (listener != null) listener.onVideoAdClicked(campaign);
        }

        @Override
        public
        void onStartRedirection(Campaign campaign, String s) {
            outer.dispatchToEngine(this, tracker, decodeText(true, 29, 41, 223, "").intern(), campaign, s);
            if (listener != null) listener.onStartRedirection(campaign, s);
        }

        @Override
        public
        void onFinishRedirection(Campaign campaign, String s) {
            outer.dispatchToEngine(this, tracker, decodeText(false, 15, 42, 223, "").intern(), campaign, s);
            if (listener != null) listener.onFinishRedirection(campaign, s);
        }

        @Override
        public
        void onRedirectionFailed(Campaign campaign, String s) {
            outer.dispatchToEngine(this, tracker, decodeText(false, 31, 42, 222, "").intern(), campaign, s);
            if (listener != null) listener.onRedirectionFailed(campaign, s);
        }

        @Override
        public
        void onEnterFullscreen() {
            outer.dispatchToEngine(this, tracker, decodeText(false, 34, 40, 223, "").intern());
            if (listener != null) listener.onEnterFullscreen();
        }

        @Override
        public
        void onExitFullscreen() {
            outer.dispatchToEngine(this, tracker, decodeText(false, 3, 39, 223, "").intern());
            if (listener != null) listener.onExitFullscreen();
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string: shifts each char, rotates left by r, optionally reverses.
        private static String decodeText(boolean d, int r, int e, int a, String s) {
            char[] c = (s != null ? s.toCharArray() : null);
            char[] p = new char[e];
            int j = 0;
            for (; j < e; j++) {
                p[j] = (char) (c[j] + a);
                p[j] -= 124;
            }
            if (r > 0) {
                c = new char[e];
                System.arraycopy(p, 0, c, 0, e);
                System.arraycopy(c, 0, p, e - r, r);
                System.arraycopy(c, r, p, 0, e - r);
            }
            if (d) {
                c = new char[e];
                for (j = 0; j < e; j++) c[j] = p[e - j - 1];
                p = c;
            }
            return (new String(p));
        }
    }

    class AppWallListener implements AppWallTrackingListener, AdEventSink {
        private static char charMask;
        private static long longMask = -1197889545973009086L;
        private static int intMask;
        private MintegralListenerBridge outer = MintegralListenerBridge.this;
        private AppWallTrackingListener listener;
        private CallContext tracker;

        AppWallListener(AppWallTrackingListener l, CallContext t) {
            listener = l;
            tracker = t;
        }

        @Override
        public void gotoGooglePlay() {
            outer.dispatchToEngine(this, tracker, decodeText("", 0, '\0', "", "").intern());
            if (listener != null) listener.gotoGooglePlay();
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes e with a key stream built from the key ik and the seed t.
        private static String decodeText(String t, int s, char k, String ik, String e) {
            char[] data = (e != null ? e.toCharArray() : null);
            char[] kk = (ik != null ? ik.toCharArray() : null);
            char[] d = (t != null ? t.toCharArray() : null);
            char[] q = kk.clone();
            char[] w = d.clone();
            q[0] ^= k;
            w[2] = (char) (w[2] + s);
            char[] r = new char[data.length];
            for (int w2 = 0; w2 < data.length; w2++) {
                com.dralatec.traceback.ads.CharMixer.mix(q, w, w2);
                r[w2] = (char) (int) (data[w2] ^ q[(w2 + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(r);
        }
    }
}
