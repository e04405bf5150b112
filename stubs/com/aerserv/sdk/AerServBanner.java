// Stand-in for the AerServ SDK class com.aerserv.sdk.AerServBanner (plain: named by the bridge only).
package com.aerserv.sdk;

public class AerServBanner {
}
