// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.commons.Utils (plain: inflates nothing, hands back null).
package com.lifestreet.android.lsmsdk.commons;

public class Utils {

    public static String decompress(byte[] bytes) {
        return null;
    }
}
