// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads 19.x). A load succeeds on the
// main looper, or fails with no fill (error code 3) while the system property gma.nofill is true.
// Showing a loaded ad opens it, pays 1000 micros USD to the paid listener and closes it, each
// step posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean noFill = Boolean.getBoolean("gma.nofill");
        loading = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = !noFill;
                if (adListener == null) return;
                if (noFill) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                else adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdOpened();
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                if (paidListener != null) paidListener.onPaidEvent(new AdValue("USD", 1000));
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdClosed();
            }
        });
    }

    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }
}
