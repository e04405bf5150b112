// Stand-in for the Verizon Ads SDK class com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter (plain: holds the ad content it shows).
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public class InterstitialWebAdapter {

    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
