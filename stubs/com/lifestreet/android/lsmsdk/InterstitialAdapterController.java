// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.InterstitialAdapterController (plain: named by the bridge only).
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
