// Stand-in for the Verizon Ads SDK class com.verizon.ads.interstitialwebadapter.WebViewActivity (plain: named by the bridge only).
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity {
}
