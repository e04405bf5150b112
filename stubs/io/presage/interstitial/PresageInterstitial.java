// Stand-in for the Presage (Ogury) SDK class io.presage.interstitial.PresageInterstitial (plain: holds its callback).
package io.presage.interstitial;

public class PresageInterstitial {

    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
