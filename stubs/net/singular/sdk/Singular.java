// Stand-in for Singular's Singular (Singular Android SDK), the attribution service's entry point.
// The stand-in is never initialized; asked for attribution data, it answers with none (an empty
// object).
package net.singular.sdk;

import org.json.JSONObject;

public class Singular {

    /** Whether the SDK has been initialized. */
    public static boolean initialized;

    public static void getAttributionData(AttributionDataHandler handler) {
        handler.handle(new JSONObject());
    }
}
