/*
 * Queues JSON POST requests to run in the background and reports each outcome through an
 * HttpCallback. fetchRequest wraps the POST in a ResponseProvider and passes it to dispatch.
 * dispatch hands that provider, the callback and a new RequestTask bound to this handler to
 * Clock.executeAsync. The handler owns one ConnectivityReceiver, which RequestTask reads through
 * getClient. After initialize has run, the receiver is unregistered, started is true, and dispatch
 * only logs a warning.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class AsyncRequestHandler {

    private Context appContext;
    ConnectivityReceiver client;
    private boolean started = false;

    public final ConnectivityReceiver getClient() {
        return this.client;
    }

    /**
     * Both fields are built from the application context, so the handler holds no reference to the
     * context it was given.
     */
    public AsyncRequestHandler(Context context) {
        appContext = context.getApplicationContext();
        client = new ConnectivityReceiver(context.getApplicationContext());
    }

    public final void initialize() {
        this.client.unregister();
        this.started = true;
    }

    public final void fetchRequest(final String path, final JSONObject json, final HttpCallback callback) {
        // A null or empty path dispatches nothing and logs an error, and the callback is never
        // called.
        if (!TextUtils.isEmpty(path)) {
            this.dispatch(callback, new ResponseProvider() {
                @Override
                public HttpResponse provide() {
                    // The POST is sent only when RequestTask later calls provide, not while
                    // fetchRequest runs.
                    return HttpHelper.postJson(json, path);
                }
            });
            return;
        }

        Log2.error(logTag, unscramble("\0\0\0\0", 1026041503, '\0', "", "").intern());
    }

    final void dispatch(HttpCallback callback, ResponseProvider provider) {
        if (this.started) {
            Log2.warn(logTag, unscramble("\0\0\0\0", -1006404555, '\0', "", "").intern());
        } else {
            Clock.executeAsync(new RequestTask(this), callback, provider);
        }
    }

    /**
     * Returns a string as long as data. For each character, KeyScheduler first advances the salt
     * state, and then the data character is XORed with salt-state entry (index + 3) % 4 and with
     * the three static keys.
     */
    private static String unscramble(String key, int shift, char seed, String salt, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] saltState = saltChars.clone();
        char[] keyState = keyChars.clone();
        saltState[0] = (char) (seed ^ saltState[0]);
        keyState[2] += (char) shift;

        int length = dataChars.length;
        char[] result = new char[length];

        for (int index = 0; index < length; index++) {
            // Advances the salt state by one step using the key state
            KeyScheduler.advance(saltState, keyState, index);
            result[index] = (char) (dataChars[index] ^ saltState[(index + 3) % 4] ^ keyLong ^ keyInt ^ saltChar);
        }

        return new String(result);
    }

    static {
        // initKeys must run first because unscramble reads saltChar, keyLong and keyInt. The
        // declarations below have no initializers, so these values are not reset afterwards.
        initKeys();
        logTag = unscramble("\0\0\0\0", 0, '\u53f3', "", "").intern();
    }

    static String logTag;
    private static char saltChar;
    private static long keyLong;
    private static int keyInt;

    static void initKeys() {
        saltChar = '\u1c3d';
        keyLong = 0L;
        keyInt = 0;
    }

    /**
     * A provider may return null, and RequestTask reports that case through ResponseNotifier.
     */
    interface ResponseProvider {
        HttpResponse provide();
    }
}
