// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads 19.x). A load succeeds on the main
// looper, or fails with no fill (error code 3) while the system property gma.nofill is true.
// Showing a loaded ad opens it, pays 1000 micros USD to the paid listener, rewards 1 "coins" and
// closes it, each step posted on the main looper. With no activity to show in, it fails to show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class RewardedAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private OnPaidEventListener paidListener;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        final boolean noFill = Boolean.getBoolean("gma.nofill");
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = !noFill;
                if (noFill) callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                else callback.onRewardedAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded || activity == null) {
            final int errorCode = activity == null ? 0 : 2;
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRewardedAdFailedToShow(errorCode);
                }
            });
            return;
        }
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdOpened();
                if (paidListener != null) paidListener.onPaidEvent(new AdValue("USD", 1000));
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onUserEarnedReward(new RewardItem() {
                    public String getType() { return "coins"; }
                    public int getAmount() { return 1; }
                });
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdClosed();
            }
        });
    }

    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }
}
