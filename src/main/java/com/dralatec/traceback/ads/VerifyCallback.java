/*
 * When the cache reports the stored value expired, starts VerifyTask through Clock.executeAsync
 * with the URL, receipt, cache key and callback.
 */
package com.dralatec.traceback.ads;

/** Fetches an encoded request's value again (VerifyTask) when its cached copy has expired. */
final class VerifyCallback implements KeyValueCache.BooleanCallback {
    /**
     * Package-visible so that VerifyTask and VerifyRetry can reach the verifier through this
     * callback.
     */
    final ReceiptVerifier verifier;
    private final String url;
    private final EncodedString receipt;
    private final String cacheKey;
    private final ConfigCallback callback;

    VerifyCallback(ReceiptVerifier verifier, String url, EncodedString receipt, String cacheKey, ConfigCallback callback) {
        this.verifier = verifier;
        this.url = url;
        this.receipt = receipt;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean expired) {
        // When the value has not expired, nothing runs here and the callback is not called.
        if (expired) {
            Clock.executeAsync(new VerifyTask(this), url, receipt, cacheKey, callback);
        }
    }
}
