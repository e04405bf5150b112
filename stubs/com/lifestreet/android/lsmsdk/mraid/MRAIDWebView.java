// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.mraid.MRAIDWebView (plain: named by the bridge only).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}
