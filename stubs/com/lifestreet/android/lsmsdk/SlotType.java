// Stand-in for the LifeStreet SDK enum com.lifestreet.android.lsmsdk.SlotType (the slot types the bridge names).
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
