// Stand-in for the Verizon Ads SDK class com.verizon.ads.interstitialplacement.InterstitialAd and its listener (plain: a placement id and session).
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.support.VASPlacement;

import java.util.Map;

public class InterstitialAd implements VASPlacement {

    public interface InterstitialAdListener {
        void onAdLeftApplication(InterstitialAd ad);

        void onClicked(InterstitialAd ad);

        void onClosed(InterstitialAd ad);

        void onError(InterstitialAd ad, ErrorInfo errorInfo);

        void onEvent(InterstitialAd ad, String source, String eventId, Map<String, Object> arguments);

        void onShown(InterstitialAd ad);
    }

    /**
     * Never assigned here, so getPlacementId returns null, unlike the SDK, where the ad holds its
     * placement id.
     */
    private String placementId;
    private AdSession adSession;
    private CreativeInfo creativeInfo;

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    @Override
    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
