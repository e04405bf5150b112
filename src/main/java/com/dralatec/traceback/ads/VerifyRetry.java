/*
 * Waits for connectivity changes and, at the first one that finds the client connected,
 * unregisters itself and re-runs receipt verification.
 */
package com.dralatec.traceback.ads;

/** Verifies an encoded request again once the connection is back (VerifyTask found none). */
final class VerifyRetry implements ConnectivityListener {
    private final VerifyTask task;
    private final EncodedString receipt;
    private final ConfigCallback callback;

    VerifyRetry(VerifyTask task, EncodedString receipt, ConfigCallback callback) {
        this.task = task;
        this.receipt = receipt;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged() {
        // The client is reached through the task's callback chain to the verifier's network.
        ConnectivityReceiver client = task.callback.verifier.network.getClient();
        if (client.isConnected()) {
            // Unregistering before verifying means a single retry, so later connectivity changes
            // do not verify again.
            client.removeListener(this);
            task.callback.verifier.verifyReceipt(receipt, callback);
        }
    }
}
