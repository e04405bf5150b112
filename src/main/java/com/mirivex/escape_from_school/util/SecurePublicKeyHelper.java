/*
 * Builds a key string by joining three parts and swapping the case of each ASCII letter, so
 * returnSecurekey yields the swapped text.
 */
package com.mirivex.escape_from_school.util;

public class SecurePublicKeyHelper {

    private String keySecure = returnFirstPart() + returnSecondPart() + ThirdPartSecureHelper.returnThirdPart();
    private byte bytesS[] = keySecure.getBytes();

    /**
     * The field initializers have already filled bytesS when this body runs. Digits, symbols and
     * other bytes pass through unchanged.
     */
    public SecurePublicKeyHelper()
    {
        // Swap the case of every ASCII letter
        for (int i = 0; i < bytesS.length; i++)
        {
            if ((bytesS[i] >= 'A') && (bytesS[i] <= 'Z'))
            {
                bytesS[i] = (byte) ((bytesS[i] - 'A') + 'a');
            } else if ((bytesS[i] >= 'a') && (bytesS[i] <= 'z'))
            {
                bytesS[i] = (byte) ((bytesS[i] - 'a') + 'A');
            }

        }
    }

    public String returnSecurekey()
    {
        return new String(bytesS);
    }

    public String returnFirstPart()
    {
        return "";
    }

    public String returnSecondPart()
    {
        return "";
    }


}
