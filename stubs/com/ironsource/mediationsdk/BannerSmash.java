// Stand-in for the ironSource SDK's banner of one mediated network, which the bridge passes on in callbacks
// (com.ironsource.mediationsdk.BannerSmash): type only, which the ad-monitoring SDK's bridge names.
package com.ironsource.mediationsdk;

public class BannerSmash {
}
