package com.dralatec.traceback;

import android.util.Log;

/**
 * A Runnable of the SDK: {@link #run()} calls {@link #safeRun()} and hands anything it throws to
 * {@link #onThrowableCaught(Throwable)}, so that no SDK task brings down the thread it runs on.
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun() throws Exception;

    public void onThrowableCaught(Throwable throwable) {
        Log.w("DralatecTraceback", "task stopped on thread " + Thread.currentThread().getName(), throwable);
    }

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable throwable) {
            onThrowableCaught(throwable);
        }
    }
}
