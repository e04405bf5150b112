// Stand-in for the Verizon Ads SDK class com.verizon.ads.inlineplacement.InlineAdView and its listener (plain: a placement id and session).
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.support.VASPlacement;

import java.util.Map;

public class InlineAdView implements VASPlacement {

    public interface InlineAdListener {
        void onAdLeftApplication(InlineAdView view);

        void onAdRefreshed(InlineAdView view);

        void onClicked(InlineAdView view);

        void onCollapsed(InlineAdView view);

        void onError(InlineAdView view, ErrorInfo errorInfo);

        void onEvent(InlineAdView view, String source, String eventId, Map<String, Object> arguments);

        void onExpanded(InlineAdView view);

        void onResized(InlineAdView view);
    }

    /**
     * Never assigned here, so getPlacementId returns null, unlike the SDK, where the view holds
     * its placement id.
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
