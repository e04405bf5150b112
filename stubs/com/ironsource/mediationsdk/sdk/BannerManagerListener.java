// Stand-in for the ironSource SDK's banner manager listener (com.ironsource.mediationsdk.sdk.BannerManagerListener): the callbacks that the
// ad-monitoring SDK's bridge wraps.
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerManagerListener {

    void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params);

    void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean reload);

    void onBannerAdReloaded(BannerSmash smash);

    void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean reload);

    void onBannerAdClicked(BannerSmash smash);

    void onBannerAdScreenDismissed(BannerSmash smash);

    void onBannerAdScreenPresented(BannerSmash smash);

    void onBannerAdLeftApplication(BannerSmash smash);
}
