// Stand-in for Adjust's AdjustAttribution (Adjust Android SDK): the attribution of an install, as
// String fields (the SDK reads them by reflection).
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
