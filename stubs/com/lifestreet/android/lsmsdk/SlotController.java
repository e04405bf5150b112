// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.SlotController (plain: the bridge reads its version field by reflection).
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
