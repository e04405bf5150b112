package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public class InMobiTracker extends NativeFunctionBridge {
    private static int bannerCount = 1;
    private static int cipherIndex;
    private static char[] cipherTable;
    private static long seed;

    static {
        try {
            char[] cArr = new char[851];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 851);
            cipherTable = cArr;
            seed = -8525557680889443871L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public InMobiTracker(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    // Resolves the class registered under the given encoded key, or null if none matches.
    @Override
    Class findClassInternal(String str) {
        int hashCode = str.hashCode();
        int classIndex;
        int counter;
        switch (hashCode) {
            case -2044438337:
                classIndex = str.equals(decryptString(150, '\0', 19).intern()) ? 7 : -1;
                break;
            case -1769689844:
                if (str.equals(decryptString(221, '\u9dba', 9).intern())) {
                    counter = cipherIndex + 117;
                    bannerCount = counter % 128;
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case -1716191362:
                classIndex = str.equals(decryptString(139, '\u71b5', 11).intern()) ? 6 : -1;
                break;
            case -1405271692:
                if (str.equals(decryptString(261, '\0', 25).intern())) {
                    counter = bannerCount + 93;
                    cipherIndex = counter % 128;
                    classIndex = counter % 2 == 0 ? 16 : 47;
                    break;
                }
                classIndex = -1;
                break;
            case -1401317165:
                classIndex = str.equals(decryptString(430, '\u81be', 18).intern()) ? 23 : -1;
                break;
            case -1304544044:
                classIndex = str.equals(decryptString(386, '\0', 21).intern()) ? 21 : -1;
                break;
            case -1283382335:
                classIndex = str.equals(decryptString(448, '\0', 20).intern()) ? 24 : -1;
                break;
            case -1191271642:
                classIndex = str.equals(decryptString(407, '\0', 23).intern()) ? 22 : -1;
                break;
            case -1062227179:
                if (str.equals(decryptString(16, '\0', 37).intern())) {
                    counter = cipherIndex + 71;
                    bannerCount = counter % 128;
                    classIndex = counter % 2 == 0 ? 0 : 1;
                    break;
                }
                classIndex = -1;
                break;
            case -808014786:
                classIndex = str.equals(decryptString(230, '\0', 15).intern()) ? 13 : -1;
                break;
            case -595852006:
                classIndex = str.equals(decryptString(191, '\0', 12).intern()) ? 10 : -1;
                break;
            case -560158238:
                classIndex = str.equals(decryptString(53, '\ua1a6', 18).intern()) ? 2 : -1;
                break;
            case -541364416:
                classIndex = str.equals(decryptString(0, '\u3bc0', 16).intern()) ? 0 : -1;
                break;
            case -313331215:
                classIndex = str.equals(decryptString(313, '\0', 29).intern()) ? 18 : -1;
                break;
            case -235933147:
                classIndex = str.equals(decryptString(127, '\u136d', 12).intern()) ? 5 : -1;
                break;
            case -204096109:
                classIndex = str.equals(decryptString(71, '\0', 41).intern()) ? 3 : -1;
                break;
            case -93733047:
                classIndex = str.equals(decryptString(112, '\0', 15).intern()) ? 4 : -1;
                break;
            case -32161126:
                classIndex = str.equals(decryptString(203, '\ue579', 18).intern()) ? 11 : -1;
                break;
            case 99044255:
                if (str.equals(decryptString(169, '\0', 13).intern())) {
                    counter = cipherIndex + 123;
                    bannerCount = counter % 128;
                    classIndex = counter % 2 == 0 ? 114 : 8;
                    break;
                }
                classIndex = -1;
                break;
            case 515339810:
                classIndex = str.equals(decryptString(245, '\u20ea', 10).intern()) ? 14 : -1;
                break;
            case 957243679:
                classIndex = str.equals(decryptString(342, '\u11f3', 21).intern()) ? 19 : -1;
                break;
            case 1070516081:
                if (str.equals(decryptString(363, '\0', 23).intern())) {
                    counter = cipherIndex + 39;
                    bannerCount = counter % 128;
                    classIndex = counter % 2 == 0 ? 104 : 20;
                    break;
                }
                classIndex = -1;
                break;
            case 1228411167:
                classIndex = str.equals(decryptString(286, '\ubfd0', 27).intern()) ? 17 : -1;
                break;
            case 1955888231:
                if (str.equals(decryptString(255, '\0', 6).intern())) {
                    counter = bannerCount + 109;
                    cipherIndex = counter % 128;
                    classIndex = counter % 2 == 0 ? 15 : 105;
                    break;
                }
                classIndex = -1;
                break;
            case 2035398868:
                if (str.equals(decryptString(182, '\0', 9).intern())) {
                    counter = bannerCount + 115;
                    cipherIndex = counter % 128;
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }
        switch (classIndex) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return InterstitialAdForwarder.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return BannerListener.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeAdForwarder.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return VideoEventHandler.class;
            default:
                return null;
        }
    }
}
