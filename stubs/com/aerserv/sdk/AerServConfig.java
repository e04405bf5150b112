// Stand-in for the AerServ SDK class com.aerserv.sdk.AerServConfig (plain: holds a placement id).
package com.aerserv.sdk;

public class AerServConfig {

    private String plc;

    public String getPlc() {
        return plc;
    }
}
