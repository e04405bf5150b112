// Stand-in for the ironSource SDK's banner size (com.ironsource.mediationsdk.ISBannerSize): type only, which the ad-monitoring SDK's bridge
// names.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
