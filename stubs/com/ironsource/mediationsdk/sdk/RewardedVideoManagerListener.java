// Stand-in for the ironSource SDK's rewarded video manager listener (com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener): type
// only, which the ad-monitoring SDK's bridge names.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoManagerListener {
}
