// Stand-in for the AdColony SDK listener interface com.adcolony.sdk.AdColonyRewardListener.
package com.adcolony.sdk;

public interface AdColonyRewardListener {

    void onReward(AdColonyReward reward);
}
