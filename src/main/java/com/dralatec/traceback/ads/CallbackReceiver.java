package com.dralatec.traceback.ads;

/**
 * An ads event bridge; {@link BaseAdsEventBridge} calls {@link #initialize()} once it is built,
 * and the bridge sets up its listeners there.
 */
public interface CallbackReceiver {

    void initialize();
}
