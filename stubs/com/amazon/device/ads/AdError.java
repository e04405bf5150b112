// Stand-in for the Amazon Mobile Ads SDK class com.amazon.device.ads.AdError (plain: a load failure the listener gets).
package com.amazon.device.ads;

public class AdError {
}
