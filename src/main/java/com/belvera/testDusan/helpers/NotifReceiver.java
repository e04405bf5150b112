/*
 * Runs when an alarm fires for a notification id in the ID_KEY extra. It chooses the text and
 * large icon for that id and logs an impression. It posts the notification with a click
 * PendingIntent that goes to NotifClickedReceiver and carries the same id and log string. For the
 * two daily bonus ids it increments a missed count in the default SharedPreferences and schedules
 * the next daily alarm through AlarmManager, with a delay that grows from one to three days, so
 * each firing sets up the next. Churn and gift ids log an impression and store values in
 * preferences. onReceive assigns notificationManager before anything else, because UnscheduleNotif
 * depends on it.
 */
package com.belvera.testDusan.helpers;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.belvera.testDusan.R;
import com.unity3d.ads.misc.Utilities;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NotifReceiver extends BroadcastReceiver {

    public static final String SUBJECT_KEY = "SUBJECT_KEY";
    public static final String ID_KEY = "ID_KEY";

    public static final int DAILY_BONUS_NOTIFICATION_ID = 1000;
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID = 999;
    /**
     * Delays are in seconds: 86400 here, 172800 and 259200 in the next two.
     */
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1 = (int) TimeUnit.DAYS.toSeconds(1);
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2 = (int) TimeUnit.DAYS.toSeconds(2);
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3 = (int) TimeUnit.DAYS.toSeconds(3);
    /**
     * Preference key for the number of daily bonus notifications posted so far;
     * NotifClickedReceiver reads it too.
     */
    public static final String DAILY_BONUS_NOT_COLLECTED_KEY = "daily_reward_not_collected";

    public static final int CHURN_NOTIFICATION_1_ID = 1001;
    /**
     * 5400 seconds, that is one and a half hours.
     */
    public static final int CHURN_NOTIFICATION_1_TIME = 3600 + 1800;

    public static final int CHURN_NOTIFICATION_2_ID = 1002;
    public static final int CHURN_NOTIFICATION_2_TIME = (int) TimeUnit.DAYS.toSeconds(1);
    public static final int CHURN_NOTIFICATION_3_ID = 1003;
    public static final int CHURN_NOTIFICATION_3_TIME = (int) TimeUnit.DAYS.toSeconds(7);

    public static final String CHURN_NOTIFICATION_LOG_1 = "notif_claim_";
    /**
     * Package-private, so NotifClickedReceiver in the same package can reuse these suffixes for
     * its click events.
     */
    static final String CHURN_NOTIFICATION_LOG_1h_append = "_hints_1h_";
    static final String CHURN_NOTIFICATION_LOG_24h_append = "_hints_24h_";
    static final String CHURN_NOTIFICATION_LOG_7d_append = "_hints_7d_";
    public static final String NUM_OF_HINTS_FOR_CHURN_KEY = "hints_for_churn";


    public static final int ENGAGMENT_1_NOTIFICATION_ID = 1004;
    public static final String ENGAGMENT_1_NOTIFICATION_TIME_DETAILS = "_3day";
    public static final String ENGAGMENT_1_NOTIFICATION_TEXT_DETAILS = "need_help";

    public static final int ENGAGMENT_2_NOTIFICATION_ID = 1005;
    public static final String ENGAGMENT_2_NOTIFICATION_TIME_DETAILS = "_6day";
    public static final String ENGAGMENT_2_NOTIFICATION_TEXT_DETAILS = "want_to_escape";

    public static final int ENGAGMENT_3_NOTIFICATION_ID = 1006;
    public static final String ENGAGMENT_3_NOTIFICATION_TIME_DETAILS = "_9day";
    public static final String ENGAGMENT_3_NOTIFICATION_TEXT_DETAILS = "people_are_beating";

    /**
     * Has no text variant of its own; it draws from the same three texts as the other engagement
     * ids.
     */
    public static final int ENGAGMENT_4_NOTIFICATION_ID = 1010;
    public static final String ENGAGMENT_4_NOTIFICATION_TIME_DETAILS = "_12day";

    public static final int ENGAGMENT_NOTIFICATIONS_1_TIME = (int) TimeUnit.DAYS.toSeconds(3);
    public static final int ENGAGMENT_NOTIFICATIONS_2_TIME = (int) TimeUnit.DAYS.toSeconds(6);
    public static final int ENGAGMENT_NOTIFICATIONS_3_TIME = (int) TimeUnit.DAYS.toSeconds(9);
    public static final int ENGAGMENT_NOTIFICATIONS_4_TIME = (int) TimeUnit.DAYS.toSeconds(12);

    public static final String DAILY_BONUS_NOTIFICATION_LOG = "notif_claim_free_bonus";
    public static final String DAILY_BONUS_NOTIFICATION_LOG_24h_1 = "_24h_1";
    public static final String DAILY_BONUS_NOTIFICATION_LOG_24h_2 = "_24h_2";
    public static final String DAILY_BONUS_NOTIFICATION_LOG_24h_3 = "_24h_3";

    public static final String DAILY_BONUS_NOTIFICATION_LOG_48h_1 = "_48h_1";
    public static final String DAILY_BONUS_NOTIFICATION_LOG_48h_2 = "_48h_2";
    public static final String DAILY_BONUS_NOTIFICATION_LOG_48h_3 = "_48h_3";

    public static final String DAILY_BONUS_NOTIFICATION_LOG_72h = "_72h";

    public static final String MAIN_LOG = "notif_all";
    /**
     * Impressions go to the same "notif_all" event as clicks, told apart by this parameter name.
     */
    public static final String LOG_PARAM_NAME = "impresion";

    /**
     * Stores the hint count seen when the first churn notification was shown.
     */
    public static final String CHURN_NOTIFICATION_PREFS_KEY = "churnNotif";


    public static final int GIFT_200COINS_NOTIF_ID = 1007;
    public static final int GIFT_200COINS_NOTIF_TIME = (int) TimeUnit.HOURS.toSeconds(1);
    public static final String GIFT_200COINS_NOTIF_LOG = "notif_gift_200_coins_imp";
    /**
     * Set to 1 once the gift notification has been shown.
     */
    public static final String GIFT_200COINS_PREFS_KEY = "giftCoins";




    /**
     * Assigned at the start of every onReceive; calling UnscheduleNotif before that would use a
     * null field.
     */
    NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A missing extra yields -1; any negative id ends the broadcast before anything is posted.
        int idNotif = intent.getIntExtra(ID_KEY, -1);
        Log.i("notif_log", "onReceive idnotif=" + idNotif);
        if (idNotif < 0) {
            return;
        } else {
            // Removes any notification still shown under this id before the fresh one is posted
            // under the same id.
            UnscheduleNotif(idNotif);
        }
        // Default text; the engagement and daily bonus branches below overwrite it.
        String notificationText = intent.getStringExtra(SUBJECT_KEY);


        // The extra names must match exactly what NotifClickedReceiver reads.
        Intent i = new Intent(context, NotifClickedReceiver.class);
        i.putExtra("notifikacija_id", idNotif);
        String language = context.getResources().getString(R.string.Language);

        Bitmap icon;
        if (idNotif == ENGAGMENT_1_NOTIFICATION_ID || idNotif == ENGAGMENT_2_NOTIFICATION_ID || idNotif == ENGAGMENT_3_NOTIFICATION_ID || idNotif == ENGAGMENT_4_NOTIFICATION_ID) {
            if (context.getResources().getString(R.string.Azijski).equals("Da"))
                icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.girl_worried_azija);
            else
                icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.girl_worried);

            // When Language equals "prazno", the text is left as the SUBJECT_KEY value and no
            // impression is logged. No "parametar_log" is attached either, so the click logs no
            // generic event.
            if (!language.equals("prazno")) {

                String logDetails = language + "_";
                // nextInt(3) returns 0, 1 or 2. Example: Language "xx", pick 1 and id 1005 give
                // "xx_want_to_escape_6day".
                int geniusPicker = new Random().nextInt(3);
                if (geniusPicker == 0) {
                    logDetails += ENGAGMENT_1_NOTIFICATION_TEXT_DETAILS;
                    notificationText = context.getResources().getString(R.string.notif_eng_1);
                } else if (geniusPicker == 1) {
                    logDetails += ENGAGMENT_2_NOTIFICATION_TEXT_DETAILS;
                    notificationText = context.getResources().getString(R.string.notif_eng_2);
                } else {
                    logDetails += ENGAGMENT_3_NOTIFICATION_TEXT_DETAILS;
                    notificationText = context.getResources().getString(R.string.notif_eng_3);
                }

                if (idNotif == ENGAGMENT_1_NOTIFICATION_ID)
                    logDetails += ENGAGMENT_1_NOTIFICATION_TIME_DETAILS;
                else if (idNotif == ENGAGMENT_2_NOTIFICATION_ID)
                    logDetails += ENGAGMENT_2_NOTIFICATION_TIME_DETAILS;
                else if (idNotif == ENGAGMENT_3_NOTIFICATION_ID)
                    logDetails += ENGAGMENT_3_NOTIFICATION_TIME_DETAILS;
                else
                    logDetails += ENGAGMENT_4_NOTIFICATION_TIME_DETAILS;
                Log.i("notif_log", "imp engagmentLogDetails=" + logDetails);
                UtilsHelper.LogToFirebaseNotif(context, MAIN_LOG, LOG_PARAM_NAME, logDetails);
                i.putExtra("parametar_log", logDetails);
            }
        } else {
            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.gift);
        }

        // The daily bonus branch has no "prazno" guard and always replaces the text; its icon
        // comes from the gift branch above.
        if (idNotif == NotifReceiver.DAILY_BONUS_NOTIFICATION_ID || idNotif == NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID) {
            String logDetails = language + "_";
            int geniusPicker = new Random().nextInt(3);
            if (geniusPicker == 0) {
                logDetails += "claim_your_daily_bonus";
                notificationText = context.getResources().getString(R.string.notif_daily_bonus);
            } else if (geniusPicker == 1) {
                logDetails += "claim_your_daily_bonus_emot";
                notificationText = context.getResources().getString(R.string.notif_daily_bonus_1);
            } else {
                logDetails += "get_your_daily_bonus_emot";
                notificationText = context.getResources().getString(R.string.notif_daily_bonus_2);
            }

            Log.i("notif_log", "imp dailyLogDetails=" + logDetails);
            UtilsHelper.LogToFirebaseNotif(context, MAIN_LOG, LOG_PARAM_NAME, logDetails);
            i.putExtra("parametar_log", logDetails);

        }


        // Request code idNotif gives each notification id its own click PendingIntent.
        // FLAG_UPDATE_CURRENT overwrites its extras for a repost under the same id.
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, idNotif, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);

        // Channels exist from API 26 on. Recreating an existing "chanel" channel does not reset
        // its importance, lights or vibration, so edits here do not reach installs where it
        // already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "my_channel";
            String description = "This is my channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("chanel", name, importance);

            notificationChannel.setDescription(description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The array alternates wait and vibrate durations in milliseconds, starting with a
            // wait.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Read before the increment below; it is the value that is logged as the "PREF" count.
        int notificationsMissed = LoadInt(DAILY_BONUS_NOT_COLLECTED_KEY, context);

        // The channel id must match the channel created above; versions before API 26 ignore it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "chanel")
                .setSmallIcon(R.drawable.ikonica_za_notif).setLargeIcon(icon).setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(notificationText)
                .setContentIntent(pendingIntent)
                .setLights(0xFF3B3B3B, 1000, 2000)
                .setAutoCancel(true)
                .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notif))
                .setWhen(System.currentTimeMillis())
                ;
        builder.setColor(0xFF3B3B3B);
        // 2 is NotificationCompat.PRIORITY_MAX, which applies only below API 26, where channel
        // importance does not exist.
        builder.setPriority(2);

        // Posting under idNotif lets a later UnscheduleNotif(idNotif) or a repost replace this
        // notification.
        notificationManager.notify(idNotif, builder.build());

        if (idNotif == DAILY_BONUS_NOTIFICATION_ID || idNotif == DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID) {
            Log.i("notif_log", "______ onReceive PREF daily_reward_not_collected=" + notificationsMissed);
            // Trace of count to delay and label: 1 gives 1 day and "_24h_1"; 2 gives 1 day; 3
            // gives 2 days and "_24h_3"; 4 and 5 give 2 days; 6 gives 3 days; 7 and above give 3
            // days and "_72h".
            notificationsMissed = notificationsMissed + 1;
            SaveInt(DAILY_BONUS_NOT_COLLECTED_KEY, notificationsMissed, context);
            Log.i("notif_log", "onReceive PREF AFTER daily_reward_not_collected=" + notificationsMissed);
            String logDetail = "";
            int nextNotifTime = 0;
            if (notificationsMissed == 1) {
                nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1;
                logDetail += DAILY_BONUS_NOTIFICATION_LOG_24h_1;
            } else if (notificationsMissed == 2) {
                nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1;
                logDetail += DAILY_BONUS_NOTIFICATION_LOG_24h_2;
            } else if (notificationsMissed == 3) {
                nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
                logDetail += DAILY_BONUS_NOTIFICATION_LOG_24h_3;
            } else if (notificationsMissed == 4) {
                nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
                logDetail += DAILY_BONUS_NOTIFICATION_LOG_48h_1;
            } else if (notificationsMissed == 5) {
                nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
                logDetail += DAILY_BONUS_NOTIFICATION_LOG_48h_2;
            } else if (notificationsMissed == 6) {
                nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3;
                logDetail += DAILY_BONUS_NOTIFICATION_LOG_48h_3;
            } else {
                nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3;
                logDetail += DAILY_BONUS_NOTIFICATION_LOG_72h;
            }
            Log.i("notif_log", "<><><><> nextNotifTime=" + nextNotifTime);
            Log.i("notif_log", "<><><><> logDetail=" + logDetail);
            // The next alarm always uses id 999, so the chain goes on each time either daily id
            // fires.
            SqueduleNotCollectedNotif(999, context.getString(R.string.notif_daily_bonus), nextNotifTime, context);
            UtilsHelper.LogEventUsingFirebase(context, NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG + logDetail + "_imp");
        } else if (idNotif == CHURN_NOTIFICATION_1_ID) {//notif_claim_80_hints_1h_imp
            // The count is copied into CHURN_NOTIFICATION_PREFS_KEY only for the first churn
            // notification.
            int numOfHints = LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context);
            UtilsHelper.LogEventUsingFirebase(context, CHURN_NOTIFICATION_LOG_1 + numOfHints + CHURN_NOTIFICATION_LOG_1h_append + "imp");
            SaveInt(CHURN_NOTIFICATION_PREFS_KEY, numOfHints, context);
        } else if (idNotif == CHURN_NOTIFICATION_2_ID) {
            UtilsHelper.LogEventUsingFirebase(context, CHURN_NOTIFICATION_LOG_1 + LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context) + CHURN_NOTIFICATION_LOG_24h_append + "imp");
        } else if (idNotif == CHURN_NOTIFICATION_3_ID) {
            UtilsHelper.LogEventUsingFirebase(context, CHURN_NOTIFICATION_LOG_1 + LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context) + CHURN_NOTIFICATION_LOG_7d_append + "imp");
        } else if (idNotif == GIFT_200COINS_NOTIF_ID) {
            UtilsHelper.LogEventUsingFirebase(context,GIFT_200COINS_NOTIF_LOG);
            SaveInt(GIFT_200COINS_PREFS_KEY,1,context);
        }


    }

    /**
     * Sets a single RTC_WAKEUP alarm that brings this receiver back with the given id and text
     * after the given number of seconds.
     */
    private void SqueduleNotCollectedNotif(int idNotif, String subject, int
            seconds, Context context) {

        Utilities.runOnUiThread(new Runnable() {
            public void run() {
                // 1000L forces long arithmetic, so the milliseconds are computed without int
                // overflow.
                long futureInMillis = System.currentTimeMillis() + (seconds * 1000L);

                if (futureInMillis < 0)
                    return;

                Intent myIntent = new Intent(context, NotifReceiver.class);

                String text = subject;
                // When the stored "ABtest_notif_id" equals this id, the stored "ABtest_notif_text"
                // replaces the subject.
                int ABid = LoadInt("ABtest_notif_id", context);
                if (ABid == idNotif) {
                    String ABtext = LoadString("ABtest_notif_text", context);
                    text = ABtext;
                }

                myIntent.putExtra(SUBJECT_KEY, text);
                myIntent.putExtra(ID_KEY, idNotif);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Request code idNotif with flags 0 returns any existing matching PendingIntent
                // unchanged, extras included. Setting an alarm with it replaces that
                // PendingIntent's earlier alarm instead of adding a second one.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, idNotif, myIntent, 0);
                // From API 19 on, set() is inexact, and the system may deliver the alarm later
                // than futureInMillis.
                alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
            }

        });
    }

    /**
     * Cancels only the shown notification, not any pending alarm for the id.
     */
    public void UnscheduleNotif(int idNotif) {
        notificationManager.cancel(idNotif);
    }

    public void SaveInt(String key, int value, Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(key, value);
        // apply() writes to disk in the background, but the new value is visible to LoadInt at
        // once.
        editor.apply();
    }

    /**
     * Returns 0 for a key that was never saved.
     */
    public int LoadInt(String key, Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return mPrefs.getInt(key, 0);
    }

    public String LoadString(String key, Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns an empty string when the key is absent.
        return mPrefs.getString(key, "");
    }


}
