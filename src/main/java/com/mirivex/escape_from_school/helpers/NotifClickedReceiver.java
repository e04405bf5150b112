/*
 * Handles the tap on a notification posted by NotifReceiver. It reads the notification id and log
 * detail from the intent extras and records a click event for that kind of notification through
 * UtilsHelper. It then always opens UnityPlayerActivity in a new task. The daily bonus and churn
 * click events read counters from default SharedPreferences that NotifReceiver writes when it
 * shows the notification, so each click event name lines up with the impression name logged
 * earlier.
 */
package com.mirivex.escape_from_school.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mirivex.escape_from_school.UnityPlayerActivity;

public class NotifClickedReceiver extends BroadcastReceiver {

    /**
     * NotifReceiver.MAIN_LOG has this same event name; only the parameter name differs ("click"
     * here, "impresion" there), so impressions and clicks land in one event and are told apart by
     * parameter.
     */
    public static  final String MAIN_LOG = "notif_all";
    public static final String  LOG_PARAM_NAME = "click";

    public static final String DAILY_BONUS_NOTIFICATION_LOG_CLICK =  "notif_claim_free_bonus";

    public static final String GIFT_200COINS_NOTIF_LOG_CLICK = "notif_gift_200_coins_click";

    public static final String SUBJECT_KEY = "SUBJECT_KEY";
    public static final String MOTIVACIONA_NOTIF_LOG = "notif_motiv_cl";
    public static final String POHVALNA_NOTIF_LOG = "notif_pohv_cl";
    public static final String SPECIAL_OFFER_LOG = "notif_purchase_not_finished_cl";
    /**
     * Must stay equal to NotifReceiver.NUM_OF_HINTS_FOR_CHURN_KEY, because both receivers read the
     * same preference to build matching churn event names.
     */
    public static final String NUM_OF_HINTS_FOR_CHURN_KEY = "hints_for_churn";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i("notif_log","______ Click");
        // Without the id extra all analytics are skipped, but the app is still opened below.
        if (intent.hasExtra("notifikacija_id")) {
            // The default -1 matches none of the ids below, so at most the generic log can fire
            // for it.
            int idnotif = intent.getIntExtra("notifikacija_id", -1);
                   Log.i("notif_log", "notif_id_" + Integer.toString(idnotif) + " clicked");
                   Log.i("notif_log", "parametar_log " + intent.getStringExtra("parametar_log") + " clicked");
            ////// FIREBASE
            String logDetails = null;
            logDetails =  intent.getStringExtra("parametar_log");
                        Log.i("notif_log", "click id=" + idnotif + " LogDetails=" + logDetails );
            // In NotifReceiver only engagement and daily bonus notifications put parametar_log, so
            // other kinds skip this generic event.
            if (logDetails != null && !logDetails.isEmpty()) {
                UtilsHelper.LogToFirebaseNotif(context,MAIN_LOG,LOG_PARAM_NAME, logDetails);
            }

            if (idnotif == NotifReceiver.DAILY_BONUS_NOTIFICATION_ID || idnotif == NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID) { // DAILY BONUS
                // NotifReceiver has already incremented this counter when it showed the
                // notification. On the first show, 0 becomes 1, and a click then reads 1 and logs
                // "notif_claim_free_bonus_24h_1_click". A value of 0, or any value above 6, falls
                // through to "_72h".
                int daily_reward_not_collected = this.LoadInt("daily_reward_not_collected", context);
                Log.i("notif_log","<><><><> daily_reward_not_collected="+ daily_reward_not_collected +" clicked");
                String logDetail = "_24h_1";
                if (daily_reward_not_collected == 1) {
                    logDetail = "_24h_1";
                } else if (daily_reward_not_collected == 2) {
                    logDetail = "_24h_2";
                } else if (daily_reward_not_collected == 3) {
                    logDetail = "_24h_3";
                } else if (daily_reward_not_collected == 4) {
                    logDetail = "_48h_1";
                } else if (daily_reward_not_collected == 5) {
                    logDetail = "_48h_2";
                } else if (daily_reward_not_collected == 6) {
                    logDetail = "_48h_3";
                } else {
                    logDetail= "_72h";
                }
                Log.i("notif_log","<><><><> logDetail="+ logDetail +" clicked");
                UtilsHelper.LogEventUsingFirebase(context, DAILY_BONUS_NOTIFICATION_LOG_CLICK + logDetail + "_click");

            } else if (idnotif == NotifReceiver.CHURN_NOTIFICATION_1_ID) { // CHURN 1
                // The hint count is the value stored at click time, not a copy carried in the
                // intent.
                UtilsHelper.LogEventUsingFirebase(context, "notif_claim_" + this.LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context) + "_hints_1h_click"  );
            } else if (idnotif == NotifReceiver.CHURN_NOTIFICATION_2_ID) { // CHURN 2
                UtilsHelper.LogEventUsingFirebase(context, "notif_claim_" + this.LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context) + "_hints_24h_click" );
            } else if (idnotif == NotifReceiver.CHURN_NOTIFICATION_3_ID) { // CHURN 3
                UtilsHelper.LogEventUsingFirebase(context, "notif_claim_" + this.LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context) + "_hints_7d_click" );
            } else if (idnotif == NotifReceiver.GIFT_200COINS_NOTIF_ID) { // 200 COINS GIFT NOTIF
                UtilsHelper.LogEventUsingFirebase(context, GIFT_200COINS_NOTIF_LOG_CLICK  );
            } else if (idnotif == NotifReceiver.MOTIVACIONA_NOTIF_ID) { // Motivaciona
                // NotifReceiver puts these extras for motivation and praise notifications. A
                // missing extra reaches the Bundle as null.
                String parametar_tekst = intent.getStringExtra("text");
                String parametar_lokacija = intent.getStringExtra("location");

                Bundle parameters = new Bundle();
                parameters.putString("location", parametar_lokacija);
                parameters.putString("text", parametar_tekst);
                UtilsHelper.LogToFirebaseWithParametars(context,MOTIVACIONA_NOTIF_LOG, parameters);
                Log.i("RetentionNotif", "NotifClickedReceiver eventName="+MOTIVACIONA_NOTIF_LOG+", parametar_location="+parametar_lokacija+", parametar_tekst="+parametar_tekst);
            } else if (idnotif == NotifReceiver.POHVALNA_NOTIF_ID) { // Pohvalna
                String parametar_tekst = intent.getStringExtra("text");
                String parametar_lokacija = intent.getStringExtra("location");

                Bundle parameters = new Bundle();
                parameters.putString("location", parametar_lokacija);
                parameters.putString("text", parametar_tekst);
                UtilsHelper.LogToFirebaseWithParametars(context,POHVALNA_NOTIF_LOG, parameters);
                Log.i("RetentionNotif", "NotifClickedReceiver eventName="+POHVALNA_NOTIF_LOG+", parametar_location="+parametar_lokacija+", parametar_tekst="+parametar_tekst);

            } else if (idnotif == NotifReceiver.SPECIAL_OFFER_NOTIF_ID) { // Special Offer
                UtilsHelper.LogEventUsingFirebase(context, SPECIAL_OFFER_LOG  );
            }
        }
        // Runs for every broadcast, with or without an id. The NEW_TASK flag is needed because a
        // receiver's context is not an Activity.
        Intent notificationIntent = new Intent(context, UnityPlayerActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(notificationIntent);

    }
    /**
     * Returns 0 when the key has never been saved, the same default that NotifReceiver.LoadInt
     * uses.
     */
    public int LoadInt(String var,Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(var,0);
    }
}
