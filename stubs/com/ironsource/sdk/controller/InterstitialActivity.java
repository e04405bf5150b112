// Stand-in for the ironSource SDK's interstitial activity (com.ironsource.sdk.controller.InterstitialActivity): type only, which the
// ad-monitoring SDK's bridge names.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
