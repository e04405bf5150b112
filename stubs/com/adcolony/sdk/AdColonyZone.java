// Stand-in for the AdColony SDK class com.adcolony.sdk.AdColonyZone (plain: a zone of no type, not rewarded).
package com.adcolony.sdk;

public class AdColonyZone {

    private int zoneType;
    private boolean rewarded;

    public int getZoneType() {
        return zoneType;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
