/*
 * Puts the device's state into JSON objects for the SDK's events. One of the two static init
 * methods first sets a shared app context and display metrics, and the add methods then write keys
 * into the object they are given. Battery and screen info rely on that shared state and add
 * nothing before an init has run. Network, memory, traffic and id values are read fresh on each
 * call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the device's state (screen, network, battery, memory, traffic, ids) for the SDK's events. */
final class DeviceInfoCollector {
    /**
     * Set by whichever init method ran last; while it is null, addScreenInfo adds nothing.
     */
    private static DisplayMetrics displayMetrics;
    /**
     * Application context from the last init; addBatteryInfo returns early while it is null.
     */
    private static Context appContext;

    static synchronized void initFromActivity(Activity activity) {
        appContext = activity.getApplicationContext();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displayMetrics = metrics;
    }

    static synchronized void initFromApplication(Application application) {
        appContext = application.getApplicationContext();
        displayMetrics = application.getResources().getDisplayMetrics();
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The advertising id; the app carries no advertising-id service, so there is none. */
    static String getAdvertisingId(Context context) {
        return null;
    }

    /** Ad tracking counts as limited while no advertising id can be read. */
    static boolean isAdTrackingLimited(Context context) {
        // getAdvertisingId always returns null, so this is true on every call.
        return getAdvertisingId(context) == null;
    }

    static String getCountryCode2(Context context) {
        // Locale lists need API 24 or later; only the first locale is used.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry();
    }

    static void addWifiInfo(Context context, JSONObject json) throws JSONException {
        NetworkInfo info = activeNetwork(context);
        // False both when no network is active and when the active one is not Wi-Fi.
        json.put("wifi", info != null && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    static void addNetworkInfo(Context context, JSONObject json, boolean withType) throws JSONException {
        NetworkInfo info = activeNetwork(context);
        json.put("connected", info != null && info.isConnected());
        // "connected" is always put, but the type name only when asked for and a network is
        // active.
        if (withType && info != null) {
            json.put("network", info.getTypeName());
        }
    }

    static void addBatteryInfo(JSONObject json) throws JSONException {
        Context context = appContext;
        if (context == null) {
            return;
        }
        // A null receiver only returns the last sticky battery intent without registering, so
        // there is nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The raw level, not divided by EXTRA_SCALE, and -1 when the extra is missing.
            json.put("battery", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
            // Any non-zero plug type (AC, USB, wireless) counts as charging.
            json.put("charging", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
        }
    }

    static void addTrafficInfo(JSONObject json) throws JSONException {
        // Byte totals since boot; TrafficStats gives UNSUPPORTED (-1) where the device keeps no
        // counts.
        json.put("rx", TrafficStats.getTotalRxBytes());
        json.put("tx", TrafficStats.getTotalTxBytes());
    }

    static void addMemoryInfo(Context context, JSONObject json) throws JSONException {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        json.put("mem_free", memory.availMem);
        json.put("mem_total", memory.totalMem);
    }

    /** The SDK reads no location: the app asks for no location permission. */
    static void addLocation(Context context, JSONObject json) {
    }

    static synchronized void addScreenInfo(JSONObject json) throws JSONException {
        if (displayMetrics != null) {
            json.put("width", displayMetrics.widthPixels);
            json.put("height", displayMetrics.heightPixels);
            json.put("density", displayMetrics.density);
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no connectivity service or no active network; the callers above treat
        // null as not connected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
