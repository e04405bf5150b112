/*
 * Hosts the Unity player as the Android activity and acts as the native bridge: Unity calls its
 * public methods, and results go back through UnityPlayer.UnitySendMessage to the
 * CommunicationController object. onCreate builds the ad, share, analytics and remote config
 * helpers. UnityHasStarted then reads deep links, loads the rewarded-ad time windows and starts
 * Google Play billing, and GameSceneReady delivers pending reward flags and retries setup that
 * failed. A purchase runs through RequestPurchase, onActivityResult and AppsFlyer validation, and
 * only then through IabHelper result handling and consumption. Static fields hold remote config
 * values that executeGiftPolicy overwrites after each fetch and that the Return/Get accessors hand
 * to Unity, while onPause schedules local notifications and onResume cancels them.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dralatec.traceback.DralatecTraceback;
import com.unity3d.player.helpers.InappHelper;
import com.unity3d.player.helpers.InappPack;
import com.unity3d.player.helpers.InterstitialHelper;
import com.unity3d.player.helpers.NotifReceiver;
import com.unity3d.player.helpers.ShareHelper;
import com.unity3d.player.helpers.UtilsHelper;
import com.unity3d.player.helpers.VideoAdsHelper;
import com.unity3d.player.util.IabBroadcastReceiver;
import com.unity3d.player.util.IabHelper;
import com.unity3d.player.util.IabResult;
import com.unity3d.player.util.Inventory;
import com.unity3d.player.util.Purchase;
import com.unity3d.player.util.SecurePublicKeyHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Registered as an IabBroadcastListener, so a Play purchase-update broadcast reruns the inventory
 * query through receivedBroadcast at the bottom of the class.
 */
@SuppressWarnings("All")
public class UnityPlayerActivity extends Activity implements IabBroadcastReceiver.IabBroadcastListener {

    //=======================================================================================
    //                                       Variables
    //=======================================================================================
    // ------- Native -------
    protected UnityPlayer mUnityPlayer;

    // ------- Helper classes for ads -------
    private VideoAdsHelper videoAdsHelper = null;
    /**
     * Static so other code can reach the interstitial helper without an activity reference; every
     * onCreate replaces it with a new instance.
     */
    static public InterstitialHelper interstitialHelper;

    // ------- Help toast-------
    Toast currentToast;

    /**
     * Set in onCreate and cleared in onDestroy, so a reader gets null once the activity is gone.
     * GameSceneReady's billing retry passes it to IabHelper as the activity.
     */
    static public Activity mainActivity;

    // ------- Store variable -------
    public final int INAPP_PURCHASE_REQUEST_CODE = 10000;

    /**
     * Becomes true only in a successful IabHelper setup callback; RequestPurchase and
     * GetUserCurrentinAppState refuse to work while it is false.
     */
    boolean inAppPossible = false;

    // ------- Deep linking variables -------
    private Intent deepLinkIntent;
    /**
     * Data URI of the launching intent; only the paths /gift and /loot_boy are acted on.
     */
    private Uri deepLinkData;
    /**
     * Set once a deep link reward has been handed to Unity, so neither onResume nor
     * ShowInterstitial sends it a second time for this activity instance.
     */
    private boolean deepLinkGiftCollected;
    private String deepLinkAction = "";
    /**
     * Static and forwarded by ShowInterstitial as the DeepLinkCall argument; UnityHasStarted sets
     * it to "gift" or "loot_boy" from the link path.
     */
    public static String deepLinkLocation = "gift";

    // set once Unity has started, deep links are handled on resume after that
    private boolean unityHasStartedDone;

    /**
     * True while a video or interstitial covers the game: the show callbacks set it, and the
     * close, no-fill and reward callbacks clear it.
     */
    static public boolean fromAD = false;

    // ------- Purchase pop up -------
    ProgressDialog alertDialogPleaseWait;

    // ------- Invitation -------
    public static String mInvitationUrl;

    // ------- Lifecycle flags -------
    static public boolean onCreateDone = false;

    // ------- Boolean for game is started or not -------
    static public boolean gameSceneReady = false;

    // ---------- Facebook ------------
    AppEventsLogger facebookLogger;

    // ---------- Firebase ------------
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Realtime Database handle used by GetLevelScores; FirabaseDatabaseInit sets it during
     * onCreate, so score lookups need onCreate to have run.
     */
    FirebaseDatabase database;

    // -------- Game App Class Instance ------------
    public static GameAppClass GameAppClassInstance;

    // ------- No ads variables -------//
    static public boolean NO_ADS_BOUGHT = false;

    // ------- Currency convertor -------//
    static public CurrencyConversionHelper currencyConversationHelper;

    // ------- Purchase result kept for Appsflyer validation -------//
    int requestCodeAppsFlyer;
    /**
     * onActivityResult stores a purchase result in these three fields and the AppsFlyer success
     * callback later replays them into mHelper.handleActivityResult, so all three must describe
     * the same purchase.
     */
    int resultCodeAppsFlyer;
    Intent dataAppsFlyer;

    // ------- Helper class for Remote config -------//
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Overwritten from the remote config key "spend" by executeGiftPolicy and returned to Unity by
     * CheckSpender.
     */
    static public boolean spender = false;

    // ------- Remote config parameters -------//
    static public String banner_combination = "01234";
    /**
     * Kept as text because executeGiftPolicy copies it straight from remote config;
     * getRewardedInterstitialInterval parses it and uses 2 when it is empty.
     */
    static public String rewardedInterstitialDefault = "2";
    static public boolean showRewardedInterstitialAds = true;

    /**
     * Comma-separated price and coin lists; GetHintPrice, GetSkipPrice and
     * GetSpecialOfferCombination restore these same defaults when remote config leaves a value
     * empty.
     */
    static public String hintPrices = "200,900,1600,3000";
    static public String specialOfferCoins = "3000,8500,20000";
    /**
     * Numeric settings stored as strings; each matching getter returns the same number when the
     * string is empty, and a non-numeric value makes Integer.parseInt throw.
     */
    static public String startingCoins = "500";
    static public String startingHints = "2";
    static public String startingSkips = "1";
    static public String skipPrices = "500,1350,2000,3500,7500";
    static public String levelCompleteCoins = "30";
    static public String tutorialCompletedCoins = "200";
    static public String rewardedInterstitialCoins = "100";

    // ------- Google share and invite -------
    // Shares with facebook,twitter and instagram
    ShareHelper shareHelper;

    // ------- Special offer tracking -------//
    String specialOfferClicked = "";
    String positionClicked = "";

    // ----------- Remote config variables ------///
    // Show spinner text and spinner text buyer
    static public boolean show_spinner_text_buyer = true;
    static public boolean show_spinner_text = false;

    // New Remote config variables
    static public boolean first_entry_show_int = true;

    static public String girl_type = "default";
    /**
     * Two parts split at the first comma: GetEndLevelRewardCoins returns the text before it ("A")
     * and GetEndLevelReward parses the number after it (200).
     */
    static public String end_level_reward = "A,200";
    static public boolean high_ltv_country = false;
    static public boolean cloud_function_enabled = false;

    //sezonske
    static public boolean show_christmas = false;
    static public String special_offer_3000 = "3000_1.99";
    static public boolean realtime_request = true;

    //bugfix
    static public boolean raspored_nivoa_v_3_5_6 = false;
    /**
     * True only after the latest fetchAndActivate finished successfully; a failed fetch sets it
     * back to false, and it stays false until the first fetch completes.
     */
    static public boolean remote_config_initialized;

    // notifications internal
    static public boolean pohvalne_notif = true;
    static public boolean motivation_notif = true;

    /**
     * Chooses the template in SquedulePurchaseNotFinishedNotif: "price_discount" selects
     * purchase_not_finished_1, and any other value selects purchase_not_finished_2.
     */
    static public String purchase_not_finished_notif_tekst = "price_discount";

    /**
     * Format "<count>_imps,<hours>_hours": GetImpresionsAndInterval turns "3_imps,1_hours" into at
     * most 3 rewarded videos per hour, and the spinner string feeds
     * GetImpresionsAndIntervalSpinner the same way.
     */
    static public String frequencyRewardedVideo = "3_imps,1_hours";
    static public String frequencySpinnerRewardedVideo = "5_imps,6_hours";

    static public String interstitial_logic = "no_change";
    static public String interstitial_interval_level = "30";
    static public String interstitial_interval_after_level = "2_levels,80_sec";
    static public String interstitial_interval_first_levels = "2_levels,80_sec";
    static public String interstitial_interval_spinner = "80";
    static public String first_interstitial = "1";
    static public String first_interstitial_end_level = "1";
    static public boolean appOpenShow = true;
    /**
     * ShowInterstitial returns early for the "NEXT_LEVEL" location while this is false, and for
     * "START" while showInterstitialOnStart is false.
     */
    static public boolean showInterstitialLevelComplete = true;
    static public boolean showInterstitialOnStart = true;
    /**
     * canShowRewardedAd refuses every rewarded video while this is false, whatever the time window
     * says.
     */
    static public boolean showRewardedLevelComplete = true;

    // debug levels
    static public boolean ENABLE_LOG = true;
    /**
     * When true, AppsFlyer purchase validation reports a revenue of "0" instead of the pack's
     * store price, in both onActivityResult and ConsumePurchase.
     */
    static public boolean TEST_APPSFLYER_PURCHASE = false;

    // ------- Validate purchase with SecurePublicKeyHelper -------
    SecurePublicKeyHelper securePublicKeyHelper;

    //------- Google play in app billing  ---------------//
    private static final String TAG = "InApp";
    /**
     * Play billing helper; null until UnityHasStarted or GameSceneReady creates it, and null again
     * after onDestroy disposes it, which is why every asynchronous callback checks it before use.
     */
    IabHelper mHelper;
    /**
     * Created and registered only after billing setup succeeds; onDestroy unregisters it.
     */
    IabBroadcastReceiver mBroadcastReceiver;

    /**
     * Keeps StartFRCFetchTask, which runs on every onResume, from starting a second fetch while
     * one is still pending; the completion listener resets it.
     */
    private boolean taskStarted = false;

    /**
     * Set to true by ShowInterstitial when it finds no Wi-Fi or mobile connection.
     */
    boolean lostInternet;

    // ============================================================================= //
    // ============================   BASE CLASS METHODS ============================ //
    // ============================================================================= //
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, so this comes before
        // setContentView.
        requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The UnityPlayer view becomes the entire content view and takes focus so that key input
        // reaches the game.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        Log.i("native_type", "On create 1");

        // Share results come back through this callback; only a finished Google invite is reported
        // to Unity, as FriendOnGoogleInvited.
        shareHelper = new ShareHelper(this);
        shareHelper.setShareHelperInterface(new ShareHelper.ShareHelperInterface() {
            @Override
            public void ShareFinished(ShareHelper.OfferType offerType) {
                Log.i("Game_flow", "ShareFinished");
                if (offerType == ShareHelper.OfferType.GOOGLE_INVITE) {
                    UnityPlayer.UnitySendMessage("CommunicationController", "FriendOnGoogleInvited", "");
                }
            }
        });

        DralatecTraceback.getInstance().initialize(this, "YOUR_DRALATEC_TRACEBACK_KEY");
        // Remote config setup is guarded: a failure sets remoteConfigErrorInit, which makes
        // StartFRCFetchTask skip fetching and makes GameSceneReady retry this same setup.
        try {
            if (mFirebaseAnalytics == null)
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Fetched values are cached for 3600 seconds, so a fetchAndActivate within that hour
            // reuses the cache instead of contacting the server.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            // The XML defaults are what executeGiftPolicy reads until a fetch succeeds, so each
            // key used there should have a default in that resource.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            remoteConfigErrorInit = false;

        } catch (Exception e) {
            LogErrorToFirebase("AS_OnCreate_initialize_mFirebaseRemoteConfig:" + e.toString());
            remoteConfigErrorInit = true;

            Log.i("firebase", "error with remote config init on create");
        }

        // Video ad callbacks turn SDK events into Unity messages; every path that ends an ad
        // clears fromAD again.
        videoAdsHelper = new VideoAdsHelper(this, true);
        videoAdsHelper.setVideoHelperInterface(new VideoAdsHelper.VideoHelperInterface() {
            @Override
            public void VideoShown() {
                fromAD = true;
                Log.i("video_helper_log", "VideoShown");
                LogEventUsingFirebase("full_scr_ads_nt_int_rw_all_imp");
                UnityPlayer.UnitySendMessage("CommunicationController", "VideoPlayBackStared", "");
            }

            @Override
            public void VideoClosed(boolean rewardUser) {
                // Unity receives the reward decision as the text "true" or "false".
                String rewardUserString = String.valueOf(rewardUser);

                Log.i("video_helper_log", "VideoClosed giveReward=" + rewardUserString);
                UnityPlayer.UnitySendMessage("CommunicationController", "VideoPlayBackClosed", rewardUserString);
                fromAD = false;
            }

            @Override
            public void VideoNoFill() {
                Log.i("video_helper_log", "videoNoFill");
                // A no-fill is reported as a closed video without reward, so the game can resume,
                // and the user gets the no_ads_available toast.
                UnityPlayer.UnitySendMessage("CommunicationController", "VideoPlayBackClosed", "false");
                ToastMessage(getString(R.string.no_ads_available));
                fromAD = false;
            }

            @Override
            public void RewardUser() {
                // Sent separately from VideoPlayBackClosed, so Unity can get both a reward message
                // and a close message for the same video.
                UnityPlayer.UnitySendMessage("CommunicationController", "VideoAdFinished", "true");

                Log.i("video_helper_log", "rewarded !!!!");
                fromAD = false;
            }

        });

        // Interstitial callbacks; only an interstitial shown at the "NEXT_LEVEL" location records
        // its time.
        interstitialHelper = new InterstitialHelper(this, true);
        interstitialHelper.setInterstitialHelperInterface(new InterstitialHelper.InterstitialHelperInterface() {
            @Override
            public void InterstitialShown() {
                fromAD = true;

                Log.i("PERSONALIZATION", "InterstitialShown : location =" + InterstitialHelper.firebase_log_interstititialLoaction);

                if (InterstitialHelper.firebase_log_interstititialLoaction.equals("NEXT_LEVEL")) {
                    //track timestamps
                    long millis = new Date(System.currentTimeMillis()).getTime();
                    // hours and days are whole units since the epoch and are only logged; e.g.
                    // millis 90,000,000 gives hours 25 and days 1.
                    int hours = (int) (millis / (1000 * 60 * 60));
                    int days = (int) (millis / (1000 * 60 * 60 * 24));
                    Log.i("PERSONALIZATION", "Show int : milis=" + millis + ", hour=" + hours + ", day=" + days);
                    // Stored in the default SharedPreferences through the application context, so
                    // the value outlives this activity.
                    SaveLong("last_interstitial_time", millis, UnityPlayerActivity.this.getApplicationContext());
                }

                UnityPlayer.UnitySendMessage("CommunicationController", "InterstitialOpened", "true");
            }

            @Override
            public void InterstitialClosed() {
                fromAD = false;
                UnityPlayer.UnitySendMessage("CommunicationController", "InterstitialOpened", "false");
            }

            @Override
            public void InterstitialNoFill() {
                fromAD = false;
                UnityPlayer.UnitySendMessage("CommunicationController", "InterstitialNoFill", "");
            }
        });

        // Store mainActivity in variable
        mainActivity = this;

