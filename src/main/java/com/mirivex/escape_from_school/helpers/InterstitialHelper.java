package com.mirivex.escape_from_school.helpers;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.mirivex.escape_from_school.R;
import com.mirivex.escape_from_school.UnityPlayerActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.player.UnityPlayer;

import java.util.Date;

/**
 * Wraps one AdMob interstitial and a full-screen native ad drawn by Unity, and reports shown,
 * closed and no-fill to a single observer.
 */
public class InterstitialHelper{

    private final String LOG_TAG = "interstitial_log";
    boolean logEnabled = true;

    //region delegate to interstitial helper observers
    InterstitialHelperInterface interstitialHelperInterface = null;
    //endregion

    //region private members
    private boolean interstitialShown = false;
    private boolean interstitialWasShownToUser = false;
    private boolean AdClosedFired = false;

    public Activity activity;
    public Activity activityInstance = null;
    public boolean fullScreenNativeLoaded = false;
    //endregion

    //region callback interface
    public interface InterstitialHelperInterface {
        void InterstitialShown();
        void InterstitialClosed();
        void InterstitialNoFill();
    }
    //endregion


    //region private mem init
    public static String GURUTRAFF_id;
    public  InterstitialAd ad_mob_interstitialAd;
    boolean chartboostInitialized = false;

    //endregion

    public InterstitialHelper(Activity activity , boolean _logEnabled)
    {
        logEnabled = _logEnabled;
        LogToConsole("----> Interstitial helper initialized");
        this.activityInstance = activity;
        interstitialShown = false;
    }
    public void setFullScreenNativeLoaded(boolean value){
        this.fullScreenNativeLoaded = value;
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface)
    {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    /**
     * The flag blocks ShowInterstitial while an ad is up; without an observer, only the flag
     * changes.
     */
    private void setInterstitialShown(boolean value)
    {
        interstitialShown = value;

        if (value)
        {
            if (interstitialHelperInterface != null)
                interstitialHelperInterface.InterstitialShown();
        }
        else
        {
            if (interstitialHelperInterface != null)
                interstitialHelperInterface.InterstitialClosed();
        }
    }

    /**
     * Any exception from SDK setup is swallowed so startup goes on; a later ShowInterstitial can
     * still start a load when realtime_request is false.
     */
    public void loadInterstitialsOnStart(){
        try{
        loadGoogleAdmobInterstitial();
        }catch (Exception e){}
    }

    /**
     * Builds a new ad object instead of reusing the old one, so the unit id is picked again from
     * gameSceneReady. It does not call MobileAds.initialize and relies on an earlier
     * loadGoogleAdmobInterstitial.
     */
    private void InvalidateAdmob(){
        interstitialWasShownToUser = false;

        LogToConsole("Start request interstitial");

        ad_mob_interstitialAd = new InterstitialAd(activityInstance);
                // The unit id is fixed when the object is created; a later change to
                // gameSceneReady only applies to the next object.
                String unitId = UnityPlayerActivity.gameSceneReady?
                        "ca-app-pub-0000000000000000/0000000001":
                        "ca-app-pub-0000000000000000/0000000002";
                ad_mob_interstitialAd.setAdUnitId(unitId);
                // Revenue arrives in micros, so 1500 micros adds 0.0015 of the reported currency
                // to the user total.
                ad_mob_interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Log.i("paid_event_tag", "interstitial money " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
                        UtilsHelper.SetTotalRevenueForUser(adValue.getValueMicros());
                    }
                });
                final AdRequest adRequest = new AdRequest.Builder().build();

                setListenersForAdMobInterstitial();

