// Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads 19.x). load answers on the main
// looper with an ad, or with no fill (error code 3) while the system property gma.nofill is true.
// Showing it reports showed, then dismissed, each posted on the main looper; an ad shows once, a
// second show, or one with no activity, fails.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean shown;

    AppOpenAd() {
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        final boolean noFill = Boolean.getBoolean("gma.nofill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) callback.onAppOpenAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                else callback.onAppOpenAdLoaded(new AppOpenAd());
            }
        });
    }

    public void show(Activity activity, final FullScreenContentCallback callback) {
        if (shown || activity == null) {
            final String reason = activity == null ? "No activity to show the ad in." : "The ad has already been shown.";
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, reason, "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShowedFullScreenContent();
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
