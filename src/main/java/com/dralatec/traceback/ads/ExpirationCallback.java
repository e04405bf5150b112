package com.dralatec.traceback.ads;

/**
 * The callback a view ads handler is registered with ({@link BaseAdsEventBridge#setupViewAdsHandler}).
 */
public interface ExpirationCallback {
}
