// Stand-in for the ironSource SDK's banner listener (com.ironsource.mediationsdk.sdk.BannerListener): the callbacks that the ad-monitoring
// SDK's bridge wraps.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {

    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdScreenDismissed();

    void onBannerAdLeftApplication();
}
