package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/** Hands the records RecordsRunnable loaded to its callback, on the main thread. */
final class RecordsResultRunnable extends SafeRunnable {
    private final RecordsRunnable owner;
    private final List<JsonEnvelope> records;

    RecordsResultRunnable(RecordsRunnable owner, List<JsonEnvelope> records) {
        this.owner = owner;
        this.records = records;
    }

    @Override
    public final void safeRun() {
        owner.callback.onRecords(records);
    }
}
