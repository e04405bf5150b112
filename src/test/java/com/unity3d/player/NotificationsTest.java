/*
 * These tests schedule local notifications through the activity's public calls, as the game would,
 * and let GameHost move the clock so the alarms fire. They then check the posted notification, the
 * pending alarms and what the game receives after a tap or a return. Alarms are read back through
 * their pending intents' ID_KEY and SUBJECT_KEY extras, keyed by id. Remote config server values
 * are put before the start where a test needs them, and cleared after each test.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.player.helpers.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;

    @After
    public void clearRemoteConfig() {
        FirebaseRemoteConfig.serverValues.clear();
    }

    @Test
    public void giftNotificationIsPostedAndItsTapOpensTheGameWithTheGift() {
        GameHost.Game game = GameHost.start();
        // Id 1007 ignores both the text and the delay given here: it posts after one hour with the
        // gift text, as idChoosesTextAndDelay also checks.
        GameHost.call(game, "SqueduleNotif 1007 hello 5");
        GameHost.call(game, "leave");
        GameHost.call(game, "wait 3600");

        Notification posted = notifications().getNotification(1007);
        assertEquals(text(R.string.app_name), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text(R.string.gift_coins), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The gift is not sent to the game when the notification is posted, only when it is
        // tapped.
        assertFalse(UnityPlayer.sentMessages.contains(gift("_coins")));

        // The tap starts the activity; GameHost brings the game back, which sends the gift message
        // and cancels notification 1007.
        GameHost.call(game, "tap");
        assertTrue(UnityPlayer.sentMessages.contains(gift("_coins")));
        assertNull(notifications().getNotification(1007));
    }

    @Test
    public void eachPostedNotificationsTapReportsItself() throws Exception {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "SqueduleNotif 1000 collect 5");
        GameHost.call(game, "SqueduleNotif 1007 hello 5");
        GameHost.call(game, "leave");
        GameHost.call(game, "wait 3600");
        // Earlier events are dropped, so only the two taps' events are counted.
        FirebaseAnalytics.loggedEvents.clear();

        notifications().getNotification(1000).contentIntent.send();
        notifications().getNotification(1007).contentIntent.send();
        // Both intents are sent before the looper runs, so both click events are logged in the
        // order the intents were sent.
        GameHost.idle();

        List<String> clicks = new ArrayList<>();
        for (String event : FirebaseAnalytics.loggedEvents) {
            // An event name is the text before the first space.
            if (event.contains("_click ")) clicks.add(event.substring(0, event.indexOf(' ')));
        }
        assertEquals(List.of("notif_claim_free_bonus_24h_1_click", "notif_gift_200_coins_click"), clicks);
    }

    @Test
    public void dailyBonusReminderIsPostedAndRearmedForTheNextDay() {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "SqueduleNotif 1000 collect 5");
        GameHost.call(game, "leave");
        // Id 1000 keeps the 5-second delay it was given.
        GameHost.call(game, "wait 5");

        String posted = notifications().getNotification(1000).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text is any one of the three daily-bonus variants.
        assertTrue(posted, Arrays.asList(text(R.string.notif_daily_bonus), text(R.string.notif_daily_bonus_1),
                text(R.string.notif_daily_bonus_2)).contains(posted));
        assertEquals(1, UnityPlayerActivity.LoadInt("daily_reward_not_collected"));
        // Posting the reminder re-arms alarm 999 exactly one day ahead.
        assertEquals(DAY, alarms().get(999).getTriggerAtMs() - ShadowSystem.currentTimeMillis());
    }

    @Test
    public void purchaseNotFinishedNotificationOpensTheShop() {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "SquedulePurchaseNotFinishedNotif paket_special");
        GameHost.call(game, "leave");
        GameHost.call(game, "wait 300");

        // This text is chosen for the paket_special product.
        assertEquals("Get 3000 coins for $3.99 and save $1!",
                notifications().getNotification(1013).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Coming back without tapping still opens the shop, because the game receives the
        // turn-on-shop message.
        GameHost.call(game, "back");
        assertTrue(UnityPlayer.sentMessages.contains(gift("_turnOnShop")));
    }

    @Test
    public void idChoosesTextAndDelay() {
        GameHost.Game game = GameHost.start();
        // With 3 uncollected daily rewards stored, alarm 999 below is set two days ahead instead
        // of one.
        UnityPlayerActivity.SaveInt("daily_reward_not_collected", 3);
        GameHost.call(game, "SqueduleNotif 999 x 5");
        GameHost.call(game, "SqueduleNotif 1007 x 5");
        GameHost.call(game, "SqueduleNotif 1008 x 5");
        GameHost.call(game, "SqueduleNotif 1004 hello 5");
        long now = ShadowSystem.currentTimeMillis();

        TreeMap<Integer, ScheduledAlarm> alarms = alarms();
        assertEquals(2 * DAY, alarms.get(999).getTriggerAtMs() - now);
        assertEquals(text(R.string.notif_daily_bonus), subject(alarms.get(999)));
        // Id 1007 always waits one hour and uses the gift text, whatever delay and text are
        // passed.
        assertEquals(3_600_000L, alarms.get(1007).getTriggerAtMs() - now);
        assertEquals(text(R.string.gift_coins), subject(alarms.get(1007)));
        // Id 1008 keeps the given 5 seconds but replaces the text.
        assertEquals(5_000L, alarms.get(1008).getTriggerAtMs() - now);
        assertEquals(text(R.string.spender_notif), subject(alarms.get(1008)));
        // An id without its own text, such as 1004, keeps the text it is given.
        assertEquals("hello", subject(alarms.get(1004)));

        // Scheduling id 1000 resets the uncollected-reward counter to 0.
        GameHost.call(game, "SqueduleNotif 1000 x 5");
        assertEquals(0, UnityPlayerActivity.LoadInt("daily_reward_not_collected"));
    }

    @Test
    public void retentionNotificationsFollowRemoteConfigAndSplitTitleFromBody() {
        FirebaseRemoteConfig.serverValues.put("pohvalne_notif", "false");
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "SqueduleRetentionNotif 1011 1 5 120 6");
        GameHost.call(game, "SqueduleRetentionNotif 1012 1 5 120 6");
        // With pohvalne_notif off, the call for 1011 schedules nothing, while 1012 is still
        // scheduled.
        assertEquals("[1012]", alarms().keySet().toString());

        GameHost.call(game, "leave");
        GameHost.call(game, "wait 60");
        Notification posted = notifications().getNotification(1012);
        String title = posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        assertTrue(title, Arrays.asList("Stuck on level 6?", "Are you stuck?", "Don't know what to do?").contains(title));
        // The title is split from the body, so the body keeps no line break.
        assertFalse(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("\n"));

        GameHost.call(game, "back");
        // Coming back after the retention notification sends the motivational gift screen.
        assertTrue(UnityPlayer.sentMessages.contains(gift("_motivaciona")));
    }

    @Test
    public void leavingSchedulesRemindersWithChurnAndComingBackUnschedulesThem() {
        FirebaseRemoteConfig.serverValues.put("churn", "true");
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "leave");
        // With churn on, leaving schedules these seven reminders; 1001 carries the fourth churn
        // text.
        assertEquals("[1001, 1002, 1003, 1004, 1005, 1006, 1010]", alarms().keySet().toString());
        assertEquals(text(R.string.notif_churn_4), subject(alarms().get(1001)));

        GameHost.call(game, "back");
        // Coming back cancels every pending reminder.
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void newTokenIsHandedToAppsFlyer() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        // The service hands a new messaging token to the AppsFlyer instance's uninstall token
        // field.
        assertEquals("token-1", ReflectionHelpers.getField(AppsFlyerLib.getInstance(), "uninstallToken"));
    }

    private static String gift(String content) {
        // This builds the message the game receives for a gift screen shown at start.
        return "CommunicationController.GiftScreenOnStart(\"" + content + "\")";
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String subject(ScheduledAlarm alarm) {
        // The text is read from the extra of the alarm's saved intent.
        return shadowOf(alarm.operation).getSavedIntent().getStringExtra("SUBJECT_KEY");
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The pending alarms by notification id. */
    private static TreeMap<Integer, ScheduledAlarm> alarms() {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // A TreeMap keeps the ids sorted, which the keySet string comparisons rely on; an alarm
        // with no ID_KEY maps to -1, and a later alarm with the same id replaces the earlier one.
        TreeMap<Integer, ScheduledAlarm> byId = new TreeMap<>();
        for (ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            byId.put(shadowOf(alarm.operation).getSavedIntent().getIntExtra("ID_KEY", -1), alarm);
        }
        return byId;
    }
}
