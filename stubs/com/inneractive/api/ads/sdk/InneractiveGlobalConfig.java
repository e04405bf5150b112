// Stand-in for the legacy Inneractive SDK's global config (com.inneractive.api.ads.sdk.InneractiveGlobalConfig): the app id that the
// ad-monitoring SDK's bridge reads.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {

    public String getAppId() {
        return null;
    }
}
