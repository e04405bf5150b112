/*
 * Handles a tap on a notification that NotifReceiver posted. It reads the notification id and the
 * optional log parameter that NotifReceiver put into the click intent, logs a click event whose
 * name matches the impression logged for the same notification, and then opens
 * UnityPlayerActivity. Daily bonus and churn event names are built from counters in the default
 * SharedPreferences, which NotifReceiver writes when it posts the notification, so the click reads
 * the same values the impression used.
 */
package com.belvera.testDusan.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belvera.testDusan.UnityPlayerActivity;

public class NotifClickedReceiver extends BroadcastReceiver {
    public static final String SUBJECT_KEY = "SUBJECT_KEY";
    public static final String DAILY_BONUS_NOTIFICATION_LOG_CLICK = "notif_claim_free_bonus";
    public static final String NUM_OF_HINTS_FOR_CHURN_KEY = "hints_for_churn";

    public static final String MAIN_LOG = "notif_all";
    public static final String LOG_PARAM_NAME = "click";

    public static final String GIFT_200COINS_NOTIF_LOG_CLICK = "notif_gift_200_coins_click";


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i("notif_log", "______ Click");
        // Stays -1 when the "notifikacija_id" extra is absent; then every logging branch is
        // skipped, but the activity is still launched.
        int idNotif = -1;
        if (intent.hasExtra("notifikacija_id")) {
            idNotif = intent.getIntExtra("notifikacija_id",-1);

            Log.i("notif_log", "notif_id_" + Integer.toString(idNotif) + " clicked");

            Log.i("notif_log", "parametar_log " + intent.getStringExtra("parametar_log") + " clicked");
            String logDetails = intent.getStringExtra("parametar_log");
            Log.i("notif_log", "click id=" + idNotif + " LogDetails=" + logDetails);
            // NotifReceiver attaches "parametar_log" only for the engagement and daily bonus
            // notifications, so other ids skip this generic click log.
            if (logDetails != null && !logDetails.isEmpty()) {
                UtilsHelper.LogToFirebaseNotif(context, MAIN_LOG, LOG_PARAM_NAME, logDetails);
            }

            // NotifReceiver increments the counter right after posting, so a click on the first
            // daily notification reads 1. Example: a stored value of 3 gives
            // "notif_claim_free_bonus_24h_3_click". A missing key reads 0 and, like any value
            // above 6, falls through to "_72h".
            if (idNotif == NotifReceiver.DAILY_BONUS_NOTIFICATION_ID || idNotif == NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID) {
                int notNotificationsMissed = LoadInt(NotifReceiver.DAILY_BONUS_NOT_COLLECTED_KEY, context);
                Log.i("notif_log", "<><><><> daily_reward_not_collected=" + notNotificationsMissed + " clicked");
                String logDetail = "";
                if (notNotificationsMissed == 1)
                    logDetail += NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG_24h_1;
                else if (notNotificationsMissed == 2)
                    logDetail += NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG_24h_2;
                else if (notNotificationsMissed == 3)
                    logDetail += NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG_24h_3;
                else if (notNotificationsMissed == 4)
                    logDetail += NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG_48h_1;
                else if (notNotificationsMissed == 5)
                    logDetail += NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG_48h_2;
                else if (notNotificationsMissed == 6)
                    logDetail += NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG_48h_3;
                else
                    logDetail += NotifReceiver.DAILY_BONUS_NOTIFICATION_LOG_72h;
                Log.i("notif_log", "<><><><> logDetail=" + logDetail + " clicked");
                UtilsHelper.LogEventUsingFirebase(context, DAILY_BONUS_NOTIFICATION_LOG_CLICK + logDetail + "_click");

            } else if (idNotif == NotifReceiver.CHURN_NOTIFICATION_1_ID) {
                // Example: a stored hint count of 50 gives "notif_claim_50_hints_1h_click". The
                // three churn branches differ only in the time suffix.
                UtilsHelper.LogEventUsingFirebase(context, NotifReceiver.CHURN_NOTIFICATION_LOG_1 + LoadInt(NotifReceiver.NUM_OF_HINTS_FOR_CHURN_KEY, context) + NotifReceiver.CHURN_NOTIFICATION_LOG_1h_append + "click");
            } else if (idNotif == NotifReceiver.CHURN_NOTIFICATION_2_ID) {
                UtilsHelper.LogEventUsingFirebase(context, NotifReceiver.CHURN_NOTIFICATION_LOG_1 + LoadInt(NotifReceiver.NUM_OF_HINTS_FOR_CHURN_KEY, context) + NotifReceiver.CHURN_NOTIFICATION_LOG_24h_append + "click");
            } else if (idNotif == NotifReceiver.CHURN_NOTIFICATION_3_ID) {
                UtilsHelper.LogEventUsingFirebase(context, NotifReceiver.CHURN_NOTIFICATION_LOG_1 + LoadInt(NotifReceiver.NUM_OF_HINTS_FOR_CHURN_KEY, context) + NotifReceiver.CHURN_NOTIFICATION_LOG_7d_append + "click");
            }else if (idNotif == NotifReceiver.GIFT_200COINS_NOTIF_ID) {
                UtilsHelper.LogEventUsingFirebase(context,GIFT_200COINS_NOTIF_LOG_CLICK);
            }
        }

        // Runs for every broadcast, including ones without an id. FLAG_ACTIVITY_NEW_TASK is
        // required because a receiver's context is not an Activity.
        Intent i = new Intent(context, UnityPlayerActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Returns 0 when the key has never been written.
     */
    public int LoadInt(String key, Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return mPrefs.getInt(key, 0);
    }
}
