package com.dralatec.traceback.ads;

/**
 * A bridge's proxy of an ad SDK listener: reports each callback and forwards it to the listener
 * it wraps, which {@link #getListener()} hands back.
 */
public interface AdEventSink {

    Object getListener();
}
