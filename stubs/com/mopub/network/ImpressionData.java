// Stand-in for the MoPub SDK class com.mopub.network.ImpressionData (plain: no values).
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {

    public JSONObject getJsonRepresentation() {
        return null;
    }
}
