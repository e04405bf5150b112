// Stand-in for the Tapjoy SDK's placement data (com.tapjoy.TJPlacementData): the name, link and response that the ad-monitoring SDK's
// bridge reads; none here.
package com.tapjoy;

public class TJPlacementData {

    public String getPlacementName() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getHttpResponse() {
        return null;
    }
}
