/*
 * Supplies the final fixed part appended after the other two.
 */
package com.unity3d.player.util;

public class ThirdPartSecureHelper {
    public static String returnThirdPart() {
        return "SH0WKyGnb7/nOLaVriK+iSCTHz+Oxg2/lm0IrsK6NIeJWgNSdopntJczJHgNz9bMn2NhOFP2sicGrJQKYqidaqab";
    }
}
