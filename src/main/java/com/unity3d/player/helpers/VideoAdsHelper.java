/*
 * Loads and shows one AdMob rewarded ad at a time and passes its lifecycle events to a
 * VideoHelperInterface listener. LoadVideosOnStart begins the first load; each close triggers the
 * next load, and failed loads are retried on delayed timers. CheckVideoAds tells the game whether
 * an ad is ready, and PlayVideoAds shows it. PlayVideoAds also clears the reward flag, so
 * VideoClosed reports whether onUserEarnedReward fired during that showing. Paid events from the
 * ad feed UtilsHelper.SetTotalRevenueForUser for lifetime-value tracking.
 */
package com.unity3d.player.helpers;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class VideoAdsHelper {

    public static VideoAdsHelper instance = null;
    public Activity activityInstance = null;
    String firebase_log_video_Loaction = "" ;
    String firebase_log_Rewarded_all_start = "Rewarded_all_start" ;
    String firebase_log_Rewarded_all_done = "Rewarded_all_done" ;
    /**
     * Replaced by a new RewardedAd on each load attempt unless the current ad is still loaded. It
     * is null until LoadAdmobMediation first runs, so CheckVideoAds and PlayVideoAds require
     * LoadVideosOnStart to have been called.
     */
    private RewardedAd rewardedAd ;
    /**
     * Cached readiness. The load callback or CheckVideoAds sets it, and playing an ad clears it.
     */
    boolean adsLoaded ;
    /**
     * True once the user has earned the reward during the current showing; VideoClosed passes it
     * to the listener.
     */
    boolean rewardUser ;

    VideoHelperInterface videoHelperInterface = null;
    private final String LOG_TAG = "video_helper_log";

    /**
     * Each construction registers as instance and stores the activity and log flag. The
     * logEnabled initializer runs before this body, so the value passed here wins.
     */
    public VideoAdsHelper (Activity activityInst, boolean logEnabled)
    {
        instance = this;
        this.logEnabled = logEnabled;
        LogToConsole("----> Video helper initialized");
        this.activityInstance = activityInst;
    }

    boolean logEnabled = true;

    public void setVideoHelperInterface (VideoHelperInterface videoHelperInterface)
    {
        this.videoHelperInterface = videoHelperInterface;
    }

    public void LoadVideosOnStart()
    {
        adsLoaded = false;
        LogToConsole("LoadVideosOnStart called");


        LoadAdmobMediation();

    }


    public interface VideoHelperInterface {
        public void RewardUser () ;
        public void VideoClosed (boolean rewardUser) ;
        public void VideoShown () ;
        public void VideoNoFill () ;
    }

    /**
     * The flag is set before notifying, so the later VideoClosed reports true. With no listener,
     * the method returns without recording the reward.
     */
    public void RewardUser () {
        if (videoHelperInterface == null) return;

        rewardUser = true ;

        videoHelperInterface.RewardUser();
        LogToConsole("RewardUser");

    }

    /**
     * Together with the 6 s delay in the failure callbacks, the next load starts about 16 s after
     * a failure, and retries repeat until a load succeeds or onDestroy. Handler() binds to the
     * calling thread's looper, so this must run on a looper thread.
     */
    private void VideoAdFaildToLoad () {

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activityInstance == null) return;
                LoadAdmobMediation();


            }
        }, 10000);


    }
    private void VideoAdClicked () {
        LogToConsole("VideoAdClicked");
    }
    private void VideoStarted () {
        LogToConsole("VideoStarted");
    }


    /**
     * When InterstitialHelper.GURUTRAFF_id is "rw", the id is cleared and the close report and
     * reload run after 500 ms; otherwise both run at once. Either way, the listener hears
     * VideoClosed before the next load starts.
     */
    public void VideoClosed (){
        LogToConsole("VideoClosed videoHelperInterface=" + videoHelperInterface);
        if (videoHelperInterface == null) return;
        LogToConsole("VideoClosed");


        if (InterstitialHelper.GURUTRAFF_id != null && InterstitialHelper.GURUTRAFF_id.equals("rw")) {
            LogToConsole("VideoClosed GURUTRAFF");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogToConsole("VideoClosed GURUTRAFF_id==rw");
                    InterstitialHelper.GURUTRAFF_id = null;
                    videoHelperInterface.VideoClosed(rewardUser);
                    LoadAdmobMediation();
                }
            }, 500);
        }

        else
        {
            LogToConsole("VideoClosed NIJE GURUTRAFF");
            videoHelperInterface.VideoClosed(rewardUser);
            LoadAdmobMediation();
        }
    }
    public void VideoOpened () {
        if (videoHelperInterface == null) return;

        LogToConsole("VideoOpened");
        videoHelperInterface.VideoShown();
    }


    /**
     * Returns early while the current ad is still loaded, so a ready ad is never thrown away.
     * Otherwise it creates a new RewardedAd for the unit id and loads it.
     */
    private void LoadAdmobMediation () {


        if (rewardedAd != null)
        {
            if (rewardedAd.isLoaded())
                return ;
        }
        LogToConsole("ucitava reklamu");

        rewardedAd = new RewardedAd(activityInstance,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        // Revenue is reported in micros; UtilsHelper converts it and adds it to the totals.
        rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                Log.i("paid_event_tag", "rewarded video money " + adValue.getValueMicros()
                        + " " + adValue.getCurrencyCode());

                UtilsHelper.SetTotalRevenueForUser(adValue.getValueMicros());
            }
        });
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                adsLoaded = true;
                // Ad successfully loaded.
                LogToConsole("AD MOB onRewardedVideoAdLoaded");

            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
                LogToConsole("AdmobRewaredVideo onRewardedVideoAdFailedToLoad");
                // The retry goes through VideoAdFaildToLoad, so its activity null check also stops
                // this chain. Errors while scheduling are swallowed.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            VideoAdFaildToLoad();
                        } catch (Exception ex) {
                        }
                    }
                }, 6000);
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

    }
    public void onPause (Activity activity) {



    }

    /**
     * Clearing the activity stops pending retry runnables from reloading, because
     * VideoAdFaildToLoad returns when the activity is null.
     */
    public void onDestroy () {

        activityInstance = null ;

    }

    public void onResume (Activity activity) {
    }

    /**
     * logEnabled gates only Log.w output; analytics logging is unaffected.
     */
    private void LogToConsole(String text) {
        if (!logEnabled) return;
        Log.w(LOG_TAG, text);
    }




    /**
     * Checks adsLoaded first, then the ad itself, and stores a positive result from the ad in
     * adsLoaded. rewardedAd must be non-null, which means LoadVideosOnStart must already have run.
     */
    public  boolean CheckVideoAds () {

        LogToConsole("CheckVideoAds called ");
        LogToConsole ("adMobRewardedVideo.isLoaded = " +  rewardedAd.isLoaded());
        LogToConsole ("adsLoaded=" + adsLoaded);
        if (adsLoaded)
        {
            LogToConsole("admobvideo is already loaded");
            return true ;
        }

        if (rewardedAd.isLoaded()) {
            LogToConsole("admobvideo is loaded");
            adsLoaded = true ;

            return true ;
        }

        LogToConsole("No video ads available or already loaded");
        adsLoaded = false ;
        return false;

    }


    /**
     * Clears the ready and reward flags before showing, so a showing without a reward reports
     * false in VideoClosed. The location is stored in firebase_log_video_Loaction.
     */
    public void PlayVideoAds (String location) {
        adsLoaded = false ;
        rewardUser = false ;

        LogToConsole("Play video ads called");
        firebase_log_video_Loaction = location ;


        // With no loaded ad, the listener gets VideoNoFill at once, and no load is started here.
        if (rewardedAd.isLoaded()) {

            LogToConsole("AD MOB mediation=" + rewardedAd.getMediationAdapterClassName());

            RewardedAdCallback adCallback = new RewardedAdCallback()
            {
                @Override
                public void onRewardedAdOpened()
                {
                    // Ad opened.
                    VideoOpened ();


                }

                @Override
                public void onRewardedAdClosed()
                {
                    VideoClosed ();

                }
                @Override
                public void onUserEarnedReward(RewardItem reward)
                {
                    RewardUser();


                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode)
                {
                    // Ad failed to display.
                    if (videoHelperInterface != null) {
                        videoHelperInterface.VideoNoFill();
                    }
                    // If showing failed and the ad is no longer loaded, the same delayed retry
                    // used for failed loads starts a new load.
                    if (rewardedAd.isLoaded() == false)
                    {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                try
                                {

                                    VideoAdFaildToLoad();
                                }
                                catch (Exception ex)
                                {
                                }
                            }
                        }, 6000);

                    }

                }
            };

                // A new callback is created for each showing, so each show reports through its own
                // handlers.
                rewardedAd.show(activityInstance, adCallback);



        } else {
            LogToConsole("No ads available to play...");
            if (videoHelperInterface != null) {
                videoHelperInterface.VideoNoFill();
            }
        }
    }

}
