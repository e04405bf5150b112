package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Sees each ad event before it is sent; the fields it returns are merged into the event.
 */
public interface AdEventListener {

    JSONObject onEvent(String name, JSONObject event);
}
