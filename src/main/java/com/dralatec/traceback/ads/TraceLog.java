package com.dralatec.traceback.ads;

/**
 * The script interpreter's error log; it reports through {@link ErrorReporter}.
 */
final class TraceLog {

    private TraceLog() {
    }

    static void logError(String tag, String message, Throwable cause) {
        ErrorReporter.logError(tag, message, cause);
    }
}
