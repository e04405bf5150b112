// Stand-in for Singular's Singular (Singular Android SDK), the attribution service's entry point.
// The app that has Singular initializes it at its start; asked for attribution data, the stand-in
// has none to give (an empty object).
package net.singular.sdk;

import org.json.JSONObject;

public class Singular {

    /** Whether the SDK has been initialized. */
    public static boolean initialized = true;

    public static void getAttributionData(AttributionDataHandler handler) {
        handler.handle(new JSONObject());
    }
}
