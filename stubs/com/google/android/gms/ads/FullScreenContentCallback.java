// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads 19.x): what a
// full-screen ad reports while it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
