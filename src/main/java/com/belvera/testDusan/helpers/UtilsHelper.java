/*
 * Static helpers for package checks, dp and pixel conversion, clearing the external cache, and
 * sending analytics events to Firebase and AppsFlyer. Three of the logging methods send only while
 * UnityPlayerActivity.ENABLE_LOG is true. LogToFirebaseWithParams also relies on
 * UnityPlayerActivity.mFirebaseAnalytics having been set before it runs with logging on.
 * LogToFirebaseNotif logs regardless of the flag.
 */
package com.belvera.testDusan.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvera.testDusan.UnityPlayerActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UtilsHelper {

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
     * applyDimension multiplies dp by the display density, and the cast truncates: 10dp at density
     * 1.5 gives 15, and 10.5dp at 1.5 gives 15.75, returned as 15.
     */
    public static int GetPixelsDimFromDP(float dp, Context context) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }

    /**
     * Inverse of the conversion above by division, without rounding: 15px at density 2 gives 7.5.
     */
    public static float GetDPfromPixels(float pixels, Context context) {
        Resources r = context.getResources();
        return pixels / (r.getDisplayMetrics().density);

    }

    /**
     * getExternalCacheDir returns null when external storage is unavailable, so nothing is deleted
     * then; the directory itself is removed too, and any exception is swallowed.
     */
    public static void ClearCache(Context context) {
        try {
            File dir = context.getExternalCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first, because File.delete fails on a non-empty directory; the first failed child
     * stops the walk and returns false, leaving the remaining entries in place.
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

    public static void LogToFirebaseWithParams(String eventName, Bundle params) {
        if (UnityPlayerActivity.ENABLE_LOG) {

            UnityPlayerActivity.mFirebaseAnalytics.logEvent(eventName, params);
        }
    }

    /**
     * Logs one event named notif with a single string parameter key=message.
     */
    public static void LogToFirebaseNotif(Context context,String notif,String key, String message){
        Bundle params = new Bundle();
        params.putString(key, message);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent(notif, params);
    }

    public static void LogEventUsingFirebase(Context context, String eventName) {
        try {
            if (UnityPlayerActivity.ENABLE_LOG) {
                Log.i("ANALITIKA", "Debug - text for log--->  " + eventName);
                // Spaces and colons both become underscores, so "level 3:start" becomes
                // "level_3_start".
                eventName = eventName.replace(" ", "_").replace(":", "_");
                // event names must not start with a digit
                if (!eventName.isEmpty() && Character.isDigit(eventName.charAt(0))) {
                    // Any leading digit is checked: "10_doors" becomes "l_10_doors".
                    eventName = "l_" + eventName;
                }
                // The cleaned name is also attached as the "event_name" parameter of the same
                // event.
                Bundle bundle = new Bundle();
                bundle.putString("event_name", eventName);

                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                analytics.logEvent(eventName, bundle);
            }
        } catch (Exception e) {
        }
    }

    public static void LogEventUsingAppsflyer(Context context, String eventName) {
        if (UnityPlayerActivity.ENABLE_LOG) {
            Map<String, Object> eventValue = new HashMap<>();

            // An empty value map is sent, so only the event name is recorded.
            AppsFlyerLib.getInstance().trackEvent(context, eventName, eventValue);
        }
    }
}
