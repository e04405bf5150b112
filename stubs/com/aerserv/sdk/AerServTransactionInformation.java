// Stand-in for the AerServ SDK class com.aerserv.sdk.AerServTransactionInformation (plain: an ad source's name).
package com.aerserv.sdk;

public class AerServTransactionInformation {

    private String adSourceName;

    public String getAdSourceName() {
        return adSourceName;
    }
}
