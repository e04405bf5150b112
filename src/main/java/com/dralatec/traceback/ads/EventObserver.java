package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Told of every event EventHub stores. */
interface EventObserver {

    void onEvent(JSONObject event);
}
