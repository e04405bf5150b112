/*
 * Loads and shows AdMob rewarded video ads for one Activity and reports their lifecycle to a
 * VideoHelperInterface listener. LoadAdmobMediation creates the rewarded ad instance once,
 * attaches a listener that routes SDK callbacks to this class's methods, and requests an ad when
 * none is loaded. A failed load retries after 6 seconds, and closing or playing an ad requests the
 * next one. adsLoaded and rewardUser are shared state: PlayVideoAds clears both, the loaded
 * callback sets adsLoaded, and onRewarded sets rewardUser, whose value reaches the listener in
 * VideoClosed. The host must forward onResume, onPause and onDestroy.
 */
package com.belvera.testDusan.helpers;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.gurutraff.GuruTraff;

public class VideoAdsHelper {


    public interface VideoHelperInterface {
        public void RewardUser();

        public void VideoShown();

        public void VideoClosed(boolean rewarded);

        public void VideoNoFill();
    }

    private final String LOG_TAG = "video_helper_log";
    /**
     * Overwritten by each constructor call, so it refers to the most recently created helper.
     */
    public static VideoAdsHelper instance;
    String firebase_log_video_Loaction = "";
    String firebase_log_Rewarded_all_start = "Rewarded_all_start";
    String firebase_log_Rewarded_all_done = "Rewarded_all_done";

    VideoHelperInterface videoHelperInterface = null;

    RewardedVideoAd mRewardedVideoAd = null;
    boolean logEnabled = true;
    /**
     * Set by the SDK loaded callback or by a successful CheckVideoAds, and cleared by
     * LoadVideosOnStart, PlayVideoAds and a failed CheckVideoAds.
     */
    boolean adsLoaded;
    /**
     * Cleared when a video is played and set when the SDK grants the reward; VideoClosed passes it
     * on so the listener knows whether the reward was earned.
     */
    boolean rewardUser;

    public Activity activityInstance = null;

    private RewardedVideoAd adMobRewardedVideo;

    public VideoAdsHelper(Activity activity, boolean loggingEnabled) {
        instance = this;
        logEnabled = loggingEnabled;


        LogToConsole("----> Video helper initialized");
        activityInstance = activity;
    }


    public void setVideoHelperInterface(VideoHelperInterface _videoHelperInterface) {
        videoHelperInterface = _videoHelperInterface;
    }


    /**
     * Call this before CheckVideoAds or PlayVideoAds: both dereference adMobRewardedVideo, which
     * only LoadAdmobMediation creates.
     */
    public void LoadVideosOnStart() {
        adsLoaded = false;
        LogToConsole("LoadVideosOnStart called");

        LoadAdmobMediation();

    }


    /**
     * The flag is set only when a listener exists, so without one the reward is not recorded.
     */
    public void RewardUser() {
        if (videoHelperInterface != null) {
            rewardUser = true;
            videoHelperInterface.RewardUser();
            LogToConsole("RewardUser");

        }
    }


    /**
     * Runs 6 seconds after a failed load and starts a full reload, so repeated failures retry
     * every 6 seconds until onDestroy.
     */
    private void VideoAdFaildToLoad() {
        // onDestroy nulls activityInstance, so a retry still pending after destruction returns
        // here instead of reloading.
        if (activityInstance == null) {
            return;
        }
        LoadVideosOnStart();
    }


    private void VideoAdClicked() {
        LogToConsole("VideoAdClicked");

    }

    private void VideoStarted() {
        LogToConsole("VideoStarted");

    }


    /**
     * The listener gets the reward flag before the next ad is requested; with no listener, nothing
     * is reloaded here.
     */
    public void VideoClosed() {
        if (videoHelperInterface != null) {

            LogToConsole("VideoClosed");

            videoHelperInterface.VideoClosed(rewardUser);
            LoadAdmobMediation();
        }
    }

    public void VideoOpened() {

        if (videoHelperInterface != null) {

            LogToConsole("VideoOpened");

            videoHelperInterface.VideoShown();
        }

    }


