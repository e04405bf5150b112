package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.io.UnsupportedEncodingException;
import java.util.Map;

// Holds the banner listener nested in ExtendedInMobiAdapter, which reports each banner event
// to the owning adapter and forwards it to a delegate listener.
public class InMobiTracker extends AdNetwork {
    private static char[] cipherChars;
    private static long cipherKey;

    public static final class ExtendedInMobiAdapter extends InMobiTracker {
        private static int counter = 1;
        private static char flag;
        private static long timestamp;

        final class BannerListenerHandler implements InMobiBanner.BannerAdListener, AdEventSink {
            private static int index = 1;
            private static int cursor = 0;

            private static char[] keyChars = "".toCharArray();
            private ExtendedInMobiAdapter owner = ExtendedInMobiAdapter.this;
            private InMobiBanner.BannerAdListener delegate;
            private CallContext context;

            BannerListenerHandler(InMobiBanner.BannerAdListener delegate, CallContext context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                index = (cursor + 75) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner);
                if (delegate == null ? ((char) (1 | 0)) == 1 : false) {
                    return;
                }
                delegate.onAdLoadSucceeded(inMobiBanner);
                cursor = (index + 93) % 128;
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                int i = cursor + 87;
                index = i % 128;
                if (i % 2 == 0) {
                    Object[] args = new Object[3];
                    args[0] = inMobiBanner;
                    args[0] = inMobiAdRequestStatus;
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), args);
                    if (delegate != null) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), inMobiBanner, inMobiAdRequestStatus);
                    if (delegate != null) {
                        delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                    }
                }
                cursor = (index + 109) % 128;
            }

            @Override
            public final void onAdDisplayed(InMobiBanner inMobiBanner) {
                int i = cursor + 117;
                index = i % 128;
                if (i % 2 == 0) {
                    Object[] args = new Object[0];
                    args[0] = inMobiBanner;
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), args);
                    if (delegate != null) {
                        delegate.onAdDisplayed(inMobiBanner);
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), inMobiBanner);
                    if (delegate != null) {
                        delegate.onAdDisplayed(inMobiBanner);
                    }
                }
                int i2 = index + 1;
                cursor = i2 % 128;
                if (i2 % 2 != 0) {
                    try {
                        ((BannerListenerHandler) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner inMobiBanner) {
                cursor = (index + 11) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner);
                if (delegate != null) {
                    delegate.onAdDismissed(inMobiBanner);
                }
                int i = index + 73;
                cursor = i % 128;
                if (i % 2 != 0) {
                    try {
                        int i2 = 73 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                index = (cursor + 111) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner, map);
                if (delegate == null) {
                    return;
                }
                int i = index + 79;
                cursor = i % 128;
                if (i % 2 != 0) {
                    delegate.onAdInteraction(inMobiBanner, map);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onAdInteraction(inMobiBanner, map);
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
                cursor = (index + 111) % 128;
                owner.dispatchToEngine(this, context, decode(true, "", new int[]{}).intern(), inMobiBanner);
                if (delegate != null) {
                    cursor = (index + 63) % 128;
                    delegate.onUserLeftApplication(inMobiBanner);
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                int i = index + 5;
                cursor = i % 128;
                if (i % 2 != 0) {
                    Object[] args = new Object[5];
                    args[0] = inMobiBanner;
                    args[1] = map;
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), args);
                    if (delegate == null) {
                        index = (cursor + 115) % 128;
                        return;
                    }
                } else {
                    owner.dispatchToEngine(this, context, decode(false, "", new int[]{}).intern(), inMobiBanner, map);
                    if (delegate == null) {
                        index = (cursor + 115) % 128;
                        return;
                    }
                }
                cursor = (index + 81) % 128;
                delegate.onAdRewardActionCompleted(inMobiBanner, map);
                index = (cursor + 115) % 128;
            }

            @Override
            public final Object getDelegate() {
                index = (cursor + 101) % 128;
                InMobiBanner.BannerAdListener bannerAdListener = this.delegate;
                index = (cursor + 31) % 128;
                return bannerAdListener;
            }

            // Rebuilds a string from a slice of keyChars, optionally reversed, rotated and shifted.
            private static String decode(boolean forward, String input, int[] keyParams) {
                byte[] bytes = null;
                if (input != null) {
                    index = (cursor + 107) % 128;
                    try {
                        bytes = input.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                byte[] decodeIndexes = bytes;
                int offset = keyParams[0];
                int valueLength = keyParams[1];
                int initialSeed = keyParams[2];
                int workingSeed = keyParams[3];
                char[] keySlice = new char[valueLength];
                System.arraycopy(keyChars, offset, keySlice, 0, valueLength);

                if (decodeIndexes != null) {
                    index = (cursor + 113) % 128;
                    char[] decoded = new char[valueLength];
                    char carry = 0;
                    for (int k = 0; k < valueLength; k++) {
                        if (decodeIndexes[k] == 1) {
                            decoded[k] = (char) (((keySlice[k] << 1) + 1) - carry);
                        } else {
                            decoded[k] = (char) ((keySlice[k] << 1) - carry);
                        }
                        carry = decoded[k];
                    }
                    keySlice = decoded;
                }
                if (workingSeed > 0) {
                    char[] shifted = new char[valueLength];
                    System.arraycopy(keySlice, 0, shifted, 0, valueLength);
                    int chunkSize = valueLength - workingSeed;
                    System.arraycopy(shifted, 0, keySlice, chunkSize, workingSeed);
                    System.arraycopy(shifted, workingSeed, keySlice, 0, chunkSize);
                }
                if (forward) {
                    char[] reversed = new char[valueLength];
                    for (int m = 0; !(m >= valueLength); m++) {
                        reversed[m] = keySlice[valueLength - m - 1];
                    }
                    keySlice = reversed;
                }
                if ((initialSeed > 0 ? ']' : 21) != 21) {
                    index = (cursor + 83) % 128;
                    int subtractor = keyParams[2];
                    int n = 0;
                    while (n < valueLength) {
                        keySlice[n] = (char) (keySlice[n] - subtractor);
                        n++;
                    }
                }
                String result = new String(keySlice);
                index = (cursor + 41) % 128;
                return result;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
