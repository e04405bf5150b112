// Stand-in for the ironSource SDK's singleton (com.ironsource.mediationsdk.IronSourceObject): the app key, advertiser id and adapters that
// the ad-monitoring SDK's bridge reads. It holds none here.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSourceObject {

    private static final IronSourceObject INSTANCE = new IronSourceObject();

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    public String getIronSourceAppKey() {
        return null;
    }

    public String getAdvertiserId(Context context) {
        return null;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return null;
    }
}
