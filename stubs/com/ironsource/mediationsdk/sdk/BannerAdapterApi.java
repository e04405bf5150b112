// Stand-in for the ironSource SDK's banner adapter interface (com.ironsource.mediationsdk.sdk.BannerAdapterApi): type only, which the
// ad-monitoring SDK's bridge names.
package com.ironsource.mediationsdk.sdk;

public interface BannerAdapterApi {
}
