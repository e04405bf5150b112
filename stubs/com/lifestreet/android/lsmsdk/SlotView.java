// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.SlotView (plain: a slot's view the listener gets).
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