                (new Handler()).postDelayed(new Runnable() {
                    public void run() {
                        LogToConsole("Start loading with delay");
                        ad_mob_interstitialAd.loadAd(adRequest);
                    }
                }, 100);
    }

    //AD Mob
    private void loadGoogleAdmobInterstitial() {
        interstitialWasShownToUser = false;
        // Only the first call initializes the SDK and builds the ad; later calls reuse the same
        // object and its listeners.
        if (ad_mob_interstitialAd == null) {
            MobileAds.initialize(this.activityInstance , this.activityInstance.getResources().getString(R.string.admob_app_id));
            ad_mob_interstitialAd = new InterstitialAd(this.activityInstance);
            String unitId = UnityPlayerActivity.gameSceneReady?
                    "ca-app-pub-0000000000000000/0000000001":
                    "ca-app-pub-0000000000000000/0000000002";
            ad_mob_interstitialAd.setAdUnitId(unitId);
            ad_mob_interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    Log.i("paid_event_tag", "interstitial money " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
                    UtilsHelper.SetTotalRevenueForUser(adValue.getValueMicros());
                }
            });

            setListenersForAdMobInterstitial();
        }

        boolean isLoading = ad_mob_interstitialAd.isLoading();
        boolean isLoaded = ad_mob_interstitialAd.isLoaded();
        // Skips the request while a load is running or an ad is waiting, so no duplicate requests
        // go out.
        if (!isLoading && !isLoaded) {
            LogToConsole("Start request interstitial");
            final AdRequest adRequest = new AdRequest.Builder().build();
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    LogToConsole("Start loading with delay");
                    ad_mob_interstitialAd.loadAd(adRequest);
                }
            }, 100);
        }
    }

    private void setListenersForAdMobInterstitial(){
        ad_mob_interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                LogToConsole("----> Ad mob loaded");
            }

            public void onAdOpened() {
                setInterstitialShown(true);
                // Re-arms the close latch so exactly one close path (listener or onResume) handles
                // this showing.
                AdClosedFired = false;
                interstitialWasShownToUser = true;
                LogToConsole("----> Ad mob opened");
            }

            public void onAdLeftApplication() {
                LogToConsole( "AdLoader onAdLeftApplication" );
                super.onAdLeftApplication();
            }

            public void onAdClosed() {

                // onAdClosed and the onResume fallback can both report a close; whichever sets
                // AdClosedFired first does the work.
                if(!AdClosedFired){
                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            setInterstitialShown(false);
                        }
                    }, 500);

                    LogToConsole( "----> Ad mob closed" );
                    // Preloads the next ad unless realtime_request is set; in that case nothing is
                    // loaded here.
                    if(!UnityPlayerActivity.realtime_request) loadGoogleAdmobInterstitial();
                }
                AdClosedFired = true;
                LogToConsole( "----> Ad mob closed fired from listener" );

            }

            public void onAdFailedToLoad(int errorCode) {
                LogToConsole( "----> Ad mob failed to load" );
            }

            @Override
            public void onAdClicked() {
                // The click event follows the last location passed to ShowInterstitial; an unknown
                // location gives an empty event name, which is still logged.
                String logEventAdmob =
                        firebase_log_interstititialLoaction.equals("START") ? "Int_ulaz_cl"
                                : firebase_log_interstititialLoaction.equals("NEXT_LEVEL") ? "Int_lvl_won_cl"
                                : firebase_log_interstititialLoaction.equals("SPINNER") ? "Int_spinner_cl" : "";

                UtilsHelper.LogEventUsingFirebase(activity,"Interstitial_all_cl");
                UtilsHelper.LogEventUsingAppsflyer(activity,"Interstitial_all_cl");
                UtilsHelper.LogEventUsingFirebase(activity, logEventAdmob);

                LogToConsole("----> Ad mob Clicked");
            }

        });
    }
    //endregion
    //region showInterstitial region
    static public String firebase_log_interstititialLoaction = "";
    // Shows a native or AdMob interstitial, whichever is configured first and ready
    public void ShowInterstitial(Activity currentActivity, String interstitialLocation) {

        Log.i("PERSONALIZATION", "ShowInterstitial location="+interstitialLocation);
        Log.i("inapp", "NO ADS MODE = " + UnityPlayerActivity.NO_ADS_BOUGHT);

        // The observer is called with no null check, so it must be set before any ShowInterstitial
        // call.
        if(UnityPlayerActivity.NO_ADS_BOUGHT || UnityPlayerActivity.interstitial_logic.equals("new_setup")){
            interstitialHelperInterface.InterstitialNoFill();
            return;
        }

        if(interstitialLocation.equals("NEXT_LEVEL")){
            if(UnityPlayerActivity.interstitial_logic.equals("no_interstitial")){
                interstitialHelperInterface.InterstitialNoFill();
                return;
            }else if(UnityPlayerActivity.interstitial_logic.equals("new_setup")){
                    long last_interstitial =
                            UnityPlayerActivity.LoadLong("last_interstitial_time",activityInstance);
                    Log.i("PERSONALIZATION", "ShowInterstitial last_interstitial=" + last_interstitial);
                    // A stored 0 counts as no earlier interstitial, so nothing is suppressed.
                    if(last_interstitial != 0){
                        // Days are whole UTC days since the epoch: 90,000,000 ms / 86,400,000
                        // gives day 1.
                        int last_interstitial_day = (int) (last_interstitial / (1000 * 60 * 60 * 24));
                        long currentTimeMillis = new Date(System.currentTimeMillis()).getTime();
                        int current_day = (int) (currentTimeMillis / (1000 * 60 * 60 * 24));
                        Log.i("PERSONALIZATION", "ShowInterstitial last_interstitial : milis="+ last_interstitial +", day="+last_interstitial_day);
                        Log.i("PERSONALIZATION", "ShowInterstitial current : milis="+ currentTimeMillis +", day="+current_day);
                        // Suppresses only when the last ad was on the same UTC day and under an
                        // hour ago. For example, 23:30 followed by 00:10 falls on different days,
                        // so the ad is shown.
                        if(last_interstitial_day == current_day && (currentTimeMillis - last_interstitial) < 60*60*1000){
                            interstitialHelperInterface.InterstitialNoFill();
                            return;
                        }
                    }
            }
        }

        long currentTime = new Date(System.currentTimeMillis()).getTime();
        long lasttime =
                UnityPlayerActivity.LoadLong("last_interstitial",activityInstance);


        // These are stored before the guard, so click logging uses this activity and location even
        // when nothing is shown.
        activity = currentActivity;
        firebase_log_interstititialLoaction = interstitialLocation;
        LogToConsole("----> Interstitial helper ShowInterstitial called interstitialLocation="+interstitialLocation);

           // Only one ad at a time. interstitialShown stays true until a close, a native click or
           // the onResume fallback clears it.
           if (!interstitialShown && activityInstance != null && activity != null) {

                   String logEventString = "";
                   // A setting of "2" puts native first. START reads first_interstitial, and every
                   // other location reads first_interstitial_end_level.
                   boolean nativeInterstitialFirst = (interstitialLocation.equals("START") ? UnityPlayerActivity.first_interstitial : UnityPlayerActivity.first_interstitial_end_level).equals("2");
                    if (nativeInterstitialFirst) {
                        LogToConsole("----> native na prvom mestu pozicija = " + interstitialLocation);
                        // Each attempt shows the ad at once if it is ready, so the order decides
                        // which one the user sees; if neither is ready, the result is no fill.
                        if (CustumNativeInterstitialReadyAndPlayed()) {
                            logEventString = interstitialLocation.equals("START") ? "Int_ulaz_nt_imp"
                                    : interstitialLocation.equals("NEXT_LEVEL") ? "Int_lvl_won_nt_imp"
                                    : interstitialLocation.equals("SPINNER") ? "Int_spinner_nt_imp" : "";
                            LogToConsole("----> log za firebase =" + logEventString);
                            {
                                UtilsHelper.LogEventUsingFirebase(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingAppsflyer(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingFirebase(activity, logEventString);
                            }
                            LogToConsole("NATIVE_INTERSTITIAL ready and played");
                        } else if (AdmobInterstitialReadyAndPlayed()) {
                            logEventString = interstitialLocation.equals("START") ? "Int_ulaz_imp"
                                    : interstitialLocation.equals("NEXT_LEVEL") ? "Int_lvl_won_imp"
                                    : interstitialLocation.equals("SPINNER") ? "Int_spinner_imp" : "";
                            LogToConsole("----> log za firebase =" + logEventString);
                            {
                                UtilsHelper.LogEventUsingFirebase(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingAppsflyer(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingFirebase(activity, logEventString);
                            }
                            LogToConsole("ADMOB_INTERSTITIAL readyand played");
                        } else {
                            interstitialHelperInterface.InterstitialNoFill();
                        }
                    } else {
                        LogToConsole("----> interstitial na prvom mestu pozicija = " + interstitialLocation);
                        if (AdmobInterstitialReadyAndPlayed()) {
                            logEventString = interstitialLocation.equals("START") ? "Int_ulaz_imp"
                                    : interstitialLocation.equals("NEXT_LEVEL") ? "Int_lvl_won_imp"
                                    : interstitialLocation.equals("SPINNER") ? "Int_spinner_imp" : "";
                            LogToConsole("----> log za firebase =" + logEventString);
                            {
                                UtilsHelper.LogEventUsingFirebase(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingAppsflyer(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingFirebase(activity, logEventString);
                            }
                            LogToConsole("ADMOB_INTERSTITIAL readyand played ");
                        } else if (CustumNativeInterstitialReadyAndPlayed()) {
                            logEventString = interstitialLocation.equals("START") ? "Int_ulaz_nt_imp"
                                    : interstitialLocation.equals("NEXT_LEVEL") ? "Int_lvl_won_nt_imp"
                                    : interstitialLocation.equals("SPINNER") ? "Int_spinner_nt_imp" : "";
                            LogToConsole("----> log za firebase =" + logEventString);

                            {
                                UtilsHelper.LogEventUsingFirebase(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingAppsflyer(activity,"Interstitial_all_imp");
                                UtilsHelper.LogEventUsingFirebase(activity, logEventString);
                            }
                            LogToConsole( "NATIVE_INTERSTITIAL ready and played");
                       }else {
                            interstitialHelperInterface.InterstitialNoFill();
                        }
                    }
            }
            else
            {
                LogToConsole("----> Interstitial helper can't show interstitial");
                if (interstitialShown)
                    LogToConsole("----> Interstitial is allready shown");
                else if (activityInstance == null)
                    LogToConsole("----> Activity instance for interstitial helper is null");
                else if (activity == null)
                    LogToConsole("----> Activity for presenting interstitial helper is null");

                if (interstitialHelperInterface != null)
                    interstitialHelperInterface.InterstitialNoFill();
            }
        }

    /**
     * Returns true only after show() has been called. Otherwise it may start a load and returns
     * false, so the caller can try the next source.
     */
    private boolean AdmobInterstitialReadyAndPlayed() {
        LogToConsole("----> AdmobInterstitialReadyAndPlayed");
        if (ad_mob_interstitialAd != null
                && ad_mob_interstitialAd.isLoaded()) {
            LogToConsole("----> AD MOB mediation " + ad_mob_interstitialAd.getMediationAdapterClassName());
            ad_mob_interstitialAd.show();
            return true;
        } else if(!UnityPlayerActivity.realtime_request) {
            loadGoogleAdmobInterstitial();
        }
        return false;
    }

    private boolean ChartBoostReadyAndPlayed() {
        return false;
    }

    /**
     * Readiness is only what setFullScreenNativeLoaded last reported; this does not reset it.
     */
    private boolean CustumNativeInterstitialReadyAndPlayed() {
        LogToConsole("CustumNativeInterstitialReadyAndPlayed "+this.fullScreenNativeLoaded );
        if (this.fullScreenNativeLoaded) {
            LogToConsole("Prikazan native za lokaciju---> "+firebase_log_interstititialLoaction);
            // Unity gets the location string as the message argument.
            UnityPlayer.UnitySendMessage("CommunicationController", "ShowNativeAdInUnity",firebase_log_interstititialLoaction);
            // Unlike AdMob, which waits for onAdOpened, the native ad is marked shown at once.
            this.setInterstitialShown(true);
            return true;
        }
        return false;
    }

    private void ChartboostInit() {
    }

    private void setListenersForChartBoost(){
    }

    private void LoadGuruTraff() {
        LogToConsole("LoadGuruTraff");
    }


    private void loadChartboostAppInterstitial(){
    }

    /**
     * The same 500 ms delay as the AdMob close, so observers see the same timing for both sources.
     */
    public void NativeClosed(){
        LogToConsole("nativeClosed pozvano");
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                setInterstitialShown(false);
            }
        }, 500);
    }

    public void NativeInterstitialClicked(){
        String logEvent = firebase_log_interstititialLoaction.equals("START") ? "Int_ulaz_nt_cl"
                :   firebase_log_interstititialLoaction.equals("NEXT_LEVEL") ? "Int_lvl_won_nt_cl"
                : firebase_log_interstititialLoaction.equals("SPINNER") ? "Int_spinner_nt_cl" : "";

        UtilsHelper.LogEventUsingFirebase(activity,"Interstitial_all_cl");
        UtilsHelper.LogEventUsingAppsflyer(activity,"Interstitial_all_cl");
        UtilsHelper.LogEventUsingFirebase(activity,logEvent);
        LogToConsole("NativeInterstitialClicked - Kliknut native za lokaciju---> "+firebase_log_interstititialLoaction);
        // A click clears the shown state at once, with no delay, and sends InterstitialClosed.
        setInterstitialShown(false);
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
    //endregion

    public void onResume(Activity activity)
    {
        // Passes the resume on to IronSource as well.
        IronSource.onResume(activity);
        LogToConsole("OnResumeFired from interstitialHelper, interstitialWasShownToUser--> " +interstitialWasShownToUser
                +"AdClosedFired-->"+AdClosedFired);

        (new Handler()).postDelayed(new Runnable() {
            public void run() {
            try {
                LogToConsole("OnResumeFired from interstitialHelper 2222, interstitialWasShownToUser--> " + interstitialWasShownToUser
                        + "AdClosedFired-->" + AdClosedFired
                );
                if (interstitialWasShownToUser && !AdClosedFired) {
                    AdClosedFired = true;
                    setInterstitialShown(false);
                    LogToConsole("----> Ad mob closed from on resume");
                    if(!UnityPlayerActivity.realtime_request) InvalidateAdmob();
                }
            } catch (Exception e) {
                LogToConsole("----> error on resume-->" + e.toString());
            }

            }
        }, 500);
    }

    public void onPause(Activity activity) {
            IronSource.onPause(activity);
    }

    public void onDestroy()
    {
        LogToConsole("----> Interstitial helper onDestroy called");
        // After this, ShowInterstitial always reports no fill, because activityInstance is null.
        activityInstance = null;
    }

    private  void LogToConsole(String message)
    {
        if (logEnabled)
            Log.w(LOG_TAG,message);
    }


}
