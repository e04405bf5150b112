/*
 * Runs one request off the main thread and posts its outcome back through
 * ThreadDispatcher.runOnMainThread. When the shared ConnectivityReceiver reports no connection,
 * the callback and provider are handed to a ReconnectListener and provide is not called. Otherwise
 * a null response goes to ResponseNotifier, and a non-null one has its body logged and goes to
 * SuccessNotifier. An exception reaches the callback as a null response with a message.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.SafeRunnable;

final class RequestTask extends AsyncTask<Object, Object, Object> {

    static private long keyLong = -6823502425537085588L;
    final AsyncRequestHandler outer;

    RequestTask(AsyncRequestHandler handler) {
        this.outer = handler;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // params must hold the callback first and the provider second, the order dispatch passes
        // them in.
        HttpCallback callback = (HttpCallback) params[0];
        AsyncRequestHandler.ResponseProvider provider = (AsyncRequestHandler.ResponseProvider) params[1];
        if (!this.outer.getClient().isConnected()) {
            this.outer.getClient().addListener(new ReconnectListener(this, callback, provider));
        } else {
            try {
                HttpResponse response = provider.provide();
                if (response == null) {
                    ThreadDispatcher.runOnMainThread(new ResponseNotifier(this, response, callback));
                    return null;
                }

                String text = HttpHelper.getBody(response);
                Log2.debug(AsyncRequestHandler.logTag, decodeTag("").intern() + text);
                ThreadDispatcher.runOnMainThread(new SuccessNotifier(this, callback, response));
            } catch (Exception e) {
                final String error = decodeTag("").intern() + e.getLocalizedMessage();
                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onResult((HttpResponse) null, error);
                    }
                });
                return null;
            }
        }

        return null;
    }

    /**
     * The first four transformed characters act only as XOR keys for the rest and are then
     * dropped, so the result is four characters shorter than the transformed array.
     */
    private static String decodeTag(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = ArrayMixer.transform(keyLong, chars);

        for (int index = 4; index < decoded.length; ++index) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * keyLong);
        }

        return new String(decoded, 4, decoded.length - 4);
    }
}
