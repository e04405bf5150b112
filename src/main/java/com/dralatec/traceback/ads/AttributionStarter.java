package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Obtains the install's attribution from an attribution service and hands it to the callback.
 */
interface AttributionStarter {

    void requestAttribution(Context context, AttributionCallback callback);
}
