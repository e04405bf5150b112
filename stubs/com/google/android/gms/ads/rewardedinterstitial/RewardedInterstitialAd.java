// Stand-in for Google Mobile Ads' RewardedInterstitialAd (play-services-ads 19.x). load answers on
// the main looper with an ad, or with no fill (error code 3) while the system property gma.nofill
// is true. Showing it reports showed, rewards 1 "coins" and reports dismissed, each step posted on
// the main looper; an ad shows once: a second show, or one with no activity, fails.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            final RewardedInterstitialAdLoadCallback callback) {
        final boolean noFill = Boolean.getBoolean("gma.nofill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) callback.onRewardedInterstitialAdFailedToLoad(
                        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
                else callback.onRewardedInterstitialAdLoaded(new RewardedInterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        if (shown || activity == null) {
            final String reason = activity == null ? "No activity to show the ad in." : "The ad has already been shown.";
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (contentCallback != null) contentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(1, reason, "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (contentCallback != null) contentCallback.onAdShowedFullScreenContent();
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                rewardListener.onUserEarnedReward(new RewardItem() {
                    public String getType() { return "coins"; }
                    public int getAmount() { return 1; }
                });
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                if (contentCallback != null) contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
