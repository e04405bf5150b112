package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

public class InMobiTracker extends NativeFunctionBridge {
    private static int bannerCount = 1;
    private static long seed;

    // Reports each banner ad event to the owning tracker, then forwards it to the wrapped listener.
    class BannerListener extends BannerAdEventListener implements AdEventSink {
        private InMobiTracker owner;
        private BannerAdEventListener delegate;
        private CallContext eventCategory;
        private static int cursor;
        private static int offset = 1;
        private static char[] keyTable = {};
        private static long cipherKey = -8518974254017058288L;

        BannerListener(BannerAdEventListener d, CallContext nds) { super();
            this.owner = InMobiTracker.this;
            this.delegate = d;
            this.eventCategory = nds;
        }

        @Override
        public void onAdClicked(InMobiBanner inMobiBanner, Map map) {
            String str = decryptString(206, '\ua74b', 33).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, map);
            if ((this.delegate != null ? '(' : 24) != 24) {
                int i = offset + 109;
                cursor = i % 128;
                boolean z = i % 2 != 0;
                this.delegate.onAdClicked(inMobiBanner, map);
                if (z) {
                    int[] iArr = null;
                    int length = iArr.length;
                }
            }
            int i2 = offset + 67;
            cursor = i2 % 128;
            if (i2 % 2 != 0) {
                ((BannerListener) null).superHashCode();
            }
        }

