/*
 * Drives the game's other calls through GameHost, either with text commands from GameHost.call or
 * by calling activity methods directly, and checks what comes out. Results are read from
 * UnityPlayer.sentMessages, from the static event lists of the analytics classes, from saved
 * preferences and from Robolectric's records of started activities and toasts. That state is
 * static, so event lists are cleared before each test, and server values, review flow settings and
 * ENABLE_LOG are reset after it. The public static helpers followLink, installedFromCampaign and
 * seedScores can also be invoked by a run as a "class.method argument" command.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** The game's calls besides ads, purchases and notifications, driven as the host example drives them. */
@RunWith(RobolectricTestRunner.class)
public class OtherCallsTest {

    /**
     * Base database URL; seedScores appends the level and a bucket name, e.g. SCORES +
     * "level_7/400-0".
     */
    private static final String SCORES = "https://scores-db.example/Scores/";

    /**
     * Also called in the middle of a test to drop the events logged while the game started.
     */
    @Before
    public void clearLogs() {
        FirebaseAnalytics.loggedEvents.clear();
        FirebaseAnalytics.userProperties.clear();
        AppsFlyerLib.loggedEvents.clear();
        AppEventsLogger.loggedEvents.clear();
        FlurryAgent.loggedEvents.clear();
    }

    /**
     * Restores what tests change on the static services, so a later test starts with an instant
     * review flow that does not fail and with logging on.
     */
    @After
    public void resetServices() {
        FirebaseRemoteConfig.serverValues.clear();
        ReviewManagerFactory.flowMillis = 0;
        ReviewManagerFactory.flowFails = false;
        UnityPlayerActivity.ENABLE_LOG = true;
    }

    /**
     * Matches a whole message exactly, e.g. sent("DeepLinkCall(\"\")") looks for
     * CommunicationController.DeepLinkCall("").
     */
    private static boolean sent(String message) {
        return UnityPlayer.sentMessages.contains("CommunicationController." + message);
    }

    /**
     * Each call removes the intent it returns, and returns null once none are left;
     * nextStartedClear relies on this.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // ---- start-up and deep links ----

    @Test
    public void gameSceneReadySendsTheRewardsOfTappedNotifications() {
        // Saved before start, so the first GameSceneReady finds them; "2_turnOnShop_coins" joins
        // the churnNotif value with one tag per set flag.
        UnityPlayerActivity.SaveInt("churnNotif", 2);
        UnityPlayerActivity.SaveInt("turn_on_shop", 1);
        UnityPlayerActivity.SaveInt("giftCoins", 1);

        GameHost.Game game = GameHost.start();

        assertTrue(sent("GiftScreenOnStart(\"2_turnOnShop_coins\")"));
        assertEquals(0, UnityPlayerActivity.LoadInt("turn_on_shop"));
        assertEquals(2, UnityPlayerActivity.LoadInt("giftCoins"));

        // collected rewards are not sent again when the scene is ready once more
        UnityPlayer.sentMessages.clear();
        // sentMessages is cleared first, so only this second ready call can produce a message.
        GameHost.call(game, "GameSceneReady");
        assertFalse(UnityPlayer.sentMessages.toString().contains("GiftScreenOnStart"));
    }

    @Test
    public void deepLinkPathsReachTheGame() {
        // from the launch intent: the next interstitial place opens the linked screen instead
        GameHost.Game launched = GameHost.start();
        // The link is set after start but before UnityHasStarted; the last path segment "loot_boy"
        // is what the START interstitial place sends.
        followLink("https://game.example/loot_boy");
        GameHost.call(launched, "UnityHasStarted");
        GameHost.call(launched, "ShowInterstitial START");
        assertTrue(sent("DeepLinkCall(\"loot_boy\")"));

        // on coming back through a link
        GameHost.Game resumed = comeBackThrough("https://game.example/gift");
        // Returning through the "gift" path sends DeepLinkCall with an empty argument.
        assertTrue(sent("DeepLinkCall(\"\")"));
        UnityPlayer.sentMessages.clear();
        GameHost.call(resumed, "leave");
        GameHost.call(resumed, "back");
        // A pause and resume with no new intent must not send it again.
        assertFalse("a link is collected once", sent("DeepLinkCall(\"\")"));

        // A path other than "gift" does not send the empty call; nothing was sent since the clear,
        // so this assertion tests only the new return.
        comeBackThrough("https://game.example/other");
        assertFalse(sent("DeepLinkCall(\"\")"));
    }

    /**
     * The game's intent becomes a link to it, as when the player opens the game through one; a
     * run can call it too: "com.unity3d.player.OtherCallsTest.followLink https://game.example/gift".
     */
    public static void followLink(String link) {
        // Sets the intent on UnityPlayer.currentActivity, the activity the engine runs in, so a
        // later read of getIntent sees the link.
        UnityPlayer.currentActivity.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Pauses first, delivers the link with onNewIntent, then resumes, which is the order Android
     * uses when a running activity is reopened through a link.
     */
    private static GameHost.Game comeBackThrough(String link) {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "leave");
        game.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        GameHost.call(game, "back");
        return game;
    }

