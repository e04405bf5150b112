package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public class InMobiTracker extends NativeFunctionBridge {
    private static long seed;
    private static char[] cipherTable;

    public static final class ExtendedInMobiAdapter extends InMobiTracker {
        private static char flag;
        private static long timestamp;
        private static int counter = 1;

        final class InterstitialListener2Handler implements InMobiInterstitial.InterstitialAdListener2, ContentHolder
        {
            private InMobiInterstitial.InterstitialAdListener2 listener;
            private CallContext context;
            private ExtendedInMobiAdapter owner;
            private static int lastSequence;
            private static int sequence = 1;
            private static char[] key = {};
            private static long keyMask = 7315465724828653568L;

            InterstitialListener2Handler(final InMobiInterstitial.InterstitialAdListener2 listener, final CallContext context) {
                this.owner = ExtendedInMobiAdapter.this;
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdLoadFailed(final InMobiInterstitial interstitial, final InMobiAdRequestStatus inMobiAdRequestStatus) {
                final int step = InterstitialListener2Handler.lastSequence + 19;
                InterstitialListener2Handler.sequence = step % 128;
                if (step % 2 == 0) {
                    this.owner.dispatchToEngine(this, this.context, decode(0, '\0', 5).intern(), interstitial, inMobiAdRequestStatus);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    this.owner.dispatchToEngine(this, this.context, decode(0, '\0', 38).intern(), interstitial, inMobiAdRequestStatus);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.onAdLoadFailed(interstitial, inMobiAdRequestStatus);
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 71) % 128;
            }

            @Override
            public final void onAdReceived(final InMobiInterstitial interstitial) {
                final int step = InterstitialListener2Handler.sequence + 23;
                InterstitialListener2Handler.lastSequence = step % 128;
                if (step % 2 != 0) {
                    final String event = decode(22, '\0', 74).intern();
                    final Object[] args = new Object[1];
                    args[1] = interstitial;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener != null) {
                        this.listener.onAdReceived(interstitial);
                    }
                }
                else {
                    this.owner.dispatchToEngine(this, this.context, decode(38, '\0', 36).intern(), interstitial);
                    if (this.listener != null) {
                        this.listener.onAdReceived(interstitial);
                    }
                }
                final int next = InterstitialListener2Handler.sequence + 59;
                InterstitialListener2Handler.lastSequence = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                final int n = 10 / 0;
            }

            @Override
            public final void onAdLoadSucceeded(final InMobiInterstitial interstitial) {
                this.owner.dispatchToEngine(this, this.context, decode(74, '\0', 41).intern(), interstitial);
                if (this.listener != null) {
                    final int step = InterstitialListener2Handler.sequence + 117;
                    InterstitialListener2Handler.lastSequence = step % 128;
                    if (step % 2 == 0) {
                        this.listener.onAdLoadSucceeded(interstitial);
                    }
                    else {
                        this.listener.onAdLoadSucceeded(interstitial);
                        final int n = 23 / 0;
                    }
                }
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 105) % 128;
            }

            @Override
            public final void onAdRewardActionCompleted(final InMobiInterstitial interstitial, final Map<Object, Object> map) {
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 33) % 128;
                this.owner.dispatchToEngine(this, this.context, decode(115, '\u43b5', 49).intern(), interstitial, map);
                if (this.listener != null) {
                    InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 107) % 128;
                    this.listener.onAdRewardActionCompleted(interstitial, map);
                }
                final int step = InterstitialListener2Handler.lastSequence + 109;
                InterstitialListener2Handler.sequence = step % 128;
                if (step % 2 == 0) {
                    final int n = 31 / 0;
                }
            }

            @Override
            public final void onAdDisplayFailed(final InMobiInterstitial interstitial) {
                final int step = InterstitialListener2Handler.sequence + 35;
                InterstitialListener2Handler.lastSequence = step % 128;
                if (step % 2 == 0) {
                    this.owner.dispatchToEngine(this, this.context, decode(164, '\ud321', 41).intern(), interstitial);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    final String event = decode(20511, '\ud321', 21).intern();
                    final Object[] args = new Object[0];
                    args[0] = interstitial;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener == null) {
                        return;
                    }
                }
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 121) % 128;
                this.listener.onAdDisplayFailed(interstitial);
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 39) % 128;
            }

            @Override
            public final void onAdWillDisplay(final InMobiInterstitial interstitial) {
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 117) % 128;
                this.owner.dispatchToEngine(this, this.context, decode(205, '\0', 39).intern(), interstitial);
                if (this.listener != null) {
                    final int step = InterstitialListener2Handler.sequence + 1;
                    InterstitialListener2Handler.lastSequence = step % 128;
                    if (step % 2 != 0) {
                        this.listener.onAdWillDisplay(interstitial);
                        final int n = 97 / 0;
                    }
                    else {
                        this.listener.onAdWillDisplay(interstitial);
                    }
                }
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 115) % 128;
            }

            @Override
            public final void onAdDisplayed(final InMobiInterstitial interstitial) {
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 45) % 128;
                this.owner.dispatchToEngine(this, this.context, decode(244, '\uabdf', 37).intern(), interstitial);
                if (this.listener != null) {
                    this.listener.onAdDisplayed(interstitial);
                    InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 69) % 128;
                }
            }

            @Override
            public final void onAdInteraction(final InMobiInterstitial interstitial, final Map<Object, Object> map) {
                final int step = InterstitialListener2Handler.lastSequence + 115;
                InterstitialListener2Handler.sequence = step % 128;
                if (step % 2 != 0) {
                    this.owner.dispatchToEngine(this, this.context, decode(281, '\0', 39).intern(), interstitial, map);
                    if (this.listener != null) {
                        this.listener.onAdInteraction(interstitial, map);
                    }
                }
                else {
                    final String event = decode(2364, '\0', 13).intern();
                    final Object[] args = new Object[5];
                    args[1] = interstitial;
                    args[1] = map;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener != null) {
                        this.listener.onAdInteraction(interstitial, map);
                    }
                }
                final int next = InterstitialListener2Handler.lastSequence + 103;
                InterstitialListener2Handler.sequence = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                final int length = ((Object[]) null).length;
            }

            @Override
            public final void onAdDismissed(final InMobiInterstitial interstitial) {
                this.owner.dispatchToEngine(this, this.context, decode(320, '\u8000', 37).intern(), interstitial);
                if (this.listener != null) {
                    final int step = InterstitialListener2Handler.lastSequence + 41;
                    InterstitialListener2Handler.sequence = step % 128;
                    if (step % 2 == 0) {
                        this.listener.onAdDismissed(interstitial);
                        ((InterstitialListener2Handler) null).super$hashCode();
                    }
                    else {
                        this.listener.onAdDismissed(interstitial);
                    }
                }
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 23) % 128;
            }

            @Override
            public final void onUserLeftApplication(final InMobiInterstitial interstitial) {
                final int step = InterstitialListener2Handler.sequence + 65;
                InterstitialListener2Handler.lastSequence = step % 128;
                if (step % 2 != 0) {
                    final String event = decode(687, '\0', 23).intern();
                    final Object[] args = new Object[1];
                    args[1] = interstitial;
                    this.owner.dispatchToEngine(this, this.context, event, args);
                    if (this.listener == null) {
                        return;
                    }
                }
                else {
                    this.owner.dispatchToEngine(this, this.context, decode(357, '\0', 45).intern(), interstitial);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.onUserLeftApplication(interstitial);
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 3) % 128;
            }

            @Override
            public final Object getListener() {
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 15) % 128;
                final InMobiInterstitial.InterstitialAdListener2 listener = this.listener;
                InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 79) % 128;
                return listener;
            }

            // Builds a string from the obfuscated key table.
            private static String decode(final int offset, final char mask, final int length) {
                InterstitialListener2Handler.lastSequence = (InterstitialListener2Handler.sequence + 35) % 128;
                final char[] chars = new char[length];
                int index = 0;
                while (index < length) {
                    final int step = InterstitialListener2Handler.sequence + 101;
                    InterstitialListener2Handler.lastSequence = step % 128;
                    if (step % 2 == 0) {
                        chars[index] = (char) (int) (InterstitialListener2Handler.key[offset + index] ^ index * InterstitialListener2Handler.keyMask ^ mask);
                        index++;
                    }
                    else {
                        chars[index] = (char) (int) (InterstitialListener2Handler.key[offset % index] / (index % InterstitialListener2Handler.keyMask) + mask);
                        index += 60;
                    }
                    InterstitialListener2Handler.sequence = (InterstitialListener2Handler.lastSequence + 31) % 128;
                }
                return new String(chars);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }
}
