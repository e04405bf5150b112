// Stand-in for Google Mobile Ads' RewardItem (play-services-ads 19.x): the reward a rewarded ad
// grants. The stand-in ads grant type "coins", amount 1.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
