package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

/** Tells RecordsRunnable's callback, on the main thread, that no records could be loaded. */
final class RecordsFailureRunnable extends SafeRunnable {
    private final RecordsRunnable owner;

    RecordsFailureRunnable(RecordsRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() {
        owner.callback.onRecords(new ArrayList<JsonEnvelope>());
    }
}
