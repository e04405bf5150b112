// Stand-in for the Verizon Ads SDK class com.verizon.ads.interstitialvastadapter.VASTActivity (plain: named by the bridge only).
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