        @Override
        public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
            String str = decryptString(0, '\ud91d', 41).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, adMetaInfo);
            if (this.delegate != null) {
                int i = offset + 85;
                cursor = i % 128;
                int i1 = i % 2;
                this.delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
            }
            int i2 = offset + 25;
            cursor = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            String str = decryptString(170, '\0', 36).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, inMobiAdRequestStatus);
            if ((this.delegate == null ? (char) 4 : '3') != 4) {
                int i = offset + 125;
                cursor = i % 128;
                int i1 = i % 2;
                this.delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                int i2 = offset + 123;
                cursor = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            int i = offset + 125;
            cursor = i % 128;
            int i1 = i % 2;
            String str = decryptString(131, '\0', 39).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner);
            char c = this.delegate != null ? 'H' : '&';
            boolean z2 = false;
            if (c != '&') {
                int i2 = offset + 109;
                cursor = i2 % 128;
                if (i2 % 2 != 0) {
                    z2 = true;
                }
                this.delegate.onAdLoadSucceeded(inMobiBanner);
                if (z2) {
                    int length = ((Object[]) null).length;
                }
                int i3 = offset + 15;
                cursor = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
            int i = offset + 9;
            cursor = i % 128;
            int i1 = i % 2;
            String str = decryptString(78, '\0', 53).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, adMetaInfo);
            if (this.delegate != null) {
                int i2 = offset + 101;
                cursor = i2 % 128;
                int i4 = i2 % 2;
                this.delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
                int i3 = cursor + 63;
                offset = i3 % 128;
                int i5 = i3 % 2;
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int i = offset + 27;
            cursor = i % 128;
            int i1 = i % 2;
            String str = decryptString(41, '\u12ed', 37).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, inMobiAdRequestStatus);
            if ((this.delegate != null ? (char) 5 : 'W') != 'W') {
                int i2 = offset + 73;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onAdDisplayed(InMobiBanner inMobiBanner) {
            int i = offset + 83;
            cursor = i % 128;
            boolean z = i % 2 != 0;
            if (z) {
                String str = decryptString(17199, '\0', 9).intern();
                Object[] args = new Object[0];
                args[1] = inMobiBanner;
                this.owner.dispatchToEngine(this, this.eventCategory, str, args);
                if (this.delegate == null) {
                    int i4 = cursor + 5;
                    offset = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
            } else {
                String str2 = decryptString(239, '\0', 35).intern();
                this.owner.dispatchToEngine(this, this.eventCategory, str2, inMobiBanner);
                if (this.delegate == null) {
                    int i5 = cursor + 5;
                    offset = i5 % 128;
                    int i6 = i5 % 2;
                    return;
                }
            }
            int i7 = cursor + 47;
            offset = i7 % 128;
            if (i7 % 2 != 0) {
                this.delegate.onAdDisplayed(inMobiBanner);
            } else {
                this.delegate.onAdDisplayed(inMobiBanner);
                Object[] objArr = null;
                int length2 = objArr.length;
            }
            int i8 = cursor + 5;
            offset = i8 % 128;
            int i9 = i8 % 2;
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onAdDismissed(InMobiBanner inMobiBanner) {
            String str = decryptString(274, '\ua91c', 35).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner);
            if (this.delegate != null) {
                int i = offset + 7;
                cursor = i % 128;
                int i1 = i % 2;
                this.delegate.onAdDismissed(inMobiBanner);
            }
            int i3 = offset + 75;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onUserLeftApplication(InMobiBanner inMobiBanner) {
            String str = decryptString(309, '\u84ca', 43).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner);
            if (this.delegate == null ? false : true) {
                this.delegate.onUserLeftApplication(inMobiBanner);
                int i = cursor + 107;
                offset = i % 128;
                int i1 = i % 2;
            }
            int i2 = cursor + 81;
            offset = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            String str = decryptString(352, '\0', 39).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, inMobiBanner, map);
            if ((this.delegate == null ? '\r' : '2') != '\r') {
                int i = offset + 45;
                cursor = i % 128;
                boolean z = i % 2 != 0;
                this.delegate.onRewardsUnlocked(inMobiBanner, map);
                if (z) {
                    ((BannerListener) null).superHashCode();
                }
                int i3 = offset + 107;
                cursor = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onRequestPayloadCreated(byte[] bArr) {
            int i = cursor + 85;
            offset = i % 128;
            int i1 = i % 2;
            String str = decryptString(391, '\0', 45).intern();
            this.owner.dispatchToEngine(this, this.eventCategory, str, bArr);
            if (this.delegate != null) {
                int i2 = offset + 81;
                cursor = i2 % 128;
                int i5 = i2 % 2;
                this.delegate.onRequestPayloadCreated(bArr);
                int i3 = cursor + 21;
                offset = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override // com.inmobi.ads.listeners.BannerAdEventListener
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            int i0 = offset + 45;
            cursor = i0 % 128;
            if (i0 % 2 != 0) {
                String str = decryptString(29048, '\u6cd4', 103).intern();
                Object[] args = new Object[0];
                args[1] = inMobiAdRequestStatus;
                this.owner.dispatchToEngine(this, this.eventCategory, str, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                String str2 = decryptString(436, '\u6cd4', 52).intern();
                this.owner.dispatchToEngine(this, this.eventCategory, str2, inMobiAdRequestStatus);
                if (this.delegate == null) {
                    return;
                }
            }
            int i = offset + 111;
            cursor = i % 128;
            if (i % 2 != 0) {
                this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                ((BannerListener) null).superHashCode();
            } else {
                this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            }
        }

        @Override
        public final Object getDelegate() {
            int i = cursor + 97;
            offset = i % 128;
            int i1 = i % 2;
            BannerAdEventListener listener = this.delegate;
            int i2 = offset + 55;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            return listener;
        }

        private static String decryptString(int size, char seed, int key) {
            int size2 = 0;
            char[] chars = new char[key];
            int i2 = offset + 21;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            while (size2 < key) {
                int i = offset + 69;
                cursor = i % 128;
                if (i % 2 != 0) {
                    chars[size2] = (char) (int) (keyTable[size >>> size2] % (size2 & cipherKey) & seed);
                    size2 += 36;
                    continue;
                }
                chars[size2] = (char) (int) (keyTable[size + size2] ^ size2 * cipherKey ^ seed);
                size2++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
