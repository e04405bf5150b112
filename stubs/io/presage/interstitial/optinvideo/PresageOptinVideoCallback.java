// Stand-in for the Presage (Ogury) SDK type io.presage.interstitial.optinvideo.PresageOptinVideoCallback (a rewarded video's callback).
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public interface PresageOptinVideoCallback {

    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int code);

    void onAdRewarded(RewardItem reward);
}
