// Stand-in for the ironSource SDK's listener of one mediated banner (com.ironsource.mediationsdk.sdk.BannerSmashListener): the callbacks
// that the ad-monitoring SDK's bridge wraps.
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerSmashListener {

    void onBannerInitSuccess();

    void onBannerInitFailed(IronSourceError error);

    void onBannerAdLoaded(View view, FrameLayout.LayoutParams params);

    void onBannerAdLoadFailed(IronSourceError error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdScreenDismissed();

    void onBannerAdLeftApplication();
}
