package com.unity3d.player.util;

/**
 * Outcome of an in-app billing operation: a response code (IabHelper.BILLING_RESPONSE_* from the
 * Play Store, IabHelper.IABHELPER_* for errors found by the helper) and a message.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message + " (response: " + response + ")";
    }

    public String getMessage() { return mMessage; }
    public boolean isSuccess() { return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK; }
    public boolean isFailure() { return !isSuccess(); }
    public String toString() { return "IabResult: " + getMessage(); }
}
