// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.InterstitialAdapter (plain: an interstitial adapter the listener gets).
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
}
