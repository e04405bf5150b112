// Stand-in for Singular's AttributionDataHandler (Singular Android SDK): receives the attribution
// data.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject data);
}
