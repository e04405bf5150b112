// Stand-in for the MoPub SDK class com.mopub.mobileads.MoPubRewardedVideos (plain: holds the rewarded video listener).
package com.mopub.mobileads;

public class MoPubRewardedVideos {

    private static MoPubRewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
