// Stand-in for the AdColony SDK class com.adcolony.sdk.AdColonyInterstitial (plain: holds its zone and listener).
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private AdColonyInterstitialListener listener;
    private String zoneId;

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }
}