        // --- Facebook Initialization ---- //
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        // The app id is set before sdkInitialize so initialization picks it up; APP_EVENTS adds
        // SDK log output for event sending.
        FacebookSdk.sdkInitialize(getApplicationContext());
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // facebookLogger is used by LogEventUsingAppsflyer and LogPurchasedToFirebase, so those
        // methods need onCreate to have reached this point.
        facebookLogger = AppEventsLogger.newLogger(this);

        // --- Firebase Initialization ---- //
        FirabaseDatabaseInit();

        // --- AppLovin and Appsflyer Initialization ---- //
        AppLovinSdk.initializeSdk(this);

        // Registers the AppsFlyer validation listener that finishes or aborts purchases; it has to
        // be in place before any purchase result reaches onActivityResult.
        SetUpAppsflyerTracking();

        // Generate in-app packages
        InappHelper.GeneratePackages();
        // InappHelper.packages has just been filled; the billing queries, price updates and
        // purchase lookups below all key into that map.
        Log.i("inapp", "pref no_ads_mode = " + LoadInt("no_ads_mode"));

        Log.i("Game_flow", "On create done");
        Loop();

        // currencyConversationHelper is static and used by GetRevenueInUSD; onDestroy calls its
        // onDestroy.
        InitCurrencyConvertor();

