// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback (play-services-ads 19.x).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {

    public void onRewardedInterstitialAdLoaded(RewardedInterstitialAd ad) {
    }

    public void onRewardedInterstitialAdFailedToLoad(LoadAdError loadAdError) {
    }
}