    @Test
    public void deferredDeepLinkOfANonOrganicInstallOpensTheLootBoy() throws Exception {
        GameHost.Game game = GameHost.start();
        // The preset location "gift" does not win; the campaign value sent below leads to loot_boy
        // instead.
        UnityPlayerActivity.deepLinkLocation = "gift";
        installedFromCampaign("SPRING_LOOT_BOY");

        // The NEXT_LEVEL interstitial place is where the pending deep link is sent.
        GameHost.call(game, "ShowInterstitial NEXT_LEVEL");

        assertTrue(sent("DeepLinkCall(\"loot_boy\")"));
    }

    /**
     * AppsFlyer's first-launch report of an install from a campaign link with this deep-link value,
     * given to the listener GameAppClass registered (the stand-in keeps it privately); a run can
     * call it too: "com.unity3d.player.OtherCallsTest.installedFromCampaign LOOT_BOY".
     */
    public static void installedFromCampaign(String deepLinkValue) throws Exception {
        // Keys as AppsFlyer reports conversion data; only a non-organic first launch carries a
        // deep link value here.
        Map<String, Object> conversion = new HashMap<>();
        conversion.put("af_status", "Non-organic");
        conversion.put("is_first_launch", true);
        conversion.put("deep_link_value", deepLinkValue);
        // The listener is held in a private field, so it is found by type among AppsFlyerLib's
        // declared fields and read from the singleton; every field of that type receives the
        // report.
        for (Field field : AppsFlyerLib.class.getDeclaredFields()) {
            if (field.getType() == AppsFlyerConversionListener.class) {
                field.setAccessible(true);
                ((AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance())).onConversionDataSuccess(conversion);
            }
        }
    }

    // ---- Remote Config ----

    @Test
    public void remoteConfigFetchSetsWhatTheGettersReturn() {
        // Server values override the defaults only for these keys; GameHost.start runs the fetch
        // and activation.
        FirebaseRemoteConfig.serverValues.put("economy_price_Hint", "100,400,800,1500");
        FirebaseRemoteConfig.serverValues.put("economy_balance_Coins", "750");
        FirebaseRemoteConfig.serverValues.put("spend", "true");

        UnityPlayerActivity activity = GameHost.start().activity;

        assertTrue(activity.ReturnRemoteInitialized());
        assertEquals("100,400,800,1500", activity.GetHintPrice());
        assertEquals(750, activity.getStartingCoins());
        assertTrue(activity.CheckSpender());
        // the rest come from remote_config_defaults.xml
        assertEquals("500,1350,2000,3500,7500", activity.GetSkipPrice());
        assertEquals("2_levels,80_sec", activity.ReturnAdsIntervalAfterLevel());
        assertEquals("01234", activity.getBannerOrder());
        assertFalse(activity.CheckChristmas());
    }

