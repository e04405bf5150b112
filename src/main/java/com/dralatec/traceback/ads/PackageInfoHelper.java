/*
 * Static helpers that read the running app's own package data through PackageManager.
 * addPackageInfo writes package name, installer, version code, version name and app label into a
 * caller's JSON object. Each write sits in its own try block, so one failure is logged and the
 * rest still run. getAppVersion returns only the version name, getStoreType picks a one-character
 * code by probing for classes at runtime, and hasPermission wraps checkCallingOrSelfPermission.
 * Keys and log texts come from the same kind of XOR table decode as DeviceInfoBuilder.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageInfoHelper {
    private static char[] stringData = {};
    private static long stringKey = 8590186278318997608L;

    /**
     * Checks permission
     *
     * @param context Android context
     * @param check checked permission
     * @return statement about permission
     */
    public static boolean hasPermission(Context context, String check) {
        // Granted when either the IPC caller or this app holds the permission; outside an IPC call
        // this checks the app itself.
        return (context.checkCallingOrSelfPermission(check) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Adds information about the Android client package and app.
     *
     * @param context is the Android context
     * @param root is the device information or event specific information
     */
    public static void addPackageInfo(Context context, JSONObject root) {
        // Log tag shared by every message in this method; getAppVersion decodes the same slice.
        String API = decode(2, '\uc6bf', 8).intern();
        String packageName = context.getPackageName();

        try {
            root.put(decode(0, '\0', 2).intern(), packageName);
        } catch (JSONException e) {
            // Only this failure is logged as an error; all later ones are warnings.
            Logger.logError(API, decode(10, '\u53f8', 34).intern(), e);
        }

        PackageManager packageManager = context.getPackageManager();

        try {
            // The installer name can be null, and JSONObject.put with a null value removes the key
            // instead of storing null.
            root.put(decode(44, '\u38bc', 2).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            Logger.logWarning(API, decode(46, '\u8e54', 52).intern() + e.getLocalizedMessage());
        }

        try {
            PackageInfo package_information = packageManager.getPackageInfo(packageName, 0);

            // The version code is stored as a string, e.g. 42 becomes "42".
            root.put(decode(98, '\u11cf', 2).intern(), Integer.toString(package_information.versionCode));
            root.put(decode(100, '\0', 2).intern(), package_information.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The message is a fixed prefix, the package name, a fixed infix, then the exception
            // text; the label lookup below reuses the same slices.
            Logger.logWarning(API, decode(102, '\ud1b4', 33).intern() + packageName + decode(135, '\u763a', 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            Logger.logWarning(API, decode(145, '\0', 46).intern() + e.getLocalizedMessage());
        }

        try {
            // A separate lookup, so a failed version lookup does not stop the label from being
            // added.
            ApplicationInfo application_information = packageManager.getApplicationInfo(packageName, 0);

            root.put(decode(191, '\0', 2).intern(), packageManager.getApplicationLabel(application_information).toString());
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logWarning(API, decode(102, '\ud1b4', 33).intern() + packageName + decode(135, '\u763a', 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            Logger.logWarning(API, decode(193, '\uba90', 43).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * @param context is android context
     * @return application version or null if not available
     */
    public static String getAppVersion(Context context) {
        // Read outside the try so the warning can include it.
        String packageName = context.getPackageName();
        try {
            PackageManager packageManager = context.getPackageManager();

            PackageInfo package_information = packageManager.getPackageInfo(packageName, 0);

            return package_information.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Logger.logWarning(decode(2, '\uc6bf', 8).intern(), decode(102, '\ud1b4', 33).intern() + packageName + decode(135, '\u763a', 10).intern() + e.getLocalizedMessage());
        }

        // Reached only when the package lookup throws NameNotFoundException.
        return null;
    }

    /**
     * Detects the application store from the classes present at runtime.
     *
     * @return the store
     */
    public static String getStoreType() {
        // The first class found decides the code. The second class is probed only when the first
        // is missing, and the third code is used when neither exists.
        String type;
        try {
            Class.forName(decode(236, '\u1cc9', 30).intern());
            type = decode(266, '\u0eec', 1).intern();
        }
        catch (final ClassNotFoundException e) {
            try {
                Class.forName(decode(267, '\ud8e3', 49).intern());
                type = decode(316, '\ud4ad', 1).intern();
            }
            catch (final ClassNotFoundException f) {
                type = decode(317, '\0', 1).intern();
            }
        }

        return type;
    }

    /**
     * Decodes a string constant from the packed character table.
     */
    private static String decode(int offset, char mask, int length) {
        // Same scheme as DeviceInfoBuilder.decode, but with this class's own table and key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }
}
