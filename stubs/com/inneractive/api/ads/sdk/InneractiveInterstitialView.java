// Stand-in for the legacy Inneractive SDK's interstitial view (com.inneractive.api.ads.sdk.InneractiveInterstitialView) and its listener: the
// listener that the ad-monitoring SDK's bridge reads, sets and wraps.
package com.inneractive.api.ads.sdk;

/**
 * Unlike the SDK view, this cannot load or show an ad, so nothing here calls the listener.
 */
public class InneractiveInterstitialView {

    private InneractiveInterstitialAdListener interstitialAdListener;

    public InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
        this.interstitialAdListener = listener;
    }

    public interface InneractiveInterstitialAdListener {
        void inneractiveInterstitialLoaded(InneractiveInterstitialView view);

        void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode);

        void inneractiveInterstitialShown(InneractiveInterstitialView view);

        void inneractiveInterstitialClicked(InneractiveInterstitialView view);

        void inneractiveInterstitialDismissed(InneractiveInterstitialView view);

        void inneractiveAdWillOpenExternalApp(InneractiveAdView adView);

        void inneractiveInternalBrowserDismissed(InneractiveAdView adView);

        void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view);
    }
}
