package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands the count CountRunnable read to its callback, on the main thread. */
final class CountResultRunnable extends SafeRunnable {
    private final CountRunnable owner;
    private final int count;

    CountResultRunnable(CountRunnable owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final void safeRun() {
        owner.callback.onCount(count);
    }
}
