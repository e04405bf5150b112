// Stand-in for the AerServ SDK class com.aerserv.sdk.model.ad.VASTProviderAd (plain: a VAST ad and its document).
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd {

    private VAST vast;

    public VAST getVast() {
        return vast;
    }
}
