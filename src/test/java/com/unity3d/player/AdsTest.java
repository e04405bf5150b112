/*
 * These tests drive UnityPlayerActivity through GameHost, as the Unity game would, and compare the
 * exact messages the activity sends back to Unity, as collected in UnityPlayer.sentMessages. Each
 * test starts a game, sometimes after putting remote config server values or the gma.nofill
 * property. It then checks one ad path: interstitials, native full-screen ads, rewarded video,
 * app-open ads, frequency caps or revenue events. Static state outlives a single test: the
 * activity's static fields, timestamp lists, server values and logged analytics events. The
 * @Before and @After methods reset that state.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The ad jobs of the app layer, driven as the game drives them, on the Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Every expected message starts with this receiver name, followed by the method and its quoted
     * argument.
     */
    private static final String CC = "CommunicationController.";

    /**
     * The rewarded timestamp lists are static, so they would otherwise carry impressions from an
     * earlier test into the frequency-cap checks.
     */
    @Before
    public void freshSession() {
        // A fresh process: this test's Application is the one GameAppClass.onCreate registers.
        UnityPlayerActivity.GameAppClassInstance = (GameAppClass) RuntimeEnvironment.getApplication();
        UnityPlayerActivity.rewardedADTimeStamps.clear();
        UnityPlayerActivity.spinnerRewardedTimestamps.clear();
        // The list is cleared inside a block synchronized on the list itself.
        synchronized (FirebaseAnalytics.loggedEvents) {
            FirebaseAnalytics.loggedEvents.clear();
        }
    }

    /**
     * This puts back everything a test may turn on, so the next test starts with ads allowed,
     * fills on and no deep link pending.
     */
    @After
    public void restore() {
        System.clearProperty("gma.nofill");
        FirebaseRemoteConfig.serverValues.clear();
        UnityPlayerActivity.NO_ADS_BOUGHT = false;
        UnityPlayerActivity.SetFromDeepLink(false);
    }

    /** What the game receives from one call (the ads' timed callbacks given a second to play out). */
    private static List<String> sent(GameHost.Game game, String call) {
        // The buffer is cleared first, so the result holds only this call's messages.
        UnityPlayer.sentMessages.clear();
        GameHost.call(game, call);
        GameHost.call(game, "wait 1");
        // A copy is returned, so the next call's clear cannot empty a list a test still compares.
        return new ArrayList<>(UnityPlayer.sentMessages);
    }

    /**
     * GameHost.start already lets one second pass; this gives the ads requested at start one more
     * simulated second before the first show.
     */
    private static GameHost.Game startWithAdsLoaded() {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "wait 1");
        return game;
    }

    @Test
    public void interstitialOpensAndClosesForTheGame() {
        GameHost.Game game = startWithAdsLoaded();

        // An interstitial that is shown and dismissed reports opened, then closed, and nothing
        // else.
        assertEquals(List.of(CC + "InterstitialOpened(\"true\")", CC + "InterstitialOpened(\"false\")"),
                sent(game, "ShowInterstitial START"));
    }

    @Test
    public void nativeFirstInterstitialIsDrawnByTheGameAndClosedByItsHooks() {
        // With this server value, the START show takes the native path, as the ShowNativeAdInUnity
        // message in the first assertion shows.
        FirebaseRemoteConfig.serverValues.put("ads_format_onStart", "2");
        GameHost.Game game = startWithAdsLoaded();
        // The game reports that its native full-screen ad is ready before it asks for the show.
        GameHost.call(game, "NativeFullScreenLoaded true");

        assertEquals(List.of(CC + "ShowNativeAdInUnity(\"START\")", CC + "InterstitialOpened(\"true\")"),
                sent(game, "ShowInterstitial START"));
        // Each game hook below produces exactly one message, so a hook that sent nothing or sent
        // twice would fail here.
        assertEquals(List.of(CC + "InterstitialOpened(\"false\")"), sent(game, "NativeInterstitialClosed"));
        assertEquals(List.of(CC + "InterstitialOpened(\"false\")"), sent(game, "NativeInterstitialClicked"));
        assertEquals(List.of(CC + "InterstitialOpened(\"true\")"), sent(game, "SetInterstitialShown true"));
        assertEquals(List.of(CC + "InterstitialOpened(\"false\")"), sent(game, "CallInterstitialOver"));
        assertEquals(List.of(CC + "InterstitialNoFill(\"\")"),
                sent(game, "com.unity3d.player.UnityPlayerActivity.SetInterstitialNoFill"));
    }

    @Test
    public void levelEndShowsTheRewardedInterstitialAndInterstitialsStillShowAfterIt() {
        GameHost.Game game = startWithAdsLoaded();

        // At level end, the rewarded interstitial's reward message arrives between the opened and
        // closed messages.
        List<String> levelEnd = sent(game, "ShowInterstitial NEXT_LEVEL");
        assertEquals(List.of(CC + "InterstitialOpened(\"true\")", CC + "WatchedRewardedInterstitial(\"aaa\")",
                CC + "InterstitialOpened(\"false\")"), levelEnd);

        // A fresh interstitial is requested before the second show, so the START show below has an
        // ad to display.
        GameHost.call(game, "LoadInterstitial");
        assertEquals(List.of(CC + "InterstitialOpened(\"true\")", CC + "InterstitialOpened(\"false\")"),
                sent(game, "ShowInterstitial START"));
    }

    @Test
    public void gameReopenedInTheSameProcessStillShowsAds() {
        GameHost.Game first = GameHost.start();
        // The first activity is destroyed but the process and its statics stay, so the second
        // start must rebuild its ads from that state.
        first.controller.pause().stop().destroy();
        GameHost.Game game = startWithAdsLoaded();

        assertTrue(sent(game, "ShowInterstitial NEXT_LEVEL").contains(CC + "WatchedRewardedInterstitial(\"aaa\")"));
        assertTrue(sent(game, "PlayVideoAds level").contains(CC + "VideoPlayBackClosed(\"true\")"));
    }

    @Test
    public void interstitialGates() {
        GameHost.Game game = startWithAdsLoaded();

        UnityPlayerActivity.deepLinkLocation = "gift";
        // With a deep link pending, the START show hands the link location to the game instead of
        // showing an ad.
        GameHost.call(game, "com.unity3d.player.UnityPlayerActivity.SetFromDeepLink true");
        assertEquals(List.of(CC + "DeepLinkCall(\"gift\")"), sent(game, "ShowInterstitial START"));

        UnityPlayerActivity.SaveInt("no_ads_mode", 1);
        // IsNoAdsMode makes the activity read the stored flag; after that, the show reports no
        // fill.
        GameHost.call(game, "IsNoAdsMode");
        assertEquals(List.of(CC + "InterstitialNoFill(\"\")"), sent(game, "ShowInterstitial START"));
    }

    @Test
    public void remoteConfigTurnsInterstitialsOff() {
        FirebaseRemoteConfig.serverValues.put("ads_show_onStart", "false");
        GameHost.Game game = startWithAdsLoaded();

        // Unlike the no-fill case, nothing at all is sent when the server turns START
        // interstitials off.
        assertEquals(List.of(), sent(game, "ShowInterstitial START"));
    }

    @Test
    public void rewardedVideoRewardsTheGame() {
        GameHost.Game game = startWithAdsLoaded();

        assertEquals(List.of(CC + "VideoAdsChecked(\"true\")"), sent(game, "CheckVideoAds"));
        assertEquals(List.of(CC + "VideoPlayBackStared(\"\")", CC + "VideoAdFinished(\"true\")",
                CC + "VideoPlayBackClosed(\"true\")"), sent(game, "PlayVideoAds spinner"));
    }

    @Test
    public void noFillIsReportedAndAdsLoadAgainOnRequest() {
        // The property is set before start, so every ad load requested at start fails.
        System.setProperty("gma.nofill", "true");
        GameHost.Game game = startWithAdsLoaded();

        assertEquals(List.of(CC + "InterstitialNoFill(\"\")"), sent(game, "ShowInterstitial START"));
        assertEquals(List.of(CC + "VideoPlayBackClosed(\"false\")"), sent(game, "PlayVideoAds spinner"));
        // A failed rewarded show also tells the player through a toast.
        assertEquals(game.activity.getString(R.string.no_ads_available), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(CC + "VideoAdsChecked(\"false\")"), sent(game, "CheckVideoAds"));

        System.clearProperty("gma.nofill");
        // After clearing the property, HandleNoAdsLoaded requests ads again, and the next check
        // finds a rewarded ad ready.
        GameHost.call(game, "HandleNoAdsLoaded");
        assertEquals(List.of(CC + "VideoAdsChecked(\"true\")"), sent(game, "CheckVideoAds"));
    }

    @Test
    public void rewardedVideoWithoutInternetTellsThePlayer() {
        GameHost.Game game = startWithAdsLoaded();
        ConnectivityManager connectivity = (ConnectivityManager) game.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are marked disconnected, so the device has no network at all.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }

        assertEquals(List.of(CC + "VideoPlayBackClosed(\"false\")"), sent(game, "PlayVideoAds spinner"));
        assertEquals(game.activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedFrequencyCapsFollowRemoteConfig() {
        // Level-complete rewarded ads are capped at 2 impressions per hour, and spinner ads at 1
        // per hour.
        FirebaseRemoteConfig.serverValues.put("ads_frequency_LevelCompleteRewardVideo", "2_imps,1_hours");
        FirebaseRemoteConfig.serverValues.put("ads_frequency_SpinnerRV", "1_imps,1_hours");
        GameHost.Game game = startWithAdsLoaded();

        // 1 of 2 level-complete impressions is used, so another may still show.
        GameHost.call(game, "com.unity3d.player.UnityPlayerActivity.AddRewardedTimestamp");
        assertTrue(game.activity.canShowRewardedAd());
        // reopened in the same process, the game loads the stored timestamp once
        game.controller.pause().stop().destroy();
        game = GameHost.start();
        assertTrue(game.activity.canShowRewardedAd());
        // After the restart, this second timestamp reaches the cap of 2, and the spinner timestamp
        // reaches its cap of 1, so both checks below turn false.
        GameHost.call(game, "com.unity3d.player.UnityPlayerActivity.AddRewardedTimestamp");
        GameHost.call(game, "com.unity3d.player.UnityPlayerActivity.AddSpinnerTimestamp");
        assertFalse(game.activity.canShowRewardedAd());
        assertFalse(game.activity.canShowRewardedSpinnerAd());

        // 3601 seconds is just past one hour, so both stored impressions fall out of their
        // windows.
        GameHost.call(game, "wait 3601");
        assertTrue(game.activity.canShowRewardedAd());
        assertTrue(game.activity.canShowRewardedSpinnerAd());
    }

    @Test
    public void interstitialIntervalsComeFromRemoteConfig() {
        FirebaseRemoteConfig.serverValues.put("ads_frequency_LevelComplete", "3_levels,120_sec");
        GameHost.Game game = startWithAdsLoaded();

        // The server string is returned unchanged.
        assertEquals("3_levels,120_sec", game.activity.ReturnAdsIntervalAfterLevel());
        // No server value is put for the before-level interval, so this one does not come from the
        // test.
        assertEquals("2_levels,80_sec", game.activity.ReturnAdsIntervalBeforeLevel());
    }

    @Test
    public void appOpenAdShowsWhenThePlayerComesBackAfterAMinute() {
        GameHost.Game game = startWithAdsLoaded();
        GameHost.call(game, "leave");
        // 61 seconds away is just over the one-minute threshold.
        GameHost.call(game, "wait 61");

        // The app-open path sends a refresh time of 80 for the interstitial timer.
        assertEquals(List.of(CC + "RefreshTimeForInterstitial(\"80\")"), sent(game, "back"));
    }

    @Test
    public void appOpenAdWaitsAMinuteAndObeysRemoteConfig() {
        GameHost.Game game = startWithAdsLoaded();
        GameHost.call(game, "leave");
        GameHost.call(game, "wait 30");
        // After only 30 seconds away, coming back sends nothing.
        assertEquals(List.of(), sent(game, "back"));

        // This value is put after start, so the check after the 61-second absence reads it on that
        // return.
        FirebaseRemoteConfig.serverValues.put("ads_show_onResume", "false");
        GameHost.call(game, "leave");
        GameHost.call(game, "back");
        GameHost.call(game, "leave");
        GameHost.call(game, "wait 61");
        assertEquals(List.of(), sent(game, "back"));
    }

    @Test
    public void adRevenueReachesTheLtvEvents() {
        GameHost.Game game = startWithAdsLoaded();

        sent(game, "ShowInterstitial START");
        // One shown interstitial adds 0.001 to the total revenue user property.
        assertEquals("0.001", FirebaseAnalytics.userProperties.get("total_rev_property"));
        GameHost.call(game, "TotalRevenueChanged 60000 USD");
        // The reported total of 60000 USD crosses the ltv_0005 step but not the ltv_0010 step.
        assertTrue(FirebaseAnalytics.loggedEvents.contains("ltv_0005 {event_name=ltv_0005}"));
        assertFalse(FirebaseAnalytics.loggedEvents.contains("ltv_0010 {event_name=ltv_0010}"));

        GameHost.call(game, "leave");
        // Leaving the game logs an ltv_total event, whatever its parameters.
        assertTrue(FirebaseAnalytics.loggedEvents.stream().anyMatch(event -> event.startsWith("ltv_total ")));
    }
}
