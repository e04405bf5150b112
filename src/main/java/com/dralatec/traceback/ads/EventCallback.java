package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A callback that {@link BaseAdsEventBridge#onCallbackReceived} posts to the connector thread.
 */
public abstract class EventCallback extends SafeRunnable {
}
