// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity (plain: named by the bridge only).
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
