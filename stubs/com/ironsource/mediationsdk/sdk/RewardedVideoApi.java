// Stand-in for the ironSource SDK's rewarded video interface (com.ironsource.mediationsdk.sdk.RewardedVideoApi): type only, which the
// ad-monitoring SDK's bridge names.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
