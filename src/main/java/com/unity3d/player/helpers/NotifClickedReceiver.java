/*
 * Handles a tap on a notification posted by NotifReceiver. It reads the notification id and log
 * extras from the broadcast intent, records a matching Firebase click event, and then opens
 * UnityPlayerActivity. The id selects the event name. For daily-bonus and CHURN ids the name also
 * depends on counters read from default SharedPreferences. For POHVALNA and MOTIVACIONA ids, the
 * text and location extras that NotifReceiver copied onto the intent are sent as event parameters.
 */
package com.unity3d.player.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class NotifClickedReceiver extends BroadcastReceiver {
    /**
     * Parameter name for the detail sent with the MAIN_LOG event; NotifReceiver sends the same
     * event name with its own impression parameter name.
     */
    public static final String LOG_PARAM_NAME= "click";
    public final static String MAIN_LOG="notif_all";
    public final static String DAILY_BONUS_NOTIFICATION_LOG_CLICK="notif_claim_free_bonus";
    public final static String GIFT_200COINS_NOTIF_LOG_CLICK="notif_gift_200_coins_click";
    public final static String MOTIVACIONA_NOTIF_LOG="notif_motiv_cl";
    public final static String POHVALNA_NOTIF_LOG="notif_pohv_cl";
    public final static String SPECIAL_OFFER_LOG="notif_purchase_not_finished_cl";
    public static final String SUBJECT_KEY="SUBJECT_KEY";
    /**
     * Must match the key of the same name in NotifReceiver, because both read the hint count from
     * the same preferences store.
     */
    public static final String NUM_OF_HINTS_FOR_CHURN_KEY="hints_for_churn";
    /**
     * Runs for every tap. The activity launch at the end happens whether or not the intent carries
     * a notification id, so a tap always opens the game.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("notif_log","______ Click");

        // Intents without notifikacija_id skip all logging; NotifReceiver puts this extra on every
        // content intent it builds.
        if(intent.hasExtra("notifikacija_id"))
        {
            int id=intent.getIntExtra("notifikacija_id",-1);
            Log.i("notif_log","notif_id_"+Integer.toString(id) +" clicked");
            Log.i("notif_log","parametar_log "+intent.getStringExtra("parametar_log") +" clicked");


            String logDetails=intent.getStringExtra("parametar_log");
            Log.i("notif_log","click id="+id +" LogDetails="+logDetails );
            // NotifReceiver sets parametar_log only for ENGAGMENT and daily-bonus notifications,
            // so other ids skip this general click event.
            if(logDetails!=null && !logDetails.isEmpty())
                  UtilsHelper.LogToFirebaseNotif(context ,MAIN_LOG,LOG_PARAM_NAME,logDetails);

            if(id==NotifReceiver.DAILY_BONUS_NOTIFICATION_ID || id == NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID) {
                // NotifReceiver already raised this counter when the notification was shown, so
                // the suffix here matches its impression event. For example, a stored 0 becomes 1
                // on display, and both events use _24h_1, giving
                // notif_claim_free_bonus_24h_1_click here.
                int daily_reward_not_collected = LoadInt("daily_reward_not_collected", context);
                Log.i("notif_log","<><><><> daily_reward_not_collected="+daily_reward_not_collected +" clicked");
                String logDetail="";
                // Any value outside 1 to 6, including the 0 returned when the key was never
                // written, falls through to _72h.
                if(daily_reward_not_collected==1) logDetail="_24h_1";
                else if(daily_reward_not_collected==2) logDetail="_24h_2";
                else if(daily_reward_not_collected==3) logDetail="_24h_3";
                else if(daily_reward_not_collected==4) logDetail="_48h_1";
                else if(daily_reward_not_collected==5) logDetail="_48h_2";
                else if(daily_reward_not_collected==6) logDetail="_48h_3";
                else logDetail="_72h";
                Log.i("notif_log","<><><><> logDetail="+logDetail +" clicked");
                UtilsHelper.LogEventUsingFirebase(context,DAILY_BONUS_NOTIFICATION_LOG_CLICK+logDetail+"_click");
            }
            else if(id==NotifReceiver.CHURN_NOTIFICATION_1_ID) {
                // The stored hint count is embedded in the event name, e.g. 3 gives
                // notif_claim_3_hints_1h_click; a missing key gives 0.
                String churnLogDetail="claim_"+ LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY,context)+"_hints_1h";
                UtilsHelper.LogEventUsingFirebase(context,"notif_"+churnLogDetail+"_click");
            }
            else if(id==NotifReceiver.CHURN_NOTIFICATION_2_ID) {
                String churnLogDetail="claim_"+ LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY,context)+"_hints_24h";
                UtilsHelper.LogEventUsingFirebase(context,"notif_"+churnLogDetail+"_click");
            }
            else if(id==NotifReceiver.CHURN_NOTIFICATION_3_ID) {
                String churnLogDetail="claim_"+ LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY,context)+"_hints_7d";
                UtilsHelper.LogEventUsingFirebase(context,"notif_"+churnLogDetail+"_click");
            }
            else if(id==NotifReceiver.GIFT_200COINS_NOTIF_ID) {
                UtilsHelper.LogEventUsingFirebase(context,GIFT_200COINS_NOTIF_LOG_CLICK);
            }
            else if(id==NotifReceiver.MOTIVACIONA_NOTIF_ID){
                // These are the same text and location values NotifReceiver sent with its
                // impression event, so click and impression carry matching parameters.
                String paramTekst=intent.getStringExtra("text");
                String paramLokacija=intent.getStringExtra("location");
                Bundle params=new Bundle();
                params.putString("location",paramLokacija);
                params.putString("text",paramTekst);
                UtilsHelper.LogToFirebaseWithParametars(context,MOTIVACIONA_NOTIF_LOG,params);
                Log.i("RetentionNotif", "NotifClickedReceiver eventName="+MOTIVACIONA_NOTIF_LOG+ ", parametar_location=" + paramLokacija + ", parametar_tekst=" + paramTekst);
            }
            else if(id==NotifReceiver.POHVALNA_NOTIF_ID){
                String paramTekst=intent.getStringExtra("text");
                String paramLokacija=intent.getStringExtra("location");
                Bundle params=new Bundle();
                params.putString("location",paramLokacija);
                params.putString("text",paramTekst);
                UtilsHelper.LogToFirebaseWithParametars(context,NotifClickedReceiver.POHVALNA_NOTIF_LOG,params);
                Log.i("RetentionNotif", "NotifClickedReceiver eventName="+NotifClickedReceiver.POHVALNA_NOTIF_LOG+ ", parametar_location=" + paramLokacija + ", parametar_tekst=" + paramTekst);
            }
            else if(id==NotifReceiver.SPECIAL_OFFER_NOTIF_ID){
                // The special-offer click is logged without parameters.
                UtilsHelper.LogEventUsingFirebase(context,NotifClickedReceiver.SPECIAL_OFFER_LOG);
            }
        }

        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called with a receiver
        // Context rather than an Activity.
        Intent launchIntent = new Intent( context, UnityPlayerActivity.class );
        launchIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        context.startActivity( launchIntent );
    }

    /**
     * Returns 0 when the key is absent; reads the same default preferences that NotifReceiver
     * writes with SaveInt.
     */
    public int LoadInt(String key,Context c)
    {
        return PreferenceManager.getDefaultSharedPreferences(c).getInt(key, 0);
    }
}
