// Stand-in for the ironSource SDK's banner manager (com.ironsource.mediationsdk.BannerManager): type only, which the ad-monitoring SDK's
// bridge names.
package com.ironsource.mediationsdk;

public class BannerManager {
}
