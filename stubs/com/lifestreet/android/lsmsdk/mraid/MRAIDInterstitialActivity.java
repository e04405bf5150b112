// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity (plain: named by the bridge only).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
