// Stand-in for the AerServ SDK class com.aerserv.sdk.model.ad.ProviderAd (plain: an ad of one type).
package com.aerserv.sdk.model.ad;

public class ProviderAd {

    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
