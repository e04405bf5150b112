// Stand-in for the AerServ SDK type com.aerserv.sdk.AerServEventListener (the listener of an ad's events).
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {

    void onAerServEvent(AerServEvent event, List<Object> args);
}
