// Stand-in for the Verizon Ads SDK class com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter (plain: holds the ad content it shows).
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public class InterstitialVASTAdapter {

    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
