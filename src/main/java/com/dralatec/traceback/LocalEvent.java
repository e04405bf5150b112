package com.dralatec.traceback;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

/** A local event of a connector: called with its data and the activity or view it happened on. */
public abstract class LocalEvent {

    public void onEvent(JSONObject data, Activity activity, Bundle bundle) {
    }

    public void onEvent(JSONObject data, View view, Object target) {
    }

    public void onEvent(JSONObject data, View view, Object target, Object extra) {
    }
}
