/*
 * Shows full-screen interstitial ads for the Unity player activity and reports what happened
 * through a static callback interface. An AdMob InterstitialAd is built and preloaded.
 * ShowInterstitial decides between three sources: a rewarded interstitial through
 * GameAppClassInstance, the loaded AdMob ad, or a native full-screen ad drawn by Unity through
 * UnitySendMessage. Two groups of shared fields hold the state. interstitialShown blocks
 * overlapping shows, while AdClosedFired and interstitialWasShownToUser let either the AdMob close
 * listener or the delayed onResume check report a close exactly once. Callers construct the
 * helper, set the callback interface, call loadInterstitialsOnStart, then ShowInterstitial, and
 * forward lifecycle calls.
 */
package com.unity3d.player.helpers;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Date;

public class InterstitialHelper {
    /**
     * Context used to build ads and read stored values; onDestroy sets it to null, after which
     * ShowInterstitial only reports no-fill.
     */
    public Activity activityInstance;
    /**
     * The single AdMob ad in use; it is set to null after a close so loadGoogleAdmobInterstitial
     * builds a fresh one whose unit id depends on gameSceneReady at that moment.
     */
    public com.google.android.gms.ads.InterstitialAd ad_mob_interstitialAd;
    /**
     * Changed only through setFullScreenNativeLoaded; while true,
     * CustumNativeInterstitialReadyAndPlayed shows the Unity native ad instead of returning false.
     */
    public boolean fullScreenNativeLoaded = false;

    ///Guruz trafficd client promenljive
    public static String GURUTRAFF_id;

    private final String LOG_TAG = "interstitial_log";
    boolean logEnabled = true;
    /**
     * True from the moment an ad is reported shown until it is reported closed; while true,
     * ShowInterstitial refuses and reports no-fill.
     */
    private boolean interstitialShown = false;


    /**
     * InterstitialShown and InterstitialClosed are fired only from setInterstitialShown;
     * InterstitialNoFill is fired whenever a show request ends without displaying anything.
     */
    public interface InterstitialHelperInterface {
        void InterstitialShown();

        void InterstitialClosed();

        void InterstitialNoFill();  //za unit
    }
    /**
     * Static, so it is shared by every instance and the last value set wins; the static
     * SetInterstitialNoFillHelper reaches it without an instance.
     */
    public static InterstitialHelperInterface interstitialHelperInterface;

    //additionall properties
    public Activity activity;
    /**
     * Static location of the latest ShowInterstitial call that got past the early checks; click
     * logging, impression logging and the rewarded-interstitial check read it later.
     */
    public static String firebase_log_interstititialLoaction = "";

    //init
    public InterstitialHelper(Activity activityInstance, boolean logEnabled) {
        // Assigned before the first LogToConsole so that the init message already respects the
        // flag.
        this.logEnabled = logEnabled;
        LogToConsole("----> Interstitial helper initialized");
        this.activityInstance = activityInstance;
        interstitialShown = false;
    }

    public void setFullScreenNativeLoaded(boolean fullScreenNativeLoaded) {
        this.fullScreenNativeLoaded = fullScreenNativeLoaded;
    }

    /**
     * Writes the static field through the instance, so the listener is changed for all instances.
     */
    public void setInterstitialHelperInterface(InterstitialHelper.InterstitialHelperInterface interstitialHelperInterfaceUnity) {
        this.interstitialHelperInterface = interstitialHelperInterfaceUnity;
    }


    //handle full screen
    public void setInterstitialShown(boolean _interstitialShown) {
        // Stores the flag first, then notifies the listener: true fires InterstitialShown and
        // false fires InterstitialClosed. Nothing is notified when no listener is set.
        interstitialShown = _interstitialShown;
        if(interstitialShown){
            if(interstitialHelperInterface!=null){
                interstitialHelperInterface.InterstitialShown();
            }
        }
        else{
            if(interstitialHelperInterface!=null){
                interstitialHelperInterface.InterstitialClosed();
            }
        }
    }

    /**
     * Calls the listener directly, so setInterstitialHelperInterface must have been called before
     * this.
     */
    public static void SetInterstitialNoFillHelper(){
        interstitialHelperInterface.InterstitialNoFill();
    }


    /*************************************************************************
     * ADMOB
     **************************************************************************/

