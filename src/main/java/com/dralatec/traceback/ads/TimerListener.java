/*
 * Each method has an empty body, so a subclass overrides only the events it needs and the rest are
 * silently ignored.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Listener of an ad view, registered through {@link BaseAdsEventBridge#setupViewAdsHandler}.
 * Does nothing unless overridden.
 */
public class TimerListener {

    public void onShow(JSONObject jsonData, View view, Activity activity) {
    }

    public void onDismiss(JSONObject jsonData, View view, Activity activity) {
    }

    public void onActivityEvent(JSONObject jsonData, View view, Activity activity) {
    }

    /**
     * The four-argument forms are separate overloads: overriding only the three-argument
     * onActivityEvent, onClick or onTouch does not catch calls made with the extra argument.
     */
    public void onActivityEvent(JSONObject jsonData, View view, Object extra, Activity activity) {
    }

    public void onClick(JSONObject jsonData, View view, Activity activity) {
    }

    public void onClick(JSONObject jsonData, View view, Object extra, Activity activity) {
    }

    public void onTouch(JSONObject jsonData, View view, Activity activity) {
    }

    public void onTouch(JSONObject jsonData, View view, Object extra, Activity activity) {
    }
}
