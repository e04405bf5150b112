// Stand-in for the AerServ SDK class com.aerserv.sdk.model.vast.CompanionAd (plain: named by the bridge only).
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
