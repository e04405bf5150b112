/*
 * Static shortcuts to android.util.Log. log writes at info level. warn and logWarning make the
 * same call, and so do error and logError with a throwable.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import org.json.JSONObject;

/** The SDK's log: messages with a tag, at the levels of android.util.Log. */
final class Logger {

    private Logger() {
    }

    static void log(String tag, String message) {
        Log.i(tag, message);
    }

    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }

    static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /**
     * Appends the JSON's string form directly after the message with no separator, at debug level.
     */
    static void logJson(String tag, String message, JSONObject json) {
        Log.d(tag, message + json);
    }
}
