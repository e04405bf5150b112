// Stand-in for the AdColony SDK class com.adcolony.sdk.AdColonyAppOptions (plain: holds no options).
package com.adcolony.sdk;

public class AdColonyAppOptions {

    public Object getOption(String key) {
        return null;
    }
}
