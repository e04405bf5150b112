// Stand-in for the AppLovin SDK interface com.applovin.mediation.MaxReward (type only: the reward passed to the rewarded ad listener).
package com.applovin.mediation;

public interface MaxReward {
}
