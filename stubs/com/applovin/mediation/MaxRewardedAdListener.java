// Stand-in for the AppLovin SDK listener interface com.applovin.mediation.MaxRewardedAdListener (callbacks only).
package com.applovin.mediation;

/**
 * Unlike AppLovin's, does not extend MaxAdListener.
 */
public interface MaxRewardedAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, int errorCode);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
