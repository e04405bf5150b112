/*
 * Joins three fixed text parts and swaps the case of every ASCII letter; field initializers build
 * the bytes before the constructor flips them in place, and returnSecurekey reads the result.
 */
package com.unity3d.player.util;

public class SecurePublicKeyHelper {

    private String keySecure = returnFirstPart() + returnSecondPart() + ThirdPartSecureHelper.returnThirdPart();
    /**
     * Uses the platform default charset; the constructor relies on this array being filled
     * already.
     */
    private byte[] bytesS = keySecure.getBytes();

    public SecurePublicKeyHelper() {
        // swap the case of every ASCII letter
        for (int i=0; i < bytesS.length; i++) {
            if(bytesS[i] >= 65 && bytesS[i] <= 90){
                // Example: 'A' (65) becomes 65 - 65 + 97 = 97, 'a'.
                bytesS[i] = (byte)((int)bytesS[i] - 65 + 97);
            }else if(bytesS[i] >= 97 && bytesS[i] <= 122){
                bytesS[i] = (byte)((int)bytesS[i] - 97 + 65);
            }
        }
    }

    public String returnSecurekey() {
        return new String(bytesS);
    }

    public String returnFirstPart() {
        return "miibiJanbGKQHKIg9W0baqefaaocaq8amiibcGkcaqeaL6ZhSOieFyM5cbD8s4UY4ovAQ8d9slRL+2QfLzUu+ybPCrKrqpzp2maQhb1cO4cL4aOTX2/qSfGTs70iC7Se9oUcMCcWbTG7f99n2YOPV+t";
    }

    public String returnSecondPart() {
        return "BaeL9cny9TxNzYRYwbh/S16rqN+p3ePjtRlpjCth5M0CC/UDUh/FagL2F0HuSflb385/NamUVCObc6St+neiUld+0fR/1eKMSGyaItjAAeQjkKanjVEfZ/dI3QTWjbtwiAxi1LsH/e+NVTdMOH9aB3Es9";
    }
}
