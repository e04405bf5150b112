// Stand-in for the AerServ SDK class com.aerserv.sdk.view.ASInterstitialActivity (plain: named by the bridge only).
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
