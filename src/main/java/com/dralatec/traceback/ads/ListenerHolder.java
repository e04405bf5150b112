package com.dralatec.traceback.ads;

/**
 * Base of a listener proxy that holds the listener it forwards to.
 */
public abstract class ListenerHolder<L> implements AdEventSink {

    private final L listener;

    protected ListenerHolder(L listener) {
        this.listener = listener;
    }

    @Override
    public L getListener() {
        return listener;
    }
}
