/*
 * Gathers static helpers for package checks, dp and pixel conversion, cache deletion, and
 * analytics logging to Firebase and AppsFlyer; most logging methods return at once when
 * UnityPlayerActivity.ENABLE_LOG is false. Ad revenue arrives in micros through
 * SetTotalRevenueForUser, which converts it to currency units. It then adds the amount both to a
 * per-session sum and to a lifetime total saved through UnityPlayerActivity. Next it pushes that
 * total as a Firebase user property and fires each lifetime-value milestone event once, with a
 * saved flag remembering which milestones were sent. LogHighValueUserPerSessionWithParam reports
 * the per-session sum and then resets it.
 */
package com.unity3d.player.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.GameAppClass;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UtilsHelper {


    /**
     * Unlike the ShareHelper version, only NameNotFoundException yields false; any other exception
     * propagates to the caller.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }





    /**
     * Multiplies dp by the display density and truncates toward zero: 10 dp at density 2.75 gives
     * 27.5, returned as 27.
     */
    public static int GetPixelsDimFromDP (float val , Context context)
    {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,val,r.getDisplayMetrics());

    }

    /**
     * The inverse of GetPixelsDimFromDP without rounding: 30 px at density 2.0 gives 15.0 dp.
     */
    public static float GetDPfromPixels (float px , Context context)
    {
        Resources r = context.getResources();



        return px / r.getDisplayMetrics().density;

    }

    /**
     * Deletes the external cache directory itself along with its contents. getExternalCacheDir
     * returns null when external storage is unavailable, and any error is swallowed.
     */
    public static void ClearCache (Context context)
    {
        try {
            File dir = context.getExternalCacheDir();
            if (dir != null && dir.isDirectory())
                deleteDir(dir);
        }
        catch (Exception ex)
        {}
    }

    /**
     * Depth-first: every child is deleted before its directory, because File.delete fails on a
     * non-empty directory. The first failure returns false and leaves the entries deleted before
     * it gone.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Uses the analytics instance held by UnityPlayerActivity, which must already be set whenever
     * logging is enabled.
     */
    public static void LogToFirebaseWithParams (String tag , Bundle params)
    {
        if (UnityPlayerActivity.ENABLE_LOG == false) return ;

            UnityPlayerActivity.mFirebaseAnalytics.logEvent(tag, params);
    }

    public static void LogToFirebaseNotif (Context context, String eventName ,String paramName , String paramValue)
    {


        if (UnityPlayerActivity.ENABLE_LOG == false) return ;

            Bundle params = new Bundle();
            params.putString (paramName, paramValue);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(eventName, params);

    }

    public static void LogToFirebaseWithParametars(Context context, String tag , Bundle params)
    {
        if (UnityPlayerActivity.ENABLE_LOG == false) return ;

            final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(tag, params);
    }

    /**
     * All errors are swallowed. The normalized text serves both as the event name and as the value
     * of its event_name parameter.
     */
    public static void LogEventUsingFirebase (final Context context, String text)
    {
        try {
            if (UnityPlayerActivity.ENABLE_LOG == false) return ;

                Log.i("ANALITIKA", "Debug - text for log--->  " + text);
                // Spaces and colons become underscores, and a leading digit gets an "l_" prefix, so
                // "1 level:done" is logged as "l_1_level_done".
                text = text.replace(" ", "_");
                text = text.replace(":", "_");

                if (!text.isEmpty() && Character.isDigit(text.charAt(0))) text = "l_" + text;

                Bundle params = new Bundle();
                params.putString("event_name", text);


                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                mFirebaseAnalytics.logEvent(text, params);

        }
        catch (Exception ex)
        {  }

    }

    /**
     * Sends the event with an empty value map, so only its name is recorded.
     */
    public static void LogEventUsingAppsflyer (final Context context, String text)
    {
            if (UnityPlayerActivity.ENABLE_LOG == false) return ;

                Map<String, Object> eventValue = new HashMap<String, Object>();

                AppsFlyerLib.getInstance().logEvent(context, text, eventValue);
    }

    private static final float million = 1000000 ;

   /** Ad-revenue callers pass the value in micros with true; the flag adds nothing to the one-argument form. */
   public static void SetTotalRevenueForUser(double revenue_micros, boolean inMicros)
   {
       SetTotalRevenueForUser(revenue_micros);
   }

   /**
    * Example: 25000 micros becomes 0.025. With 0.04 stored, the new total is 0.065, which passes
    * ltv_0005 but not ltv_0010. The per-session sum receives only the increment, while the saved
    * value is the running total.
    */
   public static void SetTotalRevenueForUser(double revenue_micros)
   {
       float last_total_revenue = GetTotalRevenueForUser();
       float total_rev_new = (float) ConvertMicroTotalRevenueToRealRevenue(revenue_micros) ;

       SetRevenuePerSession(total_rev_new);

       total_rev_new = total_rev_new + last_total_revenue;
       UnityPlayerActivity.SaveFloat(TOTAL_REVENUE_FOR_USER, total_rev_new);

       TryToSendPaidEventOnFirebase(total_rev_new);
   }

    /**
     * Thresholds are in currency units and sorted in ascending order. The early return in
     * TryToSendPaidEventOnFirebase depends on this order, so any new entry must keep it.
     */
    static LtvEvent[] ltvEvents = {
            new LtvEvent("ltv_0005" , (float)0.05),
            new LtvEvent("ltv_0010" , (float)0.1),
            new LtvEvent("ltv_0050" , (float)0.5),
            new LtvEvent("ltv_0100" , 1),
            new LtvEvent("ltv_0500" , 5),
            new LtvEvent("ltv_1000" , 10),
            new LtvEvent("ltv_2000" , 20),
            new LtvEvent("ltv_3000" , 30),
            new LtvEvent("ltv_5000" , 50)
    };

    private static final String TOTAL_REVENUE_FOR_USER = "TOTAL_REVENUE_FOR_USER";
    private static final String USER_PROPERTY_TOTAL_REVENUE = "total_rev_property";

    /**
     * One milestone: an event name and the lifetime revenue needed to fire it, plus a saved flag
     * keyed by the constant prefix followed by the name.
     */
    static class LtvEvent
    {
        public String getEventName()
        {
            return eventName;
        }
        public float getEventValue()
        {
            return eventValue;
        }
        public LtvEvent (String eventName , float eventValue)
        {
            this.eventName = eventName;
            this.eventValue = eventValue;
        }
        private String eventName = "";
        private float eventValue = 0 ;
        private static final String HIGH_LTV_USER_EVENT_SENT_TO_FIREBASE = "HIGH_LTV_USER_EVENT_SENT_TO_FIREBASE";

        private String returnPrefsKey () {return HIGH_LTV_USER_EVENT_SENT_TO_FIREBASE + eventName;}

        private boolean IsHighValueUserSentToFirebase()
        {
            return UnityPlayerActivity.LoadBoolean(returnPrefsKey());
        }
        private void SetHighValueUserSentToFirebase()
        {
            UnityPlayerActivity.SaveBoolean(returnPrefsKey(), true);
        }

        /**
         * The flag is saved before logging, so each milestone is tried at most once, even if
         * logging is disabled or fails.
         */
        public void LogEventIfNeeded ()
        {
            if (IsHighValueUserSentToFirebase()) return;
            else SetHighValueUserSentToFirebase();

            LogEventUsingFirebase(GameAppClass.getAppContext(), eventName);
        }

    }

    /**
     * Updates the user property on every call, whatever ENABLE_LOG holds, and then walks the
     * milestones.
     */
    static void TryToSendPaidEventOnFirebase(float total_rev_new)
    {
        SetFirebaseUserTotalRevenueProperty(total_rev_new);

        // Thresholds are ascending, so stop at the first one not yet reached
        for (int i = 0 ; i < ltvEvents.length ; i++)
        {
            LtvEvent ltvEvent = ltvEvents[i];
            if (!(total_rev_new >= ltvEvent.eventValue)) return;
            else ltvEvents[i].LogEventIfNeeded();
        }
    }

    private static void SetFirebaseUserTotalRevenueProperty(float total_rev_new)
    {
        // The total goes out as text because Firebase user properties take string values.
        String text = String.valueOf(total_rev_new);
        FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(GameAppClass.getAppContext());
        firebaseAnalytics .setUserProperty(USER_PROPERTY_TOTAL_REVENUE,text);
    }

    public static double ConvertMicroTotalRevenueToRealRevenue(double total)
    {
        return total /  1000000 ;

    }

    private static float GetTotalRevenueForUser()
    {
        return UnityPlayerActivity.LoadFloat(TOTAL_REVENUE_FOR_USER);
    }

    /**
     * Sum of the revenue since the last LogHighValueUserPerSessionWithParam. It is not saved, so
     * it restarts at zero with each process.
     */
    private static float revenuePerSession = 0 ;

    private static void SetRevenuePerSession(float rev)
    {
         revenuePerSession += rev ;
    }

    private static void ResetRevenuePerSession()
    {
        revenuePerSession = 0 ;
    }

    public static float GetRevenuePerSession()
    {
        return revenuePerSession ;
    }


    /**
     * The reset runs even when the report throws, so a failed report drops that session's sum.
     */
    public static void LogHighValueUserPerSessionWithParam()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putFloat("last_rev", GetRevenuePerSession());

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(GameAppClass.getAppContext());

            firebaseAnalytics.logEvent("ltv_total", bundle);
        }catch (Exception ex){}
        ResetRevenuePerSession();
    }



}
