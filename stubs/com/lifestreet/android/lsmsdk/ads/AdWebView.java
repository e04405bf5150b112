// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.ads.AdWebView (plain: named by the bridge only).
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
