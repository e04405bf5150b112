// Stand-in for the MoPub SDK class com.mopub.common.AdReport (plain: a report with no values).
package com.mopub.common;

public class AdReport {

    public String getResponseString() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }
}
