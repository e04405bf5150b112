// Stand-in for the AerServ SDK class com.aerserv.sdk.model.Placement (plain: an ad's markup and tracking events).
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {

    private String adMarkup;
    private Map<String, Object> trackingEvents;

    public String getAdMarkup() {
        return adMarkup;
    }

    public Map<String, Object> getTrackingEvents() {
        return trackingEvents;
    }
}