    @Test
    public void remoteConfigLevelAndPriceStrings() {
        // Empty server values, so the two getters fall back to the game defaults checked below.
        FirebaseRemoteConfig.serverValues.put("economy_balance_Coins", "");
        FirebaseRemoteConfig.serverValues.put("economy_price_SkipLevel", "");
        // "B,350" is split at the comma into the type "B" and the reward 350.
        FirebaseRemoteConfig.serverValues.put("economy_type_LevelCompleteRewardVideo", "B,350");
        // "4_imps,2_hours" gives impressions 4 and hoursInterval 2, per the assertions.
        FirebaseRemoteConfig.serverValues.put("ads_frequency_LevelCompleteRewardVideo", "4_imps,2_hours");

        UnityPlayerActivity activity = GameHost.start().activity;

        // an empty value falls back to the game's own default
        assertEquals(500, activity.getStartingCoins());
        assertEquals("500,1350,2000,3500,7500", activity.GetSkipPrice());
        assertEquals("B", activity.GetEndLevelRewardCoins());
        assertEquals(350, activity.GetEndLevelReward());
        // Returns nothing; it stores both values in static fields of UnityPlayerActivity.
        activity.GetImpresionsAndInterval();
        assertEquals(4, UnityPlayerActivity.impressions);
        assertEquals(2f, UnityPlayerActivity.hoursInterval, 0f);
    }

    // ---- analytics ----

    @Test
    public void eventsReachEachServiceWhileLoggingIsOn() {
        GameHost.Game game = GameHost.start();
        clearLogs();

        // "1 level:done" becomes "l_1_level_done": an "l_" prefix, the level, and the name with
        // the colon replaced, repeated as the event_name parameter.
        GameHost.call(game, "LogEventUsingFirebase 1 level:done");
        // One AppsFlyer call is also logged to Facebook's AppEventsLogger under the same name.
        GameHost.call(game, "LogEventUsingAppsflyer level_up");
        // Level 3 and the restart flag give Level_3_Start {restart=true}.
        GameHost.call(game, "LogEventUsingFlurryLevelStart 3 true");
        GameHost.call(game, "LogErrorToFirebase boom");

        assertTrue(FirebaseAnalytics.loggedEvents.contains("l_1_level_done {event_name=l_1_level_done}"));
        assertTrue(FirebaseAnalytics.loggedEvents.contains("error_event {error_parametar=boom}"));
        assertTrue(AppsFlyerLib.loggedEvents.contains("level_up {}"));
        assertTrue(AppEventsLogger.loggedEvents.contains("level_up"));
        assertTrue(FlurryAgent.loggedEvents.contains("Level_3_Start {restart=true}"));

        clearLogs();
        // With logging off none of the three services records anything; resetServices turns it
        // back on.
        UnityPlayerActivity.ENABLE_LOG = false;
        GameHost.call(game, "LogEventUsingFirebase hidden");
        GameHost.call(game, "LogEventUsingAppsflyer hidden");
        GameHost.call(game, "LogEventUsingFlurry hidden");
        assertTrue(FirebaseAnalytics.loggedEvents.isEmpty());
        assertTrue(AppsFlyerLib.loggedEvents.isEmpty());
        assertTrue(FlurryAgent.loggedEvents.isEmpty());
    }

    @Test
    public void firstOpenDateIsYearMonthDay() {
        GameHost.Game game = GameHost.start();
        // The expected value is today's date in GMT as yyyyMMdd, read the same way the property is
        // set.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        GameHost.call(game, "SetFirstTimeOpenProperty");

        assertEquals(format.format(System.currentTimeMillis()), FirebaseAnalytics.userProperties.get("my_first_time_open"));
    }

    // ---- cloud scores ----

    @Test
    public void scoreGetsItsPercentileAndCountsInItsBucket() {
        // Counts per bucket from 400-0 up to 1000-900, 100 players in all; 650 lies in the 700-600
        // bucket, which holds 20.
        seedScores("level_9", "10,10,20,20,20,10,10");
        GameHost.Game game = GameHost.start();

        // below 650: 10 + 10 + 20 and half of the 20 in 700-600, of 100 players
        GameHost.call(game, "InsertUserScoreToFirebase level_9 650");
        assertTrue(sent("PercentCalculationDone(\"50\")"));
        // the first score was counted: 10 + 10 + 20 + 21 / 2 of 101
        GameHost.call(game, "InsertUserScoreToFirebase level_9 650");
        // With the half of 21 rounded down to 10, 50 of 101 is 49.5 percent, and the expected 49
        // matches that rounding.
        assertTrue(sent("PercentCalculationDone(\"49\")"));
    }

