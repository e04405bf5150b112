package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.Map;

/**
 * Tracks InMobi ad events. Listeners are wrapped by InterstitialAdForwarder, which reports each
 * callback first.
 */
public class InMobiTracker extends AdNetwork {

    static private int bannerCount = 1;
    private static int trackerState;
    private static char[] trackerChars;
    private static long trackerKey;

    // Reports every interstitial callback to the tracker, then hands it on to the wrapped listener.
    class InterstitialAdForwarder extends InterstitialAdEventListener implements AdEventSink {
        private static int listenerCounter = 1;
        private static int listenerState;
        private static char[] listenerChars;
        private static long listenerKey;
        private InMobiTracker outer;
        private InterstitialAdEventListener delegate;
        private CallContext eventKey;

        InterstitialAdForwarder(InterstitialAdEventListener delegate, CallContext eventKey) {
            super();
            // Holds the enclosing tracker explicitly so every callback reports to the instance
            // that created this forwarder.
            this.outer = InMobiTracker.this;
            this.delegate = delegate;
            this.eventKey = eventKey;
        }

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            // The tracker hears of the event before the app's listener, so it is still recorded if
            // the delegate throws.
            this.outer.dispatchToEngine(this, this.eventKey, decode(0, '\u9c77', 47).intern(), interstitial, info);
            // A null delegate is allowed; the event is still reported and nothing is forwarded.
            if (this.delegate != null) {
                this.delegate.onAdFetchSuccessful(interstitial, info);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(194, '\0', 42).intern(), interstitial, status);
            if (this.delegate != null) {
                this.delegate.onAdLoadFailed(interstitial, status);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(149, '\0', 45).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdLoadSucceeded(interstitial);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(90, '\uf098', 59).intern(), interstitial, info);
            if (this.delegate != null) {
                this.delegate.onAdLoadSucceeded(interstitial, info);
            }
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(47, '\0', 43).intern(), interstitial, status);
            if (this.delegate != null) {
                this.delegate.onAdFetchFailed(interstitial, status);
            }
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(236, '\0', 40).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdReceived(interstitial);
            }
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(315, '\u0781', 43).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdWillDisplay(interstitial);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(358, '\0', 41).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdDisplayed(interstitial);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(399, '\ub71b', 55).intern(), interstitial, info);
            if (this.delegate != null) {
                this.delegate.onAdDisplayed(interstitial, info);
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(454, '\0', 45).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdDisplayFailed(interstitial);
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(499, '\0', 41).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onAdDismissed(interstitial);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(540, '\0', 49).intern(), interstitial);
            if (this.delegate != null) {
                this.delegate.onUserLeftApplication(interstitial);
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(589, '\u1bae', 45).intern(), interstitial, map);
            if (this.delegate != null) {
                this.delegate.onRewardsUnlocked(interstitial, map);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // The payload is passed inside a one-element Object[] rather than as a bare array.
            this.outer.dispatchToEngine(this, this.eventKey, decode(634, '\uc9ff', 51).intern(), new Object[]{payload});
            if (this.delegate != null) {
                this.delegate.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            this.outer.dispatchToEngine(this, this.eventKey, decode(685, '\u2794', 58).intern(), status);
            if (this.delegate != null) {
                this.delegate.onRequestPayloadCreationFailed(status);
            }
        }

        @Override
        public final Object getDelegate() {
            return this.delegate;
        }

        // Decodes an obfuscated string of the given length from the character table.
        private static String decode(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // index * listenerKey is a long, so the XOR runs in 64 bits and the casts keep
                // only the low 16. At index 0 that product is 0, so only the mask applies, and a
                // mask of '\0' leaves just the index term.
                chars[index] = (char) (int) (listenerChars[offset + index] ^ index * listenerKey ^ mask);
            }
            // A zero length gives an empty string.
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
