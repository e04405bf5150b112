// Stand-in for the Amazon Mobile Ads SDK type com.amazon.device.ads.AdListener (an ad's listener).
package com.amazon.device.ads;

public interface AdListener {

    void onAdLoaded(Ad ad, AdProperties properties);

    void onAdFailedToLoad(Ad ad, AdError error);

    void onAdExpanded(Ad ad);

    void onAdCollapsed(Ad ad);

    void onAdDismissed(Ad ad);
}
