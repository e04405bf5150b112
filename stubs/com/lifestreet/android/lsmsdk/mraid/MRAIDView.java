// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.mraid.MRAIDView (plain: an MRAID view the listener gets).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
