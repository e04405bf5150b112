// Stand-in for the AerServ SDK class com.aerserv.sdk.AerServInterstitial (plain: named by the bridge only).
package com.aerserv.sdk;

public class AerServInterstitial {
}
