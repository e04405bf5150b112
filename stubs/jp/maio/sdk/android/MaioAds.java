// Stand-in for the maio SDK (jp.maio.sdk.android.MaioAds): no ads; keeps the listener it is given.
package jp.maio.sdk.android;

public class MaioAds {

    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return "";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
