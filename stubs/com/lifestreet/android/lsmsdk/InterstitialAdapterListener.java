// Stand-in for the LifeStreet SDK type com.lifestreet.android.lsmsdk.InterstitialAdapterListener (an interstitial adapter's listener).
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {

    void onClickInterstitialAd(Object ad);

    void onDestroyCustomEventAdapter(String name);

    void onDismissInterstitialScreen(Object ad);

    void onFailedToReceiveInterstitialAd(Object ad);

    void onLeaveApplicationInterstitial(Object ad);

    void onPresentInterstitialScreen(Object ad);

    void onReceiveCustomMethod(String methodName, String data) throws AdapterException;

    void onReceiveInterstitialAd(Object ad);
}
