/*
 * Decides when to show an app-open ad as the app returns to the foreground, and keeps one loaded
 * in between. The constructor hooks into the process lifecycle, whose start event calls
 * showAdIfAvailable. It also hooks into activity callbacks, which track the activity to show on
 * and the time of the last pause. An ad is shown only if one is loaded, the app was paused for
 * over a minute, the block window has passed and two flags on UnityPlayerActivity allow it.
 * Otherwise, and after each dismissal or failure to show, fetchAd requests another.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager extends GameAppClass
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Set on every activity pause. It starts at 0, so on a cold start the one-minute check passes,
     * because the difference is the whole current epoch time.
     */
    long pauseTime;
    /**
     * End of the block window in epoch milliseconds; while it is 0, nothing is blocked until
     * BlockAfterInterstitial runs.
     */
    long unblockTime;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private final GameAppClass myApplication;

    private Activity currentActivity;

    /**
     * Static, so it is shared by every instance; it is set only once the ad is actually on screen.
     */
    private static boolean isShowingAd = false;

    private long loadTime = 0;

    public AppOpenManager(GameAppClass myApplication) {
        this.myApplication = myApplication;
        // Registers on the passed application rather than on this object, so callbacks arrive for
        // every activity of the app.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {

        Log.i(LOG_TAG, "FromAD = " + UnityPlayerActivity.fromAD);
        Log.d(LOG_TAG, "appOpenAd != null " + (appOpenAd != null));
        Log.d(LOG_TAG, "isAppDownForOneMinute " + isAppDownForOneMinute());
        Log.d(LOG_TAG, "fromAD " + UnityPlayerActivity.fromAD);
        Log.d(LOG_TAG, "isBlocked " + isBlocked());

        return appOpenAd != null && isAppDownForOneMinute() && !UnityPlayerActivity.fromAD && !isBlocked()
                && UnityPlayerActivity.appOpenShow;

    }

    private boolean isAppDownForOneMinute() {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - pauseTime;

        Log.i(LOG_TAG, currentTime + " - " + pauseTime + " = " + difference);
        // Strictly more than 60000 ms, so a pause of exactly one minute still fails. Example:
        // paused at 1000 and checked at 62000 gives 61000, which passes.
        return difference > 1 * 60 * 1000;
    }

    boolean isBlocked() {
        long currentTime = System.currentTimeMillis();
        return currentTime <= unblockTime;
    }

    public void BlockAfterInterstitial() {

        // Opens an 80000 ms window; isBlocked compares with <=, so the final millisecond still
        // counts as blocked.
        this.unblockTime = System.currentTimeMillis() +
                80000;
    }

    public void fetchAd() {

        // The early return needs the full availability test, not just a loaded ad. A loaded ad
        // that is blocked or came back too soon does not stop a new request, and the new result
        // replaces appOpenAd when it arrives.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        Log.i(LOG_TAG, "onAppOpenAdLoaded");
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(int errorCode) {
                        Log.i(LOG_TAG, "Failed to load " + errorCode);
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                2, loadCallback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the activity, so the latest visible activity is the one
        // showAdIfAvailable shows on.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Any activity pause counts, including switches between the app's own activities, so the
        // one-minute gap runs from the latest pause.
        pauseTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Log.d(LOG_TAG, "isShowingAd =" + isShowingAd);
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent.");
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            UnityPlayer.UnitySendMessage("CommunicationController",
                                    "RefreshTimeForInterstitial", "80");

                            Log.d(LOG_TAG, "isShowingAd = true");
                            // If showing fails, this never runs. isShowingAd stays false and
                            // appOpenAd is cleared for a new load.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }
}
