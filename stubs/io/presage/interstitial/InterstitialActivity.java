// Stand-in for the Presage (Ogury) SDK class io.presage.interstitial.InterstitialActivity (plain: named by the bridge only).
package io.presage.interstitial;

public class InterstitialActivity {
}
