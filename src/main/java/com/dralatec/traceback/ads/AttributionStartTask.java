package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs the first poll of {@link AttributionProvider} for Adjust's attribution; the poll posts itself
 * again until there is one.
 */
final class AttributionStartTask extends SafeRunnable {

    private final AttributionProvider owner;

    /**
     * @param callback not kept: the poll already holds it
     */
    AttributionStartTask(AttributionProvider owner, AttributionCallback callback) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() {
        Runnable poll = owner.retryTask;
        if (poll != null) {
            poll.run();
        }
    }
}