    /**
     * Puts other players' counts per score bucket (lowest first) into the database, as the server
     * holds them; a run can call it too: "com.unity3d.player.OtherCallsTest.seedScores level_7 10,10,20,20,20,10,10".
     */
    public static void seedScores(String level, String counts) {
        // Seven buckets, so counts needs at least seven comma-separated integers; fewer throws
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
        String[] buckets = {"400-0", "500-400", "600-500", "700-600", "800-700", "900-800", "1000-900"};
        String[] players = counts.split(",");
        for (int i = 0; i < buckets.length; i++) {
            // Writes one integer per path, e.g. SCORES + "level_7/400-0" set to 10.
            FirebaseDatabase.getInstance().getReferenceFromUrl(SCORES + level + "/" + buckets[i]).setValue(Integer.parseInt(players[i]));
        }
    }

    @Test
    public void firstLevelsGetAHighPercentWithoutTheDatabase() {
        GameHost.Game game = GameHost.start();

        // A level_2 score gets its percent without any seeded data; the value varies, so the loop
        // accepts any of 95 to 99.
        GameHost.call(game, "InsertUserScoreToFirebase level_2 100");

        for (int percent = 95; percent <= 99; percent++) {
            if (sent("PercentCalculationDone(\"" + percent + "\")")) {
                return;
            }
        }
        throw new AssertionError("no percent of 95-99 in " + UnityPlayer.sentMessages);
    }

    // ---- sharing, social and store links ----

    @Test
    public void socialAndStoreLinksOpenTheirPages() {
        UnityPlayerActivity activity = GameHost.start().activity;
        // Drops the intents started while the game started, so nextStarted returns the one each
        // call below opens.
        nextStartedClear();

        activity.VisitGamePage("");
        assertEquals("fb://page/100000000000002", nextStarted().getDataString());
        activity.CallSubscribeViber("");
        assertEquals("http://hyperurl.co/examplestudioonviber", nextStarted().getDataString());
        // The store intent is limited to the com.android.vending package, points at this app's
        // details page and also logs rate_all.
        activity.OpenGPstorePage();
        Intent store = nextStarted();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(FirebaseAnalytics.loggedEvents.contains("rate_all {event_name=rate_all}"));
        activity.MoreApps();
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", nextStarted().getDataString());
        // The given URL is opened as it is.
        activity.OtherGames("https://games.example/other");
        assertEquals("https://games.example/other", nextStarted().getDataString());
    }

    @Test
    public void sharingOpensTheShareScreenAndAnAcceptedInviteReachesTheGame() {
        UnityPlayerActivity activity = GameHost.start().activity;
        nextStartedClear();

        // Sharing opens a chooser; the text sits in the inner intent under EXTRA_INTENT.
        activity.TwitterShare("");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.invitation_cta),
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        activity.DefaultShare("");
        assertEquals(activity.getString(R.string.invitation_cta),
                nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The invite is started for a result; feeding back RESULT_OK with no data sends
        // FriendOnGoogleInvited with an empty argument.
        activity.CallGoogleInvite("");
        Intent invite = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.appinvite.ACTION_APP_INVITE", invite.getAction());
        shadowOf(activity).receiveResult(invite, Activity.RESULT_OK, null);
        assertTrue(sent("FriendOnGoogleInvited(\"\")"));
    }

