// Stand-in for the Amazon Mobile Ads SDK class com.amazon.device.ads.AdLayout (plain: named by the bridge only).
package com.amazon.device.ads;

public class AdLayout {
}
