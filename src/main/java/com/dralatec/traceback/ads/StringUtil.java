package com.dralatec.traceback.ads;

/** Small string helpers for values read from JSON and script source. */
final class StringUtil {

    private StringUtil() {
    }

    /** The text trimmed, or null when nothing is left (so that list readers skip it). */
    static String clean(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The text trimmed; null becomes the empty text. */
    static String normalize(String text) {
        return text == null ? "" : text.trim();
    }
}
