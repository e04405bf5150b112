// Stand-in for the Fyber SDK's ad request callback (com.fyber.requesters.RequestCallback): the callbacks that the ad-monitoring
// SDK's bridge wraps.
package com.fyber.requesters;

import android.content.Intent;
import com.fyber.ads.AdFormat;

public interface RequestCallback {

    void onAdAvailable(Intent intent);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
