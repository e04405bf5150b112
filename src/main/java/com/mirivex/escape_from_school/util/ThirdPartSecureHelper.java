/*
 * Supplies the last part that SecurePublicKeyHelper appends before swapping letter case.
 */
package com.mirivex.escape_from_school.util;

public class ThirdPartSecureHelper {

    public static String returnThirdPart()
    {
        return "";
    }

}
