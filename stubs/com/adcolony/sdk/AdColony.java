// Stand-in for the AdColony SDK class com.adcolony.sdk.AdColony (plain: no ads; only what the ad-monitoring SDK calls).
package com.adcolony.sdk;

public class AdColony {

    private static AdColonyRewardListener rewardListener;
    private static AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public static String getSDKVersion() {
        return "";
    }

    public static AdColonyZone getZone(String zoneId) {
        return new AdColonyZone();
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
