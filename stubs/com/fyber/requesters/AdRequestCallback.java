// Stand-in for the Fyber SDK's ad request callback with the ad (com.fyber.requesters.AdRequestCallback): the callbacks that the
// ad-monitoring SDK's bridge wraps.
package com.fyber.requesters;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public interface AdRequestCallback {

    void onAdAvailable(Ad ad);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
