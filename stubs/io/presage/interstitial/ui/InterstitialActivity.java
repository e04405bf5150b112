// Stand-in for the Presage (Ogury) SDK class io.presage.interstitial.ui.InterstitialActivity (plain: named by the bridge only).
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
