/*
 * Builds and posts local notifications when an alarm broadcast arrives, choosing text, large icon
 * and analytics events by the notification id in the intent. onReceive logs a Firebase impression,
 * puts the id and log details onto a click intent for NotifClickedReceiver, and posts the
 * notification under that same id. Counters and flags for several kinds, such as the daily-bonus
 * counter and the gift, POHVALNA, MOTIVACIONA, CHURN and offer keys, are kept in default
 * SharedPreferences through SaveInt and LoadInt. Daily-bonus notifications reschedule themselves
 * through AlarmManager, with a delay that grows as the stored counter rises.
 */
package com.unity3d.player.helpers;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.unity3d.player.R;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NotifReceiver extends BroadcastReceiver {
    /**
     * Extra keys read by onReceive; SqueduleNotCollectedNotif puts the notification text and id
     * under them when it schedules an alarm.
     */
    public final static String SUBJECT_KEY="SUBJECT_KEY";
    public final static String ID_KEY="ID_KEY";
    /**
     * Each notification id is also the NotificationManager id and the PendingIntent request code,
     * so all values must stay distinct; NotifClickedReceiver compares against these same
     * constants.
     */
    public final static int DAILY_BONUS_NOTIFICATION_ID =1000;
    public final static int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID =999;
    public final static int CHURN_NOTIFICATION_1_ID=1001;
    public final static int CHURN_NOTIFICATION_2_ID=1002;
    public final static int CHURN_NOTIFICATION_3_ID=1003;
    public final static int ENGAGMENT_1_NOTIFICATION_ID=1004;
    public final static int ENGAGMENT_2_NOTIFICATION_ID=1005;
    public final static int ENGAGMENT_3_NOTIFICATION_ID=1006;
    public final static int ENGAGMENT_4_NOTIFICATION_ID=1010;
    public final static int POHVALNA_NOTIF_ID=1011;
    public final static int MOTIVACIONA_NOTIF_ID=1012;
    public final static int SPECIAL_OFFER_NOTIF_ID=1013;
    public final static int SPENDER_SPECIAL_OFFER_NOTIF_ID=1008;
    public final static int GIFT_200COINS_NOTIF_ID=1007;
    /**
     * One of these three is picked at random for a daily-bonus notification and logged with the
     * language prefix in front.
     */
    public final static String DAILY_BONUS_LOG_1="claim_your_daily_bonus";
    public final static String DAILY_BONUS_LOG_2="claim_your_daily_bonus_emot";
    public final static String DAILY_BONUS_LOG_3="get_your_daily_bonus_emot";

    /**
     * Log details are built as language prefix plus text detail plus time detail, e.g. an empty
     * prefix with need_help and _3day gives need_help_3day.
     */
    public final static String ENGAGMENT_1_NOTIFICATION_TEXT_DETAILS="need_help";
    public final static String ENGAGMENT_1_NOTIFICATION_TIME_DETAILS="_3day";
    public final static String ENGAGMENT_2_NOTIFICATION_TEXT_DETAILS="want_to_escape";
    public final static String ENGAGMENT_2_NOTIFICATION_TIME_DETAILS="_6day";
    public final static String ENGAGMENT_3_NOTIFICATION_TEXT_DETAILS="people_are_beating";
    public final static String ENGAGMENT_3_NOTIFICATION_TIME_DETAILS="_9day";
    public final static String ENGAGMENT_4_NOTIFICATION_TIME_DETAILS="_12day";


    /**
     * Prefix of the daily-bonus impression event, followed by the counter suffix and _imp, e.g.
     * notif_claim_free_bonus_24h_1_imp.
     */
    public final static String DAILY_BONUS_NOTIFICATION_LOG="notif_claim_free_bonus";
    public static final String LOG_PARAM_NAME= "impresion";
    public final static String MAIN_LOG="notif_all";
    public static final String NUM_OF_HINTS_FOR_CHURN_KEY="hints_for_churn";
    public final static String GIFT_200COINS_NOTIF_LOG="notif_gift_200_coins_imp";
    public final static String MOTIVACIONA_NOTIF_LOG="notif_motiv_imp";
    public final static String POHVALNA_NOTIF_LOG="notif_pohv_imp";
    public final static String SPECIAL_OFFER_LOG="notif_purchase_not_finished_imp";
    public final static String SPENDER_SPECIAL_OFFER_NOTIF_LOG="notif_spender_special_offer_expires_imp";
    /**
     * SharedPreferences keys written by onReceive when the matching kind of notification is shown.
     */
    public final static String GIFT_200COINS_PREFS_KEY= "giftCoins";
    public final static String MOTIVACIONA_PREFS_KEY= "motivaciona";
    public final static String MOTIVACIONA_NAGRADA_PREFS_KEY= "motivaciona_nagrada";
    public final static String CHURN_NOTIFICATION_PREFS_KEY= "churnNotif";
    public final static String POHVALNA_PREFS_KEY= "pohvalna";
    public final static String SPECIAL_OFFER_NOTIF_PREFS_KEY= "turn_on_shop";

    /**
     * Delays are in seconds and passed as secondsFromNow. The int casts hold, since the largest
     * delay, 12 days plus 2 hours, is 1,044,000 seconds.
     */
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1 = (int) TimeUnit.DAYS.toSeconds(1);
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2 = (int) TimeUnit.DAYS.toSeconds(2);
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3 = (int) TimeUnit.DAYS.toSeconds(3);
    public static final int CHURN_NOTIFICATION_1_TIME=(int) TimeUnit.MINUTES.toSeconds(90);
    public static final int CHURN_NOTIFICATION_2_TIME= (int) TimeUnit.DAYS.toSeconds(1);
    public static final int CHURN_NOTIFICATION_3_TIME= (int) TimeUnit.DAYS.toSeconds(7);
    /**
     * Each ENGAGMENT delay adds 2 hours to its day count, e.g. 3 days + 2 h = 259,200 + 7,200 =
     * 266,400 seconds.
     */
    public static final int ENGAGMENT_NOTIFICATIONS_1_TIME= (int) TimeUnit.DAYS.toSeconds(3)+(int)TimeUnit.HOURS.toSeconds(2);
    public static final int ENGAGMENT_NOTIFICATIONS_2_TIME= (int) TimeUnit.DAYS.toSeconds(6)+(int)TimeUnit.HOURS.toSeconds(2);
    public static final int ENGAGMENT_NOTIFICATIONS_3_TIME= (int) TimeUnit.DAYS.toSeconds(9)+(int)TimeUnit.HOURS.toSeconds(2);
    public static final int ENGAGMENT_NOTIFICATIONS_4_TIME= (int) TimeUnit.DAYS.toSeconds(12)+(int)TimeUnit.HOURS.toSeconds(2);
    public static final int GIFT_200COINS_NOTIF_TIME=(int) TimeUnit.MINUTES.toSeconds(60);
    public static final int POHVALNA_NOTIF_TIME=(int) TimeUnit.MINUTES.toSeconds(1);

    public static final int MOTIVACIONA_NOTIF_TIME=(int) TimeUnit.MINUTES.toSeconds(1);
    public static final int SPECIAL_OFFER_NOTIF_TIME=(int) TimeUnit.MINUTES.toSeconds(5);
    public static final String POHVALNA_NOTIF_PARAMETAR_1="X levels in under X minutes";
    public static final String POHVALNA_NOTIF_PARAMETAR_2="Great job, you nailed it!";
    public static final String POHVALNA_NOTIF_PARAMETAR_3="You are among the top 5 players!";
    public static final String POHVALNA_NOTIF_PARAMETAR_4="You are on fire!";
    public static final String POHVALNA_NOTIF_PARAMETAR_5="Youre so smart.";

    public static final String MOTIVACIONA_NOTIF_PARAMETAR_1="Stuck on level X?";
    public static final String MOTIVACIONA_NOTIF_PARAMETAR_2="Are you stuck?";
    public static final String MOTIVACIONA_NOTIF_PARAMETAR_3="Dont know what to do?";



    /**
     * Assigned at the start of each onReceive and used by UnscheduleNotif, so UnscheduleNotif must
     * not run before onReceive has set it.
     */
    NotificationManager NM;
    /**
     * Handles one alarm broadcast. It checks the id, removes any notification already showing with
     * that id, builds the title, text, icon and click intent for the id's kind, and posts the
     * notification. Afterwards it does per-kind work such as logging impressions, saving flags and
     * rescheduling.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
         NM=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int idnotif=intent.getIntExtra(ID_KEY,-1);
        Log.i("notif_log","onReceive idnotif="+idnotif);
        // A missing ID_KEY gives -1, so a broadcast without an id is ignored before anything is
        // posted or logged.
        if(idnotif<0)return;

        // Clears an earlier notification with this id before the new one is posted under the same
        // id.
        UnscheduleNotif(idnotif);
        // The default title is the app name; on API 24+ POHVALNA and MOTIVACIONA notifications may
        // replace it with the first line of the subject.
        String notificationTitle= context.getResources().getString(R.string.app_name);

        // Subject supplied by the scheduler; the ENGAGMENT and daily-bonus branches overwrite it
        // with a randomly chosen string resource.
        String subject=intent.getStringExtra(SUBJECT_KEY);
        Intent notifIntent = new Intent(context, NotifClickedReceiver.class);
        // NotifClickedReceiver reads this extra to choose which click event to log.
        notifIntent.putExtra("notifikacija_id",idnotif);


        Bitmap largeIcon=null;



        // Prepended to every ENGAGMENT and daily-bonus log detail.
        String lang= context.getResources().getString(R.string.Language);
        // "prazno" marks an empty language prefix
        if("prazno".equals(lang)) lang="";

        if(idnotif==ENGAGMENT_1_NOTIFICATION_ID || idnotif==ENGAGMENT_2_NOTIFICATION_ID || idnotif==ENGAGMENT_3_NOTIFICATION_ID || idnotif==ENGAGMENT_4_NOTIFICATION_ID) {
            // When the Azijski string resource equals "Da", the girl_worried_azija drawable is
            // used instead of girl_worried.
            boolean isAsian=context.getResources().getString(R.string.Azijski).equals("Da");

            if(isAsian) largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.girl_worried_azija);
            else  largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.girl_worried);

            Random r = new Random();
            // nextInt(3) returns 0, 1 or 2 with equal chance, picking one of three texts no matter
            // which ENGAGMENT id fired.
            int random=r.nextInt(3);
            String ntextDetails="";
            if(random==0)  {
                ntextDetails=lang+ENGAGMENT_1_NOTIFICATION_TEXT_DETAILS;
                subject=context.getResources().getString(R.string.notif_eng_1);
            }
            else if(random==1)  {
                ntextDetails=lang+ENGAGMENT_2_NOTIFICATION_TEXT_DETAILS;
                subject=context.getResources().getString(R.string.notif_eng_2);
            }
            else
            {
                ntextDetails=lang+ENGAGMENT_3_NOTIFICATION_TEXT_DETAILS;
                subject=context.getResources().getString(R.string.notif_eng_3);
            }

            String engagmentLogDetails="";

            // The id sets the time suffix, e.g. ENGAGMENT_2 with random 0 and an empty prefix
            // gives need_help_6day.
            if(idnotif==ENGAGMENT_1_NOTIFICATION_ID) engagmentLogDetails=ntextDetails+ENGAGMENT_1_NOTIFICATION_TIME_DETAILS;
            else if(idnotif==ENGAGMENT_2_NOTIFICATION_ID) engagmentLogDetails=ntextDetails+ENGAGMENT_2_NOTIFICATION_TIME_DETAILS;
            else if(idnotif==ENGAGMENT_3_NOTIFICATION_ID) engagmentLogDetails=ntextDetails+ENGAGMENT_3_NOTIFICATION_TIME_DETAILS;
            else  engagmentLogDetails=ntextDetails+ENGAGMENT_4_NOTIFICATION_TIME_DETAILS;

            Log.i("notif_log","imp engagmentLogDetails="+engagmentLogDetails );
            UtilsHelper.LogToFirebaseNotif(context ,MAIN_LOG,LOG_PARAM_NAME,engagmentLogDetails);
            // NotifClickedReceiver logs this same detail under its click parameter when the
            // notification is tapped.
            notifIntent.putExtra("parametar_log",engagmentLogDetails);
         }
        else if(idnotif==MOTIVACIONA_NOTIF_ID || idnotif==POHVALNA_NOTIF_ID) {
            context.getResources().getString(R.string.Azijski);
            // Defaults to 1 when the scheduler did not set it. The value is stored under the
            // kind's prefs key and becomes the location parameter, e.g. 3 gives "Lokacija 3".
            int broj_javljanja=intent.getIntExtra("broj_javljanja",1);

            String eventname="";
            if(idnotif==POHVALNA_NOTIF_ID) {
                largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.pohvalna);
                SaveInt(POHVALNA_PREFS_KEY,broj_javljanja, context);
                eventname= POHVALNA_NOTIF_LOG;

            }
            else  {

                largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.motivaciona);
                SaveInt(MOTIVACIONA_PREFS_KEY,broj_javljanja, context);
                // This flag is set to 1 each time a MOTIVACIONA notification is shown.
                SaveInt(MOTIVACIONA_NAGRADA_PREFS_KEY,1, context);
                eventname= MOTIVACIONA_NOTIF_LOG;
            }
            String parametar_lokacija="Lokacija "+Integer.toString(broj_javljanja);
            String parametar_tekst=intent.getStringExtra("parametar_tekst");

            Bundle params=new Bundle();
            params.putString("text",parametar_tekst);
            params.putString("location",parametar_lokacija);
            UtilsHelper.LogToFirebaseWithParametars(context,eventname,params);

            Log.i("RetentionNotif", "NotifReceiver eventName="+eventname+ ", parametar_location=" + parametar_lokacija + ", parametar_tekst=" + parametar_tekst);
            // Copied onto the click intent so that NotifClickedReceiver logs the same text and
            // location with its click event.
            notifIntent.putExtra("text",parametar_tekst);
            notifIntent.putExtra("location",parametar_lokacija);

            // When the app name equals this literal title, a literal N in the subject marks a line
            // break. A subject that splits at N into exactly two parts is rejoined with a newline;
            // any other split leaves it unchanged.
            if(notificationTitle.equals("100 باب - غرفة الهروب العاب")) {
                Log.i("arabic","haveNewLine="+subject.contains("N")  );
                String[] subjectSplited=subject.split("N");
                Log.i("arabic","subjectSplited lenght="+subjectSplited.length  );
                if(subjectSplited.length==2) {
                    Log.i("arabic","subjectSplited[1]="+subjectSplited[0]);
                    Log.i("arabic","subjectSplited[2]="+subjectSplited[1]);
                    subject = subjectSplited[0]+"\n"+subjectSplited[1];
                }
            }

            // On API 24+, a subject with exactly two lines is split: the first line becomes the
            // title and the second the text. For example, "Hi\nStuck?" gives title Hi and text
            // Stuck?; other line counts keep the app name as title.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String[] subjectSplited=subject.split("\n");
                if(subjectSplited.length==2) {
                    notificationTitle = subjectSplited[0];
                    subject = subjectSplited[1];


                }
            }
            Log.i("RetentionNotif", "NotifReceiver notificationTitle="+notificationTitle+ ", subject=" + subject);
        }
        else if(idnotif==SPECIAL_OFFER_NOTIF_ID)
        {

            // The special-offer impression is logged before the notification is built, and the
            // flag below is set to 1.
            UtilsHelper.LogEventUsingFirebase(context,SPECIAL_OFFER_LOG);
            largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.special_offer_notif);
            SaveInt(SPECIAL_OFFER_NOTIF_PREFS_KEY,1, context);
        }
        else
            largeIcon = BitmapFactory.decodeResource( context.getResources(), R.drawable.gift);

        // Daily-bonus ids got the gift icon above. Here their subject is always replaced by one of
        // three random string resources, and the matching log detail is prepared for both events
        // and the click intent.
        if(idnotif==DAILY_BONUS_NOTIFICATION_ID || idnotif == DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID)
        {

            Random r = new Random();
            int random=r.nextInt(3);
            String logDetails="";
            if(random==0)  {
                logDetails=lang+DAILY_BONUS_LOG_1;
                subject=context.getResources().getString(R.string.notif_daily_bonus);
            }
            else if(random==1)  {
                logDetails=lang+DAILY_BONUS_LOG_2;
                subject=context.getResources().getString(R.string.notif_daily_bonus_1);
            }
            else {
                logDetails=lang+DAILY_BONUS_LOG_3;
                subject=context.getResources().getString(R.string.notif_daily_bonus_2);
            }

            Log.i("notif_log","imp dailyLogDetails="+logDetails );
            UtilsHelper.LogToFirebaseNotif(context ,MAIN_LOG,LOG_PARAM_NAME,logDetails);

            notifIntent.putExtra("parametar_log",logDetails);

        }


        // The notification id is the request code, so each notification gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT rewrites only the extras for that id. FLAG_ONE_SHOT
        // lets each PendingIntent be sent only once.
        PendingIntent contentIntent = PendingIntent.getBroadcast( context, idnotif, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_ONE_SHOT );

        // On API 26+ the "chanel" channel must exist before notify. Creating it again with the
        // same id on each receive does not reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("chanel", "my_channel", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("This is my channel");
            mChannel.enableLights(true);
            mChannel.setLightColor(0xFFFF0000);
            //100 200 300 400 500 400 300 200 400
            mChannel.enableVibration(true);
            // Alternating off and on durations in milliseconds, beginning with a 100 ms delay.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setShowBadge(false);
            NM.createNotificationChannel(mChannel);
        }



        // Read before posting; it is incremented and saved below only for daily-bonus ids.
        int daily_reward_not_collected = LoadInt("daily_reward_not_collected", context);

        // The channel id must match the one created above. Before API 26, the priority, lights and
        // sound set on this builder take effect instead of channel settings.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "chanel")
                .setSmallIcon(R.drawable.ikonica_za_notif)
                .setLargeIcon(largeIcon)
                .setContentTitle(notificationTitle)
                .setContentText(subject)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(subject))
                .setContentIntent(contentIntent)
                .setLights(0xFF3B3B3B, 1000, 2000)
                .setAutoCancel(true)
                .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification))
                .setWhen(System.currentTimeMillis());


        builder.setColor(0xFF3B3B3B);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Posting under idnotif replaces any notification still showing with the same id.
        NM.notify( idnotif, builder.build());


        if(idnotif==DAILY_BONUS_NOTIFICATION_ID || idnotif==DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID ) {

            Log.i("notif_log","______ onReceive PREF daily_reward_not_collected="+daily_reward_not_collected );
            int nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1;
            // The counter rises by one for each daily-bonus notification shown; nothing in this
            // class lowers it.
            daily_reward_not_collected++;
            SaveInt("daily_reward_not_collected", daily_reward_not_collected, context);
            Log.i("notif_log","onReceive PREF AFTER daily_reward_not_collected="+daily_reward_not_collected );
            String logDetail="";
            // The next delay depends on the new counter: 1 and 2 wait 1 day, 3 to 5 wait 2 days,
            // and any other value waits 3 days. For example, a stored 0 becomes 1, schedules
            // 86,400 s ahead and logs _24h_1.
            if(daily_reward_not_collected==1) {nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1; logDetail="_24h_1";}
            else if(daily_reward_not_collected==2) {nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1; logDetail="_24h_2";}
            else if(daily_reward_not_collected==3) {nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2; logDetail="_24h_3";}
            else if(daily_reward_not_collected==4) {nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2; logDetail="_48h_1";}
            else if(daily_reward_not_collected==5) {nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2; logDetail="_48h_2";}
            else if(daily_reward_not_collected==6) {nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3; logDetail="_48h_3";}
            else  { nextNotifTime=DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3; logDetail="_72h";}
            Log.i("notif_log","<><><><> nextNotifTime="+nextNotifTime );
            Log.i("notif_log","<><><><> logDetail="+logDetail );

            // Always reschedules under DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID, so a
            // DAILY_BONUS_NOTIFICATION_ID alarm hands the chain to that id, which then reschedules
            // itself each time it fires.
            SqueduleNotCollectedNotif(DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID,context.getString(R.string.notif_daily_bonus),nextNotifTime,context);
            UtilsHelper.LogEventUsingFirebase(context,DAILY_BONUS_NOTIFICATION_LOG+logDetail+"_imp");
        }
        else if(idnotif==CHURN_NOTIFICATION_1_ID) {
            int numOfHintsForChurn=LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY,context);
            String churnLogDetail="claim_"+ numOfHintsForChurn+"_hints_1h";
            UtilsHelper.LogEventUsingFirebase(context,"notif_"+churnLogDetail+"_imp");
            // Only the first CHURN notification stores the hint count under
            // CHURN_NOTIFICATION_PREFS_KEY.
            SaveInt(CHURN_NOTIFICATION_PREFS_KEY,numOfHintsForChurn,context);
        }
        else if(idnotif==CHURN_NOTIFICATION_2_ID) {
            int numOfHintsForChurn=LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY,context);
            String churnLogDetail="claim_"+ numOfHintsForChurn +"_hints_24h";
            UtilsHelper.LogEventUsingFirebase(context,"notif_"+churnLogDetail+"_imp");
        }
        else if(idnotif==CHURN_NOTIFICATION_3_ID) {
            int numOfHintsForChurn=LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY,context);
            String churnLogDetail="claim_"+ numOfHintsForChurn +"_hints_7d";
            UtilsHelper.LogEventUsingFirebase(context,"notif_"+churnLogDetail+"_imp");

        }
        else if(idnotif==GIFT_200COINS_NOTIF_ID) {
            UtilsHelper.LogEventUsingFirebase(context,GIFT_200COINS_NOTIF_LOG);
            // Marks that the gift notification has been shown.
            SaveInt(GIFT_200COINS_PREFS_KEY,1,context);
        }
        else if(idnotif==SPENDER_SPECIAL_OFFER_NOTIF_ID)
        {
            // Logged under MAIN_LOG with a fixed detail; this id gets the gift icon and its click
            // intent carries no parametar_log.
            UtilsHelper.LogToFirebaseNotif(context ,MAIN_LOG,LOG_PARAM_NAME,SPENDER_SPECIAL_OFFER_NOTIF_LOG);
        }
    }



    /**
     * Sets a one-time RTC_WAKEUP alarm that redelivers an intent with this id and text to this
     * receiver after secondsFromNow seconds. secondsFromNow*1000L is computed as a long, so
     * 259,200 s becomes 259,200,000 ms without int overflow. A negative target time is dropped
     * without scheduling.
     */
    private void SqueduleNotCollectedNotif(int id, String text, int secondsFromNow, Context context)
    {

        long when=System.currentTimeMillis()+secondsFromNow*1000L;
        if(when<0) return;

        Intent intent = new Intent(context, NotifReceiver.class);
        // With the key absent, LoadInt gives 0, which matches none of the notification ids, so the
        // given text is kept.
        if(LoadInt("ABtest_notif_id",context)==id) text=LoadString("ABtest_notif_text",context);
        intent.putExtra(SUBJECT_KEY,text);
        intent.putExtra(ID_KEY,id);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The request code is the notification id, so scheduling the same id again reuses one
        // PendingIntent with the new text, and AlarmManager.set replaces the alarm already pending
        // for it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // AlarmManager.set is inexact on newer Android versions, so the notification may arrive
        // somewhat after the target time.
        am.set(AlarmManager.RTC_WAKEUP, when, pendingIntent);
    }
    /**
     * Removes a posted notification with this id from the shade but does not cancel any pending
     * alarm for it; relies on NM having been set by onReceive.
     */
    public void UnscheduleNotif(int id)
    {
        NM.cancel(id);
    }


    /**
     * apply writes to disk asynchronously, but later reads of the same preferences in this process
     * already see the new value.
     */
    public void SaveInt(String key, int value,Context c)
    {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putInt(key, value).apply();
    }
    /**
     * Returns 0 when the key has never been written, which the daily-bonus and CHURN logic treat
     * as the starting value.
     */
    public int LoadInt(String key,Context c)
    {
        return PreferenceManager.getDefaultSharedPreferences(c).getInt(key, 0);
    }
    public String LoadString(String key,Context c)
    {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(key, "");
    }
}