        // Set last, so UnityHasStarted counts a game start only after onCreate has fully run.
        onCreateDone = true;
    }

    private void HandleUncaughtException(final Thread thread, final Throwable e) {
        Log.i("MY_EXCEPTION", e.toString());
    }

    /**
     * Called once Unity is up. It loads both rewarded-ad windows (which also sets staticContext,
     * needed by the static Add*Timestamp methods), counts the launch, records a deep link, starts
     * billing setup, and then preloads ads on the UI thread.
     */
    public void UnityHasStarted() {

        LoadSpinerTimeStamps();
        LoadTimeStamps();

        // The flag is reset here so a repeated call within the same onCreate does not count twice;
        // e.g. num_of_game_started goes from 4 to 5 once per activity creation.
        if (onCreateDone) {
            onCreateDone = false;
            SaveInt("num_of_game_started",LoadInt("num_of_game_started")+1);
        }

        Log.i("Game_flow", "UnityHasStarted started 1");
        // getIntent returns the latest intent because onNewIntent stores each new one with
        // setIntent.
        deepLinkIntent = getIntent();
        deepLinkAction = deepLinkIntent.getAction();
        deepLinkData = deepLinkIntent.getData();

        Log.i("Deep_Linking", "deepLinkData!=null  " + (deepLinkData != null));

        // Both link paths arm fromDeepLink but set different locations; ShowInterstitial consumes
        // the flag and sends the location to Unity in place of the next interstitial.
        if (deepLinkData != null &&
                deepLinkData.getPath().equals("/gift")) {
            Log.i("Deep_Linking", "deepLinkData gift");

            deepLinkLocation = "gift";
            fromDeepLink = true;
        }

        if (deepLinkData != null &&
                deepLinkData.getPath().equals("/loot_boy")) {
            Log.i("Deep_Linking", "deepLinkData lootboy");

            deepLinkLocation = "loot_boy";
            fromDeepLink = true;
        }

        // From here on, onResume checks deep links itself.
        unityHasStartedDone = true;

        // ------- Secure Public Key Helper Initialization ---------------//
        securePublicKeyHelper = new SecurePublicKeyHelper();

        // ------- Initialize Google Play Store helper ---------------//
        mHelper = new IabHelper(this, securePublicKeyHelper.returnSecurekey());

        // Setup is asynchronous: inAppPossible, the purchase-update receiver and the first
        // inventory query happen only in the success callback, and the mHelper check covers a
        // helper disposed before setup finished.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d("InApp", "Problem setting up In-app Billing: " + result);
                    return;
                }
                if (mHelper == null) return;
                inAppPossible = true;
                Log.d("InApp", "setting up In-app Billing success");
                mBroadcastReceiver = new IabBroadcastReceiver(UnityPlayerActivity.this);
                // Play broadcasts this action when purchases change; receivedBroadcast then reruns
                // GetUserCurrentinAppState.
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                registerReceiver(mBroadcastReceiver, broadcastFilter);

                GetUserCurrentinAppState();
            }
        });
        // Ad preloading runs on the UI thread and begins only once Unity has started, not during
        // onCreate.
        runOnUiThread(new Runnable() {
            public void run() {
                Log.i("Game_flow", "UnityHasStarted started 2");
                interstitialHelper.loadInterstitialsOnStart();
                videoAdsHelper.LoadVideosOnStart();
                Log.i("Game_flow", "UnityHasStarted done");
            }
        });
    }

    /**
     * Called when the game scene is ready, and again from every onResume once gameSceneReady is
     * true. It retries a failed remote config setup, hands pending reward flags to Unity, creates
     * the billing helper if none exists, and refreshes NO_ADS_BOUGHT.
     */
    public void GameSceneReady() {

        // Same setup as in onCreate; success here lets StartFRCFetchTask fetch on the next resume.
        if (remoteConfigErrorInit) {
            try {
                if (mFirebaseAnalytics == null)
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600)
                        .build();
                mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

                remoteConfigErrorInit = false;
            } catch (Exception e) {
                LogErrorToFirebase("AS_GameSceneReady_initialize_mFirebaseRemoteConfig:" + e.toString());
                remoteConfigErrorInit = true;

                Log.i("firebase", "error with remote config init on create");
            }
        }

        // Set before the UI-thread work so onActivityResult, ConsumePurchase and
        // LogPurchasedToFirebase already treat the scene as ready.
        gameSceneReady = true;

        Log.d("inApp", "GameSceneReady appsflyer_valid gameSceneReady=" + gameSceneReady);
        Log.i("Game_flow", "GameSceneReady");

        runOnUiThread(new Runnable() {
            public void run() {
                Log.i("Game_flow", "GameSceneReady thread");

                // LoadInt yields 0 for keys never written, so an absent flag counts as nothing
                // pending.
                String churnNotifType = String.valueOf(LoadInt("churnNotif"));
                String giftCoins = String.valueOf(LoadInt("giftCoins"));
                int motivaciona = LoadInt("motivaciona_nagrada");
                int turnOnShop = LoadInt("turn_on_shop");

                Log.i("notif_log", "churnNotifType=" + churnNotifType);

                // Unity is messaged only when at least one flag is pending, and each flag is reset
                // as it is added so the same reward is not offered again on the next resume.
                if (giftCoins.equals("1") || !churnNotifType.equals("0") || motivaciona == 1 || turnOnShop == 1) {

                    // Parts are appended in a fixed order; e.g. churnNotif 2, motivaciona_nagrada
                    // 1 and giftCoins 1 produce "2_motivaciona_coins".
                    String parameterToNotif = "";

                    if(!churnNotifType.equals("0")){
                        parameterToNotif += churnNotifType;

                        // churnCollected 1 also stops SqueduleNotifs from scheduling churn
                        // notifications again.
                        UnityPlayerActivity.SaveInt("churnCollected", 1);
                        UnityPlayerActivity.SaveInt("churnNotif", 0);
                    }

                    if (motivaciona == 1) {
                        parameterToNotif += "_motivaciona";
                        UnityPlayerActivity.SaveInt("motivaciona_nagrada", 0);
                    }

                    if (turnOnShop == 1) {
                        parameterToNotif += "_turnOnShop";
                        UnityPlayerActivity.SaveInt("turn_on_shop", 0);
                    }

                    if (giftCoins.equals("1")) {
                        parameterToNotif += "_coins";
                        // giftCoins becomes 2 rather than 0, which no longer matches the "1" test
                        // above.
                        UnityPlayerActivity.SaveInt("giftCoins", 2);
                    }

                    UnityPlayer.UnitySendMessage("CommunicationController", "GiftScreenOnStart", parameterToNotif);
                }

                // Only when no helper exists at all; a helper whose setup failed is left in place
                // here.
                if (mHelper == null) {
                    securePublicKeyHelper = new SecurePublicKeyHelper();

                    // ------- Initialize Google Play Store helper ---------------//
                    mHelper = new IabHelper(mainActivity, securePublicKeyHelper.returnSecurekey());

                    mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                        public void onIabSetupFinished(IabResult result) {
                            if (!result.isSuccess()) {
                                Log.d("InApp", "Problem setting up In-app Billing: " + result);
                                return;
                            }
                            if (mHelper == null) return;
                            inAppPossible = true;
                            Log.d("InApp", "setting up In-app Billing success");
                            mBroadcastReceiver = new IabBroadcastReceiver(UnityPlayerActivity.this);
                            IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                            registerReceiver(mBroadcastReceiver, broadcastFilter);

                            GetUserCurrentinAppState();
                        }
                    });
                }

                Log.i("Game_flow", "GameSceneReady thread end");
            }
        });

        // NO_ADS_BOUGHT is refreshed from the stored no_ads_mode on every call.
        IsNoAdsMode();
        Log.i("Game_flow", "GameSceneReady thread end");
    }

    // SharedPreferences
    static public void SaveInt(String key, int value) {
        // These helpers all use the default SharedPreferences of GameAppClass's context with
        // apply(), which writes to disk in the background; later Load calls see the new value at
        // once.
        PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).edit().putInt(key, value).apply();
    }

    static public int LoadInt(String key) {
        // Missing keys read as 0, so a flag that was never saved behaves as off.
        return PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).getInt(key, 0);
    }

    static public void SaveString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).edit().putString(key, value).apply();
    }

    static public String LoadString(String key) {
        // A missing string comes back as an empty string.
        return PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).getString(key, "");

    }

    /**
     * Takes the context as a parameter so static code that only holds staticContext can call it.
     */
    static public void SaveLong(String key, long value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    static public long LoadLong(String key, Context context) {
        // A missing long reads as 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    static public void SaveFloat(String key, float value) {
        PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).edit().putFloat(key, value).apply();
    }

    static public float LoadFloat(String key) {
        return PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).getFloat(key, 0.0f);

    }

    static public void SaveBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).edit().putBoolean(key, value).apply();
    }

    static public boolean LoadBoolean(String key) {
        return PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).getBoolean(key, false);
    }

    static public boolean HasPref(String key) {
        // Tells a stored value apart from a missing key, which the Load methods cannot; the
        // timestamp loaders rely on it.
        return PreferenceManager.getDefaultSharedPreferences(GameAppClass.getAppContext()).contains(key);
    }

    /**
     * The connectivity check and the offline toast run on the calling thread, and only the share
     * itself is posted to the UI thread; each share and follow method below works the same way.
     */
    public void DefaultShare(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }
        // The share text comes from invitation_cta in every share variant.
        final String finalTextForShare = mainActivity.getString(R.string.invitation_cta);

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_DEFAULT_SHARE, finalTextForShare);
            }
        });
    }

    /**
     * Same as DefaultShare with the Facebook share type.
     */
    public void FacebookShare(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        final String finalTextForShare = mainActivity.getString(R.string.invitation_cta);

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_FACEBOOK_SHARE, finalTextForShare);
            }
        });
    }

    /**
     * Same as DefaultShare with its own share type for ShareHelper.
     */
    public void TwitterShare(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        final String finalTextForShare = mainActivity.getString(R.string.invitation_cta);

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_TWITTER_SHARE, finalTextForShare);
            }
        });
    }

    /**
     * Same as DefaultShare with its own share type for ShareHelper.
     */
    public void InstagramShare(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        final String finalTextForShare = mainActivity.getString(R.string.invitation_cta);

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_INSTAGRAM_SHARE, finalTextForShare);
            }
        });
    }

    /**
     * Opens the company page through ShareHelper; offline it only shows a toast.
     */
    public void VisitCompanyPage(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFBLikeCompany();
            }
        });
    }

    public void VisitGamePage(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFBLikePage();
            }
        });
    }

    public void CallFollowOnTwitter(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFollowOnTwitter();
            }
        });
    }

    public void CallFollowVK(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFollowVK();
            }
        });
    }

    public void CallFollowGameVK(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFollowGameVK();
            }
        });
    }

    public void CallFollowLine(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFollowLine();
            }
        });
    }

    public void CallFollowInstagram(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFolowOnInstagram();
            }
        });
    }

    public void CallFollowTelegram(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallFolowOnTelegram();
            }
        });
    }

    public void CallSubscribeViber(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallSubscribeViber();
            }
        });
    }

    /**
     * The invite result comes back through the ShareFinished callback set in onCreate, which sends
     * FriendOnGoogleInvited to Unity.
     */
    public void CallGoogleInvite(String invitation) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }

        this.runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.CallGoogleInvite();
            }
        });
    }

    /**
     * Purchase results are not handed to IabHelper here: they are stored, validated through
     * AppsFlyer, and replayed into mHelper.handleActivityResult by the validator listener. Results
     * with any other request code go to ShareHelper and the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("inapp", "ON ACTIVITY RESULT");

        if (INAPP_PURCHASE_REQUEST_CODE == requestCode) {

            try {
                Log.d("inApp", "appsflyer_valid resultCode=" + resultCode);

                // A cancelled or failed purchase flow ends in BreakPurchase, which closes the wait
                // dialog and shows an error.
                if (resultCode == RESULT_OK) {

                    Log.d("inApp", "appsflyer_valid resultCode=RESULT_OK");

                    // These are the purchase JSON and its signature returned by the Play billing
                    // service; validation needs both.
                    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

                    SecurePublicKeyHelper securePublicKeyHelper = new SecurePublicKeyHelper();

                    requestCodeAppsFlyer = requestCode;
                    resultCodeAppsFlyer = resultCode;
                    dataAppsFlyer = data;

                    // Before the scene is ready the result is stored but not validated, so the
                    // validator listener is not triggered for it.
                    if (!gameSceneReady) {
                        return;
                    }

                    // The price comes from the pack recorded in InappHelper.currentProductSKU by
                    // RequestPurchase; a missing pack throws, and the catch below ends the
                    // purchase.
                    InappPack inappPackPreviousScreen = InappHelper.packages.get(InappHelper.currentProductSKU);
                    if (TEST_APPSFLYER_PURCHASE) {
                        AppsFlyerLib.getInstance().validateAndLogInAppPurchase(getApplicationContext(), securePublicKeyHelper.returnSecurekey(), dataSignature,
                                purchaseData, "0", InappHelper.currency, null);
                    } else {
                        AppsFlyerLib.getInstance().validateAndLogInAppPurchase(getApplicationContext(), securePublicKeyHelper.returnSecurekey(), dataSignature,
                                purchaseData, inappPackPreviousScreen.getPrice(), InappHelper.currency, null);
                    }
                } else {
                    Log.d("inApp", "appsflyer_valid Purchase validate resultCode not ok");
                    BreakPurchase();
                }
            } catch (Exception e) {
                Log.d("inApp", "appsflyer_valid Purchase validate error");
                BreakPurchase();
            }
        } else {
            shareHelper.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }

        Log.i("inapp", "ON ACTIVITY RESULT DONE");
    }

    /**
     * On success, the stored result is replayed into IabHelper, which runs the purchase-finished
     * listener from RequestPurchase, then the dialog closes and InappHelper finishes the purchase.
     * On failure the purchase is aborted. Both run on the UI thread because they touch dialogs.
     */
    private void SetUpAppsflyerTracking() {
        AppsFlyerLib.getInstance().registerValidatorListener(this, new AppsFlyerInAppPurchaseValidatorListener() {

            @Override
            public void onValidateInApp() {
                Log.d("inApp", "appsflyer_valid Purchase validated successfully");
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (mHelper.handleActivityResult(requestCodeAppsFlyer, resultCodeAppsFlyer, dataAppsFlyer)) {
                            Log.d("InApp", "onActivityResult handled by IABUtil.");
                        }

                        Log.d("inApp", "appsflyer_valid gameSceneReady=" + gameSceneReady);
                        StopPleaseWaittDialog();
                        InappHelper.PurchaseAllDone(getApplicationContext());
                    }
                });
            }

            @Override
            public void onValidateInAppFailure(String s) {
                Log.d("inApp", "appsflyer_valid onValidateInAppFailure called: " + s);

                runOnUiThread(new Runnable() {
                    public void run() {
                        Log.d("InApp", "onValidateInAppFailure nije verifikovana");
                        BreakPurchase();
                    }
                });
            }
        });
    }

    /**
     * flagEndAsync clears IabHelper's in-progress flag; without it ismAsyncInProgress stays true
     * and RequestPurchase keeps returning early.
     */
    public void BreakPurchase() {
        StopPleaseWaittDialog();
        ShowErrorAlert(this, getResources().getString(R.string.please_try_again_later));

        if (mHelper != null) mHelper.flagEndAsync();
    }

    // ============================================================================= //
    // ===================================  Shop  ================================== //
    // ============================================================================= //
    public void OpenGPstorePage() {
        // Tries the Play Store app first; if no activity handles that intent, startActivity throws
        // and the plain web page is opened instead. A second failure is ignored, and "rate_all" is
        // logged only after an activity starts.
        Log.i("Review", "OpenGPstorePage");
        try {
            Intent intentdata = new Intent(Intent.ACTION_VIEW);
            intentdata.setPackage("com.android.vending");
            intentdata.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + GameAppClass.getAppContext().getPackageName()));
            startActivity(intentdata);
            LogEventUsingFirebase("rate_all");
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + GameAppClass.getAppContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
                LogEventUsingFirebase("rate_all");
            } catch (Exception e1) {
            }
        }
    }

    /**
     * Three fallbacks: the developer page, then a publisher search, then the market scheme; an
     * exception in the last one is not caught. Here the connectivity check runs inside the posted
     * runnable.
     */
    public void MoreApps() {
        runOnUiThread(new Runnable() {
                          public void run() {
                              if (!CheckInternetConnection()) {
                                  ToastMessage(getString(R.string.no_internet_toast));
                                  return;
                              }
                              try {
                                  Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                                  startActivity(browserIntent);
                              } catch (Exception e1) {
                                  try {
                                      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:ExampleStudio"));
                                      startActivity(browserIntent);
                                  } catch (Exception e2) {
                                      Uri uri = Uri.parse("market://search?q=pub:ExampleStudio");
                                      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                      startActivity(goToMarket);
                                  }
                              }
                          } // public void run()
                      }
        );
    }

    /**
     * Opens whatever URL Unity passes in para, after the same connectivity check as MoreApps.
     */
    public void OtherGames(final String para) {
        runOnUiThread(new Runnable() {
                          public void run() {
                              if (!CheckInternetConnection()) {
                                  ToastMessage(getString(R.string.no_internet_toast));
                                  return;
                              }
                              try {
                                  Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(para));
                                  startActivity(browserIntent);
                              } catch (Exception e1) {
                                  try {
                                      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(para));
                                      startActivity(browserIntent);
                                  } catch (Exception e2) {
                                      Uri uri = Uri.parse(para);
                                      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                      startActivity(goToMarket);
                                  }
                              }
                          } // public void run()
                      }
        );
    }

    // ============================================================================= //
    // ===============================  Loggings ===================================== //
    // ============================================================================= //
    public void LogEventUsingAppsflyer(final String eventName) {

        // ENABLE_LOG switches off AppsFlyer, Facebook and Flurry sending in these methods; the
        // Firebase methods below do not check it.
        if(!ENABLE_LOG) return;

        Log.i("log_event", "loguje event preko AppsFlyer eventName " + eventName);

        // Sends an empty parameter map, then the same event name to Facebook.
        AppsFlyerLib.getInstance().logEvent(this, eventName, new HashMap());

        facebookLogger.logEvent(eventName);

    }

    /**
     * Like LogEventUsingAppsflyer, without the Facebook event.
     */
    public void LogEventOnlyAppsflyer(final String eventName) {

        if(!ENABLE_LOG) return;

        Log.i("log_event", "loguje event preko AppsFlyer eventName " + eventName);

        AppsFlyerLib.getInstance().logEvent(this, eventName, new HashMap());

    }

    /**
     * The level goes into the event name, e.g. level 12 gives "Level_12_Start", with "restart"
     * sent as "true" or "false".
     */
    public void LogEventUsingFlurryLevelStart(int whichlevel, boolean restart) {

        Log.i("log_event", "loguje event preko flurry-ja LevelStart " + whichlevel);

        final String logTitle = "Level_" + whichlevel + "_Start";
        final String logParametar1 = String.valueOf(restart);

        runOnUiThread(new Runnable() {
            public void run() {
                Map<String, String> logEvent = new HashMap<String, String>();

                logEvent.put("restart", logParametar1);

                if (ENABLE_LOG)
                    FlurryAgent.logEvent(logTitle, logEvent);
            }
        });

    }

    /**
     * For level 12 this builds "level_12_completed", sends it through AppsFlyer and Facebook right
     * away, and sends it to Flurry on the UI thread with five string parameters.
     */
    public void LogEventUsingFlurryEndLevel(int whichlevel, boolean hint_used, boolean skip_used, boolean askUsHelp, boolean replay_last_hint, float time) {

        final String logTitle = "level_" + whichlevel + "_completed";

        Log.i("log_event", "loguje event preko flurry-ja LevelCompleted " + whichlevel);

        LogEventUsingAppsflyer(logTitle);

        final String logParametar1 = String.valueOf(hint_used);
        final String logParametar2 = String.valueOf(skip_used);
        final String logParametar3 = String.valueOf(askUsHelp);
        final String logParametar4 = String.valueOf(time);
        final String logParametar5 = String.valueOf(replay_last_hint);

        runOnUiThread(new Runnable() {
            public void run() {
                Map<String, String> logEvent = new HashMap<String, String>();

                logEvent.put("hint_used_", logParametar1);
                logEvent.put("skip_used_", logParametar2);
                logEvent.put("ask_us_used_", logParametar3);
                logEvent.put("time_", logParametar4);
                logEvent.put("replay_last_hint", logParametar5);

                if (ENABLE_LOG)
                    FlurryAgent.logEvent(logTitle, logEvent);
            }
        });
    }

    public void LogEventUsingFlurry(final String eventText) {
        runOnUiThread(new Runnable() {
            public void run() {

                if (ENABLE_LOG)
                    FlurryAgent.logEvent(eventText);

            }
        });
    }

    /**
     * One event name is filtered out before forwarding, so callers can keep sending it without it
     * reaching Firebase.
     */
    public void LogEventUsingFirebase(String eventText) {

        if (eventText.equals("ftu1_interstitial_ulaz_imp")) {
            return;
        }

        Log.i("log_event", "LogEventUsingFirebase " + eventText);
        UtilsHelper.LogEventUsingFirebase(this, eventText);

    }

    public void LogErrorToFirebase(String eventText) {

        // Keeps at most 99 characters; e.g. a 150-character exception text is cut to its first 99
        // before it goes out as error_parametar of "error_event".
        String errorText = eventText.length() > 99 ? eventText.substring(0, 99) : eventText;

        Bundle bundle = new Bundle();
        bundle.putString("error_parametar", errorText);

        UtilsHelper.LogToFirebaseWithParams("error_event", bundle);
    }

    /**
     * Unity passes a packet name and nine string parameters. Nothing is logged before the game
     * scene is ready or for an unknown packet name. The item text and price are fixed per packet,
     * not taken from Play.
     */
    public void LogPurchasedToFirebase(String packetName, String[] params) {

        if (!gameSceneReady) {
            return;
        }

        Bundle bundle = new Bundle();

        if (packetName.equals("paket1")) {
            bundle.putString("item_id", "In-app 3000 coins 4.99$");
            bundle.putFloat("price_", 4.99f);
        } else if (packetName.equals("paket2")) {
            bundle.putString("item_id", "In-app 8500 coins 9.99$");
            bundle.putFloat("price_", 9.99f);
        } else if (packetName.equals("paket3")) {
            bundle.putString("item_id", "In-app 20000 coins 19.99$");
            bundle.putFloat("price_", 19.99f);
        } else if (packetName.equals("paket_special")) {
            bundle.putString("item_id", "In-app 3000 coins special offer 3.99$");
            bundle.putFloat("price_", 3.99f);
        } else if (packetName.equals("paket_special_1")) {
            bundle.putString("item_id", "In-app 20000 coins special offer 9.99$");
            bundle.putFloat("price_", 9.99f);
        } else if (packetName.equals("paket_special_2")) {
            bundle.putString("item_id", "In-app 3000 coins special offer 1.99$");
            bundle.putFloat("price_", 1.99f);
        } else if (packetName.equals("paket_special_3")) {
            bundle.putString("item_id", "In-app 8500 coins special offer 4.99$");
            bundle.putFloat("price_", 4.99f);
        } else if (packetName.equals("noAds")) {
            bundle.putString("item_id", "In-app No Ads 1.99$");
            bundle.putFloat("price_", 1.99f);
        } else if (packetName.equals("starterPack")) {
            bundle.putString("item_id", "Starter Pack 3000 coins, 5 hints, 3 skips");
            bundle.putFloat("price_", 4.99f);
        } else if (packetName.equals("paket1_old")) {
            bundle.putString("item_id", "In-app 3000 coins 1.99$");
            bundle.putFloat("price_", 1.99f);
        } else if (packetName.equals("paket2_old")) {
            bundle.putString("item_id", "In-app 8500 coins 4.99$");
            bundle.putFloat("price_", 4.99f);
        } else if (packetName.equals("paket3_old")) {
            bundle.putString("item_id", "In-app 20000 coins 9.99$");
            bundle.putFloat("price_", 9.99f);
        } else if (packetName.equals("doubleCoins")) {
            bundle.putString("item_id", "In-app 40000 coins double coins 9.99$");
            bundle.putFloat("price_", 9.99f);
        } else if (packetName.equals("paket2_special_old")) {
            bundle.putString("item_id", "In-app 8500 coins special offer 3.99$");
            bundle.putFloat("price_", 3.99f);
        } else {
            return;
        }

        // The pack is found through its SKU for its event name; e.g. an event name "coins" logs
        // "coins_purchased".
        InappPack pack = InappHelper.packages.get(InappHelper.GetSKU(packetName));
        String logTitle = pack.getEventName() + "_purchased";

        LogEventUsingFirebase(logTitle);

        // params[0], [2] and [4] must parse as integers and params[3] as a float, and the array
        // needs nine entries, or this throws.
        bundle.putInt("session_count", Integer.valueOf(params[0]));
        bundle.putString("level_name", "Level " + params[1]);
        bundle.putInt("current_coins", Integer.valueOf(params[2]));
        bundle.putFloat("time_in_game", Float.valueOf(params[3]));
        bundle.putInt("shop_opened", Integer.valueOf(params[4]));
        bundle.putString("user_country", params[5]);
        bundle.putString("less_then_12h_from_first_open", params[6]);
        bundle.putString("less_then_24h_from_first_open", params[7]);
        bundle.putString("less_then_7days_from_first_open", params[8]);
        UtilsHelper.LogToFirebaseWithParams("Inapp_purchased_all_new", bundle);
        facebookLogger.logEvent("Inapp_purchased_all_new");
    }

    /**
     * Sends eventText with a single int parameter, level_number.
     */
    public void LogToFirebaseWithLevelParam(String eventText, int param) {

        Log.i("log_event", "firebase_event LevelParam - title=" + eventText + ", param=" + param);

        Bundle bundle = new Bundle();
        bundle.putInt("level_number", param);
        UtilsHelper.LogToFirebaseWithParams(eventText, bundle);
    }

    /**
     * Sends eventText with the completion time as its single int parameter.
     */
    public void LogToFirebaseLevelCompletedWithTime(String eventText, int time) {

        Log.i("log_event", "LogToFirebaseLevelCompletedWithTime " + eventText + " : " + time);

        Bundle bundle = new Bundle();
        bundle.putInt("time", time);
        UtilsHelper.LogToFirebaseWithParams(eventText, bundle);
    }

    /**
     * The spent amount is passed on as text, unparsed.
     */
    public void LogToFirebaseCoinsSpended(String eventText, String param) {

        Log.i("log_event", "firebase_event LogToFirebaseCoinsSpended param=" + param);

        Bundle bundle = new Bundle();
        bundle.putString("spended", param);
        UtilsHelper.LogToFirebaseWithParams(eventText, bundle);

    }

    /**
     * Offer and Position are logged as given; SpecialOfferClick keeps its pair for
     * SpecialOfferPurchaseDone.
     */
    public void LogSpecialOfferImpression(String sku, String specialOfferScreen) {

        Log.i("log_event", "firebase_event LogSpecialOfferImpression offer=" + sku + " specialOfferScreen=" + specialOfferScreen);

        Bundle bundle = new Bundle();
        bundle.putString("Offer", sku);
        bundle.putString("Position", specialOfferScreen);
        UtilsHelper.LogToFirebaseWithParams("spec_offer_imp", bundle);

    }

    /**
     * Keeps the clicked offer and position in instance fields so the later purchase-done event
     * reports the same pair.
     */
    public void SpecialOfferClick(String sku, String position) {

        this.specialOfferClicked = sku;
        this.positionClicked = position;

        Log.i("log_event", "firebase_event specialOfferClicked=" + this.specialOfferClicked + " positionClicked=" + this.positionClicked);

        Bundle bundle = new Bundle();
        bundle.putString("Offer", this.specialOfferClicked);
        bundle.putString("Position", this.positionClicked);

        UtilsHelper.LogToFirebaseWithParams("spec_offer_click", bundle);

    }

    /**
     * Reports the last click recorded by SpecialOfferClick; without one in this activity both
     * values are empty strings.
     */
    public void SpecialOfferPurchaseDone() {

        Log.i("log_event", "firebase_event specialOfferClicked=" + this.specialOfferClicked + " positionClicked=" + this.positionClicked);

        Bundle bundle = new Bundle();
        bundle.putString("Offer", this.specialOfferClicked);
        bundle.putString("Position", String.valueOf(this.positionClicked));
        UtilsHelper.LogToFirebaseWithParams("spec_offer_done", bundle);
    }

    // ============================================================================= //
    // ================================   Firebase   =============================== //
    // ============================================================================= //
    private void FirabaseDatabaseInit() {
        // getInstance returns the default app's database, which GetLevelScores reads and updates.
        database = FirebaseDatabase.getInstance();
    }

    /**
     * Answers Unity, through PercentCalculationDone, with the share of players the user did better
     * than on a level.
     */
    public void InsertUserScoreToFirebase(final String levelName, final int userScore) {

        runOnUiThread(new Runnable() {
            public void run() {

                try {

                    // The first four levels skip the database and get a random 95 to 99, since
                    // nextInt(5) returns 0 to 4; this also works offline.
                    if (levelName.equals("level_1") || levelName.equals("level_2")
                            || levelName.equals("level_3") || levelName.equals("level_4")) {

                        Random randomGenerator = new Random();
                        int completedFirstLevelsPercentage = randomGenerator.nextInt(5) + 95;
                        UnityPlayer.UnitySendMessage("CommunicationController", "PercentCalculationDone", String.valueOf(completedFirstLevelsPercentage));
                        return;
                    }

                    // Offline, later levels send nothing to Unity.
                    if (!CheckInternetConnection()) {
                        return;
                    }
                    GetLevelScores(levelName, userScore);

                } catch (Exception e) {

                    // Any exception falls back to a random 80 to 84.
                    Random randomGenerator = new Random();
                    int randomPercentage = randomGenerator.nextInt(5) + 80;
                    UnityPlayer.UnitySendMessage("CommunicationController", "PercentCalculationDone", String.valueOf(randomPercentage));

                }
            }
        });
    }

    /**
     * Adds the user's score bucket to per-level counters in a transaction, then ranks the user
     * against everyone else's counts. Each error path sends a random 80 to 84 instead, so Unity
     * still gets an answer.
     */
    public void GetLevelScores(final String levelName, final int userScore) {

        try {

            String levelUrl = "https://scores-db.example/Scores/" + levelName + "/";
            DatabaseReference mPostReference = database.getReferenceFromUrl(levelUrl);

            // Buckets include their upper bound: 400 falls in "400-0", 401 in "500-400", and
            // anything above 900 in "1000-900".
            final String rangeName = userScore <= 400 ? "400-0" : userScore <= 500 ? "500-400" : userScore <= 600 ? "600-500"
                    : userScore <= 700 ? "700-600" : userScore <= 800 ? "800-700" : userScore <= 900 ? "900-800" : "1000-900";

            mPostReference.runTransaction(new Transaction.Handler() {

                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {
                    // Only a bucket that already holds a number is incremented; a missing bucket
                    // is left as it is, and returning success still commits.
                    MutableData rangeData = mutableData.child(rangeName);
                    Integer count = rangeData.getValue(Integer.class);
                    if (count != null) {
                        rangeData.setValue(count + 1);
                    }
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {

                    try {

                        int completedOnFirstTry = 0;

                        Map<String, Integer> mapa = new HashMap<>();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            // Collects the committed count of every bucket under the level node.
                            mapa.put(postSnapshot.getKey(), postSnapshot.getValue(Integer.class));
                        }
                        // the user is ranked against the other players: the count just added is left out
                        if (committed) {
                            mapa.put(rangeName, mapa.get(rangeName) - 1);
                        }

                        // All seven buckets must be present, or unboxing a null throws and the
                        // catch sends the random fallback.
                        int sumaUcesnika = mapa.get("400-0") + mapa.get("500-400") + mapa.get("600-500") + mapa.get("700-600") + mapa.get("800-700") + mapa.get("900-800") + mapa.get("1000-900");

                        // players in lower ranges plus half of the user's own range
                        if (userScore <= 400) {
                            completedOnFirstTry = mapa.get("400-0") / 2;
                        } else if (userScore <= 500) {
                            completedOnFirstTry = mapa.get("400-0") + mapa.get("500-400") / 2;
                        } else if (userScore <= 600) {
                            completedOnFirstTry = mapa.get("400-0") + mapa.get("500-400") + mapa.get("600-500") / 2;
                        } else if (userScore <= 700) {
                            completedOnFirstTry = mapa.get("400-0") + mapa.get("500-400") + mapa.get("600-500") + mapa.get("700-600") / 2;
                        } else if (userScore <= 800) {
                            completedOnFirstTry = mapa.get("400-0") + mapa.get("500-400") + mapa.get("600-500") + mapa.get("700-600") + mapa.get("800-700") / 2;
                        } else if (userScore <= 900) {
                            completedOnFirstTry = mapa.get("400-0") + mapa.get("500-400") + mapa.get("600-500") + mapa.get("700-600") + mapa.get("800-700") + mapa.get("900-800") / 2;
                        } else {
                            completedOnFirstTry = (mapa.get("400-0") + mapa.get("500-400") + mapa.get("600-500") + mapa.get("700-600") + mapa.get("800-700") + mapa.get("900-800")) + mapa.get("1000-900") / 2;
                        }

                        // Integer arithmetic throughout; e.g. score 650 with counts 10, 20, 30, 40
                        // after the removal above and zeros elsewhere: sum 100, beaten
                        // 10+20+30+40/2 = 80, result 80. A sum of 0 throws, and the catch sends
                        // the fallback.
                        int percentToUser = Math.round(completedOnFirstTry * 100 / sumaUcesnika);

                        UnityPlayer.UnitySendMessage("CommunicationController", "PercentCalculationDone", String.valueOf(percentToUser));

                    } catch (Exception e) {

                        Random randomGenerator = new Random();
                        int randomPercentage = randomGenerator.nextInt(5) + 80;
                        UnityPlayer.UnitySendMessage("CommunicationController", "PercentCalculationDone", String.valueOf(randomPercentage));

                    }
                }
            });

        } catch (Exception e) {

            Random randomGenerator = new Random();
            int randomPercentage = randomGenerator.nextInt(5) + 80;
            UnityPlayer.UnitySendMessage("CommunicationController", "PercentCalculationDone", String.valueOf(randomPercentage));

        }
    }

    /**
     * Uses the GMT calendar date formatted as yyyyMMdd; Calendar.MONTH is zero-based, hence the
     * +1, so month index 2 prints as 03. Does nothing before mFirebaseAnalytics exists.
     */
    public void SetFirstTimeOpenProperty(){
        // set user current days
        if (mFirebaseAnalytics != null) {
            TimeZone cet = TimeZone.getTimeZone("GMT");
            Calendar cal = new GregorianCalendar(cet);
            String dateString = String.format("%d%02d%02d",
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH) + 1,
                    cal.get(Calendar.DATE));


            Log.i("user_property", "date = " + dateString);
            mFirebaseAnalytics.setUserProperty("my_first_time_open", dateString);
        }
    }

    // ============================================================================= //
    // ================================   Notifications  ============================//
    // ============================================================================= //

    public void SquedulePurchaseNotFinishedNotif(String paketID) {

        // Builds a reminder for an unfinished special offer purchase by comparing the offer with a
        // regular pack. It stops if the offer has no price yet, that is before
        // ReturnProductDetailsForAllInApps has filled it, or if paketID is not one of the four
        // special packs.
        Log.i("specialOffer", "SquedulePurchaseNotFinishedNotif paketID=" + paketID);

        InappPack packSpecialOffer = InappHelper.packages.get(InappHelper.GetSKU(paketID));
        String packSpecialOfferTitle = packSpecialOffer.getProductTitle();
        String packSpecialOfferPrice = packSpecialOffer.getPrice();

        if (packSpecialOfferPrice == null || packSpecialOfferPrice.isEmpty()) {
            return;
        }

        // Prices are in micros: 1,990,000 stands for 1.99 in the store currency.
        long priceSpecialOffer = packSpecialOffer.getPriceInMacros();

        String coinsString = "3000";
        String discount = "0";

        // paket_special_2 keeps these initial values: 3000 coins compared against pack 1.
        String SKUoffer = "buy_consumable_pack_1_4_99";

        if (paketID.equals("paket_special")) {
            SKUoffer = "buy_consumable_pack_1_4_99";
            coinsString = "3000";
        } else if (paketID.equals("paket_special_1")) {
            SKUoffer = "buy_consumable_pack_3_19_99";
            coinsString = "20000";
        } else if (paketID.equals("paket_special_2")) {
            SKUoffer = "buy_consumable_pack_1_4_99";
        } else if (paketID.equals("paket_special_3")) {
            SKUoffer = "buy_consumable_pack_2_9_99";
            coinsString = "8500";
        } else {
            return;
        }

        String oldBestOfferTitle = InappHelper.packages.get(SKUoffer).getProductTitle();
        String oldBestOfferPrice = InappHelper.packages.get(SKUoffer).getPrice();
        long priceBestOffer = InappHelper.packages.get(SKUoffer).getPriceInMacros();

        // Example: an offer of 1,990,000 micros against a regular 4,990,000 gives a difference of
        // 3.0, trimmed to "3".
        float priceDifference = (((float) (priceBestOffer - priceSpecialOffer)) / 1000000.0f);

        discount = TrimDecimals(priceDifference);

        float specialOfferPriceMicros = (float) priceSpecialOffer;
        // With the same numbers the offer price trims to "1.99"; replacing it inside a formatted
        // price such as "$1.99" yields "$3". If the formatted price lacks that exact text, for
        // example with a different decimal separator, the price string stays unchanged.
        String specialOfferPriceString = TrimDecimals(specialOfferPriceMicros / 1000000.0f);
        // formatted special offer price with the amount replaced by the discount
        String discountPriceString = packSpecialOfferPrice.replace(specialOfferPriceString, discount);

        // The offer's share of the regular price is rounded up before subtracting: 100 −
        // ceil(1,990,000 × 100 / 4,990,000) = 100 − ceil(39.88) = 60.
        String percantage = String.valueOf(100 - (int) Math.ceil(specialOfferPriceMicros * 100.0f / priceBestOffer));

        Log.i("specialOffer", "Special offer : title = " + packSpecialOfferTitle + " price = " + packSpecialOfferPrice +  " numOfCoins = " + coinsString);
        Log.i("specialOffer", "Old offer : title = " + oldBestOfferTitle + " price = " + oldBestOfferPrice);
        Log.i("specialOffer", "Offer percent :" + percantage + " , Price difference :" + discountPriceString);

        // Placeholders missing from a template are left alone by replace, so both templates can
        // use any subset of them.
        String notifTemplate = purchase_not_finished_notif_tekst.equals("price_discount") ? getResources().getString(R.string.purchase_not_finished_1) : getResources().getString(R.string.purchase_not_finished_2);

        String notifTekst = notifTemplate
                .replace("[number_of_coins]", coinsString)
                .replace("[price]", packSpecialOfferPrice)
                .replace("[discount]", discountPriceString)
                .replace("[oldTitle]", oldBestOfferTitle)
                .replace("[oldPrice]", oldBestOfferPrice)
                .replace("[title]", packSpecialOfferTitle)
                .replace("[percent]", percantage);

        // Goes through SqueduleNotif, which keeps this text and delay because the special-offer id
        // has no case of its own there.
        SqueduleNotif(NotifReceiver.SPECIAL_OFFER_NOTIF_ID, notifTekst, NotifReceiver.SPECIAL_OFFER_NOTIF_TIME);
    }

    /**
     * Schedules one motivational or praise notification with a randomly chosen text; remote config
     * can switch either kind off. The intent carries the display number, an untranslated text for
     * reporting, and the localized text.
     */
    public void SqueduleRetentionNotif(int idNotif, int startLevel, int maxLevel, int time, int currentLevel) {

        Log.i("RetentionNotif", "SqueduleRetentionNotif notifID=" + idNotif + ", startLvl=" + startLevel +
                ", lastCompletedLvl=" + maxLevel + ", time=" + time + ", currentLvl=" + currentLevel);

        String notifText = "";
        String rText = "";
        int exactTime = 0;
        Intent myIntent = new Intent(this, NotifReceiver.class);

        int countValue = 0;
        AlarmManager alarmManager;

        if (idNotif == NotifReceiver.MOTIVACIONA_NOTIF_ID) {
            if (!motivation_notif) {
                return;
            }

            Random random = new Random();
            // nextInt(3) picks one of three texts with equal chance.
            int randomNumber = random.nextInt(3);
            exactTime = NotifReceiver.MOTIVACIONA_NOTIF_TIME;

            if (randomNumber == 0) {
                notifText = getResources().getString(R.string.motivaciona_text_1).replace("[NUMBER]", String.valueOf(currentLevel));
                rText = "Stuck on level X?";
            } else if (randomNumber == 1) {
                notifText = getResources().getString(R.string.motivaciona_text_2);
                rText = "Are you stuck?";
            } else {
                notifText = getResources().getString(R.string.motivaciona_text_3);
                rText = "Dont know what to do?";
            }

            // how many times this notification has been shown
            int javljanje = LoadInt("motivaciona") + 1;
            // With a stored count of 0 or 1 the next notification is number 1 or 2; from 2 on
            // nothing is scheduled. The count is only read here.
            if (javljanje > 2) {
                return;
            }
            countValue = javljanje;

        } else if (idNotif == NotifReceiver.POHVALNA_NOTIF_ID) {
            if (!pohvalne_notif) {
                return;
            }

            Random random = new Random();
            int randomNumber = random.nextInt(5);
            exactTime = NotifReceiver.POHVALNA_NOTIF_TIME;
            if (randomNumber == 0) {

                // Praise text 1 fills in levels and minutes; e.g. startLevel 5, maxLevel 9 and
                // time 130 seconds give 5 levels and ceil(130 / 60) = 3 minutes.
                String textLocalized = getResources().getString(R.string.pohvalna_text_1).replace("[LEVELS]", String.valueOf(maxLevel - startLevel + 1));
                Log.i("RetentionNotif", "textLocalized" + textLocalized);

                textLocalized = textLocalized.replace("[MINUTES]", String.valueOf((int) Math.ceil(time / 60f)));

                Log.i("RetentionNotif", "textLocalized" + textLocalized);
                notifText = textLocalized;

                rText = "X levels in under X minutes";

            } else if (randomNumber == 1) {
                notifText = getResources().getString(R.string.pohvalna_text_2);
                rText = "Great job, you nailed it!";
            } else if (randomNumber == 2) {
                notifText = getResources().getString(R.string.pohvalna_text_3);
                rText = "You are among the top 5 players!";
            } else if (randomNumber == 3) {
                notifText = getResources().getString(R.string.pohvalna_text_4);
                rText = "You are on fire!";
            } else {
                notifText = getResources().getString(R.string.pohvalna_text_5);
                rText = "Youre so smart.";
            }

            // Praise notifications have no cap; the next number is simply the stored count plus
            // one.
            int javljanje = LoadInt("pohvalna") + 1;
            countValue = javljanje;
        }

        // 1000L makes the product long, so a large number of seconds cannot overflow an int; if
        // neither id matched, exactTime stays 0 and the alarm is due at once.
        long timeToShow = System.currentTimeMillis() + (exactTime * 1000L);
        if (timeToShow < 0)
            return;

        myIntent.putExtra("broj_javljanja", countValue);
        myIntent.putExtra("parametar_tekst", rText);
        myIntent.putExtra("SUBJECT_KEY", notifText);
        myIntent.putExtra("ID_KEY", idNotif);
        alarmManager = (AlarmManager) UnityPlayerActivity.this.getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP fires at wall-clock time even while the device sleeps. The request code is
        // the notification id, so with FLAG_UPDATE_CURRENT a new call for the same id replaces the
        // earlier alarm instead of adding one.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeToShow, PendingIntent.getBroadcast(UnityPlayerActivity.this, idNotif, myIntent, PendingIntent.FLAG_UPDATE_CURRENT));


        Log.i("RetentionNotif", "SqueduleRetentionNotif brojJavljanja=" + countValue + ", rText=" + rText);
    }

    /**
     * Some ids override the text or delay passed in: the daily bonus id resets the ignore counter,
     * the not-collected id picks its delay from how often the bonus was ignored, and the gift and
     * spender ids use their own texts. Any other id keeps its text and seconds.
     */
    public void SqueduleNotif(final int ID, final String Notiftekst, final int Secounds) {

        runOnUiThread(new Runnable() {
            public void run() {
                Log.i("notif_log", "SqueduleNotif " + ID);
                String textForNotif = Notiftekst;
                int finalSecounds = Secounds;
                if (ID == NotifReceiver.DAILY_BONUS_NOTIFICATION_ID) {
                    textForNotif = UnityPlayerActivity.this.getString(R.string.notif_daily_bonus);
                    Log.i("notif_log", "FOR COLLECTED");
                    UnityPlayerActivity.SaveInt("daily_reward_not_collected", 0);
                } else if (ID == NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID) {
                    textForNotif = UnityPlayerActivity.this.getString(R.string.notif_daily_bonus);
                    int numberOfIgnorance = LoadInt("daily_reward_not_collected");

                    // Delay steps by ignore count: 0 to 2 use TIME_1, 3 to 5 use TIME_2, 6 or more
                    // use TIME_3; e.g. a count of 4 uses TIME_2.
                    if (numberOfIgnorance == 0 || numberOfIgnorance == 1 || numberOfIgnorance == 2) {
                        finalSecounds = NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1;
                    } else if (numberOfIgnorance == 3 || numberOfIgnorance == 4 || numberOfIgnorance == 5) {
                        finalSecounds = NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
                    } else {
                        finalSecounds = NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3;
                    }
                    Log.i("notif_log", "NOT COLLECTED finalSecounds=" + finalSecounds);
                } else if (ID == NotifReceiver.GIFT_200COINS_NOTIF_ID) {
                    finalSecounds = NotifReceiver.GIFT_200COINS_NOTIF_TIME;
                    textForNotif = UnityPlayerActivity.this.getString(R.string.gift_coins);
                } else if (ID == NotifReceiver.SPENDER_SPECIAL_OFFER_NOTIF_ID) {
                    textForNotif = UnityPlayerActivity.this.getString(R.string.spender_notif);
                }

                long timeToShow = System.currentTimeMillis() + (finalSecounds * 1000L);
                if (timeToShow < 0)
                    return;

                // The intent carries only text and id; CancelAlarm later finds it by receiver and
                // request code, not by extras.
                Intent myIntent = new Intent(UnityPlayerActivity.this, NotifReceiver.class);
                myIntent.putExtra("SUBJECT_KEY", textForNotif);
                myIntent.putExtra("ID_KEY", ID);
                AlarmManager alarmManager = (AlarmManager) UnityPlayerActivity.this.getSystemService(ALARM_SERVICE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeToShow, PendingIntent.getBroadcast(UnityPlayerActivity.this, ID, myIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        });


    }

    /**
     * Called from onPause. Churn notifications are scheduled when executeGiftPolicy has armed them
     * and churnCollected is still 0, and the flag is cleared so a later pause needs a new arming;
     * the four engagement notifications are rescheduled on every pause.
     */
    public void SqueduleNotifs() {

        int churnShowed = LoadInt("churnCollected");

        Log.i("notif_log", "SqueduleNotifs squeduleChurnNotif=" + squeduleChurnNotif + " churnShowed=" + churnShowed);

        if (squeduleChurnNotif && churnShowed == 0) {
            Log.i("notif_log", "zakazujem churn notifikacije");
            squeduleChurnNotif = false;
            SqueduleChurnNotifs("one");
        }

        SqueduleNotif(NotifReceiver.ENGAGMENT_1_NOTIFICATION_ID, getString(R.string.notif_eng_1), NotifReceiver.ENGAGMENT_NOTIFICATIONS_1_TIME);
        SqueduleNotif(NotifReceiver.ENGAGMENT_2_NOTIFICATION_ID, getString(R.string.notif_eng_2), NotifReceiver.ENGAGMENT_NOTIFICATIONS_2_TIME);
        SqueduleNotif(NotifReceiver.ENGAGMENT_3_NOTIFICATION_ID, getString(R.string.notif_eng_3), NotifReceiver.ENGAGMENT_NOTIFICATIONS_3_TIME);
        SqueduleNotif(NotifReceiver.ENGAGMENT_4_NOTIFICATION_ID, getString(R.string.notif_eng_3), NotifReceiver.ENGAGMENT_NOTIFICATIONS_4_TIME);

    }

    /**
     * numberOfHints "one" stores 1 in hints_for_churn and uses churn text 4; any other value
     * stores 3 and uses churn text 1. Both branches use the same three ids and delays, so a second
     * call replaces the first.
     */
    public void SqueduleChurnNotifs(String numberOfHints) {

        Log.i("notif_log", "Unity proverio i pozvao SqueduleChurnNotifs numberOfHints=" + numberOfHints);

        if (numberOfHints.equals("one")) {
            UnityPlayerActivity.SaveInt("hints_for_churn", 1);
            String churnNotifText = getString(R.string.notif_churn_4);

            SqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_1_ID, churnNotifText, NotifReceiver.CHURN_NOTIFICATION_1_TIME);
            SqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_2_ID, churnNotifText, NotifReceiver.CHURN_NOTIFICATION_2_TIME);
            SqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_3_ID, churnNotifText, NotifReceiver.CHURN_NOTIFICATION_3_TIME);
        } else {
            UnityPlayerActivity.SaveInt("hints_for_churn", 3);
            String churnNotifText = getString(R.string.notif_churn_1);

            SqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_1_ID, churnNotifText, NotifReceiver.CHURN_NOTIFICATION_1_TIME);
            SqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_2_ID, churnNotifText, NotifReceiver.CHURN_NOTIFICATION_2_TIME);
            SqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_3_ID, churnNotifText, NotifReceiver.CHURN_NOTIFICATION_3_TIME);
        }

    }

    /**
     * Cancels the pending alarm and also any notification already on screen with that id.
     */
    public void UnSqueduleNotif(int ID) {
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        CancelAlarm(ID);
        mNotificationManager.cancel(ID);
    }

    /**
     * Runs from onResume, so no reminder fires while the game is in front; onPause schedules them
     * again.
     */
    public void UnsqueduleAllNotifs() {

        runOnUiThread(new Runnable() {
            public void run() {

                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.DAILY_BONUS_NOTIFICATION_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_1_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_2_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.CHURN_NOTIFICATION_3_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.ENGAGMENT_1_NOTIFICATION_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.ENGAGMENT_2_NOTIFICATION_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.ENGAGMENT_3_NOTIFICATION_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.ENGAGMENT_4_NOTIFICATION_ID);

                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.GIFT_200COINS_NOTIF_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.SPENDER_SPECIAL_OFFER_NOTIF_ID);

                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.MOTIVACIONA_NOTIF_ID);
                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.POHVALNA_NOTIF_ID);

                UnityPlayerActivity.this.UnSqueduleNotif(NotifReceiver.SPECIAL_OFFER_NOTIF_ID);
            }
        });
    }

    /**
     * Rebuilds a PendingIntent with the same receiver and request code; PendingIntent matching
     * ignores extras, so it finds the one made by SqueduleNotif or SqueduleRetentionNotif.
     * Cancelling both the PendingIntent and the alarm removes it entirely.
     */
    public void CancelAlarm(int idNotif) {
        Intent intent = new Intent(this, NotifReceiver.class);
        AlarmManager manager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, idNotif, intent, 0);
        pendingIntent.cancel();
        manager.cancel(pendingIntent);
    }

    // ============================================================================= //
    // Video ads                                                                     //
    // ============================================================================= //

    public void PlayVideoAds(final String videoLocation) {

        // Offline, Unity gets VideoPlayBackClosed "false" right away so it does not wait for a
        // video.
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            Log.i("video_helper_log", "videoNoInternet");
            UnityPlayer.UnitySendMessage("CommunicationController", "VideoPlayBackClosed", "false");
            return;
        }

        Log.i("video_helper_log", "Play video ads " + videoLocation);

        runOnUiThread(new Runnable() {
            public void run() {
                Log.i("video_helper_log", "play video ads");
                videoAdsHelper.PlayVideoAds(videoLocation);
            }
        });

    }

    /**
     * Answers VideoAdsChecked with "true" or "false" from the UI thread.
     */
    public void CheckVideoAds() {
        runOnUiThread(new Runnable() {
            public void run() {

                if (videoAdsHelper.CheckVideoAds()) {
                    UnityPlayer.UnitySendMessage("CommunicationController", "VideoAdsChecked", "true");
                }
                else {
                    UnityPlayer.UnitySendMessage("CommunicationController", "VideoAdsChecked", "false");
                }
            }
        });
    }

    /**
     * Starts another preload only when no video is ready.
     */
    public void HandleNoAdsLoaded() {
        runOnUiThread(new Runnable() {
            public void run() {
               if(!videoAdsHelper.CheckVideoAds())
               {
                   Log.i("VideoAdsAreReady", "CheckVideoAds returned false");
                   videoAdsHelper.LoadVideosOnStart();
               }
            }
        });
    }

    // ============================================================================= //
    // Interstitial ads                                                              //
    // ============================================================================= //

    public void LoadInterstitial() {

        // Does nothing while offline; the load itself runs on the UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                if (!CheckInternetConnection()) {
                    return;
                }

                Log.i("interstitial_log", "LoadInterstitial called");
                interstitialHelper.loadInterstitialsOnStart();
            }
        });
    }

    /**
     * Armed by a deep link in UnityHasStarted or by SetFromDeepLink, and cleared by the first
     * ShowInterstitial after that.
     */
    static boolean fromDeepLink;

    static public void SetFromDeepLink(boolean value) {
        fromDeepLink = value;
    }

    public void ShowInterstitial(final String interstitialLocation) {

        // The first interstitial after a deep link is replaced by DeepLinkCall with
        // deepLinkLocation, and deepLinkGiftCollected keeps this to once per activity.
        if (fromDeepLink == true && deepLinkGiftCollected == false) {
            Log.i("interstitial_log", "NO AD DEEP LINK " + interstitialLocation);
            UnityPlayer.UnitySendMessage("CommunicationController", "DeepLinkCall", deepLinkLocation);
            deepLinkGiftCollected = true;
            fromDeepLink = false;
            return;
        }

        Log.i("interstitial_log", "ShowInterstitial " + interstitialLocation);

        if (interstitialLocation.equals("NEXT_LEVEL") && !showInterstitialLevelComplete)
            return;

        if (interstitialLocation.equals("START") && !showInterstitialOnStart)
            return;

        runOnUiThread(new Runnable() {
            public void run() {
                interstitialHelper.ShowInterstitial(UnityPlayerActivity.this, interstitialLocation);
            }
        });

        // Checked after the show has been posted, so it only records the state and does not stop
        // the show.
        if (!CheckInternetConnection())
            lostInternet = true;

    }

    public String ReturnAdmobAppID() {
        return getResources().getString(R.string.admob_app_id);
    }

    /**
     * Unity reports whether its full-screen native ad loaded, and InterstitialHelper keeps that
     * state.
     */
    public void NativeFullScreenLoaded(boolean value) {
        Log.i("test_za_native", "NativeFullScreenLoaded");
        interstitialHelper.setFullScreenNativeLoaded(value);
    }

    public void NativeInterstitialClosed() {
        Log.i("test_za_native", "NativeInterstitialClosed");

        runOnUiThread(new Runnable() {
            public void run() {
                interstitialHelper.NativeClosed();
            }
        });
    }

    public void NativeInterstitialClicked() {
        runOnUiThread(new Runnable() {
            public void run() {
                Log.i("test_za_native", "NativeInterstitialClicked");
                interstitialHelper.NativeInterstitialClicked();
            }
        });
    }

    /**
     * revenue goes to UtilsHelper unchanged; the currency is only logged.
     */
    public void TotalRevenueChanged(long revenue, String currency) {
        Log.i("paid_event_tag", "native money " + revenue + " " + currency);

        UtilsHelper.SetTotalRevenueForUser(revenue, true);
    }

    // ============================================================================= //
    // ===================================   Utils   =============================== //
    // ============================================================================= //

    public boolean CheckInternetConnection() {
        // Only Wi-Fi and mobile networks count. getNetworkInfo returns null for a type the device
        // lacks, and the resulting exception makes the answer false even when the other network is
        // connected.
        boolean ret = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            ret = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    public void ToastMessage(final String message) {

        Log.i("toast", "message = " + message);

        // The text "hide" cancels the current toast instead of showing it; before any toast exists
        // it is shown as ordinary text.
        if (message.equals("hide") && currentToast != null) {
            currentToast.cancel();
            return;
        }

        runOnUiThread(new Runnable() {
            public void run() {
                // currentToast is replaced on the UI thread, so a later "hide" cancels the newest
                // toast.
                currentToast = Toast.makeText(UnityPlayerActivity.this, message, Toast.LENGTH_SHORT);
                currentToast.show();
            }
        });
    }

    public String getBannerOrder() {
        Log.i("BANNER_TAG", "banner_int_combination = " + banner_combination);
        return banner_combination;
    }

    public static int getRewardedInterstitialInterval() {
        // Empty means remote config had no value; e.g. "3" returns 3, while non-numeric text makes
        // parseInt throw.
        if (rewardedInterstitialDefault.isEmpty()) {
            return 2;
        }

        Log.i("RewardedInterstitial", "Remote config not null returning = " + rewardedInterstitialDefault);

        return Integer.parseInt(rewardedInterstitialDefault);
    }


    public int getRewardedInterstitialCoins() {
        if (rewardedInterstitialCoins.isEmpty()) {
            return 100;
        }

        Log.i("RewardedInterstitial", "Remote config not null returning = " + rewardedInterstitialDefault);

        return Integer.parseInt(rewardedInterstitialCoins);
    }

    /**
     * Same pattern as above, with 200 when the remote value is empty.
     */
    public int getTutorialCompleteCoins() {
        if (tutorialCompletedCoins.isEmpty()) {
            return 200;
        }

        Log.i("RewardedInterstitial", "Remote config not null returning = " + tutorialCompletedCoins);

        return Integer.parseInt(tutorialCompletedCoins);
    }

    public int getLevelCompletedCoins() {
        if (levelCompleteCoins.isEmpty()) {
            return 30;
        }

        Log.i("RewardedInterstitial", "Remote config not null returning = " + levelCompleteCoins);

        return Integer.parseInt(levelCompleteCoins);
    }

    /**
     * Same pattern: 500 starting coins when empty.
     */
    public int getStartingCoins() {
        if (startingCoins.isEmpty()) {
            return 500;
        }

        Log.i("RewardedInterstitial", "Remote config not null returning = " + startingCoins);

        return Integer.parseInt(startingCoins);
    }

    public int getStartingHints() {
        if (startingHints.isEmpty()) {
            return 2;
        }

        Log.i("RewardedInterstitial", "Remote config not null returning = " + startingHints);

        return Integer.parseInt(startingHints);
    }

    public int getStartingSkips() {
        if (startingSkips.isEmpty()) {
            return 1;
        }

        Log.i("RewardedInterstitial", "Remote config not null returning = " + startingSkips);

        return Integer.parseInt(startingSkips);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Storing the new intent lets onResume read a deep link that arrives while the activity
        // already exists; deepLinkGiftCollected still blocks a second reward in this instance.
        setIntent(intent);
    }

    @Override protected void onDestroy() {

        // Exceptions while unregistering or disposing are swallowed so the rest of teardown still
        // runs.
        try {
            if (mBroadcastReceiver != null) unregisterReceiver(mBroadcastReceiver);
            if (mHelper != null) mHelper.dispose();
            mHelper = null;
        } catch (Exception e) {
        }

        videoAdsHelper.onDestroy();
        interstitialHelper.onDestroy();

        mUnityPlayer.quit();
        currencyConversationHelper.onDestroy();
        // Cleared before super.onDestroy, so static users see that no activity is alive.
        mainActivity = null;
        super.onDestroy();
    }

    @Override protected void onPause()
    {
        // Notifications are scheduled before Unity pauses; onResume cancels them again.
        SqueduleNotifs();

        videoAdsHelper.onPause(this);
        interstitialHelper.onPause(this);

        mUnityPlayer.pause();

        gamePaused = true;

        UtilsHelper.LogHighValueUserPerSessionWithParam();
        super.onPause();
    }

    public static boolean gamePaused = false;

    @Override protected void onResume()
    {
        super.onResume();
        Log.i("Game_flow", "onResume 1");
        Log.i("Deep_Linking", "unityHasStartedDone =" + unityHasStartedDone);
        Log.i("Deep_Linking", "deepLinkGiftCollected =" + deepLinkGiftCollected);

        // Before UnityHasStarted has run, deep links are left to it; afterwards every resume
        // checks the current intent until a reward has been sent.
        if (unityHasStartedDone) {
            if(!deepLinkGiftCollected)
            {
                deepLinkIntent = getIntent();
                deepLinkAction = deepLinkIntent.getAction();
                deepLinkData = deepLinkIntent.getData();

                Log.i("Deep_Linking", "deepLinkData!=null  " + (deepLinkData != null));

                if (deepLinkData != null)
                    Log.i("Deep_Linking", "deepLink path  " + deepLinkData.getPath());

                if (deepLinkData != null &&
                        deepLinkData.getPath().equals("/gift")) {
                    // Here the argument is empty, unlike in ShowInterstitial, which sends
                    // deepLinkLocation.
                    UnityPlayer.UnitySendMessage("CommunicationController", "DeepLinkCall", "");
                    deepLinkGiftCollected = true;
                    Log.i("Deep_Linking", "User came from deep link with gift!");
                }

                if (deepLinkData != null &&
                        deepLinkData.getPath().equals("/loot_boy")) {
                    UnityPlayer.UnitySendMessage("CommunicationController", "DeepLinkCall", "");
                    deepLinkGiftCollected = true;
                    Log.i("Deep_Linking", "lootboy- User came from deep link with gift! ");
                }
            }
        }

        // Alarms and posted notifications are cleared whenever the game comes to the front.
        UnsqueduleAllNotifs();

        mUnityPlayer.resume();

        videoAdsHelper.onResume(this);
        interstitialHelper.onResume(this);

        shareHelper.onResume();

        // A fetch is attempted on every resume; StartFRCFetchTask itself skips overlaps and a
        // failed setup.
        StartFRCFetchTask();

        // After the first GameSceneReady, every resume repeats it to deliver new notification
        // rewards and refresh the billing state.
        if (gameSceneReady) {
            GameSceneReady();
        }

        Log.i("Game_flow", "onResume 2");

    }

    @Override protected void onStart()
    {
        super.onStart();
        interstitialHelper.onStart(this);

    }

    @Override protected void onStop()
    {
        super.onStop();
        interstitialHelper.onStop(this);
    }

    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical level reaches Unity's low-memory handler; milder trim levels are
        // ignored.
        if(level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // ============================================================================= //
    // ===============================   Remote config  ============================ //
    // ============================================================================= //

    boolean remoteConfigErrorInit;

    /**
     * fetchAndActivate fetches and applies values in one step, and its listener is tied to this
     * activity's lifecycle. The guard returns early while a fetch is pending or while the config
     * instance failed to set up.
     */
    private void StartFRCFetchTask()
    {
        if(taskStarted || remoteConfigErrorInit)
        {
            return;
        }

        taskStarted = true;

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        Log.i("remote_config", "mFirebaseRemoteConfig onComplete");

                        // Either way executeGiftPolicy runs afterwards, reading fetched values on
                        // success and the XML defaults otherwise.
                        if (task.isSuccessful()) {
                            Log.i("REMOTE_CONFIG", "USPESAN FETCH NA REMOTE CONFIG");
                            remote_config_initialized = true;
                            mFirebaseRemoteConfig.activateFetched();
                        } else {
                            remote_config_initialized = false;
                        }

                        executeGiftPolicy();
                        taskStarted = false;
                        Log.i("remote_config", "mFirebaseRemoteConfig onComplete end");
                    }
                });
    }

    /**
     * Copies each remote config value into the static fields read by the Return/Get accessors and
     * the ad logic. A key with no value anywhere reads as an empty string or false, which is why
     * several getters fall back to defaults for empty strings. It also arms churn notifications
     * when "churn" is true.
     */
    private void executeGiftPolicy() {
        Log.i("Game_flow", "executeGiftPolicy");

        boolean churn = mFirebaseRemoteConfig.getBoolean("churn");

        if (churn == true) //oko 1h30 odloženi initialization notification
        {
            SqueduleChurnNotif();

            try {
                // user_churn is logged once per install; the stored boolean marks it as already
                // sent.
                boolean churnFirst = UnityPlayerActivity.LoadBoolean("user_churn");

                if (churnFirst == false) {
                    UnityPlayerActivity.this.LogEventUsingFirebase("user_churn");
                    SaveBoolean("user_churn", true);
                }

            }
            catch (Exception e)
            {

            }
        }

        first_interstitial = mFirebaseRemoteConfig.getString("ads_format_onStart");
        Log.i("remote_config", "ucitao sa firebase-a first_interstitial=" + first_interstitial);

        first_interstitial_end_level = mFirebaseRemoteConfig.getString("ads_format_LevelComplete");
        Log.i("remote_config", "ucitao sa firebase-a first_interstitial_end_level=" + first_interstitial_end_level);

        first_entry_show_int = mFirebaseRemoteConfig.getBoolean("show_int_first_enter");
        Log.i("remote_config", "ucitao sa firebase-a show_int_first_enter=" + first_entry_show_int);

        // interstitial logic
        interstitial_logic = mFirebaseRemoteConfig.getString("interstitial_logic");
        Log.i("PERSONALIZATION", "loaded from remote config interstitial_logic=" + interstitial_logic);

        Log.i("remote_config", "ucitao sa firebase-a interstitial_logic=" + interstitial_logic);

        interstitial_interval_level = mFirebaseRemoteConfig.getString("interstitial_interval_after_lvl");
        Log.i("remote_config", "ucitao sa firebase-a interstitial_interval_level=" + interstitial_interval_level);

        interstitial_interval_first_levels = mFirebaseRemoteConfig.getString("interstitial_interval_first_levels");
        Log.i("remote_config", "ucitao sa firebase-a interstitial_interval_first_levels=" + interstitial_interval_first_levels);

        interstitial_interval_after_level = mFirebaseRemoteConfig.getString("ads_frequency_LevelComplete");
        Log.i("remote_config", "ucitao sa firebase-a interstitial_interval_after_level=" + interstitial_interval_after_level);

        interstitial_interval_spinner = mFirebaseRemoteConfig.getString("interstitial_interval_spinner");
        Log.i("remote_config", "ucitao sa firebase-a interstitial_interval_spinner=" + interstitial_interval_spinner);

        UnityPlayerActivity.this.girl_type = mFirebaseRemoteConfig.getString("gameplay_GirlType");
        Log.i("remote_config", "ucitao sa firebase-a girl_type=" + girl_type);

        UnityPlayerActivity.this.show_spinner_text = mFirebaseRemoteConfig.getBoolean("gameplay_show_SpinnerText");
        Log.i("remote_config", "ucitao sa firebase-a show_spinner_text=" + show_spinner_text);

        UnityPlayerActivity.this.show_spinner_text_buyer = mFirebaseRemoteConfig.getBoolean("show_spinner_text_buyer");
        Log.i("remote_config", "ucitao sa firebase-a show_spinner_text_buyer=" + show_spinner_text_buyer);

        UnityPlayerActivity.this.end_level_reward = mFirebaseRemoteConfig.getString("economy_type_LevelCompleteRewardVideo");
        Log.i("remote_config", "ucitao sa firebase-a end_level_reward=" + end_level_reward);

        UnityPlayerActivity.this.high_ltv_country = mFirebaseRemoteConfig.getBoolean("high_ltv_country");
        Log.i("remote_config", "FirebaseFunctions ucitao sa firebase-a high_ltv_country=" + high_ltv_country);

        UnityPlayerActivity.this.cloud_function_enabled = mFirebaseRemoteConfig.getBoolean("cloud_function_enabled");
        Log.i("remote_config", "FirebaseFunctions ucitao sa firebase-a cloud_function_enabled=" + cloud_function_enabled);

        UnityPlayerActivity.this.special_offer_3000 = mFirebaseRemoteConfig.getString("special_offer_3000_coins");
        Log.i("remote_config", "ucitao sa firebase-a special_offer_3000=" + special_offer_3000);

        UnityPlayerActivity.this.purchase_not_finished_notif_tekst = mFirebaseRemoteConfig.getString("purchase_not_finished_notif_tekst");
        Log.i("remote_config", "ucitao sa firebase-a purchase_not_finished_notif_tekst=" + purchase_not_finished_notif_tekst);

        UnityPlayerActivity.this.spender = mFirebaseRemoteConfig.getBoolean("spend");
        Log.i("remote_config", "ucitao sa firebase-a spender=" + spender);

        UnityPlayerActivity.this.show_christmas = mFirebaseRemoteConfig.getBoolean("show_christmas");
        Log.i("remote_config", "ucitao sa firebase-a show_christmas=" + show_christmas);

        UnityPlayerActivity.this.realtime_request = mFirebaseRemoteConfig.getBoolean("realtime_request");
        Log.i("remote_config", "ucitao sa firebase-a realtime_request=" + realtime_request);

        UnityPlayerActivity.this.pohvalne_notif = mFirebaseRemoteConfig.getBoolean("pohvalne_notif");
        Log.i("remote_config", "ucitao sa firebase-a pohvalne_notif=" + pohvalne_notif);

        UnityPlayerActivity.this.motivation_notif = mFirebaseRemoteConfig.getBoolean("motivation_notif");
        Log.i("remote_config", "ucitao sa firebase-a motivation_notif=" + motivation_notif);

        UnityPlayerActivity.this.raspored_nivoa_v_3_5_6 = mFirebaseRemoteConfig.getBoolean("raspored_nivoa_v_3_5_6");
        Log.i("remote_config", "ucitao sa firebase-a raspored_nivoa_v_3_5_6=" + raspored_nivoa_v_3_5_6);

        // Returned to Unity unchanged by getBannerOrder.
        banner_combination = mFirebaseRemoteConfig.getString("ads_order_InGame");
        Log.i("remote_config", "ucitao sa firebase-a banner_combination=" + banner_combination);

        // getRewardedInterstitialInterval parses this string; an empty value gives 2.
        rewardedInterstitialDefault = mFirebaseRemoteConfig.getString("ads_frequency_LevelComplete_RewardedInterstiital");
        Log.i("remote_config", "ucitao sa firebase-a rewardedInterstitialDefault=" + rewardedInterstitialDefault);

        showRewardedInterstitialAds = mFirebaseRemoteConfig.getBoolean("ads_show_LevelComplete_RewardedInterstitial");
        Log.i("remote_config", "ucitao sa firebase-a showRewardedInterstitialAds=" + showRewardedInterstitialAds);

        rewardedInterstitialCoins = mFirebaseRemoteConfig.getString("economy_reward_LevelComplete_RewardedInterstiital");
        Log.i("remote_config", "ucitao sa firebase-a showRewardedInterstitialAds=" + rewardedInterstitialCoins);

        // New frequency strings take effect only when LoadTimeStamps and LoadSpinerTimeStamps
        // parse them again, which happens in UnityHasStarted.
        frequencyRewardedVideo = mFirebaseRemoteConfig.getString("ads_frequency_LevelCompleteRewardVideo");
        Log.i("remote_config", "ucitao sa firebase-a showRewardedInterstitialAds=" + frequencyRewardedVideo);

        frequencySpinnerRewardedVideo = mFirebaseRemoteConfig.getString("ads_frequency_SpinnerRV");
        Log.i("remote_config", "ucitao sa firebase-a showRewardedInterstitialAds=" + frequencySpinnerRewardedVideo);

        UnityPlayerActivity.appOpenShow = mFirebaseRemoteConfig.getBoolean("ads_show_onResume");
        Log.i("remote_config", "ucitao sa firebase-a appOpenShow =" + appOpenShow);

        UnityPlayerActivity.showRewardedLevelComplete = mFirebaseRemoteConfig.getBoolean("ads_show_LevelCompleteRewardVideo");
        Log.i("remote_config", "ucitao sa firebase-a showRewardedLevelComplete =" + showRewardedLevelComplete);

        UnityPlayerActivity.showInterstitialLevelComplete = mFirebaseRemoteConfig.getBoolean("ads_show_LevelComplete");
        Log.i("remote_config", "ucitao sa firebase-a showInterstitialLevelComplete =" + showInterstitialLevelComplete);

        UnityPlayerActivity.showInterstitialOnStart = mFirebaseRemoteConfig.getBoolean("ads_show_onStart");
        Log.i("remote_config", "ucitao sa firebase-a showInterstitialOnStart =" + showInterstitialOnStart);

        tutorialCompletedCoins = mFirebaseRemoteConfig.getString("economy_reward_TutorialCompleted");
        Log.i("remote_config", "ucitao sa firebase-a tutorialCompletedCoins=" + tutorialCompletedCoins);

        levelCompleteCoins = mFirebaseRemoteConfig.getString("economy_reward_LevelComplete");
        Log.i("remote_config", "ucitao sa firebase-a levelCompleteCoins=" + levelCompleteCoins);

        // The starting balances are read by getStartingCoins, getStartingHints and
        // getStartingSkips, which fall back to their defaults for empty values.
        startingCoins = mFirebaseRemoteConfig.getString("economy_balance_Coins");
        Log.i("remote_config", "ucitao sa firebase-a startingCoins=" + startingCoins);

        startingHints = mFirebaseRemoteConfig.getString("economy_balance_Hints");
        Log.i("remote_config", "ucitao sa firebase-a startingHints=" + startingHints);

        startingSkips = mFirebaseRemoteConfig.getString("economy_balance_SkipLevel");
        Log.i("remote_config", "ucitao sa firebase-a startingSkips=" + startingSkips);

        specialOfferCoins = mFirebaseRemoteConfig.getString("economy_SpecialOffer");
        Log.i("remote_config", "ucitao sa firebase-a specialOfferCoins=" + specialOfferCoins);

        hintPrices = mFirebaseRemoteConfig.getString("economy_price_Hint");
        Log.i("remote_config", "ucitao sa firebase-a hintPrices=" + hintPrices);

        skipPrices = mFirebaseRemoteConfig.getString("economy_price_SkipLevel");
        Log.i("remote_config", "ucitao sa firebase-a skipPrices=" + skipPrices);
    }

    /**
     * An empty value is replaced with the default in the field itself, so later reads see the
     * default too.
     */
    public String GetSpecialOfferCombination() {
        if (UnityPlayerActivity.specialOfferCoins.isEmpty()) {
            UnityPlayerActivity.specialOfferCoins = "3000,8500,20000";
        }
        return UnityPlayerActivity.specialOfferCoins;
    }

    public String GetHintPrice() {
        if (UnityPlayerActivity.hintPrices.isEmpty()) {
            UnityPlayerActivity.hintPrices = "200,900,1600,3000";
        }
        return UnityPlayerActivity.hintPrices;
    }

    public String GetSkipPrice() {
        if (UnityPlayerActivity.skipPrices.isEmpty()) {
            UnityPlayerActivity.skipPrices = "500,1350,2000,3500,7500";
        }
        return UnityPlayerActivity.skipPrices;
    }

    /**
     * Rewarded-video window: at most impressions views per hoursInterval hours; these defaults
     * match "3_imps,1_hours".
     */
    static int impressions = 3;
    static float hoursInterval = 1;

    /**
     * Spinner rewarded window; the defaults match "5_imps,6_hours".
     */
    static float spinnerHoursInterval = 6;
    static int spinnerImpressions = 5;

    static String spinnerRewardedPrefName = "rewardedSpinTimeStamp";
    /**
     * Recent spinner rewarded view times in milliseconds, oldest first, mirrored in preferences
     * under the prefix plus index 0, 1, and so on.
     */
    static ArrayList<Long> spinnerRewardedTimestamps = new ArrayList<>();

    /**
     * Splits at the first comma, then keeps the text before the first underscore of each part;
     * "3_imps,1_hours" gives 3 and 1.0, and "2_imps,0.5_hours" gives 2 and 0.5. A value without a
     * comma or with non-numeric prefixes throws.
     */
    public void GetImpresionsAndInterval() {
        String[] parts = frequencyRewardedVideo.split(",", 2);

        String impressionString = parts[0];
        String[] impressionParts = impressionString.split("_", 2);

        String intervalString = parts[1];
        String[] intervalParts = intervalString.split("_", 2);

        impressions = Integer.parseInt(impressionParts[0]);
        hoursInterval = Float.parseFloat(intervalParts[0]);

        Log.i("RewardedTimeStamp", "GetImpresionsAndInterval | impressions = " + impressions + " | hours = " + hoursInterval);
    }

    /**
     * Same parsing for frequencySpinnerRewardedVideo; e.g. "5_imps,6_hours" gives 5 and 6.0.
     */
    public void GetImpresionsAndIntervalSpinner() {
        String[] parts = frequencySpinnerRewardedVideo.split(",", 2);

        String impressionString = parts[0];
        String[] impressionParts = impressionString.split("_", 2);

        String intervalString = parts[1];
        String[] intervalParts = intervalString.split("_", 2);

        spinnerImpressions = Integer.parseInt(impressionParts[0]);
        spinnerHoursInterval = Float.parseFloat(intervalParts[0]);

        Log.i("SpinnerRewarded", "GetImpresionsAndIntervalSpinner | impressions = " + spinnerImpressions + " | hours = " + spinnerHoursInterval);
    }

    static String rewardedPrefName = "rewardedTimeStamp";

    /**
     * Recent rewarded video times in milliseconds, oldest first, mirrored in preferences under
     * rewardedPrefName plus index.
     */
    static ArrayList<Long> rewardedADTimeStamps = new ArrayList<>();
    /**
     * Application context for the static Add*Timestamp methods; LoadSpinerTimeStamps sets it, so
     * those methods need UnityHasStarted to have run first.
     */
    static Context staticContext;

    /**
     * Re-parses the window from remote config, then reloads up to spinnerImpressions stored times
     * by index, skipping indices never saved. Entries beyond the current limit stay in preferences
     * but are not loaded.
     */
    void LoadSpinerTimeStamps() {
        staticContext = getApplicationContext();
        GetImpresionsAndIntervalSpinner();
        spinnerRewardedTimestamps.clear();

        Log.i("SpinnerRewarded", "Trying to load...");
        for (int i = 0; i < spinnerImpressions; i++) {
            if (HasPref(spinnerRewardedPrefName + i)) {
                spinnerRewardedTimestamps.add(LoadLong(spinnerRewardedPrefName + i, getApplicationContext()));
                Log.i("SpinnerRewarded", "Loaded rewardedADTimeStamps + " + i + " = " + String.valueOf(spinnerRewardedTimestamps.get(i)));
            }
        }
    }


    /**
     * Records a spinner rewarded view. While the window is not full the time is appended; once
     * full, the oldest entry is replaced only if it is older than the interval, otherwise the list
     * is unchanged. The whole list is then rewritten to preferences.
     */
    public static void AddSpinnerTimestamp(){
        long currentTimeStamp = new Date(System.currentTimeMillis()).getTime();

        long timestampBroken = 0;

        if(spinnerRewardedTimestamps.size() > spinnerImpressions - 1){
            // With 5 views per 6 hours: if the oldest view is 7 hours old it is dropped and now
            // appended; if it is 5 hours old the list stays the same.
            timestampBroken = spinnerRewardedTimestamps.get(0) + (long)(spinnerHoursInterval * (3600 * 1000));
            if(timestampBroken < currentTimeStamp){
                Log.i("SpinnerRewarded", "Removing First " + currentTimeStamp + " > " + timestampBroken);
                spinnerRewardedTimestamps.remove(0);
                spinnerRewardedTimestamps.add(currentTimeStamp);
            }
        }
        else{
            spinnerRewardedTimestamps.add(currentTimeStamp);
        }

        for (int i = 0; i < spinnerRewardedTimestamps.size(); i++) {
            UnityPlayerActivity.SaveLong(spinnerRewardedPrefName + i, spinnerRewardedTimestamps.get(i), staticContext);
            Log.i("SpinnerRewarded", "Saving rewardedADTimeStamps + " + i + " = " + String.valueOf(spinnerRewardedTimestamps.get(i)));
        }
    }


    /**
     * Same sliding window for rewarded videos; e.g. with 3 per hour and views at 10:00, 10:20 and
     * 10:40, a view at 11:05 drops 10:00 and the list becomes 10:20, 10:40, 11:05.
     */
    public static void AddRewardedTimestamp() {
        long currentTimeStamp = new Date(System.currentTimeMillis()).getTime();

        long timestampBroken = 0;

        if (rewardedADTimeStamps.size() > impressions - 1) {
            timestampBroken = rewardedADTimeStamps.get(0) + (long) (hoursInterval * (3600 * 1000));
            if (timestampBroken < currentTimeStamp) {
                Log.i("RewardedTimeStamp", "Removing First " + currentTimeStamp + " > " + timestampBroken);

                rewardedADTimeStamps.remove(0);
                rewardedADTimeStamps.add(currentTimeStamp);
            }

        } else {
            rewardedADTimeStamps.add(currentTimeStamp);
        }

        for (int i = 0; i < rewardedADTimeStamps.size(); i++) {
            UnityPlayerActivity.SaveLong(rewardedPrefName + i, rewardedADTimeStamps.get(i), staticContext);
            Log.i("RewardedTimeStamp", "Saving rewardedADTimeStamps + " + i + " = " + String.valueOf(rewardedADTimeStamps.get(i)));
        }
    }

    /**
     * Allowed while fewer than spinnerImpressions views are recorded, or once the oldest is older
     * than the interval.
     */
    public boolean canShowRewardedSpinnerAd() {

        long currentTimeStamp = new Date(System.currentTimeMillis()).getTime();

        if (spinnerRewardedTimestamps.size() >= spinnerImpressions) {
            long timestampBroken = spinnerRewardedTimestamps.get(0) + (long) (spinnerHoursInterval * (3600 * 1000));
            if (timestampBroken < currentTimeStamp) {
                return true;
            } else {
                Log.e("SpinnerRewarded", "CAN'T SHOW AD");
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * With 3 per hour and views at 10:00, 10:20 and 10:40, a check at 10:50 is refused because
     * 10:00 plus one hour is later, while a check at 11:05 is allowed.
     */
    public boolean canShowRewardedAd() {

        if(showRewardedLevelComplete == false)
        {
            return false;
        }

        long currentTimeStamp = new Date(System.currentTimeMillis()).getTime();

        if (rewardedADTimeStamps.size() >= impressions) {
            long lastTimestamp = rewardedADTimeStamps.get(0);
            lastTimestamp += (long) (hoursInterval * (3600 * 1000));

            if (lastTimestamp < currentTimeStamp) {
                Log.e("RewardedTimeStamp", "CAN SHOW AD 1");

                return true;
            } else {
                Log.e("RewardedTimeStamp", "CAN'T SHOW AD " + lastTimestamp + " < " + currentTimeStamp);
                return false;
            }
        } else {
            Log.e("RewardedTimeStamp", "CAN SHOW AD 2");
            return true;
        }
    }

    /**
     * Same loading as LoadSpinerTimeStamps, for rewardedPrefName keys and the impressions limit.
     */
    void LoadTimeStamps() {
        GetImpresionsAndInterval();
        rewardedADTimeStamps.clear();

        Log.i("RewardedTimeStamp", "Trying to load...");
        for (int i = 0; i < impressions; i++) {
            if (HasPref(rewardedPrefName + i)) {
                rewardedADTimeStamps.add(LoadLong(rewardedPrefName + i, getApplicationContext()));
                Log.i("RewardedTimeStamp", "Loaded rewardedADTimeStamps + " + i + " = " + String.valueOf(rewardedADTimeStamps.get(i)));
            }
        }

    }

    /**
     * Text before the first comma, e.g. "A" from "A,200"; without a comma, the whole value.
     */
    public String GetEndLevelRewardCoins() {
        String[] parts = end_level_reward.split(",", 2);
        return parts[0];
    }

    /**
     * Number after the first comma, e.g. 200 from "A,200"; also 200 when there is no comma, while
     * non-numeric text throws.
     */
    public int GetEndLevelReward() {
        String[] parts = end_level_reward.split(",", 2);
        if (parts.length > 1) {
            return Integer.parseInt(parts[1]);
        }
        return 200;
    }

    static public void SetInterstitialNoFill(){
        InterstitialHelper.SetInterstitialNoFillHelper();
    }

    /**
     * Lets Unity tell fetched values apart from defaults.
     */
    public boolean ReturnRemoteInitialized() {
        Log.i("remote_config", "AS remote_config_initialized=" + remote_config_initialized);

        return UnityPlayerActivity.remote_config_initialized;
    }

    public boolean ReturnFirstEntryShowInt() {
        return UnityPlayerActivity.first_entry_show_int;
    }

    /**
     * These accessors hand Unity the static values last written by executeGiftPolicy, or the
     * declared defaults before any fetch has completed.
     */
    public String ReturnAdsIntervalAfterLevel() {
        Log.i("remote_config", "AS interstitial_interval_after_level=" + UnityPlayerActivity.interstitial_interval_after_level);

        return UnityPlayerActivity.interstitial_interval_after_level;
    }

    public String ReturnAdsIntervalBeforeLevel() {
        Log.i("remote_config", "AS interstitial_interval_first_levels=" + UnityPlayerActivity.interstitial_interval_first_levels);

        return UnityPlayerActivity.interstitial_interval_first_levels;
    }

    public String ReturnAdsIntervalLevel() {
        Log.i("remote_config", "AS interstitial_interval_level=" + UnityPlayerActivity.interstitial_interval_level);

        return UnityPlayerActivity.interstitial_interval_level;
    }

    public String ReturnAdsIntervalSpinner() {
        Log.i("remote_config", "AS interstitial_interval_spinner=" + UnityPlayerActivity.interstitial_interval_spinner);

        return UnityPlayerActivity.interstitial_interval_spinner;
    }

    public boolean ReturnShowSpinnerText() {
        Log.i("remote_config", "AS show_spinner_text=" + UnityPlayerActivity.show_spinner_text);
        return UnityPlayerActivity.show_spinner_text;
    }

    public boolean ReturnShowSpinnerTextBuyers() {
        Log.i("remote_config", "AS show_spinner_text_buyer=" + UnityPlayerActivity.show_spinner_text_buyer);
        return UnityPlayerActivity.show_spinner_text_buyer;
    }

    public String ReturnGirlType() {
        Log.i("remote_config", "AS girl_type=" + UnityPlayerActivity.girl_type);
        return UnityPlayerActivity.girl_type;
    }

    public String ReturnEndLevelReward() {
        Log.i("remote_config", "AS end_level_reward=" + UnityPlayerActivity.end_level_reward);
        return UnityPlayerActivity.end_level_reward;
    }

    public boolean IsCloudFuncionEnabled() {
        Log.i("remote_config", "FirebaseFunctions AS cloud_function_enabled=" + UnityPlayerActivity.cloud_function_enabled);
        return UnityPlayerActivity.cloud_function_enabled;
    }

    public boolean IsHighLTVcountry() {
        Log.i("remote_config", "FirebaseFunctions AS high_ltv_country=" + UnityPlayerActivity.high_ltv_country);
        return UnityPlayerActivity.high_ltv_country;
    }

    public String ReturnSpecialOffer3000() {
        Log.i("specialOffer", "FirebaseFunctions AS special_offer_3000=" + UnityPlayerActivity.special_offer_3000);
        return UnityPlayerActivity.special_offer_3000;
    }

    public boolean CheckSpender() {
        Log.i("remote_config", "AS spender=" + UnityPlayerActivity.spender);
        return UnityPlayerActivity.spender;
    }

    public boolean CheckChristmas() {
        Log.i("remote_config", "AS show_christmas=" + UnityPlayerActivity.show_christmas);
        return UnityPlayerActivity.show_christmas;
    }

    public boolean CheckRealtimeRequest() {
        Log.i("remote_config", "AS realtime_request=" + UnityPlayerActivity.realtime_request);
        return UnityPlayerActivity.realtime_request;
    }

    public boolean CheckFixForRasporedNivoa_v_3_5_6() {
        Log.i("remote_config", "AS raspored_nivoa_v_3_5_6=" + UnityPlayerActivity.raspored_nivoa_v_3_5_6);
        return UnityPlayerActivity.raspored_nivoa_v_3_5_6;
    }

    // ============================================================================= //
    // =========================   Native - Android events  ======================== //
    // ============================================================================= //

    boolean squeduleChurnNotif = false;
    /**
     * Only arms the flag; the churn notifications themselves are scheduled on the next onPause by
     * SqueduleNotifs.
     */
    private void SqueduleChurnNotif() {
        squeduleChurnNotif = true;
    }

    @Override public boolean dispatchKeyEvent( KeyEvent event )
    {
        // ACTION_MULTIPLE events go straight to Unity; other key events take normal dispatch,
        // which reaches onKeyDown and onKeyUp below and so also Unity.
        if(event.getAction() == KeyEvent.ACTION_MULTIPLE )
            return mUnityPlayer.injectEvent( event );
        return super.dispatchKeyEvent( event );
    }

    /**
     * Key and touch events are passed to Unity, and its return value decides whether Android
     * treats them as handled.
     */
    @Override public boolean onKeyUp( int keyCode, KeyEvent event ) { return mUnityPlayer.injectEvent( event ); }
    @Override public boolean onKeyDown( int keyCode, KeyEvent event ) { return mUnityPlayer.injectEvent( event ); }
    @Override public boolean onTouchEvent( MotionEvent event ) { return mUnityPlayer.injectEvent( event ); }

    /*API12*/ public boolean onGenericMotionEvent( MotionEvent event ) { return mUnityPlayer.injectEvent( event ); }

    // ============================================================================= //
    // ===============================   Google Play Store   ======================= //
    // ============================================================================= //


    /**
     * Queries the inventory for all known packages and processes owned purchases
     */
    public void GetUserCurrentinAppState() {
        // Runs after billing setup, on every purchase-update broadcast and from SetPricesAgain. It
        // asks Play for details and purchases of every SKU in InappHelper.packages, stores the
        // prices, then passes each owned purchase to CheckConsumablePurchase, so consumables left
        // unconsumed are consumed on the next start.
        Log.i("InApp", "GetUserCurrentinAppState mHelper==null - " + (mHelper == null) + ", inAppPossible - " + inAppPossible);

        if (mHelper == null || !inAppPossible) {
            Log.d("InApp", "mHelper was not initialized, cannot find product data");
            return;
        }

        List<String> neededPacks = new ArrayList<>();

        for (String value : InappHelper.packages.keySet()) {
            neededPacks.add(value);
        }

        // true asks for SKU details as well as purchases, which ReturnProductDetailsForAllInApps
        // needs.
        mHelper.queryInventoryAsync(true, neededPacks, new IabHelper.QueryInventoryFinishedListener() {
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                if (mHelper == null) return;

                if (result.isFailure()) {
                    return;
                }

                if (inventory == null) return;

                ReturnProductDetailsForAllInApps(inventory);

                for (String value : InappHelper.packages.keySet()) {
                    // getPurchase returns null for SKUs the user does not own, and
                    // CheckConsumablePurchase skips those.
                    Purchase purchase = inventory.getPurchase(value);
                    CheckConsumablePurchase(purchase);
                }
            }
        });
    }

    public boolean IsNoAdsMode() {
        // Only the value 1 counts as no-ads mode; a missing key reads as 0.
        int no_ads_mode = LoadInt("no_ads_mode");
        NO_ADS_BOUGHT = no_ads_mode == 1;

        Log.i("inapp", "IsNoAdsMode no ads mode=" + NO_ADS_BOUGHT);

        return NO_ADS_BOUGHT;
    }

    public void CheckConsumablePurchase(Purchase purchase) {
        // A null purchase is skipped, so the inventory loop can pass every SKU without checking
        // ownership itself.
        if (purchase == null) return;
        if (!verifyDeveloperPayload(purchase)) return;

        Log.i("InApp", "CheckConsumablePurchase consumablePurchase=" + purchase.getSku());
        InappHelper.LogConfDialog(getApplicationContext(), purchase.getSku());
        ConsumePurchase(purchase);
    }

    /**
     * Non-consumables are never consumed: before the scene is ready they are validated through
     * AppsFlyer, whose success callback finishes the purchase, and once the scene is ready nothing
     * happens here. Consumables show the wait dialog and are consumed asynchronously, with the
     * dialog closed in the callback.
     */
    public void ConsumePurchase(final Purchase purchase) {
        Log.d("inapp", "Purchase successful!");
        Log.i("inapp", "ConsumePurchase purchase=" + purchase.getSku());
        Log.i("inapp", "gameSceneReady=" + gameSceneReady);

        // The SKU must be a key of InappHelper.packages; an unknown SKU leaves pack null and
        // throws.
        InappPack pack = InappHelper.packages.get(purchase.getSku());

        if (pack.isNonConsumable()) {
            if (gameSceneReady) {
                return;
            }

            // Recorded so the validator's success path finds the right pack, as RequestPurchase
            // does for a new purchase.
            InappHelper.currentProductSKU = purchase.getSku();
            if (TEST_APPSFLYER_PURCHASE) {
                AppsFlyerLib.getInstance().validateAndLogInAppPurchase(getApplicationContext(), securePublicKeyHelper.returnSecurekey(), purchase.getSignature(),
                        purchase.getOriginalJson(), "0", InappHelper.currency, null);

            } else {
                AppsFlyerLib.getInstance().validateAndLogInAppPurchase(getApplicationContext(), securePublicKeyHelper.returnSecurekey(), purchase.getSignature(),
                        purchase.getOriginalJson(), pack.getPrice(), InappHelper.currency, null);
            }
        } else {
            StartPleaseWaitDialog(UnityPlayerActivity.this);

            IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    StopPleaseWaittDialog();

                    if (mHelper == null) return;
                    if (result == null) return;
                    if (purchase == null) return;

                    if (result.isSuccess()) {
                        Log.i("InApp", "Product with SKU = " + purchase.getSku() + " succsessfully consumed");
                    }
                }
            };
            mHelper.consumeAsync(purchase, mConsumeFinishedListener);
        }

    }

    /**
     * An indeterminate progress dialog; the reference is kept so StopPleaseWaittDialog can close
     * it.
     */
    public void StartPleaseWaitDialog(Activity mainActivity) {
        Log.i("InApp", "StartPleaseWaitDialog");
        alertDialogPleaseWait = ProgressDialog.show(mainActivity, "", mainActivity.getResources().getString(R.string.please_wait), true);
    }

    public void StopPleaseWaittDialog() {
        Log.i("InApp", "StopPleaseWaittDialog");
        // Does nothing when no dialog is open, and drops the reference either way.
        if (alertDialogPleaseWait != null && alertDialogPleaseWait.isShowing()) {
            alertDialogPleaseWait.dismiss();
        }
        alertDialogPleaseWait = null;
    }

    private void ReturnProductDetailsForAllInApps(Inventory inventory) {
        try {
            if (inventory == null) {
                Log.i("InApp", "Greska ne moze da vrati cene : ");
                return;
            }

            // The currency code of the first SKU in the map is used for every AppsFlyer
            // validation.
            InappHelper.currency = inventory.getSkuDetails(InappHelper.packages.keySet().iterator().next()).getPriceCurrencyCode();

            // A SKU without details makes getSkuDetails return null and throws; the catch then
            // leaves the remaining packs unchanged, and Unity gets no price update.
            for (String value : InappHelper.packages.keySet()) {
                InappPack pack = InappHelper.packages.get(value);

                Log.i("inapp", value + ": " + inventory.getSkuDetails(value).getPrice() +
                        " , " + inventory.getSkuDetails(value).getTitle() +
                        " , " + inventory.getSkuDetails(value).getPriceAmountMicros());

                pack.setPrice(inventory.getSkuDetails(value).getPrice());
                pack.setProductTitle(inventory.getSkuDetails(value).getTitle());
                pack.setPriceInMacros(inventory.getSkuDetails(value).getPriceAmountMicros());
            }

            InappHelper.SendAllPricesToUnity();

        } catch (Exception e) {
            Log.i("specialOffer", "floatPrice PUKO JE");
        }
    }

    public void SetPricesAgain() {
        GetUserCurrentinAppState();
    }

    /**
     * Starts the Play purchase flow for sku. It returns silently while another IabHelper operation
     * runs and shows an error if billing is not ready. The result passes through onActivityResult
     * and AppsFlyer validation before the listener defined here runs.
     */
    public void RequestPurchase(String sku) {
        Log.i("InApp", "RequestPurchase za sku = " + sku);

        try {
            if (mHelper != null && mHelper.ismAsyncInProgress()) {
                return;
            }

            if (mHelper == null || !inAppPossible) {
                ShowErrorAlert(this, getResources().getString(R.string.please_try_again_later));
                Log.d("InApp", "mHelper was not initialized, canot list product data");
                return;
            }

            IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
                public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                    if (mHelper == null) return;
                    StopPleaseWaittDialog();

                    if (result.isFailure()) {
                        Log.d("InApp", "Error purchasing result failure : " + result);
                        ShowErrorAlert(UnityPlayerActivity.this, getResources().getString(R.string.please_try_again_later));
                        return;
                    }

                    if (!verifyDeveloperPayload(purchase)) {
                        Log.d("InApp", "Error purchasing verifyDeveloperPayload: user not uthenticated");
                        ShowErrorAlert(UnityPlayerActivity.this, getString(R.string.please_try_again_later));
                        return;
                    }


                    CheckConsumablePurchase(purchase);
                }
            };

            // Must be set before launching, because onActivityResult looks up the price by it.
            InappHelper.currentProductSKU = sku;
            StartPleaseWaitDialog(this);
            // The empty string is the developer payload; INAPP_PURCHASE_REQUEST_CODE lets
            // onActivityResult recognise the result.
            mHelper.launchPurchaseFlow(this, sku,
                    INAPP_PURCHASE_REQUEST_CODE, mPurchaseFinishedListener, "");

        } catch (Exception e) {
            StopPleaseWaittDialog();
            ShowErrorAlert(this, getResources().getString(R.string.please_try_again_later));
        }
    }

    /**
     * Maps Unity's pack name to a SKU; a name InappHelper.GetSKU does not know gives null and only
     * a log line.
     */
    public void BuyCoins(String paket) {
        Log.i("InApp", "pozvao za " + paket);
        Log.i("InApp", "BuyCoins gameSceneReady=" + gameSceneReady);

        String SkuForConsumableInAppFinal = InappHelper.GetSKU(paket);

        if (SkuForConsumableInAppFinal != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    RequestPurchase(SkuForConsumableInAppFinal);
                }
            });
        } else {
            Log.i("InApp", "Sku for consumable inApp not defined properly");
        }
    }

    /**
     * Offline it only shows a toast; otherwise the in-app review starts on the UI thread.
     */
    public void RateApp(final String backupOption) {
        if (!CheckInternetConnection()) {
            ToastMessage(getString(R.string.no_internet_toast));
            return;
        }
        runOnUiThread(new Runnable() {
            public void run() {
                        CallGameReview(backupOption);
                    } // public void run()
                }
        );
    }

    private void CallGameReview(final String backupOption) {

        // Two steps: requestReviewFlow yields a ReviewInfo and launchReviewFlow shows it. Each
        // failure leads to ShowBackupForRate.
        final ReviewManager manager = ReviewManagerFactory.create(this);

        manager.requestReviewFlow().addOnCompleteListener(requestTask -> {
            if (requestTask.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewEntry = requestTask.getResult();

                // Start time for the duration check below, held in the static milis.
                milis = System.currentTimeMillis();
                manager.launchReviewFlow(this, reviewEntry).addOnCompleteListener(launchTask -> {
                    if (launchTask.isSuccessful()) {
                        // a flow that closes this fast was most likely not shown
                        if(System.currentTimeMillis() - milis < 1300){
                            ShowBackupForRate(backupOption);
                        }
                        else {
                            LogEventUsingFirebase("rate_dialog_impr");
                            LogEventUsingFirebase("rate_all");
                        }
                    } else {
                        ShowBackupForRate(backupOption);
                    }
                });
            } else {
                // Review request failed, use the backup option
                ShowBackupForRate(backupOption);
            }
        });
    }

    private static long milis = 0;

    /**
     * "GPpage" opens the store page, "unityDijalog" asks Unity to show its own dialog, and any
     * other value does nothing.
     */
    private void ShowBackupForRate(final String backupOption){
        Log.i("Review", "ShowBackupForRate for " + backupOption);
        if (backupOption.equals("GPpage")) {
            Log.i("Review", "Cant show api trying with GPpage");
            OpenGPstorePage();
        } else if (backupOption.equals("unityDijalog")) {
            Log.i("Review", "Cant show api trying with unity dijalog");
            UnityPlayer.UnitySendMessage("CommunicationController","RateAppUnityDijalog","");
        }
    }

    /**
     * Like ToastMessage, with the long duration and no log line.
     */
    public void ToastMsgHint(final String para) {
        if (para.equals("hide") && currentToast != null) {
            currentToast.cancel();
            return;
        }
        runOnUiThread(new Runnable() {
            public void run() {
                currentToast = Toast.makeText(UnityPlayerActivity.this, para, Toast.LENGTH_LONG);
                currentToast.show();
            }
        });
    }

    /**
     * Current music stream volume in the device's own steps, not a percentage.
     */
    public int ReadDeviceVolume() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    boolean verifyDeveloperPayload(Purchase p) {
        return true;
    }

    /**
     * A dialog titled problem_purchasing that cannot be dismissed by back or outside taps, with
     * one OK button that closes it; it needs an activity that is still showing.
     */
    private void ShowErrorAlert(Activity mainActivity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle(mainActivity.getResources().getString(R.string.problem_purchasing))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(mainActivity.getResources().getString(R.string.ok_label), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Whole values print without decimals and others with two: 3.0 gives "3", 1.99 gives "1.99",
     * 2.5 gives "2.50". String.format uses the default locale, so the decimal separator may be a
     * comma.
     */
    public static String TrimDecimals(double v) {
        long iPart;
        iPart = (long) v;
        if (v == (double) iPart) {
            return String.format("%d", iPart);
        } else {
            return String.format("%.2f", v);
        }
    }

    /**
     * Tries each of three class names with Class.forName, logging an error for each one present in
     * the build and an info line for each one absent.
     */
    public static void DeprecatedClassInUse(Context appContext){
        final String fullClassesReferences [] = {
                "com.tester.TestClassForSearch",
                "com.google.android.gms.gcm.GcmNetworkManager",
                "com.firebase.jobdispatcher.JobService"
        };

        Log.i("DEP_CLASS_IN_USE_LOG", "DeprecatedClassInUse fullClassesReferences:" + fullClassesReferences.length);
        for(int i = 0; i < fullClassesReferences.length; i++)
        {
            String fullClassesReference = fullClassesReferences[i];
            try {

                Class.forName(fullClassesReference);
                Log.e("DEP_CLASS_IN_USE_LOG", "Warning!!! Deprecated class : " + fullClassesReference + " class found in build");
            } catch (ClassNotFoundException e) {
                Log.i("DEP_CLASS_IN_USE_LOG", "Everything is ok! Class : " + fullClassesReference + " was not found in build");
            }
        }
    }

    //    ---------------------------------------- Utils methods -----------------------------------------------------------------------------------------//
    //<editor-fold defaultstate="collapsed" desc="Utils methods">

    public void InitCurrencyConvertor()
    {
        // Creates the helper used by the static GetRevenueInUSD; it is null before onCreate
        // reaches this call.
        currencyConversationHelper = new CurrencyConversionHelper(this);
    }

    /**
     * Converts revenue from baseCurrency to US dollars through the shared helper.
     */
    static public double GetRevenueInUSD(String baseCurrency, double revenue)
    {

        Log.i("revenue_tag", baseCurrency +  " " + revenue);
        Log.i("revenue_tag", "USD " +  currencyConversationHelper.GetRevenueInUSD(baseCurrency, revenue));
        return currencyConversationHelper.GetRevenueInUSD(baseCurrency, revenue);
    }

    //</editor-fold>
    //    ---------------------------------------- Utils methods -----------------------------------------------------------------------------------------//

    //    ---------------------------------------- Native interstitial utils -----------------------------------------------------------------------------------------//
    //<editor-fold defaultstate="collapsed" desc="Native interstitial utils">

    public void SetInterstitialShown(boolean value)
    {
        // Passes Unity's native interstitial visibility to InterstitialHelper;
        // CallInterstitialOver below sets it back to false.
        interstitialHelper.setInterstitialShown(value);
    }

    public void CallInterstitialOver()
    {
        Log.i("CallInterstitialOver", "CallInterstitialOver");
        interstitialHelper.setInterstitialShown(false);
    }

    public String ReturnNativeInterstitialID_ULAZ() {
        return "ca-app-pub-0000000000000000/0000000000";
    }

    public String ReturnNativeInterstitial_END_LVL() {
        return "ca-app-pub-0000000000000000/0000000001";
    }

    public boolean WasChartBoostActive() {
        return false;
    }


    //</editor-fold>
    //    ---------------------------------------- Native interstitial utils -----------------------------------------------------------------------------------------//

    @Override
    public void receivedBroadcast() {
        // Play reported changed purchases; reloading the inventory processes any new ones and
        // refreshes prices.
        GetUserCurrentinAppState();
    }

    void Loop() {

    }

}
