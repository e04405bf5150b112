package com.dralatec.traceback.ads;

/** The URL helper EventSink reads a store id with. */
final class UrlCryptoUtils {

    private UrlCryptoUtils() {
    }

    /** The text without the suffix where it ends with it, else null. */
    static String removeSuffix(String str, String suffix) {
        if (suffix == null || !str.endsWith(suffix)) {
            return null;
        }
        return str.substring(0, str.length() - suffix.length());
    }
}