    @Test
    public void sharingWhileOfflineOnlyShowsTheToast() {
        UnityPlayerActivity activity = GameHost.start().activity;
        nextStartedClear();
        // Must come after the start, since the start itself opens links while online.
        goOffline();

        activity.FacebookShare("");
        activity.MoreApps();
        // Runs the posted work so the toast is shown.
        GameHost.idle();

        assertFalse(activity.CheckInternetConnection());
        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /**
     * The empty loop body is enough, since each nextStarted call removes one intent.
     */
    private static void nextStartedClear() {
        while (nextStarted() != null) {
            // drop what the start opened
        }
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are marked disconnected, so a check of either network type reports
        // no connection.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    // ---- rate ----

    @Test
    public void reviewThatReturnsAtOnceFallsBackToTheStorePage() {
        GameHost.Game game = GameHost.start();
        nextStartedClear();

        // flowMillis is 0 here, so the review flow returns at once and the call falls back to the
        // Play Store page.
        game.activity.RateApp("GPpage");
        GameHost.idle();

        assertEquals("com.android.vending", nextStarted().getPackage());
    }

    @Test
    public void reviewFallbackRunsUnlessTheDialogWasShown() {
        GameHost.Game game = GameHost.start();
        // With the flow kept open for 1500 ms, the dialog counts as shown: there is no fallback
        // message and rate_dialog_impr is logged.
        ReviewManagerFactory.flowMillis = 1500;

        rateWithTheFlowOpen(game);
        assertFalse(sent("RateAppUnityDijalog(\"\")"));
        assertTrue(FirebaseAnalytics.loggedEvents.contains("rate_dialog_impr {event_name=rate_dialog_impr}"));

        // sentMessages is not cleared, but the earlier assertFalse proves that only this failed
        // flow sends the fallback message.
        ReviewManagerFactory.flowFails = true;
        rateWithTheFlowOpen(game);
        assertTrue(sent("RateAppUnityDijalog(\"\")"));
    }

    private static void rateWithTheFlowOpen(GameHost.Game game) {
        GameHost.call(game, "RateApp unityDijalog");
        GameHost.call(game, "wait 2");
    }

    // ---- currency, device and messages ----

    @Test
    public void currencyDeviceAndPreferenceCalls() {
        UnityPlayerActivity activity = GameHost.start().activity;
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

        // 9.2 EUR converts to 10.0 USD within 1e-9.
        assertEquals(10.0, UnityPlayerActivity.GetRevenueInUSD("EUR", 9.2), 1e-9);
        assertEquals(7, activity.ReadDeviceVolume());
        assertTrue(activity.CheckInternetConnection());
        // A whole value loses its decimals; any other value keeps two, so 2.5 gives "2.50".
        assertEquals("3", UnityPlayerActivity.TrimDecimals(3.0));
        assertEquals("2.50", UnityPlayerActivity.TrimDecimals(2.5));

        // The toast is posted, so the looper must run before it can be read.
        activity.ToastMessage("hello");
        GameHost.idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        UnityPlayerActivity.SaveString("player", "ana");
        assertEquals("ana", UnityPlayerActivity.LoadString("player"));
        assertTrue(UnityPlayerActivity.HasPref("player"));
        // HasPref is false for a key that was never saved.
        assertFalse(UnityPlayerActivity.HasPref("nobody"));
    }

    // ---- lifecycle forwarding ----

    @Test
    public void lifecycleAndInputReachTheEngine() {
        GameHost.Game game = GameHost.start();
        final List<String> calls = new ArrayList<>();
        // Replaced after start, so only the calls below are recorded; each override adds one
        // entry, and the list order shows the order in which the activity forwards the calls.
        game.activity.mUnityPlayer = new UnityPlayer(game.activity) {
            @Override public void pause() { calls.add("pause"); }
            @Override public void resume() { calls.add("resume"); }
            @Override public void lowMemory() { calls.add("lowMemory"); }
            @Override public void configurationChanged(Configuration c) { calls.add("configuration"); }
            @Override public void windowFocusChanged(boolean focus) { calls.add("focus " + focus); }
            @Override public boolean injectEvent(KeyEvent e) { calls.add("key"); return true; }
            @Override public boolean injectEvent(MotionEvent e) { calls.add("touch"); return true; }
        };

        // "leave" is forwarded as pause and "back" as resume.
        GameHost.call(game, "leave");
        GameHost.call(game, "back");
        game.activity.onLowMemory();
        game.activity.onConfigurationChanged(new Configuration());
        game.activity.onWindowFocusChanged(false);
        game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        long now = SystemClock.uptimeMillis();
        game.activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));

        // The exact list shows that each callback is forwarded once and in the order it was made.
        assertEquals(List.of("pause", "resume", "lowMemory", "configuration", "focus false", "key", "touch"), calls);
    }
}
