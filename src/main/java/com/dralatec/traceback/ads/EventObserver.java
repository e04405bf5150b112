package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Told of every event EventTracker2 stores. */
interface EventObserver {

    void onEvent(JSONObject event);
}
