// Stand-in for the Verizon Ads SDK class com.verizon.ads.WaterfallResult (plain: named by the bridge only).
package com.verizon.ads;

public class WaterfallResult {
}
