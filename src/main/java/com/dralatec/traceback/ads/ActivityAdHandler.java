package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Handler of an ad activity, registered through {@link BaseAdsEventBridge#setupActivityAdHandler}.
 * Does nothing unless overridden.
 */
public class ActivityAdHandler {

    public void handleSdkStart(Activity activity) {
    }
}
