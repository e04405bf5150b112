// Stand-in for the Verizon Ads SDK type com.verizon.ads.interstitialplacement.InterstitialAdAdapter and its listener.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;

import java.util.Map;

public interface InterstitialAdAdapter {

    interface InterstitialAdAdapterListener {
        void onAdLeftApplication();

        void onClicked();

        void onClosed();

        void onError(ErrorInfo errorInfo);

        void onEvent(String source, String eventId, Map<String, Object> arguments);

        void onShown();
    }
}
