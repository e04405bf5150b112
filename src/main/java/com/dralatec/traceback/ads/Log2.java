/*
 * Static wrappers around android.util.Log for the SDK's internal logging. The overloads differ
 * only in level and in how extra texts are joined, always with single spaces, into one message.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

/** The SDK's internal log of its start-up, storage, HTTP and event pipeline. */
final class Log2 {

    private Log2() {
    }

    static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * detail goes through string concatenation, so a null detail prints as null.
     */
    static void debug(String tag, String message, Object detail) {
        Log.d(tag, message + " " + detail);
    }

    static void info(String tag, String message) {
        Log.i(tag, message);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }

    static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    static void logText(String tag, String text) {
        Log.d(tag, text);
    }

    static void log(String tag, String message, String detail) {
        Log.d(tag, message + " " + detail);
    }

    static void log(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    /**
     * Joins the three texts with spaces and lets the boolean overload pick the level; message a,
     * detail b and extra c log as "a b c".
     */
    static void log(String tag, String message, String detail, String extra, boolean verbose) {
        log(tag, message + " " + detail + " " + extra, verbose);
    }

    /** Logs at debug level, or at verbose level when {@code verbose} is set. */
    static void log(String tag, String message, boolean verbose) {
        if (verbose) {
            Log.v(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    /**
     * Chooses the level the same way as log with a boolean, but passes the throwable to Log so its
     * stack trace is written too.
     */
    static void logThrowable(String tag, String message, Throwable throwable, boolean verbose) {
        if (verbose) {
            Log.v(tag, message, throwable);
        } else {
            Log.d(tag, message, throwable);
        }
    }
}
