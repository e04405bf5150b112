// Stand-in for the LifeStreet SDK type com.lifestreet.android.lsmsdk.SlotListener (a slot's listener).
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {

    void onFailedToLoadSlotView(SlotView slotView);

    void onReceiveAd(BannerAdapter<?> adapter, View adView);

    void onFailedToReceiveAd(BannerAdapter<?> adapter, View adView);

    void onPresentScreen(BannerAdapter<?> adapter, View adView);

    void onDismissScreen(BannerAdapter<?> adapter, View adView);

    void onLeaveApplication(BannerAdapter<?> adapter, View adView);

    void onClick(BannerAdapter<?> adapter, View adView);

    void onClose(BannerAdapter<?> adapter, View adView);

    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String name);

    void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad);

    void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object ad);

    void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object ad);

    void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object ad);

    void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object ad);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String name);
}