    public void loadInterstitialsOnStart(){
        // Any exception from the first build or load is swallowed, so a failed start never reaches
        // the caller.
        try {
            loadGoogleAdmobInterstitial();
        }
        catch (Exception exc) {
        }
    }

    /**
     * Always rebuilds the ad, even when one exists, and always with the ENTER unit id;
     * gameSceneReady only changes the log line. It attaches both listeners and loads after 100 ms.
     * The onResume close fallback uses it.
     */
    private void InvalidateAdmob() {
        // Cleared so that onResume does not treat the new ad as one the user has already seen.
        interstitialWasShownToUser = false;
        LogToConsole("Start request interstitial");
        ad_mob_interstitialAd = new com.google.android.gms.ads.InterstitialAd(activityInstance);
        ad_mob_interstitialAd.setAdUnitId("YOUR_ADMOB_ENTER_INTERSTITIAL_UNIT_ID");
        if(UnityPlayerActivity.gameSceneReady)
        {
            Log.i("ADMOB_UNIT", "11");
        }
        else{
            Log.i("ADMOB_UNIT", "22");
        }

        // Revenue arrives in micros and is passed on as is; for example 1500 micros in the given
        // currency code is 0.0015 units.
        ad_mob_interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                Log.i("paid_event_tag","interstitial money "+adValue.getValueMicros()+" "+adValue.getCurrencyCode() );
                UtilsHelper.SetTotalRevenueForUser(adValue.getValueMicros(), true);
            }
        });
        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        setListenersForAdMobInterstitial();
        // new Handler() is bound to the calling thread's Looper, so the load runs 100 ms later on
        // that same thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                LogToConsole("Start loading with delay");
                ad_mob_interstitialAd.loadAd(adRequest);
            }
        }, 100);
    }

    /**
     * Builds an ad only when none exists. The unit id is taken from gameSceneReady at build time:
     * false picks ENTER and true picks EXIT. An existing ad keeps its unit id, and
     * MobileAds.initialize runs each time a new ad is built.
     */
    private void loadGoogleAdmobInterstitial() {
        interstitialWasShownToUser = false;
        if(!UnityPlayerActivity.gameSceneReady){
            Log.i("ADMOB_UNIT","ENTER");
            if (ad_mob_interstitialAd == null) {
                MobileAds.initialize(activityInstance, activityInstance.getResources().getString(R.string.admob_app_id));
                ad_mob_interstitialAd = new com.google.android.gms.ads.InterstitialAd(activityInstance);
                Log.i("ADMOB_UNIT","ENTER 1");
                ad_mob_interstitialAd.setAdUnitId("YOUR_ADMOB_ENTER_INTERSTITIAL_UNIT_ID");
                Log.i("ADMOB_UNIT","ENTER 2");
                ad_mob_interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Log.i("paid_event_tag","interstitial money "+adValue.getValueMicros()+" "+adValue.getCurrencyCode() );
                        UtilsHelper.SetTotalRevenueForUser(adValue.getValueMicros(), true);
                    }
                });
            }
        }
        else{
            Log.i("ADMOB_UNIT","LEVEL END");
            if (ad_mob_interstitialAd == null) {
                MobileAds.initialize(activityInstance, activityInstance.getResources().getString(R.string.admob_app_id));
                ad_mob_interstitialAd = new com.google.android.gms.ads.InterstitialAd(activityInstance);
                Log.i("ADMOB_UNIT","EXIT 1");
                ad_mob_interstitialAd.setAdUnitId("YOUR_ADMOB_EXIT_INTERSTITIAL_UNIT_ID");
                Log.i("ADMOB_UNIT","EXIT 2");

                ad_mob_interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Log.i("paid_event_tag","interstitial money "+adValue.getValueMicros()+" "+adValue.getCurrencyCode() );
                        UtilsHelper.SetTotalRevenueForUser(adValue.getValueMicros(), true);
                    }
                });
            }
        }
        // Runs even for an existing ad, replacing its previous AdListener, so requires
        // ad_mob_interstitialAd to be non-null here.
        setListenersForAdMobInterstitial();

        // Requests a load only when the ad is neither loading nor loaded, so repeated calls do not
        // stack requests.
        if (ad_mob_interstitialAd!=null && !ad_mob_interstitialAd.isLoading() && !ad_mob_interstitialAd.isLoaded()) {
            LogToConsole("Start request interstitial");
            final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    LogToConsole("Start loading with delay");
                    ad_mob_interstitialAd.loadAd(adRequest);
                }
            }, 100);

        }
    }


    /**
     * Needs a non-null ad_mob_interstitialAd; the listener drives the shown/closed notifications
     * and the reload after a close.
     */
    private void setListenersForAdMobInterstitial() {
        LogToConsole("----> setListenersForAdMobInterstitial");
        ad_mob_interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LogToConsole("----> Ad mob loaded");
            }

            @Override
            public void onAdOpened() {
                // The order here matters: first notify shown, then clear AdClosedFired so the next
                // close is handled once, then mark the ad as seen so onResume can act as a
                // fallback close.
                setInterstitialShown(true);
                AdClosedFired = false;
                interstitialWasShownToUser = true;
                LogToConsole("----> Ad mob opened");
                TryLogFTUInterstitialStartImp();
            }

            @Override
            public void onAdLeftApplication() {
                LogToConsole("AdLoader onAdLeftApplication");
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                // The AdListener close and the onResume fallback both set AdClosedFired, so
                // whichever runs first does the close work and the other does nothing.
                if(!AdClosedFired){
                    // The closed notification is posted 500 ms later; the reload below starts
                    // right away.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            setInterstitialShown(false);
                        }
                    }, 500);

                    LogToConsole("----> Ad mob closed");
                    // When realtime_request is false, the old ad is dropped and a new one is built
                    // and loaded for the current scene state; when true, nothing is preloaded
                    // here.
                    if (!UnityPlayerActivity.realtime_request) {
                        ad_mob_interstitialAd = null;
                        loadGoogleAdmobInterstitial();
                    }

                }
                AdClosedFired= true;
                LogToConsole("----> Ad mob closed fired from listener");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // No retry happens here; the next load starts when a show attempt finds no loaded
                // ad, or after a close.
                LogToConsole("----> Ad mob failed to load");
            }

            @Override
            public void onAdClicked(){
                // Maps the stored location to an event name; any other location yields an empty
                // name, which is still passed to LogEventUsingFirebase.
                String firebase_event = "";
                if(firebase_log_interstititialLoaction.equals("START")){
                    firebase_event = "Int_ulaz_cl";
                }
                else if(firebase_log_interstititialLoaction.equals("NEXT_LEVEL")){
                    firebase_event = "Int_lvl_won_cl";
                }
                else if(firebase_log_interstititialLoaction.equals("SPINNER")){
                    firebase_event = "Int_spinner_cl";
                }
                else{
                    firebase_event = "";
                }
                // Uses this.activity, which ShowInterstitial sets; it stays null until a show call
                // gets past the early checks.
                UtilsHelper.LogEventUsingFirebase(activity, "Interstitial_all_cl");
                UtilsHelper.LogEventUsingAppsflyer(activity, "Interstitial_all_cl");
                UtilsHelper.LogEventUsingFirebase(activity, firebase_event);
                TryLogFTUInterstitialStartClick();
                LogToConsole("----> Ad mob Clicked");
            };
        });
    }


    //PUBLIC SHOW

    public void ShowInterstitial(Activity activity, String interstitialLocation){
        // Each path that displays nothing calls InterstitialNoFill, and most of those calls skip
        // the null check, so the callback interface must be set first. A path that displays
        // something leaves the shown and closed notifications to the source that displayed it.
        Log.i("PERSONALIZATION","ShowInterstitial location="+interstitialLocation);
        Log.i("inapp", "NO ADS MODE = "+UnityPlayerActivity.NO_ADS_BOUGHT);

        // When no-ads mode is bought, every location reports no-fill at once.
        if(UnityPlayerActivity.NO_ADS_BOUGHT){
            interstitialHelperInterface.InterstitialNoFill();
            return;
        }
        else{
            // With no-ads off, the "new_setup" logic returns here for every location, before the
            // location checks below.
            if(UnityPlayerActivity.interstitial_logic.equals("new_setup")){
                interstitialHelperInterface.InterstitialNoFill();
                return;
            }
        }
        // Only NEXT_LEVEL requests get the extra interstitial_logic gates.
        if(interstitialLocation.equals("NEXT_LEVEL"))
        {
            if(UnityPlayerActivity.interstitial_logic.equals("no_interstitial")){
                interstitialHelperInterface.InterstitialNoFill();
                return;
            }

            if(UnityPlayerActivity.interstitial_logic.equals("new_setup")){
                // A stored value of 0 means no earlier interstitial time is known, so the hourly
                // gate is skipped.
                long last_interstitial_milis = UnityPlayerActivity.LoadLong("last_interstitial_time", activityInstance);
                Log.i("PERSONALIZATION","ShowInterstitial last_interstitial="+last_interstitial_milis);
                if(last_interstitial_milis!=0){

                    // The day number is epoch milliseconds divided by 86,400,000, counted in UTC.
                    // For example, 90,000,000 and 92,000,000 both fall on day 1, and 2,000,000 ms
                    // is under 3,600,000, so the request gets no-fill. Times on different days are
                    // never blocked by this gate, even when they are minutes apart.
                    int day_last_inter = (int)(last_interstitial_milis / (24*60*60*1000));
                    long current_timestamp = new Date(System.currentTimeMillis()).getTime();
                    int day_current =   (int)(current_timestamp / (24*60*60*1000));
                    Log.i("PERSONALIZATION","ShowInterstitial last_interstitial : milis="+last_interstitial_milis+", day="+day_last_inter);
                    Log.i("PERSONALIZATION","ShowInterstitial current : milis="+current_timestamp+", day="+day_current);

                    if(day_last_inter!=day_current){
                    }
                    else{
                        //ova su iste sredim logiku
                        if( (current_timestamp - last_interstitial_milis)<3600000 )
                        {
                            interstitialHelperInterface.InterstitialNoFill();
                            return;
                        }
                        else{

                        }
                    }
                }
            }
        }

        long current_timestamp = new Date(System.currentTimeMillis()).getTime();
        long last_intesrtitial_milis = UnityPlayerActivity.LoadLong("last_interstitial", activityInstance);

        // The presenting activity and location are stored before the checks, so the later listener
        // callbacks log against this request.
        this.activity = activity;
        firebase_log_interstititialLoaction = interstitialLocation;
        LogToConsole("----> Interstitial helper ShowInterstitial called interstitialLocation="+ interstitialLocation);
        // Refuses while an ad is showing or when either activity is null; no-fill is reported only
        // if a listener is set.
        if (interstitialShown || activityInstance == null || activity == null) {
            LogToConsole("----> Interstitial helper can't show interstitial");

            if (interstitialShown)
                LogToConsole("----> Interstitial is allready shown");
            else if(activityInstance == null)
                LogToConsole("----> Activity instance for interstitial helper is null");
            else if(activity == null)
                LogToConsole("----> Activity for presenting interstitial helper is null");

            if(interstitialHelperInterface!=null){
                interstitialHelperInterface.InterstitialNoFill();
            }
        } else {
            //"2" puts the native full screen ad before the admob interstitial
            String prioritySetting = interstitialLocation.equals("START") ? UnityPlayerActivity.first_interstitial : UnityPlayerActivity.first_interstitial_end_level;
            boolean isPrioritet = prioritySetting.equals("2");
            // Native first, then the AdMob or rewarded source as a fallback.
            if(isPrioritet){
                LogToConsole("----> native na prvom mestu pozicija = "+interstitialLocation);
                String firebase_event = "";
                // Returns true after asking Unity to show the native ad, and only then are the
                // native impression events logged.
                if(CustumNativeInterstitialReadyAndPlayed()){

                    if (interstitialLocation.equals("START")) {
                        firebase_event = "Int_ulaz_nt_imp";
                    } else if (interstitialLocation.equals("NEXT_LEVEL")) {
                        firebase_event = "Int_lvl_won_nt_imp";
                    } else if (interstitialLocation.equals("SPINNER")) {
                        firebase_event = "Int_spinner_nt_imp";
                    } else {
                        firebase_event = "";
                    }
                    LogToConsole("----> log za firebase ="+firebase_event);
                    UtilsHelper.LogEventUsingFirebase(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingAppsflyer(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, firebase_event);
                    // These two aggregate events are logged the same way whichever source was
                    // shown.
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_rw_all_imp");
                    LogToConsole("NATIVE_INTERSTITIAL ready and played");
                }
                else if(AdmobInterstitialReadyAndPlayed()){
                    String firebase_event_interstitial = "";

                    if (interstitialLocation.equals("START")) {
                        firebase_event_interstitial = "Int_ulaz_imp";

                    } else if (interstitialLocation.equals("NEXT_LEVEL")) {
                        firebase_event_interstitial = "Int_lvl_won_imp";

                    } else if (interstitialLocation.equals("SPINNER")) {
                        firebase_event_interstitial = "Int_spinner_imp";
                    } else {
                        firebase_event_interstitial = "";
                    }
                    LogToConsole("----> log za firebase ="+firebase_event_interstitial);
                    UtilsHelper.LogEventUsingFirebase(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingAppsflyer(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, firebase_event_interstitial);
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_rw_all_imp");
                    LogToConsole("ADMOB_INTERSTITIAL readyand played");
                }
                else{
                    // Neither source was ready, so the caller is told there was no fill.
                    interstitialHelperInterface.InterstitialNoFill();
                }
            }
            else{
                LogToConsole("----> interstitial na prvom mestu pozicija = "+interstitialLocation);
                // AdMob or rewarded first, then native as a fallback.
                if(AdmobInterstitialReadyAndPlayed()){
                    String firebase_event_interstitial = "";

                    if (interstitialLocation.equals("START")) {
                        firebase_event_interstitial = "Int_ulaz_imp";

                    } else if (interstitialLocation.equals("NEXT_LEVEL")) {
                        firebase_event_interstitial = "Int_lvl_won_imp";
                    } else if (interstitialLocation.equals("SPINNER")) {
                        firebase_event_interstitial = "Int_spinner_imp";
                    } else {
                        firebase_event_interstitial = "";
                    }
                    LogToConsole("----> log za firebase ="+firebase_event_interstitial);
                    UtilsHelper.LogEventUsingFirebase(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingAppsflyer(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, firebase_event_interstitial);
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_rw_all_imp");
                    LogToConsole("ADMOB_INTERSTITIAL readyand played ");
                }
                else if (CustumNativeInterstitialReadyAndPlayed()){

                    String firebase_event = "";
                    if (interstitialLocation.equals("START")) {
                        firebase_event = "Int_ulaz_nt_imp";
                    } else if (interstitialLocation.equals("NEXT_LEVEL")) {
                        firebase_event = "Int_lvl_won_nt_imp";
                    } else if (interstitialLocation.equals("SPINNER")) {
                        firebase_event = "Int_spinner_nt_imp";
                    } else {
                        firebase_event = "";
                    }
                    LogToConsole("----> log za firebase ="+firebase_event);
                    UtilsHelper.LogEventUsingFirebase(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingAppsflyer(activity, "Interstitial_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, firebase_event);
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_all_imp");
                    UtilsHelper.LogEventUsingFirebase(activity, "full_scr_ads_nt_int_rw_all_imp");
                    LogToConsole("NATIVE_INTERSTITIAL ready and played");

                }
                else {
                    // Neither source was ready; this matches the branch above.
                    interstitialHelperInterface.InterstitialNoFill();
                }

            }
        }
    }

    /*************************************************************************
     * HANDLE ADMOB FULL SCREEN
     **************************************************************************/

    private boolean interstitialWasShownToUser = false;
    private boolean AdClosedFired = false;
    /**
     * Starts at 0, so the first eligible NEXT_LEVEL call can show a rewarded interstitial right
     * away.
     */
    int rewardedInterstitialCounter = 0;
    /**
     * Returns true when the rewarded interstitial or the AdMob ad was shown, and false otherwise;
     * the caller then tries the next source or reports no-fill.
     */
    private boolean AdmobInterstitialReadyAndPlayed(){
        LogToConsole("----> AdmobInterstitialReadyAndPlayed");
        //handle rewarded interstitial
        int interval = UnityPlayerActivity.getRewardedInterstitialInterval();
        // Decremented on every call from any location, so START and SPINNER calls also shorten the
        // gap before the next rewarded show.
        rewardedInterstitialCounter--;

        Log.i("RewardedInterstitial","rewardedInterstitialCounter = "+rewardedInterstitialCounter);
        Log.i("RewardedInterstitial","LOCATION = "+firebase_log_interstititialLoaction);

        // The rewarded path needs all three: a positive interval, the NEXT_LEVEL location, and
        // showRewardedInterstitialAds set. For example, with interval 3 and only NEXT_LEVEL calls,
        // the counter after a reset goes 2 (AdMob), 1 (AdMob), then 0 (rewarded, reset to 3).
        if(interval > 0 && firebase_log_interstititialLoaction.equals("NEXT_LEVEL") && UnityPlayerActivity.showRewardedInterstitialAds) {
            if(rewardedInterstitialCounter<=0 && UnityPlayerActivity.GameAppClassInstance.isRewardedIntesrtitialReady()){
                UnityPlayerActivity.GameAppClassInstance.ShowRewardedInterstitial();
                rewardedInterstitialCounter = interval; //vratimo counter na zeljenu vrednost
                return true;
            }
        }
        // Only a loaded ad is shown; its onAdOpened callback then sets interstitialShown.
        if (ad_mob_interstitialAd!=null && ad_mob_interstitialAd.isLoaded()) {
            LogToConsole("----> AD MOB mediation " + ad_mob_interstitialAd.getMediationAdapterClassName());
            ad_mob_interstitialAd.show();
            return true;
        } else {
            // A reload is started so a later request may find an ad ready; false lets the caller
            // fall back.
            if (!UnityPlayerActivity.realtime_request) {
                loadGoogleAdmobInterstitial();
            }
            return false;
        }
    }

    /*************************************************************************
     * HANDLE CUSTOM NATIVE FULL SCREEN
     **************************************************************************/

    private boolean CustumNativeInterstitialReadyAndPlayed(){
        LogToConsole("CustumNativeInterstitialReadyAndPlayed "+fullScreenNativeLoaded);
        // The native ad is displayed by Unity, so there is no open callback from an ad SDK; the
        // shown state is set here right away.
        if(fullScreenNativeLoaded){
            LogToConsole("Prikazan native za lokaciju---> "+firebase_log_interstititialLoaction);
            TryLogFTUInterstitialStartImp();
            // Sends the stored location as the argument to ShowNativeAdInUnity on the
            // CommunicationController object.
            UnityPlayer.UnitySendMessage("CommunicationController", "ShowNativeAdInUnity", firebase_log_interstititialLoaction);
            setInterstitialShown(true);
            return true;
        }
        return false;
    }

    /**
     * Logs the click events, then reports the ad closed immediately, with no 500 ms delay as
     * NativeClosed has.
     */
    public void NativeInterstitialClicked(){
        TryLogFTUInterstitialStartClick();
        String firebase_event = "";
        if (firebase_log_interstititialLoaction.equals("START")) {
            firebase_event = "Int_ulaz_nt_cl";
        } else if (firebase_log_interstititialLoaction.equals("NEXT_LEVEL")) {
            firebase_event = "Int_lvl_won_nt_cl";
        } else if (firebase_log_interstititialLoaction.equals("SPINNER")) {
            firebase_event = "Int_spinner_nt_cl";
        } else {
            firebase_event = "";
        }
        UtilsHelper.LogEventUsingFirebase(activity, "Interstitial_all_cl");
        UtilsHelper.LogEventUsingAppsflyer(activity, "Interstitial_all_cl");
        // An unknown location gives an empty event name here too.
        UtilsHelper.LogEventUsingFirebase(activity, firebase_event);
        LogToConsole("NativeInterstitialClicked - Kliknut native za lokaciju---> "+firebase_log_interstititialLoaction);
        setInterstitialShown(false);
    }

    /*************************************************************************
     * HANDLE Guruz interstitial
     **************************************************************************/
    private void LoadGuruTraff(){
        // Only writes a log line.
        LogToConsole("LoadGuruTraff");
    }

    /*************************************************************************
     * HANDLE CHARTBOOST INTERSTITIAL
     **************************************************************************/

    boolean chartboostInitialized = false;
    private void ChartboostInit() {
    }

    private void loadChartboostAppInterstitial(){
    }

    private boolean ChartBoostReadyAndPlayed(){
        return false;
    }

    private void setListenersForChartBoost() {
    }


    /*************************************************************************
     * ACTIVITY LIFECLYCLE
     **************************************************************************/
    public void onStart(Activity activityInstance) {
    }



    public void onStop(Activity activityInstance) {
    }

    /**
     * Forwards the resume to IronSource. Then, 500 ms later, if an AdMob ad was opened and no
     * close was recorded, the resume is treated as the close. This keeps interstitialShown from
     * staying true when the close listener never ran.
     */
    public void onResume(final Activity activityInstance){
        IronSource.onResume(activityInstance);

        LogToConsole("OnResumeFired from interstitialHelper, interstitialWasShownToUser--> "+interstitialWasShownToUser+ "AdClosedFired-->"+AdClosedFired);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    LogToConsole("OnResumeFired from interstitialHelper 2222, interstitialWasShownToUser--> "+interstitialWasShownToUser+ "AdClosedFired-->"+AdClosedFired);
                    if (interstitialWasShownToUser && !AdClosedFired) {
                        // Set before notifying, so a late onAdClosed afterwards does nothing.
                        AdClosedFired = true;
                        setInterstitialShown(false);
                        LogToConsole("----> Ad mob closed from on resume");
                        if (!UnityPlayerActivity.realtime_request) {
                            // Rebuilds with InvalidateAdmob, not loadGoogleAdmobInterstitial, so
                            // the new ad always uses the ENTER unit id and replaces the current ad
                            // outright.
                            InvalidateAdmob();
                        }
                    }
                }
                catch (Exception exc){
                    // Any exception from the fallback is only logged, so the posted task never
                    // throws into the Looper.
                    LogToConsole("----> error on resume-->"+exc.toString());
                }
            }
        }, 500);

    }



    /**
     * Only forwards the pause to IronSource.
     */
    public void onPause(Activity activityInstance){
        IronSource.onPause(activityInstance);
    }

    public void onDestroy() {
        LogToConsole("----> Interstitial helper onDestroy called");
        // Only the context is dropped; the ad object is kept. Later ShowInterstitial calls fail
        // the activity check and report no-fill.
        activityInstance = null;

    }

    public void NativeClosed(){
        LogToConsole("nativeClosed pozvano");
        // Uses the same 500 ms delay as the AdMob close path before reporting the ad closed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setInterstitialShown(false);
            }
        }, 500);
    }



    /*************************************************************************
     * LOCAL METHODS
     **************************************************************************/

    private void LogToConsole(String messageToLog){
        // Writes at warning level under LOG_TAG, and only when logging was enabled in the
        // constructor.
        if(logEnabled)
            Log.w(LOG_TAG, messageToLog);
    }

    /**
     * Logs only for the START location, and only when the stored num_of_game_started is 1, 2 or 3;
     * other values log nothing. Called from the AdMob open callback and from the native show.
     */
    private void TryLogFTUInterstitialStartImp(){
        if(firebase_log_interstititialLoaction.equals("START")){
            int numOfStartedGames = UnityPlayerActivity.LoadInt("num_of_game_started");
            if(numOfStartedGames == 1){
                UtilsHelper.LogEventUsingFirebase(activity, "ftu_interstitial_prvi_ulaz_imp");
            }
            else if(numOfStartedGames == 2){
                UtilsHelper.LogEventUsingFirebase(activity, "ftu_interstitial_drugi_ulaz_imp");
            }
            else if(numOfStartedGames == 3){
                UtilsHelper.LogEventUsingFirebase(activity, "ftu_interstitial_treci_ulaz_imp");
            }
        }
    }

    /**
     * Click counterpart of the impression logger, with the same START and 1 to 3 limits; called
     * from the AdMob click listener and NativeInterstitialClicked.
     */
    private void TryLogFTUInterstitialStartClick(){
        if(firebase_log_interstititialLoaction.equals("START")){
            int numOfStartedGames = UnityPlayerActivity.LoadInt("num_of_game_started");
            if(numOfStartedGames == 1){
                UtilsHelper.LogEventUsingFirebase(activity, "ftu_interstitial_prvi_ulaz_click");
            }
            else if(numOfStartedGames == 2){
                UtilsHelper.LogEventUsingFirebase(activity, "ftu_interstitial_drugi_ulaz_click");
            }
            else if(numOfStartedGames == 3){
                UtilsHelper.LogEventUsingFirebase(activity, "ftu_interstitial_treci_ulaz_click");
            }
        }
    }



}
