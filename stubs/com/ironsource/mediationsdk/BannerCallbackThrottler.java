// Stand-in for the ironSource SDK's banner callback throttler (com.ironsource.mediationsdk.BannerCallbackThrottler): type only, which the
// ad-monitoring SDK's bridge names.
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}
