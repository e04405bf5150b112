// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.commons.StringUtils (a case-blind search).
package com.lifestreet.android.lsmsdk.commons;

import java.util.Locale;

public class StringUtils {

    public static boolean containsIgnoreCase(String text, String search) {
        if (text == null || search == null) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }
}
