/*
 * Shows the game's scheduled local notifications when an alarm broadcast arrives, and keeps the
 * daily bonus reminder going. The alarm intent carries an id under ID_KEY and a subject under
 * SUBJECT_KEY. From the id, onReceive chooses the icon, title and text, logs an impression event
 * through UtilsHelper, saves per-kind flags in default SharedPreferences and posts the
 * notification under that same id. The tap intent targets NotifClickedReceiver with the id and
 * logging extras, so the click side can log a matching event. For daily bonus ids it also
 * increments a persistent counter and sets a new alarm back to this receiver, with a delay that
 * grows from one to three days.
 */
package com.mirivex.escape_from_school.helpers;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.mirivex.escape_from_school.R;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NotifReceiver extends BroadcastReceiver {
    /**
     * Each id serves as the notification id, the PendingIntent request code and the value
     * NotifClickedReceiver branches on, so every id in this class must stay distinct.
     */
    public static final int DAILY_BONUS_NOTIFICATION_ID = 1000;

    public static final String DAILY_BONUS_NOTIFICATION_LOG =  "notif_claim_free_bonus";

    /**
     * One of these is picked at random together with the matching daily bonus text and prefixed by
     * the language string azijski to form the logged detail.
     */
    public static final String DAILY_BONUS_LOG_1 =  "claim_your_daily_bonus";
    public static final String DAILY_BONUS_LOG_2 =  "claim_your_daily_bonus_emot";
    public static final String DAILY_BONUS_LOG_3 =  "get_your_daily_bonus_emot";

    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID = 999;
    /**
     * Delays in seconds: 86400, 172800 and 259200. SqueduleNotCollectedNotif converts them to
     * milliseconds.
     */
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1  =  (int) TimeUnit.DAYS.toSeconds(1);
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2  =  (int) TimeUnit.DAYS.toSeconds(2);
    public static final int DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3  =  (int) TimeUnit.DAYS.toSeconds(3);

    public static final String NUM_OF_HINTS_FOR_CHURN_KEY = "hints_for_churn";

    public static final String CHURN_NOTIFICATION_PREFS_KEY = "churnNotif";
    public static final int CHURN_NOTIFICATION_1_ID = 1001;
    /**
     * One hour plus thirty minutes, which is 5400 seconds.
     */
    public static final int CHURN_NOTIFICATION_1_TIME = (int) TimeUnit.HOURS.toSeconds(1) + (int) TimeUnit.MINUTES.toSeconds(30);

    public static final int CHURN_NOTIFICATION_2_ID = 1002;
    public static final int CHURN_NOTIFICATION_2_TIME = (int) TimeUnit.DAYS.toSeconds(1);
    public static final int CHURN_NOTIFICATION_3_ID = 1003;
   public static final int CHURN_NOTIFICATION_3_TIME = (int) TimeUnit.DAYS.toSeconds(7);

    public static final int ENGAGMENT_1_NOTIFICATION_ID = 1004;
    /**
     * TEXT_DETAILS names the randomly chosen text and TIME_DETAILS comes from the id. For example,
     * text 1 on id 1004 gives "need_help_3day" when azijski is blank.
     */
    public static final String ENGAGMENT_1_NOTIFICATION_TEXT_DETAILS = "need_help";
    public static final String ENGAGMENT_1_NOTIFICATION_TIME_DETAILS = "_3day";
    /**
     * Three days plus two hours, which is 259200 + 7200 = 266400 seconds.
     */
    public static final int ENGAGMENT_NOTIFICATIONS_1_TIME =(int) TimeUnit.DAYS.toSeconds(3)+ (int) TimeUnit.HOURS.toSeconds(2);

    public static final int ENGAGMENT_2_NOTIFICATION_ID = 1005;
    public static final String ENGAGMENT_2_NOTIFICATION_TEXT_DETAILS = "want_to_escape";
    public static final String ENGAGMENT_2_NOTIFICATION_TIME_DETAILS = "_6day";
    public static final int ENGAGMENT_NOTIFICATIONS_2_TIME =(int) TimeUnit.DAYS.toSeconds(6)+ (int) TimeUnit.HOURS.toSeconds(2);

    public static final int ENGAGMENT_3_NOTIFICATION_ID = 1006;
    public static final String ENGAGMENT_3_NOTIFICATION_TEXT_DETAILS = "people_are_beating";
    public static final String ENGAGMENT_3_NOTIFICATION_TIME_DETAILS = "_9day";
    public static final int ENGAGMENT_NOTIFICATIONS_3_TIME =(int) TimeUnit.DAYS.toSeconds(9)+ (int) TimeUnit.HOURS.toSeconds(2);

    public static final int ENGAGMENT_4_NOTIFICATION_ID = 1010;
    public static final String ENGAGMENT_4_NOTIFICATION_TIME_DETAILS = "_12day";
    public static final int ENGAGMENT_NOTIFICATIONS_4_TIME =(int) TimeUnit.DAYS.toSeconds(12)+ (int) TimeUnit.HOURS.toSeconds(2);

    public static final int GIFT_200COINS_NOTIF_ID = 1007;
    public static final String GIFT_200COINS_NOTIF_LOG =  "notif_gift_200_coins_imp";
    public static final int GIFT_200COINS_NOTIF_TIME = (int) TimeUnit.HOURS.toSeconds(1);
    public static final String GIFT_200COINS_PREFS_KEY = "giftCoins";

    public static final int SPENDER_SPECIAL_OFFER_NOTIF_ID = 1008;
    public static final String SPENDER_SPECIAL_OFFER_NOTIF_LOG = "notif_spender_special_offer_expires_imp";

    public static final String SUBJECT_KEY = "SUBJECT_KEY";
    public static final String ID_KEY = "ID_KEY";

    public  static final String MAIN_LOG = "notif_all";
    public static final String  LOG_PARAM_NAME = "impresion";

    public static final int MOTIVACIONA_NOTIF_ID = 1012;
    public static final String MOTIVACIONA_NOTIF_LOG = "notif_motiv_imp";
    public static final String MOTIVACIONA_NAGRADA_PREFS_KEY = "motivaciona_nagrada";

    public static final String MOTIVACIONA_PREFS_KEY = "motivaciona";
     public static final String MOTIVACIONA_NOTIF_PARAMETAR_1 = "Stuck on level X?" ;
     public static final String MOTIVACIONA_NOTIF_PARAMETAR_2 =  "Are you stuck?";
     public static final String MOTIVACIONA_NOTIF_PARAMETAR_3 =  "Dont know what to do?" ;
    public static final int MOTIVACIONA_NOTIF_TIME = (int) TimeUnit.MINUTES.toSeconds(1);

    public static final int POHVALNA_NOTIF_ID = 1011;
    public static final String POHVALNA_NOTIF_LOG = "notif_pohv_imp";
    public static final String POHVALNA_PREFS_KEY = "pohvalna";

    public static final String POHVALNA_NOTIF_PARAMETAR_1 = "X levels in under X minutes" ;
    public static final String POHVALNA_NOTIF_PARAMETAR_2 = "Great job, you nailed it!" ;
    public static final String POHVALNA_NOTIF_PARAMETAR_3 = "You are among the top 5 players!" ;
    public static final String POHVALNA_NOTIF_PARAMETAR_4 = "You are on fire!" ;
    public static final String POHVALNA_NOTIF_PARAMETAR_5 = "Youre so smart." ;
    public static final int POHVALNA_NOTIF_TIME = (int) TimeUnit.MINUTES.toSeconds(1);

    public static final int SPECIAL_OFFER_NOTIF_ID = 1013;
    public static final String SPECIAL_OFFER_LOG = "notif_purchase_not_finished_imp";
    public static final String SPECIAL_OFFER_NOTIF_PREFS_KEY = "turn_on_shop";
      public static final int SPECIAL_OFFER_NOTIF_TIME = (int) TimeUnit.MINUTES.toSeconds(5);

    /**
     * Assigned at the start of every onReceive, and UnscheduleNotif uses it, so it must be set
     * before that call.
     */
    NotificationManager NM;

    @Override
    public void onReceive(Context context, Intent intent) {
        NM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int idnotif = intent.getIntExtra(ID_KEY,-1);

        Log.i("notif_log", "onReceive idnotif="+ idnotif);
        // A missing ID_KEY gives -1, which returns before anything is shown, logged or saved.
        if (idnotif < 0) return;
         // Removes any notification already shown under this id, so the one posted below replaces
         // it.
         this.UnscheduleNotif(idnotif);
        String subject = intent.getStringExtra(SUBJECT_KEY);

        // The subject from the alarm is the default text; the engagement, daily bonus and some
        // Arabic-title cases replace it below.
        String notificationText = subject;
        Intent notificationIntent = new Intent(context, NotifClickedReceiver.class);

        String notificationTitle = context.getResources().getString(R.string.app_name);
        // NotifClickedReceiver needs this id to choose which click event to log.
        notificationIntent.putExtra("notifikacija_id", idnotif);
        String azijski = context.getResources().getString(R.string.Language);
        // azijski becomes a prefix of the logged detail strings; it is blank when the Language
        // resource equals "prazno".
        if ("prazno".equals(azijski)) azijski = "";
        Bitmap largeIcon;
         if (idnotif == NotifReceiver.ENGAGMENT_1_NOTIFICATION_ID || idnotif == NotifReceiver.ENGAGMENT_2_NOTIFICATION_ID || idnotif == NotifReceiver.ENGAGMENT_3_NOTIFICATION_ID || idnotif == ENGAGMENT_4_NOTIFICATION_ID) {
               // The icon variant depends on whether the Azijski resource equals "Da".
               if (context.getResources().getString(R.string.Azijski).equals("Da")) {
                    largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.girl_worried_azija);
               } else {
                   largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.girl_worried);
               }
               String engagmentLogDetails = "";
               // nextInt(3) returns 0, 1 or 2. For example, 2 selects notif_eng_3 and the detail
               // "people_are_beating".
               int randomNum = new Random().nextInt(3);
               if (randomNum == 0) {
                     engagmentLogDetails += azijski + ENGAGMENT_1_NOTIFICATION_TEXT_DETAILS;
                     notificationText =  context.getResources().getString(R.string.notif_eng_1);
               } else if (randomNum == 1) {
                   engagmentLogDetails += azijski + ENGAGMENT_2_NOTIFICATION_TEXT_DETAILS;
                   notificationText =  context.getResources().getString(R.string.notif_eng_2);
               } else {
                   engagmentLogDetails += azijski + ENGAGMENT_3_NOTIFICATION_TEXT_DETAILS;
                   notificationText =  context.getResources().getString(R.string.notif_eng_3);
               }

               // The time suffix comes only from the id; 1010 falls to the else and gets "_12day".
               if (idnotif == ENGAGMENT_1_NOTIFICATION_ID) {
                     engagmentLogDetails +=  ENGAGMENT_1_NOTIFICATION_TIME_DETAILS;
               } else if (idnotif == ENGAGMENT_2_NOTIFICATION_ID) {
                   engagmentLogDetails +=  ENGAGMENT_2_NOTIFICATION_TIME_DETAILS;
               } else if (idnotif == ENGAGMENT_3_NOTIFICATION_ID) {
                   engagmentLogDetails +=  ENGAGMENT_3_NOTIFICATION_TIME_DETAILS;
               } else {
                   engagmentLogDetails +=  ENGAGMENT_4_NOTIFICATION_TIME_DETAILS;
               }

                   Log.i("notif_log", "imp engagmentLogDetails=" + engagmentLogDetails);
                   UtilsHelper.LogToFirebaseNotif(context, MAIN_LOG, LOG_PARAM_NAME,engagmentLogDetails);
                   // The same detail string goes to the click side, so the impression and click
                   // events carry the same parameter value.
                   notificationIntent.putExtra("parametar_log" ,engagmentLogDetails);

          } else if (idnotif == MOTIVACIONA_NOTIF_ID || idnotif == POHVALNA_NOTIF_ID) {
               String location = "";
               String text = "";
               azijski = context.getResources().getString(R.string.Azijski);
               // Defaults to 1 when the alarm carried no count. It is stored under the motivaciona
               // or pohvalna key below.
               int broj = intent.getIntExtra("broj_javljanja",1);
               String logIme = "notif_motiv_imp";
               if (idnotif == MOTIVACIONA_NOTIF_ID) {
                        logIme = MOTIVACIONA_NOTIF_LOG;
                        SaveInt(MOTIVACIONA_PREFS_KEY, broj, context);
                        // Set to 1 each time a motivation notification is shown.
                        SaveInt(MOTIVACIONA_NAGRADA_PREFS_KEY, 1, context);
                        largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.motivaciona);
               } else  {
                   logIme = POHVALNA_NOTIF_LOG;
                   SaveInt(POHVALNA_PREFS_KEY, broj, context);
                   largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.pohvalna);
               }
               // The location is built from the count, not read from the intent; for example, broj
               // 3 gives "Lokacija 3".
               location = "Lokacija " + broj;
               text = intent.getStringExtra("parametar_tekst");

               Bundle parameters = new Bundle();
               parameters.putString("text", text);
               parameters.putString("location", location);
              UtilsHelper.LogToFirebaseWithParametars(context,logIme, parameters);
              Log.i("RetentionNotif", "NotifReceiver eventName="+logIme+", parametar_location="+location+", parametar_tekst="+text);


              // Forwarded so NotifClickedReceiver logs its click event with the same text and
              // location.
              notificationIntent.putExtra("text", text);
              notificationIntent.putExtra("location", location);

               /// ARABIC SPECIALITY
               if (notificationTitle.equals("100 باب - غرفة الهروب العاب")) {
                     Log.i("arabic", "haveNewLine=" + subject.contains("N"));
                     // Splits the subject on the capital letter N, and only a split into exactly
                     // two parts is rejoined with a newline. For example, "aNb" becomes "a\nb".
                     // Any other count leaves the text as the subject.
                     String subjectSplited[] = subject.split("N");
                     Log.i("arabic", "subjectSplited lenght=" + subjectSplited.length);

                     if (subjectSplited.length == 2) {
                         Log.i("arabic", "subjectSplited[1]="+subjectSplited[0]);
                         Log.i("arabic", "subjectSplited[2]="+subjectSplited[1]);
                         notificationText = subjectSplited[0] + "\n" +subjectSplited[1];
                     }

               }

               // On API 24 and later, text with exactly one line break becomes title plus body;
               // for example, "A\nB" sets title "A" and text "B". Otherwise the app name stays as
               // the title.
               if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                         String[] notificationTextSplit = notificationText.split("\n");
                         if (notificationTextSplit.length == 2) {
                             notificationTitle = notificationTextSplit[0];
                             notificationText = notificationTextSplit[1];
                         }
               }

               Log.i("RetentionNotif", "NotifReceiver notificationTitle="+notificationTitle+", subject="+notificationText);

          } else {
             // The special offer also sets turn_on_shop to 1. Churn, gift, spender and daily bonus
             // ids all reach the gift icon branch.
             if (idnotif == SPECIAL_OFFER_NOTIF_ID) {
                     // Log
                     UtilsHelper.LogEventUsingFirebase(context, SPECIAL_OFFER_LOG  );
                     largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.special_offer_notif);
                     SaveInt( SPECIAL_OFFER_NOTIF_PREFS_KEY, 1, context);
                } else {
                       largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.gift);

                }
           }

          // For both daily ids the text is picked at random from three resources, whatever subject
          // the alarm carried.
          if (idnotif == NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID || idnotif == NotifReceiver.DAILY_BONUS_NOTIFICATION_ID) {

                 int randomNum = new Random().nextInt(3);
                 String dailyLogDetails = "";
                 if (randomNum == 0) {
                     dailyLogDetails += azijski + DAILY_BONUS_LOG_1;
                    notificationText =  context.getResources().getString(R.string.notif_daily_bonus);
                 } else if (randomNum == 1) {
                       dailyLogDetails += azijski + DAILY_BONUS_LOG_2;
                       notificationText =  context.getResources().getString(R.string.notif_daily_bonus_1);
                 } else {
                         dailyLogDetails += azijski + DAILY_BONUS_LOG_3;
                         notificationText =  context.getResources().getString(R.string.notif_daily_bonus_2);
                 }

                 Log.i("notif_log", "imp dailyLogDetails=" + dailyLogDetails);
                 UtilsHelper.LogToFirebaseNotif(context, MAIN_LOG, LOG_PARAM_NAME,dailyLogDetails);
                 // Lets NotifClickedReceiver log the generic click event with the same detail.
                 notificationIntent.putExtra("parametar_log" ,dailyLogDetails);
          }
         // Extras are not part of PendingIntent matching, so the notification id is used as the
         // request code. Each shown id keeps its own PendingIntent, FLAG_UPDATE_CURRENT gives it
         // the newest extras for that id, and FLAG_ONE_SHOT lets it fire once.
         PendingIntent pendingIntent = PendingIntent.getBroadcast(context, idnotif, notificationIntent,  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
          // Kad je android Orio or later
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              // Must equal the id passed to the builder below, or notifications on API 26+ would
              // target a channel that was never created.
              String NOTIFICATION_CHANNEL_ID = "chanel";
              NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "my_channel", NotificationManager.IMPORTANCE_HIGH);

              // Configure the notification channel.
              notificationChannel.setDescription("This is my channel");
              notificationChannel.enableLights(true);
              notificationChannel.setLightColor(Color.RED);
              notificationChannel.enableVibration(true);
              notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
              notificationChannel.setShowBadge(false);
              // Runs on every notification. Creating a channel whose id already exists does not
              // add a second channel.
              NM.createNotificationChannel(notificationChannel);
          }
          // Same channel id as above; builds on API levels below 26 have no channels.
          String NOTIFICATION_CHANNEL_ID = "chanel";

          // Read before posting; the daily bonus block at the end increments this value.
          int daily_reward_not_collected = this.LoadInt("daily_reward_not_collected", context );
          // Tapping fires the PendingIntent to NotifClickedReceiver, and setAutoCancel removes the
          // notification on tap.
          NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                            .setSmallIcon(R.drawable.ikonica_za_notif)
                            .setLargeIcon(largeIcon)
                            .setContentTitle(notificationTitle)
                            .setContentText(notificationText)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                            .setContentIntent(pendingIntent)
                            .setLights(0xFF3B3B3B, 1000, 2000) // Color in Hex value, milisecond On Time, miliseconds Off Time
                            .setAutoCancel(true)
                            .setSound(Uri.parse("android.resource://"
                                    + context.getPackageName() + "/2131492864"))
                            .setWhen(System.currentTimeMillis());

              notificationBuilder.setColor(0xFF3B3B3B); // ovo boji deo ikonice za backround
              // Priority matters below API 26; from 26 on, the channel's IMPORTANCE_HIGH governs
              // instead.
              notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
              // Uses the same id that was cancelled earlier, so each kind has at most one visible
              // notification.
              NM.notify(idnotif, notificationBuilder.build());

          // Churn 1 also copies the current hint count into churnNotif; churn 2 and 3 only log.
          if (idnotif == NotifReceiver.CHURN_NOTIFICATION_1_ID) { // CHURN 1
              int numOfHints = this.LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY,context);
              UtilsHelper.LogEventUsingFirebase(context, "notif_claim_" + numOfHints + "_hints_1h_imp"  );
              SaveInt(CHURN_NOTIFICATION_PREFS_KEY, numOfHints, context);
          } else if (idnotif == NotifReceiver.CHURN_NOTIFICATION_2_ID) { // CHURN 2
              UtilsHelper.LogEventUsingFirebase(context, "notif_claim_" + this.LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context) + "_hints_24h_imp" );
          } else if (idnotif == NotifReceiver.CHURN_NOTIFICATION_3_ID) { // CHURN 3
              UtilsHelper.LogEventUsingFirebase(context, "notif_claim_" + this.LoadInt(NUM_OF_HINTS_FOR_CHURN_KEY, context) + "_hints_7d_imp" );

          }else if (idnotif == NotifReceiver.GIFT_200COINS_NOTIF_ID) { // 200 COINS GIFT NOTIF
                     UtilsHelper.LogEventUsingFirebase(context, GIFT_200COINS_NOTIF_LOG  );
                     // Records that the gift notification has been shown.
                     SaveInt( GIFT_200COINS_PREFS_KEY, 1, context);
              } else if (idnotif == NotifReceiver.SPENDER_SPECIAL_OFFER_NOTIF_ID) { // SPENDER NOTIF
                     // The spender offer goes through the generic notif_all event with the
                     // impresion parameter instead of its own event.
                     UtilsHelper.LogToFirebaseNotif(context, MAIN_LOG, LOG_PARAM_NAME,SPENDER_SPECIAL_OFFER_NOTIF_LOG);
                   }

          if (idnotif == NotifReceiver.DAILY_BONUS_NOTIFICATION_ID || idnotif == NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID) {
              Log.i("notif_log","______ onReceive PREF daily_reward_not_collected="+daily_reward_not_collected);
              // Counts the shows since the counter was last stored; for example, a stored 3
              // becomes 4 and is saved before the next delay is chosen.
              daily_reward_not_collected++;
              this.SaveInt("daily_reward_not_collected", daily_reward_not_collected, context);
              Log.i("notif_log","onReceive PREF AFTER daily_reward_not_collected="+ daily_reward_not_collected);

              int nextNotifTime = 1;
              String logDetail = "_24h_1";
              // After the increment, 1 and 2 give one day, 3 to 5 give two days, and 6 or more
              // give three days. Nothing in this class resets the counter.
              if (daily_reward_not_collected == 1) {
                  nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1 ;
                  logDetail = "_24h_1";
              } else if (daily_reward_not_collected == 2) {
                  nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1 ;
                  logDetail = "_24h_2";
              } else if (daily_reward_not_collected == 3) {
                  nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
                  logDetail = "_24h_3";
              } else if (daily_reward_not_collected == 4) {
                  nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
                  logDetail = "_48h_1";
              } else if (daily_reward_not_collected == 5) {
                  nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
                  logDetail = "_48h_2";
              } else if (daily_reward_not_collected == 6) {
                  nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3;
                  logDetail = "_48h_3";
              } else { // => 7
                  nextNotifTime = DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3;
                  logDetail = "_72h";
              }
               Log.i("notif_log","<><><><> nextNotifTime="+ nextNotifTime);
               Log.i("notif_log","<><><><> logDetail="+ logDetail);

              // 999 equals DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_ID, so after a first 1000
              // notification the chain continues under 999, and each show schedules the next one.
              SqueduleNotCollectedNotif(999, context.getString(R.string.notif_daily_bonus), nextNotifTime, context);
              // For example, counter 4 logs "notif_claim_free_bonus_48h_1_imp", which matches the
              // click name NotifClickedReceiver builds from the same counter.
              UtilsHelper.LogEventUsingFirebase(context, DAILY_BONUS_NOTIFICATION_LOG + logDetail + "_imp");
          }
    }
    /**
     * Sets a one-time alarm that brings id and subject back to this receiver after delay seconds.
     */
    private void SqueduleNotCollectedNotif(int idnotif, String sub, int delay, Context ctx) {
        // Multiplying by 1000L keeps the arithmetic in long, so 259200 seconds become 259200000 ms
        // without int overflow.
        long delaym = delay * 1000L;
        long when = delaym + System.currentTimeMillis();

        if (when < 0) return;
        Intent notificationIntent = new Intent(ctx, NotifReceiver.class);
        // A/B override: when the stored ABtest_notif_id equals this id, the subject becomes the
        // stored ABtest_notif_text, which defaults to an empty string. An unset id reads as 0 and
        // matches no id used here.
        int notification_id = this.LoadInt("ABtest_notif_id", ctx);
        if (notification_id == idnotif) {
            String notification_text = this.LoadString("ABtest_notif_text", ctx);
            sub = notification_text;
        }
        notificationIntent.putExtra(NotifReceiver.SUBJECT_KEY, sub);
        notificationIntent.putExtra(NotifReceiver.ID_KEY, idnotif);

        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // The same request code and the same target class give the same PendingIntent, so set
        // replaces any earlier pending alarm for this id instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, idnotif, notificationIntent, 0);
        // RTC_WAKEUP uses wall-clock time and wakes the device; on newer API levels set is inexact
        // and may deliver later than when.
        am.set(AlarmManager.RTC_WAKEUP, when, pendingIntent);
    }
    public void UnscheduleNotif(int idnotif) {
        // Needs NM, which is only assigned inside onReceive.
        NM.cancel(idnotif);
    }

    public void SaveInt(String var, int value, Context context) {
        // apply writes asynchronously, but later reads through the same SharedPreferences instance
        // see the value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(var, value).apply();
    }
    public String LoadString(String var,Context context) {
        // Returns an empty string when the key has never been saved.
        return   PreferenceManager.getDefaultSharedPreferences(context).getString(var,"");
    }
    public int LoadInt(String var,Context context) {
        // Returns 0 when the key has never been saved, so an unstarted daily counter begins at 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(var,0);
    }
}
