/*
 * Fetches a remote value in the background and stores it in the verifier's cache. With the client
 * disconnected at the start, after a failed response or on an exception, it registers VerifyRetry
 * and ends. A 403 or 404 on a URL containing a fixed string deactivates the receipt and resubmits
 * it. A successful body may be decrypted with Clock.decryptAes using ReceiptVerifier.label. An
 * encodable, non-empty body is then cached with a timestamp and posted to the listener on the main
 * thread.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.json.JSONObject;

/**
 * AsyncTask that fetches the remote value and stores it in the cache.
 */
final class VerifyTask extends AsyncTask<Object, Object, Object> {
    /**
     * Gives access to the verifier's cache, network client and verifyReceipt.
     */
    final VerifyCallback callback;

    VerifyTask(VerifyCallback cb) {
        callback = cb;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        try {
            // Params must be ordered url, receipt, cacheKey, listener. A wrong type throws
            // ClassCastException, which the outer catch logs.
            String url = (String) params[0];
            EncodedString receipt = (EncodedString) params[1];
            String cacheKey = (String) params[2];
            ConfigCallback callback2 = (ConfigCallback) params[3];

            if (!this.callback.verifier.network.getClient().isConnected()) {
                this.callback.verifier.network.getClient().addListener(
                        new VerifyRetry(this, receipt, callback2));
                return null;
            }

            try {
                HttpResponse response = HttpHelper.get(url);
                // Connectivity is checked again so a link that dropped mid-request leads to a
                // retry rather than a failure.
                if (response == null || response.getCode() != 200) {
                    if (!this.callback.verifier.network.getClient().isConnected()) {
                        this.callback.verifier.network.getClient().addListener(
                                new VerifyRetry(this, receipt, callback2));
                        return null;
                    }

                    int statusCode = response.getCode();

                    // On 403/404 for a matching URL, deactivate and resubmit
                    if ((statusCode == 403 || statusCode == 404)
                            && url.contains(decodeString(94, '\0', 4).intern())) {
                        receipt.deactivate();
                        // The resubmission goes through the full verifyReceipt path, so it returns
                        // early if deactivate left prefix or path empty.
                        this.callback.verifier.verifyReceipt(receipt, callback2);
                    }
                    // Unexpected response
                    return null;
                }

                // Parse the response
                String responseBody = HttpHelper.getBody(response);
                // A malformed body throws JSONException into the inner catch.
                JSONObject json = new JSONObject(responseBody);
                String encrypted = json.optString(
                        decodeString(131, '\u7860', 3).intern());
                // The body is replaced by decrypted text only when the encrypted field is
                // non-empty. Otherwise the raw body is used.
                if (!TextUtils.isEmpty(encrypted)) {
                    String iv = json.optString(
                            decodeString(134, '\uffe7', 2).intern());
                    String salt = json.optString(
                            decodeString(136, '\u065e', 4).intern());
                    responseBody = Clock.decryptAes(encrypted, ReceiptVerifier.label, iv, salt);
                }

                // Check that the response can be encoded in the expected charset
                CharsetEncoder encoder = Charset.forName(
                        decodeString(41, '\0', 8).intern()).newEncoder();
                // An unencodable body is logged and neither cached nor delivered.
                if (!encoder.canEncode(responseBody)) {
                    ErrorReporter.logSimple(decodeString(0, '\u678c', 8).intern(),
                            decodeString(49, '\0', 22).intern() + url
                            + decodeString(71, '\u052a', 23).intern(), null);
                } else if (!TextUtils.isEmpty(responseBody)) {
                    // Cache the result
                    this.callback.verifier.client.putTimestampedValue(cacheKey, responseBody);
                    // Notify the listener
                    ThreadDispatcher.postToMainThread(
                            new NotifyListener(this, callback2, cacheKey, responseBody));
                }
            } catch (Exception e) {
                // Failures while disconnected are retried on reconnect. Others are logged with the
                // URL.
                if (!this.callback.verifier.network.getClient().isConnected()) {
                    this.callback.verifier.network.getClient().addListener(
                            new VerifyRetry(this, receipt, callback2));
                } else {
                    ErrorReporter.logSimple(decodeString(0, '\u678c', 8).intern(),
                            decodeString(98, '\u5d2e', 33).intern() + url, e);
                }
            }
        } catch (Exception e) {
            ErrorReporter.logSimple(decodeString(0, '\u678c', 8).intern(),
                    decodeString(8, '\0', 33).intern(), e);
        }
        return null;
    }

    /**
     * Shared static state advanced by every decodeString call, with no locking.
     */
    private static int stepCounter = 1;
    private static int stepIndex = 0;
    private static long xorSeed = -962624173057303737L;
    private static char[] charTable = {};

    // Decodes an obfuscated string from the character table
    private static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[length];
        int i = 0;
        // stepIndex starts at 0 and is only set to (odd + 97) % 128, which is even. So m is always
        // odd and each char uses the XOR branch. With stepIndex 0: m=27, stepCounter=27, stepIndex
        // becomes 124.
        while (i < length) {
            int m = stepIndex + 27;
            stepCounter = m % 128;
            if (m % 2 == 0) {
                chars[i] = (char) (((long) charTable[offset + i]) / ((long) i ^ xorSeed)
                        * ((long) mask));
                i += 25;
            } else {
                chars[i] = (char) (((long) charTable[offset + i]) ^ (((long) i) * xorSeed)
                        ^ ((long) mask));
                i++;
            }
        }
        String result = new String(chars);
        stepIndex = (stepCounter + 97) % 128;
        return result;
    }
}