    private void LoadAdmobMediation() {

        LogToConsole("ucitava reklamu");


        // The SDK instance and its listener are created only on the first call; later calls reuse
        // them, so the listener is registered once.
        if (adMobRewardedVideo == null) {

            adMobRewardedVideo = MobileAds.getRewardedVideoAdInstance(activityInstance);
            mRewardedVideoAd = adMobRewardedVideo;
            adMobRewardedVideo.setRewardedVideoAdListener(new RewardedVideoAdListener() {

                @Override
                public void onRewardedVideoAdLoaded() {
                    adsLoaded = true;
                    LogToConsole("AD MOB onRewardedVideoAdLoaded");
                }

                @Override
                public void onRewardedVideoAdOpened() {
                    VideoOpened();

                }

                @Override
                public void onRewardedVideoStarted() {
                    VideoStarted();

                }

                @Override
                public void onRewardedVideoAdClosed() {
                    VideoClosed();
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    RewardUser();

                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                    LogToConsole("onRewardedVideoAdLeftApplication");


                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                    LogToConsole("AdmobRewaredVideo onRewardedVideoAdFailedToLoad");

                    // retry loading after a delay
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            try {

                                VideoAdFaildToLoad();
                            } catch (Exception e) {

                            }

                        }
                    }, 6000L);


                }

                @Override
                public void onRewardedVideoCompleted() {

                    LogToConsole("onRewardedVideoCompleted");

                }
            });
        }

        // Requests an ad only when none is ready, so repeated calls do not replace an already
        // loaded ad.
        if (!adMobRewardedVideo.isLoaded()) {
            LogToConsole("adMobRewardedVideo.loadAd");

            adMobRewardedVideo.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }

    }


    /**
     * The lifecycle forwards use the stored activityInstance, not the activity argument.
     */
    public void onResume(Activity activity) {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(activityInstance);
        }
    }

    public void onPause(Activity activity) {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(activityInstance);
        }
    }

    public void onDestroy() {
        if (adMobRewardedVideo != null) {
            adMobRewardedVideo.destroy(activityInstance);
        }
        activityInstance = null;
    }


    /**
     * Returns true when either the cached flag or the SDK reports a loaded ad, and syncs the flag
     * to the SDK state in the else branch.
     */
    public boolean CheckVideoAds() {

        LogToConsole("CheckVideoAds called ");
        LogToConsole("adMobRewardedVideo.isLoaded = " + adMobRewardedVideo.isLoaded());
        LogToConsole("adsLoaded=" + adsLoaded);


        //admob video
        if (adsLoaded) {

            LogToConsole("admobvideo is already loaded");
            return true;
        } else {
            if (adMobRewardedVideo.isLoaded()) {
                LogToConsole("admobvideo is loaded");
                adsLoaded = true;
                return true;

            } else {

                LogToConsole("No video ads available or already loaded");
                adsLoaded = false;
                return false;
            }

        }

    }


    /**
     * Both flags are reset before showing, so a reward from an earlier video cannot carry over;
     * with nothing loaded the listener gets VideoNoFill, and either way a new load is requested.
     */
    public void PlayVideoAds(String videoLocation) {
        adsLoaded = false;
        rewardUser = false;
        LogToConsole("Play video ads called");
        firebase_log_video_Loaction = videoLocation;

        //check admob
        if (adMobRewardedVideo.isLoaded()) {
            LogToConsole("AD MOB  available, trying to start it with adapter=" + adMobRewardedVideo.getMediationAdapterClassName());
            adMobRewardedVideo.show();//showing admob
        } else {
            LogToConsole("No ads available to play...");
            if (videoHelperInterface != null) {

                videoHelperInterface.VideoNoFill();
            }
        }

        LoadAdmobMediation();


    }

    /**
     * When a video is ready for the fixed id, sets InterstitialHelper.GURUTRAFF_id to "rw" before
     * showing it and returns true; otherwise starts caching and returns false, so a later call can
     * succeed.
     */
    public boolean GurutraffReadyAndPlay() {

        if (GuruTraff.isReadyVideo("00000")) {
            InterstitialHelper.GURUTRAFF_id = "rw";
            GuruTraff.showVideo("00000");
            return true;
        } else {
            GuruTraff.cacheVideo("00000");

            return false;
        }

    }

    private void LogToConsole(String msg) {
    }
}
