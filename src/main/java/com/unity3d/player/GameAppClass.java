/*
 * Application class that sets up attribution, analytics and ads when the process starts, and
 * serves a rewarded interstitial to the game. onCreate stores a static context and records itself
 * on UnityPlayerActivity if none is set. It starts AppsFlyer with a listener that can route a
 * deferred deep link, initializes the mobile ads SDK and loads the first rewarded interstitial
 * once that is done, creates the app-open manager and starts Flurry. The rewarded interstitial
 * cycles through loadAd, isRewardedIntesrtitialReady and ShowRewardedInterstitial, and each
 * dismissal, failure to show or earned reward starts the next load.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.unity3d.player.helpers.UtilsHelper;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class GameAppClass extends Application {

    Activity actForAdvertisingId = null;

    String gPlayServicesUserId = "";
    /**
     * Set in onCreate; until then getAppContext returns null.
     */
    private static Context AppContext;
    private static AppOpenManager appOpenManager;
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    /**
     * Non-null only between a successful load and either the next show or a failed load.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        GameAppClass.AppContext = this;

        // Only the first instance to run onCreate registers itself; later ones leave the stored
        // reference alone.
        if (UnityPlayerActivity.GameAppClassInstance == null) {
            UnityPlayerActivity.GameAppClassInstance = this;
            LogFlurryActivity("----> GameAppClass onCreate() called:");
        }

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet()) {
                    Log.d("Deep_Linking AF", "Conversion attribute: " + attrName + " = " + conversionData.get(attrName));
                }
                // A missing af_status makes requireNonNull throw a NullPointerException inside the
                // callback.
                Object af_status = conversionData.get("af_status");
                Objects.requireNonNull(af_status);
                String status = af_status.toString();
                // Only a non-organic first launch that carries deep_link_value is handled as a
                // deferred deep link. Example: af_status Non-organic, is_first_launch true and a
                // deep_link_value containing LOOT_BOY set deepLinkLocation to loot_boy and mark
                // the launch as coming from a deep link.
                if (status.equals("Non-organic")) {
                    Object is_first_launch = conversionData.get("is_first_launch");
                    Objects.requireNonNull(is_first_launch);
                    status = is_first_launch.toString();
                    if (status.equals("true")) {
                        Log.d("Deep_Linking AF", "Conversion: First Launch");
                        if (conversionData.containsKey("deep_link_value")) {
                            Log.d("Deep_Linking AF", "Conversion: This is deferred deep linking.");
                            String deepLinkValue = conversionData.get("deep_link_value").toString();
                            if (deepLinkValue.contains("LOOT_BOY")) {
                                UnityPlayerActivity.deepLinkLocation = "loot_boy";
                                UnityPlayerActivity.SetFromDeepLink(true);
                            }
                            // Every value is turned to text with String.valueOf, so a null value
                            // becomes the text null, matching the String map that
                            // onAppOpenAttribution takes.
                            Map<String, String> new_map = new HashMap<>();
                            for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
                                new_map.put(entry.getKey(), String.valueOf(entry.getValue()));
                            }
                            // this refers to the anonymous listener, not to the application.
                            this.onAppOpenAttribution(new_map);
                        }
                    } else {
                        Log.d("Deep_Linking AF", "Conversion: Not First Launch");
                    }
                } else {
                    Log.d("Deep_Linking AF", "Conversion: This is an organic install.");
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }


            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        };
        // init registers the key and listener on the shared instance before start begins tracking
        // this application.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().start(this);

        // The first rewarded interstitial is requested from the completion callback, so it is
        // never requested before the SDK reports that it is initialized.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {


                Log.i("AppOpenManager", "onInitializationComplete");

                loadAd();
            }
        });

        // The manager registers itself for activity and process lifecycle callbacks in its
        // constructor, so nothing else here has to drive it.
        appOpenManager = new AppOpenManager(this);

        // Sessions continue if the app returns within 10000 ms, and uncaught exceptions are
        // captured.
        FlurryAgent.Builder builder = new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10000L)
                .withLogLevel(2);
        builder.build(this, "YOUR_FLURRY_API_KEY");

    }

    /**
     * Set only in the showed callback of an ad loaded by loadAd, so the dismissal callback can
     * tell whether this class set the shared interstitial flag.
     */
    boolean rewardedInterstitialShowing;
    /**
     * Does nothing when no ad is loaded. isRewardedIntesrtitialReady can be called first, since it
     * also starts a load when none is ready.
     */
    public void ShowRewardedInterstitial() {


        if (rewardedInterstitialAd != null) {

            // Shows the ad.
            rewardedInterstitialAd
                    .show(UnityPlayerActivity.mainActivity,
                            new OnUserEarnedRewardListener() {

                                @Override
                                public void onUserEarnedReward(
                                        RewardItem reward) {
                                    // Handle the reward.
                                    Log.e("RewardedInterstitial", "onUserEarnedReward");
                                    // The reward path logs a Firebase event, tells the game
                                    // through a Unity message and requests the next ad; the
                                    // dismissal callback requests one too.
                                    UtilsHelper.LogEventUsingFirebase(
                                            UnityPlayerActivity.mainActivity,
                                            "int_rw_done");

                                    UnityPlayer.UnitySendMessage("CommunicationController", "WatchedRewardedInterstitial", "aaa");
                                    loadAd();

                                }
                            });
            // Cleared right after show is called, so the same ad is not shown twice and the ready
            // check reports false until the next load completes.
            rewardedInterstitialAd = null;
        }
    }

    /**
     * Has a side effect: each call made while no ad is loaded starts another load request.
     */
    public boolean isRewardedIntesrtitialReady() {

        if (rewardedInterstitialAd != null) {
            return true;
        } else {
            loadAd();
            return false;
        }
    }

    /**
     * Each loaded ad gets its own full-screen callback, and a dismissal or failure to show loads
     * the next ad, so the cycle continues without the game asking.
     */
    public void loadAd() {

        // Request a new ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(this,
                "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
                adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onRewardedInterstitialAdLoaded(
                            RewardedInterstitialAd ad) {
                        // The reference is cleared once the ad is shown and set again by the next
                        // load result. A failed load clears it.
                        rewardedInterstitialAd = ad;

                        Log.e("RewardedInterstitial", "onRewardedInterstitialAdLoaded");

                        rewardedInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Code to be executed when the ad failed to show.
                                        Log.e("RewardedInterstitial", "onAdFailedToShowFullScreenContent");
                                        // Clears the shared interstitial flag unconditionally,
                                        // unlike the dismissal path below.
                                        UnityPlayerActivity.interstitialHelper.setInterstitialShown(false);
                                        loadAd();
                                    }

                                    @Override
                                    public void
                                    onAdShowedFullScreenContent() {
                                        // Code to be executed when the ad was shown.
                                        Log.e("RewardedInterstitial", "onAdShowedFullScreenContent");
                                        UtilsHelper.LogEventUsingFirebase(
                                                UnityPlayerActivity.mainActivity,
                                                "int_rw_start");

                                        UnityPlayerActivity.interstitialHelper.setInterstitialShown(true);
                                        rewardedInterstitialShowing = true;
                                    }

                                    @Override
                                    public void
                                    onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.e("RewardedInterstitial", "onAdDismissedFullScreenContent");
                                        // This resets the shared interstitial flag only if this ad
                                        // set it.
                                        if (rewardedInterstitialShowing) {
                                            UnityPlayerActivity.interstitialHelper.setInterstitialShown(false);
                                            rewardedInterstitialShowing = false;
                                        }
                                        loadAd();

                                    }
                                });
                    }

                    @Override
                    public void onRewardedInterstitialAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("RewardedInterstitial", "onRewardedInterstitialAdFailedToLoad");
                        // Drops any previous ad, so after a failed reload the ready check reports
                        // false.
                        rewardedInterstitialAd = null;
                    }
                });
    }

    /**
     * Returns the hex MD5 of the string's bytes in the platform default charset, always 32
     * lowercase characters on success; any exception gives an empty string.
     */
    public final static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255. A byte of 0x0A gives a,
                // which the loop pads to 0a, and -1 gives ff rather than ffffffff.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (Exception e) {
        }
        return "";
    }

    public static Context getAppContext() {
        return GameAppClass.AppContext;
    }

    /**
     * Only writes an info line to logcat under the tag log_event; nothing is sent to Flurry here.
     */
    public void LogFlurryActivity(String msg) {
        {
            Log.i("log_event", msg);
        }
    }
}
