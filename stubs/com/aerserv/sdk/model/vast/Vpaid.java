// Stand-in for the AerServ SDK class com.aerserv.sdk.model.vast.Vpaid (plain: named by the bridge only).
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
