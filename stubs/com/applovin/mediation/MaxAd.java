// Stand-in for the AppLovin SDK interface com.applovin.mediation.MaxAd (type only: the ad passed to the MAX listeners).
package com.applovin.mediation;

public interface MaxAd {
}
