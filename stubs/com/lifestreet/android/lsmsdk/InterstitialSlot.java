// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.InterstitialSlot (plain: a slot's tag).
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {

    private String slotTag;

    public String getSlotTag() {
        return slotTag;
    }
}
