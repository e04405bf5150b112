package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Listener of an ad window view being shown and dismissed, registered through
 * {@link BaseAdsEventBridge#setupWindowViewAdHandler}. Does nothing unless overridden.
 */
public class WindowViewAdListener {

    public void onShow(JSONObject jsonData, Activity activity) {
    }

    public void onDismiss(JSONObject jsonData, Activity activity) {
    }
}
