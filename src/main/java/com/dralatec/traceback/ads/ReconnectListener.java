/*
 * Registered with the ConnectivityReceiver that task.outer owns; on each state change it checks
 * the connection and does nothing while still offline.
 */
package com.dralatec.traceback.ads;

/** Sends a request that found no connection again, once the connection is back. */
final class ReconnectListener implements ConnectivityListener {
    private final RequestTask task;
    private final HttpCallback callback;
    private final AsyncRequestHandler.ResponseProvider provider;

    ReconnectListener(RequestTask task, HttpCallback callback, AsyncRequestHandler.ResponseProvider provider) {
        this.task = task;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void onStateChanged() {
        ConnectivityReceiver client = task.outer.getClient();
        if (client.isConnected()) {
            // Removed before dispatching, so later state changes cannot send the same request
            // again through this listener.
            client.removeListener(this);
            task.outer.dispatch(callback, provider);
        }
    }
}
