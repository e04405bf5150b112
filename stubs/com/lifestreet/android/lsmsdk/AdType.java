// Stand-in for the LifeStreet SDK enum com.lifestreet.android.lsmsdk.AdType (the ad types the bridge names).
package com.lifestreet.android.lsmsdk;

public enum AdType {
    AUDIO, VIDEO, INTERSTITIAL, BANNER
}
