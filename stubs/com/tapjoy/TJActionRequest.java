// Stand-in for the Tapjoy SDK's action request (com.tapjoy.TJActionRequest): the members that the ad-monitoring SDK's bridge wraps.
package com.tapjoy;

public interface TJActionRequest {

    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
